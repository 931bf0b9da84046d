package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resignation and exit: the resignation categories and reasons (reference data, "--Select--" first),
 * each employee's notice period (seed), the resignations employees submit (InsertResignationRequest:
 * one at a time, a new one only once the last is revoked), listed newest first by GetResignationView
 * with their state (Pending, then Revoked by InsertRevokeresignation), and the exit interview
 * answers (InsertExitInterview), taken once an employee.
 */
final class ExitApi {
  private static final String[][] CATEGORIES = {{"0", "--Select--"}, {"1", "Resignation"}, {"2", "Retirement"},
      {"3", "Contract completion"}};
  private static final String[][] REASONS = {{"0", "--Select--"}, {"1", "Better opportunity"}, {"2", "Higher studies"},
      {"3", "Personal reasons"}, {"4", "Relocation"}, {"5", "Health reasons"}};
  // GnetAssociateID -> notice period in days
  private static final Map<String, Integer> NOTICE_DAYS = Map.of("500123", 45, "500124", 30, "500125", 30);

  private final Store st;
  // {ResignationID, GNETAssociateID, ResignationCategoryId, ResignationCategory, DateOfResignation, PreferredLWD,
  //  ExpectedLastWorkingDate, Remarks, RMApprovedLWD, ActionStatus, ActionDate, ActionBy}, in submission order
  private final List<JsonObject> resignations = new ArrayList<>();
  // GnetAssociateID -> the exit interview as sent
  private final Map<String, JsonObject> exitAnswers = new HashMap<>();

  private ExitApi(Store st) {
    this.st = st;
  }

  static void register(StubServer s) {
    ExitApi x = new ExitApi(s.store);

    // Body: GNETAssociateId. {status, Message, NoticePeriod (days)}
    s.rest("api/GetNoticePeriod", req -> {
      JsonObject emp = x.st.employeeFor(req);
      Integer days = emp == null ? null : NOTICE_DAYS.get(Store.str(emp, "GnetAssociateID"));
      if (days == null) return Store.reply(false, "No data found");
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("NoticePeriod", String.valueOf(days));
      return r;
    });

    // No body. {status, Message, lstResignationCategory[{ResignationCategoryId, ResignationCategory}]}
    s.rest("Api/GetResignationCategory", req -> list("lstResignationCategory", CATEGORIES));

    // Body: GNETAssociateId. {status, Message, lstResignationReason[{ResignationCategoryId, ResignationCategory}]}
    // (the reasons come under the category key names)
    s.rest("api/GetResignationReason", req -> list("lstResignationReason", REASONS));

    // Body: InnovId, AssociateId, EmployeeId, DateOfResignation, ExpectedLastWorkingDate (dd-MMM-yyyy), Reason,
    // ResignationCategoryId, ResgImageArr, Extn. {status, Message}
    s.rest("Api/InsertResignationRequest", req -> {
      JsonObject emp = x.st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid employee");
      String category = Store.str(req, "ResignationCategoryId");
      if (name(CATEGORIES, category) == null || category.equals("0")) return Store.reply(false, "Please select resignation category");
      LocalDate date = Store.date(Store.str(req, "DateOfResignation"));
      LocalDate expected = Store.date(Store.str(req, "ExpectedLastWorkingDate"));
      if (date == null || expected == null) return Store.reply(false, "Invalid date");
      String reason = Store.str(req, "Reason").trim();
      if (reason.isEmpty()) return Store.reply(false, "Please enter the reason");
      String gnet = Store.str(emp, "GnetAssociateID");
      if (x.current(gnet) != null) return Store.reply(false, "You have already applied for resignation");
      JsonObject r = new JsonObject();
      r.addProperty("ResignationID", x.st.nextId++);
      r.addProperty("GNETAssociateID", gnet);
      r.addProperty("ResignationCategoryId", Integer.parseInt(category));
      r.addProperty("ResignationCategory", name(CATEGORIES, category));
      // The date picked is the preferred last working day; the view lists dates as "dd MMM yyyy"
      r.addProperty("DateOfResignation", Store.fmt(date, "dd MMM yyyy"));
      r.addProperty("PreferredLWD", Store.fmt(date, "dd MMM yyyy"));
      r.addProperty("ExpectedLastWorkingDate", Store.fmt(expected, "dd MMM yyyy"));
      r.addProperty("Remarks", reason);
      r.addProperty("RMApprovedLWD", "");
      r.addProperty("ActionStatus", "Pending");
      r.addProperty("ActionDate", "");
      r.addProperty("ActionBy", "");
      x.resignations.add(r);
      return Store.reply(true, "Resignation submitted successfully");
    });

    // Body: GNETAssociateID. {Status, Message, lstResignationDetails[...]} newest first; no list when none
    s.rest("Api/GetResignationView", req -> {
      JsonObject emp = x.st.employeeFor(req);
      JsonArray list = new JsonArray();
      for (int i = x.resignations.size() - 1; i >= 0; i--) {
        JsonObject r = x.resignations.get(i);
        if (emp != null && Store.str(r, "GNETAssociateID").equals(Store.str(emp, "GnetAssociateID"))) list.add(r.deepCopy());
      }
      if (list.isEmpty()) return Store.reply(false, "No data found");
      JsonObject r = Store.reply(true, "Data found successfully");
      r.add("lstResignationDetails", list);
      return r;
    });

    // Body: DateOfResignation (dd-MMM-yyyy), GNETAssociateID, Reason. {status, Message}
    s.rest("api/InsertRevokeresignation", req -> {
      JsonObject emp = x.st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid employee");
      LocalDate date = Store.date(Store.str(req, "DateOfResignation"));
      JsonObject r = x.current(Store.str(emp, "GnetAssociateID"));
      if (r == null || date == null || !Store.fmt(date, "dd MMM yyyy").equals(Store.str(r, "DateOfResignation")))
        return Store.reply(false, "No pending resignation of that date");
      String reason = Store.str(req, "Reason").trim();
      if (reason.isEmpty()) return Store.reply(false, "Please enter revoke reason");
      r.addProperty("ActionStatus", "Revoked");
      r.addProperty("ActionDate", Store.fmt(LocalDate.now(), "dd MMM yyyy"));
      r.addProperty("ActionBy", (Store.str(emp, "FirstName") + " " + Store.str(emp, "LastName")).trim());
      r.addProperty("Remarks", reason);
      return Store.reply(true, "Resignation revoked successfully");
    });

    // Body: Question1..Question5, Remark, GNETAssociateID. {status, Message}; taken once an employee
    s.rest("api/InsertExitInterview", req -> {
      JsonObject emp = x.st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid employee");
      for (String k : new String[]{"Question1", "Question2", "Question3", "Question4", "Question5", "Remark"})
        if (Store.str(req, k).trim().isEmpty()) return Store.reply(false, "Please answer every question");
      String gnet = Store.str(emp, "GnetAssociateID");
      if (x.exitAnswers.containsKey(gnet)) return Store.reply(false, "You have already submitted the exit questionnaire");
      x.exitAnswers.put(gnet, req.deepCopy());
      return Store.reply(true, "Thank you, your exit questionnaire is submitted");
    });
  }

  /** The employee's resignation not revoked, or null. */
  private JsonObject current(String gnet) {
    for (JsonObject r : resignations)
      if (Store.str(r, "GNETAssociateID").equals(gnet) && !Store.str(r, "ActionStatus").equals("Revoked")) return r;
    return null;
  }

  private static JsonObject list(String key, String[][] rows) {
    JsonArray list = new JsonArray();
    for (String[] row : rows) {
      JsonObject o = new JsonObject();
      o.addProperty("ResignationCategoryId", Integer.parseInt(row[0]));
      o.addProperty("ResignationCategory", row[1]);
      list.add(o);
    }
    JsonObject r = Store.reply(true, "Data found successfully");
    r.add(key, list);
    return r;
  }

  private static String name(String[][] table, String id) {
    for (String[] row : table) if (row[0].equals(id)) return row[1];
    return null;
  }
}
