/*
 * Serves many unrelated roles from one class. Each instance keeps a role code in type and a role
 * object in data, and each method casts data to the object its role needs: an ArrayList for
 * spreading values, an EnumMap of consent sources, the app set ID provider, a crash-reporting
 * controller, an app bar or a navigation view. The constructor that built an instance therefore
 * decides which methods can be called, and any other call fails its cast. Consent maps round-trip
 * through toString and fromString as a '1' followed by one character per consent type.
 */
package appset;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.obvirex.AU.R;
import com.obvirex.AU.activities.AboutUsActivity;
import com.obvirex.AU.activities.AppManagerActivity;
import com.obvirex.AU.activities.ExcludeAppsActivity;
import com.obvirex.AU.activities.ExportActivity;
import com.obvirex.AU.activities.MainActivity;
import com.obvirex.AU.activities.SettingsActivity;
import com.obvirex.AU.activities.StatisticsActivity;
import com.obvirex.AU.activities.TimelineActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;

import d3.g0_2;
import d3.l2_2;
import d3.u_2;
import d3.y0_2;

import d5.j0_2;

import ib.k_2;
import ib.l_2;
import ib.n_2;
import ib.o_2;
import ib.q_2;
import ib.z_2;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import l9.b4_2;
import l9.c7_2;
import l9.h5_2;
import l9.h7_2;
import l9.x4;

import n.m_2;

import org.json.JSONException;
import org.json.JSONObject;

public class UtilityHolder implements o9.a_2, h7_2, u_2, v9.a_2, ia.a_2, m_2, gb.b_2, hb.a_2, ue.a_2 {
    /**
     * Role object; its runtime class depends on the constructor, and each method assumes the class
     * it casts to.
     */
    public Object data;
    /**
     * Role code; within this class only toString reads it, and it uses the consent encoding when
     * the code is 1.
     */
    public int type;

    /**
     * Builds an object with the event name and a parameters object holding every bundle entry
     * as-is; e.g. name "open" and bundle {count=2} give {"name":"open","parameters":{"count":2}}.
     * put throws JSONException for values such as a NaN double.
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    // Parses the form written by toString(): '1' followed by one source character per consent type.
    public static UtilityHolder fromString(String encoded) {
        EnumMap enumMap = new EnumMap(h5_2.class);
        // The string needs at least one more character than there are consent types, so the
        // leading '1' plus one character for each type fits; any extra characters are ignored.
        if (encoded.length() > h5_2.values().length) {
            if (encoded.charAt(0) == '1') {
                int index = 1;
                for (h5_2 consentType : h5_2.values()) {
                    // Characters are read in enum order from index 1, the order toString writes
                    // them in.
                    char charAt = encoded.charAt(index);
                    l9.i_2[] values = l9.i_2.values();
                    int length = values.length;
                    int i = 0;
                    l9.i_2 source;
                    while (true) {
                        // A character that matches no source's y becomes UNSET rather than
                        // failing.
                        if (i >= length) {
                            source = l9.i_2.UNSET;
                            break;
                        }
                        source = values[i];
                        if (source.y == charAt) {
                            break;
                        }
                        i++;
                    }
                    enumMap.put(consentType, source);
                    index++;
                }
                return new UtilityHolder((EnumMap<h5_2, l9.i_2>) enumMap);
            }
        }
        // A wrong length or wrong leading character yields type 1 with an empty map, so every type
        // reads back as UNSET through toString.
        return new UtilityHolder(1);
    }

    @Override
    public final void a(o_2 receiver) {
        // c() forwards analytics events to the receiver stored here.
        this.data = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final void b(String appId, String name, Bundle bundle) {
        // TextUtils.isEmpty is also true for null. Without an app ID the event is only reported
        // through the host's logger, or dropped if no host is attached. With one, it is wrapped in
        // an n.g_2 task and handed to the owner's q().x().
        if (TextUtils.isEmpty(appId)) {
            c7_2 owner = (c7_2) this.data;
            x4 host = owner.J;
            if (host != null) {
                b4_2 logger = host.G;
                x4.f(logger);
                logger.D.b(name, "AppId not known when logging event");
                return;
            }
            return;
        }
        ((c7_2) this.data).q().x(new n.g_2(14, this, appId, name, bundle));
    }

    @Override
    public final void c(Bundle bundle, String name) {
        o_2 receiver = (o_2) this.data;
        // With no registered receiver the event is silently dropped.
        if (receiver != null) {
            try {
                // The breadcrumb is the event JSON prefixed with "$A$:", stamped with the
                // milliseconds since core.d and queued on the controller's e through r(); e.g.
                // core.d of 1000 and a current time of 1500 give 500.
                String breadcrumb = "$A$:".concat(bundleToJson(bundle, name));
                q_2 core = receiver.a;
                long elapsed = System.currentTimeMillis() - core.d;
                n_2 controller = core.g;
                l_2 task = new l_2(controller, elapsed, breadcrumb);
                controller.e.r(task);
            } catch (JSONException unused) {
                // A bundle value that cannot be serialized costs only this breadcrumb; the
                // exception is logged and not rethrown.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void d(Typeface typeface) {
        ea.b_2 target = (ea.b_2) this.data;
        // The target's i(false) runs only when its m() accepts the typeface.
        if (target.m(typeface)) {
            target.i(false);
        }
    }

    public final void addSpreadValues(Object obj) {
        // Appends the elements of arrays, collections, iterables or iterators to the ArrayList in
        // data, and null adds nothing.
        if (obj == null) {
            return;
        }
        // Only object arrays match here, so a primitive array such as int[] falls through to the
        // exception below. Capacity is grown once before copying.
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            if (objArr.length > 0) {
                ArrayList arrayList = (ArrayList) this.data;
                arrayList.ensureCapacity(arrayList.size() + objArr.length);
                Collections.addAll((ArrayList) this.data, objArr);
                return;
            }
            return;
        }
        // Collection is tested before Iterable so that collections use the bulk addAll.
        if (obj instanceof Collection) {
            ((ArrayList) this.data).addAll((Collection) obj);
            return;
        }
        if (obj instanceof Iterable) {
            Iterator it = ((Iterable) obj).iterator();
            while (it.hasNext()) {
                ((ArrayList) this.data).add(it.next());
            }
            return;
        }
        // Any other single value, for example a String, is rejected rather than added as one
        // element.
        if (!(obj instanceof Iterator)) {
            throw new UnsupportedOperationException("Don't know how to spread ".concat(String.valueOf(obj.getClass())));
        }
        // The iterator is consumed and is exhausted after this call.
        Iterator iterator = (Iterator) obj;
        while (iterator.hasNext()) {
            ((ArrayList) this.data).add(iterator.next());
        }
    }

    /**
     * An IOException is swallowed, so the result holds whatever was written before it, possibly an
     * empty string.
     */
    public final String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(obj, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public final void writeJson(Object obj, Writer writer) throws IOException {
        // The four config fields are passed as given to the writer. After h(obj) and j(), the
        // underlying writer b is flushed so the output reaches it.
        ub.d_2 config = (ub.d_2) this.data;
        ub.e_2 jsonWriter = new ub.e_2(writer, config.a, config.b, config.c, config.d);
        jsonWriter.h(obj);
        jsonWriter.j();
        jsonWriter.b.flush();
    }

    public final void hideView(View view) {
        // Only a view that has a parent is set to GONE; na.j_2.a(0) runs either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((na.j_2) this.data).a(0);
    }

    public final void handleUncaughtException(j0_2 provider, Thread thread, Throwable throwable) {
        n_2 controller = (n_2) this.data;
        // Locking the controller handles concurrent uncaught exceptions one at a time.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The crash, its thread, its timestamp and the provider go to the controller's e
            // through s(), and z_2.a is given the returned task. A TimeoutException from it is
            // logged as a settings timeout, other exceptions are logged generically, and neither
            // is rethrown.
            o9.o_2 task = controller.e.s(new k_2(controller, System.currentTimeMillis(), throwable, thread, provider));
            try {
                z_2.a(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public final Object j(o9.h_2 task) {
        // Maps a failed app set ID task, using the AppSetIdProvider in data for its cache.
        AppSetIdProvider provider = (AppSetIdProvider) this.data;
        o9.h_2 result = task;
        // Tasks for which f() or the d flag is set are returned unchanged, and so are failures
        // that are not w8.d_2.
        if (!task.f() && !((o9.o_2) task).d) {
            Exception exception = task.c();
            if (exception instanceof w8.d_2) {
                int statusCode = ((w8.d_2) exception).y.z;
                // Codes 43001, 43002, 43003 and 17 are answered from the provider's cache; 17 is
                // the code AppSetApiClient.a uses when the availability check fails.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    // 43000 and 15 become new failed tasks with readable messages, and any other
                    // status code returns the original task.
                    if (statusCode == 43000) {
                        o9.o_2 failedTask = new o9.o_2();
                        failedTask.h(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                        result = failedTask;
                    } else {
                        boolean timedOut = true;
                        if (statusCode != 15) {
                            timedOut = false;
                        }
                        if (timedOut) {
                            o9.o_2 failedTask = new o9.o_2();
                            failedTask.h(new Exception("The operation to get app set ID timed out. Please try again later."));
                            result = failedTask;
                        }
                    }
                } else {
                    // These status codes fall back to the local cache.
                    result = provider.cache.a();
                }
            }
        }
        return result;
    }

    public final void setConsentFromCode(h5_2 consentType, int code) {
        l9.i_2 source;
        // Maps numeric codes to sources: -30 gives TCF, -20 and 0 both give API, -10 gives
        // MANIFEST, 30 gives INITIALIZATION, and anything else gives UNSET (code 5 stores UNSET).
        // The result replaces any earlier entry for that consent type.
        if (code != -30) {
            if (code != -20) {
                if (code != -10) {
                    if (code != 0) {
                        if (code != 30) {
                            source = l9.i_2.UNSET;
                        } else {
                            source = l9.i_2.INITIALIZATION;
                        }
                    } else {
                        source = l9.i_2.API;
                    }
                } else {
                    source = l9.i_2.MANIFEST;
                }
            } else {
                source = l9.i_2.API;
            }
        } else {
            source = l9.i_2.TCF;
        }
        ((EnumMap) this.data).put(consentType, source);
    }

    /**
     * Stores the source directly, replacing any earlier entry for that consent type.
     */
    public final void setConsentStatus(h5_2 consentType, l9.i_2 source) {
        ((EnumMap) this.data).put(consentType, source);
    }

    @Override
    public final l2_2 o(View view, l2_2 insets) {
        // Applies window insets to the app bar held in data and passes them on unchanged.
        AppBarLayout appBarLayout = (AppBarLayout) this.data;
        l2_2 appliedInsets = null;
        WeakHashMap weakHashMap = y0_2.a;
        // Insets are kept only when g0_2.b accepts the app bar; otherwise null is stored.
        if (g0_2.b(appBarLayout)) {
            appliedInsets = insets;
        }
        // State and layout change only when the new value differs from E, so repeated identical
        // insets cost nothing. The bar draws itself only if T is set and the top inset is
        // positive.
        if (!c3.b_2.a(appBarLayout.E, appliedInsets)) {
            appBarLayout.E = appliedInsets;
            appBarLayout.setWillNotDraw(!((appBarLayout.T != null) && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public final boolean p(n.o_2 menu, MenuItem menuItem) {
        // With no H listener the selection is not handled and false is returned.
        if (((NavigationView) this.data).H != null) {
            // H must be a MainActivity, since another listener type would fail this cast.
            MainActivity mainActivity = (MainActivity) ((NavigationView) this.data).H;
            int itemId = menuItem.getItemId();
            // Each branch first logs an analytics event with an empty bundle. Home only logs,
            // while the other destinations also start their screen.
            if (itemId == R.id.nav_home) {
                Bundle bundle = new Bundle();
                mainActivity.analytics.a(bundle, "NavMenuHome");
            } else if (itemId == R.id.nav_timeline) {
                Bundle bundle = new Bundle();
                mainActivity.analytics.a(bundle, "NavMenuTimeline");
                mainActivity.startActivity(new Intent(mainActivity, TimelineActivity.class));
            } else if (itemId == R.id.nav_stats) {
                Bundle bundle = new Bundle();
                mainActivity.analytics.a(bundle, "NavMenuStatistics");
                mainActivity.startActivity(new Intent(mainActivity, StatisticsActivity.class));
            } else if (itemId == R.id.app_manager) {
                Bundle bundle = new Bundle();
                mainActivity.analytics.a(bundle, "NavAppManager");
                mainActivity.startActivity(new Intent(mainActivity, AppManagerActivity.class));
            } else if (itemId == R.id.app_exclude) {
                Bundle bundle = new Bundle();
                mainActivity.analytics.a(bundle, "ExcludeApps");
                mainActivity.startActivity(new Intent(mainActivity, ExcludeAppsActivity.class));
            } else if (itemId == R.id.app_export) {
                Bundle bundle = new Bundle();
                mainActivity.analytics.a(bundle, "DataExport");
                mainActivity.startActivity(new Intent(mainActivity, ExportActivity.class));
            } else if (itemId == R.id.nav_settings) {
                Bundle bundle = new Bundle();
                mainActivity.analytics.a(bundle, "NavMenuSettings");
                mainActivity.startActivity(new Intent(mainActivity, SettingsActivity.class));
                // Settings is the only destination that also finishes the main activity.
                mainActivity.finish();
            } else if (itemId == R.id.nav_share) {
                // Any failure while sharing is printed and ignored, so the drawer still closes.
                try {
                    Bundle bundle = new Bundle();
                    mainActivity.analytics.a(bundle, "NavMenuShare");
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "AppUp");
                    intent.putExtra("android.intent.extra.TEXT", "\n" + mainActivity.getString(R.string.shareapp) + "\n\n" + "https://play.google.com/store/apps/details?id=com.obvirex.AU");
                    mainActivity.startActivity(Intent.createChooser(intent, "Choose One"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (itemId == R.id.nav_feedback) {
                Bundle bundle = new Bundle();
                mainActivity.analytics.a(bundle, "NavMenuFeedback");
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "AppUp Feedback or Report Problem");
                // Request code 12345 goes with the mail chooser; with no mail app the user sees a
                // toast instead.
                try {
                    mainActivity.startActivityForResult(Intent.createChooser(intent, "Send mail"), 12345);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(mainActivity, R.string.email_client, Toast.LENGTH_SHORT).show();
                }
            } else if (itemId == R.id.nav_rate) {
                Bundle bundle = new Bundle();
                mainActivity.analytics.a(bundle, "NavMenuRateUs");
                // Unlike share and feedback, opening the store page has no exception handling.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.obvirex.AU"));
                mainActivity.startActivity(intent);
            } else if (itemId == R.id.nav_about) {
                Bundle bundle = new Bundle();
                mainActivity.analytics.a(bundle, "NavAboutUs");
                mainActivity.startActivity(new Intent(mainActivity, AboutUsActivity.class));
            }
            ((DrawerLayout) mainActivity.findViewById(R.id.drawer_layout)).c(Gravity.START);
            // After any branch, including an unknown item id, the drawer at the start edge is
            // closed and the selection counts as handled.
            return true;
        }
        return false;
    }

    @Override
    public final void q(n.o_2 menu) {
    }

    // For the consent map: '1' followed by one source character per consent type.
    @Override
    public final String toString() {
        // Only type 1 holds a consent map; other roles fall back to Object.toString.
        if (this.type != 1) {
            return super.toString();
        }
        StringBuilder builder = new StringBuilder("1");
        for (h5_2 consentType : h5_2.values()) {
            l9.i_2 source = (l9.i_2) ((EnumMap) this.data).get(consentType);
            // Missing entries are written as UNSET's character, so the string has one character
            // per consent type. With two types and only the first set to API, the result is "1"
            // followed by API's y and UNSET's y.
            if (source == null) {
                source = l9.i_2.UNSET;
            }
            builder.append(source.y);
        }
        return builder.toString();
    }

    /**
     * Type 13: an empty list with capacity 3, the form addSpreadValues appends to.
     */
    public UtilityHolder() {
        this.type = 13;
        this.data = new ArrayList(3);
    }

    public UtilityHolder(int type) {
        this.type = type;
        // Type 10 leaves data null, and every other code, including 0 and 1, gets an empty consent
        // map.
        if (type != 10) {
            this.data = new EnumMap(h5_2.class);
        }
    }

    /**
     * Used for roles whose object is supplied directly, such as type 0 around an AppSetIdProvider.
     */
    public UtilityHolder(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public UtilityHolder(EnumMap<h5_2, l9.i_2> enumMap) {
        this.type = 1;
        // Entries are copied into a new map, so later setConsent calls on this holder leave the
        // caller's map unchanged.
        EnumMap copy = new EnumMap(h5_2.class);
        this.data = copy;
        copy.putAll(enumMap);
    }

    public UtilityHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(5, materialButtonToggleGroup);
    }

    public UtilityHolder(ue.a_2[] items) {
        this.type = 15;
        // Type 15: a list of the given items in array order.
        ArrayList arrayList = new ArrayList(items.length);
        this.data = arrayList;
        arrayList.addAll(Arrays.asList(items));
    }

    public UtilityHolder(int offset, byte[] bytes) {
        this.type = 14;
        // Type 14: copies bytes from offset up to index 8 exclusive, so offset 2 keeps the six
        // bytes at indices 2 to 7. bytes needs at least 8 elements and offset must be at most 8,
        // or copyOfRange throws.
        this.data = kotlin.collections.ArraysKt.copyOfRange(bytes, offset, 8);
    }
}
