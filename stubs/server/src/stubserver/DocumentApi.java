package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * A candidate's KYC and other documents (onboarding), SOAP methods on the records host:
 * GetDocumentTypeKyc and GetAllDocumentWithoutKyc list the KYC and the other document types, only
 * those the candidate has not uploaded yet when DocsPendingforUpload is "Y"; InsertDocumentsFileSystemDT
 * stores an uploaded picture under its type (by DocID, else by the Doctype name), one document a type,
 * so uploading a type again replaces it; DTGetKYCDocs and DTGetPersonalDocs list the KYC and the other
 * documents uploaded. Seed: the document types (reference data); no candidate holds a document at first.
 */
final class DocumentApi {
  private static final String[][] KYC = {{"1", "Aadhaar Card"}, {"2", "PAN Card"}, {"3", "Voter ID"}, {"4", "Passport"},
      {"5", "Driving Licence"}};
  private static final String[][] OTHER = {{"11", "Photograph"}, {"12", "10th Marksheet"}, {"13", "12th Marksheet"},
      {"14", "Graduation Certificate"}, {"15", "Experience Letter"}, {"16", "Cancelled Cheque"}};

  // InnovID -> DocID -> {DocID, DocName, FilePath, Picture}, in upload order
  private final Map<String, Map<String, JsonObject>> docs = new HashMap<>();

  private DocumentApi() {
  }

  static void register(StubServer s) {
    Store st = s.store;
    DocumentApi d = new DocumentApi();

    // Info: InnovID, DocsPendingforUpload. {lstDocument[{DocID, Doctype}], ToastMessage}
    s.soap("GetDocumentTypeKyc", req -> d.types(st.employeeFor(req), KYC, Store.str(req, "DocsPendingforUpload"),
        "All KYC documents are uploaded"));
    s.soap("GetAllDocumentWithoutKyc", req -> d.types(st.employeeFor(req), OTHER, Store.str(req, "DocsPendingforUpload"),
        "All documents are uploaded"));

    // Info: InnovID, ImageArr (base64 picture), DocID, Doctype, Extn. {Status} is shown as it is.
    s.soap("InsertDocumentsFileSystemDT", req -> {
      JsonObject emp = st.employeeFor(req);
      if (emp == null) return status("Invalid candidate");
      String[] type = type(Store.str(req, "DocID"), Store.str(req, "Doctype"));
      if (type == null) return status("Please select document type");
      String picture = Store.str(req, "ImageArr");
      if (!isImage(picture)) return status("Please upload a picture of the document");
      String extn = Store.str(req, "Extn").replaceAll("^\\.", "").toLowerCase();
      Map<String, JsonObject> mine = d.docs.computeIfAbsent(Store.str(emp, "InnovID"), k -> new LinkedHashMap<>());
      boolean replaced = mine.containsKey(type[0]);
      JsonObject doc = new JsonObject();
      doc.addProperty("DocID", type[0]);
      doc.addProperty("DocName", type[1]);
      doc.addProperty("FilePath", "files/" + Store.str(emp, "InnovID") + "_" + type[0] + "_" + st.nextId++ + "."
          + (extn.isEmpty() ? "jpg" : extn));
      doc.addProperty("Picture", picture);
      mine.put(type[0], doc);
      return status(replaced ? "Document replaced successfully" : "Document uploaded successfully");
    });

    // Info: EmployeeCode. An array: [{Status "Error"}] when none, else [{Status, DocID, DocName, FilePath, Picture}]
    s.soap("DTGetKYCDocs", req -> d.uploaded(st.employeeFor(req), KYC));
    s.soap("DTGetPersonalDocs", req -> d.uploaded(st.employeeFor(req), OTHER));
  }

  private JsonObject types(JsonObject emp, String[][] types, String pendingOnly, String allDone) {
    Map<String, JsonObject> mine = emp == null ? Map.of() : docs.getOrDefault(Store.str(emp, "InnovID"), Map.of());
    JsonArray list = new JsonArray();
    for (String[] t : types) {
      if (emp == null || (pendingOnly.equalsIgnoreCase("Y") && mine.containsKey(t[0]))) continue;
      JsonObject o = new JsonObject();
      o.addProperty("DocID", Integer.parseInt(t[0]));
      o.addProperty("Doctype", t[1]);
      list.add(o);
    }
    JsonObject r = new JsonObject();
    r.add("lstDocument", list);
    r.addProperty("ToastMessage", emp == null ? "Invalid candidate" : list.isEmpty() ? allDone : "");
    return r;
  }

  private JsonArray uploaded(JsonObject emp, String[][] types) {
    JsonArray list = new JsonArray();
    Map<String, JsonObject> mine = emp == null ? Map.of() : docs.getOrDefault(Store.str(emp, "InnovID"), Map.of());
    for (JsonObject doc : mine.values()) {
      if (!isOf(types, Store.str(doc, "DocID"))) continue;
      JsonObject o = doc.deepCopy();
      o.addProperty("Status", "Success");
      list.add(o);
    }
    if (list.isEmpty()) list.add(status("Error"));
    return list;
  }

  /** The type {DocID, name} named by the id, else by the name (ignoring case); null when neither names one. */
  private static String[] type(String id, String name) {
    for (String[][] types : new String[][][]{KYC, OTHER})
      for (String[] t : types)
        if (t[0].equals(id.trim()) || (id.isBlank() && t[1].equalsIgnoreCase(name.trim()))) return t;
    return null;
  }

  private static boolean isOf(String[][] types, String id) {
    for (String[] t : types) if (t[0].equals(id)) return true;
    return false;
  }

  private static JsonObject status(String status) {
    JsonObject r = new JsonObject();
    r.addProperty("Status", status);
    return r;
  }

  /** True when the text is base64 (line breaks allowed) of a picture Java can read. */
  private static boolean isImage(String base64) {
    if (base64.isEmpty()) return false;
    try {
      return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64))) != null;
    } catch (IllegalArgumentException | IOException e) {
      return false;
    }
  }
}
