package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reimbursement (the old claim flow) in the stand-in server: the reference lists (expense
 * categories with their monthly limits, sub-categories, travel modes), the limit checks, the
 * duplicate-bill checks, claims (vouchers) with their lines, documents, pre-approvals and the three
 * approval levels. A claim is stored Pending at every level; a line the approver rejected can be
 * corrected (UpdateAssociateReimbursementDeatils) and the claim then sent for approval again (not
 * before), which puts its levels back to Pending. Limits: a category's monthly limit plus the pre-approvals of that
 * category and month, less what the employee's claims of that month (not rejected ones) already use; an amount above
 * what is left is answered "alert" (the app then asks for a pre-approval).
 * Seed (here): the categories, sub-categories and modes below; employee 100001 holds one earlier
 * claim whose food line the approver rejected.
 * Dates are sent as "2024-Mar-05" or "2024-03-05" and read back as "05 March 2024" (lines) or
 * "05-Mar-2024" (claims).
 */
final class ReimbursementApi {
  private final List<JsonObject> categories = new ArrayList<>();   // {ReimbursementCategoryId, ReimbursementCategory, IsTaxApplicable, Limit, AllocationType}
  private final List<JsonObject> subCategories = new ArrayList<>(); // {ReimbursementCategoryId, ReimbursementSubCategoryId, ReimbursementSubCategory}
  private final List<JsonObject> modes = new ArrayList<>();        // {ModeOFTravelId, ModeOfTravle}
  private final List<JsonObject> vouchers = new ArrayList<>();     // {AssociateReimbursementId, VoucherNo, GNETAssociateID, CreatedDate (ISO), Remark, FilePath1, Extn1, ApprovalStatus(L2,L3), ApprovalRemark(L2,L3), ApproverName(L2,L3), ApprovedDate(L2,L3), PaidStatus, PaidDate}
  private final List<JsonObject> lines = new ArrayList<>();        // {AssociateReimbursementDetailId, AssociateReimbursementId, GNETAssociateId, ReimbursementCategoryId, ReimbursementSubCategoryId, ModeOfTravelId, BillDate/ClaimDate/FromDate/ToDate (ISO or ""), BillNo, Amount, TaxAmount, GrossAmount, StartKM, EndKM, MileageAmount, FromLocation, ToLocation, NameOfPlace, Remark}
  private final List<JsonObject> documents = new ArrayList<>();    // {AssociateReimbursementDocumentsId, AssociateReimbursementId, AssociateReimbursementDetailId ("" for the claim's own), FilePath, Extn, CreatedDate}
  private final List<JsonObject> preApprovals = new ArrayList<>(); // the SaveReimbursementPreApproval request as sent, plus PreApprovalId

  private ReimbursementApi(Store st) {
    Object[][] cat = {
        {0, "--Select--", "N", 0, ""}, {1, "Conveyance", "N", 3000, "Monthly"}, {2, "Travel", "Y", 10000, "Monthly"},
        {3, "Food", "N", 2000, "Monthly"}, {4, "Mobile bill", "Y", 1000, "Monthly"}, {5, "Daily Mileage", "N", 5000, "Monthly"},
        {7, "Lodging", "Y", 8000, "Monthly"}, {8, "Miscellaneous", "Y", 1500, "Monthly"}, {9, "Daily allowance", "N", 3000, "Monthly"},
        {10, "Hotel stay", "Y", 6000, "Monthly"}};
    for (Object[] c : cat) {
      JsonObject o = new JsonObject();
      o.addProperty("ReimbursementCategoryId", (Integer) c[0]);
      o.addProperty("ReimbursementCategory", (String) c[1]);
      o.addProperty("IsTaxApplicable", (String) c[2]);
      o.addProperty("Limit", (Integer) c[3]);
      o.addProperty("AllocationType", (String) c[4]);
      categories.add(o);
    }
    Object[][] sub = {{8, 0, "--Select--"}, {8, 11, "Stationery"}, {8, 12, "Courier"},
        {9, 0, "--Select--"}, {9, 13, "Pocket expense"}, {9, 14, "Outstation allowance"}};
    for (Object[] s : sub) {
      JsonObject o = new JsonObject();
      o.addProperty("ReimbursementCategoryId", (Integer) s[0]);
      o.addProperty("ReimbursementSubCategoryId", (Integer) s[1]);
      o.addProperty("ReimbursementSubCategory", (String) s[2]);
      subCategories.add(o);
    }
    // Mode 25 is the four-wheeler the app rates with dailyMileageLimitFourWheeler
    Object[][] mode = {{0, "--Select--"}, {24, "Two wheeler"}, {25, "Four wheeler"}, {26, "Bus"}, {27, "Train"}, {28, "Auto"}};
    for (Object[] m : mode) {
      JsonObject o = new JsonObject();
      o.addProperty("ModeOFTravelId", (Integer) m[0]);
      o.addProperty("ModeOfTravle", (String) m[1]);
      modes.add(o);
    }
    // Employee 100001's earlier claim: one food bill, rejected at the first level
    LocalDate billed = LocalDate.now().minusDays(5);
    JsonObject v = voucher(st, "500123", "Dinner with the client team", "", "");
    v.addProperty("CreatedDate", billed.plusDays(1).toString());
    v.addProperty("ApprovalStatus", "Rejected");
    v.addProperty("ApprovalRemark", "Bill number does not match the bill");
    v.addProperty("ApproverName", "Rohit Manager");
    v.addProperty("ApprovedDate", Store.fmt(billed.plusDays(2), "dd-MMM-yyyy"));
    v.addProperty("ApprovalStatusL2", "");   // the later levels never saw it
    v.addProperty("ApprovalStatusL3", "");
    JsonObject l = new JsonObject();
    l.addProperty("ReimbursementCategoryId", "3");
    l.addProperty("BillDate", billed.toString());
    l.addProperty("ClaimDate", billed.toString());
    l.addProperty("BillNo", "F-1001");
    l.addProperty("Amount", "450");
    l.addProperty("TaxAmount", "0");
    l.addProperty("GrossAmount", "450");
    l.addProperty("Remark", "Dinner with the client team");
    addLine(st, v, l);
  }

  static void register(StubServer s) {
    Store st = s.store;
    ReimbursementApi r = new ReimbursementApi(st);

    // Body: EmployeeID. The expense categories ("--Select--" first)
    s.rest("Api/GetReimbursementCategory", req -> {
      JsonObject out = Store.reply(true, "Data found successfully");
      JsonArray list = new JsonArray();
      for (JsonObject c : r.categories) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"ReimbursementCategoryId", "ReimbursementCategory", "IsTaxApplicable"}) o.add(k, c.get(k));
        list.add(o);
      }
      out.add("ReimbursementCategoryDetails", list);
      return out;
    });

    // Body: ReimbursementCategoryId. Its sub-categories
    s.rest("Api/GetReimbursementSubCategory", req -> {
      JsonArray list = new JsonArray();
      for (JsonObject c : r.subCategories)
        if (Store.str(c, "ReimbursementCategoryId").equals(Store.str(req, "ReimbursementCategoryId"))) {
          JsonObject o = c.deepCopy();
          o.remove("ReimbursementCategoryId");
          list.add(o);
        }
      if (list.isEmpty()) return Store.reply(false, "Data not found");
      JsonObject out = Store.reply(true, "Data found successfully");
      out.add("ReimbursementSubCategoryDetails", list);
      return out;
    });

    // Body: EmployeeID, ReimbursementCategoryId. The travel modes (the same for every category)
    s.rest("Api/GetModeOfTravel", req -> {
      JsonObject out = Store.reply(true, "Data found successfully");
      JsonArray list = new JsonArray();
      r.modes.forEach(list::add);
      out.add("ModeOfTravelDetails", list);
      return out;
    });

    // Body: GNETAssociateId, ExpenseType, Amount, Date. What is left of the category's monthly limit
    s.rest("Api/CheckReimbursementLimit", req -> r.limit(st, req));
    // Body: the same plus FromDate, ToDate (night halt / hotel stay): the month of the bill date counts
    s.rest("Api/CheckReimbursementLimitV1", req -> r.limit(st, req));

    // Body: GNETAssociateID, BillNo, BillDate, Amount, GrossAmount, ExpenseTypeId. A bill already claimed "Exists"
    s.rest("Api/ReimbursementValidation", req -> r.duplicate(st, req, ""));
    // The same, leaving out the line being corrected (AssociateReimbursementDetailId)
    s.rest("Api/ReimbursementRejectionValidation", req -> r.duplicate(st, req, Store.str(req, "AssociateReimbursementDetailId")));

    // Body: GNETAssociateId. The last closing km of the employee's mileage lines (0 when none)
    s.rest("api/AssociateReimbursementEndKM", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      JsonObject out = Store.reply(true, "Success");
      out.addProperty("EndKM", r.lastEndKm(emp, ""));
      return out;
    });

    // Body: GNETAssociateID, ReimbursementDetailId. The readings of a (rejected) mileage line
    s.rest("api/StartandEndKMForRejectVoucher", req -> {
      JsonObject l = r.line(Store.str(req, "ReimbursementDetailId"));
      if (l == null) return Store.reply(false, "Data not found");
      JsonObject out = Store.reply(true, "Data found successfully");
      out.addProperty("StartReading", (int) num(Store.str(l, "StartKM")));
      out.addProperty("EndReading", (int) num(Store.str(l, "EndKM")));
      return out;
    });

    // Body: GnetAssociateId, FromDate, ToDate, ExpenseTypeId. The journey of a mileage line already claimed for that date
    s.rest("Api/GetReimbursmentDailyMileage", req -> {
      JsonObject emp = st.employeeFor(req);
      LocalDate day = date(Store.str(req, "FromDate"));
      if (emp != null && day != null)
        for (JsonObject l : r.linesOf(emp))
          if (Store.str(l, "ReimbursementCategoryId").equals("5") && day.toString().equals(Store.str(l, "BillDate"))) {
            JsonObject out = Store.reply(true, "Data found successfully");
            for (String k : new String[]{"FromLocation", "ToLocation", "Remark", "ModeOFTravelId"}) out.addProperty(k, Store.str(l, k.equals("ModeOFTravelId") ? "ModeOfTravelId" : k));
            out.addProperty("ModeOfTravel", r.modeName(Store.str(l, "ModeOfTravelId")));
            return out;
          }
      return Store.reply(true, "Data not found");
    });

    // Body: GNETAssociateId, Remark, FilePath1/Extn1 (the bill, base64; "" for none), AssociateReimbursementDetailList
    s.rest("Api/InsertAssociateReimbursement", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      JsonElement given = req.get("AssociateReimbursementDetailList");
      if (given == null || !given.isJsonArray() || given.getAsJsonArray().isEmpty()) return Store.reply(false, "No data found");
      for (JsonElement e : given.getAsJsonArray()) {
        String refusal = r.refusal(emp, e.getAsJsonObject());
        if (refusal != null) return Store.reply(false, refusal);
      }
      JsonObject v = r.voucher(st, Store.str(emp, "GnetAssociateID"), Store.str(req, "Remark"),
          Store.str(req, "FilePath1").trim(), Store.str(req, "Extn1").trim());
      for (JsonElement e : given.getAsJsonArray()) r.addLine(st, v, e.getAsJsonObject());
      return Store.reply(true, "Voucher " + Store.str(v, "VoucherNo") + " submitted successfully");
    });

    // Body: GNETAssociateId, InnovId. The employee's claims, newest first, with their totals and approval levels
    s.rest("Api/GetAssociateReimbursementVoucherList", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      JsonArray list = new JsonArray();
      for (int i = r.vouchers.size() - 1; i >= 0; i--) {
        JsonObject v = r.vouchers.get(i);
        if (!Store.str(v, "GNETAssociateID").equals(Store.str(emp, "GnetAssociateID"))) continue;
        JsonObject o = v.deepCopy();
        o.remove("Extn1");
        o.remove("Corrected");
        o.addProperty("CreatedDate", Store.fmt(LocalDate.parse(Store.str(v, "CreatedDate")), "dd-MMM-yyyy"));
        o.addProperty("TotalAmount", r.total(v));
        list.add(o);
      }
      if (list.isEmpty()) return Store.reply(true, "Data not found");
      JsonObject out = Store.reply(true, "Data found successfully");
      out.add("ReimbursementVoucherListDetails", list);
      return out;
    });

    // Body: AssociateReimbursementId. The claim's lines
    s.rest("Api/GetAssociateReimbursementDetails", req -> {
      JsonObject v = r.voucher(Store.str(req, "AssociateReimbursementId"));
      if (v == null) return Store.reply(false, "No data found");
      JsonArray list = new JsonArray();
      for (JsonObject l : r.lines)
        if (Store.str(l, "AssociateReimbursementId").equals(Store.str(v, "AssociateReimbursementId"))) list.add(r.shown(l, v));
      JsonObject out = Store.reply(true, "Data found successfully");
      out.add("ListOfAssociateReimbursement", list);
      return out;
    });

    // Body: AssociateReimbursementId (a claim's id: all its documents; the detail screen's rows send a line's id: that line's)
    s.rest("Api/GetAssociateReimbursementDocuments", req -> {
      String id = Store.str(req, "AssociateReimbursementId");
      JsonObject v = r.voucher(id), l = r.line(id);
      if (v == null && l == null) return Store.reply(false, "No data found");
      JsonArray list = new JsonArray();
      for (JsonObject d : r.documents)
        if (v != null ? Store.str(d, "AssociateReimbursementId").equals(id) : Store.str(d, "AssociateReimbursementDetailId").equals(id)) list.add(d);
      if (list.isEmpty()) return Store.reply(true, "No data found");
      JsonObject out = Store.reply(true, "Data found successfully");
      out.add("AssociateReimbursementFileList", list);
      return out;
    });

    // Body: AssociateReimbursementDetailID (the list sends the claim's id). The claim's bill, else its first document
    s.rest("Api/GetAssociateReimbursementDocument", req -> {
      String id = Store.str(req, "AssociateReimbursementDetailID");
      JsonObject v = r.voucher(id);
      if (v == null && r.line(id) != null) v = r.voucher(Store.str(r.line(id), "AssociateReimbursementId"));
      if (v == null) return Store.reply(false, "No Data found");
      String path = Store.str(v, "FilePath1"), extn = Store.str(v, "Extn1");
      for (JsonObject d : r.documents)
        if (path.isEmpty() && Store.str(d, "AssociateReimbursementId").equals(Store.str(v, "AssociateReimbursementId"))) {
          path = Store.str(d, "FilePath");
          extn = Store.str(d, "Extn");
        }
      if (path.isEmpty()) return Store.reply(false, "No Data found");
      JsonObject out = Store.reply(true, "Data found successfully");
      out.addProperty("FilePath", path);
      out.addProperty("Extn", extn);
      return out;
    });

    // Body: AssociateReimbursementId (a claim's or, from the detail screen's rows, a line's id), AssociateId,
    // FilePath (base64), Extn. Attaches a document to the claim (and line)
    s.rest("Api/InsertAssociateReimbursementDocuments", req -> {
      String id = Store.str(req, "AssociateReimbursementId");
      JsonObject l = r.line(id), v = l != null ? r.voucher(Store.str(l, "AssociateReimbursementId")) : r.voucher(id);
      if (v == null) return Store.reply(false, "No data found");
      String path = Store.str(req, "FilePath").trim();
      if (path.isEmpty()) return Store.reply(false, "Please select a document");
      r.addDocument(st, v, l, path, Store.str(req, "Extn"));
      return Store.reply(true, "Data inserted succesfully");   // (sic) the text UploadPDF waits for
    });

    // Body: AssociateReimbursementId. Sends a corrected claim for approval again: every level back to Pending
    s.rest("Api/UpdateAssociateReimbursementApprovalStatus", req -> {
      JsonObject v = r.voucher(Store.str(req, "AssociateReimbursementId"));
      if (v == null) return Store.reply(false, "No data found");
      if (!r.rejected(v)) return Store.reply(false, "The voucher is not rejected");
      if (!Store.str(v, "Corrected").equals("1")) return Store.reply(false, "Correct the rejected details before sending for approval");
      v.addProperty("Corrected", "0");
      for (String lvl : new String[]{"", "L2", "L3"}) {
        v.addProperty("ApprovalStatus" + lvl, "Pending");
        v.addProperty("ApprovalRemark" + lvl, "");
        v.addProperty("ApprovedDate" + lvl, "");
      }
      return Store.reply(true, "Voucher sent for approval");
    });

    // Body: AssociateReimbursementDetailId, AssociateReimbursementId, the line's fields as corrected. Only a rejected claim's line
    s.rest("Api/UpdateAssociateReimbursementDeatils", req -> {
      JsonObject l = r.line(Store.str(req, "AssociateReimbursementDetailId"));
      if (l == null) return Store.reply(false, "Invalid Request!");
      JsonObject v = r.voucher(Store.str(l, "AssociateReimbursementId"));
      if (!r.rejected(v)) return Store.reply(false, "Only a rejected voucher can be corrected");
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      String refusal = r.refusal(emp, req);
      if (refusal != null) return Store.reply(false, refusal);
      r.fill(l, req);
      v.addProperty("Corrected", "1");
      return Store.reply(true, "Associate Reimbursement Details Updated Successfully!");
    });

    // Body: GnetAssociateId, ReimbursementCategoryId, ReimbursementDate, ApprovedAmount, ApprovedBy, ApprovedDate,
    // ApplicableForPeriod, FilePath (proof, base64), Extn. Raises that category's limit for the month of ReimbursementDate
    s.rest("Api/SaveReimbursementPreApproval", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Associate not found");
      if (r.category(Store.str(req, "ReimbursementCategoryId")) == null) return Store.reply(false, "Invalid expense type");
      if (date(Store.str(req, "ReimbursementDate")) == null || date(Store.str(req, "ApprovedDate")) == null)
        return Store.reply(false, "Invalid date");
      if (num(Store.str(req, "ApprovedAmount")) <= 0) return Store.reply(false, "Invalid approved amount");
      if (Store.str(req, "ApprovedBy").trim().isEmpty()) return Store.reply(false, "Enter the approver");
      if (Store.str(req, "FilePath").trim().isEmpty()) return Store.reply(false, "Please attach the approval");
      JsonObject p = req.deepCopy();
      p.addProperty("PreApprovalId", st.nextId++);
      p.addProperty("GnetAssociateId", Store.str(emp, "GnetAssociateID"));
      r.preApprovals.add(p);
      return Store.reply(true, "Success");
    });
  }

  // ---- rules ----

  /** The limit check: Limit is what is left of the category's monthly limit (with pre-approvals); "alert" when Amount is above it. */
  private JsonObject limit(Store st, JsonObject req) {
    JsonObject emp = st.employeeFor(req);
    if (emp == null) return Store.reply(false, "Associate not found");
    JsonObject c = category(Store.str(req, "ExpenseType"));
    if (c == null) return Store.reply(false, "Invalid expense type");
    LocalDate day = date(Store.str(req, "Date"));
    if (day == null) return Store.reply(false, "Invalid date");
    double allocated = c.get("Limit").getAsDouble(), used = 0;
    for (JsonObject p : preApprovals)
      if (Store.str(p, "GnetAssociateId").equals(Store.str(emp, "GnetAssociateID"))
          && Store.str(p, "ReimbursementCategoryId").equals(Store.str(c, "ReimbursementCategoryId")) && sameMonth(date(Store.str(p, "ReimbursementDate")), day))
        allocated += num(Store.str(p, "ApprovedAmount"));
    // A rejected claim uses nothing until it is corrected and sent again
    for (JsonObject l : linesOf(emp))
      if (Store.str(l, "ReimbursementCategoryId").equals(Store.str(c, "ReimbursementCategoryId")) && sameMonth(date(Store.str(l, "BillDate")), day)
          && !rejected(voucher(Store.str(l, "AssociateReimbursementId"))))
        used += amount(l);
    double left = Math.max(0, allocated - used);
    JsonObject out = Store.reply(true, num(Store.str(req, "Amount")) > left ? "alert" : "Success");
    out.addProperty("ToalAllocatedAmount", allocated);
    out.addProperty("Limit", left);
    out.addProperty("AmountUsed", used);
    out.addProperty("AllocationType", Store.str(c, "AllocationType"));
    return out;
  }

  /** The duplicate check: the same category, bill number and date already claimed (not the line `except`). */
  private JsonObject duplicate(Store st, JsonObject req, String except) {
    JsonObject emp = st.employeeFor(req);
    if (emp == null) return Store.reply(false, "Associate not found");
    LocalDate day = date(Store.str(req, "BillDate"));
    if (day == null) return Store.reply(false, "Invalid bill date");
    String billNo = Store.str(req, "BillNo").trim();
    for (JsonObject l : linesOf(emp))
      if (!billNo.isEmpty() && !Store.str(l, "AssociateReimbursementDetailId").equals(except)
          && Store.str(l, "ReimbursementCategoryId").equals(Store.str(req, "ExpenseTypeId"))
          && Store.str(l, "BillNo").equalsIgnoreCase(billNo) && day.toString().equals(Store.str(l, "BillDate")))
        return Store.reply(true, "Bill number " + billNo + " already Exists for " + Store.fmt(day, "dd-MMM-yyyy"));
    return Store.reply(true, "Success");
  }

  /** Why a line can't be stored, or null: its category, bill date (not ahead, not before the allowed days) and km. */
  private String refusal(JsonObject emp, JsonObject l) {
    if (category(Store.str(l, "ReimbursementCategoryId")) == null || Store.str(l, "ReimbursementCategoryId").equals("0"))
      return "Invalid expense type";
    LocalDate bill = date(Store.str(l, "BillDate"));
    if (bill == null) return "Invalid bill date";
    if (bill.isAfter(LocalDate.now())) return "Bill date can't be a future date";
    int days = (int) num(Store.str(emp, "ReimbursementAllowDays"));
    if (bill.isBefore(LocalDate.now().minusDays(days))) return "Bill date is more than " + days + " days old";
    if (Store.str(l, "ReimbursementCategoryId").equals("5")) {
      if (num(Store.str(l, "EndKM")) <= num(Store.str(l, "StartKM"))) return "End km must be greater than start km";
    } else if (num(Store.str(l, "Amount")) <= 0) return "Invalid amount";
    return null;
  }

  private JsonObject voucher(Store st, String gnet, String remark, String file, String extn) {
    JsonObject v = new JsonObject();
    int id = st.nextId++;
    v.addProperty("AssociateReimbursementId", String.valueOf(id));
    v.addProperty("VoucherNo", "RV-" + id);
    v.addProperty("GNETAssociateID", gnet);
    v.addProperty("CreatedDate", LocalDate.now().toString());
    v.addProperty("Remark", remark);
    v.addProperty("FilePath1", file);
    v.addProperty("Extn1", file.isEmpty() ? "" : extension(extn));
    for (String lvl : new String[]{"", "L2", "L3"}) {
      v.addProperty("ApprovalStatus" + lvl, "Pending");
      v.addProperty("ApprovalRemark" + lvl, "");
      v.addProperty("ApproverName" + lvl, "");
      v.addProperty("ApprovedDate" + lvl, "");
    }
    v.addProperty("PaidStatus", "Unpaid");
    v.addProperty("PaidDate", "");
    vouchers.add(v);
    return v;
  }

  private void addLine(Store st, JsonObject v, JsonObject given) {
    JsonObject l = new JsonObject();
    l.addProperty("AssociateReimbursementDetailId", String.valueOf(st.nextId++));
    l.addProperty("AssociateReimbursementId", Store.str(v, "AssociateReimbursementId"));
    l.addProperty("GNETAssociateId", Store.str(v, "GNETAssociateID"));
    fill(l, given);
    lines.add(l);
    // A line's own bill (FilePath other than the " " placeholder) is kept as a document of the claim
    if (!Store.str(given, "FilePath").trim().isEmpty()) addDocument(st, v, l, Store.str(given, "FilePath").trim(), Store.str(given, "Extn"));
  }

  /** The line's fields from a request (insert or correction); dates kept ISO, "" when not given. */
  private void fill(JsonObject l, JsonObject g) {
    for (String k : new String[]{"ReimbursementCategoryId", "ReimbursementSubCategoryId", "ModeOfTravelId", "BillNo", "Amount",
        "TaxAmount", "GrossAmount", "StartKM", "EndKM", "FromLocation", "ToLocation", "NameOfPlace", "Remark"})
      l.addProperty(k, Store.str(g, k).trim());
    for (String k : new String[]{"BillDate", "ClaimDate", "FromDate", "ToDate"}) {
      LocalDate d = date(Store.str(g, k));
      l.addProperty(k, d == null ? "" : d.toString());
    }
    // A mileage line is worth what the app worked out from the km and the per-km rate
    l.addProperty("MileageAmount", Store.str(g, "dailyMileageLimit").trim());
  }

  private void addDocument(Store st, JsonObject v, JsonObject line, String path, String extn) {
    JsonObject d = new JsonObject();
    d.addProperty("AssociateReimbursementDocumentsId", String.valueOf(st.nextId++));
    d.addProperty("AssociateReimbursementId", Store.str(v, "AssociateReimbursementId"));
    d.addProperty("AssociateReimbursementDetailId", Store.str(line, "AssociateReimbursementDetailId"));
    d.addProperty("FilePath", path);
    d.addProperty("Extn", extension(extn));
    d.addProperty("CreatedDate", Store.fmt(LocalDate.now(), "dd-MMM-yyyy"));
    documents.add(d);
  }

  /** A line as GetAssociateReimbursementDetails shows it. */
  private JsonObject shown(JsonObject l, JsonObject v) {
    JsonObject o = new JsonObject();
    o.addProperty("AssociateReimbursementDetailId", Integer.parseInt(Store.str(l, "AssociateReimbursementDetailId")));
    JsonObject c = category(Store.str(l, "ReimbursementCategoryId"));
    o.addProperty("ReimbursementCategory", Store.str(c, "ReimbursementCategory"));
    o.addProperty("ReimbursementCategoryCode", Store.str(l, "ReimbursementCategoryId"));
    o.addProperty("ReimbursementSubCategory", subName(Store.str(l, "ReimbursementCategoryId"), Store.str(l, "ReimbursementSubCategoryId")));
    o.addProperty("ModeOfTravel", modeName(Store.str(l, "ModeOfTravelId")));
    for (String k : new String[]{"BillDate", "ClaimDate", "FromDate", "ToDate"})
      o.addProperty(k, Store.str(l, k).isEmpty() ? " " : Store.fmt(LocalDate.parse(Store.str(l, k)), "dd MMMM yyyy"));
    LocalDate claim = date(Store.str(l, "ClaimDate"));
    o.addProperty("ClaimMonth", claim == null ? "" : Store.fmt(claim, "MMMM"));
    o.addProperty("ClaimYear", claim == null ? "" : String.valueOf(claim.getYear()));
    o.addProperty("CreatedDate", Store.fmt(LocalDate.parse(Store.str(v, "CreatedDate")), "dd-MMM-yyyy"));
    o.addProperty("BillNo", Store.str(l, "BillNo"));
    o.addProperty("Amount", num(Store.str(l, "Amount")));
    o.addProperty("TaxAmount", num(Store.str(l, "TaxAmount")));
    o.addProperty("GrossAmount", amount(l));
    int start = (int) num(Store.str(l, "StartKM")), end = (int) num(Store.str(l, "EndKM"));
    o.addProperty("StartKM", start);
    o.addProperty("EndKM", end);
    o.addProperty("RunKM", end - start);
    for (String k : new String[]{"FromLocation", "ToLocation", "Remark"}) o.addProperty(k, Store.str(l, k));
    o.addProperty("FilePath1", Store.str(v, "FilePath1"));
    o.addProperty("GNETAssociateId", Store.str(l, "GNETAssociateId"));
    return o;
  }

  /** What a line claims: the gross amount, or a mileage line's km worth. */
  private static double amount(JsonObject l) {
    return Store.str(l, "ReimbursementCategoryId").equals("5") ? num(Store.str(l, "MileageAmount")) : num(Store.str(l, "GrossAmount"));
  }

  private double total(JsonObject v) {
    double t = 0;
    for (JsonObject l : lines) if (Store.str(l, "AssociateReimbursementId").equals(Store.str(v, "AssociateReimbursementId"))) t += amount(l);
    return t;
  }

  private boolean rejected(JsonObject v) {
    for (String lvl : new String[]{"", "L2", "L3"}) if (Store.str(v, "ApprovalStatus" + lvl).equalsIgnoreCase("Rejected")) return true;
    return false;
  }

  private int lastEndKm(JsonObject emp, String except) {
    int end = 0;
    for (JsonObject l : linesOf(emp))
      if (Store.str(l, "ReimbursementCategoryId").equals("5") && !Store.str(l, "AssociateReimbursementDetailId").equals(except))
        end = Math.max(end, (int) num(Store.str(l, "EndKM")));
    return end;
  }

  private List<JsonObject> linesOf(JsonObject emp) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject l : lines) if (Store.str(l, "GNETAssociateId").equals(Store.str(emp, "GnetAssociateID"))) out.add(l);
    return out;
  }

  private JsonObject voucher(String id) {
    for (JsonObject v : vouchers) if (Store.str(v, "AssociateReimbursementId").equals(id.trim())) return v;
    return null;
  }

  private JsonObject line(String id) {
    for (JsonObject l : lines) if (Store.str(l, "AssociateReimbursementDetailId").equals(id.trim())) return l;
    return null;
  }

  private JsonObject category(String id) {
    for (JsonObject c : categories) if (Store.str(c, "ReimbursementCategoryId").equals(id.trim())) return c;
    return null;
  }

  private String subName(String cat, String id) {
    for (JsonObject c : subCategories)
      if (Store.str(c, "ReimbursementCategoryId").equals(cat) && Store.str(c, "ReimbursementSubCategoryId").equals(id)) return Store.str(c, "ReimbursementSubCategory");
    return "";
  }

  private String modeName(String id) {
    for (JsonObject m : modes) if (!id.isEmpty() && Store.str(m, "ModeOFTravelId").equals(id)) return Store.str(m, "ModeOfTravle");
    return "";
  }

  /** A file's extension as kept: with its dot (UploadPDF sends "pdf", the bill forms ".jpg"); ".jpg" when none. */
  private static String extension(String extn) {
    String e = extn.trim().toLowerCase(Locale.ROOT);
    return e.isEmpty() ? ".jpg" : e.startsWith(".") ? e : "." + e;
  }

  private static boolean sameMonth(LocalDate a, LocalDate b) {
    return a != null && b != null && a.getYear() == b.getYear() && a.getMonth() == b.getMonth();
  }

  /** The forms Store.date reads, "05 March 2024" (how lines are shown, sent back on correction) and "5-Mar-2024" (the pre-approval date). */
  static LocalDate date(String s) {
    LocalDate d = Store.date(s);
    if (d != null || s == null || s.isBlank()) return d;
    for (String f : new String[]{"d MMMM yyyy", "d-MMM-yyyy"}) {
      try {
        return LocalDate.parse(s.trim(), new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(f).toFormatter(Locale.ENGLISH));
      } catch (RuntimeException ignored) {
      }
    }
    return null;
  }

  static double num(String s) {
    try {
      return Double.parseDouble(s.trim());
    } catch (RuntimeException e) {
      return 0;
    }
  }
}
