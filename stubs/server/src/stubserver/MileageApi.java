package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Mileage tracking of the stand-in server. SOAP (portal host): GetMileageTrackingFlag tells what
 * today's odometer needs ("0" the opening reading, "1" the closing one, "2" both are in),
 * InsertMileage stores the opening reading of a day with its photo, then the closing one (not
 * below the opening), GetMileageDetails lists the employee's days. REST:
 * api/InsertMileageRegularization stores a past day's readings (pending approval),
 * api/GetMileageRegularizationDetails lists them. Readings are kept as sent (text), compared as
 * numbers. No seed: an employee starts with no readings.
 */
final class MileageApi {
  private final List<JsonObject> readings = new ArrayList<>();        // {ReadingID, GnetAssociateID, TravelDate (ISO), StartReading, EndReading, StartReadingImage, EndReadingImage}
  private final List<JsonObject> regularizations = new ArrayList<>(); // {MileageRegularizationId, GnetAssociateID, TravelDate (ISO), StartReading, EndReading, Remark, Status, ...}

  private MileageApi() {
  }

  static void register(StubServer s) {
    Store st = s.store;
    MileageApi m = new MileageApi();

    // Info: EmployeeCode. What today's readings still need
    s.soap("GetMileageTrackingFlag", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return status("Invalid employee");
      JsonObject today = m.reading(emp, today());
      return status(today == null ? "0" : Store.str(today, "EndReading").isEmpty() ? "1" : "2");
    });

    // Info: EmployeeCode, TravelDate ("05-March-2024"), StartReading + StartReadingImageArr (the
    // opening; EndReading empty) or EndReading + EndReadingImageArr (the closing; StartReading empty)
    s.soap("InsertMileage", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return status("Invalid employee");
      LocalDate day = date(Store.str(req, "TravelDate"));
      if (day == null || day.isAfter(today())) return status("Invalid travel date");
      String start = Store.str(req, "StartReading").trim(), end = Store.str(req, "EndReading").trim();
      JsonObject r = m.reading(emp, day);
      if (!start.isEmpty()) {
        if (number(start) == null) return status("Invalid reading");
        if (r != null) return status("Opening reading already submitted for this date");
        r = new JsonObject();
        r.addProperty("ReadingID", st.nextId++);
        r.addProperty("GnetAssociateID", Store.str(emp, "GnetAssociateID"));
        r.addProperty("TravelDate", day.toString());
        r.addProperty("StartReading", start);
        r.addProperty("EndReading", "");
        r.addProperty("StartReadingImage", Store.str(req, "StartReadingImageArr"));
        r.addProperty("EndReadingImage", "");
        m.readings.add(r);
        return status("Data inserted successfully");
      }
      if (end.isEmpty()) return status("Enter the reading");
      if (number(end) == null) return status("Invalid reading");
      if (r == null) return status("Opening reading not found for this date");
      if (!Store.str(r, "EndReading").isEmpty()) return status("Closing reading already submitted for this date");
      if (number(Store.str(r, "StartReading")) > number(end)) return status("Start reading cannot be greater than End reading");
      r.addProperty("EndReading", end);
      r.addProperty("EndReadingImage", Store.str(req, "EndReadingImageArr"));
      return status("Data inserted successfully");
    });

    // Info: EmployeeCode. The employee's tracked days (an array, in the regularization rows' shape),
    // Status Open until the closing reading is in, then Closed
    s.soap("GetMileageDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      JsonArray list = new JsonArray();
      if (emp == null) return list;
      for (JsonObject r : m.of(m.readings, emp)) {
        JsonObject row = row(list.size() + 1, r.get("ReadingID").getAsInt(), r, "");
        row.addProperty("Status", Store.str(r, "EndReading").isEmpty() ? "Open" : "Closed");
        list.add(row);
      }
      return list;
    });

    // Body: Empcode, TravelDate ("05-March-2024"), StartReading, EndReading, Remark. A past day
    // (or today), once per day, closing not below opening
    s.rest("api/InsertMileageRegularization", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid employee code");
      LocalDate day = date(Store.str(req, "TravelDate"));
      if (day == null || day.isAfter(today())) return Store.reply(false, "Invalid travel date");
      Double start = number(Store.str(req, "StartReading")), end = number(Store.str(req, "EndReading"));
      if (start == null || end == null) return Store.reply(false, "Invalid reading");
      if (start > end) return Store.reply(false, "Start reading cannot be greater than End reading");
      for (JsonObject g : m.of(m.regularizations, emp))
        if (Store.str(g, "TravelDate").equals(day.toString())) return Store.reply(false, "Mileage regularization already applied for this date");
      JsonObject g = new JsonObject();
      g.addProperty("MileageRegularizationId", st.nextId++);
      g.addProperty("GnetAssociateID", Store.str(emp, "GnetAssociateID"));
      g.addProperty("TravelDate", day.toString());
      g.addProperty("StartReading", Store.str(req, "StartReading").trim());
      g.addProperty("EndReading", Store.str(req, "EndReading").trim());
      g.addProperty("Remark", Store.str(req, "Remark"));
      g.addProperty("Status", "Pending");
      m.regularizations.add(g);
      return Store.reply(true, "Mileage regularization submitted successfully");
    });

    // Body: EmpCode. The employee's mileage regularizations
    s.rest("api/GetMileageRegularizationDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      JsonArray list = new JsonArray();
      if (emp != null)
        for (JsonObject g : m.of(m.regularizations, emp))
          list.add(row(list.size() + 1, g.get("MileageRegularizationId").getAsInt(), g, Store.str(g, "Remark")));
      JsonObject r = Store.reply(!list.isEmpty(), list.isEmpty() ? "No data found" : "Data found successfully");
      r.add("MileageRegularizationlst", list);
      return r;
    });
  }

  /** A list row as the app reads it (MileageRegularizationlst), the date as "05 Mar 2024". */
  private static JsonObject row(int srNo, int id, JsonObject o, String remark) {
    JsonObject row = new JsonObject();
    row.addProperty("SrNo", srNo);
    row.addProperty("MileageRegularizationId", id);
    row.addProperty("TravelDate", Store.fmt(LocalDate.parse(Store.str(o, "TravelDate")), "dd MMM yyyy"));
    row.addProperty("StartReading", Store.str(o, "StartReading"));
    row.addProperty("EndReading", Store.str(o, "EndReading"));
    row.addProperty("Remark", remark);
    row.addProperty("Status", Store.str(o, "Status"));
    row.addProperty("ApprovalStatus", Store.str(o, "Status"));
    row.addProperty("ApprovalRemark", "");
    row.addProperty("ApproveBy", "");
    row.addProperty("ApprovedDate", "");
    return row;
  }

  /** Today by this machine's clock setting (java.util's default time zone: the phone's in runs and tests). */
  private static LocalDate today() {
    Calendar c = Calendar.getInstance();
    return LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
  }

  /** The employee's reading of that day, or null. */
  private JsonObject reading(JsonObject emp, LocalDate day) {
    for (JsonObject r : of(readings, emp))
      if (Store.str(r, "TravelDate").equals(day.toString())) return r;
    return null;
  }

  private List<JsonObject> of(List<JsonObject> rows, JsonObject emp) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject r : rows)
      if (Store.str(r, "GnetAssociateID").equals(Store.str(emp, "GnetAssociateID"))) out.add(r);
    return out;
  }

  /** The app's mileage dates ("05-March-2024", full English month), else the forms Store knows. */
  private static LocalDate date(String s) {
    try {
      return LocalDate.parse(s.trim(), new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("dd-MMMM-yyyy")
          .toFormatter(Locale.ENGLISH));
    } catch (RuntimeException e) {
      return Store.date(s);
    }
  }

  /** An odometer reading (a non-negative number), or null. */
  private static Double number(String s) {
    try {
      double d = Double.parseDouble(s.trim());
      return d >= 0 && !Double.isInfinite(d) ? d : null;
    } catch (RuntimeException e) {
      return null;
    }
  }

  private static JsonObject status(String status) {
    JsonObject r = new JsonObject();
    r.addProperty("Status", status);
    return r;
  }
}
