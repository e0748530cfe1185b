/*
 * Robolectric tests for SettingsActivity and NotificationsSettingsActivity that act only through
 * what a user sees: rows are found by their visible title and clicked, and dialog entries are
 * chosen by label. Each test then checks the stored SharedPreferences, the services started or
 * stopped, or the activities started. setUp resets the shared database helpers and remembers the
 * JVM default locale, which tearDown restores because the language test changes it. The language
 * test also checks that choosing a language recreates the screen and switches both the activity's
 * and the application's resources.
 */
package com.obvirex.AU;

import database.DatabaseHelper;
import app.usage2.UsageDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.obvirex.AU.activities.ExcludeAppsActivity;
import com.obvirex.AU.activities.MainActivity;
import com.obvirex.AU.activities.NotificationsSettingsActivity;
import com.obvirex.AU.activities.SettingsActivity;
import com.obvirex.AU.services.ScreenService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.Locale;

/** The Settings screen with its preferences, the language choice, and the notification settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;
    /**
     * The default preference file that the settings screens write to and the tests read back.
     */
    private SharedPreferences prefs;
    private Locale deviceLocale;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A fresh database for each test: the helper is process-wide.
        UsageDatabase.sharedHelper = null;
        DatabaseHelper.instance = null;
        prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        deviceLocale = Locale.getDefault();
    }

    @After
    public void tearDown() {
        // Locale.setDefault is JVM-wide, so a changed locale would leak into later tests.
        Locale.setDefault(deviceLocale);
    }

    /** The row whose title is the given string, as the user sees it. */
    private static View row(View root, String title) {
        // Finds the visible title text, then climbs parents until one is clickable, which is the
        // row that handles the click.
        TextView text = findText(root, title);
        assertNotNull("no row " + title, text);
        View row = text;
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static TextView findText(View view, String text) {
        // isShown skips hidden views, and contentEquals compares any CharSequence, styled text
        // included; the search is depth-first and returns the first match.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void pick(String entry) {
        // Works on the newest alert dialog, which must be showing when a row has just opened it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (entry.contentEquals(items[i])) {
                shadowOf(dialog).clickOnItem(i);
                // Idling runs the work the click posted, such as saving or recreating, before the
                // caller asserts.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no dialog item has the given label.
        throw new AssertionError("no entry " + entry);
    }

    private static View root(android.app.Activity activity) {
        // The decor view covers the whole window, so titles outside the content view are searched
        // too.
        return activity.getWindow().getDecorView();
    }

    @Test
    public void settingsShowsItsPreferencesWithTheirDefaultsAndStoresTheDailyTarget() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View root = root(settings);

        // Opening the screen stores the defaults every reader agrees on.
        assertEquals("7200000", prefs.getString("TargetTime", null));
        assertTrue(prefs.getBoolean("Tracking", false));
        assertTrue(prefs.getBoolean("24_formate", false));
        assertNotNull(row(root, settings.getString(R.string.pref_exclude_apps_title)));
        assertNotNull(findText(root, "2 hours"));
        assertNotNull(findText(root, "English"));

        row(root, settings.getString(R.string.pref_target_time_title)).performClick();
        pick("3 hours");
        // 3 hours is 10800000 ms; the row summary updates at once and the old "2 hours" is gone.
        assertEquals("10800000", prefs.getString("TargetTime", null));
        assertNotNull(findText(root, "3 hours"));
        assertNull(findText(root, "2 hours"));

        View format = row(root, settings.getString(R.string.pref_24_hour_title));
        // One click flips both the stored value and the switch widget, from the default true to
        // false.
        format.performClick();
        assertFalse(prefs.getBoolean("24_formate", true));
        assertFalse(findSwitch(format).isChecked());
    }

    private static Switch findSwitch(View view) {
        if (view instanceof Switch) {
            return (Switch) view;
        }
        // The loop condition checks for ViewGroup, so a leaf that is not a Switch returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Switch found = findSwitch(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void itemsOpenExcludeAppsAndNotificationSettingsAndUpReturnsHome() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View root = root(settings);

        // getNextStartedActivity takes intents off a queue, so each assertion sees only the
        // activity its click started.
        row(root, settings.getString(R.string.pref_exclude_apps_title)).performClick();
        assertEquals(ExcludeAppsActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        row(root, settings.getString(R.string.pref_notifications_title)).performClick();
        assertEquals(NotificationsSettingsActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // Up starts MainActivity and finishes the settings screen.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void trackingSwitchStopsAndStartsScreenService() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View tracking = row(root(settings), settings.getString(R.string.pref_tracking_title));

        // Off: stored first, then the service is stopped.
        tracking.performClick();
        assertFalse(prefs.getBoolean("Tracking", true));
        assertEquals(ScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Turning tracking off starts nothing.
        assertNull(shadowOf(app).getNextStartedService());

        // On: started with screen_state=false.
        tracking.performClick();
        assertTrue(prefs.getBoolean("Tracking", false));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ScreenService.class.getName(), started.getComponent().getClassName());
        assertFalse(started.getBooleanExtra("screen_state", true));
    }

    @Test
    public void trackingOnDoesNotStartAServiceThatIsAlreadyRunning() {
        // Tracking starts off so the click turns it on; the ActivityManager shadow then reports
        // ScreenService as running.
        prefs.edit().putBoolean("Tracking", false).commit();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, ScreenService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        row(root(settings), settings.getString(R.string.pref_tracking_title)).performClick();
        assertTrue(prefs.getBoolean("Tracking", false));
        // With the service already listed as running, no start intent is sent.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void choosingALanguageStoresItAndRecreatesSettingsInIt() {
        // A device language that the list lacks is named nowhere, and the screen still opens.
        Locale.setDefault(Locale.FRENCH);
        SettingsActivity french = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertNotNull(findText(root(french), french.getString(R.string.pref_language_title)));
        assertNull(findText(root(french), "English"));
        // Restored before the next screen is built, so it opens in the device language.
        Locale.setDefault(deviceLocale);

        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        // Opening the language row shows the dialog that pick() reads.
        row(root(settings), settings.getString(R.string.pref_language_title)).performClick();
        pick("Deutsch");

        assertEquals("de", prefs.getString("Language", null));
        // After the choice the controller holds a recreated activity, a new instance.
        SettingsActivity recreated = controller.get();
        assertNotSame(settings, recreated);
        assertEquals("de", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertNotNull(findText(root(recreated), "Deutsch"));
        // Strings from the German resources, which the recreated screen now shows.
        assertNotNull(findText(root(recreated), "Einstellungen"));
        assertNotNull(findText(root(recreated), "Tagesziel"));
        // Notifications are built from the application's resources: they follow the choice too.
        assertEquals("Nutzung heute", app.getString(R.string.usage_today));

        // The language row is now found by its German title.
        row(root(recreated), "Sprache").performClick();
        pick("English");
        // Choosing English recreates the screen again, and the controller returns the newest
        // instance.
        assertNotNull(findText(root(controller.get()), "Daily target"));
    }

    @Test
    public void upOnNotificationSettingsReturnsToSettings() {
        NotificationsSettingsActivity screen = Robolectric.buildActivity(NotificationsSettingsActivity.class).setup().get();
        // Up here leads back to SettingsActivity rather than to the home screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void notificationSwitchesAreShownWithDefaultsAndStoredForTheirReaders() {
        NotificationsSettingsActivity screen = Robolectric.buildActivity(NotificationsSettingsActivity.class).setup().get();
        View root = root(screen);
        // Opening the screen stores the defaults: most_used_app and target_time_notification on,
        // Notification_Setting off.
        assertTrue(prefs.getBoolean("most_used_app", false));
        assertTrue(prefs.getBoolean("target_time_notification", false));
        assertFalse(prefs.getBoolean("Notification_Setting", true));

        View usage = row(root, screen.getString(R.string.pref_usage_notification_title));
        assertFalse(findSwitch(usage).isChecked());
        // Each click flips its own preference from the default just checked.
        usage.performClick();
        row(root, screen.getString(R.string.pref_most_used_app_title)).performClick();
        row(root, screen.getString(R.string.pref_target_time_notification_title)).performClick();

        assertTrue(prefs.getBoolean("Notification_Setting", false));
        assertFalse(prefs.getBoolean("most_used_app", true));
        assertFalse(prefs.getBoolean("target_time_notification", true));
        assertTrue(findSwitch(usage).isChecked());

        // ScreenService reads the switch when it starts: it now runs in the foreground with "Usage today".
        ScreenService service = Robolectric.buildService(ScreenService.class, new Intent().putExtra("screen_state", false))
                .create().startCommand(0, 1).get();
        Notification ongoing = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.usage_today), ongoing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
