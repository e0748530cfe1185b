/*
 * Reacts to state changes of the tap-target prompts shown on the main activity, with $id naming
 * the prompt. For states 3 and 6 it logs an analytics event, records the prompt as shown through
 * PrefsHelper and calls d on the prompt; every other state is ignored.
 */
package app.chart;

import android.os.Bundle;

import com.obvirex.AU.activities.MainActivity;
import com.google.android.gms.internal.measurement.y1_2;

import prefs.PrefsHelper;
import ye.f_2;

public final class PromptResultListener implements f_2 {
    /**
     * 0 is the change-date prompt, 1 navigation, 2 timeline and any other value the list prompt.
     */
    public final int $id;
    public final MainActivity activity;

    public PromptResultListener(MainActivity mainActivity, int id) {
        this.$id = id;
        this.activity = mainActivity;
    }

    @Override // ye.f_2
    public final void a(ye.h_2 prompt, int state) {
        switch (this.$id) {
            case 0:
                // getClass throws NullPointerException when the activity is null.
                activity.getClass();
                if (state == 3 || state == 6) {
                    Bundle bundle = y1_2.l("Prompt", "MainActivity");
                    activity.analytics.a(bundle, "PromptChangeDate");
                    PrefsHelper.markPromptShown(activity, "ChangeDate");
                    prompt.d();
                    return;
                }
                return;
            case 1:
                activity.getClass();
                if (state == 3 || state == 6) {
                    Bundle bundle2 = y1_2.l("Prompt", "MainActivity");
                    activity.analytics.a(bundle2, "NavigationPrompt");
                    PrefsHelper.markPromptShown(activity, "NavigationPrompt");
                    prompt.d();
                    return;
                }
                return;
            case 2:
                activity.getClass();
                if (state == 3 || state == 6) {
                    Bundle bundle3 = y1_2.l("Prompt", "MainActivity");
                    // The analytics name and the preference key differ here (ToolbarTimelinePrompt
                    // versus TimeLinePrompt), as they do in the default branch, so neither string
                    // can be derived from the other.
                    activity.analytics.a(bundle3, "ToolbarTimelinePrompt");
                    PrefsHelper.markPromptShown(activity, "TimeLinePrompt");
                    prompt.d();
                    return;
                }
                return;
            default:
                activity.getClass();
                if (state == 3 || state == 6) {
                    Bundle bundle4 = y1_2.l("Prompt", "MainActivity");
                    activity.analytics.a(bundle4, "RecyclerPrompt");
                    PrefsHelper.markPromptShown(activity, "Recycler");
                    prompt.d();
                    return;
                }
                return;
        }
    }
}
