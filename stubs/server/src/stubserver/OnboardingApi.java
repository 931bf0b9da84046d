package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Onboarding sections of the stand-in server that the candidate fills in: candidate details
 * (api/GetCandidateBasicDetails, api/UpdateCandidateBasicDetails), family members
 * (api/SaveFamilyDetails, api/GetFamilyDetails), education (SOAP GetEducationCategory,
 * api/GetEducationStreams, api/SubmitEducation, api/GetViewEducation) and work experience
 * (api/SubmitWorkExperience, api/GetWorkExperience). Each is kept per candidate (InnovID): what a
 * form saves, its view reads. Candidate details start from the employee row's emergency contact,
 * the rest empty; education categories and their streams are seed data (each stream list led by
 * the "Select" entry the form checks for). One education row per category: a second is refused
 * with a message saying it exists.
 */
final class OnboardingApi {
  /** Marital status ids the form sends (MartialStatusID) and the labels it looks up (marital_status array). */
  private static final String[] MARITAL = {"", "Single", "Married", "Divorced", "Widow"};
  /** RelationshipId the family form sends -> relation. */
  private static final Map<String, String> RELATIONS = Map.of("1", "Father", "2", "Mother", "3", "Son", "4", "Daughter",
      "7", "Husband", "8", "Wife", "15", "Guardian");
  private static final String[][] CATEGORIES = {
      {"1", "SSC", "General"}, {"2", "HSC", "Science", "Commerce", "Arts"}, {"3", "Diploma", "Engineering", "Pharmacy"},
      {"4", "Graduation", "B.Sc", "B.Com", "B.A", "B.E"}, {"5", "Post Graduation", "M.Sc", "M.Com", "MBA"}};

  private final Map<String, JsonObject> details = new HashMap<>();   // InnovID -> candidate details, as the reply names them
  private final Map<String, JsonArray> family = new HashMap<>();     // InnovID -> members
  private final Map<String, JsonArray> education = new HashMap<>();  // InnovID -> qualifications
  private final Map<String, JsonObject> work = new HashMap<>();      // InnovID -> {IsFresher, totals, LstWorkExp}
  private int nextId = 1;

  private OnboardingApi() {
  }

  static void register(StubServer s) {
    Store st = s.store;
    OnboardingApi o = new OnboardingApi();

    // ---- candidate details ----

    s.rest("api/GetCandidateBasicDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "No record found");
      JsonObject r = Store.reply(true, "Success");
      for (Map.Entry<String, JsonElement> e : o.detailsOf(emp).entrySet()) r.add(e.getKey(), e.getValue());
      return r;
    });

    // Body: InnovID, AadharNo, MartialStatusID (1-4), Gender, BloodGroup, EmailId, Address1-3, Location, Pincode,
    // EmergencyContactNo/Name, NoOfChildren, StateId, AlternateNoFlag, AlternateNo (comma-joined)
    s.rest("api/UpdateCandidateBasicDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      String marital = Store.str(req, "MartialStatusID");
      if (!marital.matches("[1-4]")) return Store.reply(false, "Please select marital status");
      if (!Store.str(req, "AadharNo").matches("[0-9]{12}")) return Store.reply(false, "Invalid Aadhaar number");
      if (!Store.str(req, "NoOfChildren").matches("[0-9]{1,2}")) return Store.reply(false, "Invalid number of children");
      JsonObject d = o.detailsOf(emp);
      for (String k : new String[]{"AadharNo", "Gender", "BloodGroup", "EmailId", "Address1", "Address2", "Address3", "Location",
          "Pincode", "EmergencyContactNo", "EmergencyContactName", "StateId", "AlternateNoFlag", "AlternateNo"})
        d.addProperty(k, Store.str(req, k).trim());
      d.addProperty("MaritalStatus", MARITAL[Integer.parseInt(marital)]);
      d.addProperty("NoOfChildren", Integer.parseInt(Store.str(req, "NoOfChildren")));
      return Store.reply(true, "Data Updated successfully");
    });

    // ---- family ----

    // Body: InnovID, RelationshipId, FamilyMemberName, DateOfBirth, Occupation, IsResidingWithYou, CurrentAddress,
    // IsNominee, PF, ESIC, Gratuity, Insurance (nominee shares), IsActive
    s.rest("api/SaveFamilyDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      String relation = RELATIONS.get(Store.str(req, "RelationshipId"));
      if (relation == null) return Store.reply(false, "Please select the relation");
      if (Store.str(req, "FamilyMemberName").trim().isEmpty()) return Store.reply(false, "Please enter the name");
      if (Store.date(Store.str(req, "DateOfBirth")) == null) return Store.reply(false, "Invalid date of birth");
      boolean nominee = Store.str(req, "IsNominee").equalsIgnoreCase("Yes");
      JsonObject m = new JsonObject();
      m.addProperty("SrNo", o.nextId++);
      m.addProperty("InnovID", Integer.parseInt(id(emp)));
      m.addProperty("RelationshipId", Integer.parseInt(Store.str(req, "RelationshipId")));
      m.addProperty("Relation", relation);
      for (String k : new String[]{"FamilyMemberName", "DateOfBirth", "Occupation", "IsResidingWithYou", "CurrentAddress", "IsNominee"})
        m.addProperty(k, Store.str(req, k).trim());
      for (String k : new String[]{"PF", "ESIC", "Gratuity", "Insurance"})
        m.addProperty(k, nominee ? share(Store.str(req, k)) : 0);
      m.addProperty("IsActive", "Y");
      o.family.computeIfAbsent(id(emp), k -> new JsonArray()).add(m);
      return Store.reply(true, "Family details saved successfully");
    });

    // The view reads Message "Success" as "there are members"
    s.rest("api/GetFamilyDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      JsonArray list = emp == null ? null : o.family.get(id(emp));
      if (list == null || list.isEmpty()) return Store.reply(false, "No record found");
      JsonObject r = Store.reply(true, "Success");
      r.add("lstFamily", list.deepCopy());
      return r;
    });

    // ---- education ----

    // Info is an empty string; the reply is an array
    s.soap("GetEducationCategory", req -> {
      JsonArray list = new JsonArray();
      for (String[] c : CATEGORIES) {
        JsonObject e = new JsonObject();
        e.addProperty("EducationCategoryID", c[0]);
        e.addProperty("CategoryName", c[1]);
        list.add(e);
      }
      return list;
    });

    // Body: EducationCategoryID. The list key is lstResignationReason, as the app's model names it; an id that
    // is no category (the form's own "Select education category" entry) has no streams
    s.rest("api/GetEducationStreams", req -> {
      String[] c = category(Store.str(req, "EducationCategoryID"));
      JsonArray list = new JsonArray();
      if (c != null) {
        list.add(stream(0, "Select"));
        for (int i = 2; i < c.length; i++) list.add(stream(Integer.parseInt(c[0]) * 10 + i - 1, c[i]));
      }
      JsonObject r = Store.reply(true, c == null ? "No stream found" : "Success");
      r.add("lstResignationReason", list);
      return r;
    });

    // Body: EducationCategoryID, InnovID, BoardName, InstituteName, Percentage, PassYear, QualificationType (the stream)
    s.rest("api/SubmitEducation", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      String[] c = category(Store.str(req, "EducationCategoryID"));
      if (c == null) return Store.reply(false, "Please select education category");
      String stream = Store.str(req, "QualificationType");
      boolean known = false;
      for (int i = 2; i < c.length; i++) known |= c[i].equals(stream);
      if (!known) return Store.reply(false, "Please select stream");
      for (String k : new String[]{"BoardName", "InstituteName"})
        if (Store.str(req, k).trim().isEmpty()) return Store.reply(false, k + " is required");
      double percentage;
      int year;
      try {
        percentage = Double.parseDouble(Store.str(req, "Percentage"));
        year = Integer.parseInt(Store.str(req, "PassYear"));
      } catch (NumberFormatException e) {
        return Store.reply(false, "Invalid percentage or passing year");
      }
      if (percentage < 0 || percentage > 100) return Store.reply(false, "Invalid percentage");
      JsonArray list = o.education.computeIfAbsent(id(emp), k -> new JsonArray());
      for (JsonElement e : list)
        if (Store.str(e.getAsJsonObject(), "EducationCategoryID").equals(c[0]))
          return Store.reply(true, c[1] + " details already exist");
      JsonObject q = new JsonObject();
      q.addProperty("MappingID", o.nextId++);
      q.addProperty("InnovID", Integer.parseInt(id(emp)));
      q.addProperty("EducationCategoryID", Integer.parseInt(c[0]));
      q.addProperty("CategoryName", c[1]);
      q.addProperty("BoardName", Store.str(req, "BoardName").trim());
      q.addProperty("InstituteName", Store.str(req, "InstituteName").trim());
      q.addProperty("Percentage", percentage);
      q.addProperty("PassYear", year);
      q.addProperty("QualificationType", stream);
      list.add(q);
      return Store.reply(true, "Education details saved successfully");
    });

    s.rest("api/GetViewEducation", req -> {
      JsonObject emp = st.employeeFor(req);
      JsonArray list = emp == null ? null : o.education.get(id(emp));
      if (list == null || list.isEmpty()) return Store.reply(false, "No record found");
      JsonObject r = Store.reply(true, "Success");
      r.add("lstEducationDetails", list.deepCopy());
      return r;
    });

    // ---- work experience ----

    // Body: InnovID, isFresher ("True"/"False"), TotalExpInYear, TotalExpMonth, totalRelevantExpYear,
    // totalRelevantExpMonth, CompanyName, DateOfJoining, LastWorkingDate, Designation, LastCTC, CurrentlyEmployed.
    // A fresher's answer is kept as the flag; each other answer adds an employer and gives the totals
    s.rest("api/SubmitWorkExperience", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      JsonObject w = o.workOf(emp);
      if (Store.str(req, "isFresher").equalsIgnoreCase("True")) {
        w.addProperty("IsFresher", true);
        return Store.reply(true, "Work experience saved successfully");
      }
      if (Store.str(req, "CompanyName").trim().isEmpty()) return Store.reply(false, "Please enter company name");
      if (Store.date(Store.str(req, "DateOfJoining")) == null) return Store.reply(false, "Invalid date of joining");
      int[] exp = new int[4];
      String[] keys = {"TotalExpInYear", "TotalExpMonth", "totalRelevantExpYear", "totalRelevantExpMonth"};
      for (int i = 0; i < 4; i++) {
        if (!Store.str(req, keys[i]).matches("[0-9]{1,2}")) return Store.reply(false, "Invalid experience");
        exp[i] = Integer.parseInt(Store.str(req, keys[i]));
      }
      if (exp[0] * 12 + exp[1] < exp[2] * 12 + exp[3])
        return Store.reply(false, "Relevant experience must be less than total experience");
      JsonObject row = new JsonObject();
      row.addProperty("InnovID", Integer.parseInt(id(emp)));
      row.addProperty("CompanyName", Store.str(req, "CompanyName").trim());
      row.addProperty("Designation", Store.str(req, "Designation").trim());
      row.addProperty("StartDate", Store.str(req, "DateOfJoining").trim());
      row.addProperty("EndDate", Store.str(req, "LastWorkingDate").trim());
      row.addProperty("Payment", Store.str(req, "LastCTC").trim());
      row.addProperty("Role", Store.str(req, "Designation").trim());
      row.addProperty("CurrentlyEmployed", Store.str(req, "CurrentlyEmployed"));
      for (int i = 0; i < 4; i++) {
        row.addProperty(keys[i], exp[i]);
        w.addProperty(keys[i], exp[i]);
      }
      w.addProperty("IsFresher", false);
      w.getAsJsonArray("LstWorkExp").add(row);
      return Store.reply(true, "Work experience saved successfully");
    });

    s.rest("api/GetWorkExperience", req -> {
      JsonObject emp = st.employeeFor(req);
      JsonObject w = emp == null ? null : o.work.get(id(emp));
      if (w == null) return Store.reply(false, "No record found");
      JsonObject r = Store.reply(true, "Success");
      for (Map.Entry<String, JsonElement> e : w.entrySet()) r.add(e.getKey(), e.getValue().deepCopy());
      return r;
    });
  }

  private static String id(JsonObject emp) {
    return Store.str(emp, "InnovID");
  }

  /** The candidate's details; at first only the emergency contact the employee row holds. */
  private JsonObject detailsOf(JsonObject emp) {
    return details.computeIfAbsent(id(emp), k -> {
      JsonObject d = new JsonObject();
      d.addProperty("InnovId", Integer.parseInt(k));
      d.addProperty("MappingId", k);
      for (String f : new String[]{"AadharNo", "MaritalStatus", "Gender", "BloodGroup", "EmailId", "AlternateNoFlag", "AlternateNo",
          "Address1", "Address2", "Address3", "Location", "Pincode", "StateId"})
        d.addProperty(f, "");
      d.addProperty("NoOfChildren", 0);
      d.addProperty("EmergencyContactName", Store.str(emp, "EmergencyContactName"));
      d.addProperty("EmergencyContactNo", Store.str(emp, "EmergencyContactNo"));
      return d;
    });
  }

  private JsonObject workOf(JsonObject emp) {
    return work.computeIfAbsent(id(emp), k -> {
      JsonObject w = new JsonObject();
      w.addProperty("IsFresher", false);
      for (String f : new String[]{"TotalExpInYear", "TotalExpMonth", "totalRelevantExpYear", "totalRelevantExpMonth"}) w.addProperty(f, 0);
      w.add("LstWorkExp", new JsonArray());
      return w;
    });
  }

  private static String[] category(String id) {
    for (String[] c : CATEGORIES) if (c[0].equals(id)) return c;
    return null;
  }

  private static JsonObject stream(int id, String name) {
    JsonObject s = new JsonObject();
    s.addProperty("StreamId", id);
    s.addProperty("StreamName", name);
    return s;
  }

  /** A nominee's share in percent; 0 when not a number. */
  private static double share(String s) {
    try {
      return Double.parseDouble(s.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
