// Stand-in for androidx.activity.OnBackPressedDispatcherKt (AndroidX Activity), the obfuscated name of backpress.BackPressedHelper.
package pd;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import backpress.BackPressedHelper;

import kotlin.jvm.functions.Function1;

public class z_2 extends BackPressedHelper {
    public static OnBackPressedCallback b(OnBackPressedDispatcher dispatcher, Function1 onBackPressed) {
        return addCallback(dispatcher, onBackPressed);
    }
}
