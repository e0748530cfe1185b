// Stand-in for uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.Builder (tap-target prompt): options for a prompt on an activity.
package ye;

import android.app.Activity;

public class e_2 extends ze.c_2 {
    public e_2(Activity activity) {
        super(activity);
    }
}
