/*
 * Keeps pending bills, final vouchers and the ids of clubbed vouchers in memory on the one
 * instance built in register. The voucher, category and duplicate-bill data come from other
 * registered routes, which call looks up in the server's route map by their lower-cased path; a
 * missing route or a non-object reply yields an empty object. Calls must come in order: a bill is
 * inserted, then a voucher is generated from it, and the bills are removed only when that route
 * answers Success. Only then does the voucher show as pending, and clubbing adds its id to clubbed
 * so that later pending lists skip it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;

/**
 * Reimbursement, the new claim flow and clubbing, in the stand-in server. Bills
 * (InsertDigitracAssociateReimbursement) wait in a list of their own until a voucher takes them
 * (GenerateVoucherForReimbursementDetails: bills of one month only) or they are deleted
 * (RemibursementDeletion). A generated voucher is a claim of the old flow's store (ReimbursementApi,
 * through its Api/InsertAssociateReimbursement route), so the voucher list, its lines, documents,
 * corrections and approval are answered there. Clubbing: the employee's vouchers not rejected and
 * not clubbed yet are pending for a final voucher (PendingVoucherForFinalVoucher, the Replica one
 * filtered by year and month); UpdatePendingVoucherList(Replica) puts vouchers of one month into a
 * final voucher, and they leave the pending lists. A voucher's month is its first bill's.
 * Seed: none (employee 100001's earlier claim is rejected, so nothing is pending at first).
 */
final class VoucherApi {
  private final StubServer s;
  private final Store st;
  // {AssociateReimbursementDetailId, GNETAssociateId, ReimbursementCategoryId, ReimbursementCategory, BillDate (ISO), BillNo,
  //  ClaimDate, FromDate, ToDate, FromLocation, ToLocation, Amount, TaxAmount, GrossAmount, Remark, FilePath, Extn}
  private final List<JsonObject> bills = new ArrayList<>();
  // {FinalVoucherId, FinalVoucherNo, GNETAssociateID, Month, Year, AssociateReimbursementIds, TotalAmount, CreatedDate}
  private final List<JsonObject> finals = new ArrayList<>();
  private final Set<String> clubbed = new HashSet<>();

  private VoucherApi(StubServer s) {
    this.s = s;
    this.st = s.store;
  }

  static void register(StubServer s) {
    VoucherApi v = new VoucherApi(s);
    Store st = s.store;

    // Body: NewReimbursementInsertRequestModel (one bill; dates dd-MM-yyyy, FilePath base64). Kept until a voucher takes it
    s.rest("api/InsertDigitracAssociateReimbursement", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      String refusal = v.refusal(emp, req);
      if (refusal != null) return Store.reply(false, refusal);
      JsonObject b = new JsonObject();
      b.addProperty("AssociateReimbursementDetailId", String.valueOf(st.nextId++));
      b.addProperty("GNETAssociateId", Store.str(emp, "GnetAssociateID"));
      b.addProperty("ReimbursementCategory", v.categoryName(Store.str(req, "ReimbursementCategoryId")));
      for (String k : new String[]{"ReimbursementCategoryId", "ReimbursementSubCategoryId", "BillNo", "FromLocation", "ToLocation",
          "Amount", "TaxAmount", "GrossAmount", "Remark", "FilePath", "Extn"})
        b.addProperty(k, Store.str(req, k).trim());
      for (String k : new String[]{"BillDate", "ClaimDate", "FromDate", "ToDate"}) {
        LocalDate d = ReimbursementApi.date(Store.str(req, k));
        b.addProperty(k, d == null ? "" : d.toString());
      }
      v.bills.add(b);
      return Store.reply(true, "Bill saved successfully");
    });

    // Body: GNETAssociateId. The employee's bills not yet in a voucher, oldest bill first
    s.rest("api/GetReimbursementDetailsforVoucherGeneration", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      JsonArray list = new JsonArray();
      List<JsonObject> mine = v.billsOf(emp);
      mine.sort((a, b) -> Store.str(a, "BillDate").compareTo(Store.str(b, "BillDate")));
      for (JsonObject b : mine) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"AssociateReimbursementDetailId", "ReimbursementCategory", "BillNo", "FromLocation", "ToLocation", "GrossAmount"})
          o.addProperty(k, Store.str(b, k));
        o.addProperty("ReimbursementSubCategory", "");
        // The form the list parses: MM/dd/yyyy hh:mm:ss a
        o.addProperty("BillDate", Store.fmt(LocalDate.parse(Store.str(b, "BillDate")), "MM/dd/yyyy") + " 12:00:00 AM");
        list.add(o);
      }
      JsonObject out = Store.reply(true, list.isEmpty() ? "No Data Found" : list.size() + " bill(s) pending for a voucher");
      out.add("LstReimbdetailsforVoucherGen", list);
      return out;
    });

    // Body: AssociateId, AssociateReimbursementDetailId, User_ID. Deletes a bill not yet in a voucher
    s.rest("api/RemibursementDeletion", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      JsonObject b = v.bill(emp, Store.str(req, "AssociateReimbursementDetailId"));
      if (b == null) return Store.reply(false, "No Data Found");
      v.bills.remove(b);
      return Store.reply(true, "Bill deleted successfully");
    });

    // Body: AssociateID, AssociateReimbursementDetailID (comma-joined bill ids), Remark. One voucher of those bills
    s.rest("api/GenerateVoucherForReimbursementDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      List<JsonObject> chosen = new ArrayList<>();
      for (String id : Store.str(req, "AssociateReimbursementDetailID").split(",")) {
        if (id.isBlank()) continue;
        JsonObject b = v.bill(emp, id);
        if (b == null) return Store.reply(false, "Bill " + id.trim() + " is not pending");
        if (!chosen.contains(b)) chosen.add(b);
      }
      if (chosen.isEmpty()) return Store.reply(false, "Please select at least one bill");
      for (JsonObject b : chosen)
        if (!month(Store.str(b, "BillDate")).equals(month(Store.str(chosen.get(0), "BillDate"))))
          return Store.reply(false, "Please select bills of the same month");
      JsonObject claim = new JsonObject();
      claim.addProperty("GNETAssociateId", Store.str(emp, "GnetAssociateID"));
      claim.addProperty("Remark", Store.str(req, "Remark"));
      claim.addProperty("FilePath1", "");
      claim.addProperty("Extn1", "");
      JsonArray lines = new JsonArray();
      chosen.forEach(b -> lines.add(b.deepCopy()));
      claim.add("AssociateReimbursementDetailList", lines);
      JsonObject out = v.call("Api/InsertAssociateReimbursement", claim);
      if (Store.str(out, "Status").equals("Success")) v.bills.removeAll(chosen);
      return out;
    });

    // Body: AssociateID, MappingID. The vouchers pending for a final voucher
    s.rest("Api/PendingVoucherForFinalVoucher", req -> v.pending(req, "", ""));
    // Body: AssociateID, MappingID, Year (e.g. 2026), Month (1-12). The same, of that month
    s.rest("Api/PendingVoucherForFinalVoucherReplica", req -> v.pending(req, Store.str(req, "Year"), Store.str(req, "Month")));

    // Body: AssociateID, AssociateReimbursementID (comma-joined voucher ids), Remark. Clubs them into one final voucher
    s.rest("Api/UpdatePendingVoucherList", v::club);
    s.rest("Api/UpdatePendingVoucherListReplica", v::club);

    // Body: InnovID, Associates, Module. The years to filter by: this year and those of the pending vouchers, newest first
    s.rest("Api/GetYearDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      TreeSet<Integer> years = new TreeSet<>();
      years.add(LocalDate.now().getYear());
      for (JsonObject o : v.pendingOf(emp)) years.add(Integer.parseInt(Store.str(o, "VoucherYear")));
      JsonArray list = new JsonArray();
      for (int y : years.descendingSet()) {
        JsonObject o = new JsonObject();
        o.addProperty("YearId", y);
        o.addProperty("YearDesc", String.valueOf(y));
        list.add(o);
      }
      JsonObject out = Store.reply(true, "Data found successfully");
      out.add("LstYearDetails", list);
      return out;
    });

    // Body: InnovID, Associates, Module. The months to filter by
    s.rest("Api/GetMonthDetails", req -> {
      if (st.employeeFor(req) == null) return Store.reply(false, "Associate not found");
      JsonArray list = new JsonArray();
      for (Month m : Month.values()) {
        JsonObject o = new JsonObject();
        o.addProperty("MonthId", m.getValue());
        o.addProperty("Month_Name", m.getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        list.add(o);
      }
      JsonObject out = Store.reply(true, "Data found successfully");
      out.add("LstMonthDetails", list);
      return out;
    });
  }

  // ---- rules ----

  /** Why a bill can't be kept, or null: its expense type, bill date (not ahead, within the allowed days), number, amount, not twice. */
  private String refusal(JsonObject emp, JsonObject req) {
    String category = Store.str(req, "ReimbursementCategoryId").trim();
    if (category.isEmpty() || category.equals("0") || categoryName(category).isEmpty()) return "Invalid expense type";
    LocalDate bill = ReimbursementApi.date(Store.str(req, "BillDate"));
    if (bill == null) return "Invalid bill date";
    if (bill.isAfter(LocalDate.now())) return "Bill date can't be a future date";
    int days = (int) ReimbursementApi.num(Store.str(emp, "ReimbursementAllowDays"));
    if (bill.isBefore(LocalDate.now().minusDays(days))) return "Bill date is more than " + days + " days old";
    String billNo = Store.str(req, "BillNo").trim();
    if (billNo.isEmpty()) return "Bill number is mandatory";
    if (ReimbursementApi.num(Store.str(req, "Amount")) <= 0) return "Invalid amount";
    for (JsonObject b : billsOf(emp))
      if (Store.str(b, "ReimbursementCategoryId").equals(category) && Store.str(b, "BillNo").equalsIgnoreCase(billNo)
          && Store.str(b, "BillDate").equals(bill.toString()))
        return "Bill number " + billNo + " already Exists for " + Store.fmt(bill, "dd-MMM-yyyy");
    // A bill already claimed in a voucher: the old flow's duplicate check
    JsonObject check = new JsonObject();
    check.addProperty("GNETAssociateID", Store.str(emp, "GnetAssociateID"));
    check.addProperty("BillNo", billNo);
    check.addProperty("BillDate", bill.toString());
    check.addProperty("ExpenseTypeId", category);
    String said = Store.str(call("Api/ReimbursementValidation", check), "Message");
    return said.contains("Exists") ? said : null;
  }

  /** The pending vouchers as both lists carry them, of that year and month when given. */
  private JsonObject pending(JsonObject req, String year, String month) {
    JsonObject emp = st.employeeFor(req);
    if (emp == null) return Store.reply(false, "Associate not found");
    JsonArray list = new JsonArray();
    for (JsonObject o : pendingOf(emp)) {
      LocalDate first = LocalDate.parse(Store.str(o, "FirstBillDate"));
      if (!year.isBlank() && !year.trim().equals(String.valueOf(first.getYear()))) continue;
      if (!month.isBlank() && !month.trim().equals(String.valueOf(first.getMonthValue()))) continue;
      o.remove("FirstBillDate");
      list.add(o);
    }
    JsonObject out = Store.reply(true, list.isEmpty() ? "No Data Found" : "Data found successfully");
    out.add("LSTPendingFinalVoucher", list);
    out.add("LSTPenFinalVoucherDetails", list.deepCopy());
    return out;
  }

  /** The employee's vouchers (old flow's store) not rejected and not clubbed, each with its month (its first bill's). */
  private List<JsonObject> pendingOf(JsonObject emp) {
    List<JsonObject> out = new ArrayList<>();
    JsonObject ask = new JsonObject();
    ask.addProperty("GNETAssociateId", Store.str(emp, "GnetAssociateID"));
    JsonElement vouchers = call("Api/GetAssociateReimbursementVoucherList", ask).get("ReimbursementVoucherListDetails");
    if (vouchers == null) return out;
    for (JsonElement e : vouchers.getAsJsonArray()) {
      JsonObject vo = e.getAsJsonObject();
      String id = Store.str(vo, "AssociateReimbursementId");
      boolean rejected = false;
      for (String lvl : new String[]{"", "L2", "L3"}) rejected |= Store.str(vo, "ApprovalStatus" + lvl).equalsIgnoreCase("Rejected");
      if (rejected || clubbed.contains(id)) continue;
      LocalDate first = firstBill(id);
      if (first == null) continue;
      JsonObject o = new JsonObject();
      o.addProperty("AR_AssociateReimbursementId", id);
      o.addProperty("VoucherNo", Store.str(vo, "VoucherNo"));
      o.addProperty("VoucherMonth", first.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
      o.addProperty("VoucherYear", String.valueOf(first.getYear()));
      o.addProperty("TotalAmount", Store.str(vo, "TotalAmount"));
      o.addProperty("AR_CreatedON", Store.str(vo, "CreatedDate"));
      o.addProperty("AssociateId", Store.str(emp, "AssociateID"));
      o.addProperty("GNETAssociateID", Store.str(emp, "GnetAssociateID"));
      o.addProperty("FirstBillDate", first.toString());
      out.add(o);
    }
    return out;
  }

  /** Clubbing: the chosen vouchers, all pending and of one month, become one final voucher. */
  private JsonObject club(JsonObject req) {
    JsonObject emp = st.employeeFor(req);
    if (emp == null) return Store.reply(false, "Associate not found");
    List<JsonObject> pending = pendingOf(emp), chosen = new ArrayList<>();
    for (String id : Store.str(req, "AssociateReimbursementID").split(",")) {
      if (id.isBlank()) continue;
      JsonObject found = null;
      for (JsonObject o : pending) if (Store.str(o, "AR_AssociateReimbursementId").equals(id.trim())) found = o;
      if (found == null) return Store.reply(false, "Voucher " + id.trim() + " is not pending");
      if (!chosen.contains(found)) chosen.add(found);
    }
    if (chosen.isEmpty()) return Store.reply(false, "Please select at least one voucher");
    String month = month(Store.str(chosen.get(0), "FirstBillDate"));
    double total = 0;
    JsonArray ids = new JsonArray();
    for (JsonObject o : chosen) {
      if (!month(Store.str(o, "FirstBillDate")).equals(month)) return Store.reply(false, "Please select vouchers of the same month");
      total += ReimbursementApi.num(Store.str(o, "TotalAmount"));
      ids.add(Store.str(o, "AR_AssociateReimbursementId"));
    }
    JsonObject f = new JsonObject();
    int id = st.nextId++;
    f.addProperty("FinalVoucherId", id);
    f.addProperty("FinalVoucherNo", "FV-" + id);
    f.addProperty("GNETAssociateID", Store.str(emp, "GnetAssociateID"));
    f.addProperty("Month", Store.str(chosen.get(0), "VoucherMonth"));
    f.addProperty("Year", Store.str(chosen.get(0), "VoucherYear"));
    f.add("AssociateReimbursementIds", ids);
    f.addProperty("TotalAmount", Store.num(total));
    f.addProperty("CreatedDate", LocalDate.now().toString());
    finals.add(f);
    for (JsonElement e : ids) clubbed.add(e.getAsString());
    JsonObject out = Store.reply(true, "Final voucher FV-" + id + " created: " + ids.size() + " voucher(s) of "
        + Store.str(f, "Month") + " " + Store.str(f, "Year") + ", total " + Store.num(total));
    out.addProperty("MonthName", Store.str(f, "Month"));
    out.addProperty("YearDesc", Store.str(f, "Year"));
    return out;
  }

  /** The date of the voucher's first line (the old flow shows lines' dates as "05 March 2024"); null when it has none. */
  private LocalDate firstBill(String voucherId) {
    JsonObject ask = new JsonObject();
    ask.addProperty("AssociateReimbursementId", voucherId);
    JsonElement lines = call("Api/GetAssociateReimbursementDetails", ask).get("ListOfAssociateReimbursement");
    if (lines == null || lines.getAsJsonArray().isEmpty()) return null;
    return ReimbursementApi.date(Store.str(lines.getAsJsonArray().get(0).getAsJsonObject(), "BillDate"));
  }

  private String categoryName(String id) {
    JsonElement list = call("Api/GetReimbursementCategory", new JsonObject()).get("ReimbursementCategoryDetails");
    if (list != null)
      for (JsonElement e : list.getAsJsonArray())
        if (Store.str(e.getAsJsonObject(), "ReimbursementCategoryId").equals(id.trim())) return Store.str(e.getAsJsonObject(), "ReimbursementCategory");
    return "";
  }

  /** Another family's route, answered as the app would be (the server's store is already held). */
  private JsonObject call(String route, JsonObject req) {
    Function<JsonObject, JsonElement> h = s.rest.get(route.toLowerCase(Locale.ROOT));
    JsonElement out = h == null ? null : h.apply(req);
    return out != null && out.isJsonObject() ? out.getAsJsonObject() : new JsonObject();
  }

  private List<JsonObject> billsOf(JsonObject emp) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject b : bills) if (Store.str(b, "GNETAssociateId").equals(Store.str(emp, "GnetAssociateID"))) out.add(b);
    return out;
  }

  private JsonObject bill(JsonObject emp, String id) {
    for (JsonObject b : billsOf(emp)) if (Store.str(b, "AssociateReimbursementDetailId").equals(id.trim())) return b;
    return null;
  }

  private static String month(String isoDate) {
    return isoDate.length() >= 7 ? isoDate.substring(0, 7) : isoDate;
  }
}
