/*
 * Lists installed apps with a search box. onCreate sets up the toolbar and title, takes the
 * AppListResult from ApkInfoExtractor.appManagerInitValues, joins its apps and then its systemApps
 * into one list, and hands that list to an AppListAdapter bound to a ListView. The options menu
 * supplies a SearchView whose every text change goes to the adapter's filter, while submit only
 * consumes the event. onResume logs a screen-view event, and the home item finishes the activity.
 */
package com.obvirex.AU.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.chart.MobileAdsInitListener;
import app.usage.AppListAdapter;
import app.usage2.UsageDatabase;

import applist.AppListResult;

import c.BackHandler;

import com.obvirex.AU.R;
import com.obvirex.AU.utils.ApkInfoExtractor;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import i.s_2;

import java.util.ArrayList;
import java.util.Objects;

import app.compat.f_2;

import locale.LocaleHelper;

public class ExcludeAppsActivity extends s_2 {

    public ListView excludeList;
    public AppListResult appInfoHelper;
    /**
     * Null until onCreate assigns it; the search listener dereferences it, which works because the
     * options menu is only set up after onCreate.
     */
    public AppListAdapter adapter = null;
    public FirebaseAnalytics analytics;
    public AdManagerAdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exclude_apps);

        // initialize toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        J(myToolbar);
        f_2 actionBar = H();
        Objects.requireNonNull(actionBar);
        actionBar.a0(true);
        // The title is set from the exclude_apps string right after the toolbar is installed.
        H().h0(getResources().getString(R.string.exclude_apps));

        analytics = FirebaseAnalytics.getInstance(this);
        appInfoHelper = new ApkInfoExtractor(this).appManagerInitValues();
        excludeList = findViewById(R.id.listViewExclude);

        // initialize data base
        new UsageDatabase(this);

        // User apps come first and system apps after them, so the list shows them in that order.
        ArrayList value = new ArrayList<>();
        value.addAll(appInfoHelper.apps);
        value.addAll(appInfoHelper.systemApps);



        adapter = new AppListAdapter(ExcludeAppsActivity.this, R.layout.settingslistrow);
        // The adapter's context field is set directly in addition to being passed to the
        // constructor.
        adapter.context=ExcludeAppsActivity.this;
        // apps and allApps are given the same list object, so until a filter runs both refer
        // to one list.
        adapter.apps = value;
        adapter.allApps =value;


        getPackageManager();



        // The list is attached only after the adapter's data fields are filled, so its first draw
        // has the apps.
        excludeList.setAdapter(adapter);

        // Passes 4 as the second argument, where the about and day-detail screens pass 0 and 3.
        MobileAds.a(this, new MobileAdsInitListener(ExcludeAppsActivity.this,4));


        // register back-press callback
        y().a(this, new BackHandler(4, this, true));

    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle params = y1_2.l(FirebaseAnalytics.Param.SCREEN_NAME, "ExcludeAppsScreen");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getSimpleName());
        analytics.a(params,FirebaseAnalytics.Event.SCREEN_VIEW);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_exclude_apps, menu);

        // The search menu item must carry an androidx SearchView as its action view, or this cast
        // fails.
        SearchView searchView=(SearchView)menu.findItem(R.id.search).getActionView();


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true consumes submit without filtering again, since filtering already
                // happens on each keystroke.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change, including clearing the box to an empty string, is sent to the
                // adapter's filter.
                adapter.getFilter().filter(newText);
                return true;
            }
        });

        // Returning true makes the inflated menu, with its search item, appear.
        return true;
    }


}
