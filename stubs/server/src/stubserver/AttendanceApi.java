package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Attendance in the stand-in server: the office geofence, the associates' attendance zones (one with a
 * Bluetooth beacon), marking IN then OUT through an attendance token (SOAP CreateAttendanceToken1, the
 * optional beacon check, CheckValidAttendanceToken1, InsertAssociatePicture) or directly
 * (Api/GetAttendanceMarking), the open-day check of the home screen, the attendance validation of every
 * caller, and the reads of what was marked (today's status, the weekly sheet, the time sheet).
 * Seed (here): client 42's office in Pune (18.5204, 73.8567, radius 100 m, shift 09:00-18:00); the demo
 * employee's zone is that office; employee 100002's zone is the same place with beacon B-301.
 * st.marks rows, one a mark: {MarkID, InnovID, GnetAssociateID, AttendanceDate (yyyy-MM-dd), InorOut
 * (IN/OUT), Time (HH:mm:ss), Latitude, Longitude, FromAnyWhere (1/0), Via (Token, Marking,
 * UpdateAttendanceStatus)}. st.pictures rows: the InsertAssociatePicture request as sent, plus PictureID.
 * Today and the time of a mark follow this machine's clock setting (java.util's default time zone),
 * which in runs and tests is the phone's: the runner's later step moves both.
 */
final class AttendanceApi {
  private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.ENGLISH);

  private final Store st;
  private final List<JsonObject> offices = new ArrayList<>();  // {ClientID, Latitude, Longitude, Radius, ShiftIn, ShiftOut}
  private final List<JsonObject> zones = new ArrayList<>();    // {InnovID, worklocation, latitude, longitude, Radius, BluetoothName, BlutoothMacAdress, BeaconID}
  private final Map<String, JsonObject> tokens = new HashMap<>();  // AttendanceTokenID -> the mark it stands for, until validated

  private AttendanceApi(Store st) {
    this.st = st;
    JsonObject pune = new JsonObject();
    pune.addProperty("ClientID", "42");
    pune.addProperty("Latitude", "18.5204");
    pune.addProperty("Longitude", "73.8567");
    pune.addProperty("Radius", 100);
    pune.addProperty("ShiftIn", "09:00:00");
    pune.addProperty("ShiftOut", "18:00:00");
    offices.add(pune);
    zones.add(zone("100001", "Pune office", "", "", ""));
    zones.add(zone("100002", "Pune office, floor 3", "B-301 Floor 3", "C4:7C:8D:6A:11:01", "B-301"));
  }

  private static JsonObject zone(String innovId, String name, String btName, String mac, String beaconId) {
    JsonObject z = new JsonObject();
    z.addProperty("InnovID", innovId);
    z.addProperty("worklocation", name);
    z.addProperty("latitude", "18.5204");
    z.addProperty("longitude", "73.8567");
    z.addProperty("Radius", 100);
    z.addProperty("BluetoothName", btName);
    z.addProperty("BlutoothMacAdress", mac);
    z.addProperty("BeaconID", beaconId);
    return z;
  }

  static void register(StubServer s) {
    AttendanceApi a = new AttendanceApi(s.store);
    Store st = s.store;

    // ---- REST ----

    // Body: InnovId. The office the associate marks at; none for an associate who may mark from anywhere
    s.rest("Api/Geofancing", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      JsonObject office = a.office(emp);
      if (office == null || Store.str(emp, "AttendanceFromAnyWhere").equals("1")) {
        JsonObject r = Store.reply(true, "No geofence: attendance from anywhere");
        r.addProperty("Latitude", "");
        r.addProperty("Longitude", "");
        return r;
      }
      JsonObject r = Store.reply(true, "Success");
      r.add("Latitude", office.get("Latitude"));
      r.add("Longitude", office.get("Longitude"));
      r.add("Radius", office.get("Radius"));
      return r;
    });

    // Body: InnovID, GNETAssociateID, FromDate, ToDate ("05-Mar-2024"), Type. Success has Message "Success"
    s.rest("Api/AttendanceValidation", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      LocalDate from = Store.date(Store.str(req, "FromDate"));
      LocalDate to = Store.str(req, "ToDate").isEmpty() ? from : Store.date(Store.str(req, "ToDate"));
      if (from == null || to == null || to.isBefore(from)) return Store.reply(false, "Invalid date");
      for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
        String refusal = a.validate(emp, Store.str(req, "Type"), d);
        if (refusal != null) return Store.reply(false, refusal);
      }
      return Store.reply(true, "Success");
    });

    // Body: GNETAssociateId. The associate's last attendance day: whether it is today, and whether it has its IN and OUT
    s.rest("api/GetAttendanceStatus", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      LocalDate today = today();
      LocalDate last = a.lastDay(emp);
      LocalDate day = last == null ? today : last;
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("Attendancedate", Store.fmt(day, "dd-MMM-yyyy"));
      r.addProperty("IsIN", a.mark(emp, day, "IN") != null ? "1" : "0");
      r.addProperty("IsOUT", a.mark(emp, day, "OUT") != null ? "1" : "0");
      r.addProperty("IsTodaysAttendance", day.equals(today) ? "1" : "0");
      return r;
    });

    // Body: GNETAssociateId, AttendanceDate. Logs the associate out of a day left open, at the end of the shift
    s.rest("api/UpdateAttendanceStatus", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      LocalDate day = Store.date(Store.str(req, "AttendanceDate"));
      if (day == null) return Store.reply(false, "Invalid date");
      JsonObject in = a.mark(emp, day, "IN");
      if (in == null || a.mark(emp, day, "OUT") != null)
        return Store.reply(false, "No open attendance on " + Store.fmt(day, "dd-MMM-yyyy"));
      JsonObject office = a.office(emp);
      String out = office == null ? "18:00:00" : Store.str(office, "ShiftOut");
      if (out.compareTo(Store.str(in, "Time")) < 0) out = Store.str(in, "Time");
      a.addMark(emp, day, "OUT", out, "", "", "0", "UpdateAttendanceStatus");
      return Store.reply(true, "Success");
    });

    // Body: AttendanceDate, EmployeeId (GnetAssociateID), Latitude, Longitude. Quick attendance: IN, then OUT
    s.rest("Api/GetAttendanceMarking", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      LocalDate day = Store.date(Store.str(req, "AttendanceDate"));
      if (day == null || !day.equals(today())) return Store.reply(false, "Attendance can be marked only for today");
      String lat = Store.str(req, "Latitude"), lon = Store.str(req, "Longitude");
      if (!Store.str(emp, "AttendanceFromAnyWhere").equals("1") && a.zoneAt(emp, lat, lon) == null)
        return Store.reply(false, "Attendance input is outside the zone");
      String inOrOut = a.mark(emp, day, "IN") == null ? "IN" : a.mark(emp, day, "OUT") == null ? "OUT" : null;
      if (inOrOut == null) return Store.reply(false, "Attendance IN and OUT are already marked for " + Store.fmt(day, "dd-MMM-yyyy"));
      JsonObject m = a.addMark(emp, day, inOrOut, now().format(TIME), lat, lon,
          Store.str(emp, "AttendanceFromAnyWhere"), "Marking");
      return Store.reply(true, "Attendance " + inOrOut + " marked at " + display(Store.str(m, "Time")));
    });

    // Body: AssociateID, MappingID, FromDate, Todate ("05-Mar-2024"). One row a day up to today
    s.rest("Api/GetDigiTracAttendaceTimeAsheet", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      LocalDate from = Store.date(Store.str(req, "FromDate")), to = Store.date(Store.str(req, "Todate"));
      if (from == null || to == null || to.isBefore(from)) return Store.reply(false, "Invalid date range");
      if (to.isAfter(today())) to = today();
      JsonArray rows = new JsonArray();
      for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) rows.add(a.timeSheetRow(emp, d));
      JsonObject r = Store.reply(!rows.isEmpty(), rows.isEmpty() ? "No Data Found" : "Data found successfully");
      r.add("LSTAttendaceTimeAsheetDetails", rows);
      return r;
    });

    // ---- SOAP (Info: a JSON array with one object) ----

    // [{innovId}]: the associate's zones (map markers)
    s.soap("GetAssosiateAttendenceZone", req -> {
      JsonObject emp = st.employeeFor(req);
      JsonArray list = new JsonArray();
      if (emp != null) {
        for (JsonObject z : a.zonesOf(emp)) {
          JsonObject row = z.deepCopy();
          row.remove("InnovID");
          row.remove("Radius");
          row.remove("BeaconID");
          list.add(row);
        }
      }
      JsonObject r = Store.reply(emp != null, emp == null ? "Associate not found" : "Success");
      r.add("LstZones", list);
      return r;
    });

    // [{innovId}]: the attendance types, the dates that can be marked (the last is today) and today's IN/OUT
    s.soap("GetAttendanceStatus4", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      LocalDate today = today();
      JsonArray types = new JsonArray();
      JsonObject att = new JsonObject();
      att.addProperty("id", "1");
      att.addProperty("FullName", "Attendance");
      types.add(att);
      JsonArray dates = new JsonArray();
      LocalDate yesterday = today.minusDays(1);
      if (a.mark(emp, yesterday, "IN") != null && a.mark(emp, yesterday, "OUT") == null) dates.add(dateItem(yesterday, "1"));
      dates.add(dateItem(today, "0"));
      JsonObject in = a.mark(emp, today, "IN"), out = a.mark(emp, today, "OUT");
      JsonObject r = Store.reply(true, "Success");
      r.add("LstAttendanceDropDown", types);
      r.add("AttendanceDateCollection", dates);
      r.addProperty("InTime", in == null ? "" : display(Store.str(in, "Time")));
      r.addProperty("OutTime", out == null ? "" : display(Store.str(out, "Time")));
      r.addProperty("Tolworkinghrs", hours(in, out));
      r.addProperty("IsDayorNight", "Day");
      r.addProperty("CurrentServerTime", now().format(DateTimeFormatter.ofPattern("hh:mm:ssa", Locale.ENGLISH)));
      return r;
    });

    // [{innovId, attendanceDate}]: that day's IN and OUT
    s.soap("GetTodayAttendanceStatus1", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      LocalDate day = Store.date(Store.str(req, "attendanceDate"));
      if (day == null) day = today();
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("InStatus", String.valueOf(a.mark(emp, day, "IN") != null));
      r.addProperty("OutStatus", String.valueOf(a.mark(emp, day, "OUT") != null));
      r.addProperty("Attendencedate", Store.fmt(day, "dd-MMM-yyyy"));
      r.addProperty("Day", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
      return r;
    });

    // [{InnovID, Latitude, Longitude, InorOut (1 IN, 0 OUT), AttendanceFromAnyWhereValue, attendanceDate, ...}]:
    // a token for the mark, with the position check (T inside a zone, F outside, N from anywhere) and whether a
    // beacon must be found. A mark that can't be made has GPSAttendanceCriteriaFlag "null".
    s.soap("CreateAttendanceToken1", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      String lat = Store.str(req, "Latitude"), lon = Store.str(req, "Longitude");
      String inOrOut = Store.str(req, "InorOut").equals("1") ? "IN" : Store.str(req, "InorOut").equals("0") ? "OUT" : "";
      if (lat.isEmpty() || lon.isEmpty() || inOrOut.isEmpty()) return Store.reply(false, "Location or IN/OUT not sent");
      LocalDate day = Store.str(req, "attendanceDate").isEmpty() ? today() : Store.date(Store.str(req, "attendanceDate"));
      String refusal = a.markRefusal(emp, day, inOrOut);
      JsonObject r = Store.reply(true, refusal == null ? "Token created" : refusal);
      if (refusal != null) {
        r.addProperty("GPSAttendanceCriteriaFlag", "null");
        r.addProperty("IsBecaonApplicable", "0");
        r.addProperty("AttendanceTokenID", "");
        return r;
      }
      boolean anywhere = Store.str(req, "AttendanceFromAnyWhereValue").equals("1") && Store.str(emp, "AttendanceFromAnyWhere").equals("1");
      boolean beacons = !anywhere && !a.beaconsOf(emp).isEmpty();
      String criteria = anywhere ? "N" : a.zoneAt(emp, lat, lon) != null ? "T" : "F";
      JsonObject t = new JsonObject();
      String id = String.valueOf(100000 + st.random.nextInt(900000));
      t.addProperty("InnovID", Store.str(emp, "InnovID"));
      t.addProperty("Date", day.toString());
      t.addProperty("InorOut", inOrOut);
      t.addProperty("Latitude", lat);
      t.addProperty("Longitude", lon);
      t.addProperty("FromAnyWhere", anywhere ? "1" : "0");
      t.addProperty("Criteria", criteria);
      t.addProperty("Beacon", beacons);
      t.addProperty("BeaconFound", false);
      a.tokens.put(id, t);
      r.addProperty("GPSAttendanceCriteriaFlag", criteria);
      r.addProperty("IsBecaonApplicable", beacons ? "1" : "0");
      r.addProperty("AttendanceTokenID", id);
      return r;
    });

    // [{InnovID, AttendanceTokenID}]: the beacons of the associate's zones
    s.soap("GetBeaconList", req -> {
      JsonObject t = a.tokens.get(Store.str(req, "AttendanceTokenID"));
      JsonArray list = new JsonArray();
      if (t != null) list = a.beaconsOf(st.employeeFor(t));
      JsonObject r = Store.reply(t != null, t == null ? "Invalid token" : "Success");
      r.add("lstBeacon", list);
      return r;
    });

    // [{AttendanceTokenID, MACaddress, BeaconID}]: the phone found this beacon
    s.soap("SendBeaconStatus", req -> {
      JsonObject t = a.tokens.get(Store.str(req, "AttendanceTokenID"));
      if (t == null) return Store.reply(false, "Invalid token");
      for (JsonElement b : a.beaconsOf(st.employeeFor(t))) {
        if (Store.str(b.getAsJsonObject(), "MACaddress").equalsIgnoreCase(Store.str(req, "MACaddress"))
            && Store.str(b.getAsJsonObject(), "BeaconID").equals(Store.str(req, "BeaconID"))) {
          t.addProperty("BeaconFound", true);
          return Store.reply(true, "Beacon verified");
        }
      }
      return Store.reply(false, "Beacon not registered for this zone");
    });

    // [{AttendanceTokenID}]: "1" when the mark may go on (its zone's beacon was found)
    s.soap("GetContinueFlag", req -> {
      JsonObject t = a.tokens.get(Store.str(req, "AttendanceTokenID"));
      JsonObject r = Store.reply(t != null, t == null ? "Invalid token" : "Success");
      r.addProperty("Continue", t != null && a.passes(t) ? "1" : "0");
      return r;
    });

    // [{AttendanceTokenId}]: the token is used: the mark is stored (IN or OUT, now)
    s.soap("CheckValidAttendanceToken1", req -> {
      JsonObject t = a.tokens.get(Store.str(req, "AttendanceTokenId"));
      if (t == null || !a.passes(t)) return Store.reply(false, "Invalid attendance token");
      a.tokens.remove(Store.str(req, "AttendanceTokenId"));
      JsonObject emp = st.employeeFor(t);
      LocalDate day = LocalDate.parse(Store.str(t, "Date"));
      String refusal = a.markRefusal(emp, day, Store.str(t, "InorOut"));
      if (refusal != null) return Store.reply(false, refusal);
      a.addMark(emp, day, Store.str(t, "InorOut"), now().format(TIME), Store.str(t, "Latitude"), Store.str(t, "Longitude"),
          Store.str(t, "FromAnyWhere"), "Token");
      JsonObject in = a.mark(emp, day, "IN"), out = a.mark(emp, day, "OUT");
      JsonObject r = Store.reply(true, "Attendance " + Store.str(t, "InorOut") + " marked");
      r.addProperty("AttendanceDate", Store.fmt(day, "dd-MMM-yyyy"));
      r.addProperty("InorOutFlag", Store.str(t, "InorOut"));
      r.addProperty("InTime", in == null ? "" : display(Store.str(in, "Time")));
      r.addProperty("OutTime", out == null ? "" : display(Store.str(out, "Time")));
      return r;
    });

    // [{innovId, Attendencedate, InTime, OutTime, Picture (base64)}]: stored as sent; "Updated" on success.
    // The picture may be empty only for an associate whose attendance takes no photo.
    s.soap("InsertAssociatePicture", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      if (Store.str(req, "Picture").isEmpty() && !Store.str(emp, "IsAttendanceCamera").equals("0"))
        return Store.reply(false, "Picture missing");
      JsonObject row = req.deepCopy();
      row.addProperty("PictureID", st.nextId++);
      st.pictures.add(row);
      JsonObject r = new JsonObject();
      r.addProperty("Status", "Updated");
      r.addProperty("PictureID", row.get("PictureID").getAsInt());
      return r;
    });

    // [{InnovID, Startdate, Enddate}]: the days marked in the range, week by week (Monday to Sunday)
    s.soap("GetAttendance2", req -> {
      JsonObject emp = st.employeeFor(req);
      LocalDate from = Store.date(Store.str(req, "Startdate")), to = Store.date(Store.str(req, "Enddate"));
      if (emp == null || from == null || to == null) return Store.reply(false, "Invalid request");
      JsonArray weeks = new JsonArray();
      int no = 1;
      for (LocalDate start = from.with(DayOfWeek.MONDAY); !start.isAfter(to); start = start.plusWeeks(1), no++) {
        LocalDate end = start.plusDays(6);
        JsonArray days = new JsonArray();
        for (LocalDate d = start.isBefore(from) ? from : start; !d.isAfter(end) && !d.isAfter(to); d = d.plusDays(1)) {
          JsonObject in = a.mark(emp, d, "IN"), out = a.mark(emp, d, "OUT");
          if (in == null) continue;
          JsonObject row = new JsonObject();
          row.addProperty("AttendanceDate", Store.fmt(d, "dd MMM yyyy"));
          row.addProperty("InDateTime", display(Store.str(in, "Time")));
          row.addProperty("OutDateTime", out == null ? "" : display(Store.str(out, "Time")));
          row.addProperty("Workinghrs", out == null ? "" : hours(in, out));
          row.addProperty("WeekStartDate", Store.fmt(start, "dd-MMM-yyyy"));
          row.addProperty("WeekEndDate", Store.fmt(end, "dd-MMM-yyyy"));
          days.add(row);
        }
        JsonObject w = new JsonObject();
        w.addProperty("WeekNo", String.valueOf(no));
        w.addProperty("WeekStartDate", Store.fmt(start, "dd-MMM-yyyy"));
        w.addProperty("WeekEndDate", Store.fmt(end, "dd-MMM-yyyy"));
        w.add("AttendenceList", days);
        weeks.add(w);
      }
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("StartDate", Store.fmt(from, "dd-MMM-yyyy"));
      r.addProperty("EndDate", Store.fmt(to, "dd-MMM-yyyy"));
      r.add("AttendenceWeekList", weeks);
      return r;
    });
  }

  // ---- rules ----

  /**
   * Why the associate's attendance validation of that type fails on day d, or null. AT: marking today
   * (not on leave, not already complete); RI: a bill date needs attendance; AR and the other
   * regularization types: a past or present day not complete and not on leave; LR and the leave types:
   * a day without attendance or another leave.
   */
  private String validate(JsonObject emp, String type, LocalDate d) {
    String date = Store.fmt(d, "dd-MMM-yyyy");
    boolean in = mark(emp, d, "IN") != null, complete = in && mark(emp, d, "OUT") != null;
    boolean onLeave = st.overlaps(emp, d, d);
    if (type.equalsIgnoreCase("AT")) {
      if (!d.equals(today())) return "Attendance can be marked only for today";
      if (onLeave) return "Leave is applied for " + date;
      if (complete) return "Attendance is already marked for " + date;
      return null;
    }
    if (type.equalsIgnoreCase("RI")) return in ? null : "Attendance is not marked on " + date;
    if (type.equalsIgnoreCase("LR") || isLeaveType(type)) {
      if (in) return "Attendance is marked on " + date;
      if (onLeave) return "Leave is already applied for " + date;
      return null;
    }
    if (d.isAfter(today())) return "Regularization can't be applied for a future date";
    if (complete) return "Attendance is already marked for " + date;
    if (onLeave) return "Leave is applied for " + date;
    return null;
  }

  private boolean isLeaveType(String type) {
    for (JsonElement e : st.leaveTypes)
      if (e.getAsJsonObject().get("RegularizationType").getAsString().equalsIgnoreCase(type)) return true;
    return false;
  }

  /** Why an IN or OUT can't be marked on day, or null: only today (or yesterday still open), IN before OUT, once each. */
  private String markRefusal(JsonObject emp, LocalDate day, String inOrOut) {
    String date = day == null ? "" : Store.fmt(day, "dd-MMM-yyyy");
    LocalDate today = today();
    boolean openYesterday = today.minusDays(1).equals(day) && mark(emp, day, "IN") != null && mark(emp, day, "OUT") == null;
    if (day == null || !(day.equals(today) || openYesterday)) return "Attendance can be marked only for today";
    if (inOrOut.equals("IN") && mark(emp, day, "IN") != null) return "Attendance IN is already marked for " + date;
    if (inOrOut.equals("OUT") && mark(emp, day, "IN") == null) return "Attendance IN is not marked for " + date;
    if (inOrOut.equals("OUT") && mark(emp, day, "OUT") != null) return "Attendance OUT is already marked for " + date;
    return null;
  }

  /** A token's mark may be made: inside a zone by GPS or from anywhere, and the zone's beacon found where there is one. */
  private boolean passes(JsonObject t) {
    boolean position = !Store.str(t, "Criteria").equals("F");
    boolean beacon = !t.get("Beacon").getAsBoolean() || t.get("BeaconFound").getAsBoolean();
    return t.get("Beacon").getAsBoolean() ? beacon : position;
  }

  // ---- store ----

  private JsonObject office(JsonObject emp) {
    for (JsonObject o : offices) if (Store.str(o, "ClientID").equals(Store.str(emp, "ClientID"))) return o;
    return null;
  }

  private List<JsonObject> zonesOf(JsonObject emp) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject z : zones) if (Store.str(z, "InnovID").equals(Store.str(emp, "InnovID"))) out.add(z);
    return out;
  }

  /** The associate's zone whose radius holds the position, or null. */
  private JsonObject zoneAt(JsonObject emp, String lat, String lon) {
    try {
      double la = Double.parseDouble(lat), lo = Double.parseDouble(lon);
      for (JsonObject z : zonesOf(emp))
        if (metres(la, lo, Double.parseDouble(Store.str(z, "latitude")), Double.parseDouble(Store.str(z, "longitude")))
            <= z.get("Radius").getAsDouble()) return z;
    } catch (NumberFormatException ignored) {
    }
    return null;
  }

  private JsonArray beaconsOf(JsonObject emp) {
    JsonArray list = new JsonArray();
    if (emp == null) return list;
    for (JsonObject z : zonesOf(emp)) {
      if (Store.str(z, "BeaconID").isEmpty()) continue;
      JsonObject b = new JsonObject();
      b.add("BeaconID", z.get("BeaconID"));
      b.add("MACaddress", z.get("BlutoothMacAdress"));
      list.add(b);
    }
    return list;
  }

  /** The associate's first IN or last OUT of the day, or null. */
  private JsonObject mark(JsonObject emp, LocalDate day, String inOrOut) {
    JsonObject found = null;
    for (JsonElement e : st.marks) {
      JsonObject m = e.getAsJsonObject();
      if (Store.str(m, "InnovID").equals(Store.str(emp, "InnovID")) && Store.str(m, "AttendanceDate").equals(day.toString())
          && Store.str(m, "InorOut").equals(inOrOut)) {
        found = m;
        if (inOrOut.equals("IN")) break;
      }
    }
    return found;
  }

  /** The latest day the associate marked IN, or null. */
  private LocalDate lastDay(JsonObject emp) {
    LocalDate last = null;
    for (JsonElement e : st.marks) {
      JsonObject m = e.getAsJsonObject();
      if (!Store.str(m, "InnovID").equals(Store.str(emp, "InnovID")) || !Store.str(m, "InorOut").equals("IN")) continue;
      LocalDate d = LocalDate.parse(Store.str(m, "AttendanceDate"));
      if (last == null || d.isAfter(last)) last = d;
    }
    return last;
  }

  private JsonObject addMark(JsonObject emp, LocalDate day, String inOrOut, String time, String lat, String lon, String anywhere, String via) {
    JsonObject m = new JsonObject();
    m.addProperty("MarkID", st.nextId++);
    m.addProperty("InnovID", Store.str(emp, "InnovID"));
    m.addProperty("GnetAssociateID", Store.str(emp, "GnetAssociateID"));
    m.addProperty("AttendanceDate", day.toString());
    m.addProperty("InorOut", inOrOut);
    m.addProperty("Time", time);
    m.addProperty("Latitude", lat);
    m.addProperty("Longitude", lon);
    m.addProperty("FromAnyWhere", anywhere);
    m.addProperty("Via", via);
    st.marks.add(m);
    return m;
  }

  /** One time-sheet row: the day's IN and OUT (HH:mm:ss, empty when none) and its status. */
  private JsonObject timeSheetRow(JsonObject emp, LocalDate d) {
    JsonObject in = mark(emp, d, "IN"), out = mark(emp, d, "OUT");
    JsonObject office = office(emp);
    String status, colour, hex;
    if (in != null && (out != null || d.equals(today()))) {
      status = "Present"; colour = "Green"; hex = "#2E7D32";
    } else if (in != null) {
      status = "Out punch missing"; colour = "Yellow"; hex = "#F9A825";
    } else if (st.overlaps(emp, d, d)) {
      status = "Leave"; colour = "Purple"; hex = "#6A1B9A";
    } else if (holiday(d)) {
      status = "Holiday"; colour = "Blue"; hex = "#1565C0";
    } else if (d.getDayOfWeek() == DayOfWeek.SUNDAY) {
      status = "Week off"; colour = "Grey"; hex = "#757575";
    } else if (d.equals(today())) {
      status = "Not marked"; colour = "Grey"; hex = "#757575";
    } else {
      status = "Absent"; colour = "Red"; hex = "#C62828";
    }
    JsonObject r = new JsonObject();
    r.addProperty("AttendanceDate", Store.fmt(d, "dd MMM yyyy"));
    r.addProperty("Day", d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
    r.addProperty("InsTime", in == null ? "" : Store.str(in, "Time"));
    r.addProperty("OutTime", out == null ? "" : Store.str(out, "Time"));
    r.addProperty("WorkHours", out == null ? "" : hours(in, out));
    r.addProperty("Shift", office == null ? "General" : "General (" + Store.str(office, "ShiftIn").substring(0, 5) + " - "
        + Store.str(office, "ShiftOut").substring(0, 5) + ")");
    r.addProperty("AttendanceStatus", status);
    r.addProperty("HexCode", hex);
    r.addProperty("Colour", colour);
    r.addProperty("isSelected", false);
    return r;
  }

  private boolean holiday(LocalDate d) {
    for (JsonElement e : st.holidays)
      if (d.equals(Store.date(Store.str(e.getAsJsonObject(), "HolidayDate")))) return true;
    return false;
  }

  // ---- helpers ----

  /** Now on this machine's clock setting (java.util's default zone, which the runner's later step moves). */
  static LocalDateTime now() {
    Calendar c = Calendar.getInstance();
    return LocalDateTime.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
        c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
  }

  static LocalDate today() {
    return now().toLocalDate();
  }

  private static JsonObject dateItem(LocalDate d, String previous) {
    JsonObject o = new JsonObject();
    o.addProperty("AttendanceDate", Store.fmt(d, "dd-MMM-yyyy"));
    o.addProperty("IsPreviousDay", previous);
    return o;
  }

  /** "14:05:09" as the screens show it: "02:05 PM". */
  private static String display(String time) {
    return LocalTime.parse(time).format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH));
  }

  /** Hours worked between the IN and the OUT (or now, while the day is open), "HH:mm"; "" without an IN. */
  private static String hours(JsonObject in, JsonObject out) {
    if (in == null) return "";
    LocalDateTime start = LocalDate.parse(Store.str(in, "AttendanceDate")).atTime(LocalTime.parse(Store.str(in, "Time")));
    LocalDateTime end = out == null ? now() : LocalDate.parse(Store.str(out, "AttendanceDate")).atTime(LocalTime.parse(Store.str(out, "Time")));
    long min = Math.max(0, ChronoUnit.MINUTES.between(start, end));
    return String.format(Locale.ENGLISH, "%02d:%02d", min / 60, min % 60);
  }

  /** Great-circle distance in metres. */
  private static double metres(double lat1, double lon1, double lat2, double lon2) {
    double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
    double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
    double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
    return 2 * 6371008.8 * Math.asin(Math.sqrt(h));
  }
}
