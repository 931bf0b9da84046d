package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

/**
 * Sign-up, transfer and password SOAP methods of the stand-in server: states and cities (seed),
 * the date-of-birth check, new-candidate sign-up (details -> registration token -> mobile OTP ->
 * picture), the transfer candidate's details, location/skill and picture, and the password reset.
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

  /** The seeded city of that id in that state; null when none. */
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
