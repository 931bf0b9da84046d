/*
 * Keeps process-wide connection and session values (base URL, tenant, user, device, token,
 * session) in public static fields, with a static getter and setter for each. Every value starts
 * as null and stays null until a setter or a direct assignment to the public field stores one. The
 * getters return whatever was stored last, so callers must set a value before reading it.
 */
package config;

public class ConfigStore {
    public static String baseUrl;
    public static String tenantId;
    public static String userId;
    public static String deviceId;
    public static String token;
    public static String sessionId;

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static String getTenantId() {
        return tenantId;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getToken() {
        return token;
    }

    public static void setBaseUrl(String value) {
        baseUrl = value;
    }

    public static void setSessionId(String value) {
        sessionId = value;
    }

    public static void setTenantId(String value) {
        tenantId = value;
    }

    public static void setUserId(String value) {
        userId = value;
    }

    public static void setDeviceId(String value) {
        deviceId = value;
    }

    public static void setToken(String value) {
        token = value;
    }
}
