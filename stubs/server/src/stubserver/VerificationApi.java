/*
 * Keeps all verification state in memory on the one instance that register builds, so it lasts
 * only as long as the server process. The send-OTP route must run before the verify-OTP route: it
 * files the OTP under a fresh requestId in otpRequests and drops any earlier request of the same
 * candidate, and the verify route consumes that entry. Successful OTP, PAN, bank and credit-score
 * checks write into the candidate's entry in states. The Get...Details routes read that entry
 * back, and ValidateAadhar checks it to refuse a number another candidate has already verified.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * The outside verification services of the stand-in server, as the onboarding hub's screens call
 * them: Aadhaar e-KYC by OTP (ValidateAadhar, SentOTPForAadhaarVerificationWithInnovID,
 * VerifyOTPForAadhaarVerification), PAN (PanverificationDetails), bank account by a penny drop
 * (BankAccountVerification), CIBIL score (GetCibilScore), and the reads of what each candidate has
 * verified (GetAadharVerificationDetails, GetPanVerificationDetails, GetBankAccountVerificationDetails).
 * The services' records are seed data: one person for each of the employees 100001 and 100002 (name,
 * birth date and mobile from the employee's row; Aadhaar, PAN, bank account, address, credit score
 * here). The OTP is generated, sent to the Aadhaar's mobile (StubServer.otpFor) and checked; numbers
 * are checked for their format (Aadhaar: 12 digits with the Verhoeff check digit; PAN: AAAAA9999A;
 * IFSC: AAAA0XXXXXX) before any record is looked up.
 */
final class VerificationApi {
  private static final Pattern AADHAAR = Pattern.compile("[2-9][0-9]{11}");
  private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");
  private static final Pattern IFSC = Pattern.compile("[A-Z]{4}0[A-Z0-9]{6}");
  private static final Pattern ACCOUNT = Pattern.compile("[0-9]{9,18}");
  private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
  private static final long OTP_MINUTES = 10;

  private final Map<String, JsonObject> people = new LinkedHashMap<>();   // Aadhaar number -> the person's record
  private final Map<String, JsonObject> otpRequests = new HashMap<>();    // requestId -> {InnovID, Aadhaar, OTP, At}
  private final Map<String, JsonObject> states = new HashMap<>();         // InnovID -> {Aadhaar, Pan, Bank, Cibil}: what was verified

  private VerificationApi() {
  }

  static void register(StubServer s) {
    Store st = s.store;
    VerificationApi v = new VerificationApi();
    v.seed(st);

    // InnovID, AadharNo: a well-formed number no other candidate has verified is "Valid"
    s.rest("Api/ValidateAadhar", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return Store.reply(false, "Invalid InnovID");
      String no = Store.str(req, "AadharNo").trim();
      if (!aadhaar(no)) return Store.reply(false, "Invalid Aadhaar number");
      for (Map.Entry<String, JsonObject> e : v.states.entrySet())
        if (!e.getKey().equals(id(emp)) && no.equals(Store.str(e.getValue().getAsJsonObject("Aadhaar"), "AadharNo")))
          return Store.reply(false, "Aadhaar number is already verified for another candidate");
      return Store.reply(true, "Valid");
    });

    // InnovID, AadharNo: "Success" once the candidate has verified this number by OTP
    s.rest("Api/GetAadharVerificationDetails", req -> {
      JsonObject done = v.state(st, req, "Aadhaar");
      boolean ok = done != null && Store.str(done, "AadharNo").equals(Store.str(req, "AadharNo").trim());
      return Store.reply(ok, ok ? "Aadhaar is verified" : "Aadhaar is not verified");
    });

    // aadhaarNumber, consent (Y), consentText, innovId: an OTP to the Aadhaar's mobile, under a new requestId
    s.rest("SentOTPForAadhaarVerificationWithInnovID", req -> {
      JsonObject emp = st.employeeFor(req);
      String no = Store.str(req, "aadhaarNumber").trim();
      JsonObject person = v.people.get(no);
      String refusal = emp == null ? "Invalid InnovID"
          : !Store.str(req, "consent").equalsIgnoreCase("Y") ? "Consent is required"
          : !aadhaar(no) ? "Invalid Aadhaar number"
          : person == null ? "No mobile number is linked to this Aadhaar number" : null;
      JsonObject r = new JsonObject();
      if (refusal != null) {
        r.addProperty("success", "False");
        r.addProperty("message", refusal);
        return r;
      }
      // A new OTP replaces the candidate's earlier one
      v.otpRequests.values().removeIf(o -> Store.str(o, "InnovID").equals(id(emp)));
      String otp = String.format("%06d", st.random.nextInt(1000000));
      String requestId = UUID.randomUUID().toString();
      JsonObject o = new JsonObject();
      o.addProperty("InnovID", id(emp));
      o.addProperty("Aadhaar", no);
      o.addProperty("OTP", otp);
      o.addProperty("At", LocalDateTime.now().toString());
      v.otpRequests.put(requestId, o);
      String mobile = Store.str(person, "Mobile");
      st.otps.put(mobile, otp);   // the SMS the Aadhaar's mobile receives
      r.addProperty("success", "True");
      r.addProperty("requestId", requestId);
      r.addProperty("message", "OTP sent to the mobile number ending with " + mobile.substring(mobile.length() - 4));
      return r;
    });

    // consent, consentText, innovId, OTP, requestId: the OTP sent under that request, within its time,
    // verifies the number for the candidate and gives the Aadhaar details
    s.rest("VerifyOTPForAadhaarVerification", req -> {
      String requestId = Store.str(req, "requestId");
      JsonObject o = v.otpRequests.get(requestId);
      JsonObject r = new JsonObject();
      if (Store.str(req, "innovId").matches("[0-9]+")) r.addProperty("InnovId", Long.parseLong(Store.str(req, "innovId")));
      r.addProperty("RequestId", requestId);
      r.addProperty("RequestTimeStamp", LocalDateTime.now().format(STAMP));
      String refusal = o == null || !Store.str(o, "InnovID").equals(Store.str(req, "innovId")) ? "Invalid request"
          : LocalDateTime.parse(Store.str(o, "At")).plusMinutes(OTP_MINUTES).isBefore(LocalDateTime.now()) ? "OTP has expired"
          : !Store.str(o, "OTP").equals(Store.str(req, "OTP").trim()) ? "Invalid OTP" : null;
      r.addProperty("ResponseTimeStamp", LocalDateTime.now().format(STAMP));
      if (refusal != null) {
        r.addProperty("Status", "Failure");
        r.addProperty("Success", "False");
        r.addProperty("ResponseCode", "400");
        r.addProperty("ResponseMessage", refusal);
        r.addProperty("Message", refusal);
        return r;
      }
      v.otpRequests.remove(requestId);
      JsonObject person = v.people.get(Store.str(o, "Aadhaar"));
      st.otps.remove(Store.str(person, "Mobile"), Store.str(o, "OTP"));
      JsonObject done = new JsonObject();
      done.addProperty("AadharNo", Store.str(o, "Aadhaar"));
      done.addProperty("Name", Store.str(person, "Name"));
      done.addProperty("VerifiedOn", LocalDateTime.now().format(STAMP));
      v.stateOf(Store.str(o, "InnovID")).add("Aadhaar", done);
      JsonObject result = aadhaarResult(person);
      JsonArray list = new JsonArray();
      list.add(result);
      r.addProperty("Status", "Success");
      r.addProperty("Success", "True");
      r.addProperty("IsBillable", "Y");
      r.addProperty("ResponseCode", "200");
      r.addProperty("ResponseMessage", "Aadhaar verified");
      r.addProperty("Message", "Aadhaar verified");
      r.add("Result", result);
      r.add("lstAadhaar", list);
      return r;
    });

    // PANNumber, InnovId, Source: a well-formed PAN the service holds is verified for the candidate
    s.rest("PanverificationDetails", req -> {
      JsonObject emp = st.employeeFor(req);
      String pan = Store.str(req, "PANNumber").trim();
      JsonObject person = v.byKey("Pan", pan);
      String refusal = emp == null ? "Invalid InnovId" : !PAN.matcher(pan).matches() ? "Invalid PAN number"
          : person == null ? "No record found for this PAN" : null;
      JsonObject r = new JsonObject();
      JsonObject metadata = new JsonObject();
      metadata.addProperty("billable", refusal == null ? "Y" : "N");
      metadata.add("reason_message", refusal == null ? JsonNull.INSTANCE : new JsonPrimitive(refusal));
      r.add("metadata", metadata);
      r.addProperty("success", refusal == null);
      if (refusal != null) {
        r.addProperty("response_message", refusal);
        return r;
      }
      JsonObject done = new JsonObject();
      done.addProperty("PanNo", pan);
      done.addProperty("Name", Store.str(person, "Name"));
      done.addProperty("VerifiedOn", LocalDateTime.now().format(STAMP));
      v.stateOf(id(emp)).add("Pan", done);
      r.addProperty("response_message", "PAN verified");
      r.add("result", panResult(person));
      return r;
    });

    // InnovID, PanNo: the PAN and name once the candidate has verified this PAN
    s.rest("Api/GetPanVerificationDetails", req -> {
      JsonObject done = v.state(st, req, "Pan");
      boolean ok = done != null && Store.str(done, "PanNo").equals(Store.str(req, "PanNo").trim());
      JsonObject r = Store.reply(ok, ok ? "PAN is verified" : "PAN is not verified");
      if (ok) {
        r.addProperty("pan_number", Store.str(done, "PanNo"));
        r.addProperty("user_full_name", Store.str(done, "Name"));
      }
      return r;
    });

    // Account, IFSC, InnovId, Source: a rupee is sent to the account; it lands when the branch holds the
    // account, and the name the bank gives back is the candidate's verified account holder
    s.rest("BankAccountVerification", req -> {
      JsonObject emp = st.employeeFor(req);
      String account = Store.str(req, "Account").trim();
      String ifsc = Store.str(req, "IFSC").trim().toUpperCase(Locale.ROOT);
      JsonObject person = v.byKey("Account", account);
      String refusal = emp == null ? "Invalid InnovId" : !ACCOUNT.matcher(account).matches() ? "Invalid account number"
          : !IFSC.matcher(ifsc).matches() ? "Invalid IFSC code"
          : person == null || !Store.str(person, "Ifsc").equals(ifsc) ? "No such account at this branch" : null;
      JsonObject r = new JsonObject();
      r.addProperty("id", UUID.randomUUID().toString());
      r.addProperty("request_timestamp", LocalDateTime.now().format(STAMP));
      r.addProperty("response_timestamp", LocalDateTime.now().format(STAMP));
      r.addProperty("transaction_status", refusal == null ? "1" : "0");
      r.addProperty("response_code", refusal == null ? "200" : "400");
      if (refusal != null) {
        r.addProperty("response_message", refusal);
        return r;
      }
      String bankRef = String.valueOf(100000000000L + (long) (st.random.nextDouble() * 899999999999L));
      JsonObject done = new JsonObject();
      done.addProperty("Account", account);
      done.addProperty("IFSC", ifsc);
      done.addProperty("BeneName", Store.str(person, "Name"));
      done.addProperty("BankRef", bankRef);
      done.addProperty("VerifiedOn", LocalDateTime.now().format(STAMP));
      v.stateOf(id(emp)).add("Bank", done);
      JsonObject data = new JsonObject();
      data.addProperty("BankRef", bankRef);
      data.addProperty("BeneName", Store.str(person, "Name"));
      data.addProperty("Remark", "Re 1 credited to " + Store.str(person, "Bank"));
      data.addProperty("Status", "SUCCESS");
      r.add("data", data);
      r.addProperty("response_message", "Bank account verified");
      return r;
    });

    // AccountNumber, IFSC, InnovId: the account holder once the candidate has verified this account
    s.rest("Api/GetBankAccountVerificationDetails", req -> {
      JsonObject done = v.state(st, req, "Bank");
      boolean ok = done != null && Store.str(done, "Account").equals(Store.str(req, "AccountNumber").trim())
          && Store.str(done, "IFSC").equalsIgnoreCase(Store.str(req, "IFSC").trim());
      JsonObject r = Store.reply(ok, ok ? "Bank account is verified" : "Bank account is not verified");
      if (ok) r.addProperty("Beneficiaryname", Store.str(done, "BeneName"));
      return r;
    });

    // InnovId, PanCard, Source: the credit bureau's score of the PAN's holder
    s.rest("api/GetCibilScore", req -> {
      JsonObject emp = st.employeeFor(req);
      String pan = Store.str(req, "PanCard").trim();
      JsonObject person = v.byKey("Pan", pan);
      if (emp == null) return Store.reply(false, "Invalid InnovId");
      if (!PAN.matcher(pan).matches()) return Store.reply(false, "Invalid PAN number");
      if (person == null) return Store.reply(false, "No credit history found for this PAN");
      String score = Store.str(person, "CibilScore");
      JsonObject done = new JsonObject();
      done.addProperty("PanCard", pan);
      done.addProperty("CibilScore", score);
      done.addProperty("Source", Store.str(req, "Source"));
      done.addProperty("On", LocalDateTime.now().format(STAMP));
      v.stateOf(id(emp)).add("Cibil", done);
      JsonObject r = Store.reply(true, "CIBIL score of " + Store.str(person, "Name") + ": " + score);
      r.addProperty("CibilScore", score);
      return r;
    });
  }

  /** The services' records: the people behind employees 100001 and 100002. */
  private void seed(Store st) {
    String[] keys = {"InnovID", "Aadhaar", "Gender", "Pan", "Account", "Ifsc", "Bank", "CibilScore", "Email",
        "House", "Street", "Landmark", "Locality", "Vtc", "PostOffice", "SubDistrict", "District", "State", "Pin"};
    String[][] rows = {
        {"100001", "234567094321", "F", "ABCPD1234E", "123456789012", "SBIN0001234", "State Bank of India, MG Road",
            "752", "asha.demo@example.com", "Flat 12, Lake View", "MG Road", "Near City Mall", "Camp", "Pune",
            "Pune City", "Pune City", "Pune", "Maharashtra", "411001"},
        {"100002", "345678028765", "M", "BCDPS5678K", "98765432109876", "HDFC0004321", "HDFC Bank, Ring Road",
            "688", "vikram.second@example.com", "House 5", "Ring Road", "Opposite Central Park", "Navrangpura", "Ahmedabad",
            "Navrangpura", "Ahmedabad City", "Ahmedabad", "Gujarat", "380001"}};
    for (String[] row : rows) {
      JsonObject p = new JsonObject();
      for (int i = 0; i < keys.length; i++) p.addProperty(keys[i], row[i]);
      JsonObject emp = null;
      for (JsonObject e : st.employees) if (Store.str(e, "InnovID").equals(row[0])) emp = e;
      p.addProperty("Name", (Store.str(emp, "FirstName") + " " + Store.str(emp, "LastName")).trim());
      p.addProperty("DOB", Store.fmt(Store.date(Store.str(emp, "DOB")), "dd-MM-yyyy"));
      p.addProperty("Mobile", Store.str(emp, "MobileNo"));
      p.addProperty("Country", "India");
      people.put(row[1], p);
    }
  }

  /** The person whose record holds that value under key; null when none. */
  private JsonObject byKey(String key, String value) {
    for (JsonObject p : people.values()) if (Store.str(p, key).equals(value)) return p;
    return null;
  }

  /** The candidate's verification state, made when first needed. */
  private JsonObject stateOf(String innovId) {
    return states.computeIfAbsent(innovId, k -> new JsonObject());
  }

  /** What the requesting candidate has verified of that kind; null when nothing. */
  private JsonObject state(Store st, JsonObject req, String kind) {
    JsonObject emp = st.employeeFor(req);
    JsonObject s = emp == null ? null : states.get(id(emp));
    return s == null ? null : s.getAsJsonObject(kind);
  }

  private static String id(JsonObject emp) {
    return Store.str(emp, "InnovID");
  }

  /** 12 digits, not starting 0 or 1, whose last is the Verhoeff check digit of the rest. */
  static boolean aadhaar(String no) {
    if (!AADHAAR.matcher(no).matches()) return false;
    int[][] d = {{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5}, {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
        {3, 4, 0, 1, 2, 8, 9, 5, 6, 7}, {4, 0, 1, 2, 3, 9, 5, 6, 7, 8}, {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
        {6, 5, 9, 8, 7, 1, 0, 4, 3, 2}, {7, 6, 5, 9, 8, 2, 1, 0, 4, 3}, {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
        {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    int[][] p = {{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4}, {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
        {8, 9, 1, 6, 0, 4, 3, 5, 2, 7}, {9, 4, 5, 3, 1, 2, 6, 8, 7, 0}, {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
        {2, 7, 9, 3, 8, 0, 6, 4, 1, 5}, {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};
    int c = 0;
    for (int i = 0; i < no.length(); i++) c = d[c][p[i % 8][no.charAt(no.length() - 1 - i) - '0']];
    return c == 0;
  }

  /** The e-KYC details of the person, number masked but for its last four digits, with a photo. */
  private static JsonObject aadhaarResult(JsonObject person) {
    JsonObject r = new JsonObject();
    r.addProperty("status", "Success");
    r.addProperty("userAadhaarNumber", "XXXXXXXX" + Store.str(person, "Aadhaar").substring(8));
    r.addProperty("userFullName", Store.str(person, "Name"));
    r.addProperty("userDOB", Store.str(person, "DOB"));
    r.addProperty("userGender", Store.str(person, "Gender"));
    try {
      r.addProperty("userImage", Base64.getEncoder().encodeToString(StubServer.placeholderPng()));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    String[][] address = {{"userAddressHouse", "House"}, {"userAddressStreet", "Street"}, {"userAddressLandmark", "Landmark"},
        {"userAddressLOC", "Locality"}, {"userAddressVTC", "Vtc"}, {"userAddressPO", "PostOffice"},
        {"userAddressSubDist", "SubDistrict"}, {"userAddressDist", "District"}, {"userAddressState", "State"},
        {"userAddressCountry", "Country"}, {"addressZip", "Pin"}};
    for (String[] a : address) r.addProperty(a[0], Store.str(person, a[1]));
    return r;
  }

  /** The PAN service's details of the person: the linked Aadhaar masked, contact and address. */
  private static JsonObject panResult(JsonObject person) {
    JsonObject r = new JsonObject();
    r.addProperty("pan_number", Store.str(person, "Pan"));
    r.addProperty("user_full_name", Store.str(person, "Name"));
    r.addProperty("masked_aadhaar", "XXXXXXXX" + Store.str(person, "Aadhaar").substring(8));
    r.addProperty("user_dob", Store.str(person, "DOB"));
    r.addProperty("user_gender", Store.str(person, "Gender"));
    r.addProperty("aadhaar_linked_status", true);
    r.addProperty("pan_type", "Individual");
    r.addProperty("user_phone_number", Store.str(person, "Mobile"));
    r.addProperty("user_email", Store.str(person, "Email"));
    JsonObject a = new JsonObject();
    a.addProperty("line_1", Store.str(person, "House"));
    a.addProperty("line_2", Store.str(person, "Locality"));
    a.addProperty("street_name", Store.str(person, "Street"));
    a.addProperty("city", Store.str(person, "Vtc"));
    a.addProperty("state", Store.str(person, "State"));
    a.addProperty("zip", Store.str(person, "Pin"));
    a.addProperty("country", Store.str(person, "Country"));
    r.add("user_address", a);
    return r;
  }
}
