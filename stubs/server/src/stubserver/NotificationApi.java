package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Notifications of the stand-in server: each employee's mobile notifications and their image or
 * PDF attachments. Seed: the demo employee (100001) and the second (100002) each have one with an
 * image and one with a PDF; the demo employee also has a notice without attachment. The files are
 * the server's placeholder PNG and a one-page PDF, sent as base64.
 */
final class NotificationApi {
  private static final Map<Store, NotificationApi> BY_STORE = new WeakHashMap<>();

  private final List<JsonObject> notifications = new ArrayList<>();  // {NotificationId, InnovID, Caption, ClientName, NotificationFileName, NotificationFilePath, UploadedOn, File (base64)}

  private NotificationApi() {
    String png = png();
    int id = 1;
    for (String innovId : new String[]{"100001", "100002"}) {
      add(id++, innovId, "Holiday calendar for this year", "holiday-calendar.png", png, 3);
      add(id++, innovId, "Revised travel policy", "travel-policy.pdf",
          Base64.getEncoder().encodeToString(StubServer.pdf("Revised travel policy")), 1);
    }
    add(id, "100001", "Office closed on Friday for maintenance", "", "", 0);
  }

  static void register(StubServer s) {
    Store st = s.store;
    NotificationApi n = new NotificationApi();
    BY_STORE.put(st, n);

    // Body: InnovID. The employee's notifications, newest first; an empty list when there are none
    s.rest("Api/GetMobileNotifications", req -> {
      JsonObject emp = st.employeeFor(req);
      JsonArray list = new JsonArray();
      if (emp != null) {
        for (JsonObject o : n.of(Store.str(emp, "InnovID"))) {
          JsonObject row = new JsonObject();
          for (String k : new String[]{"NotificationId", "Caption", "ClientName", "NotificationFileName", "UploadedOn"}) row.add(k, o.get(k));
          list.add(row);
        }
      }
      JsonObject r = Store.reply(!list.isEmpty(), list.isEmpty() ? "No data found" : "Data found successfully");
      r.add("lstMobileNotifications", list);
      return r;
    });

    // Body: NotificationId. The attachment: its path (the app takes the file type from it) and its bytes in base64
    s.rest("Api/GetMobileNotificationImage", req -> {
      JsonObject o = null;
      for (JsonObject x : n.notifications) if (Store.str(x, "NotificationId").equals(Store.str(req, "NotificationId"))) o = x;
      if (o == null) return Store.reply(false, "No data found");
      if (Store.str(o, "File").isEmpty()) return Store.reply(false, "This notification has no attachment");
      JsonObject r = Store.reply(true, "Success");
      r.add("NotificationFilePath", o.get("NotificationFilePath"));
      r.add("NotificationImageArr", o.get("File"));
      return r;
    });
  }

  /** How many notifications the server holds for the employee (the home screen's count). */
  static int count(Store st, JsonObject emp) {
    NotificationApi n = BY_STORE.get(st);
    return n == null || emp == null ? 0 : n.of(Store.str(emp, "InnovID")).size();
  }

  private List<JsonObject> of(String innovId) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : notifications) if (Store.str(o, "InnovID").equals(innovId)) out.add(0, o);
    return out;
  }

  private void add(int id, String innovId, String caption, String fileName, String file, int daysAgo) {
    JsonObject o = new JsonObject();
    o.addProperty("NotificationId", id);
    o.addProperty("InnovID", innovId);
    o.addProperty("Caption", caption);
    o.addProperty("ClientName", "Acme Retail");
    o.addProperty("NotificationFileName", fileName);
    o.addProperty("NotificationFilePath", fileName.isEmpty() ? "" : "files/notifications/" + fileName);
    o.addProperty("UploadedOn", Store.fmt(LocalDate.now().minusDays(daysAgo), "dd-MMM-yyyy"));
    o.addProperty("File", file);
    notifications.add(o);
  }

  private static String png() {
    try {
      return Base64.getEncoder().encodeToString(StubServer.placeholderPng());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
