/*
 * Registers the login and dashboard endpoints on the server's shared Store: TransferCandidateLogin
 * stores a four-digit OTP per mobile, drawn from st.random and covering 0000 to 9999.
 * LoginOTPValidate must come after it and uses that OTP up, mapping a fresh UUID token to the
 * InnovID. Later calls find the employee through Store.employeeFor.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.UUID;

/**
 * Start chain of the stand-in server: app version, OTP login (the server hands out the OTP and
 * checks it), Firebase token, candidate information (the dashboard's flags), banners, birthday.
 */
final class LoginApi {
  private LoginApi() {
  }

  static void register(StubServer s) {
    Store st = s.store;

    s.rest("api/GetDigitracVersion", req -> {
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("DigitracVersion", st.appVersion);
      return r;
    });

    // Step 1: a known mobile gets a fresh OTP, remembered for step 2
    s.rest("api/TransferCandidateLogin", req -> {
      String mobile = Store.str(req, "Mobile");
      JsonObject emp = st.employeeByMobile(mobile);
      boolean known = emp != null;
      JsonObject r = Store.reply(known, known ? "Success" : "Mobile number is not registered");
      r.addProperty("CandidateStatus", known ? "Valid" : "Invalid");
      r.addProperty("Mobile", mobile);
      if (known) {
        String otp = String.format("%04d", st.random.nextInt(10000));
        st.otps.put(mobile, otp);
        r.addProperty("OTP", otp);
        r.addProperty("InnovID", emp.get("InnovID").getAsString());
        r.addProperty("IsDummy", emp.get("IsDummy").getAsBoolean());
        r.addProperty("IsTransferred", emp.get("IsTransferred").getAsString());
        r.addProperty("IsMigrated", "0");
      }
      return r;
    });

    // Step 2: the OTP must be the one handed out to this mobile; it is used up
    s.rest("api/LoginOTPValidate", req -> {
      String mobile = Store.str(req, "Mobile");
      String otp = st.otps.get(mobile);
      boolean valid = otp != null && otp.equals(Store.str(req, "Otp"));
      JsonObject r = Store.reply(valid, valid ? "Success" : "Invalid OTP");
      r.addProperty("OTPStatus", valid ? "Valid" : "Invalid");
      if (valid) {
        st.otps.remove(mobile);
        String token = UUID.randomUUID().toString();
        String innovId = st.employeeByMobile(mobile).get("InnovID").getAsString();
        st.tokens.put(token, innovId);
        r.addProperty("InnovID", innovId);
        r.addProperty("TokenID", token);
      }
      return r;
    });

    s.rest("api/UpdateFireBaseToken", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      emp.addProperty("FirebaseToken", Store.str(req, "FirebaseToken"));
      return Store.reply(true, "Success");
    });

    s.rest("Api/DTGetInformationOfCandidate", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "No data found");
      if (!Store.str(req, "IMEI").isEmpty()) emp.addProperty("IMEI", Store.str(req, "IMEI"));
      JsonObject r = emp.deepCopy();
      r.remove("FirebaseToken");
      r.remove("IsDummy");
      r.addProperty("NotificationCount", String.valueOf(NotificationApi.count(st, emp)));
      for (var e : Store.reply(true, "Success").entrySet()) r.add(e.getKey(), e.getValue());
      return r;
    });

    s.rest("api/POBGetBanners", req -> {
      if (st.employeeFor(req) == null) return Store.reply(false, "No data found");
      JsonObject r = Store.reply(!st.banners.isEmpty(), st.banners.isEmpty() ? "No data found" : "Success");
      r.add("lstBanners", st.banners.deepCopy());
      return r;
    });

    // Today against the DOB (dd-MMM-yyyy)
    s.rest("Api/Birthday", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "No data found");
      LocalDate dob = Store.date(emp.get("DOB").getAsString());
      LocalDate today = LocalDate.now();
      boolean birthday = dob.getMonthValue() == today.getMonthValue() && dob.getDayOfMonth() == today.getDayOfMonth();
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("IsBirthday", birthday ? 1 : 0);
      r.addProperty("BirthdayMessage", birthday ? "Happy Birthday, " + emp.get("FirstName").getAsString() + "!" : "");
      r.addProperty("BdayImageArr", "");
      r.addProperty("ImagePath", "");
      r.addProperty("ColorCode", "#5942bd");
      return r;
    });
  }
}
