/*
 * Every getter and setter reads or writes one static field, so an instance carries no state of its
 * own and any two instances are interchangeable. Values persist for the life of the process until
 * they are overwritten, and the class has no method that clears them. A value set while one
 * profile is checked stays visible to the next reader unless a later setter replaces it. Unset
 * fields read as null.
 */
package profile;

/**
 * Holds the profile form values between the form check, which fills a new holder, and the
 * submit, which reads them from another: the values are kept statically, so every holder sees
 * the last values set.
 */
public class ProfileHolder {
    /**
     * Process-wide; null until its setter is first called.
     */
    private static String firstName;
    private static String middleName;
    private static String lastName;
    private static String skill;
    private static String emergencyContactNo;
    private static String emergencyContactName;
    private static String bloodGroup;
    private static String address1;
    private static String address2;
    private static String address3;
    /**
     * State and city are kept as ids in text form, like every other value here.
     */
    private static String stateId;
    private static String cityId;
    private static String pin;
    /**
     * The permanent address mirrors the current one field for field in separate statics, so
     * setting one never changes the other.
     */
    private static String permanentAddress1;
    private static String permanentAddress2;
    private static String permanentAddress3;
    private static String permanentStateId;
    private static String permanentCityId;
    private static String permanentPin;
    private static String recruiterId;
    private static String maritalStatus;

    /**
     * Returns whatever was last written through any instance, or null.
     */
    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSkill() {
        return skill;
    }

    public String getEmergencyContactNo() {
        return emergencyContactNo;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getStateId() {
        return stateId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getPin() {
        return pin;
    }

    public String getPermanentAddress1() {
        return permanentAddress1;
    }

    public String getPermanentAddress2() {
        return permanentAddress2;
    }

    public String getPermanentAddress3() {
        return permanentAddress3;
    }

    public String getPermanentStateId() {
        return permanentStateId;
    }

    public String getPermanentCityId() {
        return permanentCityId;
    }

    public String getPermanentPin() {
        return permanentPin;
    }

    public String getRecruiterId() {
        return recruiterId;
    }

    /**
     * Writes through the class name because the fields are shared: a value set through one holder
     * is read through every other.
     */
    public void setFirstName(String firstName) {
        ProfileHolder.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        ProfileHolder.middleName = middleName;
    }

    public void setLastName(String lastName) {
        ProfileHolder.lastName = lastName;
    }

    public void setSkill(String skill) {
        ProfileHolder.skill = skill;
    }

    public void setEmergencyContactNo(String emergencyContactNo) {
        ProfileHolder.emergencyContactNo = emergencyContactNo;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        ProfileHolder.emergencyContactName = emergencyContactName;
    }

    public void setBloodGroup(String bloodGroup) {
        ProfileHolder.bloodGroup = bloodGroup;
    }

    public void setAddress1(String address1) {
        ProfileHolder.address1 = address1;
    }

    public void setAddress2(String address2) {
        ProfileHolder.address2 = address2;
    }

    public void setAddress3(String address3) {
        ProfileHolder.address3 = address3;
    }

    public void setStateId(String stateId) {
        ProfileHolder.stateId = stateId;
    }

    public void setCityId(String cityId) {
        ProfileHolder.cityId = cityId;
    }

    public void setPin(String pin) {
        ProfileHolder.pin = pin;
    }

    public void setPermanentAddress1(String permanentAddress1) {
        ProfileHolder.permanentAddress1 = permanentAddress1;
    }

    public void setPermanentAddress2(String permanentAddress2) {
        ProfileHolder.permanentAddress2 = permanentAddress2;
    }

    public void setPermanentAddress3(String permanentAddress3) {
        ProfileHolder.permanentAddress3 = permanentAddress3;
    }

    public void setPermanentStateId(String permanentStateId) {
        ProfileHolder.permanentStateId = permanentStateId;
    }

    public void setPermanentCityId(String permanentCityId) {
        ProfileHolder.permanentCityId = permanentCityId;
    }

    public void setPermanentPin(String permanentPin) {
        ProfileHolder.permanentPin = permanentPin;
    }

    public void setRecruiterId(String recruiterId) {
        ProfileHolder.recruiterId = recruiterId;
    }

    public void setMaritalStatus(String maritalStatus) {
        ProfileHolder.maritalStatus = maritalStatus;
    }
}
