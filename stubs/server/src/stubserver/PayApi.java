package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * Pay and compliance of the stand-in server: payslips by month, payouts by release date, and each
 * employee's PF/ESIC/UAN data with the cards made from it. Seed: the demo employee (500123) has a
 * payslip for every month from January of last year to last month, a UAN and an ESIC number; the
 * second (500124) has no payslip, a UAN but no ESIC number, and three payouts released over the
 * last three months. Payslips and cards are one-page PDFs (Base64) written from the stored row;
 * the ESIC documents the PF screen lists are links to files this server serves.
 */
final class PayApi {
  private final Store st;
  private final List<JsonObject> payslips = new ArrayList<>();    // {GnetAssociateID, Year, Month (1-12), Gross, Net}
  private final List<JsonObject> payouts = new ArrayList<>();     // {ReimbursementID, GnetAssociateID, AssociateID, Month, Year, ReimbursementAmount, Released (ISO), Type}
  private final List<JsonObject> compliance = new ArrayList<>();  // {GnetAssociateID, UAN, PFNo, ESICNo}

  private PayApi(Store st) {
    this.st = st;
    YearMonth last = YearMonth.now().minusMonths(1);
    for (YearMonth m = YearMonth.of(LocalDate.now().getYear() - 1, 1); !m.isAfter(last); m = m.plusMonths(1)) {
      JsonObject p = new JsonObject();
      p.addProperty("GnetAssociateID", "500123");
      p.addProperty("Year", m.getYear());
      p.addProperty("Month", m.getMonthValue());
      p.addProperty("Gross", 32000);
      p.addProperty("Net", 28450);
      payslips.add(p);
    }
    String[][] paid = {{"75", "Conveyance", "1850"}, {"45", "Mobile bill", "599"}, {"15", "Travel", "4200"}};
    int id = 1;
    for (String[] r : paid) {
      LocalDate released = LocalDate.now().minusDays(Integer.parseInt(r[0]));
      YearMonth claimed = YearMonth.from(released).minusMonths(1);
      JsonObject o = new JsonObject();
      o.addProperty("ReimbursementID", id++);
      o.addProperty("GnetAssociateID", "500124");
      o.addProperty("AssociateID", "700457");
      o.addProperty("Month", claimed.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
      o.addProperty("Year", String.valueOf(claimed.getYear()));
      o.addProperty("ReimbursementAmount", r[2]);
      o.addProperty("Released", released.toString());
      o.addProperty("Type", r[1]);
      payouts.add(o);
    }
    addCompliance("500123", "100987654321", "MH/BAN/0012345/000/0000123", "3112345678");
    addCompliance("500124", "100987654322", "MH/BAN/0012345/000/0000124", "");
  }

  static void register(StubServer s) {
    PayApi p = new PayApi(s.store);

    // Query: InnovID. The years (earliest first) and the short names of the months holding a payslip
    s.rest("api/GetPayslips", req -> {
      JsonObject emp = p.st.employeeFor(req);
      TreeMap<Integer, JsonArray> years = new TreeMap<>();
      for (JsonObject slip : p.payslips) {
        if (emp == null || !Store.str(slip, "GnetAssociateID").equals(Store.str(emp, "GnetAssociateID"))) continue;
        years.computeIfAbsent(slip.get("Year").getAsInt(), y -> new JsonArray())
            .add(Month.of(slip.get("Month").getAsInt()).getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
      }
      JsonObject r = new JsonObject();
      if (emp != null) r.addProperty("InnovID", Integer.parseInt(Store.str(emp, "InnovID")));
      if (years.isEmpty()) {
        r.addProperty("Status", "Failure");
        return r;
      }
      JsonArray list = new JsonArray();
      years.forEach((year, months) -> {
        JsonObject ym = new JsonObject();
        ym.addProperty("Year", String.valueOf(year));
        ym.add("lstMonthName", months);
        list.add(ym);
      });
      r.addProperty("Status", "Success");
      r.add("lstYearMonthName", list);
      return r;
    });

    // Body: GNETAssociateID, Month (full or short name), Year. The month's payslip as a Base64 PDF
    s.rest("Api/GetHireCraftPayslipDownload", req -> {
      JsonObject emp = p.st.employeeFor(req);
      Month month = month(Store.str(req, "Month"));
      String year = Store.str(req, "Year");
      if (emp == null || month == null || !year.matches("\\d{4}")) return Store.reply(false, "Please select a valid month and year");
      String name = month.getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + year;
      for (JsonObject slip : p.payslips) {
        if (Store.str(slip, "GnetAssociateID").equals(Store.str(emp, "GnetAssociateID"))
            && slip.get("Year").getAsString().equals(year) && slip.get("Month").getAsInt() == month.getValue()) {
          JsonObject r = Store.reply(true, "Success");
          r.addProperty("Payslip", base64Pdf("Payslip " + name + " - " + fullName(emp) + " - Gross " + Store.str(slip, "Gross")
              + " - Net pay " + Store.str(slip, "Net")));
          return r;
        }
      }
      return Store.reply(false, "Payslip for " + name + " is not available");
    });

    // Body: GNETAssociateID, FromDate, ToDate. The payouts released between the two dates (both included)
    s.rest("Api/ViewPayout", req -> {
      JsonObject emp = p.st.employeeFor(req);
      LocalDate from = Store.date(Store.str(req, "FromDate")), to = Store.date(Store.str(req, "ToDate"));
      if (emp == null) return Store.reply(false, "No data found");
      if (from == null || to == null) return Store.reply(false, "Please select the from and to dates");
      if (from.isAfter(to)) return Store.reply(false, "From date cannot be after to date");
      JsonArray rows = new JsonArray();
      for (JsonObject o : p.payouts) {
        LocalDate released = LocalDate.parse(Store.str(o, "Released"));
        if (!Store.str(o, "GnetAssociateID").equals(Store.str(emp, "GnetAssociateID")) || released.isBefore(from) || released.isAfter(to))
          continue;
        JsonObject row = o.deepCopy();
        row.remove("Released");
        row.remove("GnetAssociateID");
        row.addProperty("ReleaseDate", Store.fmt(released, "dd-MMM-yyyy"));
        rows.add(row);
      }
      JsonObject r = Store.reply(rows.size() > 0, rows.size() > 0 ? rows.size() + " payouts found" : "No payouts found for these dates");
      r.add("LSTReimbDetails", rows);
      return r;
    });

    // SOAP, Info: InnovId. The PF/UAN number, the name and the ESIC documents (Pehchan card, medical card) as paths
    s.soap("DTAssociateEmpCode", req -> {
      JsonObject emp = p.st.employeeFor(req);
      JsonObject c = p.complianceOf(emp);
      if (c == null) return Store.reply(false, "No data found");
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("PfUnNo", Store.str(c, "UAN"));
      r.addProperty("AssociateFullName", fullName(emp));
      JsonArray paths = new JsonArray();
      String gnet = Store.str(emp, "GnetAssociateID");
      if (!Store.str(c, "ESICNo").isEmpty()) {
        // Server-side Windows paths; the app makes them links under this server's address
        paths.add("files\\esic-pehchan-card-" + gnet + ".pdf");
        paths.add("files\\esic-medical-card-" + gnet + ".pdf");
      }
      r.add("Associatedocpaths", paths);
      return r;
    });

    // Body: GNETAssociateID. The UAN card as a Base64 PDF
    s.rest("Api/GetMedicalCardImage", req -> p.card(req, "UAN", "UAN card"));
    // Body: GNETAssociateID. The ESIC card as a Base64 PDF
    s.rest("Api/GetEsicCardImage", req -> p.card(req, "ESICNo", "ESIC card"));
    // Body: GNETAssociateID. The ESIC medical card as a Base64 PDF
    s.rest("Api/MedicalCardAcceptanceDownload", req -> p.card(req, "ESICNo", "ESIC medical card"));
  }

  /** The card of the employee, made from the number under key; without that number, no image and a message. */
  private JsonObject card(JsonObject req, String key, String title) {
    JsonObject emp = st.employeeFor(req);
    JsonObject c = complianceOf(emp);
    if (c == null || Store.str(c, key).isEmpty()) return Store.reply(false, title + " is not available");
    JsonObject r = Store.reply(true, "Success");
    r.addProperty("GNETAssociateID", Store.str(emp, "GnetAssociateID"));
    r.addProperty("ImageArr", base64Pdf(title + " - " + fullName(emp) + " - " + (key.equals("UAN") ? "UAN " : "IP number ")
        + Store.str(c, key)));
    r.addProperty("FilePath", "");
    return r;
  }

  private JsonObject complianceOf(JsonObject emp) {
    if (emp == null) return null;
    for (JsonObject c : compliance) if (Store.str(c, "GnetAssociateID").equals(Store.str(emp, "GnetAssociateID"))) return c;
    return null;
  }

  private void addCompliance(String gnet, String uan, String pfNo, String esicNo) {
    JsonObject c = new JsonObject();
    c.addProperty("GnetAssociateID", gnet);
    c.addProperty("UAN", uan);
    c.addProperty("PFNo", pfNo);
    c.addProperty("ESICNo", esicNo);
    compliance.add(c);
  }

  /** "March" or "Mar" (any case); null when neither. */
  private static Month month(String name) {
    for (Month m : Month.values())
      if (m.getDisplayName(TextStyle.FULL, Locale.ENGLISH).equalsIgnoreCase(name.trim())
          || m.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).equalsIgnoreCase(name.trim())) return m;
    return null;
  }

  private static String fullName(JsonObject emp) {
    return Store.str(emp, "FirstName") + " " + Store.str(emp, "LastName");
  }

  private static String base64Pdf(String text) {
    return Base64.getEncoder().encodeToString(StubServer.pdf(text));
  }
}
