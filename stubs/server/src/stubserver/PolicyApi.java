package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Client policies of the stand-in server: the policies of each client, their documents and the
 * employees' acknowledgements. Seed: three policies of client 42; the demo employee (500123) has
 * acknowledged them all, the second (500124) only the last. Acknowledging stores a row; the
 * policy list, the acknowledged document and the pending status are computed from those rows.
 */
final class PolicyApi {
  private final Store st;
  private final List<JsonObject> policies = new ArrayList<>();  // {ClientPolicyID, ClientID, ClientName, ClientPolicyName, ClientPolicyType, ClientPolicyFileName, ClientPolicyFilePath, CreatedDate}
  private final List<JsonObject> acks = new ArrayList<>();      // {ClientPolicyID, GnetAssociateID, AcknowledgementOn}

  private PolicyApi(Store st) {
    this.st = st;
    String created = Store.fmt(LocalDate.now().minusMonths(2), "dd-MMM-yyyy");
    String[][] seed = {{"1", "Code of Conduct", "HR Policy", "code-of-conduct.pdf"},
        {"2", "Leave and Attendance", "HR Policy", "leave-and-attendance.pdf"},
        {"3", "Information Security", "IT Policy", "information-security.pdf"}};
    for (String[] p : seed) {
      JsonObject o = new JsonObject();
      o.addProperty("ClientPolicyID", Integer.parseInt(p[0]));
      o.addProperty("ClientID", "42");
      o.addProperty("ClientName", "Acme Retail");
      o.addProperty("ClientPolicyName", p[1]);
      o.addProperty("ClientPolicyType", p[2]);
      o.addProperty("ClientPolicyFileName", p[3]);
      o.addProperty("ClientPolicyFilePath", "files/policies/" + p[3]);   // made absolute with the server's address when sent
      o.addProperty("CreatedDate", created);
      policies.add(o);
    }
    String ackedOn = Store.fmt(LocalDate.now().minusMonths(1), "dd-MMM-yyyy");
    for (int id = 1; id <= 3; id++) acknowledge(id, "500123", ackedOn);
    acknowledge(3, "500124", ackedOn);
  }

  static void register(StubServer s) {
    PolicyApi p = new PolicyApi(s.store);

    // Body: InnovID. The policies of the employee's client, each with that employee's acknowledgement
    s.rest("Api/GetClientPolicyDetails", req -> {
      JsonObject emp = p.st.employeeFor(req);
      List<JsonObject> mine = emp == null ? List.of() : p.policiesOf(Store.str(emp, "ClientID"));
      if (mine.isEmpty()) return Store.reply(false, "No data found");
      JsonArray list = new JsonArray();
      for (JsonObject pol : mine) {
        JsonObject row = pol.deepCopy();
        JsonObject ack = p.ackOf(pol, Store.str(emp, "GnetAssociateID"));
        row.addProperty("AcknowledgementStatus", ack != null ? "Yes" : "No");
        row.addProperty("AcknowledgementOn", ack != null ? Store.str(ack, "AcknowledgementOn") : "");
        row.addProperty("InnovId", Integer.parseInt(Store.str(emp, "InnovID")));
        list.add(row);
      }
      JsonObject r = Store.reply(true, "Data found successfully");
      r.add("lstClientPolicyDetails", list);
      return r;
    });

    // Body: ClientPolicyID. The policy's document
    s.rest("Api/GetClientPolicylink", req -> {
      JsonObject pol = p.policy(Store.str(req, "ClientPolicyID"));
      if (pol == null) return Store.reply(false, "No data found");
      JsonObject r = Store.reply(true, "Success");
      r.add("ClientPolicyID", pol.get("ClientPolicyID"));
      r.add("ClientPolicyURL", pol.get("ClientPolicyFilePath"));
      return r;
    });

    // Body: GnetassociateId, ClientId, PolicyId. The document of a policy the associate has acknowledged
    s.rest("api/PolicyDocumentDownload/DownloadPolicy", req -> {
      JsonObject emp = p.st.employeeFor(req);
      JsonObject pol = p.policy(Store.str(req, "PolicyId"));
      if (emp == null || pol == null || !Store.str(pol, "ClientID").equals(Store.str(req, "ClientId")))
        return Store.reply(false, "No data found");
      if (p.ackOf(pol, Store.str(emp, "GnetAssociateID")) == null) return Store.reply(false, "Policy is not acknowledged yet");
      JsonObject r = Store.reply(true, "Success");
      r.add("FilePath", pol.get("ClientPolicyFilePath"));
      return r;
    });

    // Body: PolicyId, GNETAssociateId, ClientId. Stored once per associate and policy of the associate's client
    s.rest("Api/InsertPolicyAcknowlegement", req -> {
      JsonObject emp = p.st.employeeFor(req);
      JsonObject pol = p.policy(Store.str(req, "PolicyId"));
      if (emp == null || pol == null || !Store.str(pol, "ClientID").equals(Store.str(emp, "ClientID"))
          || !Store.str(pol, "ClientID").equals(Store.str(req, "ClientId")))
        return Store.reply(false, "Invalid policy");
      String gnet = Store.str(emp, "GnetAssociateID");
      boolean already = p.ackOf(pol, gnet) != null;
      if (!already) p.acknowledge(pol.get("ClientPolicyID").getAsInt(), gnet, Store.fmt(LocalDate.now(), "dd-MMM-yyyy"));
      JsonObject r = Store.reply(true, already ? "Policy already acknowledged" : "Policy acknowledged successfully");
      r.add("ClientPolicyID", pol.get("ClientPolicyID"));
      return r;
    });

    // Body: GnetAssociateId, InnovId. 1 when every policy of the employee's client is acknowledged, else 0
    s.rest("Api/GetPolicyAcknowledgeStatus", req -> {
      JsonObject emp = p.st.employeeFor(req);
      if (emp == null) return Store.reply(false, "No data found");
      int pending = 0;
      for (JsonObject pol : p.policiesOf(Store.str(emp, "ClientID")))
        if (p.ackOf(pol, Store.str(emp, "GnetAssociateID")) == null) pending++;
      JsonObject r = Store.reply(true, pending == 0 ? "Success"
          : "Please read and acknowledge the client policies (" + pending + " pending)");
      r.addProperty("PolicyAcknowledgeStatus", pending == 0 ? 1 : 0);
      return r;
    });
  }

  private List<JsonObject> policiesOf(String clientId) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject pol : policies) if (Store.str(pol, "ClientID").equals(clientId)) out.add(pol);
    return out;
  }

  private JsonObject policy(String id) {
    for (JsonObject pol : policies) if (Store.str(pol, "ClientPolicyID").equals(id.trim())) return pol;
    return null;
  }

  private JsonObject ackOf(JsonObject pol, String gnetAssociateId) {
    for (JsonObject a : acks)
      if (a.get("ClientPolicyID").equals(pol.get("ClientPolicyID")) && Store.str(a, "GnetAssociateID").equals(gnetAssociateId))
        return a;
    return null;
  }

  private void acknowledge(int policyId, String gnetAssociateId, String on) {
    JsonObject a = new JsonObject();
    a.addProperty("ClientPolicyID", policyId);
    a.addProperty("GnetAssociateID", gnetAssociateId);
    a.addProperty("AcknowledgementOn", on);
    acks.add(a);
  }
}
