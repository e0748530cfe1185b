package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file: the file the settings screens write and every reader uses.
 */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    /** Name of the app's preferences file: package name + "_preferences". */
    public static String getPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(getPreferencesName(context), Context.MODE_PRIVATE);
    }

    /** True until the prompt stored under key has been marked as shown. */
    public static boolean shouldShowPrompt(Context context, String key) {
        return !getPreferences(context).getBoolean(key, false);
    }

    /** Marks the prompt stored under key as shown, so it is not shown again. */
    public static void markPromptShown(Context context, String key) {
        getPreferences(context).edit().putBoolean(key, true).apply();
    }
}
