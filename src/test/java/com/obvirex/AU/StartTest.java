/*
 * Robolectric tests that drive the launch splash, the intro slides, About and the settings
 * screens, and check each screen's banner and analytics log lines. setUp clears the two static
 * database helpers and opens the default shared preferences, so each test can seed setup flags
 * before it builds an activity. usageAccess sets the usage-stats app-op in the shadow
 * AppOpsManager; the splash and the intro branch on it, together with the stored "Done_setup"
 * flag. The helpers find a shown view by type and text, wait until an activity starts another one,
 * and count matching log lines under a tag.
 */
package com.obvirex.AU;

import database.DatabaseHelper;
import app.usage2.UsageDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.obvirex.AU.activities.AboutUsActivity;
import com.obvirex.AU.activities.IntroActivity;
import com.obvirex.AU.activities.MainActivity;
import com.obvirex.AU.activities.NotificationsSettingsActivity;
import com.obvirex.AU.activities.SettingsActivity;
import com.obvirex.AU.activities.SplashActivity;
import com.obvirex.AU.services.AccessibilityCheck;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;

/** Launch, intro, About, the toolbar and back of each screen, ads and analytics. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A fresh database for each test: the helper is process-wide.
        UsageDatabase.sharedHelper = null;
        DatabaseHelper.instance = null;
        // Package name plus "_preferences", opened in private mode (0), is the file the platform's
        // default shared preferences use, so flags written here are the ones the screens read.
        prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    }

    /**
     * A false argument maps to MODE_IGNORED, so the op reads as explicitly denied rather than left
     * at its default; the op is set for this process's uid and package, which is the pair the app
     * checks.
     */
    private void usageAccess(boolean granted) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    private Intent launcher() {
        // The launcher activity the manifest declares; building the splash with this intent gives
        // it the same intent a home-screen tap would.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Lets the main looper, and the workers off it, run until the activity starts another one. Each
     * round asks for a new frame, as the display would after a held (cancelled) one.
     */
    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        // At most 400 rounds of a 50 ms sleep plus 50 ms of looper time, about 20 s each of wall
        // time and looper time, before null is returned.
        for (int i = 0; i < 400; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The real sleep gives worker threads time to run; idling the main looper alone does
            // not advance them.
            Thread.sleep(50);
            activity.getWindow().getDecorView().requestLayout();
            // The paused main looper's clock moves forward 50 ms and every task due by then runs,
            // including delayed posts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return null;
    }

    /** The first shown view of the type (with the text, when given) under view; MainScreenTest uses it too. */
    static <T extends View> T find(View view, Class<T> type, CharSequence text) {
        // A match needs the view itself shown (visible, with visible ancestors); the cast to
        // TextView is only reached when text is non-null, so passing text together with a type
        // that is not a TextView throws ClassCastException.
        if (type.isInstance(view) && view.isShown()
                && (text == null || text.toString().contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        // The search is depth-first and pre-order over children in index order, so the first match
        // in that order wins; the toolbar test relies on this to reach the toolbar's first
        // ImageButton.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Counts entries under the tag whose message contains text as a substring; ShadowLog keeps
     * entries from every screen built earlier in the same test, so counts cover all of them.
     */
    private static int count(String tag, String text) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void launchBeforeSetupOpensIntro() throws Exception {
        // With access denied and no "Done_setup" stored, the splash must send the user to the
        // intro and finish itself.
        usageAccess(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();

        Intent next = awaitStarted(splash);
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchAfterSetupWaitsForCleanupWorkThenOpensHome() throws Exception {
        usageAccess(true);
        // The flag and its date are committed synchronously, so both are stored before the splash
        // reads them.
        prefs.edit().putBoolean("Done_setup", true).putLong("Done_setup_date", System.currentTimeMillis()).commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        // The first frame is held, and Home not opened, until the one-time "cleanup" DatabaseWorker has run.
        Intent next = awaitStarted(splash);
        assertNotNull("Home never opened", next);
        assertFalse(splash.firstLaunch);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void introShowsSixSlidesAndItsLastButtonOpensUsageAccess() {
        usageAccess(false);
        // Access stays denied, so the intro keeps its slides instead of restarting the launch as
        // in the next test.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        View root = intro.getWindow().getDecorView();
        assertEquals(6, intro.Y.i.size());
        assertNotNull(find(root, TextView.class, intro.getString(R.string.welcome)));
        // The grant button must be absent while the first slide is shown.
        assertNull(find(root, Button.class, intro.getString(R.string.grantpermission)));

        // Forward through the slides to the instructions, the only one with the extra button.
        Button next = find(root, Button.class, "\u203A");
        // Five forward clicks move from the first of six slides to the sixth.
        for (int i = 0; i < 5; i++) {
            next.performClick();
        }
        assertNotNull(find(root, TextView.class, intro.getString(R.string.instructions)));
        find(root, Button.class, intro.getString(R.string.grantpermission)).performClick();

        // The action string equals the platform's usage-access settings action; the same click
        // also starts the AccessibilityCheck service, and setup stays unfinished because access is
        // still denied.
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(intro).getNextStartedActivity().getAction());
        assertEquals(AccessibilityCheck.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertFalse(prefs.getBoolean("Done_setup", false));
    }

    @Test
    public void introWithUsageAccessFinishesSetupOnceAndRestartsLaunch() {
        // With access already granted, setting up the intro immediately marks setup done and
        // starts the splash again.
        usageAccess(true);
        org.robolectric.android.controller.ActivityController<IntroActivity> controller =
                Robolectric.buildActivity(IntroActivity.class).setup();
        Intent restart = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Masking keeps only the two task flags, so the check needs both to be set, whatever other
        // flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(prefs.getBoolean("Done_setup", false));
        long setupDate = prefs.getLong("Done_setup_date", 0);
        assertTrue(setupDate > 0);

        // Coming back later keeps the first setup time and logs SetupDone only once.
        controller.pause().resume();
        assertEquals(setupDate, prefs.getLong("Done_setup_date", 0));
        // The two resumes give two screen-view lines but only one SetupDone event, and the stored
        // setup date does not change.
        assertEquals(1, count("FirebaseAnalytics", "Logging event: SetupDone"));
        assertEquals(2, count("FirebaseAnalytics", "screen_name=IntroScreen"));
    }

    @Test
    public void aboutShowsVersionAndTermsFromAssets() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The expected version is a fixed literal, so this assertion changes whenever the shown
        // version text does.
        assertEquals("v 1.0.66", ((TextView) about.findViewById(R.id.textView7)).getText().toString());

        about.findViewById(R.id.textView_terms).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ShadowAlertDialog shown = shadowOf(dialog);
        assertEquals(about.getText(R.string.terms).toString(), shown.getTitle().toString());
        String firstLine;
        // Only the asset's first line, read as UTF-8, is compared, so the message must begin with
        // exactly that line followed by "\n".
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(app.getAssets().open("Terms.txt"), "UTF-8"))) {
            firstLine = reader.readLine();
        }
        assertTrue(shown.getMessage().toString().startsWith(firstLine + "\n"));
    }

    @Test
    public void toolbarIsTheActionBarAndUpAndBackFollowEachScreen() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The up-as-home bit on the action bar shows that the toolbar was installed as the action
        // bar with up enabled.
        assertTrue((about.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The first shown ImageButton under the toolbar is its navigation button; clicking it must
        // finish About.
        find(about.findViewById(R.id.toolbar), ImageButton.class, null).performClick();
        assertTrue(about.isFinishing());

        AboutUsActivity about2 = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // A second About is built because the first is already finishing; back must finish it
        // without starting another screen.
        about2.onBackPressed();
        assertTrue(about2.isFinishing());
        assertNull(shadowOf(about2).getNextStartedActivity());

        NotificationsSettingsActivity notifications = Robolectric.buildActivity(NotificationsSettingsActivity.class).setup().get();
        // The Notifications screen's toolbar must show its own title text.
        assertNotNull(find(notifications.findViewById(R.id.toolbar), TextView.class,
                notifications.getString(R.string.notifications_settings)));

        // Settings goes back to Home, which the drawer finished when Settings opened.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void eachScreenGetsAPlaceholderBannerAndLogsItsScreenView() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Idling runs the posted work that sets up the banner before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(about.adView);
        assertTrue(about.adView.isShown());
        assertEquals("Ad", about.adView.getText().toString());
        // Building and resuming the screen once logs exactly one screen view.
        assertEquals(1, count("FirebaseAnalytics", "screen_name=AboutUsScreen"));
    }
}
