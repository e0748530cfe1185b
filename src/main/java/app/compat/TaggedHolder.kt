/*
 * Bundles many unrelated helpers into one class, where the integer kind set by the chosen
 * constructor decides what the untyped slots primary, secondary and tertiary hold. Each method
 * casts those slots to the types that its matching constructor stored, so a method only works on
 * an instance built that way; on any other layout the casts fail or read the wrong object. For
 * example, the TypedArray accessors need the Context and TypedArray constructor, the image
 * decoders need kind 16, 17 or the file-descriptor layout, and the Toolbar callbacks need the
 * Toolbar constructor. Some slots change after construction: postAtFront, setPriority and getFont
 * replace tertiary, and setBackendName replaces primary.
 */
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
     * clone, decodeBitmap, decodeImageType and toString branch on this value; every other method
     * only assumes the layout through its casts.
     */
    @JvmField
    var kind = 0

    /**
     * What this holds depends on kind, for example a Context for kind 6, a Toolbar for kind 2, a
     * String key for kind 1 and a database for kind 0.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Kind 24 gets three empty mutable lists, which is the layout insertSorted needs. Kind 28 gets
     * two fresh measurement objects plus an empty list, and 21 and 22 leave every slot null. Any
     * other value puts immutable empty lists in primary and secondary.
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
                // Collections.emptyList cannot be added to, so list-appending methods such as
                // insertSorted throw on an instance built this way.
                primary = Collections.emptyList<Any?>()
                secondary = Collections.emptyList<Any?>()
            }
        }
    }

    /**
     * This generic form takes kind first and stores the first object in tertiary, the second in
     * primary and the third in secondary, an order that differs from the constructor that takes
     * kind last.
     */
    constructor(y: Int, o1: Any?, z: Any?, o2: Any?) {
        kind = y
        tertiary = o1
        primary = z
        secondary = o2
    }

    /**
     * Kind 6 pairs a Context with a TypedArray; the accessors below read secondary, and the
     * TypedArray should be released through recycleArray once reading is finished.
     */
    constructor(context: Context, array: TypedArray) {
        this.kind = 6
        primary = context
        secondary = array
    }

    /**
     * Kind 5 pairs a Context with the LocationManager that findLastKnownLocation queries, and
     * tertiary gets a fresh c1_2 instance.
     */
    constructor(context: Context, manager: LocationManager) {
        this.kind = 5
        tertiary = c1_2()
        primary = context
        secondary = manager
    }

    /**
     * Kind 18 keeps the pool in primary, the parser list in secondary and a wrapper around the
     * descriptor in tertiary; decodeBitmap and decodeImageType handle this layout in their else
     * branches. A null pool or list throws NullPointerException.
     */
    constructor(
        descriptor: ParcelFileDescriptor?,
        list: List<*>?,
        arrayPool: h6.h_2?
    ) {
        this.kind = 18
        if (arrayPool == null) {
            throw NullPointerException("Argument must not be null")
        }
        primary = arrayPool
        if (list == null) {
            throw NullPointerException("Argument must not be null")
        }
        secondary = list
        tertiary = com.bumptech.glide.load.data.n_2(descriptor)
    }

    /**
     * Kind 2 captures the toolbar's current navigation icon and content description, so g() and
     * i(0) can hand those defaults back later.
     */
    constructor(toolbar: Toolbar) {
        this.kind = 2
        primary = toolbar
        secondary = toolbar.getNavigationIcon()
        tertiary = toolbar.getNavigationContentDescription()
    }

    /**
     * Kind 13 wraps the lifecycle object in a t_2 and creates a Handler bound to the constructing
     * thread's Looper, which postAtFront posts to; Handler() throws if that thread has no Looper.
     */
    constructor(r: androidx.lifecycle.r_2) {
        this.kind = 13
        primary = androidx.lifecycle.t_2(r)
        secondary = Handler()
    }

    /**
     * When no extras are given, c4.a_2.b is used.
     */
    constructor(store: v0_2, factory: kb0) : this(
        store,
        factory,
        c4.a_2.b
    )

    constructor(store: v0_2, factory: kb0, i1: Int) : this(store, factory)

    /**
     * Kind 14 stores the view-model store, factory and default extras that getOrCreateViewModel
     * reads.
     */
    constructor(store: v0_2, factory: kb0, extras: c4.b_2) {
        this.kind = 14
        primary = store
        secondary = factory
        tertiary = extras
    }

    /**
     * The store comes from owner.n(); when the owner is also an androidx.lifecycle.i_2, its i()
     * supplies the extras, and otherwise c4.a_2.b does.
     */
    constructor(owner: w0_2, factory: kb0) : this(
        owner.n(),
        factory,
        if (owner is androidx.lifecycle.i_2) {
            owner.i()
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

    /**
     * Kind 28 keeps the given object in primary and an independent clone taken at construction in
     * secondary, while tertiary starts as an empty list of further objects.
     */
    constructor(z: com.google.android.gms.internal.measurement.c_2) {
        this.kind = 28
        primary = z
        secondary = z.clone() as com.google.android.gms.internal.measurement.c_2
        tertiary = ArrayList<Any?>()
    }

    /**
     * Kind 1 ties a request key in primary to the registry in tertiary, which is the pair
     * unregister works on.
     */
    constructor(registry: f.d_2, key: String, b: xa.b_2) {
        this.kind = 1
        tertiary = registry
        primary = key
        secondary = b
    }

    /**
     * Kind 17 puts the pool in secondary, the parser list in tertiary and a stream wrapper built
     * over l and the pool in primary, which is the layout the kind 17 branches of decodeBitmap and
     * decodeImageType cast to.
     */
    constructor(arrayPool: h6.h_2?, l: x6.l_2, list: List<*>?) {
        this.kind = 17
        if (arrayPool == null) {
            throw NullPointerException("Argument must not be null")
        }
        secondary = arrayPool
        if (list == null) {
            throw NullPointerException("Argument must not be null")
        }
        tertiary = list
        primary = com.bumptech.glide.load.data.n_2(l, arrayPool)
    }

    constructor(f: i2.f_2, f1: i2.f_2) {
        this.kind = 8
        tertiary = f
        secondary = f1
    }

    /**
     * This form stores the objects in primary, secondary, tertiary order and takes kind last.
     */
    constructor(z: Any?, o1: Any?, o2: Any?, y: Int) {
        this.kind = y
        primary = z
        secondary = o1
        tertiary = o2
    }

    /**
     * Kind 10 uses a CopyOnWriteArrayList in secondary, so hasPendingWork can iterate it while
     * other code adds or removes entries.
     */
    constructor(runnable: Runnable) {
        this.kind = 10
        secondary = CopyOnWriteArrayList<Any?>()
        tertiary = HashMap<Any?, Any?>()
        primary = runnable
    }

    constructor(s: String, z: a9.b_2, a: p6.a_2) {
        this.kind = 27
        tertiary = s
        primary = z
        secondary = a
    }

    /**
     * Kind 9 puts the list filled by collectMatchParentChildren in primary, the reusable parameter
     * block for measure in secondary and the root that applyMeasuredSize updates in tertiary.
     */
    constructor(f: k2.f_2) {
        this.kind = 9
        primary = ArrayList<Any?>()
        secondary = l2.b_2()
        tertiary = f
    }

    /**
     * Kind 0 wraps a database, and secondary and tertiary are helpers built from this holder and
     * the same database; insertTags writes through secondary.
     */
    constructor(database: a0_2) {
        this.kind = 0
        primary = database
        secondary = b_2(this, database, 6)
        tertiary = h_2(this, database, 2)
    }

    /**
     * Kind 7 records the node, the parent holder and the node's y value as it was at construction.
     */
    constructor(node: w1.v_2, parent: TaggedHolder?) {
        this.kind = 7
        primary = node
        secondary = parent
        tertiary = (node as w1.u_2).y
    }

    /**
     * Only kind 28 can be cloned; every other kind throws CloneNotSupportedException. The copy is
     * built from a clone of primary, and because that constructor clones again, the copy's
     * secondary is a clone of the current primary rather than of this holder's secondary. Each
     * element of tertiary is then cloned into the copy's list.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return when (kind) {
            28 -> {
                val copy = TaggedHolder(
                    (primary as com.google.android.gms.internal.measurement.c_2).clone()
                            as com.google.android.gms.internal.measurement.c_2
                )
                for (c in tertiary as List<com.google.android.gms.internal.measurement.c_2>) {
                    (copy.tertiary as MutableList<com.google.android.gms.internal.measurement.c_2>)
                        .add(c.clone() as com.google.android.gms.internal.measurement.c_2)
                }
                copy
            }

            else -> {
                throw CloneNotSupportedException()
            }
        }
    }

    /**
     * Reuses an instance from the pool in tertiary when it has one, and otherwise creates one
     * through primary. The flag is cleared here and set again in b(),
     * so it marks objects that have been handed back.
     */
    override fun n(): Any? {
        var instance = (tertiary as c3.d_2).n()
        if (instance == null) {
            // When the pool has no instance, primary's factory creates one, and the creation is
            // logged only when VERBOSE is enabled for the FactoryPools tag.
            instance = (primary as y6.a_2).g()
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v(
                    "FactoryPools",
                    "Created new ${instance.javaClass}"
                )
            }
        }
        if (instance is y6.b_2) {
            instance.c().a = false
        }
        return instance
    }

    /**
     * Collects the name of every missing required field so that one exception lists them all,
     * while secondary is optional. Example: with primary and tertiary both null, the message is
     * "Missing required properties: backendName priority".
     */
    fun buildTransportContext(): r7.i_2 {
        var missing = ""
        if (primary == null) {
            missing = " backendName"
        }
        if (tertiary == null) {
            missing += " priority"
        }
        check(missing.isEmpty()) { "Missing required properties:$missing" }
        return r7.i_2(
            primary as String?, secondary as ByteArray?,
            tertiary as o7.c_2?
        )
    }

    /**
     * Uses the same pattern with three required fields; for example, when only secondary is null
     * the message is "Missing required properties: maxAllowedDelay".
     */
    fun buildConfig(): w7.c_2 {
        var missing = ""
        if (primary == null) {
            missing = " delta"
        }
        if (secondary == null) {
            missing += " maxAllowedDelay"
        }
        if (tertiary == null) {
            missing = k2.c_2.k(missing, " flags")
        }
        check(missing.isEmpty()) { "Missing required properties:$missing" }
        return w7.c_2(
            primary as Long?,
            secondary as Long?,
            tertiary as Set<*>?
        )
    }

    /**
     * Returns the stored object under key when it is an instance of c, and otherwise creates a new
     * one chosen by the factory's y value. In the normal path, y of 0 gives l0_2(true), 1 gives
     * q0_2() and any other value gives d4.a_2(). The AbstractMethodError fallback instead turns 1
     * into an UnsupportedOperationException.
     */
    fun getOrCreateViewModel(c: Class<*>, key: String): s0_2 {
        val store: v0_2 = primary as v0_2
        val viewModel = store.a.get(key) as s0_2?
        if (c.isInstance(viewModel)) {
            return viewModel as s0_2
        } else {
            val defaultExtras: c4.b_2 = tertiary as c4.b_2
            val extras = LinkedHashMap<Any?, Any?>()
            extras.putAll(defaultExtras.a)
            extras[t0_2.b] = key
            val created: s0_2
            created = try {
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

            // put returns the displaced entry, which is non-null here only when an object of
            // another class was stored under key; that object gets a() called on it.
            val previous = store.a.put(key, created) as s0_2?
            if (previous != null) {
                previous.a()
            }
            return created
        }
    }

    /**
     * The previously posted r0_2, if any, is run synchronously first; the new one is then kept in
     * tertiary and posted at the front of the Handler queue, so it runs before messages already
     * queued.
     */
    fun postAtFront(l: androidx.lifecycle.l_2) {
        (tertiary as r0_2?)?.run()
        val runnable: r0_2 = r0_2(primary as androidx.lifecycle.t_2, l)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Handles each tag separately, running b and c, then p and n, with j in finally. An exception
     * on one tag propagates after j and leaves earlier iterations completed, and an empty set does
     * nothing.
     */
    fun insertTags(workSpecId: String?, tags: Set<String?>) {
        for (name in tags) {
            val workTag = u_2(name, workSpecId)
            (primary as a0_2).b()
            (primary as a0_2).c()
            try {
                (secondary as p4.e_2).p(workTag)
                (primary as a0_2).n()
            } finally {
                (primary as a0_2).j()
            }
        }
    }

    override fun j() {}

    /**
     * Returns true whenever primary's value is a different reference from tertiary. When they are
     * the same object, the result depends on the parent chain, and a null parent gives false.
     * Example: a child and its root parent that both match end at the root's null parent, so both
     * return false.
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

    /**
     * Returns true at the first c0_2 whose a.o() is true; an empty list gives false.
     */
    fun hasPendingWork(): Boolean {
        for (c in secondary as CopyOnWriteArrayList<c0_2>) {
            if (c.a.o()) {
                return true
            }
        }
        return false
    }

    override fun b(instance: Any?): Boolean {
        if (instance is y6.b_2) {
            instance.c().a = true
        }
        // For any y other than 5 the instance must be a MutableList, because the cast otherwise
        // throws ClassCastException before the pool sees it.
        when ((secondary as p6.a_2).y) {
            5 -> {
            }

            else -> (instance as MutableList<*>).clear()
        }
        return (tertiary as c3.d_2).b(instance)
    }

    override fun c(): Boolean {
        return true
    }

    /**
     * For a BitmapDrawable, the bitmap is wrapped via n6.d_2.c with the pool from primary and
     * handed to the transcoder in secondary. A p6.d_2 drawable goes unchanged to the transcoder in
     * tertiary, and any other drawable, or a null one, gives null.
     */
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

    /**
     * Animator.end() jumps the animation to its final state and fires its end callbacks right
     * away, and the cancellation is logged only at VERBOSE for FragmentManager.
     */
    override fun f() {
        (primary as Animator).end()
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v(
                "FragmentManager", "Animator from operation " +
                        (secondary as b1_2?) + " has been canceled."
            )
        }
    }

    /**
     * The icon is set first and the description second, and i(resId) handles the 0 case.
     */
    override fun l(icon: j.j_2, resId: Int) {
        (primary as Toolbar).setNavigationIcon(icon)
        i(resId)
    }

    /**
     * A resId of 0 restores the description captured at construction; for example, a toolbar built
     * with "Navigate up" gets that text back after i(0).
     */
    override fun i(resId: Int) {
        if (resId == 0) {
            (primary as Toolbar)
                .setNavigationContentDescription(tertiary as CharSequence?)
        } else {
            (primary as Toolbar).setNavigationContentDescription(resId)
        }
    }

    override fun m(): Context {
        return (primary as Toolbar).getContext()
    }

    override fun g(): Drawable? {
        return secondary as Drawable?
    }

    /**
     * Null is rejected here, so buildTransportContext reports a missing priority only when this
     * was never called and tertiary stayed null.
     */
    fun setPriority(c: o7.c_2?) {
        if (c == null) {
            throw NullPointerException("Null priority")
        }
        tertiary = c
    }

    companion object {

        @JvmField
        var instance: TaggedHolder? = null

        /**
         * Always passes 0 as defStyleRes and returns a kind 6 holder that owns the new TypedArray.
         */
        @JvmStatic
        fun obtainStyledAttributes(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int
        ): TaggedHolder {
            return TaggedHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }

    fun getIntAt(index: Int, defaultValue: Int): Int {
        return (secondary as TypedArray).getInt(index, defaultValue)
    }

    /**
     * Returns null when the provider is disabled or when the check or lookup throws, for example a
     * SecurityException when location permission is absent; such exceptions are logged at debug
     * level and not rethrown.
     */
    fun findLastKnownLocation(provider: String): Location? {
        try {
            if ((secondary as LocationManager).isProviderEnabled(provider)) {
                return (secondary as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    fun getResourceIdAt(index: Int, defaultValue: Int): Int {
        return (secondary as TypedArray).getResourceId(index, defaultValue)
    }

    fun getStringAt(index: Int): String? {
        return (secondary as TypedArray).getString(index)
    }

    /**
     * Runs a DISTINCT query with s bound as its one argument, and a NULL tag column adds a null
     * entry. The cursor and query are released in finally even when reading fails.
     */
    fun findTagsByWorkSpec(s: String?): ArrayList<String?> {
        var s = s
        val query = d0_2.c("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        if (s == null) query.o(1) else query.C(s, 1)
        (primary as a0_2).b()
        val cursor: Cursor = f_2.X(primary as a0_2, query, false)

        try {
            val arrayList = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                s = if (cursor.isNull(0)) null else cursor.getString(0)
                arrayList.add(s)
            }
            return arrayList
        } finally {
            cursor.close()
            query.i()
        }
    }

    /**
     * Rebuilds primary from scratch with each child of f whose first or second p0 entry equals 3,
     * in f.q0 order, and then sets f.s0.a to true.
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

    fun getTextAt(index: Int): CharSequence? {
        return (secondary as TypedArray).getText(index)
    }

    fun recycleArray() {
        (secondary as TypedArray).recycle()
    }

    fun hasValueAt(index: Int): Boolean {
        return (secondary as TypedArray).hasValue(index)
    }

    /**
     * Keeps three parallel lists ordered by d ascending, then by d1 for equal d, and inserts
     * before the first entry that sorts strictly after, so exact ties keep insertion order.
     * Example: with tertiary [1.0, 2.0] and secondary [5.0, 3.0], inserting d=2.0 and d1=1.0 stops
     * at index 1 because 2.0 equals 2.0 and 1.0 is less than 3.0.
     */
    fun insertSorted(s: String?, d: Double, d1: Double) {
        var index = 0
        while (index < (primary as MutableList<String?>).size) {
            val d2 = (tertiary as List<Double>)[index]
            val d3 = (secondary as List<Double>)[index]
            if (d < d2 || (d2 == d && d1 < d3)) {
                break
            }
            index++
        }
        (primary as MutableList<String?>).add(index, s)
        (tertiary as MutableList<Double>).add(index, d)
        (secondary as MutableList<Double>).add(index, d1)
    }

    /**
     * P and M run while b0 and c0 are temporarily zero, and then the saved values are restored
     * with negatives clamped, so a saved b0 of -5 comes back as 0. The root in tertiary then gets
     * t01 in t0 and is updated with S().
     */
    fun applyMeasuredSize(f: k2.f_2, t01: Int, width: Int, height: Int) {
        val b0: Int = f.b0
        val c0: Int = f.c0
        f.b0 = 0
        f.c0 = 0
        f.P(width)
        f.M(height)
        f.b0 = if (b0 < 0) 0 else b0
        f.c0 = if (c0 < 0) 0 else c0
        val root: k2.f_2 = tertiary as k2.f_2
        root.t0 = t01
        root.S()
    }

    /**
     * Only resource references are resolved, and the lookup holds the manager's monitor. A missing
     * value or a resource id of 0 gives null, with no fallback to TypedArray.getDrawable as
     * getDrawableAt has.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        val resourceId: Int
        if ((secondary as TypedArray).hasValue(index)) {
            resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = w_2.a()
                val context: Context? = primary as Context?
                synchronized(manager) {
                    return manager.a.g(context, resourceId, true)
                }
            }
        }
        return null
    }

    fun getDimensionOffset(index: Int, defaultValue: Int): Int {
        return (secondary as TypedArray).getDimensionPixelOffset(index, defaultValue)
    }

    fun getDimensionSize(index: Int, defaultValue: Int): Int {
        return (secondary as TypedArray).getDimensionPixelSize(index, defaultValue)
    }

    /**
     * A non-zero resource id goes through compat.TimelineIconHelper.getDrawable, and anything
     * else, including an absent attribute, falls back to TypedArray.getDrawable.
     */
    fun getDrawableAt(index: Int): Drawable? {
        val resourceId: Int
        if ((secondary as TypedArray).hasValue(index)) {
            resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                return compat.TimelineIconHelper.getDrawable(primary as Context?, resourceId)
            }
        }
        return (secondary as TypedArray).getDrawable(index)
    }

    /**
     * A non-zero resource id is first resolved through s2.i_2.c; if that gives null, or there is
     * no resource id, TypedArray.getColorStateList is used.
     */
    fun getColorStateListAt(index: Int): ColorStateList? {
        val resourceId: Int
        if ((secondary as TypedArray).hasValue(index)) {
            resourceId = (secondary as TypedArray).getResourceId(index, 0)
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
        return (secondary as TypedArray).getColorStateList(index)
    }

    fun getBooleanAt(index: Int, defaultValue: Boolean): Boolean {
        return (secondary as TypedArray).getBoolean(index, defaultValue)
    }

    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    /**
     * Returns null when the attribute has no resource id. The TypedValue in tertiary is created on
     * the first call and reused as scratch space by later calls on this holder.
     */
    fun getFont(index: Int, style: Int, callback: x0_2?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        val typeface: Typeface? = null
        if (resourceId == 0) {
            return null
        }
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
                style,
                callback,
                true,
                false
            )
        } else {
            typeface
        }
    }

    /**
     * Kind 16 decodes from a stream over the ByteBuffer, kind 17 calls reset() on its stream
     * before decoding, as decodeImageType does, and any other kind decodes from the file
     * descriptor held in tertiary.
     */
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
                val stream: x_2 =
                    (primary as com.bumptech.glide.load.data.n_2).b as x_2
                stream.reset()
                return BitmapFactory.decodeStream(stream, null, options)
            }

            else -> return BitmapFactory.decodeFileDescriptor(
                (tertiary as com.bumptech.glide.load.data.n_2).a().fileDescriptor, null,
                options
            )
        }
    }

    /**
     * Uses the same three layouts as decodeBitmap. In the descriptor branch the first type other
     * than UNKNOWN wins, and an empty parser list gives UNKNOWN.
     */
    @Throws(IOException::class)
    fun decodeImageType(): ImageType? {
        when (kind) {
            16 -> return d9.a_2.W(
                secondary as List<*>?,
                x6.c_2.c(primary as ByteBuffer?)
            )

            17 -> {
                val list = tertiary as List<*>?
                val stream: x_2 =
                    (primary as com.bumptech.glide.load.data.n_2).b as x_2
                stream.reset()
                return d9.a_2.V(
                    (secondary as h6.h_2?),
                    stream, list
                )
            }

            else -> {
                val list2 = secondary as List<*>
                val descriptor = tertiary as com.bumptech.glide.load.data.n_2?
                val arrayPool = primary as h6.h_2?
                val reader = q4_2(
                    descriptor,
                    5, arrayPool
                )
                val size2 = list2.size
                // Ask each parser in turn until one recognises the image
                for (n in 0 until size2) {
                    val type = reader.x(list2[n] as e6.f_2?)
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                }
                return ImageType.UNKNOWN
            }
        }
    }

    /**
     * Fills the reusable block in secondary from e, lets n.b compute the result, then copies sizes
     * and flags back onto e. When a p0 entry is 3, e.W is positive and the matching t entry is 4,
     * that entry is changed to 1 before n.b runs. j is reset to 0 afterwards, and the result is i
     * as n.b left it.
     */
    fun measure(j: Int, e: k2.e_2, n: l2.n_2): Boolean {
        val params = secondary as l2.b_2
        val p0 = e.p0
        params.a = p0[0]
        params.b = p0[1]
        params.c = e.r()
        params.d = e.l()
        params.i = false
        params.j = j
        val horizontalMatch = params.a == 3
        val verticalMatch = params.b == 3
        val horizontalRatio = horizontalMatch && e.W > 0.0f
        val verticalRatio = verticalMatch && e.W > 0.0f
        val t = e.t
        if (horizontalRatio && t[0] == 4) {
            params.a = 1
        }
        if (verticalRatio && t[1] == 4) {
            params.b = 1
        }
        n.b(e, params)
        e.P(params.e)
        e.M(params.f)
        e.E = params.h
        e.J(params.g)
        params.j = 0
        return params.i
    }

    /**
     * The key-to-code mapping is removed only when d does not contain the key. The key is then
     * removed from e, and any pending result in f or g is logged at warning level and dropped.
     * Finally the entry in c is passed to y1_2.z and then removed.
     */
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

    /**
     * For kind 8, prints the first nine entries of primary's F array between brackets, followed by
     * primary itself; with primary null the output is "[ ] null", and other kinds use the default
     * toString.
     */
    override fun toString(): String {
        return when (kind) {
            8 -> {
                val row = primary as i2.g_2?
                var text = "[ "
                if (row != null) {
                    for (index in 0 until 9) {
                        text = y1_2.r(text).append((primary as i2.g_2).F[index]).append(" ").toString()
                    }
                }
                text + "] " + (primary as i2.g_2?)
            }

            else -> super.toString()
        }
    }

}
