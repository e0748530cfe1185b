/*
 * Value object pairing a content Uri with a boolean flag; equality and hashing both use exactly
 * these two fields.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(@JvmField val b: Boolean, @JvmField val a: Uri) {
    override fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        } else if (obj != null && obj.javaClass == ContentUriTrigger::class.java) {
            val trigger = obj as ContentUriTrigger
            return if (a != trigger.a) {
                false
            } else b == trigger.b
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // The flag adds 1231 for true or 1237 for false, the same constants Boolean.hashCode uses.
        return 31 * a.hashCode() + if (b) 1231 else 1237
    }
}
