package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The later onboarding sections of the stand-in server, as the hub's screens call them: PF UAN and
 * ESIC numbers (InserPFESIC, GetPFESICDetails), earlier EPF membership (SaveEpfDetails,
 * GetEpfDetails), ESIC details (InsertEsicDetails, GetESICNoDetailsV1), bank details with the bank
 * list and the cheque image (SOAP GetBanks, BankDetails, GetBankDetails, GetChequeImage), references
 * (GetReferenceCategory, InsertCandidateReferenceDetails, GetCandidateReferenceDetails) and the
 * acknowledgement signature (SubmitAcknowledgmentSignature, GetSignature). Each section is kept per
 * candidate (InnovID): what a form saves, its view reads; a section saved again replaces the earlier
 * one, references add up. The bank list and the reference categories are seed data. Numbers are
 * checked for their format (UAN: 12 digits; ESIC: 17 digits; IFSC: AAAA0XXXXXX; account: 9 to 18
 * digits; PAN: AAAAA9999A; mobile: 10 digits) before anything is stored.
 */
final class EnrolmentApi {
  private static final Pattern UAN = Pattern.compile("[0-9]{12}");
  private static final Pattern ESIC = Pattern.compile("[0-9]{17}");
  private static final Pattern IFSC = Pattern.compile("[A-Z]{4}0[A-Z0-9]{6}");
  private static final Pattern ACCOUNT = Pattern.compile("[0-9]{9,18}");
  private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");
  private static final Pattern MOBILE = Pattern.compile("[6-9][0-9]{9}");

  private final JsonArray banks = new JsonArray();        // {BankID, BanKName}
  private final JsonArray categories = new JsonArray();   // {ReferenceCategoryID, ReferenceCategoryName}
  private final Map<String, JsonObject> sections = new HashMap<>();   // InnovID -> {PfUan, Epf, Esic, Bank, References, Signature}

  private EnrolmentApi() {
  }

  static void register(StubServer s) {
    Store st = s.store;
    EnrolmentApi e = new EnrolmentApi();
    e.seed();

    // InnovId, IsPFUAN / IsESICIp (YES/NO) and their numbers
    s.rest("api/InserPFESIC", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      boolean pf = Store.str(req, "IsPFUAN").equalsIgnoreCase("YES"), esic = Store.str(req, "IsESICIp").equalsIgnoreCase("YES");
      String uan = Store.str(req, "PFUANNumber").trim(), esicNo = Store.str(req, "IsESICIpNumber").trim();
      if (pf && !UAN.matcher(uan).matches()) return Store.reply(false, "Invalid UAN number: it has 12 digits");
      if (esic && !ESIC.matcher(esicNo).matches()) return Store.reply(false, "Invalid ESIC number: it has 17 digits");
      JsonObject o = new JsonObject();
      o.addProperty("IsPFUAN", pf ? "Y" : "N");
      o.addProperty("PFUANNumber", pf ? uan : "");
      o.addProperty("IsESICIp", esic ? "Y" : "N");
      o.addProperty("IsESICIpNumber", esic ? esicNo : "");
      e.of(emp).add("PfUan", o);
      return Store.reply(true, "PF UAN and ESIC details saved successfully");
    });

    s.rest("api/GetPFESICDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      JsonObject o = emp == null ? null : e.of(emp).getAsJsonObject("PfUan");
      if (o == null) return Store.reply(false, "No PF UAN and ESIC details found");
      JsonObject r = Store.reply(true, "PF UAN and ESIC details");
      r.addProperty("InnovId", id(emp));
      for (Map.Entry<String, JsonElement> kv : o.entrySet()) r.add(kv.getKey(), kv.getValue());
      return r;
    });

    // InnovID, ExistUANNo, ExistPFNo, ExitDate (dd-MMM-yyyy), EmployeesPfCheck, EmployeesPensionSchemeCheck, Nominee*
    s.rest("api/SaveEpfDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      if (!UAN.matcher(Store.str(req, "ExistUANNo").trim()).matches()) return Store.reply(false, "Invalid UAN number: it has 12 digits");
      if (Store.str(req, "ExistPFNo").trim().isEmpty()) return Store.reply(false, "PF member ID is required");
      if (Store.date(Store.str(req, "ExitDate")) == null) return Store.reply(false, "Invalid date of exit");
      JsonObject o = new JsonObject();
      for (String k : new String[]{"ExistUANNo", "ExistPFNo", "ExitDate", "EmployeesPfCheck", "EmployeesPensionSchemeCheck",
          "NomineeName", "NomineePercentageAllocation", "NomineeAddress"})
        o.addProperty(k, Store.str(req, k).trim());
      e.of(emp).add("Epf", o);
      return Store.reply(true, "EPF details saved successfully");
    });

    // The view takes Message "Success" for a record found
    s.rest("Api/GetEpfDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      JsonObject o = emp == null ? null : e.of(emp).getAsJsonObject("Epf");
      if (o == null) return Store.reply(false, "No EPF details found");
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("InnovID", Long.parseLong(id(emp)));
      for (String k : new String[]{"ExistUANNo", "ExistPFNo", "ExitDate"}) r.add(k, o.get(k));
      return r;
    });

    // InnovID, ESICNo, InsuranceNo, EmpCode, BranchOfficeName, DispensaryName, DoYouHaveAnOldESICNo
    s.rest("api/InsertEsicDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      if (!ESIC.matcher(Store.str(req, "ESICNo").trim()).matches()) return Store.reply(false, "Invalid ESIC number: it has 17 digits");
      for (String k : new String[]{"InsuranceNo", "EmpCode", "BranchOfficeName", "DispensaryName"})
        if (Store.str(req, k).trim().isEmpty()) return Store.reply(false, k + " is required");
      JsonObject o = new JsonObject();
      for (String k : new String[]{"ESICNo", "InsuranceNo", "EmpCode", "BranchOfficeName", "DispensaryName", "DoYouHaveAnOldESICNo"})
        o.addProperty(k, Store.str(req, k).trim());
      e.of(emp).add("Esic", o);
      return Store.reply(true, "ESIC details saved successfully");
    });

    // The view takes Message "Success" for a record found
    s.rest("Api/GetESICNoDetailsV1", req -> {
      JsonObject emp = st.employeeFor(req);
      JsonObject o = emp == null ? null : e.of(emp).getAsJsonObject("Esic");
      if (o == null) return Store.reply(false, "No ESIC details found");
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("InnovID", Long.parseLong(id(emp)));
      r.add("ExistESICNo", o.get("ESICNo"));
      r.add("InsuranceNumber", o.get("InsuranceNo"));
      r.add("PreviousEmployeeCodeNumber", o.get("EmpCode"));
      r.add("BranchOfficeName", o.get("BranchOfficeName"));
      r.add("DispensaryName", o.get("DispensaryName"));
      r.add("DoYouHaveAnOldESICNo", o.get("DoYouHaveAnOldESICNo"));
      return r;
    });

    // The bank list of the bank-name field: BankList holds the list as JSON text
    s.soap("GetBanks", req -> {
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("BankList", e.banks.toString());
      return r;
    });

    // InnovID, BankName, IFSCcode, AccountNumber, BranchDetails, PANNumber, ChequeDocImageArr (Base64), Extn.
    // No account number: the candidate has no bank account (the form's No). The app takes the exact
    // message "Data inserted successfully" as success.
    s.rest("Api/BankDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      String pan = Store.str(req, "PANNumber").trim(), account = Store.str(req, "AccountNumber").trim();
      String ifsc = Store.str(req, "IFSCcode").trim().toUpperCase(), cheque = Store.str(req, "ChequeDocImageArr").trim();
      if (!pan.isEmpty() && !PAN.matcher(pan).matches()) return Store.reply(false, "Invalid PAN number");
      JsonObject earlier = e.of(emp).getAsJsonObject("Bank");
      if (!account.isEmpty()) {
        if (e.bank(Store.str(req, "BankName").trim()) == null) return Store.reply(false, "Select a bank from the list");
        if (!IFSC.matcher(ifsc).matches()) return Store.reply(false, "Invalid IFSC code");
        if (!ACCOUNT.matcher(account).matches()) return Store.reply(false, "Invalid account number");
        if (cheque.isEmpty() && (earlier == null || Store.str(earlier, "Cheque").isEmpty()))
          return Store.reply(false, "Upload the cancelled cheque");
        if (!cheque.isEmpty() && !base64(cheque)) return Store.reply(false, "The cheque image could not be read");
      }
      JsonObject o = new JsonObject();
      o.addProperty("CandidateBankDetailsID", st.nextId++);
      o.addProperty("BankName", account.isEmpty() ? "" : e.bank(Store.str(req, "BankName").trim()));
      o.addProperty("IFSCcode", account.isEmpty() ? "" : ifsc);
      o.addProperty("AccountNumber", account);
      o.addProperty("BranchDetails", Store.str(req, "BranchDetails").trim());
      o.addProperty("PANNumber", pan);
      // A cheque not sent again keeps the one stored
      boolean keep = cheque.isEmpty() && earlier != null && !account.isEmpty();
      o.addProperty("Cheque", keep ? Store.str(earlier, "Cheque") : cheque);
      o.addProperty("Extn", keep ? Store.str(earlier, "Extn") : Store.str(req, "Extn").replace(".", ""));
      e.of(emp).add("Bank", o);
      JsonObject r = Store.reply(true, "Data inserted successfully");
      r.addProperty("InnovID", Long.parseLong(id(emp)));
      return r;
    });

    // The view takes Message "No records found" for none
    s.rest("api/GetBankDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      JsonObject o = emp == null ? null : e.of(emp).getAsJsonObject("Bank");
      if (o == null) return Store.reply(false, "No records found");
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("InnovID", Long.parseLong(id(emp)));
      r.add("CandidateBankDetailsID", o.get("CandidateBankDetailsID"));
      for (String k : new String[]{"BankName", "IFSCcode", "AccountNumber", "BranchDetails"}) r.add(k, o.get(k));
      JsonObject bank = e.byName(Store.str(o, "BankName"));
      if (bank != null) r.add("BankId", bank.get("BankID"));
      r.add("PANNumber", Store.str(o, "PANNumber").isEmpty() ? JsonNull.INSTANCE : o.get("PANNumber"));
      return r;
    });

    // The cheque stored with the bank details, as the bank form asks for it when it opens
    s.rest("api/GetChequeImage", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      JsonObject o = e.of(emp).getAsJsonObject("Bank");
      if (o == null || Store.str(o, "Cheque").isEmpty()) return Store.reply(true, "Image Not Present");
      JsonObject r = Store.reply(true, "Image Present");
      r.add("Image", o.get("Cheque"));
      r.add("Extn", o.get("Extn"));
      return r;
    });

    // No body: the categories, as a plain list
    s.rest("Api/GetReferenceCategory", req -> e.categories.deepCopy());

    // InnovId, ReferenceCategoryID, Name, ContactNo, EmailId, Address, Source: one more reference
    s.rest("Api/InsertCandidateReferenceDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      JsonObject cat = e.category(Store.str(req, "ReferenceCategoryID"));
      String name = Store.str(req, "Name").trim(), mobile = Store.str(req, "ContactNo").trim();
      if (cat == null) return Store.reply(false, "Select a reference category");
      if (name.isEmpty()) return Store.reply(false, "Name is required");
      if (!MOBILE.matcher(mobile).matches()) return Store.reply(false, "Invalid mobile number");
      JsonArray refs = e.of(emp).getAsJsonArray("References");
      for (JsonElement x : refs)
        if (Store.str(x.getAsJsonObject(), "ContactNo").equals(mobile))
          return Store.reply(false, "A reference with this mobile number is already saved");
      JsonObject o = new JsonObject();
      o.addProperty("CandidateReferenceDetailID", st.nextId++);
      o.addProperty("CandidateID", Long.parseLong(Store.str(emp, "CandidateID")));
      o.addProperty("InnovId", Long.parseLong(id(emp)));
      o.addProperty("ReferenceCategoryID", Store.str(cat, "ReferenceCategoryID"));
      o.addProperty("ReferenceCategoryName", Store.str(cat, "ReferenceCategoryName"));
      o.addProperty("Name", name);
      o.addProperty("ContactNo", mobile);
      o.addProperty("EmailId", Store.str(req, "EmailId").trim());
      o.addProperty("Address", Store.str(req, "Address").trim());
      o.addProperty("Source", Store.str(req, "Source"));
      refs.add(o);
      JsonObject r = Store.reply(true, "Reference details saved successfully");
      r.addProperty("InnovID", Long.parseLong(id(emp)));
      return r;
    });

    s.rest("Api/GetCandidateReferenceDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      JsonArray refs = emp == null ? new JsonArray() : e.of(emp).getAsJsonArray("References");
      if (refs.size() == 0) return Store.reply(false, "No references found");
      JsonObject r = Store.reply(true, refs.size() + (refs.size() == 1 ? " reference" : " references"));
      r.add("lstReferenceDetails", refs.deepCopy());
      return r;
    });

    // InnovId, ImageDocArray (the signature, Base64 PNG), status (Accepted), Source
    s.rest("api/SubmitAcknowledgmentSignature", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      String image = Store.str(req, "ImageDocArray").trim();
      if (image.isEmpty() || !base64(image)) return Store.reply(false, "The signature could not be read");
      if (!Store.str(req, "status").equalsIgnoreCase("Accepted")) return Store.reply(false, "The acknowledgement is not accepted");
      JsonObject o = new JsonObject();
      o.addProperty("Signature", image);
      o.addProperty("Status", "Accepted");
      e.of(emp).add("Signature", o);
      return Store.reply(true, "Acknowledgement signed successfully");
    });

    // The signature uploaded, as sent; Signature null when none
    s.rest("Api/GetSignature", req -> {
      JsonObject emp = st.employeeFor(req);
      JsonObject o = emp == null ? null : e.of(emp).getAsJsonObject("Signature");
      JsonObject r = Store.reply(o != null, o != null ? "Signature found" : "No signature found");
      r.add("Signature", o == null ? JsonNull.INSTANCE : o.get("Signature"));
      return r;
    });
  }

  private void seed() {
    String[] names = {"State Bank of India", "HDFC Bank", "ICICI Bank", "Axis Bank", "Punjab National Bank", "Bank of Baroda",
        "Kotak Mahindra Bank", "Canara Bank"};
    for (int i = 0; i < names.length; i++) {
      JsonObject b = new JsonObject();
      b.addProperty("BankID", i + 1);
      b.addProperty("BanKName", names[i]);
      banks.add(b);
    }
    String[] cats = {"Professional", "Personal", "Academic"};
    for (int i = 0; i < cats.length; i++) {
      JsonObject c = new JsonObject();
      c.addProperty("ReferenceCategoryID", i + 1);
      c.addProperty("ReferenceCategoryName", cats[i]);
      categories.add(c);
    }
  }

  /** The candidate's sections, made on first use. */
  private JsonObject of(JsonObject emp) {
    return sections.computeIfAbsent(id(emp), k -> {
      JsonObject o = new JsonObject();
      o.add("References", new JsonArray());
      return o;
    });
  }

  /** The bank of the list with that name (ignoring case), as the list spells it; null when none. */
  private String bank(String name) {
    JsonObject b = byName(name);
    return b == null ? null : Store.str(b, "BanKName");
  }

  private JsonObject byName(String name) {
    for (JsonElement b : banks)
      if (Store.str(b.getAsJsonObject(), "BanKName").equalsIgnoreCase(name)) return b.getAsJsonObject();
    return null;
  }

  private JsonObject category(String id) {
    for (JsonElement c : categories)
      if (Store.str(c.getAsJsonObject(), "ReferenceCategoryID").equals(id.trim())) return c.getAsJsonObject();
    return null;
  }

  private static String id(JsonObject emp) {
    return Store.str(emp, "InnovID");
  }

  static boolean base64(String s) {
    try {
      return Base64.getMimeDecoder().decode(s).length > 0;
    } catch (IllegalArgumentException ex) {
      return false;
    }
  }
}
