/*
 * Exercises the home screen under Robolectric: tab switching, the navigation drawer and its items,
 * back handling and the toolbar menu. It also covers the alarms and permission request made on
 * create, the dialog shown without usage access, events from notification intents and the first
 * prompt. setUp clears the database singletons and stores the Done_setup, Done_setup_date and
 * CardView preferences. Most tests build the activity through home(), which grants usage access
 * first. Logged events are checked through Robolectric's log entries under the FirebaseAnalytics
 * tag. Drawer views are looked up with StartTest.find.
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

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.obvirex.AU.activities.MainActivity;
import com.obvirex.AU.activities.SettingsActivity;
import com.obvirex.AU.activities.StatisticsActivity;
import com.obvirex.AU.activities.TimelineActivity;
import com.obvirex.AU.recivers.AlertReceiver;
import com.obvirex.AU.recivers.MyReceiver;
import com.obvirex.AU.services.AccessibilityCheck;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;
import java.util.List;

/** The Home screen's tabs, drawer, menu, start-up registrations, notification taps and prompts. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A fresh database for each test: the helper is process-wide.
        UsageDatabase.sharedHelper = null;
        DatabaseHelper.instance = null;
        // The same file the default SharedPreferences use; mode 0 is MODE_PRIVATE.
        prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        // CardView stays true in most tests; the prompt test sets it to false to get the prompt.
        prefs.edit().putBoolean("Done_setup", true).putLong("Done_setup_date", System.currentTimeMillis())
                .putBoolean("CardView", true).commit();
    }

    private void usageAccess(boolean granted) {
        // Sets the usage-stats app op for this app's uid and package; false maps to MODE_IGNORED.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    private MainActivity home() {
        usageAccess(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the messages posted during create before the test inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The next screen started, passing over the runtime-permission request. */
    private static String started(android.app.Activity activity) {
        // On create the activity requests POST_NOTIFICATIONS, which Robolectric records as a
        // started intent with the REQUEST_PERMISSIONS action; that entry is skipped once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        // Returns the class name for explicit intents and the action for implicit ones, such as
        // the usage-access settings screen, or null when nothing was started.
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    private static boolean logged(String text) {
        // Matches by substring, so "Logging event: X" also matches entries carrying parameters
        // after the name.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void tapDrawerItem(MainActivity main, int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Clicking the toolbar's ImageButton is expected to make main.drawerLayout.o() true.
        StartTest.find(main.toolbar, ImageButton.class, null).performClick();
        assertTrue(main.drawerLayout.o());
        // The item is the TextView whose text equals the menu item's title.
        StartTest.find(nav, TextView.class, nav.getMenu().findItem(itemId).getTitle()).performClick();
    }

    @Test
    public void tabsShowTodayMonthAndYearPages() {
        MainActivity main = home();
        // Each tab is a direct child of tabLayout whose text is the upper-cased string resource.
        assertEquals(3, main.tabLayout.getChildCount());
        assertEquals(main.getString(R.string.today).toUpperCase(), ((TextView) main.tabLayout.getChildAt(0)).getText().toString());
        assertEquals(main.getString(R.string.month).toUpperCase(), ((TextView) main.tabLayout.getChildAt(1)).getText().toString());
        assertEquals(main.getString(R.string.year).toUpperCase(), ((TextView) main.tabLayout.getChildAt(2)).getText().toString());
        assertTrue(main.findViewById(R.id.recycler_view_today).isShown());
        // isShown follows the ViewPager page: only the list on the selected page is visible.
        assertFalse(main.findViewById(R.id.recycler_view_month).isShown());

        main.tabLayout.getChildAt(1).performClick();
        // A tab click moves the pager and the tab selection together.
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(1, main.tabLayout.getSelectedTabPosition());
        assertTrue(main.findViewById(R.id.recycler_view_month).isShown());
        assertFalse(main.findViewById(R.id.recycler_view_today).isShown());

        main.tabLayout.getChildAt(2).performClick();
        assertTrue(main.findViewById(R.id.recycler_view_year).isShown());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        MainActivity main = home();
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertFalse(nav.isShown());

        tapDrawerItem(main, R.id.nav_timeline);
        assertEquals(TimelineActivity.class.getName(), started(main));
        // Opening a screen from the drawer must also leave main.drawerLayout.o() false and the
        // drawer hidden.
        assertFalse(main.drawerLayout.o());
        assertFalse(nav.isShown());
        assertTrue(logged("Logging event: NavMenuTimeline"));

        tapDrawerItem(main, R.id.nav_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, whose text must contain the shareapp string.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(main.getString(R.string.shareapp)));

        tapDrawerItem(main, R.id.nav_settings);
        assertEquals(SettingsActivity.class.getName(), started(main));
        // Opening Settings is expected to finish the home screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        MainActivity main = home();
        StartTest.find(main.toolbar, ImageButton.class, null).performClick();
        assertTrue(main.drawerLayout.o());

        // With the drawer open, the first back press leaves the activity running; only the second
        // finishes it.
        main.onBackPressed();
        assertFalse(main.drawerLayout.o());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static void tap(MainActivity main, float x, float y) {
        View root = main.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and point form a tap, and dispatching through the
        // decor view lets normal hit-testing pick the target.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTapBesideTheOpenDrawerOnlyClosesItAndTapsInsideItWork() {
        MainActivity main = home();
        NavigationView nav = main.findViewById(R.id.nav_view);
        StartTest.find(main.toolbar, ImageButton.class, null).performClick();

        // The Year tab lies partly right of the drawer: a tap there closes the drawer and selects nothing.
        View year = main.tabLayout.getChildAt(2);
        int[] at = new int[2];
        year.getLocationInWindow(at);
        // Two pixels inside the Year tab's right edge, a point that must lie right of the open
        // drawer.
        float x = at[0] + year.getWidth() - 2;
        assertTrue(x > nav.getRight());
        tap(main, x, at[1] + year.getHeight() / 2f);
        assertFalse(main.drawerLayout.o());
        // The tap goes to the drawer, so the Today tab stays selected.
        assertEquals(0, main.tabLayout.getSelectedTabPosition());

        StartTest.find(main.toolbar, ImageButton.class, null).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View item = StartTest.find(nav, TextView.class, nav.getMenu().findItem(R.id.nav_timeline).getTitle());
        item.getLocationInWindow(at);
        // Tapping the item's centre by coordinates checks that touches inside the drawer reach its
        // items.
        tap(main, at[0] + item.getWidth() / 2f, at[1] + item.getHeight() / 2f);
        assertEquals(TimelineActivity.class.getName(), started(main));
    }

    @Test
    public void optionsMenuOpensTimelineAndStatistics() {
        MainActivity main = home();
        android.view.Menu menu = main.toolbar.getMenu();

        // performIdentifierAction returns true when the item was handled.
        assertTrue(menu.performIdentifierAction(R.id.timeline, 0));
        assertEquals(TimelineActivity.class.getName(), started(main));
        assertTrue(menu.performIdentifierAction(R.id.statistics, 0));
        assertEquals(StatisticsActivity.class.getName(), started(main));
        assertTrue(logged("Logging event: ToolbarMenuStatistics"));
    }

    @Test
    public void createRegistersTheAlarmsOnceAndAsksForNotifications() {
        MainActivity main = home();
        // A second creation; the count of two below shows the alarms are not registered twice.
        Robolectric.buildActivity(MainActivity.class).setup();

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm daily = null;
        ShadowAlarmManager.ScheduledAlarm minute = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            // The alarms are told apart by the receiver class of their PendingIntent.
            String receiver = shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName();
            if (receiver.equals(AlertReceiver.class.getName())) {
                daily = alarm;
            } else if (receiver.equals(MyReceiver.class.getName())) {
                minute = alarm;
            }
        }
        assertEquals(AlarmManager.RTC_WAKEUP, daily.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, daily.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(daily.getTriggerAtMs());
        // The daily alarm fires at 21:30 and must lie in the future, so after 21:30 it falls on
        // the next day.
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(daily.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, minute.getType());
        // The other alarm repeats every 60,000 ms of elapsed time.
        assertEquals(60000L, minute.getIntervalMs());

        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Request code 123 identifies the notification-permission request.
        assertEquals(123, request.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
    }

    @Test
    public void lostUsageAccessShowsADialogThatOnlyLeadsToSettings() {
        usageAccess(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be dismissed by back or by tapping outside; only its positive button
        // closes it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(main.getString(R.string.need_permission), shadowOf(dialog).getTitle().toString());
        // Lacking access also starts the AccessibilityCheck service.
        assertEquals(AccessibilityCheck.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", started(main));
        assertTrue(logged("Logging event: GrantPermission"));
    }

    @Test
    public void aNotificationsIntentLogsItsEventOnLaunchAndLater() {
        usageAccess(true);
        Intent intent = new Intent(app, MainActivity.class).putExtra("NotificationMessage", "UsageNotification");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The event name comes from the NotificationMessage extra, followed by a
        // NotificationOpened parameter.
        assertTrue(logged("Logging event: UsageNotification NotificationOpened="));

        // newIntent reaches the running activity, so the extra must also be read there and not
        // only on create.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("NotificationMessage", "TargetNotification"));
        assertTrue(logged("Logging event: TargetNotification NotificationOpened="));
        // No event may be logged under the name null.
        assertFalse(logged("Logging event: null"));
    }

    @Test
    public void firstPromptAppearsAfterThreeSecondsAndIsStoredWhenPressed() throws Exception {
        // With CardView false the first prompt is expected to appear.
        prefs.edit().putBoolean("CardView", false).commit();
        MainActivity main = home();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        assertNull(StartTest.find(decor, ye.h_2.PromptView.class, null));

        // The prompt comes from a Timer thread 3 s after create, through the UI thread.
        View prompt = null;
        // Polls up to 100 times 50 ms, i.e. 5 seconds, idling the main looper each time so the
        // work the Timer posts runs.
        for (int i = 0; i < 100 && prompt == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            prompt = StartTest.find(decor, ye.h_2.PromptView.class, null);
        }
        assertNotNull("no prompt shown", prompt);

        // Press its focal, the navigation icon.
        View icon = StartTest.find(main.toolbar, ImageButton.class, null);
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP at the icon's centre is sent to the prompt, and it is expected to
        // count as a press on its focal.
        prompt.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                at[0] + icon.getWidth() / 2f, at[1] + icon.getHeight() / 2f, 0));

        assertNull(StartTest.find(decor, ye.h_2.PromptView.class, null));
        // The press must remove the prompt, store NavigationPrompt as true and log the event.
        assertTrue(prefs.getBoolean("NavigationPrompt", false));
        assertTrue(logged("Logging event: NavigationPrompt Prompt=MainActivity"));
    }
}
