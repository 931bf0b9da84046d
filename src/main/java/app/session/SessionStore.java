/*
 * Holds the signed-in session's values in static fields, so every SessionStore instance reads and
 * writes one shared copy through its getters and setters.
 */
package app.session;

public class SessionStore {
    /**
     * Null until a setter runs; each can also be read or replaced directly as a static field
     * without an instance.
     */
    public static String userRole;
    public static String userName;
    public static String companyId;
    public static String employeeCode;
    public static String deviceId;
    public static String authToken;

    public String getEmployeeCode() {
        return employeeCode;
    }
    public String getAuthToken() {
        return authToken;
    }
    public String getCompanyId() {
        return companyId;
    }
    public String getUserName() {
        return userName;
    }
    public String getDeviceId() {
        return deviceId;
    }
    public String getUserRole() {
        return userRole;
    }
    public void setEmployeeCode(String s) {
        employeeCode = s;
    }
    public void setAuthToken(String s) {
        authToken = s;
    }
    public void setCompanyId(String s) {
        companyId = s;
    }
    public void setUserName(String s) {
        userName = s;
    }
    public void setDeviceId(String s) {
        deviceId = s;
    }
    public void setUserRole(String s) {
        userRole = s;
    }
}
