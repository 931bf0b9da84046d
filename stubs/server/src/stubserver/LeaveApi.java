package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.function.Function;

/**
 * Leave and holidays in the stand-in server. Leave is a "regularization type" (PL 8, SL 12, CL 13):
 * applying stores a Pending leave; the applied list, the status counts and the balances (opening
 * minus the days of leaves not rejected or cancelled) are computed from what was applied.
 * REST routes (the undeclared ApiService calls under the paths named after their methods, and the
 * declared routes with the same bodies) and the SOAP leave methods share the one store.
 */
final class LeaveApi {
  private LeaveApi() {
  }

  static void register(StubServer s) {
    Store st = s.store;

    Function<JsonObject, JsonElement> types = req -> {
      if (st.employeeFor(req) == null) return Store.reply(false, "No data found");
      JsonArray list = new JsonArray();
      for (JsonElement e : st.leaveTypes) {
        JsonObject t = new JsonObject();
        t.add("RegularizationTypeID", e.getAsJsonObject().get("RegularizationTypeID"));
        t.add("RegularizationType", e.getAsJsonObject().get("RegularizationType"));
        list.add(t);
      }
      JsonObject r = Store.reply(true, "Data found successfully");
      r.add("LstAttnRegularizationType", list);
      return r;
    };
    s.rest("api/GetLeaveTypeCategories", types);

    // Body: Empcode, RequestTypeId, RegularizationDate, ToDate ("2024-Mar-05"), InTime, OutTime, Location, Remarks, LeaveAppliedFor
    Function<JsonObject, JsonElement> apply = req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid employee code");
      JsonObject type = st.leaveType(parseInt(Store.str(req, "RequestTypeId")));
      if (type == null || type.get("RegularizationTypeID").getAsInt() == 0) return Store.reply(false, "Select request type");
      LocalDate from = Store.date(Store.str(req, "RegularizationDate"));
      LocalDate to = Store.str(req, "ToDate").isEmpty() ? from : Store.date(Store.str(req, "ToDate"));
      if (from == null || to == null || to.isBefore(from)) return Store.reply(false, "Invalid date");
      String appliedFor = Store.str(req, "LeaveAppliedFor");
      double days = appliedFor.equalsIgnoreCase("Half Day") ? 0.5 : Store.days(from, to);
      String check = check(st, emp, type, from, to, days);
      if (check != null) return Store.reply(false, check);
      st.addLeave(emp, type, from, to, days, appliedFor, "", "", Store.str(req, "Location"), Store.str(req, "Remarks"));
      return Store.reply(true, "Leave applied successfully");
    };
    s.rest("api/ApplyLeaveRequest", apply);

    // Body: InnovID, GNETAssociateID, FromDate, ToDate (empty = all)
    s.rest("api/GetAppliedLeaves", req -> appliedList(st, req, "lstAppliedLeave"));

    // Body: AssociateID, InnovId
    s.rest("api/GetLeaveStatus", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "No data found");
      int total = 0, approved = 0, pending = 0, rejected = 0;
      for (JsonObject l : leavesOf(st, emp)) {
        String status = l.get("Status").getAsString();
        if (status.equalsIgnoreCase("Cancelled")) continue;
        total++;
        if (status.equalsIgnoreCase("Approved")) approved++;
        else if (status.equalsIgnoreCase("Rejected")) rejected++;
        else pending++;
      }
      JsonObject r = Store.reply(true, "Data found successfully");
      r.addProperty("TotalLeaveRequest", String.valueOf(total));
      r.addProperty("LeavesApproved", String.valueOf(approved));
      r.addProperty("PendingApproval", String.valueOf(pending));
      r.addProperty("Leavesreject", String.valueOf(rejected));
      return r;
    });

    // LeaveStatus screen (AssociateID, InnovId): Pl, Cl, Sl as text
    s.rest("api/GetLeaveBalance", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "No data found");
      JsonObject r = Store.reply(true, "Data found successfully");
      r.addProperty("Pl", Store.num(st.balance(emp, 8)));
      r.addProperty("Cl", Store.num(st.balance(emp, 13)));
      r.addProperty("Sl", Store.num(st.balance(emp, 12)));
      return r;
    });

    // Apply leave screen (InnovID, GNETAssociateID, Year, Month): PL, CL, SL as numbers
    s.rest("Api/GetAssociateLeaveBalance", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "No data found");
      JsonObject r = Store.reply(true, "Data found successfully");
      r.addProperty("PL", st.balance(emp, 8));
      r.addProperty("CL", st.balance(emp, 13));
      r.addProperty("SL", st.balance(emp, 12));
      return r;
    });

    s.rest("api/GetHolidays", req -> {
      if (st.employeeFor(req) == null) return Store.reply(false, "No data found");
      JsonObject r = Store.reply(true, st.holidays.isEmpty() ? "No data found" : "Data found successfully");
      r.add("LstHolidays", st.holidays.deepCopy());
      return r;
    });

    // ---- SOAP leave methods (Info: [{...}]) ----
    String[] dayNames = {"", "Full Day", "First Half", "Second Half"};

    s.soap("DTGetLeaveType", req -> {
      JsonObject r = new JsonObject();
      JsonArray days = new JsonArray();
      for (int i = 1; i < dayNames.length; i++) {
        JsonObject d = new JsonObject();
        d.addProperty("DayId", String.valueOf(i));
        d.addProperty("DayName", dayNames[i]);
        days.add(d);
      }
      JsonArray list = new JsonArray();
      for (JsonElement e : st.leaveTypes) {
        JsonObject t = e.getAsJsonObject();
        if (t.get("RegularizationTypeID").getAsInt() == 0) continue;
        JsonObject o = new JsonObject();
        o.addProperty("LeaveTypeID", t.get("RegularizationTypeID").getAsString());
        o.addProperty("Leavetype", t.get("RegularizationType").getAsString());
        list.add(o);
      }
      r.add("lstDayType", days);
      r.add("objleavelist", list);
      return r;
    });

    // InnovID, LeaveTypeID, LeaveTakenFromDate, LeaveTakenToDate, Reason, FromDayId, ToDayId (1 full, 2/3 half)
    s.soap("ApplyLeave", req -> {
      JsonObject emp = st.employeeFor(req);
      JsonObject type = st.leaveType(parseInt(Store.str(req, "LeaveTypeID")));
      LocalDate from = Store.date(Store.str(req, "LeaveTakenFromDate"));
      LocalDate to = Store.date(Store.str(req, "LeaveTakenToDate"));
      if (to == null) to = from;
      String fromDay = Store.str(req, "FromDayId"), toDay = Store.str(req, "ToDayId");
      String result;
      if (emp == null) result = "Invalid InnovID";
      else if (type == null || type.get("RegularizationTypeID").getAsInt() == 0) result = "Select leave type";
      else if (from == null || to.isBefore(from)) result = "Invalid date";
      else {
        boolean halfFrom = fromDay.equals("2") || fromDay.equals("3"), halfTo = toDay.equals("2") || toDay.equals("3");
        double days = from.equals(to) ? (halfFrom ? 0.5 : 1) : Store.days(from, to) - (halfFrom ? 0.5 : 0) - (halfTo ? 0.5 : 0);
        String check = check(st, emp, type, from, to, days);
        if (check == null) {
          st.addLeave(emp, type, from, to, days, "", fromDay, toDay, "", Store.str(req, "Reason"));
          result = "Leave Applied";
        } else result = check;
      }
      JsonObject r = new JsonObject();
      r.addProperty("Status", result);
      return r;
    });

    s.soap("GetLeaveDetails", req -> {
      JsonArray out = new JsonArray();
      JsonObject emp = st.employeeFor(req);
      if (emp != null) for (JsonObject l : leavesOf(st, emp)) {
        JsonObject o = new JsonObject();
        String status = l.get("Status").getAsString();
        o.addProperty("Status", status);
        o.addProperty("Leavetype", l.get("Type").getAsString());
        o.addProperty("LeaveDetailsID", l.get("LeaveDetailsID").getAsString());
        o.addProperty("NoofLeavesTaken", Store.num(l.get("Days").getAsDouble()));
        o.addProperty("LeaveTakenFromDate", Store.fmt(LocalDate.parse(l.get("From").getAsString()), "dd-MMM-yyyy"));
        o.addProperty("LeaveTakenToDate", Store.fmt(LocalDate.parse(l.get("To").getAsString()), "dd-MMM-yyyy"));
        o.addProperty("LeaveAppliedOn", Store.fmt(LocalDate.parse(l.get("AppliedOn").getAsString()), "dd-MMM-yyyy"));
        o.addProperty("FromDayType", dayName(dayNames, l.get("FromDayId").getAsString(), l.get("AppliedFor").getAsString()));
        o.addProperty("ToDayType", dayName(dayNames, l.get("ToDayId").getAsString(), l.get("AppliedFor").getAsString()));
        o.addProperty("Reason", l.get("Remarks").getAsString());
        o.addProperty("IsApproved", status.equalsIgnoreCase("Approved") ? "1" : status.equalsIgnoreCase("Rejected") ? "2" : "0");
        o.addProperty("ApproverRemark", l.get("ApprovedRemark").getAsString());
        o.addProperty("IsCancelled", status.equalsIgnoreCase("Cancelled") ? "1" : "0");
        out.add(o);
      }
      if (out.isEmpty()) {
        JsonObject none = new JsonObject();
        none.addProperty("Status", "Not applied any leave");
        out.add(none);
      }
      return out;
    });

    // LeaveDetailsID, Type ("D" deletes, anything else cancels)
    s.soap("DeleteOrCancelLeave", req -> {
      String id = Store.str(req, "LeaveDetailsID");
      JsonObject r = new JsonObject();
      r.addProperty("Status", "Failure");
      for (int i = 0; i < st.leaves.size(); i++) {
        JsonObject l = st.leaves.get(i).getAsJsonObject();
        if (!l.get("LeaveDetailsID").getAsString().equals(id)) continue;
        if (Store.str(req, "Type").equalsIgnoreCase("D")) st.leaves.remove(i);
        else l.addProperty("Status", "Cancelled");
        r.addProperty("Status", "Success");
        break;
      }
      return r;
    });
  }

  /** Why a leave can't be applied (overlap, balance), or null. */
  private static String check(Store st, JsonObject emp, JsonObject type, LocalDate from, LocalDate to, double days) {
    if (st.overlaps(emp, from, to)) return "Already Leave Applied for these Dates";
    if (type.get("Opening").getAsDouble() >= 0 && days > st.balance(emp, type.get("RegularizationTypeID").getAsInt()))
      return "Insufficient leave balance";
    return null;
  }

  private static JsonObject appliedList(Store st, JsonObject req, String listKey) {
    JsonObject emp = st.employeeFor(req);
    if (emp == null) return Store.reply(false, "No data found");
    LocalDate from = Store.date(Store.str(req, "FromDate")), to = Store.date(Store.str(req, "ToDate"));
    JsonArray list = new JsonArray();
    for (JsonObject l : leavesOf(st, emp)) {
      LocalDate f = LocalDate.parse(l.get("From").getAsString()), t = LocalDate.parse(l.get("To").getAsString());
      if ((from != null && t.isBefore(from)) || (to != null && f.isAfter(to))) continue;
      JsonObject o = new JsonObject();
      o.addProperty("RegularizationDate", Store.fmt(f, "dd-MM-yyyy"));
      o.addProperty("ToDate", Store.fmt(t, "dd-MM-yyyy"));
      o.addProperty("RegularizationType", l.get("Type").getAsString());
      o.addProperty("LeaveAppliedFor", l.get("AppliedFor").getAsString());
      o.addProperty("NoOfDays", Store.num(l.get("Days").getAsDouble()));
      o.addProperty("Remarks", l.get("Remarks").getAsString());
      o.addProperty("Status", l.get("Status").getAsString());
      o.addProperty("ApprovedDate", l.get("ApprovedDate").getAsString());
      o.addProperty("ApprovedRemark", l.get("ApprovedRemark").getAsString());
      o.addProperty("AssociateName", emp.get("FirstName").getAsString() + " " + emp.get("LastName").getAsString());
      o.addProperty("AssociateID", emp.get("AssociateID").getAsString());
      o.addProperty("GNETAssociateID", emp.get("GnetAssociateID").getAsString());
      list.add(o);
    }
    JsonObject r = Store.reply(true, list.isEmpty() ? "No data found" : "Data found successfully");
    r.add(listKey, list);
    return r;
  }

  private static java.util.List<JsonObject> leavesOf(Store st, JsonObject emp) {
    java.util.List<JsonObject> out = new java.util.ArrayList<>();
    for (JsonElement e : st.leaves)
      if (e.getAsJsonObject().get("GNETAssociateID").getAsString().equals(emp.get("GnetAssociateID").getAsString()))
        out.add(e.getAsJsonObject());
    return out;
  }

  private static String dayName(String[] names, String id, String appliedFor) {
    try {
      return names[Integer.parseInt(id)];
    } catch (RuntimeException e) {
      return appliedFor;
    }
  }

  private static int parseInt(String s) {
    try {
      return (int) Double.parseDouble(s);
    } catch (NumberFormatException e) {
      return -1;
    }
  }
}
