package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The stand-in server's store: the seed (three employees: the demo one, a second with other
 * dashboard flags, and a transferred one; leave types with opening balances, holidays, banners,
 * states and cities; all in seed()) and what the jobs write (OTPs, tokens, applied leaves,
 * signed-up candidates).
 * Rows are Gson JsonObjects; request keys are matched ignoring case, as the app spells them many ways.
 */
final class Store {
  final List<JsonObject> employees = new ArrayList<>();
  final JsonObject employee = new JsonObject();    // the demo employee, employees' first
  final JsonArray leaveTypes = new JsonArray();   // {RegularizationTypeID, RegularizationType, Opening}
  final JsonArray holidays = new JsonArray();     // {HolidayName, HolidayDate}
  final JsonArray banners = new JsonArray();
  final JsonArray leaves = new JsonArray();       // what apply leave writes
  final Map<String, String> otps = new HashMap<>();      // mobile -> OTP handed out by TransferCandidateLogin
  final Map<String, String> tokens = new HashMap<>();    // TokenID -> InnovID, given by LoginOTPValidate
  final JsonArray states = new JsonArray();       // {StateID, StateName}
  final JsonArray cities = new JsonArray();       // {CityID, StateID, CityName}
  final Map<String, JsonObject> candidates = new HashMap<>();  // RegToken -> signed-up candidate (SignupApi)
  final JsonArray marks = new JsonArray();        // attendance marks, IN then OUT (AttendanceApi)
  final JsonArray pictures = new JsonArray();     // InsertAssociatePicture rows: the request as sent, plus PictureID (AttendanceApi)
  final SecureRandom random = new SecureRandom();
  String appVersion = "1.0";                      // the newest app version published (publishVersion)
  int nextId = 1;

  Store() {
    seed();
  }

  /** The seed data, once. */
  private void seed() {
    String[][] emp = {
        {"InnovID", "100001"}, {"GnetAssociateID", "500123"}, {"AssociateID", "700456"}, {"CandidateID", "900789"},
        {"RegID", "1"}, {"ClientID", "42"}, {"FirstName", "Asha"}, {"MiddleName", ""}, {"LastName", "Demo"},
        {"MobileNo", "9876543210"}, {"DOB", "15-Mar-1990"}, {"DateofJoining", "01-Apr-2022"}, {"ActualDOJ", "01-Apr-2022"},
        {"EmergencyContactName", "Ravi Demo"}, {"EmergencyContactNo", "9876500000"}, {"Image", ""}, {"IMEI", ""},
        {"IMEIStatus", "1"}, {"Isjoiningpending", "NO"}, {"onboardingStatus", "1"}, {"offerstatus", "0"},
        {"ProfilePercentage", "80"}, {"ReimbursementAllowDays", "30"},
        {"DailyMileageLimit", "100"}, {"DailyMileageFourWheelar", "200"}, {"RunKM", "0"},
        // dashboard flags ("1" shows the tile / feature)
        {"IsLeave", "1"}, {"IsAssociate", "1"}, {"IsAssociateID", "1"}, {"IsGPSAttendance", "1"},
        {"AttendanceFromAnyWhere", "0"}, {"AllowForAttendence", "1"}, {"LogYourVisit", "1"}, {"IsAttendanceCamera", "1"},
        {"IsTraining", "1"}, {"IsClientPolicies", "1"}, {"IsPolicyAcknoledgement", "1"}, {"IsPaySlip", "1"},
        {"Letters", "Yes"}, {"IsCustomeridCard", "0"}, {"IsInnovIdCard", "1"}, {"IsDigiTracReimbursement", "1"},
        {"IsDigiTracResignation", "1"}, {"NewResignationDD", "1"}, {"IsNewReimbursement", "1"},
        {"IsPendingReimbursement", "1"}, {"IsPendingReimbursementNew", "1"}, {"IsViewPayouts", "0"},
        {"IsIncomeTaxDeclaration", "0"}, {"tordaTro", "1"}, {"IsRefyneApplicable", "0"}, {"QuickAttendance", "1"},
        {"QuickRegularization", "1"}, {"IsVoucherBillDateSame", "0"}, {"IsChatBoardEnabled", "0"}, {"IsCheckSum", "0"},
        {"IsDocumentDownLoad", "0"}, {"ShowAwakeTracking", "0"}, {"IsAadharVerification", "1"},
        {"IsPANVerification", "1"}, {"IsBankVerification", "1"},
        {"FirebaseToken", ""}, {"IsDummy", "false"}, {"IsTransferred", "0"}};
    for (String[] kv : emp) employee.addProperty(kv[0], kv[1]);
    employees.add(employee);
    // The second: other tiles (customer ID card, loan, tax declaration; no leave, letters, ID card,
    // training or older resignation), joining details pending, born on this day (policies pending: PolicyApi)
    LocalDate born = LocalDate.now().minusYears(30);
    JsonObject second = employee.deepCopy();
    String[][] other = {
        {"InnovID", "100002"}, {"GnetAssociateID", "500124"}, {"AssociateID", "700457"}, {"CandidateID", "900790"},
        {"FirstName", "Vikram"}, {"LastName", "Second"}, {"MobileNo", "9876543211"},
        {"DOB", fmt(born, "dd-MMM-yyyy")},
        {"Isjoiningpending", "YES"}, {"ProfilePercentage", "45"}, {"IsLeave", "0"}, {"Letters", "No"},
        {"IsInnovIdCard", "0"}, {"IsCustomeridCard", "1"}, {"IsRefyneApplicable", "1"}, {"IsIncomeTaxDeclaration", "1"},
        {"IsTraining", "0"}, {"IsViewPayouts", "1"}, {"IsDigiTracResignation", "0"},
        {"AttendanceFromAnyWhere", "1"}};   // may mark attendance away from the office (AttendanceApi)
    for (String[] kv : other) second.addProperty(kv[0], kv[1]);
    employees.add(second);
    // The third: moved from another employer's rolls; logging in leads to re-registration
    JsonObject moved = employee.deepCopy();
    String[][] transferred = {
        {"InnovID", "100003"}, {"GnetAssociateID", "500125"}, {"AssociateID", "700458"}, {"CandidateID", "900791"},
        {"FirstName", "Meera"}, {"LastName", "Moved"}, {"MobileNo", "9876543212"}, {"IsDummy", "true"},
        {"IsTransferred", "1"}};
    for (String[] kv : transferred) moved.addProperty(kv[0], kv[1]);
    employees.add(moved);
    // RegularizationTypeID 8/12/13 are the ids the app gives PL/SL/CL; Opening < 0 = no balance kept
    addType(0, "--Select--", -1);
    addType(8, "PL", 12);
    addType(12, "SL", 6);
    addType(13, "CL", 6);
    int y = LocalDate.now().getYear();
    String[][] hol = {{"New Year", y + "-01-01"}, {"Republic Day", y + "-01-26"}, {"Independence Day", y + "-08-15"},
        {"Gandhi Jayanti", y + "-10-02"}, {"Christmas", y + "-12-25"}};
    for (String[] h : hol) {
      JsonObject o = new JsonObject();
      o.addProperty("HolidayName", h[0]);
      o.addProperty("HolidayDate", LocalDate.parse(h[1]).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)));
      holidays.add(o);
    }
    JsonObject b = new JsonObject();
    b.addProperty("BannerId", 1);
    b.addProperty("BannerName", "Welcome");
    b.addProperty("BannerUrl", "files/banner1.png");   // made absolute with the server's address when sent
    b.addProperty("Hyperlink", "files/welcome.html");
    b.addProperty("ValidTill", (y + 1) + "-12-31");
    banners.add(b);
    b = b.deepCopy();
    b.addProperty("BannerId", 2);
    b.addProperty("BannerName", "Health check-up camp");
    b.addProperty("BannerUrl", "files/banner2.png");
    b.addProperty("Hyperlink", "files/health-camp.html");
    banners.add(b);
    String[][] geo = {{"1", "Maharashtra", "Mumbai", "Pune", "Nagpur"}, {"2", "Gujarat", "Ahmedabad", "Surat"},
        {"3", "Karnataka", "Bengaluru", "Mysuru"}, {"4", "Delhi", "New Delhi"}};
    int cityId = 1;
    for (String[] g : geo) {
      JsonObject st = new JsonObject();
      st.addProperty("StateID", g[0]);
      st.addProperty("StateName", g[1]);
      states.add(st);
      for (int i = 2; i < g.length; i++) {
        JsonObject c = new JsonObject();
        c.addProperty("CityID", String.valueOf(cityId++));
        c.addProperty("StateID", g[0]);
        c.addProperty("CityName", g[i]);
        cities.add(c);
      }
    }
  }

  private void addType(int id, String name, double opening) {
    JsonObject t = new JsonObject();
    t.addProperty("RegularizationTypeID", id);
    t.addProperty("RegularizationType", name);
    t.addProperty("Opening", opening);
    leaveTypes.add(t);
  }

  // ---- helpers ----

  /** The value of key in o, matched ignoring case; "" when absent or null. */
  static String str(JsonObject o, String key) {
    if (o == null) return "";
    for (Map.Entry<String, JsonElement> e : o.entrySet())
      if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull())
        return e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
    return "";
  }

  /** The employee named by any of the id keys the request carries; null when none matches. */
  JsonObject employeeFor(JsonObject req) {
    for (String k : new String[]{"InnovID", "GNETAssociateID", "Empcode", "EmployeeCode", "AssociateID", "EmployeeID"}) {
      String v = str(req, k);
      if (v.isEmpty()) continue;
      for (JsonObject emp : employees)
        for (String id : new String[]{"InnovID", "GnetAssociateID", "AssociateID"})
          if (v.equals(emp.get(id).getAsString())) return emp;
    }
    return null;
  }

  /** The employee holding that mobile number; null when none. */
  JsonObject employeeByMobile(String mobile) {
    for (JsonObject emp : employees)
      if (emp.get("MobileNo").getAsString().equals(mobile)) return emp;
    return null;
  }

  JsonObject leaveType(int id) {
    for (JsonElement e : leaveTypes)
      if (e.getAsJsonObject().get("RegularizationTypeID").getAsInt() == id) return e.getAsJsonObject();
    return null;
  }

  private static final String[] DATE_FORMATS = {"yyyy-MMM-dd", "dd-MM-yyyy", "yyyy-MM-dd", "dd-MMM-yyyy", "d/M/yyyy", "dd MMM yyyy"};

  /** Parses the date forms the app sends ("2024-Mar-05", "05-03-2024", ...); a time part is ignored; null if none fits. */
  static LocalDate date(String s) {
    if (s == null || s.trim().isEmpty()) return null;
    String d = s.trim().split("[ T]")[0];
    for (String f : DATE_FORMATS) {
      try {
        return LocalDate.parse(d, new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(f).toFormatter(Locale.ENGLISH));
      } catch (RuntimeException ignored) {
      }
    }
    return null;
  }

  static String fmt(LocalDate d, String pattern) {
    return d.format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
  }

  static double days(LocalDate from, LocalDate to) {
    return ChronoUnit.DAYS.between(from, to) + 1;
  }

  /** Leaves of one employee that still count (not rejected, not cancelled). */
  boolean counts(JsonObject leave) {
    String s = leave.get("Status").getAsString();
    return !s.equalsIgnoreCase("Rejected") && !s.equalsIgnoreCase("Cancelled");
  }

  /** Opening balance of the type minus the days of its leaves that count. */
  double balance(JsonObject emp, int typeId) {
    JsonObject t = leaveType(typeId);
    if (t == null || t.get("Opening").getAsDouble() < 0) return 0;
    double used = 0;
    for (JsonElement e : leaves) {
      JsonObject l = e.getAsJsonObject();
      if (l.get("GNETAssociateID").getAsString().equals(emp.get("GnetAssociateID").getAsString())
          && l.get("TypeID").getAsInt() == typeId && counts(l))
        used += l.get("Days").getAsDouble();
    }
    return t.get("Opening").getAsDouble() - used;
  }

  /** True when a counting leave of the employee overlaps from..to. */
  boolean overlaps(JsonObject emp, LocalDate from, LocalDate to) {
    for (JsonElement e : leaves) {
      JsonObject l = e.getAsJsonObject();
      if (!l.get("GNETAssociateID").getAsString().equals(emp.get("GnetAssociateID").getAsString()) || !counts(l)) continue;
      LocalDate f = LocalDate.parse(l.get("From").getAsString()), t = LocalDate.parse(l.get("To").getAsString());
      if (!from.isAfter(t) && !to.isBefore(f)) return true;
    }
    return false;
  }

  /** Stores an applied leave and returns it. */
  JsonObject addLeave(JsonObject emp, JsonObject type, LocalDate from, LocalDate to, double days,
                      String appliedFor, String fromDayId, String toDayId, String location, String remarks) {
    JsonObject l = new JsonObject();
    l.addProperty("LeaveDetailsID", nextId++);
    l.addProperty("GNETAssociateID", emp.get("GnetAssociateID").getAsString());
    l.addProperty("TypeID", type.get("RegularizationTypeID").getAsInt());
    l.addProperty("Type", type.get("RegularizationType").getAsString());
    l.addProperty("From", from.toString());
    l.addProperty("To", to.toString());
    l.addProperty("Days", days);
    l.addProperty("AppliedFor", appliedFor);
    l.addProperty("FromDayId", fromDayId);
    l.addProperty("ToDayId", toDayId);
    l.addProperty("Location", location);
    l.addProperty("Remarks", remarks);
    l.addProperty("Status", "Pending");
    l.addProperty("AppliedOn", LocalDate.now().toString());
    l.addProperty("ApprovedDate", "");
    l.addProperty("ApprovedRemark", "");
    leaves.add(l);
    return l;
  }

  /** A reply carrying both spellings of the status key and Message, as the app's models use either. */
  static JsonObject reply(boolean ok, String message) {
    JsonObject r = new JsonObject();
    r.addProperty("Status", ok ? "Success" : "Failure");
    r.addProperty("status", ok ? "Success" : "Failure");
    r.addProperty("Message", message);
    return r;
  }

  static String num(double d) {
    return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
  }
}
