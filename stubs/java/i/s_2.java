// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat): sets the toolbar as the platform action bar, runs back callbacks and hosts fragments.
package i;

import android.app.Activity;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

import app.compat.f_2;

public class s_2 extends Activity {
    /** mFragments */
    public final z0_2 P = new z0_2(this);
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(this::finishOnBack);
    private f_2 supportActionBar;

    /** setSupportActionBar */
    public void J(Toolbar toolbar) {
        setActionBar(toolbar);
        supportActionBar = null;
    }

    /** getSupportActionBar */
    public f_2 H() {
        ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.bar != bar) {
            supportActionBar = new f_2(bar);
        }
        return supportActionBar;
    }

    /** Views are looked up as in the library: Kotlin callers use the result without a null check. */
    @Override
    @androidx.annotation.NonNull
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    /** getOnBackPressedDispatcher */
    public OnBackPressedDispatcher y() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    private void finishOnBack() {
        super.onBackPressed();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        P.r().dispatchResume();
    }

    @Override
    protected void onPause() {
        P.r().dispatchPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        P.r().dispatchDestroy();
        super.onDestroy();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if ("fragment".equals(name)) {
            String className = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
            if (className == null) {
                className = attrs.getAttributeValue(null, "class");
            }
            return P.r().inflateFragment(parent, className, attrs);
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    /** Up to the manifest's parent activity, as the library's NavUtils does: the parent comes to the top and this screen closes. */
    @Override
    public boolean navigateUpTo(Intent upIntent) {
        startActivity(upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
        return true;
    }

    /** getMenuInflater: menu action views take the toolbar's theme, as in the library. */
    @Override
    public MenuInflater getMenuInflater() {
        ActionBar bar = getActionBar();
        return bar != null ? new MenuInflater(bar.getThemedContext(), this) : super.getMenuInflater();
    }
}
