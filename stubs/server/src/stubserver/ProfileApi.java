package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Profile and ID card of the stand-in server. Api/DTCandidateInfo answers the candidate's details:
 * name, date of birth, joining date and employee id from the employee row; the personal details
 * (gender, blood group, marital status, e-mail, local and permanent address, Aadhaar, UAN/PF/ESIC
 * numbers) and the card's client, designation and work location from the profile kept here
 * (seeded for the three employees). api/SavePaperlessProfile stores the edit-profile form into that
 * profile: marital status as its code 1-4, state and city as ids (those not sent stay as stored;
 * the city must lie in the state). States and cities (api/GetStateList1, api/GetCityList1) are the
 * store's seed. The demo employee gets a photo here (the seed has none): the employee row's Image,
 * which the home hands to the profile and the ID card.
 */
final class ProfileApi {
  /** Marital status codes the form sends, and the labels the profile shows (the app's marital_status array). */
  private static final String[] MARITAL = {"", "Single", "Married", "Divorced", "Widow"};

  private final Map<String, JsonObject> profiles = new HashMap<>();  // InnovID -> personal details, as the form names them

  private ProfileApi() {
    seed("100001", "F", "B+", "1", "asha.demo@example.com", "Flat 12, Lake View", "MG Road", "Near City Mall", "1", "2",
        "411001", "XXXX XXXX 4321", "Acme Retail", "Field Executive", "Pune", "101234567890", "MHPUN00123450000001234",
        "3100123456");
    seed("100002", "M", "O+", "2", "vikram.second@example.com", "House 5", "Ring Road", "Opposite Central Park", "2", "4",
        "380001", "XXXX XXXX 8765", "Acme Retail", "Sales Officer", "Ahmedabad", "101234567891", "GJAHD00123450000001235",
        "3100123457");
    seed("100003", "F", "A+", "1", "meera.moved@example.com", "No. 7, 2nd Cross", "Indiranagar", "Near Metro Station", "3",
        "6", "560038", "XXXX XXXX 2468", "Acme Retail", "Store Associate", "Bengaluru", "101234567892",
        "KABNG00123450000001236", "3100123458");
  }

  private void seed(String innovId, String gender, String bloodGroup, String marital, String email, String a1, String a2,
                    String a3, String stateId, String cityId, String pin, String aadhaar, String client, String designation,
                    String location, String uan, String pf, String esic) {
    JsonObject p = new JsonObject();
    String[][] kv = {{"Gender", gender}, {"BloodGroup", bloodGroup}, {"MaritalStatus", marital}, {"Email", email},
        {"Address1", a1}, {"Address2", a2}, {"Address3", a3}, {"StateID", stateId}, {"CityID", cityId}, {"PIN", pin},
        {"PermanentAddress1", a1}, {"PermanentAddress2", a2}, {"PermanentAddress3", a3}, {"PermanentStateID", stateId},
        {"PermanentCityID", cityId}, {"PermanentAddressPIN", pin}, {"AadharNo", aadhaar}, {"ClientName", client},
        {"Designation", designation}, {"LocationName", location}, {"UAN", uan}, {"PF", pf}, {"ESIC", esic}};
    for (String[] e : kv) p.addProperty(e[0], e[1]);
    profiles.put(innovId, p);
  }

  static void register(StubServer s) {
    Store st = s.store;
    ProfileApi pa = new ProfileApi();
    if (Store.str(st.employee, "Image").isEmpty()) st.employee.addProperty("Image", photo());

    // Body: InnovID. The profile and the ID card read the same answer
    s.rest("Api/DTCandidateInfo", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "No record found");
      JsonObject p = pa.profileOf(emp);
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("AssociateFirstName", Store.str(emp, "FirstName"));
      r.addProperty("AssociateLastName", Store.str(emp, "LastName"));
      r.addProperty("GNETAssociateID", Store.str(emp, "GnetAssociateID"));
      r.addProperty("ProfilePercentage", Store.str(emp, "ProfilePercentage"));
      r.addProperty("DOB", Store.str(emp, "DOB"));
      r.addProperty("DateofJoining", Store.str(emp, "DateofJoining"));
      for (String k : new String[]{"ClientName", "Designation", "LocationName", "Gender", "BloodGroup", "Email", "Address1",
          "Address2", "Address3", "PermanentAddress1", "PermanentAddress2", "PermanentAddress3"})
        r.addProperty(k, Store.str(p, k));
      String marital = Store.str(p, "MaritalStatus");
      r.addProperty("MaritalStatus", marital.matches("[1-4]") ? MARITAL[Integer.parseInt(marital)] : "");
      r.addProperty("Pincode", Store.str(p, "PIN"));
      r.addProperty("StateName", Store.str(state(st, Store.str(p, "StateID")), "StateName"));
      r.addProperty("CityName", Store.str(city(st, Store.str(p, "CityID")), "CityName"));
      r.addProperty("AdharCard", Store.str(p, "AadharNo"));
      r.addProperty("Newuannumber", Store.str(p, "UAN"));
      r.addProperty("Newpfnumber", Store.str(p, "PF"));
      r.addProperty("Newesicnumber", Store.str(p, "ESIC"));
      return r;
    });

    s.rest("api/GetStateList1", req -> {
      JsonObject r = Store.reply(!st.states.isEmpty(), st.states.isEmpty() ? "No data found" : "Success");
      r.add("StateList", st.states.deepCopy());
      return r;
    });

    // Body: StateID. The state's cities
    s.rest("api/GetCityList1", req -> {
      JsonArray list = new JsonArray();
      for (JsonElement e : st.cities) {
        JsonObject c = e.getAsJsonObject();
        if (!Store.str(c, "StateID").equals(Store.str(req, "StateID"))) continue;
        JsonObject o = new JsonObject();
        o.addProperty("CityID", Store.str(c, "CityID"));
        o.addProperty("CityName", Store.str(c, "CityName"));
        list.add(o);
      }
      JsonObject r = Store.reply(!list.isEmpty(), list.isEmpty() ? "No city found for this state" : "Success");
      r.add("Citylist", list);
      return r;
    });

    // Body: InnovID, Mobile, Email, MaritalStatus (1-4), Address1-3, StateID, CityID, PIN, PermanentAddress1-3,
    // PermanentStateID, PermanentCityID, PermanentAddressPIN, BloodGroup, BloodGroupId. Nothing is stored unless all holds
    s.rest("api/SavePaperlessProfile", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      JsonObject p = pa.profileOf(emp);
      if (!Store.str(req, "MaritalStatus").matches("[1-4]")) return Store.reply(false, "Please select marital status");
      if (Store.str(req, "BloodGroup").isEmpty()) return Store.reply(false, "Please select blood group");
      String[] local = {or(Store.str(req, "StateID"), Store.str(p, "StateID")), or(Store.str(req, "CityID"), Store.str(p, "CityID"))};
      String[] permanent = {or(Store.str(req, "PermanentStateID"), Store.str(p, "PermanentStateID")),
          or(Store.str(req, "PermanentCityID"), Store.str(p, "PermanentCityID"))};
      String wrong = place(st, local[0], local[1], "local");
      if (wrong == null) wrong = place(st, permanent[0], permanent[1], "permanent");
      if (wrong != null) return Store.reply(false, wrong);
      for (String k : new String[]{"Mobile", "Email", "MaritalStatus", "BloodGroup", "Address1", "Address2", "Address3", "PIN",
          "PermanentAddress1", "PermanentAddress2", "PermanentAddress3", "PermanentAddressPIN"})
        p.addProperty(k, Store.str(req, k));
      p.addProperty("StateID", local[0]);
      p.addProperty("CityID", local[1]);
      p.addProperty("PermanentStateID", permanent[0]);
      p.addProperty("PermanentCityID", permanent[1]);
      return Store.reply(true, "Profile updated successfully");
    });
  }

  /** The employee's profile; an employee without one (a new sign-up) starts from what the sign-up stored on its row. */
  private JsonObject profileOf(JsonObject emp) {
    return profiles.computeIfAbsent(Store.str(emp, "InnovID"), k -> {
      JsonObject p = new JsonObject();
      for (String f : new String[]{"Gender", "BloodGroup", "MaritalStatus", "Address1", "Address2", "Address3", "StateID",
          "CityID", "PIN", "PermanentAddress1", "PermanentAddress2", "PermanentAddress3", "PermanentStateID",
          "PermanentCityID", "PermanentAddressPIN", "AadharNo"})
        p.addProperty(f, Store.str(emp, f));
      return p;
    });
  }

  private static String or(String sent, String stored) {
    return sent.isEmpty() ? stored : sent;
  }

  /** Null when the city is one of the state's; else what the reply says. */
  private static String place(Store st, String stateId, String cityId, String which) {
    JsonObject state = state(st, stateId), city = city(st, cityId);
    if (state == null) return "Please select the " + which + " state from the list";
    if (city == null || !Store.str(city, "StateID").equals(stateId))
      return "Please select a " + which + " city of " + Store.str(state, "StateName");
    return null;
  }

  private static JsonObject state(Store st, String id) {
    for (JsonElement e : st.states) if (Store.str(e.getAsJsonObject(), "StateID").equals(id)) return e.getAsJsonObject();
    return null;
  }

  private static JsonObject city(Store st, String id) {
    for (JsonElement e : st.cities) if (Store.str(e.getAsJsonObject(), "CityID").equals(id)) return e.getAsJsonObject();
    return null;
  }

  /** A small portrait (a head and shoulders on a grey-blue ground) as a base64 PNG. */
  static String photo() {
    BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(new Color(0x8fa3bf));
    g.fillRect(0, 0, 96, 96);
    g.setColor(new Color(0x5942bd));
    g.fillOval(30, 14, 36, 36);
    g.fillOval(14, 56, 68, 60);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ImageIO.write(img, "png", out);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return Base64.getEncoder().encodeToString(out.toByteArray());
  }
}
