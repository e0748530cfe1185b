// Stand-in for uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions (tap-target prompt): what the prompt shows and how it reacts.
package ze;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;

public class c_2 {
    public final Activity activity;
    public View target;
    /** primary text */
    public CharSequence d;
    /** secondary text */
    public CharSequence e;
    public Interpolator p;
    /** focal icon */
    public Drawable q;
    public ye.f_2 s;
    /** autoDismiss: a tap outside the focal dismisses */
    public boolean v = true;
    /** autoFinish: a tap on the focal finishes */
    public boolean w = true;
    /** captureTouchEventOnFocal */
    public boolean x;
    /** rectangular focal */
    public bf.b_2 M;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    /** setTarget */
    public c_2 b(View target) {
        this.target = target;
        return this;
    }

    /** show; null when there is no target to point at. */
    public ye.h_2 c() {
        if (target == null) {
            return null;
        }
        ye.h_2 prompt = new ye.h_2(this);
        prompt.show();
        return prompt;
    }
}
