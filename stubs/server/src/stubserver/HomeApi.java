package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Home screen of the stand-in server: joining details (stored on the employee; joining is no
 * longer pending), and the links the home's tiles open for that employee (customer ID card, loan,
 * tax declaration), each given only where the employee's flag grants it.
 */
final class HomeApi {
  private HomeApi() {
  }

  static void register(StubServer s) {
    Store st = s.store;

    s.rest("api/PostJoiningDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      for (String k : new String[]{"JoiningDate", "JoiningLocation", "JoiningRemark"})
        if (Store.str(req, k).trim().isEmpty()) return Store.reply(false, k + " is required");
      for (String k : new String[]{"JoiningDate", "JoiningLocation", "JoiningRemark"}) emp.addProperty(k, Store.str(req, k));
      emp.addProperty("Isjoiningpending", "NO");
      return Store.reply(true, "Data inserted succesfully");
    });

    // The card link is the first "banner" of the list
    s.rest("api/GetCustomerIdCardLink", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null || !emp.get("IsCustomeridCard").getAsString().equals("1")) return Store.reply(false, "No data found");
      JsonObject card = new JsonObject();
      card.addProperty("BannerId", 1);
      card.addProperty("BannerName", "Customer ID card");
      card.addProperty("Hyperlink", "files/customer-id-card.html");
      card.addProperty("ClientId", emp.get("ClientID").getAsString());
      JsonArray list = new JsonArray();
      list.add(card);
      JsonObject r = Store.reply(true, "Success");
      r.add("lstBanners", list);
      return r;
    });

    s.rest("api/EmployeeInfoes/Token", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null || !emp.get("IsRefyneApplicable").getAsString().equals("1")) return Store.reply(false, "Not eligible for a loan");
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("URL", "files/loan-" + emp.get("GnetAssociateID").getAsString() + ".html");
      return r;
    });

    s.rest("api/IncomeTaxDeclaration", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null || !emp.get("IsIncomeTaxDeclaration").getAsString().equals("1"))
        return Store.reply(false, "Income tax declaration is not open");
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("URL", "files/tax-declaration.html");
      return r;
    });
  }
}
