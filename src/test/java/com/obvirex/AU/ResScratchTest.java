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

    @Test
    public void activities() {
        String[] names = {"SplashActivity", "IntroActivity", "MainActivity", "TimelineActivity", "StatisticsActivity",
                "DailyStatisticsActivity", "MonthlyStatisticsActivity", "DayDetailActivity", "MonthDetailActivity",
                "YearDetailActivity", "ExcludeAppsActivity", "AppManagerActivity", "ExportActivity", "SettingsActivity",
                "NotificationsSettingsActivity", "AboutUsActivity"};
        for (String n : names) {
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.obvirex.AU.activities." + n);
                Activity a = Robolectric.buildActivity(c).setup().get();
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                StringBuilder sb = new StringBuilder();
                dump(a.getWindow().getDecorView(), "  ", sb);
                System.out.println("ACT OK " + n + "\n" + sb);
            } catch (Throwable t) {
                System.out.println("ACT FAIL " + n + " " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
