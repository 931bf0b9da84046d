/*
 * Holds shared remote service constants: a SOAP namespace and a base URL resolved through
 * ServerConfig.url.
 */
package app.util;

public abstract class ApiConstants {
    public static String SOAP_NAMESPACE = "http://tempuri.org/";
    /**
     * Computed once at class initialization; the field is non-final, so other code can reassign
     * it.
     */
    public static String BASE_URL = ServerConfig.url("http://203.0.113.10:8004/api/");
}
