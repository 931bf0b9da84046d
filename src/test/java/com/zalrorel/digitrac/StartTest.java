/*
 * Checks where the launcher leads with and without a stored login. afterSplash advances the
 * splash's paused main looper until the splash starts a screen, and each test inspects that
 * intent. In the logged-in case the home screen is then built from the intent, and its Leave tile
 * is tapped.
 */
package com.zalrorel.digitrac;

import static com.zalrorel.digitrac.support.Phone.rows;
import static com.zalrorel.digitrac.support.Phone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrorel.digitrac.module.registration.DigiSignUpActivity;
import com.zalrorel.digitrac.support.Phone;
import com.zalrorel.digitrac.ui.activities.DashboardLeaveActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher: after the splash's wait, sign-up without a login, else the home screen and its tiles. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Points the app at the test server without resetting the server's data.
        Phone.connect();
    }

    /** Starts the launcher and lets its five seconds pass; returns the screen it opens. */
    private static Intent afterSplash() {
        SplashActiivty splash = Robolectric.buildActivity(SplashActiivty.class).setup().get();
        // The five seconds start when the server's version reply has arrived
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // Each poll advances one second of fake time, so the five-second wait passes within a
            // few polls once the reply is in.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (next[0] = shadowOf(splash).getNextStartedActivity()) != null;
        });
        assertNotNull("the splash opened nothing", next[0]);
        return next[0];
    }

    @Test
    public void withoutLogin_opensSignUp() {
        assertEquals(DigiSignUpActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void withLogin_opensHomeWhoseLeaveTileOpensTheLeaveMenu() {
        // The login is stored before the splash runs, since the splash checks it only at the end
        // of its wait.
        Phone.loggedIn();
        Intent home = afterSplash();
        assertEquals(DigiMainActivity.class.getName(), home.getComponent().getClassName());

        DigiMainActivity main = Robolectric.buildActivity(DigiMainActivity.class, home).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclerview_digi_dashbord);
        waitFor(() -> rows(tiles).contains("Leave"));
        // Only a tile's icon is tappable.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View row = tiles.getChildAt(i);
            if ("Leave".contentEquals(((TextView) row.findViewById(R.id.tv_item_name)).getText())) {
                // The click goes to the icon, not to the row.
                row.findViewById(R.id.iv_item).performClick();
            }
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the Leave tile opened nothing", next);
        assertEquals(DashboardLeaveActivity.class.getName(), next.getComponent().getClassName());
    }
}
