package app.compat

import android.animation.Animator
import android.content.ClipDescription
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.q0_2
import androidx.lifecycle.r0_2
import androidx.lifecycle.s0_2
import androidx.lifecycle.t0_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.w0_2

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.android.gms.internal.ads.kb0
import com.google.android.gms.internal.ads.lf
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.y1_2

import g6.e0_2

import i.c1_2

import j0.z2_2

import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList

import app.compat.b_2
import app.compat.f_2
import app.compat.h_2
import app.compat.u_2

import n6.x_2

import o.w_2
import o.x0_2

import p4.a0_2
import p4.d0_2

import y3.b1_2
import y3.c0_2
import y3.l0_2

/**
 * Multi-purpose holder whose behaviour is selected by [kind]; the three
 * slots [primary], [secondary] and [tertiary] hold different objects per kind.
 */
@Suppress("RestrictedApi")
class TaggedHolder : i.c_2, h3.k_2, g3.g_2, y2.d_2, q6.a_2, c3.d_2, n8.c_2, Cloneable {

    /**
     * Selects which constructor filled the slots, and so which methods may be called. Most methods
     * cast the slots without checking, so a call that does not match the kind fails with
     * ClassCastException.
     */
    @JvmField
    var kind = 0

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Kinds 21 and 22 leave every slot null. Unknown kinds get Collections.emptyList, which is
     * immutable, so adding to those slots throws.
     */
    constructor(i1: Int) {
        kind = i1
        when (i1) {
            21, 22 -> {
            }

            24 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
                tertiary = ArrayList<Any?>()
            }

            28 -> {
                primary = com.google.android.gms.internal.measurement.c_2("", 0L, null)
                secondary = com.google.android.gms.internal.measurement.c_2("", 0L, null)
                tertiary = ArrayList<Any?>()
            }

            else -> {
                primary = Collections.emptyList<Any?>()
                secondary = Collections.emptyList<Any?>()
            }
        }
    }

    /**
     * The argument order differs from the slots: o1 goes to tertiary, z to primary and o2 to
     * secondary. Compare the constructor that takes the kind last.
     */
    constructor(y: Int, o1: Any?, z: Any?, o2: Any?) {
        kind = y
        tertiary = o1
        primary = z
        secondary = o2
    }

    constructor(z: Context, array: TypedArray) {
        this.kind = 6
        primary = z
        secondary = array
    }

    constructor(z: Context, manager: LocationManager) {
        this.kind = 5
        tertiary = c1_2()
        primary = z
        secondary = manager
    }

    constructor(
        descriptor: ParcelFileDescriptor?,
        list: List<*>?,
        z: h6.h_2?
    ) {
        // Both arguments are checked before anything else is built, so a null fails before the
        // descriptor is wrapped.
        this.kind = 18
        if (z == null) {
            throw NullPointerException("Argument must not be null")
        }
        primary = z
        if (list == null) {
            throw NullPointerException("Argument must not be null")
        }
        secondary = list
        tertiary = com.bumptech.glide.load.data.n_2(descriptor)
    }

    constructor(z: Toolbar) {
        this.kind = 2
        primary = z
        // The icon and description are captured now so that g() and i(0) can restore them later.
        secondary = z.getNavigationIcon()
        tertiary = z.getNavigationContentDescription()
    }

    constructor(r: androidx.lifecycle.r_2) {
        this.kind = 13
        primary = androidx.lifecycle.t_2(r)
        // Handler() binds to the calling thread's Looper and throws on a thread that has no
        // Looper.
        secondary = Handler()
    }

    constructor(v0: v0_2, kb1: kb0) : this(
        v0,
        kb1,
        c4.a_2.b
    )

    /**
     * i1 is ignored.
     */
    constructor(v0: v0_2, kb1: kb0, i1: Int) : this(v0, kb1)

    constructor(z: v0_2, kb1: kb0, b: c4.b_2) {
        this.kind = 14
        primary = z
        secondary = kb1
        tertiary = b
    }

    constructor(w0: w0_2, kb1: kb0) : this(
        w0.n(),
        kb1,
        if (w0 is androidx.lifecycle.i_2) {
            w0.i()
        } else {
            c4.a_2.b
        }
    )

    constructor(z: lf, context: Context, uri: Uri) {
        this.kind = 25
        primary = z
        secondary = context
        tertiary = uri
    }

    constructor(z: com.google.android.gms.internal.measurement.c_2) {
        this.kind = 28
        primary = z
        // secondary starts as an independent copy of primary, so changing one does not affect the
        // other.
        secondary = z.clone() as com.google.android.gms.internal.measurement.c_2
        tertiary = ArrayList<Any?>()
    }

    constructor(d: f.d_2, z: String, b: xa.b_2) {
        this.kind = 1
        tertiary = d
        primary = z
        secondary = b
    }

    constructor(h: h6.h_2?, l: x6.l_2, list: List<*>?) {
        this.kind = 17
        if (h == null) {
            throw NullPointerException("Argument must not be null")
        }
        secondary = h
        if (list == null) {
            throw NullPointerException("Argument must not be null")
        }
        tertiary = list
        primary = com.bumptech.glide.load.data.n_2(l, h)
    }

    constructor(f: i2.f_2, f1: i2.f_2) {
        this.kind = 8
        tertiary = f
        secondary = f1
    }

    constructor(z: Any?, o1: Any?, o2: Any?, y: Int) {
        this.kind = y
        primary = z
        secondary = o1
        tertiary = o2
    }

    constructor(z: Runnable) {
        this.kind = 10
        secondary = CopyOnWriteArrayList<Any?>()
        tertiary = HashMap<Any?, Any?>()
        primary = z
    }

    constructor(s: String, z: a9.b_2, a: p6.a_2) {
        this.kind = 27
        tertiary = s
        primary = z
        secondary = a
    }

    constructor(f: k2.f_2) {
        this.kind = 9
        primary = ArrayList<Any?>()
        secondary = l2.b_2()
        tertiary = f
    }

    constructor(z: a0_2) {
        this.kind = 0
        primary = z
        secondary = b_2(this, z, 6)
        tertiary = h_2(this, z, 2)
    }

    constructor(z: w1.v_2, v: TaggedHolder?) {
        this.kind = 7
        primary = z
        secondary = v
        // secondary is the parent holder that hasValidParent() walks up.
        tertiary = (z as w1.u_2).y
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Only kind 28 can be cloned. The list elements are cloned one by one. The copy's
        // secondary is a fresh clone of the cloned primary, not a copy of this secondary.
        return when (kind) {
            28 -> {
                val v = TaggedHolder(
                    (primary as com.google.android.gms.internal.measurement.c_2).clone()
                            as com.google.android.gms.internal.measurement.c_2
                )
                for (c in tertiary as List<com.google.android.gms.internal.measurement.c_2>) {
                    (v.tertiary as MutableList<com.google.android.gms.internal.measurement.c_2>)
                        .add(c.clone() as com.google.android.gms.internal.measurement.c_2)
                }
                v
            }

            else -> {
                throw CloneNotSupportedException()
            }
        }
    }

    /**
     * Reuses an instance from the pool in tertiary when it has one, and otherwise creates one
     * through primary. Priority 2 is Log.VERBOSE. The flag is cleared here and set again in b(),
     * so it marks objects that have been handed back.
     */
    override fun n(): Any? {
        var o1 = (tertiary as c3.d_2).n()
        if (o1 == null) {
            o1 = (primary as y6.a_2).g()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v(
                    "FactoryPools",
                    "Created new ${o1.javaClass}"
                )
            }
        }
        if (o1 is y6.b_2) {
            (o1 as y6.b_2).c().a = false
        }
        return o1
    }

    /**
     * secondary is optional. If both required slots are missing, the message is "Missing required
     * properties: backendName priority".
     */
    fun buildTransportContext(): r7.i_2 {
        var s = ""
        if (primary == null) {
            s = " backendName"
        }
        if (tertiary == null) {
            s += " priority"
        }
        check(s.isEmpty()) { "Missing required properties:$s" }
        return r7.i_2(
            primary as String?, secondary as ByteArray?,
            tertiary as o7.c_2?
        )
    }

    /**
     * All three slots are required. Every missing name is collected before the check, so one
     * exception lists them all.
     */
    fun buildConfig(): w7.c_2 {
        var s = ""
        if (primary == null) {
            s = " delta"
        }
        if (secondary == null) {
            s += " maxAllowedDelay"
        }
        if (tertiary == null) {
            s = k2.c_2.k(s, " flags")
        }
        check(s.isEmpty()) { "Missing required properties:$s" }
        return w7.c_2(
            primary as Long?,
            secondary as Long?,
            tertiary as Set<*>?
        )
    }

    fun getOrCreateViewModel(c: Class<*>, key: String): s0_2 {
        val z: v0_2 = primary as v0_2
        // A cached instance is returned only if it is of the requested class. Otherwise a new one
        // is created and stored under the same key.
        val viewModel = z.a.get(key) as s0_2?
        if (c.isInstance(viewModel)) {
            return viewModel as s0_2
        } else {
            val b: c4.b_2 = tertiary as c4.b_2
            // The extras are copied so that adding the key does not modify the map held by
            // tertiary.
            val extras = LinkedHashMap<Any?, Any?>()
            extras.putAll(b.a)
            extras[t0_2.b] = key
            val s0: s0_2
            s0 = try {
                val type = (secondary as kb0).y
                when (type) {
                    0 ->
                        when (type) {
                            0 -> l0_2(true)
                            1 -> throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
                            else -> d4.a_2()
                        }

                    1 -> q0_2()

                    else ->
                        when (type) {
                            0 -> l0_2(true)
                            1 -> throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
                            else -> d4.a_2()
                        }
                }
            } catch (e: AbstractMethodError) {
                when ((secondary as kb0).y) {
                    0 -> l0_2(true)
                    1 -> throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
                    else -> d4.a_2()
                }
            }

            val z1: v0_2 = primary as v0_2
            // Any instance previously stored under the key has a() called on it, but only after
            // the new one has replaced it.
            val s03 = z1.a.put(key, s0) as s0_2?
            if (s03 != null) {
                s03.a()
            }
            return s0
        }
    }

    fun postAtFront(l: androidx.lifecycle.l_2) {
        (tertiary as r0_2?)?.run()
        val r: r0_2 = r0_2(primary as androidx.lifecycle.t_2, l)
        tertiary = r
        (secondary as Handler).postAtFrontOfQueue(r)
    }

    /**
     * Each tag is handled separately. b and c are called before the insert, n is called only if p
     * succeeds, and j is called in every case, even when p throws.
     */
    fun insertTags(s: String?, tags: Set<String?>) {
        for (name in tags) {
            val u = u_2(name, s)
            (primary as a0_2).b()
            (primary as a0_2).c()
            try {
                (secondary as p4.e_2).p(u)
                (primary as a0_2).n()
            } finally {
                (primary as a0_2).j()
            }
        }
    }

    override fun j() {}

    /**
     * Recursive. When primary's value is the same object as tertiary, the holder is valid only if
     * a parent exists and is itself valid.
     */
    fun hasValidParent(): Boolean {
        if ((primary as z2_2).value === tertiary) {
            val parent = secondary as TaggedHolder?
            if (parent == null || !parent.hasValidParent()) {
                return false
            }
        }
        return true
    }

    fun hasPendingWork(): Boolean {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so entries added during the loop are
        // not seen and no ConcurrentModificationException occurs.
        for (c in secondary as CopyOnWriteArrayList<c0_2>) {
            if (c.a.o()) {
                return true
            }
        }
        return false
    }

    override fun b(o1: Any?): Boolean {
        if (o1 is y6.b_2) {
            o1.c().a = true
        }
        // When y is 5 the object is returned without being cleared. Otherwise it must be a
        // MutableList, or the cast throws.
        when ((secondary as p6.a_2).y) {
            5 -> {
            }

            else -> (o1 as MutableList<*>).clear()
        }
        return (tertiary as c3.d_2).b(o1)
    }

    override fun c(): Boolean {
        return true
    }

    override fun h(
        resource: e0_2,
        l: e6.l_2
    ): e0_2? {
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            return (secondary as q6.a_2).h(
                n6.d_2.c(drawable.bitmap, primary as h6.d_2?),
                l
            )
        }
        return if (drawable is p6.d_2) {
            (tertiary as q6.a_2).h(resource, l)
        } else {
            null
        }
    }

    override fun a(): ClipDescription? {
        return secondary as ClipDescription?
    }

    override fun d(): Any? {
        return null
    }

    override fun e(): Uri? {
        return primary as Uri?
    }

    override fun k(): Uri? {
        return tertiary as Uri?
    }

    override fun f() {
        (primary as Animator).end()
        // Priority 2 is Log.VERBOSE.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v(
                "FragmentManager", "Animator from operation " +
                        (secondary as b1_2?) + " has been canceled."
            )
        }
    }

    override fun l(j: j.j_2, i1: Int) {
        (primary as Toolbar).setNavigationIcon(j)
        i(i1)
    }

    override fun i(i1: Int) {
        // 0 means that no resource was given, so the description captured at construction is
        // restored.
        if (i1 == 0) {
            (primary as Toolbar)
                .setNavigationContentDescription(tertiary as CharSequence?)
        } else {
            (primary as Toolbar).setNavigationContentDescription(i1)
        }
    }

    override fun m(): Context {
        return (primary as Toolbar).getContext()
    }

    override fun g(): Drawable? {
        return secondary as Drawable?
    }

    fun setPriority(c: o7.c_2?) {
        if (c == null) {
            throw NullPointerException("Null priority")
        }
        tertiary = c
    }

    companion object {

        @JvmField
        var instance: TaggedHolder? = null

        @JvmStatic
        fun obtainStyledAttributes(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int
        ): TaggedHolder {
            // defStyleRes is 0. The caller must call recycleArray() when done.
            return TaggedHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }

    fun getInt2(i1: Int, i3: Int): Int {
        return (secondary as TypedArray).getInt(i1, i3)
    }

    fun findLastKnownLocation(s: String): Location? {
        try {
            // Returns null when the provider is disabled. Any exception, such as a
            // SecurityException without location permission, is logged and also gives null.
            if ((secondary as LocationManager).isProviderEnabled(s)) {
                return (secondary as LocationManager).getLastKnownLocation(s)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    fun getResourceIdAt(i1: Int, i3: Int): Int {
        return (secondary as TypedArray).getResourceId(i1, i3)
    }

    fun getStringAt(i1: Int): String? {
        return (secondary as TypedArray).getString(i1)
    }

    fun findTagsByWorkSpec(s: String?): ArrayList<String?> {
        var s = s
        val d0 = d0_2.c("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        // A null id is bound as SQL NULL. "work_spec_id = NULL" never matches, so the result is an
        // empty list.
        if (s == null) d0.o(1) else d0.C(s, 1)
        (primary as a0_2).b()
        val cursor: Cursor = f_2.X(primary as a0_2, d0, false)

        try {
            val arrayList = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                // NULL tags are kept as null entries rather than skipped.
                s = if (cursor.isNull(0)) null else cursor.getString(0)
                arrayList.add(s)
            }
            return arrayList
        } finally {
            // The cursor is closed and d0.i() is called even if reading fails.
            cursor.close()
            d0.i()
        }
    }

    /**
     * The list is cleared first, so repeated calls do not accumulate. It collects children where
     * either entry of p0 equals 3.
     */
    fun collectMatchParentChildren(f: k2.f_2) {
        (primary as ArrayList<k2.e_2?>).clear()
        val size = f.q0.size
        var i = 0
        while (i < size) {
            val e = f.q0.get(i) as k2.e_2
            val p0 = e.p0
            if (p0[0] == 3 || p0[1] == 3) {
                (primary as ArrayList<k2.e_2?>).add(e)
            }
            i++
        }
        f.s0.a = true
    }

    fun getTextAt(i1: Int): CharSequence? {
        return (secondary as TypedArray).getText(i1)
    }

    fun recycleArray() {
        (secondary as TypedArray).recycle()
    }

    fun hasValueAt(i1: Int): Boolean {
        return (secondary as TypedArray).hasValue(i1)
    }

    /**
     * Keeps the three parallel lists sorted by d (in tertiary) and then by d1 (in secondary).
     * Equal pairs are placed after existing ones. Example: with tertiary [1.0, 2.0] and secondary
     * [5.0, 3.0], inserting (2.0, 1.0) goes at index 1, giving tertiary [1.0, 2.0, 2.0] and
     * secondary [5.0, 1.0, 3.0]. A NaN d compares false everywhere, so it is appended at the end.
     */
    fun insertSorted(s: String?, d: Double, d1: Double) {
        var i1 = 0
        while (i1 < (primary as MutableList<String?>).size) {
            val d2 = (tertiary as List<Double>)[i1]
            val d3 = (secondary as List<Double>)[i1]
            if (d < d2 || (d2 == d && d1 < d3)) {
                break
            }
            i1++
        }
        (primary as MutableList<String?>).add(i1, s)
        (tertiary as MutableList<Double>).add(i1, d)
        (secondary as MutableList<Double>).add(i1, d1)
    }

    fun applyMeasuredSize(f: k2.f_2, t01: Int, i1: Int, i3: Int) {
        val b0: Int = f.b0
        val c0: Int = f.c0
        // b0 and c0 are zero while P and M run, then restored with negatives clamped, so -5
        // becomes 0.
        f.b0 = 0
        f.c0 = 0
        f.P(i1)
        f.M(i3)
        f.b0 = if (b0 < 0) 0 else b0
        f.c0 = if (c0 < 0) 0 else c0
        val f1: k2.f_2 = tertiary as k2.f_2
        f1.t0 = t01
        f1.S()
    }

    fun getCachedDrawable(i1: Int): Drawable? {
        val resourceId: Int
        if ((secondary as TypedArray).hasValue(i1)) {
            resourceId = (secondary as TypedArray).getResourceId(i1, 0)
            if (resourceId != 0) {
                val w = w_2.a()
                val z: Context? = primary as Context?
                synchronized(w) {
                    return w.a.g(z, resourceId, true)
                }
            }
        }
        return null
    }

    fun getDimensionOffset(i1: Int, i3: Int): Int {
        return (secondary as TypedArray).getDimensionPixelOffset(i1, i3)
    }

    fun getDimensionSize(i1: Int, i3: Int): Int {
        return (secondary as TypedArray).getDimensionPixelSize(i1, i3)
    }

    fun getDrawableAt(i1: Int): Drawable? {
        val resourceId: Int
        if ((secondary as TypedArray).hasValue(i1)) {
            resourceId = (secondary as TypedArray).getResourceId(i1, 0)
            if (resourceId != 0) {
                return compat.TimelineIconHelper.getDrawable(primary as Context?, resourceId)
            }
        }
        // Used when there is no resource id, for example when the attribute holds an inline value.
        return (secondary as TypedArray).getDrawable(i1)
    }

    fun getColorStateListAt(i1: Int): ColorStateList? {
        val resourceId: Int
        if ((secondary as TypedArray).hasValue(i1)) {
            resourceId = (secondary as TypedArray).getResourceId(i1, 0)
            if (resourceId != 0) {
                val list = s2.i_2.c(
                    primary as Context?,
                    resourceId
                )
                if (list != null) {
                    return list
                }
            }
        }
        // Also reached when the lookup by resource id returns null.
        return (secondary as TypedArray).getColorStateList(i1)
    }

    fun getBooleanAt(i1: Int, z: Boolean): Boolean {
        return (secondary as TypedArray).getBoolean(i1, z)
    }

    fun setBackendName(z: String?) {
        if (z == null) {
            throw NullPointerException("Null backendName")
        }
        primary = z
    }

    fun getFont(i1: Int, i3: Int, x0: x0_2?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(i1, 0)
        val typeface: Typeface? = null
        if (resourceId == 0) {
            return null
        }
        // A single TypedValue is created lazily and reused across calls.
        if (tertiary as TypedValue? == null) {
            tertiary = TypedValue()
        }
        val context = primary as Context
        val value = tertiary as TypedValue
        // Restricted contexts cannot load font resources
        return if (!context.isRestricted) {
            t2.p_2.b(
                context,
                resourceId,
                value,
                i3,
                x0,
                true,
                false
            )
        } else {
            typeface
        }
    }

    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        when (kind) {
            16 -> {
                val buffer = x6.c_2.c(primary as ByteBuffer?)
                return BitmapFactory.decodeStream(
                    x6.a_2(buffer),
                    null,
                    options
                )
            }

            17 -> {
                val b: x_2 =
                    (primary as com.bumptech.glide.load.data.n_2).b as x_2
                // The stream is reset so that an earlier read, such as in decodeImageType(), does
                // not leave it mid-stream.
                b.reset()
                return BitmapFactory.decodeStream(b, null, options)
            }

            else -> return BitmapFactory.decodeFileDescriptor(
                (tertiary as com.bumptech.glide.load.data.n_2).a().fileDescriptor, null,
                options
            )
        }
    }

    @Throws(IOException::class)
    fun decodeImageType(): ImageType? {
        when (kind) {
            16 -> return d9.a_2.W(
                secondary as List<*>?,
                x6.c_2.c(primary as ByteBuffer?)
            )

            17 -> {
                val list = tertiary as List<*>?
                val b: x_2 =
                    (primary as com.bumptech.glide.load.data.n_2).b as x_2
                b.reset()
                return d9.a_2.V(
                    (secondary as h6.h_2?),
                    b, list
                )
            }

            else -> {
                val list2 = secondary as List<*>
                val descriptor = tertiary as com.bumptech.glide.load.data.n_2?
                val arrayPool = primary as h6.h_2?
                val q = q4_2(
                    descriptor,
                    5, arrayPool
                )
                val size2 = list2.size
                // Ask each parser in turn until one recognises the image
                for (n in 0 until size2) {
                    val type = q.x(list2[n] as e6.f_2?)
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                }
                // Also returned when the parser list is empty.
                return ImageType.UNKNOWN
            }
        }
    }

    fun measure(j: Int, e: k2.e_2, n: l2.n_2): Boolean {
        val b = secondary as l2.b_2
        val p0 = e.p0
        // secondary is a scratch object reused by every call, so calls must not overlap.
        b.a = p0[0]
        b.b = p0[1]
        b.c = e.r()
        (secondary as l2.b_2).d = e.l()
        val b1 = secondary as l2.b_2
        b1.i = false
        b1.j = j
        val horizontalMatch = b1.a == 3
        val verticalMatch = b1.b == 3
        val horizontalRatio = horizontalMatch && e.W > 0.0f
        val verticalRatio = verticalMatch && e.W > 0.0f
        val t = e.t
        // A dimension of type 3 with a positive ratio W, where t is 4, is switched to 1 before n.b
        // measures it.
        if (horizontalRatio && t[0] == 4) {
            b1.a = 1
        }
        if (verticalRatio && t[1] == 4) {
            b1.b = 1
        }
        n.b(e, b1)
        e.P((secondary as l2.b_2).e)
        e.M((secondary as l2.b_2).f)
        val b3 = secondary as l2.b_2
        e.E = b3.h
        e.J(b3.g)
        val b4 = secondary as l2.b_2
        // j is reset after n.b runs. i, as set by n.b, is the result.
        b4.j = 0
        return b4.i
    }

    fun unregister() {
        val registry = tertiary as f.d_2
        val key = primary as String?
        if (!registry.d.contains(key)) {
            val code = registry.b.remove(key) as Int?
            if (code != null) {
                registry.a.remove(code)
            }
        }
        registry.e.remove(key)
        val pendingResults = registry.f
        if (pendingResults.containsKey(key)) {
            Log.w(
                "ActivityResultRegistry",
                y1_2.v("Dropping pending result for request ", key, ": ")
                    .append(pendingResults.get(key)).toString()
            )
            pendingResults.remove(key)
        }
        val pendingBundle: Bundle = registry.g
        if (pendingBundle.containsKey(key)) {
            Log.w(
                "ActivityResultRegistry",
                y1_2.v("Dropping pending result for request ", key, ": ")
                    .append(pendingBundle.getParcelable<Parcelable>(key)).toString()
            )
            pendingBundle.remove(key)
        }
        y1_2.z(registry.c.get(key))
        registry.c.remove(key)
    }

    override fun toString(): String {
        return when (kind) {
            8 -> {
                val row = primary as i2.g_2?
                var s = "[ "
                if (row != null) {
                    // Prints the nine entries of F. When primary is null, the output is "[ ]
                    // null".
                    for (i1 in 0 until 9) {
                        s = y1_2.r(s).append((primary as i2.g_2).F[i1]).append(" ").toString()
                    }
                }
                s + "] " + (primary as i2.g_2?)
            }

            else -> super.toString()
        }
    }

}
