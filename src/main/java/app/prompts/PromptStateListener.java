package app.prompts;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.y1_2;
import com.obvirex.AU.activities.TimelineActivity;

import prefs.PrefsHelper;
import ye.f_2;

/**
 * Handles the change-date prompt of the Timeline screen: once it is pressed or dismissed it is
 * logged, stored as shown and finished.
 */
public final class PromptStateListener implements f_2 {
    public final int $id;
    public final TimelineActivity activity;

    public PromptStateListener(int id, TimelineActivity timelineActivity) {
        this.$id = id;
        this.activity = timelineActivity;
    }

    @Override
    public final void a(ye.h_2 prompt, int state) {
        if (state == 3 || state == 6) {
            Bundle bundle = y1_2.l("Prompt", "TimelineActivity");
            activity.analytics.a(bundle, "PromptChangeDate");
            PrefsHelper.markPromptShown(activity, "TimelinePrompt");
            prompt.d();
        }
    }
}
