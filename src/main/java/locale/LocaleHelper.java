package locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import prefs.PrefsHelper;

/**
 * Applies the language chosen in Settings, stored as "Language" in the app's preferences, to a
 * context and to the application's resources, which services and receivers build notifications
 * from. Without a stored choice the device language stays.
 */
public final class LocaleHelper {
    public static final String KEY = "Language";

    private LocaleHelper() {
    }

    public static Context wrap(Context base) {
        String code = prefs(base).getString(KEY, null);
        if (code == null) {
            return base;
        }
        return apply(base, code);
    }

    /** Stores the language code, then applies it. */
    public static Context setLocale(Context context, String code) {
        prefs(context).edit().putString(KEY, code).commit();
        return apply(context, code);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PrefsHelper.getPreferencesName(context), Context.MODE_PRIVATE);
    }

    private static Context apply(Context base, String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        Resources app = base.getApplicationContext().getResources();
        app.updateConfiguration(config, app.getDisplayMetrics());
        return base.createConfigurationContext(config);
    }
}
