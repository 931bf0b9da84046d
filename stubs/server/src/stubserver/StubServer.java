package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the app's server, for runs and tests (127.0.0.1 only). It answers the app's
 * Retrofit routes (JSON POST; path after the host matched ignoring case) and its SOAP 1.1
 * methods (routed by the method element, namespace http://tempuri.org/, whatever the URL), each
 * from the Store: what a job writes, the reads return. Families: LoginApi (start chain),
 * LeaveApi (leave and holidays), SignupApi (sign-up, transfer, password reset), HomeApi (joining details,
 * the home's links), PolicyApi (client policies), NotificationApi (notifications), AttendanceApi (geofence, zones,
 * marks, pictures, time sheets), VisitApi (field visits), RegularizationApi (attendance regularization),
 * MileageApi (odometer readings, mileage regularization), TripApi (geo-tracking trips, directions),
 * VerificationApi (Aadhaar/PAN/bank/CIBIL services), ProfileApi (profile, ID card), the onboarding
 * sections' OnboardingApi, DocumentApi and EnrolmentApi, LetterApi (offers, LOIs, letters, Form 16,
 * trainings), PayApi (payslips, payouts, PF/ESIC), HelpDeskApi (issues), ExitApi (resignations, exit
 * interview), ReferralApi (jobs near a position, referrals), ReimbursementApi and VoucherApi (claims,
 * vouchers). GET /files/NAME
 * serves a small file: a PDF (NAME.pdf), a web page (NAME.html) or a placeholder image (banners).
 * Start alone: java ... stubserver.StubServer [port] (0 = any free port).
 */
public final class StubServer {
  final Store store = new Store();
  final Map<String, Function<JsonObject, JsonElement>> rest = new HashMap<>();
  final Map<String, Function<JsonObject, JsonElement>> soap = new HashMap<>();
  private final HttpServer http;

  public StubServer(int port) throws IOException {
    LoginApi.register(this);
    LeaveApi.register(this);
    SignupApi.register(this);
    HomeApi.register(this);
    PolicyApi.register(this);
    NotificationApi.register(this);
    AttendanceApi.register(this);
    TripApi.register(this);
    MileageApi.register(this);
    RegularizationApi.register(this);
    VisitApi.register(this);
    ProfileApi.register(this);
    VerificationApi.register(this);
    OnboardingApi.register(this);
    DocumentApi.register(this);
    EnrolmentApi.register(this);
    LetterApi.register(this);
    PayApi.register(this);
    HelpDeskApi.register(this);
    ExitApi.register(this);
    ReferralApi.register(this);
    ReimbursementApi.register(this);
    VoucherApi.register(this);
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::handle);
    http.start();
  }

  /** The bound port. */
  public int port() {
    return http.getAddress().getPort();
  }

  /** The address the app's server setting takes, e.g. http://127.0.0.1:PORT/. */
  public String baseUrl() {
    return "http://127.0.0.1:" + port() + "/";
  }

  /** The operator publishes a new app version: GetDigitracVersion answers it from now on. */
  public void publishVersion(String version) {
    synchronized (store) {
      store.appVersion = version;
    }
  }

  /** The OTP last handed out to that mobile and not yet used (what its SMS would say); null when none. */
  public String otpFor(String mobile) {
    synchronized (store) {
      return store.otps.get(mobile);
    }
  }

  public void stop() {
    http.stop(0);
  }

  void rest(String path, Function<JsonObject, JsonElement> h) {
    rest.put(path.toLowerCase(Locale.ROOT), h);
  }

  void soap(String method, Function<JsonObject, JsonElement> h) {
    soap.put(method, h);
  }

  private void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    try {
      if (ex.getRequestMethod().equals("GET") && (path.startsWith("files/") || path.contains("/files/"))) {
        sendFile(ex, path.substring(path.indexOf("files/")));
      } else if (ex.getRequestHeaders().containsKey("SOAPAction") || body.contains("Envelope")) {
        handleSoap(ex, body);
      } else {
        handleRest(ex, path, body);
      }
    } catch (RuntimeException e) {
      System.err.println("stubserver: " + path + ": " + e);
      send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
    }
  }

  private void handleRest(HttpExchange ex, String path, String body) throws IOException {
    // The path as given, then without leading segments (a base URL ending in api/ gives api/Api/X)
    String p = path.toLowerCase(Locale.ROOT);
    Function<JsonObject, JsonElement> h = rest.get(p);
    while (h == null && p.contains("/")) {
      p = p.substring(p.indexOf('/') + 1);
      h = rest.get(p);
    }
    if (h == null) {
      System.err.println("stubserver: no route " + path);
      send(ex, 404, "application/json", Store.reply(false, "No route " + path).toString().getBytes(StandardCharsets.UTF_8));
      return;
    }
    JsonElement in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
    // Plain values sent in the query string (Retrofit @Query) join the body's fields
    String query = ex.getRequestURI().getRawQuery();
    if (query != null && in.isJsonObject()) {
      for (String kv : query.split("&")) {
        int eq = kv.indexOf('=');
        if (eq > 0) in.getAsJsonObject().addProperty(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    JsonElement out;
    synchronized (store) {
      out = h.apply(in.isJsonObject() ? in.getAsJsonObject() : new JsonObject());
    }
    // Links held as paths in the store are made absolute with this server's address
    String text = out.toString().replace("\"files/", "\"" + baseUrl() + "files/");
    send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
  }

  /** SOAP 1.1: the method element is the first child of Body; its Info parameter holds a JSON array text with one object. */
  private void handleSoap(HttpExchange ex, String body) throws IOException {
    Element method;
    try {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      Document doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(body)));
      Element bodyEl = (Element) doc.getElementsByTagNameNS("*", "Body").item(0);
      method = firstElement(bodyEl);
    } catch (Exception e) {
      throw new IllegalArgumentException("bad SOAP envelope: " + e.getMessage());
    }
    String name = method.getLocalName();
    Function<JsonObject, JsonElement> h = soap.get(name);
    if (h == null) {
      System.err.println("stubserver: no SOAP method " + name);
      send(ex, 500, "text/xml; charset=utf-8", envelope("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>Unknown method "
          + name + "</faultstring></soap:Fault>").getBytes(StandardCharsets.UTF_8));
      return;
    }
    JsonObject in = new JsonObject();
    Element info = firstElement(method);
    if (info != null && !info.getTextContent().isBlank()) {
      JsonElement j = JsonParser.parseString(info.getTextContent());
      if (j.isJsonArray() && ((JsonArray) j).size() > 0) in = ((JsonArray) j).get(0).getAsJsonObject();
      else if (j.isJsonObject()) in = j.getAsJsonObject();
    }
    JsonElement out;
    synchronized (store) {
      out = h.apply(in);
    }
    String result = out.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    String xml = envelope("<" + name + "Response xmlns=\"http://tempuri.org/\"><" + name + "Result>" + result
        + "</" + name + "Result></" + name + "Response>");
    send(ex, 200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
  }

  private static Element firstElement(Node parent) {
    if (parent == null) return null;
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element) return (Element) n;
    return null;
  }

  private static String envelope(String inner) {
    return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
        + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>"
        + inner + "</soap:Body></soap:Envelope>";
  }

  /** GET /files/NAME: a one-page PDF or a small HTML page naming the file, by its ending; else a placeholder image. */
  private static void sendFile(HttpExchange ex, String path) throws IOException {
    String name = path.substring("files/".length());
    if (name.endsWith(".pdf")) {
      send(ex, 200, "application/pdf", pdf(name));
    } else if (name.endsWith(".html")) {
      send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + name.replace("<", "&lt;") + "</h1></body></html>")
          .getBytes(StandardCharsets.UTF_8));
    } else {
      send(ex, 200, "image/png", placeholderPng());
    }
  }

  /** A minimal valid one-page PDF showing the text. */
  public static byte[] pdf(String text) {
    String stream = "BT /F1 18 Tf 40 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
    String[] objs = {
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
    StringBuilder sb = new StringBuilder("%PDF-1.4\n");
    int[] offsets = new int[objs.length];
    for (int i = 0; i < objs.length; i++) {
      offsets[i] = sb.length();
      sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
    }
    int xref = sb.length();
    sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
    for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
    sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
    return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
  }

  static byte[] placeholderPng() throws IOException {
    BufferedImage img = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 64; x++) for (int y = 0; y < 32; y++) img.setRGB(x, y, 0x5942bd);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return out.toByteArray();
  }

  private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, data.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(data);
    }
  }

  public static void main(String[] args) throws IOException {
    StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    System.out.println("stub server listening on " + s.baseUrl());
  }
}
