/*
 * Directions requests get a straight line between each pair of consecutive points, unlike the
 * Google Directions API, which follows roads and splits each leg into many steps.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Geo-tracking ("TordaTro") trips of the stand-in server. The phone's tracking service sends each
 * fix to api/InsertAssociateTordaTroNew (or the older api/InsertAssociateTordaTro): a fix without a
 * trip id opens a trip and the reply hands out its id, which later fixes must carry. The trip list
 * (by start date, newest first) and a trip's points (newest first: the app puts its Stop marker on
 * the first and its Start marker on the last) are read from what was sent; nothing is seeded.
 * The directions host (maps/api/directions/json) answers a route through the points it is given
 * (origin, waypoints, destination): one leg per pair of points, its polyline the straight line.
 */
final class TripApi {
  private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("dd/MM/yyyy,HH:mm:ss", Locale.ENGLISH);
  private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MMM-yyyy hh:mm a", Locale.ENGLISH);
  /** Minutes between fixes the server asks for (the app's own request is every two minutes). */
  private static final String INTERVAL = "2";

  private final List<JsonObject> trips = new ArrayList<>();  // {AssociateTordaTroID, GNETAssociateID, Start (LocalDateTime text), Points [...]}
  private int nextPoint = 1;

  private TripApi() {
  }

  static void register(StubServer s) {
    Store st = s.store;
    TripApi t = new TripApi();

    // Body: AssociateTordaTroID ("" opens a trip), GNETAssociateID, TordatroDateTime ("dd/MM/yyyy,HH:mm:ss"), InputType, Latitude, Longitude
    s.rest("api/InsertAssociateTordaTroNew", req -> t.insert(st, req));
    s.rest("api/InsertAssociateTordaTro", req -> t.insert(st, req));

    // Body: GNETAssociateID, FromDate, ToDate ("dd-MMM-yyyy"; empty = no bound). Trips started in the range, newest first
    s.rest("Api/GetAssociateTordaTroList", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid associate");
      String fromText = Store.str(req, "FromDate"), toText = Store.str(req, "ToDate");
      LocalDate from = Store.date(fromText), to = Store.date(toText);
      if ((!fromText.isBlank() && from == null) || (!toText.isBlank() && to == null)) return Store.reply(false, "Invalid date");
      if (from != null && to != null && from.isAfter(to)) return Store.reply(false, "From date must not be after To date");
      if ((from != null && from.isAfter(LocalDate.now())) || (to != null && to.isAfter(LocalDate.now())))
        return Store.reply(false, "Dates after today can't be searched");
      JsonArray list = new JsonArray();
      for (int i = t.trips.size() - 1; i >= 0; i--) {
        JsonObject trip = t.trips.get(i);
        if (!Store.str(trip, "GNETAssociateID").equals(Store.str(emp, "GnetAssociateID"))) continue;
        LocalDate day = LocalDateTime.parse(Store.str(trip, "Start")).toLocalDate();
        if ((from != null && day.isBefore(from)) || (to != null && day.isAfter(to))) continue;
        JsonArray points = trip.getAsJsonArray("Points");
        JsonObject row = new JsonObject();
        row.add("AssociateTordaTroID", trip.get("AssociateTordaTroID"));
        row.addProperty("StartDateTime", LocalDateTime.parse(Store.str(trip, "Start")).format(SHOWN));
        row.addProperty("StartAddress", place(points.get(0).getAsJsonObject()));
        row.addProperty("EndAddress", place(points.get(points.size() - 1).getAsJsonObject()));
        list.add(row);
      }
      JsonObject r = Store.reply(true, list.isEmpty() ? "No trips found" : "Data found successfully");
      r.add("lstTordaTroList", list);
      return r;
    });

    // Body: AssociateTordaTroID. The trip's points, the last sent first
    s.rest("api/GetAssociateTordaTroDetails", req -> {
      JsonObject trip = t.trip(Store.str(req, "AssociateTordaTroID"));
      if (trip == null) return Store.reply(false, "No data found");
      JsonArray points = trip.getAsJsonArray("Points"), list = new JsonArray();
      for (int i = points.size() - 1; i >= 0; i--) list.add(points.get(i).deepCopy());
      JsonObject r = Store.reply(true, "Data found successfully");
      r.add("lstTordaTroDetails", list);
      return r;
    });

    // GET ?origin=LAT,LNG&destination=LAT,LNG&waypoints=LAT,LNG|LAT,LNG|...&key=...
    s.rest("maps/api/directions/json", TripApi::directions);
  }

  private JsonObject insert(Store st, JsonObject req) {
    JsonObject emp = st.employeeFor(req);
    if (emp == null) return Store.reply(false, "Invalid associate");
    Double lat = number(Store.str(req, "Latitude")), lng = number(Store.str(req, "Longitude"));
    if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) return Store.reply(false, "Invalid location");
    LocalDateTime at;
    try {
      at = LocalDateTime.parse(Store.str(req, "TordatroDateTime"), SENT);
    } catch (RuntimeException e) {
      return Store.reply(false, "Invalid date time");
    }
    String id = Store.str(req, "AssociateTordaTroID");
    JsonObject trip;
    if (id.isEmpty()) {
      trip = new JsonObject();
      trip.addProperty("AssociateTordaTroID", String.valueOf(st.nextId++));
      trip.addProperty("GNETAssociateID", Store.str(emp, "GnetAssociateID"));
      trip.addProperty("Start", at.toString());
      trip.add("Points", new JsonArray());
      trips.add(trip);
    } else {
      trip = trip(id);
      // A trip id the server never handed out to this associate
      if (trip == null || !Store.str(trip, "GNETAssociateID").equals(Store.str(emp, "GnetAssociateID")))
        return Store.reply(false, "Invalid AssociateTordaTroID");
    }
    JsonObject point = new JsonObject();
    point.addProperty("AssociateTordaTroDetailID", String.valueOf(nextPoint++));
    point.addProperty("CreatedDate", at.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH)));
    point.addProperty("Latitute", Store.str(req, "Latitude"));
    point.addProperty("Longitude", Store.str(req, "Longitude"));
    point.addProperty("InputType", Store.str(req, "InputType"));
    trip.getAsJsonArray("Points").add(point);
    JsonObject r = Store.reply(true, "Location saved");
    r.add("AssociateTordaTroID", trip.get("AssociateTordaTroID"));
    r.addProperty("Timeinterval", INTERVAL);
    return r;
  }

  private JsonObject trip(String id) {
    for (JsonObject trip : trips) if (Store.str(trip, "AssociateTordaTroID").equals(id)) return trip;
    return null;
  }

  /** No geocoding here: a place is named by its coordinates. */
  private static String place(JsonObject point) {
    return Store.str(point, "Latitute") + ", " + Store.str(point, "Longitude");
  }

  private static Double number(String s) {
    try {
      return Double.parseDouble(s.trim());
    } catch (RuntimeException e) {
      return null;
    }
  }

  // ---- directions ----

  private static JsonObject directions(JsonObject req) {
    // The key parameter is never read. The Google Directions API refuses a missing or invalid key
    // with REQUEST_DENIED. The route here also has no waypoint_order, and its legs carry no
    // duration, both of which the real service returns.
    List<double[]> stops = new ArrayList<>();
    double[] origin = latLng(Store.str(req, "origin")), destination = latLng(Store.str(req, "destination"));
    JsonObject r = new JsonObject();
    r.add("routes", new JsonArray());
    if (origin == null || destination == null) {
      r.addProperty("status", "INVALID_REQUEST");
      return r;
    }
    stops.add(origin);
    for (String w : Store.str(req, "waypoints").split("\\|")) {
      // The optimize:true prefix is dropped, but the waypoints keep the order they were given. The
      // Google service may reorder them when asked to optimize and reports the new order in
      // waypoint_order.
      double[] p = latLng(w.replaceFirst("^(optimize:true|via:)", ""));
      if (p != null) stops.add(p);
    }
    stops.add(destination);
    JsonArray legs = new JsonArray();
    List<double[]> all = new ArrayList<>();
    for (int i = 0; i + 1 < stops.size(); i++) {
      double[] a = stops.get(i), b = stops.get(i + 1);
      // The distance is the great-circle length between the two points, so it is never longer than
      // the road distance the Google service would report for the same leg.
      long meters = Math.round(distance(a, b));
      JsonObject step = new JsonObject();
      step.add("start_location", location(a));
      step.add("end_location", location(b));
      step.add("distance", value(meters));
      JsonObject line = new JsonObject();
      line.addProperty("points", encode(List.of(a, b)));
      step.add("polyline", line);
      JsonArray steps = new JsonArray();
      steps.add(step);
      JsonObject leg = new JsonObject();
      leg.add("start_location", location(a));
      leg.add("end_location", location(b));
      leg.add("distance", value(meters));
      leg.add("steps", steps);
      legs.add(leg);
      if (all.isEmpty()) all.add(a);
      all.add(b);
    }
    JsonObject route = new JsonObject();
    route.add("legs", legs);
    JsonObject overview = new JsonObject();
    overview.addProperty("points", encode(all));
    route.add("overview_polyline", overview);
    r.getAsJsonArray("routes").add(route);
    r.addProperty("status", "OK");
    return r;
  }

  private static double[] latLng(String s) {
    String[] p = s.trim().split(",");
    if (p.length != 2) return null;
    Double lat = number(p[0]), lng = number(p[1]);
    return lat == null || lng == null ? null : new double[]{lat, lng};
  }

  private static JsonObject location(double[] p) {
    JsonObject o = new JsonObject();
    o.addProperty("lat", p[0]);
    o.addProperty("lng", p[1]);
    return o;
  }

  private static JsonObject value(long meters) {
    JsonObject o = new JsonObject();
    o.addProperty("value", meters);
    o.addProperty("text", String.format(Locale.ENGLISH, "%.1f km", meters / 1000.0));
    return o;
  }

  /** Great-circle distance in meters. */
  private static double distance(double[] a, double[] b) {
    double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
    double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
    return 2 * 6371000 * Math.asin(Math.sqrt(h));
  }

  /** The encoded polyline format: each value a delta of the last at 1e5, in 5-bit chunks offset by 63. */
  private static String encode(List<double[]> points) {
    StringBuilder sb = new StringBuilder();
    long lastLat = 0, lastLng = 0;
    for (double[] p : points) {
      long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
      chunk(lat - lastLat, sb);
      chunk(lng - lastLng, sb);
      lastLat = lat;
      lastLng = lng;
    }
    return sb.toString();
  }

  private static void chunk(long delta, StringBuilder sb) {
    long v = delta < 0 ? ~(delta << 1) : delta << 1;
    while (v >= 0x20) {
      sb.append((char) ((0x20 | (v & 0x1f)) + 63));
      v >>= 5;
    }
    sb.append((char) (v + 63));
  }
}
