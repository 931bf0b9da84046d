package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Sign-up, transfer and password SOAP methods of the stand-in server: states and cities (seed),
 * the date-of-birth check, new-candidate sign-up (details -> registration token -> mobile OTP ->
 * picture), the transfer candidate's details, location/skill and picture, and the password reset.
 * The REST sign-up of the Aadhaar and profile screens: the date-of-birth check, the Aadhaar details
 * (-> TokenID and an OTP to the mobile), the OTP, and the profile, which gives the candidate an
 * InnovID and makes them an employee row the OTP login finds.
 */
final class SignupApi {
  private SignupApi() {
  }

  static void register(StubServer s) {
    Store st = s.store;

    s.soap("GetStateList", req -> {
      JsonObject r = Store.reply(true, "Success");
      r.add("StateList", st.states.deepCopy());
      return r;
    });

    // The cities of one state; the "-- Select State --" entry (id 0) has none
    s.soap("GetCityList", req -> {
      String stateId = Store.str(req, "StateID");
      JsonArray list = new JsonArray();
      for (JsonElement e : st.cities) {
        JsonObject c = e.getAsJsonObject();
        if (!c.get("StateID").getAsString().equals(stateId)) continue;
        JsonObject o = new JsonObject();
        o.addProperty("CityID", c.get("CityID").getAsString());
        o.addProperty("CityName", c.get("CityName").getAsString());
        list.add(o);
      }
      JsonObject r = Store.reply(true, "Success");
      r.add("Citylist", list);
      return r;
    });

    // DOB as M/d/yyyy; a candidate must be 18 or older
    s.soap("GetValidCandidate", req -> {
      LocalDate dob = dob(Store.str(req, "DOB"));
      boolean valid = dob != null && Period.between(dob, LocalDate.now()).getYears() >= 18;
      JsonObject r = Store.reply(valid, valid ? "Valid Candidate" : "Candidate have below 18 age");
      r.addProperty("Status", valid ? "Valid Candidate" : "Invalid Candidate");
      return r;
    });

    // Step 1: the details; the reply's RegToken names the candidate in the next steps
    s.soap("InsertNewCandidate1", req -> {
      String message = null;
      LocalDate dob = dob(Store.str(req, "DOB"));
      if (Store.str(req, "FirstName").isEmpty() || Store.str(req, "LastName").isEmpty()) message = "Enter First Name and Last Name";
      else if (dob == null || Period.between(dob, LocalDate.now()).getYears() < 18) message = "Candidate have below 18 age";
      else if (city(st, Store.str(req, "StateID"), Store.str(req, "CityID")) == null) message = "Select State and City";
      if (message != null) return Store.reply(false, message);
      JsonObject c = new JsonObject();
      for (String k : new String[]{"FirstName", "MiddleName", "LastName", "DOB", "Skill", "StateID", "CityID", "Gender",
          "DeviceModel", "AndroidVersion", "OSBuildNumber", "AppVersion", "CandidateType"})
        c.addProperty(k, Store.str(req, k));
      String token = UUID.randomUUID().toString();
      c.addProperty("RegToken", token);
      c.addProperty("Mobile", "");
      c.addProperty("MobileVerified", false);
      c.addProperty("InnovID", "");
      st.candidates.put(token, c);
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("RegToken", token);
      return r;
    });

    // Step 2: a mobile not yet registered gets an OTP (handed back in clear, as the login does)
    s.soap("GenerateOTP", req -> {
      JsonObject c = st.candidates.get(Store.str(req, "RegToken"));
      String mobile = Store.str(req, "Mobile");
      if (c == null) return Store.reply(false, "Invalid registration");
      if (!mobile.matches("\\d{10}")) return Store.reply(false, "ENTER THE VALID MOBILE NO");
      if (registered(st, mobile)) return Store.reply(false, "Already registered with this number");
      c.addProperty("Mobile", mobile);
      c.addProperty("MobileVerified", false);
      String otp = String.format("%04d", st.random.nextInt(10000));
      st.otps.put(mobile, otp);
      JsonObject r = Store.reply(true, "OTP request has been sent");
      r.addProperty("OTP", otp);
      return r;
    });

    // Step 3: the OTP handed out to the candidate's mobile; it is used up
    s.soap("CheckOTP", req -> {
      JsonObject c = st.candidates.get(Store.str(req, "RegToken"));
      if (c == null) return Store.reply(false, "Invalid registration");
      String mobile = c.get("Mobile").getAsString();
      String otp = st.otps.get(mobile);
      boolean valid = otp != null && otp.equals(Store.str(req, "OTP"));
      if (valid) {
        st.otps.remove(mobile);
        c.addProperty("MobileVerified", true);
      }
      return Store.reply(valid, valid ? "Success" : "Invalid OTP");
    });

    // Step 4: the picture completes the sign-up and gives the candidate an InnovID
    s.soap("InsertPicture1", req -> {
      JsonObject c = st.candidates.get(Store.str(req, "RegToken"));
      if (c == null) return Store.reply(false, "Invalid registration");
      if (!c.get("MobileVerified").getAsBoolean()) return Store.reply(false, "Verify the mobile number first");
      if (Store.str(req, "Picture").isEmpty()) return Store.reply(false, "Please upload profile picture");
      c.addProperty("Image", Store.str(req, "Picture"));
      c.addProperty("IMEI", Store.str(req, "IMEI"));
      c.addProperty("FirebaseToken", Store.str(req, "FCMID"));
      if (c.get("InnovID").getAsString().isEmpty()) c.addProperty("InnovID", String.valueOf(200000 + st.nextId++));
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("InnovID", c.get("InnovID").getAsString());
      return r;
    });

    // Transfer: the candidate named by the InnovID, or by the mobile
    s.soap("GetCandidateTransferDetail", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) emp = st.employeeByMobile(Store.str(req, "Mobile"));
      if (emp == null) return Store.reply(false, "No data found");
      JsonObject r = Store.reply(true, "Success");
      for (String k : new String[]{"FirstName", "MiddleName", "LastName", "DOB"}) r.addProperty(k, emp.get(k).getAsString());
      return r;
    });

    s.soap("UpdateTransferCandidateinfo", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      if (city(st, Store.str(req, "StateID"), Store.str(req, "CityID")) == null) return Store.reply(false, "Select State and City");
      emp.addProperty("StateID", Store.str(req, "StateID"));
      emp.addProperty("CityID", Store.str(req, "CityID"));
      emp.addProperty("Skill", Store.str(req, "Skill"));
      return Store.reply(true, "Success");
    });

    // The picture completes the transfer: the candidate is no longer a dummy, the next login goes home
    s.soap("UpdateTransferCandidatePicture", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      if (Store.str(req, "Picture").isEmpty()) return Store.reply(false, "Please upload profile picture");
      emp.addProperty("Image", Store.str(req, "Picture"));
      emp.addProperty("IsDummy", "false");
      return Store.reply(true, "Success");
    });

    // ---- REST sign-up (PaperlessAadharCardActivity, PaperlessNewEditProfileActivity) ----

    // DateOfBirth as M/d/yyyy; "Valid" for 18 or older
    s.rest("Api/GetValidCandidate", req -> {
      boolean valid = adult(dob(Store.str(req, "DateOfBirth")));
      JsonObject r = Store.reply(valid, valid ? "Valid Candidate" : "Candidate have below 18 age");
      r.addProperty("status", valid ? "Valid" : "Invalid");
      return r;
    });

    // The Aadhaar details: a mobile nobody holds gets a candidate (TokenID) and an OTP; a candidate
    // who has not finished gets a new OTP for the same TokenID and the details sent now. Refusals the
    // screen shows come with status Success, as it reads them from the message.
    s.rest("api/SubmitPaperlessAadhaar", req -> {
      String mobile = Store.str(req, "Mobile");
      String aadhaar = Store.str(req, "AadharNo");
      if (Store.str(req, "NameAsPerAadhar").isEmpty() || Store.str(req, "FatherName").isEmpty())
        return Store.reply(false, "Enter the name and the father's name");
      if (!mobile.matches("\\d{10}")) return Store.reply(false, "ENTER THE VALID MOBILE NO");
      if (!adult(Store.date(Store.str(req, "DOB")))) return Store.reply(false, "Candidate have below 18 age");
      if (st.employeeByMobile(mobile) != null) return Store.reply(true, "Mobile number already exists. InnovId Created");
      JsonObject c = pending(st, mobile);
      // A 12-digit number held by another candidate or an employee ("withoutAAdhaar" or none: not checked)
      if (aadhaar.matches("\\d{12}")) {
        for (JsonObject o : st.candidates.values())
          if (o != c && Store.str(o, "AadharNo").equals(aadhaar)) return Store.reply(true, "Aadhar number already exists");
        for (JsonObject emp : st.employees)
          if (Store.str(emp, "AadharNo").equals(aadhaar)) return Store.reply(true, "Aadhar number already exists");
      }
      String message = c == null ? "OTP has been sent to your mobile number" : "Mobile number already exists";
      if (c == null) {
        c = new JsonObject();
        String token = UUID.randomUUID().toString();
        c.addProperty("RegToken", token);
        c.addProperty("Mobile", mobile);
        c.addProperty("MobileVerified", false);
        c.addProperty("InnovID", "");
        st.candidates.put(token, c);
      }
      for (String k : new String[]{"NameAsPerAadhar", "AadharNo", "Gender", "DOB", "FatherName", "DocType", "AadharDocImageArr", "Extn"})
        c.addProperty(k, Store.str(req, k));
      String otp = String.format("%04d", st.random.nextInt(10000));
      st.otps.put(mobile, otp);
      JsonObject r = Store.reply(true, message);
      r.addProperty("TokenID", c.get("RegToken").getAsString());
      r.addProperty("OTP", otp);
      return r;
    });

    // The OTP handed out to the candidate's mobile; it is used up. The screen reads Message "valid".
    s.rest("api/VerifyOtp", req -> {
      JsonObject c = st.candidates.get(Store.str(req, "TokenID"));
      if (c == null) return Store.reply(false, "Invalid registration");
      String mobile = c.get("Mobile").getAsString();
      String otp = st.otps.get(mobile);
      boolean valid = otp != null && otp.equals(Store.str(req, "OTP"));
      if (valid) {
        st.otps.remove(mobile);
        c.addProperty("MobileVerified", true);
      }
      return Store.reply(true, valid ? "Valid" : "Invalid");
    });

    // States and cities (api/GetStateList1, api/GetCityList1): ProfileApi, from the same seed.

    // The profile of a candidate whose mobile is verified: the InnovID, and the employee row the login
    // and the home read. Sent again, it answers the InnovID already given.
    s.rest("api/CreateProfile", req -> {
      JsonObject c = st.candidates.get(Store.str(req, "TokenID"));
      if (c == null) return Store.reply(false, "Invalid registration");
      if (!c.get("MobileVerified").getAsBoolean()) return Store.reply(false, "Verify the mobile number first");
      String message = null;
      if (Store.str(req, "FirstName").isEmpty() || Store.str(req, "LastName").isEmpty()) message = "Enter First Name and Last Name";
      else if (city(st, Store.str(req, "StateID"), Store.str(req, "CityID")) == null) message = "Select the local state and city";
      else if (city(st, Store.str(req, "PermanentStateID"), Store.str(req, "PermanentCityID")) == null)
        message = "Select the permanent state and city";
      else if (Store.str(req, "Picture").isEmpty()) message = "Please upload profile picture";
      if (message != null) return Store.reply(false, message);
      if (c.get("InnovID").getAsString().isEmpty()) {
        for (String k : new String[]{"FirstName", "MiddleName", "LastName", "Skill", "EmergencyContactNo", "EmergencyContactName",
            "BloodGroup", "MaritalStatus", "Address1", "Address2", "Address3", "StateID", "CityID", "PIN", "PermanentAddress1",
            "PermanentAddress2", "PermanentAddress3", "PermanentStateID", "PermanentCityID", "PermanentAddressPIN", "RecruiterID",
            "Picture"})
          c.addProperty(k, Store.str(req, k));
        c.addProperty("InnovID", String.valueOf(200000 + st.nextId++));
        st.employees.add(employee(st, c));
      }
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("InnovID", c.get("InnovID").getAsInt());
      return r;
    });

    // The OTP must be one handed out to the employee's mobile; it is used up
    s.soap("DTValidateSendOTPforChangingPassword", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid Employee Code");
      String mobile = emp.get("MobileNo").getAsString();
      String otp = st.otps.get(mobile);
      if (otp == null || !otp.equals(Store.str(req, "OTP"))) return Store.reply(false, "Invalid OTP");
      if (Store.str(req, "Password").isEmpty()) return Store.reply(false, "Please enter new password");
      st.otps.remove(mobile);
      emp.addProperty("Password", Store.str(req, "Password"));
      return Store.reply(true, "Password changed successfully");
    });
  }

  /** M/d/yyyy, as the sign-up picker builds it; null if it does not parse. */
  private static LocalDate dob(String s) {
    try {
      return LocalDate.parse(s.trim(), DateTimeFormatter.ofPattern("M/d/yyyy"));
    } catch (RuntimeException e) {
      return null;
    }
  }

  /** 18 or older today; false for no date. */
  private static boolean adult(LocalDate dob) {
    return dob != null && Period.between(dob, LocalDate.now()).getYears() >= 18;
  }

  /** The signed-up candidate of that mobile still without an InnovID; null when none. */
  private static JsonObject pending(Store st, String mobile) {
    for (JsonObject c : st.candidates.values())
      if (c.get("Mobile").getAsString().equals(mobile) && c.get("InnovID").getAsString().isEmpty()) return c;
    return null;
  }

  /**
   * The new candidate as an employee row: the keys every employee row holds, "0" (feature off)
   * unless set here. No associate, client or joining yet; of the home's features, only the
   * onboarding verifications a new candidate does.
   */
  private static JsonObject employee(Store st, JsonObject c) {
    Set<String> keys = new LinkedHashSet<>(st.employee.keySet());
    for (JsonObject e : st.employees) keys.retainAll(e.keySet());
    JsonObject emp = new JsonObject();
    for (String k : keys) emp.addProperty(k, "0");
    LocalDate dob = Store.date(Store.str(c, "DOB"));
    String[][] row = {
        {"InnovID", Store.str(c, "InnovID")}, {"GnetAssociateID", ""}, {"AssociateID", ""}, {"CandidateID", ""}, {"RegID", ""},
        {"ClientID", ""}, {"FirstName", Store.str(c, "FirstName")}, {"MiddleName", Store.str(c, "MiddleName")},
        {"LastName", Store.str(c, "LastName")}, {"MobileNo", Store.str(c, "Mobile")}, {"DOB", Store.fmt(dob, "dd-MMM-yyyy")},
        {"DateofJoining", ""}, {"ActualDOJ", ""}, {"EmergencyContactName", Store.str(c, "EmergencyContactName")},
        {"EmergencyContactNo", Store.str(c, "EmergencyContactNo")}, {"Image", Store.str(c, "Picture")}, {"IMEI", ""},
        {"Isjoiningpending", "NO"}, {"Letters", "No"}, {"IsAadharVerification", "1"}, {"IsPANVerification", "1"},
        {"IsBankVerification", "1"}, {"FirebaseToken", ""}, {"IsDummy", "false"}, {"IsTransferred", "0"},
        {"AadharNo", Store.str(c, "AadharNo")}, {"Gender", Store.str(c, "Gender")}, {"FatherName", Store.str(c, "FatherName")},
        {"Skill", Store.str(c, "Skill")}, {"BloodGroup", Store.str(c, "BloodGroup")}, {"MaritalStatus", Store.str(c, "MaritalStatus")},
        {"StateID", Store.str(c, "StateID")}, {"CityID", Store.str(c, "CityID")}};
    for (String[] kv : row) emp.addProperty(kv[0], kv[1]);
    // The addresses as the profile form names them
    for (String k : new String[]{"Address1", "Address2", "Address3", "PIN", "PermanentAddress1", "PermanentAddress2",
        "PermanentAddress3", "PermanentStateID", "PermanentCityID", "PermanentAddressPIN"})
      emp.addProperty(k, Store.str(c, k));
    return emp;
  }

  /** The seeded city of that id in that state; null when none. */  /** The seeded city of that id in that state; null when none. */
  private static JsonObject city(Store st, String stateId, String cityId) {
    for (JsonElement e : st.cities) {
      JsonObject c = e.getAsJsonObject();
      if (c.get("StateID").getAsString().equals(stateId) && c.get("CityID").getAsString().equals(cityId)) return c;
    }
    return null;
  }

  /** True when the employee or a signed-up candidate already holds the mobile. */
  private static boolean registered(Store st, String mobile) {
    if (st.employeeByMobile(mobile) != null) return true;
    for (JsonObject c : st.candidates.values())
      if (c.get("MobileVerified").getAsBoolean() && c.get("Mobile").getAsString().equals(mobile)) return true;
    return false;
  }
}
