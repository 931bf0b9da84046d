package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Jobs and referrals: open demands, each at a place (GetOpenDemandForCandidates lists those within
 * NEAR_KM of the position the phone sends, nearest first), skills and branches (reference data), a
 * referral for a job (JobReferral), the general referral confirmed by the OTP sent to the friend's
 * mobile (ReferFriends hands it out, also into the store's otps so the runner can read the "SMS";
 * ReferFriendsOtpValidation checks it), and GetReferredList, the referrals an employee made. Seed:
 * the open demands; no referral.
 */
final class ReferralApi {
  static final double NEAR_KM = 50;
  private static final Pattern MOBILE = Pattern.compile("[6-9][0-9]{9}");
  // {RM_ClientRequirementID, ClientName, IndustryType, LocationName, Role, ExperienceRange, SalaryRange,
  //  latitude, longitude, days since posted, referral amount}
  private static final String[][] JOBS = {
      {"301", "Acme Retail", "Retail", "Pune - Hinjewadi", "Sales associate", "0-2 years", "15000-18000", "18.5913", "73.7389", "3", "2000"},
      {"302", "Acme Logistics", "Warehousing", "Pune - Chakan", "Warehouse picker", "0-1 years", "14000-16000", "18.7606", "73.8636", "10", "1500"},
      {"303", "Bright Foods", "FMCG", "Mumbai - Andheri", "Merchandiser", "1-3 years", "18000-22000", "19.1136", "72.8697", "5", "2500"},
      {"304", "City Care", "Facility management", "Bengaluru - Whitefield", "Housekeeping supervisor", "2-4 years", "20000-24000", "12.9698", "77.7500", "1", "3000"}};
  private static final String[][] SKILLS = {{"1", "Sales"}, {"2", "Warehouse"}, {"3", "Housekeeping"}, {"4", "Driver"},
      {"5", "Data entry"}};
  private static final String[][] BRANCHES = {{"1", "Pune - Hinjewadi"}, {"2", "Pune - Chakan"}, {"3", "Mumbai - Andheri"},
      {"4", "Bengaluru - Whitefield"}};

  private final Store st;
  // {RefferedByInnovId, firstName, emailID, gender, location, mobileNo, adharCard, skill, branchName, status,
  //  applicableAmount, clientrequirementID}
  private final List<JsonObject> referrals = new ArrayList<>();
  private final Map<String, JsonObject> pending = new HashMap<>();   // mobile -> general referral waiting for its OTP (+ OTP)

  private ReferralApi(Store st) {
    this.st = st;
  }

  static void register(StubServer s) {
    ReferralApi r = new ReferralApi(s.store);

    // Body: InnovID, Latitude, Longitude. The open demands within NEAR_KM of that place, nearest first
    s.rest("Api/GetOpenDemandForCandidates", req -> {
      if (r.st.employeeFor(req) == null) return Store.reply(false, "Invalid employee");
      Double lat = coordinate(Store.str(req, "Latitude"), 90), lon = coordinate(Store.str(req, "Longitude"), 180);
      if (lat == null || lon == null) return Store.reply(false, "Location not found");
      List<String[]> near = new ArrayList<>();
      for (String[] j : JOBS) if (km(lat, lon, Double.parseDouble(j[7]), Double.parseDouble(j[8])) <= NEAR_KM) near.add(j);
      if (near.isEmpty()) return Store.reply(true, "No data found");
      near.sort((a, b) -> Double.compare(km(lat, lon, Double.parseDouble(a[7]), Double.parseDouble(a[8])),
          km(lat, lon, Double.parseDouble(b[7]), Double.parseDouble(b[8]))));
      JsonArray list = new JsonArray();
      for (String[] j : near) {
        JsonObject o = new JsonObject();
        o.addProperty("RM_ClientRequirementID", Integer.parseInt(j[0]));
        o.addProperty("ClientName", j[1]);
        o.addProperty("IndustryType", j[2]);
        o.addProperty("LocationName", j[3]);
        o.addProperty("Role", j[4]);
        o.addProperty("ExperienceRange", j[5]);
        o.addProperty("SalaryRange", j[6]);
        o.addProperty("CreatedDate", Store.fmt(LocalDate.now().minusDays(Integer.parseInt(j[9])), "dd-MMM-yyyy"));
        o.addProperty("DocumentPath", "files/job-" + j[0] + ".png");
        o.addProperty("PolicyPathUrl", "files/job-policy-" + j[0] + ".pdf");
        list.add(o);
      }
      JsonObject out = Store.reply(true, "Success");
      out.add("lstOpenDemandForCandidates", list);
      return out;
    });

    // No body. {Message "Success", status, lstSkillset[{SkillSetID, SkillName}]}
    s.rest("Api/GetSkillset", req -> {
      JsonArray list = new JsonArray();
      for (String[] k : SKILLS) {
        JsonObject o = new JsonObject();
        o.addProperty("SkillSetID", Integer.parseInt(k[0]));
        o.addProperty("SkillName", k[1]);
        list.add(o);
      }
      JsonObject out = Store.reply(true, "Success");
      out.add("lstSkillset", list);
      return out;
    });

    // Body: mappingID ("" for all). {lstBranchDetails[{facilityID, facilityName}], Status, Message}
    s.rest("Api/GetBranchDetails", req -> {
      String mapping = Store.str(req, "mappingID");
      JsonArray list = new JsonArray();
      for (String[] b : BRANCHES) {
        if (!mapping.isEmpty() && !mapping.equals(b[0])) continue;
        JsonObject o = new JsonObject();
        o.addProperty("facilityID", b[0]);
        o.addProperty("facilityName", b[1]);
        list.add(o);
      }
      JsonObject out = Store.reply(true, "Success");
      out.add("lstBranchDetails", list);
      return out;
    });

    // Body: firstName, gender, mobileNo, emailID, location, skill, skillId, adharCard, facilityId,
    // refferedByInnovId, clientrequirementID. {status, message}; the referral is listed at once
    s.rest("Api/JobReferral", req -> {
      JsonObject emp = r.st.employeeFor(idOf(Store.str(req, "refferedByInnovId")));
      String[] job = find(JOBS, Store.str(req, "clientrequirementID"));
      String[] branch = find(BRANCHES, Store.str(req, "facilityId"));
      String mobile = Store.str(req, "mobileNo").trim();
      String refused = emp == null ? "Invalid employee" : job == null ? "Invalid job"
          : r.problem(Store.str(req, "firstName"), mobile, Store.str(req, "skillId"), Store.str(req, "location"));
      if (refused == null && branch == null) refused = "Please select branch";
      if (refused != null) return answer(false, refused);
      JsonObject ref = r.referral(emp, req, "firstName", "gender", "mobileNo", "location", "skillId");
      ref.addProperty("emailID", Store.str(req, "emailID").trim());
      ref.addProperty("adharCard", Store.str(req, "adharCard").trim());
      ref.addProperty("branchName", branch[1]);
      ref.addProperty("applicableAmount", job[10]);
      ref.addProperty("clientrequirementID", job[0]);
      r.referrals.add(ref);
      return answer(true, "Thank you! " + ref.get("firstName").getAsString() + " is referred for " + job[4] + " at " + job[1]);
    });

    // Body: RefferedByInnovId, FirstName, Gender, MobileNo, Skill, SkillId, Location, Field1. An OTP is sent to
    // the friend's mobile; the referral waits for it. {status, Message, Mobile}
    s.rest("Api/ReferFriends", req -> {
      JsonObject emp = r.st.employeeFor(idOf(Store.str(req, "RefferedByInnovId")));
      String mobile = Store.str(req, "MobileNo").trim();
      String refused = emp == null ? "Invalid employee"
          : r.problem(Store.str(req, "FirstName"), mobile, Store.str(req, "SkillId"), Store.str(req, "Location"));
      if (refused != null) return answer(false, refused);
      JsonObject ref = r.referral(emp, req, "FirstName", "Gender", "MobileNo", "Location", "SkillId");
      ref.addProperty("emailID", "");
      ref.addProperty("adharCard", "");
      ref.addProperty("branchName", "");
      ref.addProperty("applicableAmount", "0");
      ref.addProperty("clientrequirementID", "");
      // Four digits, the first not zero: the app sends the OTP as a number
      String otp = String.valueOf(1000 + r.st.random.nextInt(9000));
      ref.addProperty("OTP", otp);
      r.pending.put(mobile, ref);
      r.st.otps.put(mobile, otp);
      JsonObject out = answer(true, "OTP sent to " + mobile);
      out.addProperty("Mobile", mobile);
      return out;
    });

    // Body: InnovId, MobileNo, OTP. The OTP last sent to that mobile for this employee's referral; once right,
    // the referral is listed and the OTP is used up. {status, Message}
    s.rest("Api/ReferFriendsOtpValidation", req -> {
      String mobile = Store.str(req, "MobileNo").trim();
      JsonObject ref = r.pending.get(mobile);
      if (ref == null || !Store.str(ref, "RefferedByInnovId").equals(Store.str(req, "InnovId")))
        return answer(false, "No referral waiting for this mobile number");
      if (!Store.str(ref, "OTP").equals(Store.str(req, "OTP").trim())) return answer(false, "Invalid OTP");
      r.pending.remove(mobile);
      r.st.otps.remove(mobile);
      ref.remove("OTP");
      r.referrals.add(ref);
      return answer(true, "Your friend " + ref.get("firstName").getAsString() + " is referred");
    });

    // Body: InnovID. {LstreferredDetails[...], Status, Message}: the employee's referrals, oldest first
    s.rest("Api/GetReferredList", req -> {
      JsonObject emp = r.st.employeeFor(req);
      if (emp == null) return answer(false, "Invalid employee");
      JsonArray list = new JsonArray();
      for (JsonObject ref : r.referrals) {
        if (!Store.str(ref, "RefferedByInnovId").equals(Store.str(emp, "InnovID"))) continue;
        JsonObject o = new JsonObject();
        for (String k : new String[]{"firstName", "emailID", "gender", "location", "mobileNo", "adharCard", "skill",
            "branchName", "status", "applicableAmount"}) o.addProperty(k, Store.str(ref, k));
        list.add(o);
      }
      JsonObject out = answer(true, list.size() == 0 ? "No data found" : "Success");
      out.add("LstreferredDetails", list);
      return out;
    });
  }

  /** What is wrong with a referral's common fields, or null. A mobile already referred is refused. */
  private String problem(String name, String mobile, String skillId, String location) {
    if (name.trim().isEmpty()) return "Candidate name is mandatory";
    if (!MOBILE.matcher(mobile).matches()) return "Incorrect mobile number";
    for (JsonObject ref : referrals)
      if (Store.str(ref, "mobileNo").equals(mobile)) return "This mobile number is already referred";
    if (find(SKILLS, skillId) == null) return "Please select skill";
    if (location.trim().isEmpty()) return "Candidate location is mandatory";
    return null;
  }

  /** A new referral by emp from the request's fields (named as that route spells them), status "Referred". */
  private JsonObject referral(JsonObject emp, JsonObject req, String name, String gender, String mobile, String location,
                              String skillId) {
    JsonObject ref = new JsonObject();
    ref.addProperty("RefferedByInnovId", Store.str(emp, "InnovID"));
    ref.addProperty("firstName", Store.str(req, name).trim());
    ref.addProperty("gender", Store.str(req, gender));
    ref.addProperty("mobileNo", Store.str(req, mobile).trim());
    ref.addProperty("location", Store.str(req, location).trim());
    ref.addProperty("skill", find(SKILLS, Store.str(req, skillId))[1]);
    ref.addProperty("status", "Referred");
    return ref;
  }

  /** Both spellings of status and message, as the two referral screens' models read one or the other. */
  private static JsonObject answer(boolean ok, String message) {
    JsonObject out = Store.reply(ok, message);
    out.addProperty("message", message);
    return out;
  }

  private static JsonObject idOf(String innovId) {
    JsonObject o = new JsonObject();
    o.addProperty("InnovID", innovId);
    return o;
  }

  private static String[] find(String[][] rows, String id) {
    for (String[] row : rows) if (row[0].equals(id.trim())) return row;
    return null;
  }

  /** The number, when it is one within -limit..limit; else null. */
  private static Double coordinate(String s, double limit) {
    try {
      double d = Double.parseDouble(s.trim());
      return Math.abs(d) <= limit ? d : null;
    } catch (RuntimeException e) {
      return null;
    }
  }

  /** Great-circle distance in km. */
  static double km(double lat1, double lon1, double lat2, double lon2) {
    double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
    return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
  }
}
