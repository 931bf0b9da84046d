/*
 * Holds tokens and visits in memory on the instance that register builds. A visit needs two calls
 * in order: CreateLogYourVisitToken records the employee, place and time under a random six-digit
 * id, and CheckValidLogYourVisitToken later stores the visit with that recorded time and place
 * rather than the time of the second call. Token times come from AttendanceApi.now, so visits fall
 * on the same clock as the attendance marks. GetLYVLog merges those marks with the stored visits
 * and orders them by comparing their LogTime text.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Field visits ("log your visit") of the stand-in server, SOAP methods on the records host:
 * CreateLogYourVisitToken hands out a token for the place the phone is at, CheckValidLogYourVisitToken
 * takes the token back with the photo taken there and stores the visit with its photo (each token
 * once), and GetLYVLog lists an employee's visits of a day (type LYV) in time order, with the day's
 * attendance marks (type IN / OUT, from the store's marks). No seed: the day's log starts empty.
 */
final class VisitApi {
  private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.ENGLISH);

  private final Map<String, JsonObject> tokens = new HashMap<>();   // LogYourVisitTokenID -> {AssociateID, Latitude, Longitude, At, Used}
  private final List<JsonObject> visits = new ArrayList<>();        // {LogID, AssociateID, LogDate, LogTime, Latitude, Longitude, Type, Picture}

  private VisitApi() {
  }

  static void register(StubServer s) {
    Store st = s.store;
    VisitApi v = new VisitApi();

    // Info: InnovID, AssociateId, IMEI, Latitude, Longitude, Distance, LogYourVisit. The employee must
    // be allowed to log visits and the phone must know where it is.
    s.soap("CreateLogYourVisitToken", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return status("Invalid employee");
      if (!Store.str(emp, "LogYourVisit").equals("1")) return status("Log your visit is not enabled");
      Double lat = coordinate(Store.str(req, "Latitude"), 90), lon = coordinate(Store.str(req, "Longitude"), 180);
      if (lat == null || lon == null || (lat == 0 && lon == 0)) return status("Location not found");
      String id = String.valueOf(100000 + st.random.nextInt(900000));
      while (v.tokens.containsKey(id)) id = String.valueOf(100000 + st.random.nextInt(900000));
      LocalDateTime now = AttendanceApi.now();   // the clock the attendance marks follow
      JsonObject t = new JsonObject();
      t.addProperty("AssociateID", Store.str(emp, "AssociateID"));
      t.addProperty("Latitude", Store.str(req, "Latitude"));
      t.addProperty("Longitude", Store.str(req, "Longitude"));
      t.addProperty("At", now.toString());
      t.addProperty("Used", false);
      v.tokens.put(id, t);
      JsonObject r = status("Success");
      r.addProperty("LogYourVisitTokenID", id);
      r.addProperty("DateAndTime", now.format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)));
      return r;
    });

    // Info: LogYourVisitTokenID, LogYourVisit, Picture (base64 JPEG). A token handed out and not yet
    // used, and a picture that is an image: the visit is stored at the token's place and time.
    s.soap("CheckValidLogYourVisitToken", req -> {
      JsonObject t = v.tokens.get(Store.str(req, "LogYourVisitTokenID"));
      if (t == null) return status("Invalid token");
      if (t.get("Used").getAsBoolean()) return status("Token already used");
      String picture = Store.str(req, "Picture");
      if (!isImage(picture)) return status("Picture not found");
      t.addProperty("Used", true);
      LocalDateTime at = LocalDateTime.parse(t.get("At").getAsString());
      JsonObject visit = new JsonObject();
      visit.addProperty("LogID", st.nextId++);
      visit.add("AssociateID", t.get("AssociateID"));
      visit.addProperty("LogDate", at.toLocalDate().toString());
      visit.addProperty("LogTime", at.format(TIME));
      visit.add("Latitude", t.get("Latitude"));
      visit.add("Longitude", t.get("Longitude"));
      visit.addProperty("Type", "LYV");
      visit.addProperty("Picture", picture);
      v.visits.add(visit);
      return status("Success");
    });

    // Info: AssociateId, LogDate (yyyy-MM-dd). "Empty" when the day has no entry.
    s.soap("GetLYVLog", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return status("Invalid employee");
      LocalDate day = Store.date(Store.str(req, "LogDate"));
      if (day == null) return status("Invalid date");
      List<JsonObject> rows = marks(st, emp, day);
      for (JsonObject visit : v.visits)
        if (visit.get("AssociateID").getAsString().equals(Store.str(emp, "AssociateID"))
            && visit.get("LogDate").getAsString().equals(day.toString())) rows.add(visit);
      if (rows.isEmpty()) return status("Empty");
      rows.sort((a, b) -> Store.str(a, "LogTime").compareTo(Store.str(b, "LogTime")));
      JsonArray list = new JsonArray();
      int srNo = 1;
      for (JsonObject row : rows) {
        JsonObject o = new JsonObject();
        o.addProperty("SrNo", String.valueOf(srNo++));
        for (String k : new String[]{"LogTime", "Latitude", "Longitude", "Type"}) o.addProperty(k, Store.str(row, k));
        list.add(o);
      }
      JsonObject r = status("Success");
      r.add("LogDataList", list);
      return r;
    });
  }

  /** The employee's attendance marks of that day as log rows {LogTime, Latitude, Longitude, Type IN/OUT}. */
  private static List<JsonObject> marks(Store st, JsonObject emp, LocalDate day) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : st.marks) {
      JsonObject m = e.getAsJsonObject();
      if (!Store.str(m, "InnovID").equals(Store.str(emp, "InnovID")) || !Store.str(m, "AttendanceDate").equals(day.toString())) continue;
      JsonObject row = new JsonObject();
      row.addProperty("LogTime", Store.str(m, "Time"));
      row.addProperty("Latitude", Store.str(m, "Latitude"));
      row.addProperty("Longitude", Store.str(m, "Longitude"));
      row.addProperty("Type", Store.str(m, "InorOut"));
      out.add(row);
    }
    return out;
  }

  private static JsonObject status(String status) {
    JsonObject r = new JsonObject();
    r.addProperty("Status", status);
    return r;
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

  /** True when the text is base64 (line breaks allowed) of a picture Java can read. */
  private static boolean isImage(String base64) {
    if (base64.isEmpty()) return false;
    try {
      return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64))) != null;
    } catch (IllegalArgumentException | IOException e) {
      return false;
    }
  }
}
