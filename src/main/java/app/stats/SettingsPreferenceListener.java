/*
 * Handles clicks and value changes for settings preferences, with actionId, fixed at construction,
 * choosing what a click does. A value of 0 opens ExcludeAppsActivity and 1 opens
 * NotificationsSettingsActivity; any other value starts or stops ScreenService depending on the
 * "Tracking" preference. A value change is treated as a locale: it is applied through
 * LocaleHelper, and a "custom-event-name" intent is then queued for matching LocalBroadcastHub
 * receivers by working directly on the hub's receivers, actions, pendingBroadcasts and handler.
 * Both callbacks return false on every path.
 */
package app.stats;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.preference.Preference;

import com.obvirex.AU.activities.ExcludeAppsActivity;
import com.obvirex.AU.activities.NotificationsSettingsActivity;
import com.obvirex.AU.fragments.SettingsFragment;
import com.obvirex.AU.services.ScreenService;

import broadcast.LocalBroadcastHub;
import broadcast.ReceiverRecord;

import locale.LocaleHelper;

import prefs.PreferenceChangeListener;
import prefs.PreferenceClickListener;
import prefs.PrefsHelper;

import records.BroadcastEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

/**
 * Click and change listener for the settings preferences.
 */
public final class SettingsPreferenceListener implements PreferenceClickListener, PreferenceChangeListener {

    public final int actionId;
    public final SettingsFragment fragment;

    public SettingsPreferenceListener(SettingsFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (actionId) {
            case 0: {
                Intent intent = new Intent(fragment.getHostActivity(), ExcludeAppsActivity.class);
                fragment.getHostActivity().startActivity(intent);
                return false;
            }

            case 1: {
                Intent intent = new Intent(fragment.getHostActivity(), NotificationsSettingsActivity.class);
                fragment.getHostActivity().startActivity(intent);
                return false;
            }


            default:
                // "Tracking" counts as true when it is unset, so in that case the start branch is
                // taken.
                if (PrefsHelper.getPreferences(fragment.getHostActivity()).getBoolean("Tracking", true)) {
                    try {
                        ActivityManager manager = (ActivityManager) fragment.getHostActivity().getSystemService(Context.ACTIVITY_SERVICE);
                        // Integer.MAX_VALUE asks for the whole list, so a size cap cannot hide a
                        // running ScreenService and cause it to be started a second time.
                        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                            // Already running: nothing to start
                            if (ScreenService.class.getName().equals(service.service.getClassName())) {
                                return false;
                            }
                        }

                        Intent i = new Intent(fragment.getHostActivity(), ScreenService.class);
                        i.putExtra("screen_state", false);
                        fragment.getHostActivity().startService(i);
                    } catch (Exception e) {
                        // A failure in the service lookup or in startService is printed and
                        // swallowed, so the click still ends by returning false.
                        e.printStackTrace();
                    }
                } else {
                    // When tracking is off, the service is stopped with an intent of the same
                    // shape; stopService on a service that is not running has no effect.
                    Intent i = new Intent(fragment.getHostActivity(), ScreenService.class);
                    i.putExtra("screen_state", false);
                    fragment.getHostActivity().stopService(i);
                }
                return false;
        }
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Serializable change) {
        System.out.print(change.toString());
        // The string form of the new value is used as the locale handed to LocaleHelper.setLocale.
        String value = change.toString();
        LocaleHelper.setLocale(fragment.getHostActivity(), value);
        Intent intent = new Intent("custom-event-name");
        LocalBroadcastHub broadcasts = LocalBroadcastHub.getInstance(fragment.getHostActivity());
        // Queue the intent for every registered receiver whose filter matches it
        synchronized (broadcasts.receivers) {
            // This intent is built from an action only, so its data, scheme, categories and
            // resolved type are null and it has no flags; debug is therefore false and the logging
            // branches below stay silent.
            String action = intent.getAction();
            String type = intent.resolveTypeIfNeeded(broadcasts.appContext.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + intent);
            }
            // Receivers are found by action; if none is registered for "custom-event-name",
            // nothing is queued.
            ArrayList entries = (ArrayList) broadcasts.actions.get(intent.getAction());
            if (entries != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + entries);
                }
                ArrayList matched = null;
                for (int i = 0; i < entries.size(); i++) {
                    ReceiverRecord record = (ReceiverRecord) entries.get(i);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + record.filter);
                    }
                    // A record already flagged as broadcasting is skipped, so it enters the
                    // matched list at most once per pass.
                    if (record.broadcasting) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        // IntentFilter.match returns a non-negative value on success and a
                        // negative code for the test that failed, which the debug branch turns
                        // into a reason.
                        int match = record.filter.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager",
                                        "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }
                            if (matched == null) {
                                matched = new ArrayList<>();
                            }
                            matched.add(record);
                            record.broadcasting = true;
                        } else if (debug) {
                            String reason;
                            switch (match) {
                                case -4:
                                    reason = "category";
                                    break;
                                case -3:
                                    reason = "action";
                                    break;
                                case -2:
                                    reason = "data";
                                    break;
                                case -1:
                                    reason = "type";
                                    break;
                                default:
                                    reason = "unknown reason";
                                    break;
                            }
                            Log.v("LocalBroadcastManager", "  Filter did not match: " + reason);
                        }
                    }
                }
                if (matched != null) {
                    // The flags are cleared once matching ends, so the same records can match
                    // later broadcasts.
                    for (int i = 0; i < matched.size(); i++) {
                        ((ReceiverRecord) matched.get(i)).broadcasting = false;
                    }
                    // The entry is added to the shared pendingBroadcasts list while the receivers
                    // lock is still held.
                    broadcasts.pendingBroadcasts.add(new BroadcastEntry(intent, 4, matched));
                    // A message with code 1 is posted only if none is already waiting, so several
                    // queued entries do not post duplicate messages.
                    if (!broadcasts.handler.hasMessages(1)) {
                        broadcasts.handler.sendEmptyMessage(1);
                    }
                }
            }
        }
        return false;
    }
}
