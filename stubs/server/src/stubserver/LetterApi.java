/*
 * Holds in-memory offers, letters of intent, other letters, Form 16 years, increment texts and
 * trainings for one server run, seeded relative to today's date, and binds one REST handler per
 * endpoint to them through register, which builds a single LetterApi on the server's Store.
 * Handlers find the caller through Store.employeeFor or by matching InnovID fields. List and
 * detail handlers hand out deep copies, so callers cannot alter the stored rows. Only the two
 * accept/reject handlers change stored state, and a second answer to the same offer or LOI is
 * refused. The financial years follow the clock: in May 2025 currentFyStart gives 2025, so Form 16
 * exists for 2023-2024 and 2024-2025, while 2025-2026 answers Success with an empty ImageArr.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Letters and trainings of the stand-in server: the candidate's offers with their accept/reject
 * state and signature, letters of intent (LOIs) and their acceptance, the associate's other letters,
 * Form 16 by financial year, the increment letter, and the client's trainings with their documents
 * and video pages. Seed (demo employee 100001 / 500123): two pending offers (types S and M), two
 * pending LOIs, two other letters, Form 16 for the two completed financial years (not yet for the
 * current one), an increment letter, and three trainings of client 42. Answering an offer or an LOI
 * changes its status, which the lists return from then on. Documents go out as Base64 PDFs, except
 * the other letters and video pages, which are links to files this server serves.
 */
final class LetterApi {
  private final Store st;
  private final List<JsonObject> offers = new ArrayList<>();        // the fields of the app's Offer rows
  private final Map<String, String> offerSignatures = new HashMap<>(); // OfferID -> the signature sent on acceptance
  private final List<JsonObject> lois = new ArrayList<>();          // {LOITrackingID, InnovID, ClientName, DateofJoining, LOIStatus}
  private final Map<String, String> loiSignatures = new HashMap<>();   // LOITrackingID -> the signature sent on acceptance
  private final List<JsonObject> letters = new ArrayList<>();       // {InnovID, LetterType, LetterDate, FilePath, Remarks}
  private final Map<String, List<String>> form16 = new HashMap<>();  // GnetAssociateID -> financial years with a Form 16
  private final Map<String, String> increments = new HashMap<>();    // GnetAssociateID -> what the increment letter says
  private final List<JsonObject> trainings = new ArrayList<>();     // the fields of lstClientTrainingDetails rows + ClientID

  private LetterApi(Store st) {
    this.st = st;
    LocalDate today = LocalDate.now();
    String[][] offerSeed = {
        {"101", "3", "S", "Acme Retail", "Sales Executive", "Pune", "", "15"},
        {"102", "5", "M", "Acme Logistics", "Warehouse Supervisor", "Mumbai", "500123", "30"}};
    for (String[] o : offerSeed) {
      JsonObject row = new JsonObject();
      row.addProperty("OfferID", o[0]);
      row.addProperty("OfferPatternId", o[1]);
      row.addProperty("CandidateType", o[2]);
      row.addProperty("ClientName", o[3]);
      row.addProperty("Designation", o[4]);
      row.addProperty("WorkLocation", o[5]);
      row.addProperty("EmployeeCode", o[6]);
      row.addProperty("JoiningDate", Store.fmt(today.plusDays(Integer.parseInt(o[7])), "dd-MMM-yyyy"));
      row.addProperty("OfferName", o[4] + " offer");
      row.addProperty("DriveID", "D-" + o[0]);
      row.addProperty("InnovID", "100001");
      row.addProperty("Logo", "files/logo-" + o[0] + ".png");
      row.addProperty("OfferGenerated", "Yes");
      row.addProperty("OfferStatus", "Pending");
      row.addProperty("Status", "Active");
      offers.add(row);
    }
    String[][] loiSeed = {{"5001", "Acme Retail", "20"}, {"5002", "Acme Foods", "45"}};
    for (String[] l : loiSeed) {
      JsonObject row = new JsonObject();
      row.addProperty("LOITrackingID", l[0]);
      row.addProperty("InnovID", "100001");
      row.addProperty("ClientName", l[1]);
      row.addProperty("DateofJoining", Store.fmt(today.plusDays(Integer.parseInt(l[2])), "dd-MMM-yyyy"));
      row.addProperty("LOIStatus", "Pending");
      lois.add(row);
    }
    String[][] letterSeed = {{"Appointment letter", "appointment-letter", "01-Apr-2022", "Issued on joining"},
        {"Address proof letter", "address-proof-letter", Store.fmt(today.minusMonths(2), "dd-MMM-yyyy"), "Issued on request"}};
    for (String[] l : letterSeed) {
      JsonObject row = new JsonObject();
      row.addProperty("InnovID", "100001");
      row.addProperty("LetterType", l[0]);
      row.addProperty("LetterDate", l[2]);
      row.addProperty("FilePath", "files/letters/100001-" + l[1] + ".pdf");   // made absolute with the server's address when sent
      row.addProperty("Remarks", l[3]);
      letters.add(row);
    }
    // Form 16 is issued after a financial year ends: the two before the current one
    int current = currentFyStart();
    form16.put("500123", new ArrayList<>(List.of(fyName(current - 2), fyName(current - 1))));
    increments.put("500123", "8% increment with effect from 01-Apr-" + current);
    String[][] trainingSeed = {
        {"1", "Safety", "Store safety induction", "safety-induction", "files/training/safety-induction.html"},
        {"2", "Soft skills", "Customer service basics", "customer-service", "files/training/customer-service.html"},
        {"3", "Compliance", "Cash handling rules", "cash-handling", ""}};
    for (String[] t : trainingSeed) {
      JsonObject row = new JsonObject();
      row.addProperty("ClientID", "42");
      row.addProperty("ClientName", "Acme Retail");
      row.addProperty("ClientTrainingID", Integer.parseInt(t[0]));
      row.addProperty("ClientTrainingType", t[1]);
      row.addProperty("ClientTrainingName", t[2]);
      row.addProperty("ClientTrainingFileName", t[3] + ".pdf");
      row.addProperty("ClientTrainingFilePath", "files/training/" + t[3] + ".pdf");
      row.addProperty("CreatedDate", Store.fmt(today.minusMonths(1), "dd-MMM-yyyy"));
      row.addProperty("TrainingTypeFilePath", "files/training/" + t[3] + ".png");
      row.addProperty("TrainingTypeImageArr", thumbnail());
      row.addProperty("VideoLink", t[4]);
      trainings.add(row);
    }
  }

  static void register(StubServer s) {
    LetterApi l = new LetterApi(s.store);

    // ---- offers ----

    // Body: InnovID. The candidate's offers with their status (Pending, Accept, Reject)
    s.rest("Api/GetCandidateOfferList1", req -> {
      String innov = Store.str(req, "InnovID");
      if (l.st.employeeFor(req) == null) return Store.reply(false, "No data found");
      JsonArray list = new JsonArray();
      for (JsonObject o : l.offers) if (Store.str(o, "InnovID").equals(innov)) list.add(o.deepCopy());
      JsonObject r = Store.reply(true, list.isEmpty() ? "No offers found" : "Data found");
      r.addProperty("InnovID", innov);
      r.add("Offers", list);
      return r;
    });

    // Body: GNETAssociateID, OfferID, OfferPatternID, OfferType, AcceptStatus ("true"/"false"), ImageDocArray.
    // A pending offer of that associate is accepted (with a signature) or rejected, once
    s.rest("Api/OfferLetterAcceptReject", req -> {
      JsonObject emp = l.st.employeeFor(req);
      JsonObject offer = emp == null ? null : l.offer(Store.str(req, "OfferID"), Store.str(req, "OfferPatternID"), Store.str(emp, "InnovID"));
      if (offer == null) return Store.reply(false, "No data found");
      if (!Store.str(offer, "OfferStatus").equals("Pending"))
        return Store.reply(false, "This offer is already " + (Store.str(offer, "OfferStatus").equals("Accept") ? "accepted" : "rejected"));
      boolean accept = Store.str(req, "AcceptStatus").equalsIgnoreCase("true");
      if (accept) {
        String sign = Store.str(req, "ImageDocArray");
        if (!isBase64(sign)) return Store.reply(false, "Signature is required to accept the offer");
        l.offerSignatures.put(Store.str(offer, "OfferID"), sign);
      }
      offer.addProperty("OfferStatus", accept ? "Accept" : "Reject");
      return Store.reply(true, accept ? "Offer letter accepted successfully" : "Offer letter rejected");
    });

    // Body: OfferId, OfferPatternId, CandidateType, InnovID. The offer letter (types S and T) as a Base64 PDF
    s.rest("Api/DownloadCandOfferLetter", req -> {
      JsonObject offer = l.offer(Store.str(req, "OfferId"), Store.str(req, "OfferPatternId"), Store.str(req, "InnovID"));
      if (offer == null || !Store.str(offer, "CandidateType").equalsIgnoreCase(Store.str(req, "CandidateType")))
        return Store.reply(false, "No data found");
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("OfferLetterImage", pdf(l.offerText(offer)));
      return r;
    });

    // Query: commonId (InnovID), companyId (candidate type), type (employee code). The offer letter of type M
    s.rest("api/GetOfferLetter", req -> {
      JsonObject found = null;
      for (JsonObject o : l.offers)
        if (Store.str(o, "InnovID").equals(Store.str(req, "commonId")) && Store.str(o, "CandidateType").equalsIgnoreCase(Store.str(req, "companyId"))
            && !Store.str(o, "EmployeeCode").isEmpty() && Store.str(o, "EmployeeCode").equals(Store.str(req, "type"))) found = o;
      JsonObject r = new JsonObject();
      r.addProperty("Status", found != null ? "Success" : "Failure");
      r.addProperty("OfferLetterImage", found != null ? pdf(l.offerText(found)) : "");
      if (found != null) r.add("Error", JsonNull.INSTANCE);
      else r.addProperty("Error", "No offer letter found");
      return r;
    });

    // ---- letters of intent ----

    // Body: InnovID. The candidate's LOIs with their status (Pending, Accepted, Rejected)
    s.rest("api/FetchCandidateLoi", req -> {
      JsonObject emp = l.st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Data list Empty");
      JsonArray list = new JsonArray();
      for (JsonObject o : l.lois) if (Store.str(o, "InnovID").equals(Store.str(emp, "InnovID"))) list.add(o.deepCopy());
      JsonObject r = Store.reply(true, list.isEmpty() ? "Data list Empty" : "Data found");
      r.addProperty("CandidateName", Store.str(emp, "FirstName") + " " + Store.str(emp, "LastName"));
      r.addProperty("InnovID", Store.str(emp, "InnovID"));
      r.add("LstLoi", list);
      return r;
    });

    // Body: LOITrackingId, InnovId. The LOI as a Base64 PDF
    s.rest("api/GetPaperlessLoi", req -> {
      JsonObject loi = l.loi(Store.str(req, "LOITrackingId"), Store.str(req, "InnovId"));
      if (loi == null) return Store.reply(false, "No data found");
      JsonObject r = Store.reply(true, "Success");
      r.addProperty("LOIImage", pdf("Letter of intent " + Store.str(loi, "LOITrackingID") + " - " + Store.str(loi, "ClientName")
          + ", joining " + Store.str(loi, "DateofJoining") + " - " + Store.str(loi, "LOIStatus")));
      return r;
    });

    // Body: LOITrackingID, IsAccepted ("true"/"false"), InnovID, SignatureDocImageArr. A pending LOI is
    // accepted (with a signature) or rejected, once
    s.rest("api/SubmitLoiAcceptance", req -> {
      JsonObject loi = l.loi(Store.str(req, "LOITrackingID"), Store.str(req, "InnovID"));
      if (loi == null) return Store.reply(false, "No data found");
      if (!Store.str(loi, "LOIStatus").equals("Pending"))
        return Store.reply(false, "This letter of intent is already " + Store.str(loi, "LOIStatus").toLowerCase());
      boolean accept = Store.str(req, "IsAccepted").equalsIgnoreCase("true");
      if (accept) {
        String sign = Store.str(req, "SignatureDocImageArr");
        if (!isBase64(sign)) return Store.reply(false, "Signature is required to accept the letter of intent");
        l.loiSignatures.put(Store.str(loi, "LOITrackingID"), sign);
      }
      loi.addProperty("LOIStatus", accept ? "Accepted" : "Rejected");
      JsonObject r = Store.reply(true, accept ? "Letter of intent accepted successfully" : "Letter of intent rejected");
      r.addProperty("InnovID", Store.str(loi, "InnovID"));
      return r;
    });

    // ---- other letters, Form 16, increment letter ----

    // Body: InnovID, AssociateID. The associate's letters, each a link to its PDF
    s.rest("api/GetAssociateAllLetters", req -> {
      JsonObject emp = l.st.employeeFor(req);
      JsonArray list = new JsonArray();
      if (emp != null)
        for (JsonObject o : l.letters) {
          if (!Store.str(o, "InnovID").equals(Store.str(emp, "InnovID"))) continue;
          JsonObject row = o.deepCopy();
          row.remove("InnovID");
          list.add(row);
        }
      if (list.isEmpty()) return Store.reply(false, "No data found");
      JsonObject r = Store.reply(true, "Data found");
      r.add("AssociateAllLetterslist", list);
      return r;
    });

    // Body: UserId (the InnovID). The current financial year and the two before it
    s.rest("api/GetFinancialyearList", req -> {
      JsonObject who = new JsonObject();
      who.addProperty("InnovID", Store.str(req, "UserId"));
      if (l.st.employeeFor(who) == null) return Store.reply(false, "No data found");
      JsonArray list = new JsonArray();
      int current = currentFyStart();
      for (int y = current - 2; y <= current; y++) {
        JsonObject fy = new JsonObject();
        fy.addProperty("FinancialYearID", y);
        fy.addProperty("FinancialYearName", fyName(y));
        list.add(fy);
      }
      JsonObject r = Store.reply(true, "Data found");
      r.add("FYlist", list);
      return r;
    });

    // Body: GNETAssociateID, FinancialYear (its name). The Form 16 of that year as a Base64 PDF; none yet:
    // Success with an empty ImageArr
    s.rest("api/getForm16", req -> {
      JsonObject emp = l.st.employeeFor(req);
      if (emp == null) return Store.reply(false, "No data found");
      String year = Store.str(req, "FinancialYear");
      int current = currentFyStart();
      boolean known = false;
      for (int y = current - 2; y <= current; y++) known |= fyName(y).equals(year);
      if (!known) return Store.reply(false, "Invalid financial year " + year);
      String gnet = Store.str(emp, "GnetAssociateID");
      boolean issued = l.form16.getOrDefault(gnet, List.of()).contains(year);
      JsonObject r = Store.reply(true, issued ? "Success" : "Form 16 for " + year + " is not generated yet");
      r.addProperty("ImageArr", issued ? pdf("Form 16 FY " + year + " - " + Store.str(emp, "FirstName") + " "
          + Store.str(emp, "LastName") + ", " + gnet) : "");
      return r;
    });

    // Body: GNETAssociateID. The increment letter as a Base64 PDF; none issued: Success with an empty ImageArr
    s.rest("api/GetIncrementLetter", req -> {
      JsonObject emp = l.st.employeeFor(req);
      if (emp == null) return Store.reply(false, "No data found");
      String text = l.increments.get(Store.str(emp, "GnetAssociateID"));
      JsonObject r = Store.reply(true, text != null ? "Success" : "No increment letter has been issued yet");
      r.addProperty("ImageArr", text != null ? pdf("Increment letter - " + Store.str(emp, "FirstName") + " "
          + Store.str(emp, "LastName") + ": " + text) : "");
      return r;
    });

    // ---- trainings ----

    // Body: InnovId. The trainings of the employee's client
    s.rest("Api/GetClientTrainingDetails", req -> {
      JsonObject emp = l.st.employeeFor(req);
      JsonArray list = new JsonArray();
      if (emp != null)
        for (JsonObject t : l.trainings) {
          if (!Store.str(t, "ClientID").equals(Store.str(emp, "ClientID"))) continue;
          JsonObject row = t.deepCopy();
          row.remove("ClientID");
          row.addProperty("InnovID", Integer.parseInt(Store.str(emp, "InnovID")));
          list.add(row);
        }
      JsonObject r = Store.reply(true, list.isEmpty() ? "No data found" : "Data found");
      r.add("lstClientTrainingDetails", list);
      return r;
    });

    // Body: ClientTrainingID. The training's document as a Base64 PDF
    s.rest("Api/GetClientTrainingImage", req -> {
      JsonObject t = null;
      for (JsonObject o : l.trainings) if (Store.str(o, "ClientTrainingID").equals(Store.str(req, "ClientTrainingID"))) t = o;
      if (t == null) return Store.reply(false, "No data found");
      JsonObject r = Store.reply(true, "Success");
      r.add("ClientTrainingID", t.get("ClientTrainingID"));
      r.addProperty("ClientTrainingImageArr", pdf("Training: " + Store.str(t, "ClientTrainingName")));
      r.add("ClientTrainingFilePath", t.get("ClientTrainingFilePath"));
      return r;
    });
  }

  private JsonObject offer(String offerId, String patternId, String innovId) {
    for (JsonObject o : offers)
      if (Store.str(o, "OfferID").equals(offerId) && Store.str(o, "OfferPatternId").equals(patternId)
          && Store.str(o, "InnovID").equals(innovId)) return o;
    return null;
  }

  private JsonObject loi(String trackingId, String innovId) {
    for (JsonObject o : lois)
      if (Store.str(o, "LOITrackingID").equals(trackingId) && Store.str(o, "InnovID").equals(innovId)) return o;
    return null;
  }

  private String offerText(JsonObject o) {
    String status = Store.str(o, "OfferStatus");
    return "Offer letter " + Store.str(o, "OfferID") + " - " + Store.str(o, "Designation") + ", " + Store.str(o, "ClientName")
        + ", " + Store.str(o, "WorkLocation") + ", joining " + Store.str(o, "JoiningDate")
        + (status.equals("Accept") ? " - accepted" : status.equals("Reject") ? " - rejected" : "");
  }

  /** The start year of the financial year (April to March) today falls in. */
  private static int currentFyStart() {
    LocalDate today = LocalDate.now();
    return today.getMonthValue() >= 4 ? today.getYear() : today.getYear() - 1;
  }

  /** 2024 -> "2024-2025". */
  private static String fyName(int startYear) {
    return startYear + "-" + (startYear + 1);
  }

  private static String pdf(String text) {
    return Base64.getEncoder().encodeToString(StubServer.pdf(text));
  }

  private static String thumbnail() {
    try {
      return Base64.getEncoder().encodeToString(StubServer.placeholderPng());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** A non-empty Base64 text (a drawn signature's image); line breaks as Android's encoder writes them. */
  private static boolean isBase64(String s) {
    if (s.isBlank()) return false;
    try {
      return Base64.getMimeDecoder().decode(s).length > 0;
    } catch (IllegalArgumentException e) {
      return false;
    }
  }
}
