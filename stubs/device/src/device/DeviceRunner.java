/*
 * Plays the phone's system and its user in one Robolectric process. It launches screens and
 * services and delivers results, permission answers and camera or picker replies itself, working
 * from what Robolectric recorded, and it idles the main looper after each step. Only what launch,
 * follow and runService handle happens as it would on a phone.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The device runner: plays the phone and its user under Robolectric. Starts the stand-in server on
 * 127.0.0.1 (any free port), points the app's server setting (system property digitrac.server) at
 * it, launches -Dentry (default the launcher, SplashActiivty), follows the activities it starts and
 * plays the steps of -Dsteps=FILE (stdin when absent), one a line:
 * tap ID_OR_TEXT | type ID text | otp ID MOBILE (types the OTP the server sent to MOBILE) | pick ID item |
 * pick LIST ROW > PART (in a list's row showing ROW, tap its part of that id or text) |
 * dialog BUTTON | allow | deny (the permission prompt) | grant PERMISSION (in the phone's settings) |
 * publish VERSION (the server offers a newer app) | media (the camera, gallery or file picker asked answers with a
 * photo, or a PDF when one is asked) | location LAT LON (where the phone is) | back |
 * relaunch [ms] (close all, start again) | wait [ms] |
 * later DURATION (the phone's clock is set forward, e.g. 1d, 2h, 30m; the stand-in server's today follows it) |
 * sign ID (draws a stroke with a finger across the view of that id, e.g. a signature pad) |
 * show | shot FILE ; # comments. tap, type, otp, pick and sign act only on views the user sees, and only in the
 * dialog while one is open; type types as the keyboard does (the field's input type and filters apply).
 * pref FILE KEY VALUE, before the first other step, puts what the phone already holds (e.g. a login) in
 * SharedPreferences FILE before the entry starts.
 * Run: mvn -B -Pstart test -Dsteps=FILE [-Dentry=CLASS]
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceRunner.LoadingWebView.class, DeviceRunner.NoGeocoder.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceRunner {
  /** The phone's WebView: a page it has loaded reports its progress as complete. */
  @Implements(android.webkit.WebView.class)
  public static class LoadingWebView extends ShadowWebView {
    private int progress;

    @Implementation
    protected int getProgress() {
      // Stays 0 until the runner reports a load, then stays 100, even while a later page loads; a
      // real WebView reports each page's progress as it loads.
      return progress;
    }

    /** The page has loaded: the WebView's client hears so. */
    void loaded(android.webkit.WebView view, String url) {
      progress = 100;
      // Only onPageFinished is called; a real WebView calls onPageStarted before it.
      if (getWebViewClient() != null) getWebViewClient().onPageFinished(view, url);
    }
  }

  /** The phone has no geocoding service: an address asked for fails as it does on such a phone. */
  @Implements(android.location.Geocoder.class)
  public static class NoGeocoder {
    @Implementation
    protected static boolean isPresent() {
      return false;
    }

    @Implementation
    protected List<android.location.Address> getFromLocation(double latitude, double longitude, int maxResults) throws java.io.IOException {
      throw new java.io.IOException("Service not Available");
    }
  }

  private static StubServer server;
  private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();
  private int startId;

  /** One started activity, with the request that started it (for results). */
  private static final class Screen {
    final ActivityController<? extends Activity> controller;
    final ShadowActivity.IntentForResult started;

    Screen(ActivityController<? extends Activity> c, ShadowActivity.IntentForResult started) {
      this.controller = c;
      this.started = started;
    }

    Activity activity() {
      return controller.get();
    }
  }

  private final List<Screen> stack = new ArrayList<>();
  private final List<String> outside = new ArrayList<>();
  private Intent lastOutside;
  private int picked;
  private int toastsSeen;

  @BeforeClass
  public static void startServer() throws Exception {
    server = new StubServer(0);
    System.setProperty("digitrac.server", server.baseUrl());
    System.out.println("server: " + server.baseUrl());
  }

  @AfterClass
  public static void stopServer() {
    if (server != null) server.stop();
  }

  @Test
  public void run() throws Exception {
    String entry = System.getProperty("entry", "");
    if (entry.isEmpty()) entry = "com.zalrorel.digitrac.SplashActiivty";
    String steps = System.getProperty("steps", "");
    try (Reader r = steps.isEmpty() ? new InputStreamReader(System.in) : new FileReader(steps);
         BufferedReader in = new BufferedReader(r)) {
      for (String line; (line = in.readLine()) != null; ) {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) continue;
        System.out.println("> " + line);
        String result;
        try {
          if (stack.isEmpty() && !line.startsWith("pref ") && !line.startsWith("publish ")) start(entry);
          result = step(line);
        } catch (Throwable t) {
          result = "error: " + t;
          t.printStackTrace(System.out);
        }
        System.out.println("  " + result);
        if (stack.isEmpty() && !line.startsWith("pref ") && !line.startsWith("publish ")) {
          System.out.println("  (no screen left)");
          break;
        }
      }
    }
    if (stack.isEmpty()) start(entry);
  }

  private boolean started;

  private void start(String entry) throws Exception {
    if (started) return;
    started = true;
    com.zalrorel.digitrac.support.Phone.createProviders();
    // The phone has a PDF viewer: documents the app opens leave it
    ComponentName viewer = new ComponentName("com.example.pdfviewer", "com.example.pdfviewer.View");
    android.content.IntentFilter pdf = new android.content.IntentFilter(Intent.ACTION_VIEW);
    pdf.addCategory(Intent.CATEGORY_DEFAULT);
    pdf.addDataType("application/pdf");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(viewer, pdf);
    System.out.println("start " + entry);
    launch(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), entry)), null);
    settle(200);
    System.out.println("  " + now().trim());
  }

  private String step(String line) throws Exception {
    String[] w = line.split("\\s+", 2);
    String arg = w.length > 1 ? w[1] : "";
    switch (w[0]) {
      case "tap": {
        View v = find(arg);
        if (v == null) return "not found: " + arg;
        tap(v);
        settle(100);
        return "tapped " + describe(v) + now();
      }
      case "type": {
        String[] a = arg.split("\\s+", 2);
        View v = find(a[0]);
        if (v == null) return "not found: " + a[0];
        if (!(v instanceof TextView)) return "no text field: " + a[0];
        v.requestFocus();
        // The keyboard types into an editable field, so its input type and filters apply as on the phone
        if (v instanceof EditText) ((EditText) v).getText().replace(0, ((EditText) v).length(), a.length > 1 ? a[1] : "");
        else ((TextView) v).setText(a.length > 1 ? a[1] : "");
        settle(50);
        return "typed into " + describe(v);
      }
      case "otp": {
        // The user reads the SMS the server sent to MOBILE and types its OTP into the field
        String[] a = arg.split("\\s+", 2);
        View v = find(a[0]);
        String otp = a.length > 1 ? server.otpFor(a[1].trim()) : null;
        if (v == null) return "not found: " + a[0];
        if (!(v instanceof TextView)) return "no text field: " + a[0];
        if (otp == null) return "no OTP sent to " + (a.length > 1 ? a[1] : "(no mobile given)");
        ((TextView) v).setText(otp);
        settle(50);
        return "typed the OTP into " + describe(v);
      }
      case "pick": {
        String[] a = arg.split("\\s+", 2);
        View v = find(a[0]);
        String item = a.length > 1 ? a[1] : "";
        if (v == null) return "not found: " + a[0];
        String r = pick(v, item);
        settle(100);
        return r + now();
      }
      case "dialog": {
        Dialog d = openDialog();
        if (d == null || !d.isShowing()) return "no dialog open";
        View b = findText(d.getWindow().getDecorView(), arg);
        if (b == null) return "no button " + arg + " in the dialog";
        tap(b);
        settle(100);
        return "answered " + arg + now();
      }
      case "back": {
        Dialog d = openDialog();
        if (d != null && d.isShowing()) {
          // Back is delivered by calling onBackPressed, here and for the top screen below, not as
          // a KEYCODE_BACK key event, so key listeners and onKeyDown never see it.
          d.onBackPressed();
          settle(50);
          return "back (dialog)" + now();
        }
        top().onBackPressed();
        settle(100);
        return "back" + now();
      }
      case "allow":
      case "deny": {
        // The user answers the system's permission prompt for the top screen.
        ShadowActivity.PermissionsRequest req = shadowOf(top()).getLastRequestedPermission();
        if (req == null) return "no permission asked";
        int[] results = new int[req.requestedPermissions.length];
        if (w[0].equals("allow")) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
        // Every requested permission gets the same answer (PERMISSION_GRANTED 0 or
        // PERMISSION_DENIED -1), where a phone's prompt can answer each permission apart; deny
        // revokes nothing granted before.
        java.util.Arrays.fill(results, w[0].equals("allow") ? 0 : -1);
        top().onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
        settle(300);
        return w[0] + " " + String.join(", ", req.requestedPermissions) + now();
      }
      case "media": {
        // The camera, gallery or file picker the app asked answers: a photo (an image file), or a PDF when one was asked
        Intent asked = lastOutside;
        Intent inner = asked == null ? null : asked.getParcelableExtra(Intent.EXTRA_INTENT);
        Intent request = asked != null && Intent.ACTION_CHOOSER.equals(asked.getAction()) && inner != null ? inner : asked;
        if (request == null) return "no camera, gallery or file picker was asked for";
        lastOutside = null;
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // The photo is always a 64×48 image of one colour, whether taken or picked.
        photo.eraseColor(0xff4a7bb7);
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
          android.net.Uri into = request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
          if (into != null) {
            try (java.io.OutputStream out = top().getContentResolver().openOutputStream(into)) {
              photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
          }
          shadowOf(top()).receiveResult(asked, Activity.RESULT_OK, into == null ? new Intent().putExtra("data", photo) : null);
          settle(300);
          return "the camera took a photo" + now();
        }
        // A file the phone holds, handed over by its address
        String types = String.valueOf(request.getType()) + " " + java.util.Arrays.toString(request.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        boolean pdf = types.contains("pdf");
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "picked-" + (++picked) + (pdf ? ".pdf" : ".jpg"));
        try (java.io.OutputStream out = new FileOutputStream(file)) {
          if (pdf) out.write(StubServer.pdf("Document " + picked));
          else photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        android.net.Uri uri = android.net.Uri.fromFile(file);
        Intent result = new Intent().setData(uri);
        // The file is handed over as a file: Uri in the app's external cache, where a phone's
        // picker usually hands over a content: Uri with read access granted.
        result.setClipData(android.content.ClipData.newRawUri("", uri));
        shadowOf(top()).receiveResult(asked, Activity.RESULT_OK, result);
        settle(300);
        return "picked " + file.getName() + now();
      }
      case "location": {
        // The phone is at LAT LON: its GPS and network providers report it
        String[] a = arg.trim().split("\\s+");
        android.location.LocationManager lm = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        for (String provider : new String[]{android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
          shadowOf(lm).setProviderEnabled(provider, true);
          android.location.Location at = new android.location.Location(provider);
          at.setLatitude(Double.parseDouble(a[0]));
          at.setLongitude(Double.parseDouble(a[1]));
          at.setAccuracy(10f);
          at.setTime(System.currentTimeMillis());
          at.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
          // Both providers are switched on and report the same fix once, with 10 m accuracy; a
          // phone's providers keep sending fixes of their own.
          shadowOf(lm).simulateLocation(at);
        }
        settle(100);
        return "the phone is at " + a[0] + ", " + a[1] + now();
      }
      case "grant": {
        // The user grants the app a permission in the phone's settings (one the app never asks for itself)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(arg.trim());
        return "granted " + arg.trim();
      }
      case "publish": {
        // The server's operator publishes a newer app version
        server.publishVersion(arg.trim());
        return "server publishes version " + arg.trim();
      }
      case "relaunch": {
        // The user closes every screen of the app and opens it again from the launcher (what is stored stays)
        while (!stack.isEmpty()) stack.remove(stack.size() - 1).controller.pause().stop().destroy();
        started = false;
        start(System.getProperty("entry", "").isEmpty() ? "com.zalrorel.digitrac.SplashActiivty" : System.getProperty("entry"));
        settle(arg.isEmpty() ? 0 : Long.parseLong(arg.trim()));
        return "relaunched" + now();
      }
      case "later": {
        // The phone's clock is set forward: its local time (what new Date() and Calendar show, the dates the app
        // sends) moves by DURATION (1d, 2h, 30m). The instant (System.currentTimeMillis) can't be moved here, so the
        // clock setting's offset moves instead; the stand-in server in this process reads the same local time.
        String d = arg.trim().toLowerCase();
        long ms = Long.parseLong(d.replaceAll("[dhm]$", "")) * (d.endsWith("d") ? 86400000L : d.endsWith("h") ? 3600000L : 60000L);
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // A SimpleTimeZone made this way has a fixed offset and no daylight-saving rules. For
        // example, at +1 h, "later 1d" gives 3600000 + 86400000 = 90000000 ms, a 25 h offset. A
        // bare number counts as minutes.
        java.util.TimeZone.setDefault(new java.util.SimpleTimeZone((int) (zone.getOffset(System.currentTimeMillis()) + ms), zone.getID()));
        settle(100);
        return "the phone's clock now shows " + new java.text.SimpleDateFormat("dd-MMM-yyyy HH:mm", java.util.Locale.ENGLISH).format(new java.util.Date()) + now();
      }
      case "sign": {
        // The user draws a stroke with a finger across the view of that id (a signature pad)
        View v = find(arg.trim());
        if (v == null) return "not found: " + arg;
        long t0 = android.os.SystemClock.uptimeMillis();
        float sw = Math.max(v.getWidth(), 200), sh = Math.max(v.getHeight(), 100);
        float[][] stroke = {{0.1f, 0.6f}, {0.3f, 0.3f}, {0.5f, 0.7f}, {0.7f, 0.3f}, {0.9f, 0.5f}};
        for (int i = 0; i < stroke.length; i++) {
          int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
          MotionEvent e = MotionEvent.obtain(t0, t0 + i * 20L, action, stroke[i][0] * sw, stroke[i][1] * sh, 0);
          v.dispatchTouchEvent(e);
          e.recycle();
        }
        settle(50);
        return "drew a stroke on " + describe(v) + now();
      }
      case "wait": {
        settle(arg.isEmpty() ? 1000 : Long.parseLong(arg.trim()));
        return "waited" + now();
      }
      case "pref": {
        String[] a = arg.split("\\s+", 3);
        RuntimeEnvironment.getApplication().getSharedPreferences(a[0], 0).edit().putString(a[1], a.length > 2 ? a[2] : "").commit();
        return "pref " + a[0] + "." + a[1] + " set";
      }
      case "show":
        return show();
      case "shot":
        return shot(arg);
      default:
        return "unknown step " + w[0];
    }
  }

  // ---- activities ----

  private Activity top() {
    return stack.get(stack.size() - 1).activity();
  }

  private void launch(Intent intent, ShadowActivity.IntentForResult started) throws ClassNotFoundException {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    // Of the launch flags only FLAG_ACTIVITY_CLEAR_TASK is honoured: others such as
    // FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP, and launch modes, still push a new
    // screen onto the stack.
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
      // The task is cleared: every screen in it goes
      while (!stack.isEmpty()) {
        Screen gone = stack.remove(stack.size() - 1);
        if (!gone.activity().isDestroyed()) gone.controller.pause().stop().destroy();
      }
    }
    // The screen below is paused and stopped before the new one is created; Android pauses it
    // first but stops it only once the new screen has resumed.
    if (!stack.isEmpty()) stack.get(stack.size() - 1).controller.pause().stop();
    ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, parcelled(intent));
    stack.add(new Screen(c, started));
    c.setup();
  }

  /** The intent as the system hands it over: its extras pass through a Parcel, so the screen gets copies, not the sender's objects. */
  private static Intent parcelled(Intent intent) {
    if (intent == null) return null;
    android.os.Parcel p = android.os.Parcel.obtain();
    try {
      intent.writeToParcel(p, 0);
      p.setDataPosition(0);
      return Intent.CREATOR.createFromParcel(p);
    } finally {
      p.recycle();
    }
  }

  /** Idles the main looper for ms (Retrofit callbacks arrive posted to it), following started and finished activities. */
  private void settle(long ms) throws Exception {
    long end = System.currentTimeMillis() + ms;
    do {
      // The phone's clock moves with the wait, so delayed work (a splash timer, frames) runs too.
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
      pagesLoad();
      follow();
      Thread.sleep(10);
    } while (System.currentTimeMillis() < end);
    shadowOf(Looper.getMainLooper()).idle();
    follow();
  }

  private final java.util.Map<android.webkit.WebView, String> loaded = new java.util.WeakHashMap<>();

  /** A page a WebView of the top screen was told to load has loaded: its client hears so, once a page. */
  private void pagesLoad() {
    if (stack.isEmpty()) return;
    List<View> views = new ArrayList<>();
    all(top().getWindow().getDecorView(), views);
    for (View v : views) {
      if (!(v instanceof android.webkit.WebView)) continue;
      android.webkit.WebView w = (android.webkit.WebView) v;
      String url = shadowOf(w).getLastLoadedUrl();
      if (url == null || url.equals(loaded.get(w))) continue;
      loaded.put(w, url);
      ((LoadingWebView) org.robolectric.shadow.api.Shadow.extract(w)).loaded(w, url);
    }
  }

  private static void all(View v, List<View> out) {
    out.add(v);
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), out);
  }

  private void follow() throws Exception {
    for (boolean moved = true; moved && !stack.isEmpty(); ) {
      moved = false;
      Activity a = top();
      Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
      if (service != null) {
        runService(service);
        moved = true;
        continue;
      }
      // Robolectric records each start twice (the activity's list, with its request code, and the app's): take both.
      Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      ShadowActivity.IntentForResult next = started == null ? null : shadowOf(a).getNextStartedActivityForResult();
      if (started != null && next == null) next = asResult(started);
      if (next != null) {
        Intent i = next.intent;
        ComponentName cn = i.getComponent();
        if (cn == null) {
          ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0);
          if (ri != null && ri.activityInfo != null) cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        if (cn != null && cn.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
          System.out.println("  -> " + cn.getShortClassName());
          launch(new Intent(i).setComponent(cn), next);
        } else {
          // Intent.toString masks the address; the user sees it whole
          String sent = i + (i.getData() == null ? "" : " to " + i.getDataString());
          // An intent for another app opens nothing: it is only recorded for show and media, and
          // the top screen is neither paused nor stopped as on a phone.
          outside.add(sent);
          lastOutside = i;
          System.out.println("  -> outside the app: " + sent);
        }
        moved = true;
      } else if (a.isFinishing()) {
        Screen done = stack.remove(stack.size() - 1);
        System.out.println("  <- " + a.getClass().getSimpleName() + " finished");
        // The finished screen is destroyed before the one below restarts; on Android the one below
        // resumes first, and the finished one is stopped and destroyed after.
        done.controller.pause().stop().destroy();
        if (!stack.isEmpty()) {
          Screen prev = stack.get(stack.size() - 1);
          if (done.started != null && done.started.requestCode >= 0)
            shadowOf(prev.activity()).receiveResult(done.started.intent, shadowOf(a).getResultCode(), parcelled(shadowOf(a).getResultIntent()));
          prev.controller.restart().resume();
        }
        moved = true;
      }
    }
  }

  /** A service the app started runs (created once, each start a command) until it stops itself. */
  private void runService(Intent intent) throws ClassNotFoundException {
    String name = intent.getComponent().getClassName();
    org.robolectric.android.controller.ServiceController<? extends android.app.Service> c = services.get(name);
    if (c == null) {
      c = Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), intent).create();
      services.put(name, c);
      System.out.println("  -> service " + intent.getComponent().getShortClassName());
    }
    // onStartCommand runs at once on this thread. A stopSelf that comes later, or stopService from
    // the app, is never seen here, so such a service stays created, unlike on a phone.
    c.withIntent(intent).startCommand(0, ++startId);
    if (shadowOf(c.get()).isStoppedBySelf()) {
      c.destroy();
      services.remove(name);
      System.out.println("  <- service " + intent.getComponent().getShortClassName() + " stopped");
    }
  }

  private static ShadowActivity.IntentForResult asResult(Intent i) {
    return i == null ? null : new ShadowActivity.IntentForResult(i, -1, null);
  }

  private String now() {
    return stack.isEmpty() ? "" : " [" + top().getClass().getSimpleName() + "]";
  }

  // ---- views ----

  /**
   * The newest dialog still showing over the top screen (a progress dialog shown later and closed doesn't hide an
   * open one; a dialog of a screen below stays behind the top one).
   */
  private Dialog openDialog() {
    java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int k = shown.size() - 1; k >= 0; k--) {
      Dialog d = shown.get(k);
      Activity owner = owner(d.getContext());
      if (d.isShowing() && (owner == null || stack.isEmpty() || owner == top())) return d;
    }
    return null;
  }

  /** The screen a dialog was opened on, from its context; null when none (an application context). */
  private static Activity owner(android.content.Context c) {
    while (c instanceof android.content.ContextWrapper) {
      if (c instanceof Activity) return (Activity) c;
      c = ((android.content.ContextWrapper) c).getBaseContext();
    }
    return null;
  }

  /** The root to search: the open dialog's window, else the top activity's. */
  private View root() {
    Dialog d = openDialog();
    if (d != null && d.isShowing()) return d.getWindow().getDecorView();
    return top().getWindow().getDecorView();
  }

  /**
   * A view the user sees (View.isShown()) by id name (app or android), else by its visible text; while a dialog is
   * open, only in the dialog. Null when there is none.
   */
  private View find(String key) {
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    // ID#N: the Nth view of that id on the screen (a list's rows repeat their ids)
    java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(\\w+)#(\\d+)").matcher(key);
    if (nth.matches()) {
      List<View> all = new ArrayList<>();
      withId(root(), RuntimeEnvironment.getApplication().getResources().getIdentifier(nth.group(1), "id", pkg), all);
      all.removeIf(v -> !v.isShown());
      int n = Integer.parseInt(nth.group(2));
      return n >= 1 && n <= all.size() ? all.get(n - 1) : null;
    }
    // A number is a text to find (a calendar's day), not an id: getIdentifier would take it as one
    for (String p : key.matches("\\d+") ? new String[0] : new String[]{pkg, "android"}) {
      int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(key, "id", p);
      if (id != 0) {
        View v = onScreen(root(), id);
        if (v != null) return v;
      }
    }
    return findText(root(), key);
  }

  /** The shown view of that id the user sees (a pager's current page, not one beside it); else the first shown; null when none. */
  private static View onScreen(View root, int id) {
    List<View> all = new ArrayList<>();
    withId(root, id, all);
    all.removeIf(v -> !v.isShown());
    for (View v : all) if (v.getGlobalVisibleRect(new android.graphics.Rect())) return v;
    return all.isEmpty() ? null : all.get(0);
  }

  private static void withId(View v, int id, List<View> out) {
    if (v.getId() == id) out.add(v);
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) withId(((ViewGroup) v).getChildAt(i), id, out);
  }

  private static View findText(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView) {
      TextView t = (TextView) v;
      if (t.getText().toString().trim().equalsIgnoreCase(text.trim())
          || (t.getText().length() == 0 && t.getHint() != null && t.getHint().toString().trim().equalsIgnoreCase(text.trim())))
        return v;
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View f = findText(g.getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }

  /** A touch (down, up) where the view listens to touches; else a click on it or the nearest clickable parent, or the row of a list. */
  private static void tap(View v) {
    if (touchListener(v) != null) {
      long t = android.os.SystemClock.uptimeMillis();
      // The touch is a down and an up 50 ms apart at (1, 1) in the view, with no move in between;
      // a finger lands where it is placed.
      v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
      v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
      return;
    }
    for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
      // A row with its own click listener takes the touch itself, as on the phone
      if (c.getParent() instanceof AdapterView && !(c.getParent() instanceof Spinner) && !c.hasOnClickListeners()) {
        AdapterView<?> list = (AdapterView<?>) c.getParent();
        int pos = list.getPositionForView(c);
        list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
        return;
      }
      if (c.isClickable() || c.hasOnClickListeners()) {
        // performClick calls the click listener without any touch, so the pressed state and touch
        // handling along the way are skipped, unlike a finger's tap.
        c.performClick();
        return;
      }
      // A list row whose label isn't tappable: the user taps the row's tappable part (a tile's icon).
      if (c.getParent() instanceof RecyclerView) {
        View part = clickablePart(c);
        if (part != null) {
          part.performClick();
          return;
        }
      }
    }
    v.performClick();
  }

  private static View clickablePart(View v) {
    if (v.hasOnClickListeners()) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = clickablePart(((ViewGroup) v).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  private static Object touchListener(View v) {
    try {
      Field f = View.class.getDeclaredField("mListenerInfo");
      f.setAccessible(true);
      Object info = f.get(v);
      if (info == null) return null;
      Field t = info.getClass().getDeclaredField("mOnTouchListener");
      t.setAccessible(true);
      return t.get(info);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  /** Selects the item by its text: a Spinner/AdapterView position, or a RecyclerView row (clicked). */
  private String pick(View v, String item) {
    if (v instanceof AdapterView) {
      AdapterView<?> av = (AdapterView<?>) v;
      Adapter ad = av.getAdapter();
      if (ad == null) return "empty list";
      for (int i = 0; i < ad.getCount(); i++) {
        Object o = ad.getItem(i);
        // A model item without a text form of its own (Class@hash) is known by the text its row shows
        if (o != null && o.toString().matches("[\\w.$]+@[0-9a-f]+")) o = firstText(ad.getView(i, null, av));
        if (o != null && o.toString().trim().equalsIgnoreCase(item.trim())) {
          if (v instanceof Spinner) {
            av.setSelection(i);
            av.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            av.layout(av.getLeft(), av.getTop(), av.getRight(), av.getBottom());
          } else {
            av.performItemClick(av.getChildAt(i - av.getFirstVisiblePosition()), i, ad.getItemId(i));
          }
          return "picked " + o + " in " + describe(v);
        }
      }
      List<String> items = new ArrayList<>();
      for (int i = 0; i < ad.getCount(); i++) items.add(String.valueOf(ad.getItem(i)));
      return "no item " + item + " in " + describe(v) + " " + items;
    }
    if (v instanceof RecyclerView || v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      RecyclerView.Adapter<?> rows = v instanceof RecyclerView ? ((RecyclerView) v).getAdapter() : null;
      // The user scrolls the list to each row in turn until the one wanted shows
      for (int pos = 0; rows != null && pos < rows.getItemCount(); pos++) {
        ((RecyclerView) v).scrollToPosition(pos);
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        View row = ((RecyclerView) v).getLayoutManager().findViewByPosition(pos);
        // "ROW > PART": in the row showing ROW, the part of that id name or text (a row's own Edit or View)
        String[] rp = item.split("\\s+>\\s+", 2);
        View t = row == null ? null : findText(row, rp[0]);
        if (t != null && rp.length > 1) {
          int part = RuntimeEnvironment.getApplication().getResources().getIdentifier(rp[1], "id", RuntimeEnvironment.getApplication().getPackageName());
          View p = part != 0 ? row.findViewById(part) : findText(row, rp[1]);
          if (p == null || !p.isShown()) return "no " + rp[1] + " in row " + rp[0];
          tap(p);
          return "picked " + rp[1] + " of row " + rp[0] + " in " + describe(v);
        }
        if (t != null) {
          tap(row.isClickable() || row.hasOnClickListeners() ? row : t);
          return "picked row " + item + " in " + describe(v);
        }
      }
      for (int i = 0; i < g.getChildCount(); i++) {
        View t = findText(g.getChildAt(i), item);
        if (t != null) {
          tap(g.getChildAt(i).isClickable() || g.getChildAt(i).hasOnClickListeners() ? g.getChildAt(i) : t);
          return "picked row " + item + " in " + describe(v);
        }
      }
      return "no row " + item + " in " + describe(v);
    }
    return describe(v) + " is no list";
  }

  /** The first text the view (a row) shows; null when none. */
  private static String firstText(View v) {
    if (v instanceof TextView) return ((TextView) v).getText().toString();
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      String t = firstText(((ViewGroup) v).getChildAt(i));
      if (t != null) return t;
    }
    return null;
  }

  private static String describe(View v) {
    String id = "";
    try {
      if (v.getId() != View.NO_ID) id = v.getResources().getResourceEntryName(v.getId());
    } catch (RuntimeException ignored) {
    }
    return v.getClass().getSimpleName() + (id.isEmpty() ? "" : "#" + id);
  }

  // ---- show / shot ----

  private String show() {
    StringBuilder sb = new StringBuilder("screen " + top().getClass().getSimpleName() + " (language "
        + top().getResources().getConfiguration().getLocales().get(0).getLanguage() + "):\n");
    texts(top().getWindow().getDecorView(), sb, "    ");
    Dialog d = openDialog();
    if (d != null && d.isShowing()) {
      sb.append("  dialog:\n");
      texts(d.getWindow().getDecorView(), sb, "    ");
    }
    for (int i = toastsSeen; i < ShadowToast.shownToastCount(); i++) sb.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
    toastsSeen = ShadowToast.shownToastCount();
    for (String o : outside) sb.append("  sent outside: ").append(o).append('\n');
    outside.clear();
    return sb.toString().trim();
  }

  private static void texts(View v, StringBuilder sb, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof Spinner) {
      Object sel = ((Spinner) v).getSelectedItem();
      if (sel != null && sel.toString().matches("[\\w.$]+@[0-9a-f]+")) sel = firstText(((Spinner) v).getSelectedView());
      sb.append(indent).append(describe(v)).append(": ").append(sel == null ? "(none)" : sel).append('\n');
      return;
    }
    if (v instanceof android.webkit.WebView) {
      sb.append(indent).append(describe(v)).append(": page ").append(((android.webkit.WebView) v).getUrl()).append('\n');
      return;
    }
    if (v instanceof TextView) {
      TextView t = (TextView) v;
      String text = t.getText().toString();
      if (v instanceof EditText && text.isEmpty() && t.getHint() != null) text = "(" + t.getHint() + ")";
      if (t.getError() != null) text += "  !" + t.getError();
      if (!text.trim().isEmpty()) sb.append(indent).append(describe(v)).append(": ").append(text.replace('\n', ' ')).append('\n');
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      String inner = v instanceof AdapterView || v instanceof RecyclerView ? indent + "  " : indent;
      if (!inner.equals(indent)) sb.append(indent).append(describe(v)).append(" rows:\n");
      for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb, inner);
    }
  }

  private String shot(String file) throws Exception {
    if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE)
      return "can't: Robolectric runs with legacy graphics here (no real pixels)";
    View root = root();
    int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
    Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    // Only this window is drawn: with a dialog open, the screen behind it is left out, and no
    // status or navigation bar is in the picture, unlike a phone's screenshot.
    root.draw(new Canvas(b));
    try (FileOutputStream out = new FileOutputStream(file)) {
      b.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return "saved " + file + " (" + w + "x" + h + ")";
  }
}
