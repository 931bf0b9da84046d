package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The help desk: issue categories and their sub-categories (reference data, each list led by the
 * "--Select--" entry the form counts as nothing chosen), the issues employees raise (SaveIssue)
 * and their updates. GetAssociateIssueList lists an employee's issues, newest first;
 * GetAssociateIssueDetails the updates of one issue, the first being its raising. Seed: one
 * earlier issue of the demo employee, answered by the help desk and resolved.
 */
final class HelpDeskApi {
  private static final String[][] CATEGORIES = {{"0", "--Select--"}, {"1", "Salary"}, {"2", "Attendance and leave"},
      {"3", "Documents"}};
  // {IssueSubCategoryId, IssueCategoryID, IssueSubCategoryName}
  private static final String[][] SUB_CATEGORIES = {{"1", "1", "Salary not credited"}, {"2", "1", "Payslip not received"},
      {"3", "1", "Wrong deduction"}, {"4", "2", "Attendance not marked"}, {"5", "2", "Leave balance wrong"},
      {"6", "3", "Letter not received"}, {"7", "3", "ID card not received"}};
  private static final String[][] CLIENTS = {{"42", "Acme Retail"}};
  private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", Locale.ENGLISH);

  private final Store st;
  // {AssociateQueryId, InnovID, GNETAssociateID, AssociateName, ClientName, FacilityName, IssueCategoryName,
  //  IssueSubCategoryName, IssueHeader, IssueDetails, IssueStatus, CreatedOn}
  private final List<JsonObject> issues = new ArrayList<>();
  // {AssociateAqeryDetailId, AssociateQueryId, QueryStatus, Remark, LastUpdatedBy, LastUpdatedOn}
  private final List<JsonObject> updates = new ArrayList<>();

  private HelpDeskApi(Store st) {
    this.st = st;
    JsonObject emp = st.employeeFor(idOf("100001"));
    LocalDateTime raised = LocalDateTime.now().minusDays(20).withHour(10).withMinute(15);
    JsonObject issue = raise(emp, "1", "2", "March payslip", "The payslip for March is not in the app.", raised);
    update(issue, "In progress", "Forwarded to the payroll team", "Help desk", raised.plusDays(1));
    update(issue, "Resolved", "Payslip sent to your registered e-mail", "Help desk", raised.plusDays(3));
  }

  static void register(StubServer s) {
    HelpDeskApi h = new HelpDeskApi(s.store);

    // Body: InnovID. A top-level array [{IssueCategoryID, IssueCategoryName, Message}]; empty for an unknown employee
    s.rest("api/GetIssueCategories", req -> {
      JsonArray list = new JsonArray();
      if (h.st.employeeFor(req) == null) return list;
      for (String[] c : CATEGORIES) {
        JsonObject o = new JsonObject();
        o.addProperty("IssueCategoryID", Integer.parseInt(c[0]));
        o.addProperty("IssueCategoryName", c[1]);
        o.addProperty("Message", "Success");
        list.add(o);
      }
      return list;
    });

    // Body: IssueCategoryID. A top-level array [{IssueCategoryID, IssueSubCategoryId, IssueSubCategoryName, Message}],
    // "--Select--" first
    s.rest("api/GetIssueSubCategories", req -> {
      String category = Store.str(req, "IssueCategoryID");
      JsonArray list = new JsonArray();
      list.add(subCategory(new String[]{"0", category, "--Select--"}));
      for (String[] sc : SUB_CATEGORIES) if (sc[1].equals(category)) list.add(subCategory(sc));
      return list;
    });

    // Body: InnovID, IssueCategoryId, IssueSubCategoryId, IssueHeader, IssueDetails, MappingID. {status, Message}
    s.rest("api/SaveIssue", req -> {
      JsonObject emp = h.st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid employee");
      String category = Store.str(req, "IssueCategoryId"), sub = Store.str(req, "IssueSubCategoryId");
      if (name(CATEGORIES, category) == null || category.equals("0")) return Store.reply(false, "Please select issue category");
      String[] sc = subCategory(sub);
      if (sc == null || !sc[1].equals(category)) return Store.reply(false, "Please select issue sub category");
      String header = Store.str(req, "IssueHeader").trim(), details = Store.str(req, "IssueDetails").trim();
      if (header.isEmpty() || details.isEmpty()) return Store.reply(false, "Please enter the title and the details");
      JsonObject issue = h.raise(emp, category, sub, header, details, LocalDateTime.now());
      return Store.reply(true, "Your issue is raised, ticket " + Store.str(issue, "AssociateQueryId"));
    });

    // Body: InnovID. {status, Message, lstAssociateIssueDetails[...]}, newest first; "No data found" when none
    s.rest("Api/GetAssociateIssueList", req -> {
      JsonObject emp = h.st.employeeFor(req);
      JsonArray list = new JsonArray();
      for (int i = h.issues.size() - 1; i >= 0; i--) {
        JsonObject issue = h.issues.get(i);
        if (emp == null || !Store.str(issue, "InnovID").equals(Store.str(emp, "InnovID"))) continue;
        JsonObject row = issue.deepCopy();
        row.addProperty("InnovID", Integer.parseInt(Store.str(issue, "InnovID")));
        list.add(row);
      }
      if (list.isEmpty()) return Store.reply(false, "No data found");
      JsonObject r = Store.reply(true, "Data found successfully");
      r.add("lstAssociateIssueDetails", list);
      return r;
    });

    // Body: AssociateQueryId. {status, Message, lstAssociateIssueUpdates[...]} oldest first; no list for an unknown issue
    s.rest("Api/GetAssociateIssueDetails", req -> {
      String id = Store.str(req, "AssociateQueryId");
      JsonArray list = new JsonArray();
      for (JsonObject u : h.updates) if (Store.str(u, "AssociateQueryId").equals(id)) list.add(u.deepCopy());
      if (list.isEmpty()) return Store.reply(false, "No data found");
      JsonObject r = Store.reply(true, "Data found successfully");
      r.add("lstAssociateIssueUpdates", list);
      return r;
    });
  }

  /** Stores a new open issue of the employee, with its first update. */
  private JsonObject raise(JsonObject emp, String category, String sub, String header, String details, LocalDateTime on) {
    JsonObject issue = new JsonObject();
    issue.addProperty("AssociateQueryId", st.nextId++);
    issue.addProperty("InnovID", Store.str(emp, "InnovID"));
    issue.addProperty("GNETAssociateID", Store.str(emp, "GnetAssociateID"));
    issue.addProperty("AssociateName", fullName(emp));
    String client = name(CLIENTS, Store.str(emp, "ClientID"));
    issue.addProperty("ClientName", client == null ? "" : client);
    issue.addProperty("FacilityName", "Head office");
    issue.addProperty("IssueCategoryName", name(CATEGORIES, category));
    issue.addProperty("IssueSubCategoryName", subCategory(sub)[2]);
    issue.addProperty("IssueHeader", header);
    issue.addProperty("IssueDetails", details);
    issue.addProperty("IssueStatus", "Open");
    issue.addProperty("CreatedOn", on.format(SHOWN));
    issues.add(issue);
    update(issue, "Open", header + ": " + details, fullName(emp), on);
    return issue;
  }

  /** The help desk (or the employee) updates the issue: a new row of its history, and its status. */
  private void update(JsonObject issue, String status, String remark, String by, LocalDateTime on) {
    JsonObject u = new JsonObject();
    u.addProperty("AssociateAqeryDetailId", st.nextId++);
    u.add("AssociateQueryId", issue.get("AssociateQueryId"));
    u.addProperty("QueryStatus", status);
    u.addProperty("Remark", remark);
    u.addProperty("LastUpdatedBy", by);
    u.addProperty("LastUpdatedOn", on.format(SHOWN));
    updates.add(u);
    issue.addProperty("IssueStatus", status);
  }

  private static JsonObject subCategory(String[] sc) {
    JsonObject o = new JsonObject();
    o.addProperty("IssueSubCategoryId", Integer.parseInt(sc[0]));
    o.addProperty("IssueCategoryID", sc[1].matches("\\d+") ? Integer.parseInt(sc[1]) : 0);
    o.addProperty("IssueSubCategoryName", sc[2]);
    o.addProperty("Message", "Success");
    return o;
  }

  private static String[] subCategory(String id) {
    for (String[] sc : SUB_CATEGORIES) if (sc[0].equals(id)) return sc;
    return null;
  }

  private static String name(String[][] table, String id) {
    for (String[] row : table) if (row[0].equals(id)) return row[1];
    return null;
  }

  private static String fullName(JsonObject emp) {
    return (Store.str(emp, "FirstName") + " " + Store.str(emp, "LastName")).trim();
  }

  private static JsonObject idOf(String innovId) {
    JsonObject o = new JsonObject();
    o.addProperty("InnovID", innovId);
    return o;
  }
}
