// Stand-in for androidx.activity.OnBackPressedDispatcherKt (AndroidX Activity): addCallback taking a Kotlin function.
package backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function1;

public class BackPressedHelper {
    /** Adds an enabled callback that hands itself to the function on each back press. */
    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, final Function1 onBackPressed) {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed.invoke(this);
            }
        };
        dispatcher.a(null, callback);
        return callback;
    }
}
