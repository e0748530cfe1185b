package com.obvirex.AU;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ResScratchTest {
    static void dump(View v, String ind, StringBuilder sb) {
        String id = "";
        try { if (v.getId() != View.NO_ID) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
        sb.append(ind).append(v.getClass().getName()).append(" #").append(id)
          .append(v.getVisibility() == View.VISIBLE ? "" : " vis=" + v.getVisibility());
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            sb.append(" text='").append(t.getText()).append("' color=").append(Integer.toHexString(t.getCurrentTextColor()));
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + "  ", sb);
        }
    }

    @Test
    public void layoutsAndMenus() throws Exception {
        Activity a = Robolectric.buildActivity(com.obvirex.AU.activities.AboutUsActivity.class).setup().get();
        for (Field f : R.layout.class.getFields()) {
            try {
                View v = a.getLayoutInflater().inflate(f.getInt(null), null, false);
                StringBuilder sb = new StringBuilder();
                dump(v, "  ", sb);
                System.out.println("LAYOUT OK " + f.getName() + "\n" + sb);
            } catch (Throwable t) {
                System.out.println("LAYOUT FAIL " + f.getName() + " " + t);
                t.printStackTrace(System.out);
            }
        }
        for (Field f : R.menu.class.getFields()) {
            try {
                Menu m = new PopupMenu(a, null).getMenu();
                new MenuInflater(a).inflate(f.getInt(null), m);
                System.out.println("MENU OK " + f.getName() + " " + m.size());
            } catch (Throwable t) {
                System.out.println("MENU FAIL " + f.getName() + " " + t);
                t.printStackTrace(System.out);
            }
        }
    }

    static void shot(Activity a, String n) throws Exception {
        View d = a.getWindow().getDecorView();
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(Math.max(1, d.getWidth()), Math.max(1, d.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        d.draw(new android.graphics.Canvas(bm));
        new java.io.File("/tmp/res-shots").mkdirs();
        try (java.io.FileOutputStream o = new java.io.FileOutputStream("/tmp/res-shots/" + n + ".png")) { bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
        StringBuilder sb = new StringBuilder(); dump(d, "  ", sb); System.out.println("SHOT " + n + "\n" + sb);
    }

    static void row(String table, String pkg, long total, String createdAt) {
        android.content.ContentValues v = new android.content.ContentValues();
        v.put("pkgName", pkg); v.put("totalTime", String.valueOf(total)); v.put("createdAt", createdAt);
        app.usage2.UsageDatabase.sharedHelper.getWritableDatabase().insert(table, null, v);
    }

    @Test
    public void withData() throws Exception {
        android.app.Application ctx = org.robolectric.RuntimeEnvironment.getApplication();
        new app.usage2.UsageDatabase(ctx);
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = "com.example.mail"; info.versionName = "2.1"; info.versionCode = 21;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = "com.example.mail"; info.applicationInfo.nonLocalizedLabel = "Mail";
        org.robolectric.Shadows.shadowOf(ctx.getPackageManager()).installPackage(info);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        row("TodayTotal", "com.example.mail", 7200000L, today + " 10:00:00");
        row("HourTotal", "com.example.mail", 1200000L, today + " 09:15:00");
        row("HourTotal", "com.example.mail", 2400000L, today + " 14:05:00");
        android.content.ContentValues v = new android.content.ContentValues();
        long end = System.currentTimeMillis(); long start = end - 1800000L;
        v.put("pkgName", "com.example.mail"); v.put("startTime", String.valueOf(start)); v.put("endTime", String.valueOf(end));
        v.put("totalTime", String.valueOf(end - start));
        v.put("createdAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date(end)));
        app.usage2.UsageDatabase.sharedHelper.getWritableDatabase().insert("Sessions", null, v);
        if (System.getenv("ONLY_EX") == null) {
        Activity m = Robolectric.buildActivity(com.obvirex.AU.activities.MainActivity.class).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(500); org.robolectric.shadows.ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        shot(m, "DataMain");
        Activity t = Robolectric.buildActivity(com.obvirex.AU.activities.TimelineActivity.class).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(500); org.robolectric.shadows.ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        shot(t, "DataTimeline");
        java.util.HashMap<String, String> r = new java.util.HashMap<>(); r.put("pkgName", "com.example.mail"); r.put("totalTime", "7200000");
        android.content.Intent i = new android.content.Intent(ctx, com.obvirex.AU.activities.DayDetailActivity.class).putExtra("Today", r).putExtra("date", today).putExtra("total", 7200000L);
        Activity dd = Robolectric.buildActivity(com.obvirex.AU.activities.DayDetailActivity.class, i).setup().get();
        Thread.sleep(2000); org.robolectric.shadows.ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
        shot(dd, "DataDayDetail");
        }
        Activity ex = Robolectric.buildActivity(com.obvirex.AU.activities.ExcludeAppsActivity.class).setup().get();
        View sv = ex.findViewById(R.id.search);
        android.util.TypedValue tv = new android.util.TypedValue();
        if (sv != null) { sv.getContext().getTheme().resolveAttribute(android.R.attr.colorControlNormal, tv, true); }
        java.lang.reflect.Field mc = MenuInflater.class.getDeclaredField("mContext"); mc.setAccessible(true);
        System.out.println("INFLATER ctx=" + mc.get(ex.getMenuInflater()) + " toolbar ctx=" + ex.findViewById(R.id.toolbar).getContext() + " ab=" + ex.getActionBar() + " themed=" + (ex.getActionBar() == null ? null : ex.getActionBar().getThemedContext()));
        System.out.println("SEARCHVIEW " + sv + " ctx=" + (sv == null ? null : sv.getContext()) + " ccn=" + tv);
    }

    @Test
    public void activities() {
        String[] names = {"IntroActivity", "MainActivity", "TimelineActivity", "StatisticsActivity",
                "DailyStatisticsActivity", "MonthlyStatisticsActivity", "DayDetailActivity", "MonthDetailActivity",
                "YearDetailActivity", "ExcludeAppsActivity", "AppManagerActivity", "ExportActivity", "SettingsActivity",
                "NotificationsSettingsActivity", "AboutUsActivity", "SplashActivity"};
        for (String n : names) {
            try (java.io.FileWriter w = new java.io.FileWriter("/tmp/res-progress.txt", true)) { w.write(n + "\n"); } catch (Exception e) { }
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.obvirex.AU.activities." + n);
                Activity a = Robolectric.buildActivity(c).setup().get();
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                StringBuilder sb = new StringBuilder();
                dump(a.getWindow().getDecorView(), "  ", sb);
                System.out.println("ACT OK " + n + "\n" + sb);
                View d = a.getWindow().getDecorView();
                android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(Math.max(1, d.getWidth()), Math.max(1, d.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
                d.draw(new android.graphics.Canvas(bm));
                new java.io.File("/tmp/res-shots").mkdirs();
                try (java.io.FileOutputStream o = new java.io.FileOutputStream("/tmp/res-shots/" + n + ".png")) { bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
            } catch (Throwable t) {
                System.out.println("ACT FAIL " + n + " " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
