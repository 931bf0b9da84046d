package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Attendance regularization of the stand-in server: the request types (seed), the requests filed on
 * the regularization form (api/InsertAttendanceRegularization) and the quick regularizations of
 * time-sheet days (api/Regularize, one day a call, its values in the query string), all in one list
 * that Api/GetAttendanceRegularization reads back. A request covering a day that a pending or
 * approved request of the same type already covers is answered "already applied" (status "2").
 * Replies carry status "1" (stored) or "2" with Message "Success", or status "Failure" with the reason.
 * Today (no future day; the day a request is made) is AttendanceApi.today(), the phone's clock setting.
 */
final class RegularizationApi {
  private final JsonArray types = new JsonArray();              // {RegularizationTypeID, RegularizationType}
  private final List<JsonObject> requests = new ArrayList<>();  // {RegularizationID, GNETAssociateID, TypeID, Type, From, To, InTime, OutTime, Location, Remarks, Status, AppliedOn, ApprovedDate, ApprovedRemark}
  private int nextId = 1;

  private RegularizationApi() {
    // The form preselects "Attendance Regularization"; the quick regularization sends its id, 2
    String[] names = {"--Select--", "Leave", "Attendance Regularization", "OD", "WO"};
    for (int i = 0; i < names.length; i++) {
      JsonObject t = new JsonObject();
      t.addProperty("RegularizationTypeID", i);
      t.addProperty("RegularizationType", names[i]);
      types.add(t);
    }
  }

  static void register(StubServer s) {
    Store st = s.store;
    RegularizationApi r = new RegularizationApi();

    // Body: InnovID
    s.rest("api/GetAttnRegularizationType", req -> {
      if (st.employeeFor(req) == null) return Store.reply(false, "No data found");
      JsonObject out = Store.reply(true, "Data found successfully");
      out.add("LstAttnRegularizationType", r.types.deepCopy());
      return out;
    });

    // Body: Empcode, RequestTypeId, RegularizationDate and ToDate ("2024-Mar-05"), InTime and OutTime
    // ("9:5:00"; "00:00" when none), Location ("null" unless OD), Remarks, LeaveAppliedFor
    s.rest("api/InsertAttendanceRegularization", req -> {
      LocalDate from = Store.date(Store.str(req, "RegularizationDate"));
      LocalDate to = Store.str(req, "ToDate").isEmpty() ? from : Store.date(Store.str(req, "ToDate"));
      return r.file(st.employeeFor(req), number(Store.str(req, "RequestTypeId")), from, to, Store.str(req, "InTime"),
          Store.str(req, "OutTime"), Store.str(req, "Location"), Store.str(req, "Remarks"));
    });

    // Query: associateId (empID), rp_id (type), attendanceDate ("2024-03-05"), inTime, outTime, remarks,
    // reasonmaster, current_date: one time-sheet day as it stands
    s.rest("api/Regularize", req -> {
      LocalDate day = Store.date(Store.str(req, "attendanceDate"));
      return r.file(st.employeeFor(req), number(Store.str(req, "rp_id")), day, day, Store.str(req, "inTime"),
          Store.str(req, "outTime"), "", Store.str(req, "remarks"));
    });

    // Body: InnovId, GNETAssociateID, FromDate, ToDate ("05/Mar/2024"). The requests made on, or for a
    // day within, those dates; every request when no date is given.
    s.rest("Api/GetAttendanceRegularization", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "No data found");
      LocalDate from = Store.date(Store.str(req, "FromDate").replace('/', '-'));
      LocalDate to = Store.date(Store.str(req, "ToDate").replace('/', '-'));
      if (to == null) to = from;
      JsonArray list = new JsonArray();
      for (JsonObject q : r.requests) {
        if (!Store.str(q, "GNETAssociateID").equals(Store.str(emp, "GnetAssociateID"))) continue;
        LocalDate f = LocalDate.parse(Store.str(q, "From")), t = LocalDate.parse(Store.str(q, "To"));
        LocalDate made = LocalDate.parse(Store.str(q, "AppliedOn"));
        boolean forDay = from == null || (!f.isAfter(to) && !t.isBefore(from));
        boolean madeOn = from == null || (!made.isBefore(from) && !made.isAfter(to));
        if (!forDay && !madeOn) continue;
        JsonObject o = new JsonObject();
        o.addProperty("RegularizationDate", Store.fmt(f, "dd-MM-yyyy"));
        o.addProperty("RegularizationType", Store.str(q, "Type"));
        o.addProperty("Remarks", Store.str(q, "Remarks"));
        o.addProperty("Status", Store.str(q, "Status"));
        o.addProperty("ApprovedDate", Store.str(q, "ApprovedDate"));
        o.addProperty("ApprovedRemark", Store.str(q, "ApprovedRemark"));
        o.addProperty("AssociateName", Store.str(emp, "FirstName") + " " + Store.str(emp, "LastName"));
        o.addProperty("AssociateID", Store.str(emp, "AssociateID"));
        o.addProperty("GNETAssociateID", Store.str(emp, "GnetAssociateID"));
        list.add(o);
      }
      JsonObject out = Store.reply(true, list.isEmpty() ? "No data found" : "Data found successfully");
      out.add("lstAttendanceRegularize", list);
      return out;
    });
  }

  /** Checks and stores one request; the reply the app reads (status, Message). */
  private JsonObject file(JsonObject emp, int typeId, LocalDate from, LocalDate to, String inTime, String outTime,
                          String location, String remarks) {
    if (emp == null) return failure("Invalid employee code");
    if (typeId <= 0 || typeId >= types.size()) return failure("Select request type");
    if (from == null || to == null || to.isBefore(from)) return failure("Invalid date");
    if (from.isAfter(AttendanceApi.today())) return failure("Future dates cannot be regularized");
    int in = minutes(inTime), out = minutes(outTime);
    if (in < 0 || out < 0) return failure("Invalid time");
    // "00:00" stands for a time not given; two given times must be in order
    if (in > 0 && out > 0 && out <= in) return failure("Out time must be later than in time");
    String gnet = Store.str(emp, "GnetAssociateID");
    for (JsonObject q : requests) {
      if (!Store.str(q, "GNETAssociateID").equals(gnet) || q.get("TypeID").getAsInt() != typeId
          || Store.str(q, "Status").equalsIgnoreCase("Rejected")) continue;
      LocalDate f = LocalDate.parse(Store.str(q, "From")), t = LocalDate.parse(Store.str(q, "To"));
      if (!from.isAfter(t) && !to.isBefore(f)) return reply("2");
    }
    JsonObject q = new JsonObject();
    q.addProperty("RegularizationID", nextId++);
    q.addProperty("GNETAssociateID", gnet);
    q.addProperty("TypeID", typeId);
    q.addProperty("Type", types.get(typeId).getAsJsonObject().get("RegularizationType").getAsString());
    q.addProperty("From", from.toString());
    q.addProperty("To", to.toString());
    q.addProperty("InTime", inTime);
    q.addProperty("OutTime", outTime);
    q.addProperty("Location", location);
    q.addProperty("Remarks", remarks);
    q.addProperty("Status", "Pending");
    q.addProperty("AppliedOn", AttendanceApi.today().toString());
    q.addProperty("ApprovedDate", "");
    q.addProperty("ApprovedRemark", "");
    requests.add(q);
    return reply("1");
  }

  private static JsonObject reply(String status) {
    JsonObject o = new JsonObject();
    o.addProperty("status", status);
    o.addProperty("Message", "Success");
    return o;
  }

  private static JsonObject failure(String message) {
    JsonObject o = new JsonObject();
    o.addProperty("status", "Failure");
    o.addProperty("Message", message);
    return o;
  }

  /** Minutes since midnight of "H:m[:s]" ("9:5:00", "09:30:00"); 0 for an empty time; -1 if not a time. */
  private static int minutes(String time) {
    if (time.trim().isEmpty()) return 0;
    String[] p = time.trim().split(":");
    try {
      int h = Integer.parseInt(p[0]), m = p.length > 1 ? Integer.parseInt(p[1]) : 0;
      return h < 0 || h > 23 || m < 0 || m > 59 ? -1 : h * 60 + m;
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  private static int number(String s) {
    try {
      return (int) Double.parseDouble(s);
    } catch (NumberFormatException e) {
      return -1;
    }
  }
}
