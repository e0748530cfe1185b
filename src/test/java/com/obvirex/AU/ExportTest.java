/*
 * Drives the export screen under Robolectric. Each test seeds usage rows straight into the
 * database tables, picks a day, month or year through the screen's dialogs, presses Export and
 * reads the resulting .xls workbook back with Apache POI. setUp resets the process-wide database
 * singletons and installs a single package, and the sheets are expected to list only that package:
 * rows of the uninstalled one must be dropped. runExport steps the main looper one message at a
 * time until a toast appears. This lets it sample the progress bar while the export runs and
 * detect when the export ends.
 */
package com.obvirex.AU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import app.usage2.UsageDatabase;

import com.obvirex.AU.activities.ExportActivity;

import database.DatabaseHelper;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Data export: the export screen and ExcelWorker. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    /**
     * Installed in setUp with the label "Mail", the name the sheets are expected to show.
     */
    private static final String MAIL = "com.example.mail";
    /**
     * Never installed, so its rows check that usage of packages unknown to the package manager is
     * left out of every sheet and total.
     */
    private static final String GONE_APP = "com.example.removed";

    private Application app;
    private ExportActivity activity;
    private Button duration;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both singletons are static and outlive a single test; clearing them makes the next
        // UsageDatabase build a fresh helper over the fresh Robolectric database.
        UsageDatabase.sharedHelper = null;
        DatabaseHelper.instance = null;
        // Storage must be mounted for the export to succeed; exportFailsWhenStorageIsNotMounted
        // overrides this after setUp.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PackageInfo info = new PackageInfo();
        info.packageName = MAIL;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = MAIL;
        info.applicationInfo.nonLocalizedLabel = "Mail";
        shadowOf(app.getPackageManager()).installPackage(info);
        activity = Robolectric.buildActivity(ExportActivity.class).setup().get();
        duration = activity.findViewById(R.id.buttonDuration);
    }

    @After
    public void tearDown() {
        if (DatabaseHelper.instance != null) {
            DatabaseHelper.instance.close();
        }
    }

    /** A usage row of today (10 min) for mail and for an app that is no longer installed, in every total. */
    private void usageToday() {
        // The inserts below go through UsageDatabase.sharedHelper, which setUp cleared, so this
        // constructor call must come first.
        new UsageDatabase(app);
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // Starts the session an hour ago but never before one second past midnight, so the whole
        // row stays on today: at 15:00 the start is 14:00, at 00:20 it is 00:00:01.
        long start = Math.max(midnight.getTimeInMillis() + 1000, System.currentTimeMillis() - 3_600_000L);
        String createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(start);
        for (String pkg : new String[]{MAIL, GONE_APP}) {
            for (String table : new String[]{"TodayTotal", "MonthTotal", "YearTotal"}) {
                ContentValues values = new ContentValues();
                values.put("pkgName", pkg);
                // 600000 ms is ten minutes, shown in the sheets as "10m".
                values.put("totalTime", "600000");
                values.put("createdAt", createdAt);
                // Each package gets the same row in the day, month and year totals, so whichever
                // period a test picks covers it.
                UsageDatabase.sharedHelper.getWritableDatabase().insert(table, null, values);
            }
            ContentValues session = new ContentValues();
            session.put("pkgName", pkg);
            session.put("startTime", String.valueOf(start));
            session.put("endTime", String.valueOf(start + 600_000L));
            session.put("totalTime", "600000");
            session.put("createdAt", createdAt);
            UsageDatabase.sharedHelper.getWritableDatabase().insert("Sessions", null, session);
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Draining the main looper lets the click's dialog and view changes finish before the test
        // inspects them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickInDialog() {
        // Confirms the picker with its preselected value, which the month and year tests expect to
        // be the current month or year.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks Export and runs the main thread one message at a time until the export ends; the progress bar
     * must show while it runs and hide at the end. Returns the message shown.
     */
    private String runExport() {
        activity.findViewById(R.id.buttonExport).performClick();
        View progress = activity.findViewById(R.id.progressBar2);
        boolean progressShown = false;
        // A 60-second deadline in nanoseconds, so a stuck export fails the test instead of hanging
        // it.
        long end = System.nanoTime() + 60_000_000_000L;
        // The first toast marks the end of the export, so any earlier toast must be reset before
        // calling this, as the month test does.
        while (ShadowToast.getLatestToast() == null) {
            assertTrue("timed out", System.nanoTime() < end);
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            // An idle main looper means the export is still working off the main thread; a short
            // sleep gives it time to post its next message.
            if (main.isIdle()) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            } else {
                // Running one task at a time rather than idling leaves a gap after each message to
                // sample the progress bar before it is hidden again.
                main.runOneTask();
                progressShown |= progress.getVisibility() == View.VISIBLE;
            }
        }
        assertTrue(progressShown);
        assertEquals(View.GONE, progress.getVisibility());
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the export and opens the workbook at the path it reports. */
    private HSSFWorkbook export() throws IOException {
        String message = runExport();
        assertTrue(message, message.startsWith("File saved: "));
        // The path after the prefix must name a file directly in the app's external files
        // directory.
        File file = new File(message.substring("File saved: ".length()));
        assertEquals(app.getExternalFilesDir(null), file.getParentFile());
        try (FileInputStream in = new FileInputStream(file)) {
            return new HSSFWorkbook(in);
        }
    }

    /**
     * Assumes the row and cell exist; a missing one throws NullPointerException and fails the
     * test.
     */
    private static String cell(HSSFSheet sheet, int row, int col) {
        return sheet.getRow(row).getCell(col).getStringCellValue();
    }

    @Test
    public void dayExportWritesUsageAndSessionsOfInstalledApps() throws IOException {
        usageToday();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(System.currentTimeMillis());
        // Before any choice the button shows the select_date placeholder, so day mode is the
        // starting mode.
        assertEquals(app.getString(R.string.select_date), duration.getText().toString());

        click(R.id.buttonDuration);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(today, duration.getText().toString());

        try (HSSFWorkbook book = export()) {
            assertEquals(2, book.getNumberOfSheets());
            HSSFSheet usage = book.getSheet("Day-" + today);
            assertEquals("App Name", cell(usage, 0, 0));
            assertEquals("Usage", cell(usage, 0, 1));
            assertTrue(book.getFontAt(usage.getRow(0).getCell(0).getCellStyle().getFontIndex()).getBold());
            assertEquals("Mail", cell(usage, 1, 0));
            assertEquals("10m", cell(usage, 1, 1));
            // Expected layout: header in row 0, one row per installed app, a blank row 2, the
            // total in row 3 and nothing after, so the uninstalled app's ten minutes count neither
            // as a row nor in the total.
            assertEquals("", cell(usage, 2, 0));
            assertEquals("Total", cell(usage, 3, 0));
            assertEquals("10m", cell(usage, 3, 1));
            assertNull(usage.getRow(4));

            HSSFSheet sessions = book.getSheet("Sessions - Day-" + today);
            assertEquals("Start Time", cell(sessions, 0, 1));
            assertEquals("Mail", cell(sessions, 1, 0));
            // The start time begins with an HH:mm:ss clock followed by further text; column 3
            // below holds the session length.
            assertTrue(cell(sessions, 1, 1).matches("\\d\\d:\\d\\d:\\d\\d .+"));
            assertEquals("10m", cell(sessions, 1, 3));
            assertEquals("Total", cell(sessions, 3, 0));
            assertEquals("10m", cell(sessions, 3, 3));
        }
    }

    @Test
    public void monthExportNeedsAChoiceThenAddsOneSheetPerDay() throws IOException {
        usageToday();
        click(R.id.radioButtonMonth);
        assertEquals(app.getString(R.string.select_month), duration.getText().toString());

        // Exporting with only the month placeholder must warn, keep the progress bar hidden and
        // write no file named after the placeholder.
        click(R.id.buttonExport);
        assertEquals("Please Select Month!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar2).getVisibility());
        assertFalse(new File(app.getExternalFilesDir(null), "Month-" + app.getString(R.string.select_month) + ".xls").exists());
        // runExport waits for the latest toast, so this warning must be cleared or the later
        // export would return at once.
        ShadowToast.reset();

        click(R.id.buttonDuration);
        pickInDialog();
        Calendar now = Calendar.getInstance();
        String month = new SimpleDateFormat("yyyy-MM", Locale.US).format(now.getTime());
        assertEquals(month, duration.getText().toString());

        try (HSSFWorkbook book = export()) {
            // One month sheet plus one sheet per day of the current month, e.g. 32 sheets in a
            // 31-day month.
            assertEquals(1 + now.getActualMaximum(Calendar.DAY_OF_MONTH), book.getNumberOfSheets());
            assertEquals("Month-" + month, book.getSheetName(0));
            assertEquals("Mail", cell(book.getSheetAt(0), 1, 0));
            assertEquals("Date-" + month + "-01", book.getSheetName(1));
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now.getTime());
            assertEquals("10m", cell(book.getSheet("Date-" + today), 1, 1));
        }
    }

    @Test
    public void yearExportAddsTwelveMonthSheets() throws IOException {
        usageToday();
        click(R.id.radioButtonYear);
        click(R.id.buttonDuration);
        pickInDialog();
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertEquals(year, duration.getText().toString());

        try (HSSFWorkbook book = export()) {
            // One year sheet plus twelve month sheets; row 3 of the year sheet is the total row,
            // as in the day layout.
            assertEquals(13, book.getNumberOfSheets());
            assertEquals("Year-" + year, book.getSheetName(0));
            assertEquals("10m", cell(book.getSheetAt(0), 3, 1));
            assertEquals("Month-" + year + "-01", book.getSheetName(1));
            assertEquals("Month-" + year + "-12", book.getSheetName(12));
        }
    }

    @Test
    public void exportFailsWhenStorageIsNotMounted() {
        // Set after setUp's mounted state, so the export must report failure while still showing
        // and then hiding the progress bar, which runExport asserts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        click(R.id.radioButtonYear);
        click(R.id.buttonDuration);
        pickInDialog();
        assertEquals("Export failed!!!", runExport());
    }
}
