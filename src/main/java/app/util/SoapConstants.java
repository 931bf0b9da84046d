/*
 * Holds a namespace string and remote operation names as static, non-final fields; the namespace
 * value matches AppUtils.soapNamespaceTempuri.
 */
package app.util;

public abstract class SoapConstants {

    public static String soapNamespaceTempuri = "http://tempuri.org/";

    public static String webValidateSendOtpForPasswordChange = "DTValidateSendOTPforChangingPassword";
    public static String webGetClientPolicyType = "GetClientPolicyType";
    public static String webGetPolicyFile = "GetPolicyFile";
    public static String webGetClientTrainingType = "GetClientTraningType";
    public static String webGetTrainingFile = "GetTrainingFile";



}
