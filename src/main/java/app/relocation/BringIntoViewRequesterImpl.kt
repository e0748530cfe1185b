/*
 * Keeps a list of attached f_2 nodes and, given a rectangle, visits each node in turn. For each
 * node with usable coordinates it shifts the rectangle by those coordinates' offset and asks the
 * node's Android View to show that area on screen. The list is filled and emptied through the
 * node's T and U methods.
 */
package app.relocation

import android.graphics.Rect
import android.view.View
import com.google.android.gms.internal.measurement.y1_2
import l0.i_2
import m1.y0_2
import y.e0_2

class BringIntoViewRequesterImpl {
    @JvmField
    val a: i_2 = i_2(arrayOfNulls<f_2>(16))

    // Translates the rect into root coordinates for every attached node and asks its view to show it
    suspend fun a(rect: z0.d_2?) {
        val requesters = a
        val size = requesters.A
        // With an empty list there is nothing to visit, so the method returns before reading the
        // array.
        if (size <= 0) {
            return
        }
        val content = requesters.y
        var index = 0
        do {
            val requester = content[index] as f_2
            val parent = (y1_2.a(requester, c_2.a) as g_2?) ?: requester.L
            var coordinates = requester.M
            // Nodes whose coordinates are null or fail w() are skipped for this request.
            if (coordinates == null || !coordinates.w()) {
                coordinates = null
            }
            if (coordinates != null) {
                val rectProvider = e0_2(rect, 1, requester)
                val view = l1.g_2.o(parent.a, y0_2.f) as View
                val offset = coordinates.A(z0.c_2.b)
                val bounds = (rectProvider.c() as z0.d_2?)?.e(offset)
                if (bounds != null) {
                    // The rect edges are truncated to ints, and false lets the view scroll without
                    // jumping at once.
                    view.requestRectangleOnScreen(
                        Rect(bounds.a.toInt(), bounds.b.toInt(), bounds.c.toInt(), bounds.d.toInt()),
                        false
                    )
                }
            }
        } while (++index < size)
    }
}
