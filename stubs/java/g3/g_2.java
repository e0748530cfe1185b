// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat.InputContentInfoCompatImpl (AndroidX Core): a content uri offered by a keyboard.
package g3;

import android.content.ClipDescription;
import android.net.Uri;

public interface g_2 {
    /** getDescription */
    ClipDescription a();

    /** getInputContentInfo */
    Object d();

    /** getContentUri */
    Uri e();

    /** getLinkUri */
    Uri k();

    /** releasePermission */
    void j();
}
