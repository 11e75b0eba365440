/*
 * Provides an abstract keyed item source whose getKey resolves keys through getIntervals, together
 * with a companion of static helpers and composable functions. The Icon helpers form a round trip:
 * toIconCompat reads type, package, id and URI through the getResource* helpers, and toIcon turns
 * an IconCompat back into a platform Icon, returning the wrapped Icon itself for type -1. Every
 * function taking both a composer and a changed value follows one sequence: it packs its arguments
 * into three-bit fields, lets R decide between running the body and calling U(), and then gives an
 * object built from the same arguments to the d of s() when that is non-null. Badge, CountBadge
 * and AnimatedPlaceholder delegate to BadgeSurface or OutlinedActionButton, and
 * DropdownSelectorRow and InfoRow call DropdownSelector and LabeledImageRow, shifting their own
 * bit fields into the callee's positions. applyFontVariations reuses one Paint kept in oud.a
 * across calls.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.core.graphics.drawable.IconCompat
import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio
import at.syrodor.designsystem.utils.remoteimage.ImageTransition
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Objects
import kotlin.Result

/**
 * Subclasses supply getItem, isItemVisible, getIntervals and resolveItems; getKey is the only
 * concrete instance method and depends on getIntervals alone.
 */
abstract class ComposeUiUtils {

    abstract fun getItem(item: i8a): Boolean

    abstract fun isItemVisible(item: i8a): Any?

    abstract fun getIntervals(): m80

    /** Returns the key of the item at [index], falling back to a default key when its interval has none. */
    open fun getKey(index: Int): Any {
        // interval.a is subtracted from the global index, so an interval whose a is 10 hands index
        // 13 to its key lambda as 3.
        val interval = getIntervals().g(index)
        val localIndex = index - interval.a
        val key = interval.c.key
        // The fallback ri3(index) is used both when the interval has no key lambda and when that
        // lambda returns null, and it receives the global index, not localIndex.
        if (key != null) {
            val value = key.invoke(localIndex)
            if (value != null) {
                return value
            }
        }
        return ri3(index)
    }

    abstract fun resolveItems(name: String, items: List<*>): List<*>

    companion object {

        // Each of the four ComposableLambdaImpl fields is built once when the companion is
        // initialised, from a fixed number, false and a lambda object from gl2, jl2 or pl2; as
        // @JvmField statics they are read directly without getters.
        @JvmField
        val ComposableLambdaA: ComposableLambdaImpl = ComposableLambdaImpl(832370659, false, gl2(20))
        @JvmField
        val ComposableLambdaB: ComposableLambdaImpl = ComposableLambdaImpl(136329616, false, jl2(24))
        @JvmField
        val ComposableLambdaC: ComposableLambdaImpl = ComposableLambdaImpl(952357872, false, jl2(25))
        @JvmField
        val ComposableLambdaD: ComposableLambdaImpl = ComposableLambdaImpl(-1347842977, false, pl2(19))

        // Each colorPair value is created once by eud from two values of ynd or h9e; the h9e
        // arguments 0 to 13 each appear exactly once across these nine fields, and ynd takes 26 to
        // 29.
        @JvmField
        val colorPairE = eud(ynd(26), h9e(13))
        @JvmField
        val colorPairF = eud(ynd(27), ynd(28))
        @JvmField
        val colorPairG = eud(ynd(29), h9e(0))
        @JvmField
        val colorPairH = eud(h9e(1), h9e(2))
        @JvmField
        val colorPairI = eud(h9e(3), h9e(4))
        @JvmField
        val colorPairJ = eud(h9e(5), h9e(6))
        @JvmField
        val colorPairK = eud(h9e(7), h9e(8))
        @JvmField
        val colorPairL = eud(h9e(9), h9e(10))
        @JvmField
        val colorPairM = eud(h9e(11), h9e(12))

        @JvmStatic
        fun wrapModifier(modifier: af8, block: (Any?) -> Unit): af8 {
            return modifier.E(i75(k75(block)))
        }

        @JvmStatic
        fun loadEmojiConsistencySet(): Set<*> {
            // getEmojiConsistencySet is reached by reflection as a static method, so invoke
            // receives null as its target; on releases without android.text.EmojiConsistency,
            // Class.forName throws and the catch returns the empty set.
            try {
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null)
                // A null result and any element that is not an IntArray both give
                // Collections.EMPTY_SET, so callers get the whole set or nothing; a set holding
                // two IntArrays and one String is dropped entirely.
                if (result == null) {
                    return Collections.EMPTY_SET
                }
                val set = result as Set<*>
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next() !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getPackageSignatureSha1(context: Context, packageName: String): ByteArray? {
            // The package information comes from m0f.a(context).b with 64 and packageName;
            // NameNotFoundException is declared through @Throws and is not caught here.
            val packageInfo: PackageInfo = m0f.a(context).b(64, packageName)
            val signatures: Array<Signature>? = packageInfo.signatures
            // Only a package reporting exactly one signature is hashed; a null array, an empty
            // one, or two or more signatures all return null.
            if (signatures != null && signatures.size == 1) {
                var messageDigest: MessageDigest? = null
                var i = 0
                // getInstance is attempted at most twice; a NoSuchAlgorithmException is swallowed
                // and the loop retries, and if both attempts fail the method returns null instead
                // of throwing.
                while (i < 2) {
                    try {
                        messageDigest = MessageDigest.getInstance("SHA1")
                        if (messageDigest != null) {
                            break
                        }
                    } catch (e: NoSuchAlgorithmException) {
                    }
                    i++
                }
                if (messageDigest == null) {
                    return null
                }
                // The digest covers the raw bytes of the single signature, and a SHA-1 digest is
                // always 20 bytes long.
                return messageDigest.digest(signatures[0].toByteArray())
            }
            return null
        }

        @JvmStatic
        fun getResourceId(obj: Any): Int {
            // From API 28 the id comes from sf0.m; below that, getMethod looks up a public
            // getResId by name on the object's runtime class, and each of the three caught
            // reflective exceptions yields 0. Other exceptions, such as a failed cast to Int, are
            // not caught.
            return if (Build.VERSION.SDK_INT >= 28) {
                sf0.m(obj)
            } else {
                try {
                    obj.javaClass.getMethod("getResId").invoke(obj) as Int
                } catch (e: IllegalAccessException) {
                    0
                } catch (e: InvocationTargetException) {
                    0
                } catch (e: NoSuchMethodException) {
                    0
                }
            }
        }

        @JvmStatic
        fun getResourcePackage(obj: Any): String? {
            // Same API split as getResourceId, with null standing for every caught reflective
            // failure; below API 28 a non-null result is whatever getResPackage returned.
            return if (Build.VERSION.SDK_INT >= 28) {
                sf0.n(obj)
            } else {
                try {
                    obj.javaClass.getMethod("getResPackage").invoke(obj) as String?
                } catch (e: IllegalAccessException) {
                    null
                } catch (e: InvocationTargetException) {
                    null
                } catch (e: NoSuchMethodException) {
                    null
                }
            }
        }

        @JvmStatic
        fun getResourceType(obj: Any): Int {
            // Each caught reflective failure gives -1, which toIconCompat treats like any type
            // other than 2, 4 or 6 and so wraps the Icon unchanged.
            return if (Build.VERSION.SDK_INT >= 28) {
                sf0.t(obj)
            } else {
                try {
                    obj.javaClass.getMethod("getType").invoke(obj) as Int
                } catch (e: IllegalAccessException) {
                    Objects.toString(obj)
                    -1
                } catch (e: InvocationTargetException) {
                    Objects.toString(obj)
                    -1
                } catch (e: NoSuchMethodException) {
                    Objects.toString(obj)
                    -1
                }
            }
        }

        @JvmStatic
        fun getResourceUri(obj: Any): Uri? {
            // Caught reflective failures give null; toIconCompat applies !! to this result for
            // types 4 and 6, so a null here surfaces there as a NullPointerException.
            return if (Build.VERSION.SDK_INT >= 28) {
                sf0.u(obj)
            } else {
                try {
                    obj.javaClass.getMethod("getUri").invoke(obj) as Uri?
                } catch (e: IllegalAccessException) {
                    null
                } catch (e: InvocationTargetException) {
                    null
                } catch (e: NoSuchMethodException) {
                    null
                }
            }
        }

        @JvmStatic
        fun findValueByName(name: String, pairs: List<rv2>): String? {
            // Linear scan that stops at the first pair whose a equals name, so with duplicates the
            // earliest wins; an empty list or no match returns null, and a match whose c is null
            // also returns null.
            return pairs.find { it.a == name }?.c
        }

        @JvmStatic
        fun getKeyOrNull(entry: Map.Entry<*, *>?): Any? {
            // A null entry yields null, so a null result cannot tell a missing entry from one
            // whose key is null.
            return entry?.key
        }

        @JvmStatic
        fun toKotlinResult(obj: Any?): Result<Any?> {
            // An uj2 becomes a failed Result carrying its a; anything else, null included, becomes
            // a success wrapping the value unchanged.
            return if (obj is uj2) {
                Result.failure(obj.a)
            } else {
                Result.success(obj)
            }
        }

        @JvmStatic
        fun rememberPullToRefreshState(composer: km2): androidx.compose.material3.pulltorefresh.c {
            val inputs = arrayOfNulls<Any>(0)
            // The cast to ao5 throws ClassCastException for any other km2 implementation; every
            // composable function here casts the same way.
            val composerImpl = composer as ao5
            var factory = composerImpl.M()
            // When M() returns jm2.a, a new up9(24) is given to k0 and used as the factory; any
            // other value M() returns is reused as the factory.
            if (factory === jm2.a) {
                factory = up9(24)
                composerImpl.k0(factory)
            }
            val init = factory as () -> Any?
            return chf.I(inputs, androidx.compose.material3.pulltorefresh.c.b, init, composerImpl, 384)
                as androidx.compose.material3.pulltorefresh.c
        }

        @JvmStatic
        fun toBundle(map: Map<String, String>): Bundle {
            // Map keys are unique, so no putString call overwrites another entry's value; an empty
            // map gives an empty Bundle.
            val bundle = Bundle()
            for (entry in map.entries) {
                bundle.putString(entry.key, entry.value)
            }
            return bundle
        }

        @JvmStatic
        fun toIcon(iconCompat: IconCompat, context: Context?): Icon? {
            // mType follows IconCompat's type numbering: -1 holds an existing Icon, 1 a bitmap, 2
            // a resource, 3 raw data, 4 a URI, 5 an adaptive bitmap and 6 an adaptive bitmap read
            // from a URI; any other value returns null.
            val type = iconCompat.mType
            val icon: Icon
            when (type) {
                -1 -> return iconCompat.mObj1 as Icon
                1 -> icon = Icon.createWithBitmap(iconCompat.mObj1 as Bitmap)
                2 -> {
                    val resPackage: String?
                    if (type == -1) {
                        resPackage = getResourcePackage(iconCompat.mObj1)
                    } else {
                        if (type != 2) {
                            pd4.j(iconCompat, "called getResPackage() on ")
                            return null
                        }
                        // For type 2 the package is mString1 when it is non-empty; otherwise it is
                        // the text before the first colon of mObj1, so "pkg:drawable/name" yields
                        // "pkg", while a string without a colon is used whole.
                        val string1 = iconCompat.mString1
                        resPackage = if (string1 != null && !TextUtils.isEmpty(string1)) {
                            iconCompat.mString1
                        } else {
                            (iconCompat.mObj1 as String).split(":")[0]
                        }
                    }
                    // mInt1 supplies the resource id paired with the package.
                    icon = Icon.createWithResource(resPackage, iconCompat.mInt1)
                }
                // For raw data, mInt1 and mInt2 are the offset into the byte array and the number
                // of bytes to read.
                3 -> icon = Icon.createWithData(iconCompat.mObj1 as ByteArray, iconCompat.mInt1, iconCompat.mInt2)
                4 -> icon = Icon.createWithContentUri(iconCompat.mObj1 as String)
                5 -> icon = Icon.createWithAdaptiveBitmap(iconCompat.mObj1 as Bitmap)
                6 -> {
                    // From API 30 the icon comes from y2.b with the URI; earlier releases decode
                    // the bytes here, which is why context is required only on that path.
                    if (Build.VERSION.SDK_INT >= 30) {
                        icon = y2.b(iconCompat.getUri())
                    } else {
                        if (context == null) {
                            lud.e(iconCompat.getUri(), "Context is required to resolve the file uri of the icon: ")
                            return null
                        }
                        val uri = iconCompat.getUri()
                        val scheme = uri.scheme
                        val inputStream: InputStream?
                        if ("content" != scheme && "file" != scheme) {
                            inputStream = try {
                                FileInputStream(File(iconCompat.mObj1 as String))
                            } catch (e: FileNotFoundException) {
                                uri.toString()
                                null
                            }
                        } else {
                            inputStream = try {
                                context.contentResolver.openInputStream(uri)
                            } catch (e: Exception) {
                                uri.toString()
                                null
                            }
                        }
                        // Both open paths end in a null stream on failure, and that returns null
                        // from the method after vxa.r is called.
                        if (inputStream == null) {
                            vxa.r(iconCompat.getUri(), "Cannot load adaptive icon from uri: ")
                            return null
                        }
                        // use closes the stream after decoding, whether BitmapFactory returns a
                        // bitmap or throws.
                        icon = Icon.createWithAdaptiveBitmap(inputStream.use { BitmapFactory.decodeStream(it) })
                    }
                }
                else -> {
                    lud.v("Unknown type")
                    return null
                }
            }
            // Tint data is copied only when set: a null tint list is skipped, and the mode is
            // applied only when it differs from IconCompat.DEFAULT_TINT_MODE.
            val colorStateList: ColorStateList? = iconCompat.mTintList
            if (colorStateList != null) {
                icon.setTintList(colorStateList)
            }
            val mode: PorterDuff.Mode? = iconCompat.mTintMode
            if (mode != IconCompat.DEFAULT_TINT_MODE) {
                icon.setTintMode(mode)
            }
            return icon
        }

        @JvmStatic
        fun <K, V> mapToString(map: Map<K, V>): String {
            val size = map.size
            d18.m(size, "size")
            // The initial capacity is eight chars per entry, computed as a Long and capped at 2^30
            // so size * 8 cannot overflow an Int; a three-entry map starts at 24.
            val sb = StringBuilder(Math.min(size * 8L, 1073741824L).toInt())
            sb.append('{')
            var first = true
            // Builds the form {k1=v1, k2=v2} in the map's iteration order; keys and values go
            // through StringBuilder.append, so null prints as null, and an empty map gives {}.
            for (entry in map.entries) {
                if (!first) {
                    sb.append(", ")
                }
                sb.append(entry.key)
                sb.append('=')
                sb.append(entry.value)
                first = false
            }
            return sb.append('}').toString()
        }

        @JvmStatic
        fun hashMapCapacity(expectedSize: Int): Int {
            // Sizes below 3 get one extra slot, so 0 gives 1 and 2 gives 3; larger sizes are
            // divided by 0.75, the default HashMap load factor, and rounded up, so 3 gives 4 and
            // 10 gives 14.
            if (expectedSize < 3) {
                d18.m(expectedSize, "expectedSize")
                return expectedSize + 1
            }
            // Sizes of 2^30 or more return Int.MAX_VALUE instead of dividing.
            return if (expectedSize < 1073741824) Math.ceil(expectedSize / 0.75).toInt() else Int.MAX_VALUE
        }

        @JvmStatic
        fun toIconCompat(icon: Icon): IconCompat {
            // Reverses toIcon for the types it handles: 2 becomes a resource IconCompat from
            // package and id, 4 and 6 store the URI string in mObj1, and every other type, the -1
            // failure value included, becomes IconCompat(-1) holding the Icon, so toIcon later
            // returns that same Icon object.
            val resourceType = getResourceType(icon)
            val iconCompat: IconCompat
            if (resourceType == 2) {
                // createWithResource receives null Resources, so only the package name and id
                // describe the drawable.
                return IconCompat.createWithResource(
                    null,
                    getResourcePackage(icon),
                    getResourceId(icon)
                )
            } else if (resourceType != 4) {
                if (resourceType != 6) {
                    iconCompat = IconCompat(-1)
                    iconCompat.mObj1 = icon
                    return iconCompat
                }
                val resourceUri: Uri = getResourceUri(icon)!!
                val uri = resourceUri.toString()
                iconCompat = IconCompat(6)
                iconCompat.mObj1 = uri
                return iconCompat
            } else {
                val resourceUri2: Uri = getResourceUri(icon)!!
                val uri2 = resourceUri2.toString()
                iconCompat = IconCompat(4)
                iconCompat.mObj1 = uri2
                return iconCompat
            }
        }

        @JvmStatic
        fun getViewModelCreationExtras(owner: bfe): w73 {
            return if (owner is hz5) {
                owner.defaultViewModelCreationExtras
            } else {
                u73.b
            }
        }

        @JvmStatic
        fun drawStar(
            scope: cy3, outline: o90, bounds: nka, color: Long,
            alpha: Float, caretState: em0
        ) {
            // The outline is reset through g and moved to the origin before e receives two scaled
            // points, where scale is caretState.b and every length goes through n0.
            outline.g()
            outline.a.moveTo(0.0f, 0.0f)
            val width = scope.n0(10.0f)
            val scale = caretState.b
            outline.e(width * scale / 2.0f, scope.n0(5.0f) * scale)
            outline.e(scope.n0(10.0f) * scale, 0.0f)
            // halfSide is half the smaller of c - a and d - b. With the upper float of bounds.d()
            // at 0, spans of 100 and 60 and a scaled n0(10) of 20, halfSide is 30, halfWidth 10
            // and x is 20, so the shape's scaled width runs from 20 to 40, centred on 30.
            val halfSide = Math.min(bounds.c - bounds.a, bounds.d - bounds.b) / 2.0f
            val halfWidth = scope.n0(10.0f) * scale / 2.0f
            val x = Float.fromBits((bounds.d() shr 32).toInt()) + halfSide - halfWidth
            val y = Float.fromBits((bounds.d() and 0xffffffffL).toInt()) - scope.n0(2.5f)
            // x and y are packed into one Long the same way bounds.d() is read: x's float bits in
            // the upper 32 and y's in the lower 32, with y masked so its sign bits cannot spill
            // into x.
            outline.j((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            // angle is caretState.a less n0(2.5), and it is given with G0() to rlf.x before O0
            // draws the outline with color and alpha.
            val angle = caretState.a - scope.n0(2.5f)
            val center = scope.G0()
            val transform = scope.t0()
            // The value read by p() goes back to jh0.x in finally, so it is passed even when x or
            // O0 throws; the h().h() call runs before the try and is not covered by it.
            val previousSize = transform.p()
            transform.h().h()
            try {
                (transform.b as rlf).x(angle, center)
                cy3.O0(scope, outline, color, alpha, zuc(scope.n0(2.5f), 0.0f, 0, 0, null, 30), 48)
            } finally {
                jh0.x(transform, previousSize)
            }
        }

        @JvmStatic
        fun mapEquals(obj: Any?, map: Map<*, *>): Boolean {
            // The identity check answers a map compared with itself; otherwise the entry sets
            // decide, so maps of different classes with equal mappings are equal, and any non-Map
            // obj, null included, gives false.
            if (map === obj) {
                return true
            }
            return if (obj is Map<*, *>) {
                map.entries == obj.entries
            } else false
        }

        @JvmStatic
        fun applyFontVariations(
            typeface: Typeface?,
            fontSettings: y95,
            context: Context
        ): Typeface? {
            val list = fontSettings.a
            // A null typeface returns null before anything else runs, and an empty settings list
            // returns the typeface unchanged without touching the shared Paint.
            if (typeface == null) {
                return null
            }
            if (list.isEmpty()) {
                return typeface
            }
            // One Paint is kept in oud.a and created on first use; its variation settings are
            // cleared with null before the new typeface is set, so settings from an earlier call
            // are not applied to this typeface.
            val localBox = oud.a
            var paint = localBox.get() as Paint?
            if (paint == null) {
                paint = Paint()
                localBox.set(paint)
            }
            paint.setFontVariationSettings(null)
            paint.setTypeface(typeface)
            val density = e29.H(context)
            // Configuration.fontWeightAdjustment exists only from API 31, and Int.MAX_VALUE there
            // marks an undefined adjustment; both cases count as 0.
            val fontWeightAdjustment =
                if (Build.VERSION.SDK_INT >= 31 &&
                    context.resources.configuration.fontWeightAdjustment != Int.MAX_VALUE
                ) {
                    context.resources.configuration.fontWeightAdjustment
                } else {
                    0
                }
            val str: String
            // With no adjustment zq7.a builds the string from the list and density; otherwise it
            // is built by hand so the wght axis can be shifted.
            if (fontWeightAdjustment == 0) {
                str = zq7.a(list, null, ne9(density), 31)
            } else {
                val size = list.size
                var result = ""
                var hasWeight = false
                // Each setting is written as its quoted axis tag, a space and its value, joined by
                // commas without spaces; a wght value has the adjustment added and goes to
                // kotlin.math.a.i with bounds 1 and 1000. For wght 400 then wdth 100 and an
                // adjustment of 300, that call receives 700, followed by ,'wdth' 100.0.
                for (index in 0 until size) {
                    val setting = list[index] as x95
                    val value: Float
                    if (setting.a() == "wght") {
                        value = kotlin.math.a.i(setting.b() + fontWeightAdjustment, 1.0f, 1000.0f)
                        hasWeight = true
                    } else {
                        value = setting.b()
                    }
                    if (index != 0) {
                        result = "$result,"
                    }
                    val axis = setting.a()
                    result = result + "'" + axis + "' " + value
                }
                // Without a wght entry, one is appended from 400 plus the adjustment, so an
                // adjustment of 300 on a list holding only wdth 100 appends ,'wght' with the value
                // derived from 700.
                if (!hasWeight) {
                    val weight = kotlin.math.a.i(fontWeightAdjustment + 400.0f, 1.0f, 1000.0f)
                    result = (if (list.isNotEmpty()) "$result," else result) + "'wght' " + weight
                }
                str = result
            }
            // The method returns the typeface the Paint holds after the settings string is
            // applied, which is the passed typeface if the Paint did not replace it.
            paint.setFontVariationSettings(str)
            return paint.typeface
        }

        @JvmStatic
        fun scrollableOrientationModifier(
            modifier: af8,
            state: ybb,
            orientation: Orientation,
            overscrollEffect: androidx.compose.foundation.c?,
            enabled: Boolean,
            reverseDirection: Boolean,
            flingBehavior: k45?,
            interactionSource: rl8?,
            bringIntoViewSpec: pk1?
        ): af8 {
            // The first step depends only on orientation: Vertical uses vb2.d and every other
            // orientation vb2.c, each applied to xe8.a through aq6.j. ubb then takes every
            // remaining argument plus false; overscrollEffect, flingBehavior, interactionSource
            // and bringIntoViewSpec may each be null.
            val vertical = Orientation.Vertical
            val companion = xe8.a
            return modifier.E(if (orientation == vertical) aq6.j(companion, vb2.d) else aq6.j(companion, vb2.c))
                .E(
                    ubb(
                        bringIntoViewSpec,
                        flingBehavior,
                        interactionSource,
                        state,
                        overscrollEffect,
                        orientation,
                        enabled,
                        reverseDirection,
                        false
                    )
                )
        }

        @JvmStatic
        fun WindowSizeAwareLayout(
            state: v9,
            onAction: (Any?) -> Unit,
            sheetState: androidx.compose.material3.a0,
            modifier: af8?,
            composer: km2,
            changed: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(-1467484017)
            // Parameters occupy three-bit fields from bit 1 upward: state at 0xe, onAction at
            // 0x70. A field takes its higher value (4 or 32) when h returns true and its lower (2
            // or 16) otherwise; onAction's field is filled only when changed leaves it empty, and
            // 0xc00 is always set for the field at bits 10-12.
            val flags = (if (composerImpl.h(state)) 4 else 2) or changed
            val dirty = (if ((changed and 0x30) == 0) flags or (if (composerImpl.h(onAction)) 32 else 16) else flags) or 0xc00
            val resultModifier: af8?
            if (composerImpl.R(dirty and 1, (dirty and 0x493) != 1170)) {
                val first = x60.U(1620864455, d8(0, onAction), composerImpl)
                val second = x60.U(2044022113, ptb(2, state as Any, onAction as Any), composerImpl)
                // The value read through j(en2.p) as gj7 is split by mw3.a and mw3.b for iw3.a; a
                // result of zero or more picks we1.a and a negative one i02.a, both receiving the
                // same two lambdas, sheetState, xe8.a and 224694.
                val size = (composerImpl.j(en2.p) as gj7).a()
                val comparison = iw3.a(mw3.a(size), mw3.b(size))
                val companion = xe8.a
                if (comparison >= 0) {
                    // Each branch has its own a0 number and ends with q(false), so the two layouts
                    // are bracketed by different numbers.
                    composerImpl.a0(656563554)
                    we1.a(first, second, sheetState, companion, composerImpl, 224694)
                    composerImpl.q(false)
                } else {
                    composerImpl.a0(656840260)
                    i02.a(first, second, sheetState, companion, composerImpl, 224694)
                    composerImpl.q(false)
                }
                resultModifier = companion
            } else {
                composerImpl.U()
                resultModifier = modifier
            }
            // s() is read after either path; when non-null its d receives p7 built from the
            // arguments and the original changed value, not dirty, with resultModifier in the
            // modifier position.
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = p7(state, onAction, sheetState, resultModifier, changed, 1)
            }
        }

        @JvmStatic
        fun BadgeSurface(
            containerColor: Long,
            contentColor: Long,
            modifier: af8?,
            text: String,
            iconRes: Int?,
            composer: km2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(-1811463551)
            // Each parameter's field is filled only when changed leaves it empty: containerColor
            // 0xe, contentColor 0x70, modifier 0x380, text 0x1c00, iconRes 0xe000, and a sixth
            // field at 0x30000 fed by g(true).
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.e(containerColor)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.e(contentColor)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(text)) 2048 else 1024)
            }
            // Bit 0x10 of defaults marks iconRes as not given: its field is forced to 0x6000, and
            // icon becomes null inside the body whatever value was passed.
            val iconDefault = defaults and 0x10
            var icon = iconRes
            if (iconDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.f(iconRes)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(true)) 131072 else 65536)
            }
            // 0x12493 against 74898 (0x12492) tests bit 0 and the low bit of all six fields, as in
            // WindowSizeAwareLayout.
            if (composerImpl.R(dirty and 1, (0x12493 and dirty) != 74898)) {
                if (iconDefault != 0) {
                    icon = null
                }
                val colorScheme = e68.a
                mg2.b(0.12f, (composerImpl.j(colorScheme) as a68).a.q)
                mg2.b(0.38f, (composerImpl.j(colorScheme) as a68).a.q)
                // f7b.g(true) is created only when M() returns jm2.a, so later runs pass the same
                // rm8 to b48.
                var remembered = composerImpl.M()
                if (remembered === jm2.a) {
                    remembered = f7b.g(true)
                    composerImpl.k0(remembered)
                }
                val visibleState = remembered as rm8
                // nxc.a receives the modifier after gfc.b with 20, a shape read through pjd.b,
                // both colours, and content from b48 holding icon, text and visibleState.
                nxc.a(
                    gfc.b(modifier, 0.0f, 20.0f, 1), (composerImpl.j(pjd.b) as bwe).d, containerColor, contentColor,
                    0.0f, 0.0f, null,
                    x60.U(576157084, b48(icon, 7, text, visibleState), composerImpl), composerImpl, 12582912, 112
                )
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // c31 captures icon after the default has been applied, together with the original
                // changed and defaults.
                scope.d = c31(containerColor, contentColor, modifier, text, icon, changed, defaults)
            }
        }

        @JvmStatic
        fun Badge(
            color: Long,
            modifier: af8?,
            text: String,
            iconRes: Int?,
            visible: Boolean,
            composer: km2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(-979174038)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.e(color)) 4 else 2) or changed
            } else {
                changed
            }
            // Bit 2 of defaults marks modifier as not given, forcing its field to 0x30 and xe8.a
            // in the body; bit 8 does the same for iconRes with 0xc00 and null. The visible field
            // 0x6000 is always forced, so visible never takes part in the R test.
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(text)) 256 else 128)
            }
            val iconDefault = defaults and 8
            var icon = iconRes
            if (iconDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(iconRes)) 2048 else 1024)
            }
            val flags = dirty or 0x6000
            var visibleValue = visible
            val resultModifier: af8?
            if (composerImpl.R(flags and 1, (flags and 0x2493) != 9362)) {
                resultModifier = if (modifierDefault != 0) xe8.a else modifier
                if (iconDefault != 0) {
                    icon = null
                }
                // Shifting left 3 moves fields into BadgeSurface's layout: modifier 0x70 becomes
                // 0x380, text 0x380 becomes 0x1c00, iconRes 0x1c00 becomes 0xe000, and the forced
                // visible bits 0xe000 become 0x70000. color keeps 0xe as containerColor, and the
                // contentColor slot 0x70 stays empty, so BadgeSurface fills it itself from the
                // zg2.b result.
                val colorBits = flags and 0xe
                val contentColor = zg2.b(color, composerImpl)
                val shifted = flags shl 3
                BadgeSurface(
                    color, contentColor, resultModifier, text, icon, composerImpl,
                    (shifted and 0x70000) or (colorBits or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted)),
                    0
                )
                // b31 receives true whenever the body runs and the passed visible when U() runs
                // instead.
                visibleValue = true
            } else {
                composerImpl.U()
                resultModifier = modifier
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = b31(color, resultModifier, text, icon, visibleValue, changed, defaults)
            }
        }

        @JvmStatic
        fun SpinnerIndicator(
            progress: w45,
            color: Long,
            composer: km2,
            changed: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(-1353562852)
            // Both fields are filled without consulting changed: progress at 0xe through f and
            // color at 0x70 through e.
            val dirty = (if (composerImpl.f(progress)) 4 else 2) or changed or (if (composerImpl.e(color)) 32 else 16)
            if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
                // The path from s90.a, with i(1) applied, is made once and reused; the object
                // ljc.a builds from t08(progress, 28) is also made once, so a later progress value
                // does not rebuild it.
                var rememberedPath = composerImpl.M()
                val empty = jm2.a
                if (rememberedPath === empty) {
                    val newPath = s90.a()
                    rememberedPath = newPath
                    newPath.i(1)
                    composerImpl.k0(rememberedPath)
                }
                val path = rememberedPath as o90
                var derived = composerImpl.M()
                if (derived === empty) {
                    derived = ljc.a(t08(progress, 28))
                    composerImpl.k0(derived)
                }
                // The value is read as a Number and converted to Float before xc0.b, so a
                // non-numeric value throws ClassCastException.
                val animatedValue = xc0.b(
                    ((derived as gpc).value as Number).toFloat(), dv1.Y(composerImpl, 3), null, composerImpl, 0, 28
                )
                val progressBits = dirty and 0xe
                // progressChanged is true when progress's field holds 4, the value written when
                // f(progress) was true; it drives both the semantics rebuild and the draw-block
                // rebuild.
                val progressChanged = progressBits == 4
                var semantics = composerImpl.M()
                if (progressChanged || semantics === empty) {
                    semantics = k09(progress, 23)
                    composerImpl.k0(semantics)
                }
                val semanticsBlock = semantics as (Any?) -> Unit
                val modifier = gfc.i(l1c.a(xe8.a, semanticsBlock), 16.0f)
                // Non-short-circuit on purpose: every changed() call has to run.
                val invalid = ((dirty and 0x70) == 32) or (progressChanged or composerImpl.f(animatedValue)) or composerImpl.h(path)
                var drawBlock = composerImpl.M()
                // bd1 captures progress, animatedValue, color and path, and is rebuilt when
                // color's field reads 32, progress changed, f(animatedValue) is true or h(path) is
                // true; otherwise the stored block is reused.
                if (invalid || drawBlock === empty) {
                    val block = bd1(progress, animatedValue, color, path, 2)
                    composerImpl.k0(block)
                    drawBlock = block
                }
                d7e.a(0, composerImpl, modifier, drawBlock as (Any?) -> Unit)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = ls3(progress, color, changed)
            }
        }

        @JvmStatic
        fun CountBadge(
            color: Long,
            count: Int,
            modifier: af8?,
            visible: Boolean,
            composer: km2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(851330221)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.e(color)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.d(count)) 32 else 16)
            }
            // Bit 4 of defaults marks modifier as not given, forcing its field to 0x180 and xe8.a
            // in the body; the visible field 0xc00 is always forced.
            val modifierDefault = defaults and 4
            var resultModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            val flags = dirty or 0xc00
            var visibleValue = visible
            if (composerImpl.R(flags and 1, (flags and 0x493) != 1170)) {
                if (modifierDefault != 0) {
                    resultModifier = xe8.a
                }
                val text: String
                // Counts above 50 show the text from m33.k with a fixed resource value, while 50
                // and below, zero and negatives included, show count.toString(): 7 gives "7" and
                // 51 gives the m33.k text. The else branch calls a0 and q(false) itself.
                if (count > 50) {
                    text = m33.k(composerImpl, 196891637, 2131952026, composerImpl, false)
                } else {
                    composerImpl.a0(196960085)
                    composerImpl.q(false)
                    text = count.toString()
                }
                // flags and 0x38e passes color's field (0xe) as containerColor and modifier's
                // (0x380) unchanged; the count field is dropped, and the visible field moves from
                // 0xc00 to 0x70000 by shifting left 6. defaults 16 tells BadgeSurface that iconRes
                // was not given, so it uses null.
                BadgeSurface(
                    color, zg2.b(color, composerImpl), resultModifier, text, null, composerImpl,
                    ((flags shl 6) and 0x70000) or (flags and 0x38e), 16
                )
                visibleValue = true
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = d31(color, count, resultModifier, visibleValue, changed, defaults)
            }
        }

        @JvmStatic
        fun DropdownSelector(
            title: String,
            options: List<*>,
            onSelect: (Any?) -> Unit,
            modifier: af8?,
            composer: km2,
            changed: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(-41256644)
            var flags = if ((changed and 6) == 0) {
                (if (composerImpl.f(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // options goes through f when bit 0x40 of changed is clear and through h when it
                // is set; onSelect always uses h, and the modifier field 0xc00 is forced.
                flags = flags or
                    (if (if ((changed and 0x40) == 0) composerImpl.f(options) else composerImpl.h(options)) 32 else 16)
            }
            val dirty = (if ((changed and 0x180) == 0) flags or (if (composerImpl.h(onSelect)) 256 else 128) else flags) or 0xc00
            val resultModifier: af8?
            if (composerImpl.R(dirty and 1, (dirty and 0x493) != 1170)) {
                val inputs = arrayOfNulls<Any>(0)
                var factory = composerImpl.M()
                val empty = jm2.a
                if (factory === empty) {
                    factory = al4(22)
                    composerImpl.k0(factory)
                }
                // chf.H receives no inputs and the al4(22) factory, which is itself made once; its
                // result is cast to rm8, whose value is later read as a Boolean.
                val expanded = chf.H(inputs, factory as () -> Any?, composerImpl, 48) as rm8
                val measurePolicy = hf1.c(wha.b, false)
                val keyHash = composerImpl.U.hashCode()
                val localMap = composerImpl.l()
                val companion = xe8.a
                val materialized = dv1.O(composerImpl, companion)
                // The calls run in a fixed order: e0, then k with androidx.compose.ui.node.b.S
                // when T is true or n0 otherwise, then s0b.h with the measure policy, local map
                // and key hash, s0b.g, and s0b.h with the materialized modifier; q(true) follows
                // the children. Every layout block in this companion repeats this order.
                composerImpl.e0()
                if (composerImpl.T) {
                    composerImpl.k(androidx.compose.ui.node.b.S)
                } else {
                    composerImpl.n0()
                }
                s0b.h(composerImpl, measurePolicy, xw7.m)
                s0b.h(composerImpl, localMap, xw7.l)
                s0b.h(composerImpl, keyHash, xw7.n)
                s0b.g(composerImpl)
                s0b.h(composerImpl, materialized, xw7.k)
                // toggle (jl with 13) and dismiss (jl with 14) are rebuilt whenever f(expanded) is
                // true; select is also rebuilt when onSelect's field reads 256.
                val toggleChanged = composerImpl.f(expanded)
                var toggle = composerImpl.M()
                if (toggleChanged || toggle === empty) {
                    toggle = jl(expanded, 13)
                    composerImpl.k0(toggle)
                }
                // (dirty shl 3) and 0x70 moves title's field from bits 1-3 to 4-6 for e29.M, and
                // later (dirty shl 6) and 0x1c00 moves options from bits 4-6 to 10-12, the slot of
                // its fourth position in e29.N.
                e29.M((dirty shl 3) and 0x70, composerImpl, null, title, toggle as () -> Unit)
                val isExpanded = expanded.value as Boolean
                val dismissChanged = composerImpl.f(expanded)
                var dismiss = composerImpl.M()
                if (dismissChanged || dismiss === empty) {
                    dismiss = jl(expanded, 14)
                    composerImpl.k0(dismiss)
                }
                val onDismiss = dismiss as () -> Unit
                val selectChanged = ((dirty and 0x380) == 256) or composerImpl.f(expanded)
                var select = composerImpl.M()
                if (selectChanged || select === empty) {
                    select = xm1(onSelect, expanded, 3)
                    composerImpl.k0(select)
                }
                e29.N(isExpanded, onDismiss, select as (Any?) -> Unit, options, null, composerImpl, (dirty shl 6) and 0x1c00, 16)
                composerImpl.q(true)
                resultModifier = companion
            } else {
                composerImpl.U()
                resultModifier = modifier
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = ns4(title, options, onSelect, resultModifier, changed)
            }
        }

        @JvmStatic
        fun DropdownSelectorRow(
            firstTitle: String,
            firstOptions: List<*>,
            secondTitle: String,
            secondOptions: List<*>,
            onSelect: (Any?) -> Unit,
            modifier: af8?,
            composer: km2,
            changed: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(1915163178)
            // All five fields are filled regardless of changed, and the modifier field 0x30000 is
            // always forced.
            val dirty = changed or (if (composerImpl.f(firstTitle)) 4 else 2) or
                (if (composerImpl.f(firstOptions)) 32 else 16) or
                (if (composerImpl.f(secondTitle)) 256 else 128) or
                (if (composerImpl.f(secondOptions)) 2048 else 1024) or
                (if (composerImpl.h(onSelect)) 16384 else 8192) or 0x30000
            val resultModifier: af8?
            if (composerImpl.R(dirty and 1, (0x12493 and dirty) != 74898)) {
                val spacing = pjd.d
                composerImpl.j(spacing) as cwe
                val companion = xe8.a
                val padded = ds5.K(companion, 16.0f, 0.0f, 2)
                composerImpl.j(spacing) as cwe
                val rowModifier = ds5.M(padded, 0.0f, 0.0f, 0.0f, 8.0f, 7)
                val rowPolicy = l0b.a(rl0.a, wha.k, composerImpl, 0)
                val keyHash = composerImpl.U.hashCode()
                val localMap = composerImpl.l()
                val materialized = dv1.O(composerImpl, rowModifier)
                composerImpl.e0()
                if (composerImpl.T) {
                    composerImpl.k(androidx.compose.ui.node.b.S)
                } else {
                    composerImpl.n0()
                }
                s0b.h(composerImpl, rowPolicy, xw7.m)
                s0b.h(composerImpl, localMap, xw7.l)
                s0b.h(composerImpl, keyHash, xw7.n)
                s0b.g(composerImpl)
                s0b.h(composerImpl, materialized, xw7.k)
                val shifted = dirty shr 6
                // The first call keeps firstTitle and firstOptions in bits 1-6 (0x7e) and takes
                // onSelect from bits 13-15 shifted right 6 into 7-9. The second shifts everything
                // right 6: secondTitle moves from 7-9 to 1-3, secondOptions from 10-12 to 4-6 and
                // onSelect to 7-9. Both pass null as modifier, with r9b.c between them.
                DropdownSelector(firstTitle, firstOptions, onSelect, null, composerImpl, (dirty and 0x7e) or (shifted and 0x380))
                r9b.c(null, composerImpl, 0, 1)
                DropdownSelector(secondTitle, secondOptions, onSelect, null, composerImpl, shifted and 0x3fe)
                composerImpl.q(true)
                resultModifier = companion
            } else {
                composerImpl.U()
                resultModifier = modifier
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = q7(firstTitle, firstOptions, secondTitle, secondOptions, onSelect, resultModifier, changed)
            }
        }

        @JvmStatic
        fun AdListItemCard(
            title: String,
            subtitle: String?,
            mainImage: ImageConfig?,
            thumbnails: ThumbnailImagesConfig?,
            secondaryImage: ImageConfig?,
            primaryText: String?,
            secondaryText: String?,
            tertiaryText: String?,
            tracking: wqb?,
            saveState: ck4?,
            onSaveClick: () -> Unit,
            badgeCount: Int?,
            attributes: List<*>?,
            highlights: List<*>?,
            labels: List<*>?,
            actions: List<*>,
            backgroundType: BackgroundColorType?,
            badgeImage: ImageConfig?,
            extras: ai9?,
            onClick: () -> Unit,
            onSecondaryClick: () -> Unit,
            onTertiaryClick: () -> Unit,
            onAction: (Any?) -> Unit,
            modifier: af8?,
            composer: km2,
            changed: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(-1864938544)
            // Twenty-four parameters need more than one Int of three-bit fields, so they are
            // spread over dirty, dirty2 and dirty3; tracking gets no field, leaving bits 25-27 of
            // dirty empty unless changed sets them.
            var dirty = changed or (if (composerImpl.f(title)) 4 else 2) or
                (if (composerImpl.f(subtitle)) 32 else 16) or
                (if (composerImpl.f(mainImage)) 256 else 128) or
                (if (composerImpl.f(thumbnails)) 2048 else 1024)
            dirty = dirty or (if (composerImpl.f(secondaryImage)) 16384 else 8192)
            dirty = dirty or (if (composerImpl.f(primaryText)) 131072 else 65536)
            dirty = dirty or (if (composerImpl.f(secondaryText)) 1048576 else 524288)
            dirty = dirty or (if (composerImpl.f(tertiaryText)) 8388608 else 4194304)
            dirty = dirty or (if (composerImpl.f(saveState)) 536870912 else 268435456)
            // backgroundType is compared by ordinal through d, a null value counting as -1.
            val dirty2 = (if (composerImpl.h(onSaveClick)) 4 else 2) or
                (if (composerImpl.f(badgeCount)) 32 else 16) or
                (if (composerImpl.f(attributes)) 256 else 128) or
                (if (composerImpl.f(highlights)) 2048 else 1024) or
                (if (composerImpl.f(labels)) 16384 else 8192) or
                (if (composerImpl.f(actions)) 131072 else 65536) or
                (if (composerImpl.d(backgroundType?.ordinal ?: -1)) 1048576 else 524288) or
                (if (composerImpl.f(badgeImage)) 8388608 else 4194304) or
                (if (composerImpl.f(extras)) 67108864 else 33554432) or
                (if (composerImpl.h(onClick)) 536870912 else 268435456)
            val dirty3 = (if (composerImpl.h(onSecondaryClick)) 4 else 2) or
                (if (composerImpl.h(onTertiaryClick)) 32 else 16) or
                (if (composerImpl.h(onAction)) 256 else 128) or
                (if (composerImpl.f(modifier)) 2048 else 1024)
            // The body is skipped only when all three words pass: dirty against 0x10492493, which
            // leaves out bit 25 of the tracking slot, dirty2 against 0x12492493 and dirty3 against
            // 0x493.
            if (composerImpl.R(
                    dirty and 1,
                    (dirty and 0x10492493) != 273228946 || (dirty2 and 0x12492493) != 306783378 || (dirty3 and 0x493) != 1170
                )
            ) {
                // vv4 over saveState and onSaveClick is rebuilt when saveState's field reads 2^29,
                // its higher value, or onSaveClick's field reads 4.
                val invalid = ((dirty and 0x70000000) == 536870912) || ((dirty2 and 0xe) == 4)
                var semantics = composerImpl.M()
                if (invalid || semantics === jm2.a) {
                    semantics = vv4(6, saveState, onSaveClick)
                    composerImpl.k0(semantics)
                }
                // nxc.d receives onClick, the modifier with the semantics lambda through l1c.b, a
                // colour from s3d.x for backgroundType and content from pp5 holding most
                // parameters; (dirty2 shr 27) and 0xe moves onClick's field from bits 28-30 down
                // to 1-3, matching its first position.
                nxc.d(
                    onClick, l1c.b(modifier, false, semantics as (Any?) -> Unit), false, null,
                    s3d.x(backgroundType, composerImpl), 0L, 0.0f, 0.0f, null,
                    null,
                    x60.U(
                        -1132954149,
                        pp5(
                            badgeCount, attributes, highlights, extras, saveState, onSaveClick, onClick,
                            onSecondaryClick, onTertiaryClick, onAction, thumbnails, title, subtitle, mainImage,
                            secondaryImage, primaryText, secondaryText, tertiaryText, labels, actions, badgeImage, 1
                        ), composerImpl
                    ), composerImpl, (dirty2 shr 27) and 0xe, 1004
                )
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = op5(
                    title, subtitle, mainImage, thumbnails, secondaryImage, primaryText, secondaryText,
                    tertiaryText, tracking, saveState, onSaveClick, badgeCount, attributes, highlights, labels,
                    actions, backgroundType, badgeImage, extras, onClick, onSecondaryClick, onTertiaryClick,
                    onAction, modifier, changed
                )
            }
        }

        @JvmStatic
        fun ActionCard(
            onClick: () -> Unit,
            title: String,
            onDismiss: () -> Unit,
            content: wgd,
            modifier: af8?,
            subtitle: String?,
            onSecondaryClick: (() -> Unit)?,
            composer: km2,
            changed: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(-716986602)
            // Every field is filled regardless of changed; beside the seven parameters the fixed
            // bits 0x180000 and 0x30000000 are set, and the fields at bits 13-18 come only from
            // changed.
            val dirty = changed or (if (composerImpl.h(onClick)) 4 else 2) or
                (if (composerImpl.f(title)) 32 else 16) or
                (if (composerImpl.h(onDismiss)) 256 else 128) or
                (if (composerImpl.f(content)) 2048 else 1024) or 0x180000 or
                (if (composerImpl.f(subtitle)) 8388608 else 4194304) or
                (if (composerImpl.h(onSecondaryClick)) 67108864 else 33554432) or 0x30000000
            val resultModifier: af8?
            if (composerImpl.R(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composerImpl.a0(-874559609)
                composerImpl.q(false)
                // content reaches im0.c only inside the qk6 lambda, and im0.c receives xe8.a in
                // the modifier position, the same value later recorded through z62.
                val body = x60.U(655155667, qk6(content, 2), composerImpl)
                // shifted moves subtitle from bits 22-24 to 13-15 and onSecondaryClick from 25-27
                // to 16-18, the slots of im0.c's fifth and sixth positions; onClick, title and
                // onDismiss keep bits 1-9.
                val shifted = dirty shr 9
                val companion = xe8.a
                im0.c(
                    onClick, title, onDismiss, companion, subtitle, onSecondaryClick, null, body, composerImpl,
                    (dirty and 0xe) or 0x6000000 or (dirty and 0x70) or (dirty and 0x380) or 0xc00 or
                        (0xe000 and shifted) or (shifted and 0x70000),
                    64
                )
                resultModifier = companion
            } else {
                composerImpl.U()
                resultModifier = modifier
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = z62(onClick, title, onDismiss, content, resultModifier, subtitle, onSecondaryClick, changed, 2)
            }
        }

        @JvmStatic
        fun ImageCard(
            title: String,
            subtitle: String?,
            image: ImageConfig,
            secondImage: ImageConfig,
            label: String,
            thirdImage: ImageConfig?,
            onClick: () -> Unit,
            onSecondaryClick: () -> Unit,
            modifier: af8,
            composer: km2,
            changed: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(-1411840355)
            // All nine fields are filled regardless of changed, from title at 0xe up to modifier
            // at bits 25-27.
            val dirty = changed or (if (composerImpl.f(title)) 4 else 2) or
                (if (composerImpl.f(subtitle)) 32 else 16) or
                (if (composerImpl.f(image)) 256 else 128) or
                (if (composerImpl.f(secondImage)) 2048 else 1024) or
                (if (composerImpl.f(label)) 16384 else 8192) or
                (if (composerImpl.f(thirdImage)) 131072 else 65536) or
                (if (composerImpl.h(onClick)) 1048576 else 524288) or
                (if (composerImpl.h(onSecondaryClick)) 8388608 else 4194304) or
                (if (composerImpl.f(modifier)) 67108864 else 33554432)
            // 0x2492493 against 38347922 (0x2492492) tests bit 0 and the low bit of all nine
            // fields.
            if (composerImpl.R(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                composerImpl.j(pjd.d) as cwe
                // The card modifier is the caller's after ds5.I with 8, plus the td8(26) semantics
                // lambda, which is created once and never rebuilt.
                val padded = ds5.I(modifier, 8.0f)
                var semantics = composerImpl.M()
                if (semantics === jm2.a) {
                    semantics = td8(26)
                    composerImpl.k0(semantics)
                }
                val cardModifier = l1c.b(padded, false, semantics as (Any?) -> Unit)
                val containerColor = (composerImpl.j(e68.a) as a68).a.F
                // (dirty shr 18) and 0xe moves onClick's field from bits 19-21 to 1-3, its first
                // position in nxc.d; the z62 content lambda captures the images, texts and
                // onSecondaryClick, but not onClick.
                nxc.d(
                    onClick, cardModifier, false, (composerImpl.j(pjd.b) as bwe).b, containerColor, 0L, 0.0f, 0.0f,
                    null, null,
                    x60.U(-503340430, z62(image, thirdImage, title, subtitle, label, secondImage, onSecondaryClick, 5), composerImpl),
                    composerImpl, (dirty shr 18) and 0xe, 996
                )
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = yr8(title, subtitle, image, secondImage, label, thirdImage, onClick, onSecondaryClick, modifier, changed)
            }
        }

        @JvmStatic
        fun OutlinedActionButton(
            onClick: () -> Unit,
            contentColor: Long,
            text: String,
            modifier: af8?,
            enabled: Boolean,
            iconRes: Int?,
            composer: km2,
            changed: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(351056489)
            // Six fields, each filled only when changed leaves it empty: onClick 0xe, contentColor
            // 0x70, text 0x380, modifier 0x1c00, enabled 0xe000 and iconRes 0x70000.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.e(contentColor)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(text)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(enabled)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.f(iconRes)) 131072 else 65536)
            }
            if (composerImpl.R(dirty and 1, (0x12493 and dirty) != 74898)) {
                composerImpl.j(pjd.d) as cwe
                val padding = xi9(16.0f, 0.0f, 16.0f, 0.0f)
                val colors = jo1.b(lo1.c(composerImpl), 0L, contentColor, 13)
                val borderColor: Long
                // When enabled, contentColor also serves as the line colour for e42.a; when
                // disabled, mg2.b with 0.12 and colour q from e68.a is used instead, each branch
                // with its own a0 number.
                if (enabled) {
                    composerImpl.a0(-1937114539)
                    composerImpl.q(false)
                    borderColor = contentColor
                } else {
                    composerImpl.a0(-1937112634)
                    borderColor = mg2.b(0.12f, (composerImpl.j(e68.a) as a68).a.q)
                    composerImpl.q(false)
                }
                val border = e42.a(1.0f, borderColor)
                // material3.e.h takes onClick's field unchanged and enabled's moved from bits
                // 13-15 to 7-9 by shr 6, its third position; gfc.b applies 48 to the modifier, and
                // the vg9 content lambda holds iconRes and text.
                androidx.compose.material3.e.h(
                    onClick, gfc.b(modifier, 0.0f, 48.0f, 1), enabled, (composerImpl.j(pjd.b) as bwe).d, colors,
                    border, padding,
                    x60.U(-1110540617, vg9(iconRes, text, 0), composerImpl), composerImpl,
                    (dirty and 0xe) or 0x30000000 or ((dirty shr 6) and 0x380), 288
                )
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = wg9(onClick, contentColor, text, modifier, enabled, iconRes, changed)
            }
        }

        @JvmStatic
        fun PullToRefreshBox(
            isRefreshing: Boolean,
            onRefresh: () -> Unit,
            modifier: af8,
            state: androidx.compose.material3.pulltorefresh.c,
            contentAlignment: z30?,
            indicator: (Any?, Any?, Any?) -> Any?,
            enabled: Boolean,
            threshold: Float,
            content: ComposableLambdaImpl,
            composer: km2,
            changed: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(492221845)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(isRefreshing)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onRefresh)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            // state's field is filled only when changed leaves 0xc00 empty; contentAlignment's
            // field 0x6000 is forced, and 0xd80000 forces the enabled and threshold fields at bits
            // 19-24.
            val withState = (if ((changed and 0xc00) == 0) dirty or (if (composerImpl.f(state)) 2048 else 1024) else dirty) or 0x6000
            var flags = (if ((0x30000 and changed) == 0) withState or (if (composerImpl.h(indicator)) 131072 else 65536) else withState) or 0xd80000
            if ((0x6000000 and changed) == 0) {
                flags = flags or (if (composerImpl.h(content)) 67108864 else 33554432)
            }
            var alignment = contentAlignment
            var enabledValue = enabled
            var thresholdValue = threshold
            if (composerImpl.R(flags and 1, (0x2492493 and flags) != 38347922)) {
                // Between W() and r(), when bit 0 of changed is set and y() is false, U() is
                // called and the passed contentAlignment, enabled and threshold are kept;
                // otherwise all three become wha.b, true and i9a.c, whatever the caller passed.
                composerImpl.W()
                if ((changed and 1) != 0 && !composerImpl.y()) {
                    composerImpl.U()
                } else {
                    alignment = wha.b
                    thresholdValue = i9a.c
                    enabledValue = true
                }
                composerImpl.r()
                // The pulltorefresh element receives isRefreshing, onRefresh, the resolved
                // enabled, state and resolved threshold, and is chained onto the caller's
                // modifier.
                val refreshModifier = modifier.E(
                    androidx.compose.material3.pulltorefresh.a(isRefreshing, onRefresh, enabledValue, state, thresholdValue)
                )
                val boxPolicy = hf1.c(alignment, false)
                val keyHash = composerImpl.U.hashCode()
                val localMap = composerImpl.l()
                val materialized = dv1.O(composerImpl, refreshModifier)
                composerImpl.e0()
                if (composerImpl.T) {
                    composerImpl.k(androidx.compose.ui.node.b.S)
                } else {
                    composerImpl.n0()
                }
                s0b.h(composerImpl, boxPolicy, xw7.m)
                s0b.h(composerImpl, localMap, xw7.l)
                s0b.h(composerImpl, keyHash, xw7.n)
                s0b.g(composerImpl)
                s0b.h(composerImpl, materialized, xw7.k)
                // content and indicator each get 6 in their low bits plus a field at 0x70:
                // content's from bits 25-27 via shr 21, indicator's from bits 16-18 via shr 12.
                // Both receive lf1.a, and indicator is invoked after content.
                val contentFlags: Int = ((flags shr 21) and 0x70) or 6
                val boxScope = lf1.a
                content.invoke(boxScope, composerImpl, contentFlags)
                indicator.invoke(boxScope, composerImpl, ((flags shr 12) and 0x70) or 6)
                composerImpl.q(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // j9a records the resolved alignment, enabled and threshold, which may differ from
                // the values passed in.
                scope.d = j9a(isRefreshing, onRefresh, modifier, state, alignment, indicator, enabledValue, thresholdValue, content, changed)
            }
        }

        @JvmStatic
        fun BottomSheetSelector(
            list: List<ipa>,
            selectedIndex: Int?,
            onSelect: (Any?) -> Unit,
            onDismiss: () -> Unit,
            modifier: af8?,
            composer: km2,
            changed: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(-753469073)
            // All fields are filled regardless of changed, and the modifier field 0x6000 is
            // forced.
            val dirty = changed or (if (composerImpl.f(list)) 4 else 2) or
                (if (composerImpl.f(selectedIndex)) 32 else 16) or
                (if (composerImpl.h(onSelect)) 256 else 128) or
                (if (composerImpl.h(onDismiss)) 2048 else 1024) or 0x6000
            val resultModifier: af8?
            if (composerImpl.R(dirty and 1, (dirty and 0x2493) != 9362)) {
                val listBits = dirty and 0xe
                val listChanged = listBits == 4
                var labels = composerImpl.M()
                val empty = jm2.a
                // Labels are the b of each list element, recomputed only when list's field reads
                // 4; an empty list gives an empty label list.
                if (listChanged || labels === empty) {
                    labels = list.map { it.b }
                    composerImpl.k0(labels)
                }
                val labelList = labels as List<*>
                val sheetState = r9c.b(SheetValue.Hidden, null, composerImpl, 6, 6)
                // z8 captures both list and onSelect, so it is rebuilt when onSelect's field reads
                // 256 or list changed.
                val selectChanged = ((dirty and 0x380) == 256) || listChanged
                var select = composerImpl.M()
                if (selectChanged || select === empty) {
                    select = z8(list, onSelect)
                    composerImpl.k0(select)
                }
                // (dirty shl 3) and 0x380 moves selectedIndex from bits 4-6 to 7-9, its third
                // position in nza.b, and (dirty shr 9) and 0xe moves onDismiss from bits 10-12 to
                // 1-3, its first.
                nza.b(
                    onDismiss, select as (Any?) -> Unit, selectedIndex, sheetState, labelList, composerImpl,
                    ((dirty shl 3) and 0x380) or ((dirty shr 9) and 0xe) or 0x30000
                )
                resultModifier = xe8.a
            } else {
                composerImpl.U()
                resultModifier = modifier
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = o7(list, selectedIndex, onSelect, onDismiss, resultModifier, changed, 14)
            }
        }

        @JvmStatic
        fun InfoRow(
            images: ThumbnailImagesConfig,
            modifier: af8?,
            composer: km2,
            changed: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(-1780289268)
            // images uses the 0xe field and modifier's 0x30 field is forced; 0x13 against 18 tests
            // bit 0 and those two fields.
            val dirty = (if (composerImpl.f(images)) 4 else 2) or changed or 0x30
            var resultModifier = modifier
            if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
                val companion = xe8.a
                val fillWidth = gfc.d(companion, 1.0f)
                composerImpl.j(pjd.d) as cwe
                val rowPolicy = l0b.a(ol0(8.0f, true, ra4(4)), wha.k, composerImpl, 0)
                val keyHash = composerImpl.U.hashCode()
                val localMap = composerImpl.l()
                val materialized = dv1.O(composerImpl, fillWidth)
                composerImpl.e0()
                if (composerImpl.T) {
                    composerImpl.k(androidx.compose.ui.node.b.S)
                } else {
                    composerImpl.n0()
                }
                s0b.h(composerImpl, rowPolicy, xw7.m)
                s0b.h(composerImpl, localMap, xw7.l)
                s0b.h(composerImpl, keyHash, xw7.n)
                s0b.g(composerImpl)
                s0b.h(composerImpl, materialized, xw7.k)
                // Three LabeledImageRow calls draw images.a, images.b and images.c in that order,
                // each with a null modifier and changed 6.
                LabeledImageRow(images.a, null, composerImpl, 6)
                LabeledImageRow(images.b, null, composerImpl, 6)
                LabeledImageRow(images.c, null, composerImpl, 6)
                composerImpl.q(true)
                resultModifier = companion
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = xz4(images, resultModifier, changed, 2)
            }
        }

        @JvmStatic
        fun LabeledImageRow(
            image: ImageConfig,
            modifier: af8?,
            composer: km2,
            changed: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(-877487033)
            // image's field sits at 0x70 rather than 0xe, and modifier's 0x180 is forced; 0x93
            // against 146 also includes bit 1, which the value 6 from InfoRow sets.
            val dirty = (if (composerImpl.f(image)) 32 else 16) or changed or 0x180
            var resultModifier = modifier
            if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
                val weight = 1.0f
                if (!(1.0f > 0.0)) {
                    om6.a("invalid weight; must be greater than zero")
                }
                // The modifier chain is og7 with weight 1 and true, then e42.f with the
                // LANDSCAPE_4X3 ratio value, then aq6.j with shape b read through pjd.b.
                val imageModifier = aq6.j(
                    e42.f(
                        og7(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                        AdImageAspectRatio.LANDSCAPE_4X3.value
                    ),
                    (composerImpl.j(pjd.b) as bwe).b
                )
                val placeholder = image.d
                // e42.c receives image.a, that modifier and image.d in its fourth position.
                e42.c(image.a, imageModifier, null, placeholder, false, composerImpl, 0, 20)
                resultModifier = xe8.a
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = o12(image, resultModifier, changed, 1)
            }
        }

        @JvmStatic
        fun ErrorDialogContent(
            title: String,
            subtitle: String?,
            message: String,
            modifier: af8,
            composer: km2,
            changed: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(325717839)
            // All four fields are filled regardless of changed.
            val dirty = changed or (if (composerImpl.f(title)) 4 else 2) or
                (if (composerImpl.f(subtitle)) 32 else 16) or
                (if (composerImpl.f(message)) 256 else 128) or
                (if (composerImpl.f(modifier)) 2048 else 1024)
            if (composerImpl.R(dirty and 1, (dirty and 0x493) != 1170)) {
                val columnPolicy = lh2.a(rl0.c, wha.n, composerImpl, 0)
                val keyHash = composerImpl.U.hashCode()
                val localMap = composerImpl.l()
                val materialized = dv1.O(composerImpl, modifier)
                composerImpl.e0()
                if (composerImpl.T) {
                    composerImpl.k(androidx.compose.ui.node.b.S)
                } else {
                    composerImpl.n0()
                }
                s0b.h(composerImpl, columnPolicy, xw7.m)
                s0b.h(composerImpl, localMap, xw7.l)
                s0b.h(composerImpl, keyHash, xw7.n)
                s0b.g(composerImpl)
                s0b.h(composerImpl, materialized, xw7.k)
                val titleStyle = ugd.q(composerImpl).f
                // Texts run in order: title, optional subtitle, message, then the hint from r4b.s;
                // each whd.b call gets its own field moved into bits 1-3 (title unchanged,
                // subtitle by shr 3, message by shr 6, hint 0). Title passes 2 where the others
                // pass 1 in the eleventh position.
                whd.b(
                    title, null, ugd.n(composerImpl).q, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle,
                    composerImpl, dirty and 0xe, 24960, 110586
                )
                // A null subtitle skips both r9b.e and its text, so the order becomes title,
                // r9b.d, message; the two branches use different a0 numbers.
                if (subtitle != null) {
                    composerImpl.a0(1939096544)
                    r9b.e(null, composerImpl, 0)
                    val subtitleStyle = ugd.q(composerImpl).l
                    whd.b(
                        subtitle, null, ugd.n(composerImpl).q, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        subtitleStyle, composerImpl, (dirty shr 3) and 0xe, 24960, 110586
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.a0(1939401181)
                    composerImpl.q(false)
                }
                r9b.d(null, composerImpl, 0, 1)
                val messageStyle = ugd.q(composerImpl).o
                whd.b(
                    message, null, ugd.n(composerImpl).q, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, messageStyle,
                    composerImpl, (dirty shr 6) and 0xe, 24960, 110586
                )
                val hint = r4b.s(composerImpl, 2131953295)
                val hintStyle = ugd.q(composerImpl).o
                whd.b(
                    hint, null, ugd.n(composerImpl).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, hintStyle,
                    composerImpl, 0, 24960, 110586
                )
                composerImpl.q(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = zr8(title, subtitle, message, modifier, changed, 1)
            }
        }

        @JvmStatic
        fun ImageWithTitle(
            image: ImageConfig,
            overlayImage: ImageConfig?,
            modifier: af8?,
            composer: km2,
            changed: Int
        ) {
            val setModifier = xw7.k
            val setCompositeKeyHash = xw7.n
            val setLocalMap = xw7.l
            val setMeasurePolicy = xw7.m
            val topStart = wha.b
            val composerImpl = composer as ao5
            composerImpl.c0(1456366588)
            // image 0xe and overlayImage 0x70 are filled regardless of changed, and modifier's
            // 0x180 is forced.
            val dirty = changed or (if (composerImpl.f(image)) 4 else 2) or (if (composerImpl.f(overlayImage)) 32 else 16) or 0x180
            val resultModifier: af8?
            if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
                val nodeConstructor = androidx.compose.ui.node.b.S
                val companion = xe8.a
                // With an overlay, the box modifier is gfc.m with 70 and the PORTRAIT_3X4 ratio
                // clipped by shape b; without one, it is gfc.i with 70, then hs5.f with 1.0 and
                // colour A, then c18.n, then ds5.I with 4. Each branch has its own a0 number.
                if (overlayImage != null) {
                    composerImpl.a0(-1142395490)
                    val sized = e42.f(gfc.m(companion, 70.0f), AdImageAspectRatio.PORTRAIT_3X4.value)
                    val shapes = pjd.b
                    val clipped = aq6.j(sized, (composerImpl.j(shapes) as bwe).b)
                    val boxPolicy = hf1.c(topStart, false)
                    val keyHash = composerImpl.U.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = dv1.O(composerImpl, clipped)
                    composerImpl.e0()
                    if (composerImpl.T) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.n0()
                    }
                    s0b.h(composerImpl, boxPolicy, setMeasurePolicy)
                    s0b.h(composerImpl, localMap, setLocalMap)
                    s0b.h(composerImpl, keyHash, setCompositeKeyHash)
                    s0b.g(composerImpl)
                    s0b.h(composerImpl, materialized, setModifier)
                    val url = image.a
                    val description = image.c
                    val fill = gfc.c
                    val transition = ImageTransition.CROSS_FADE
                    val placeholder = doc.L(image, composerImpl)
                    // u6b.a gets cv2.a here and cv2.b in the other branch; both use CROSS_FADE,
                    // gfc.c and the placeholder from doc.L.
                    u6b.a(url, description, fill, cv2.a, transition, placeholder, false, null, composerImpl, 28032, 448)
                    val bottomEnd = wha.i_2
                    val aligned = lf1.a.a(companion, bottomEnd)
                    composerImpl.j(pjd.d) as cwe
                    val padded = ds5.M(aligned, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                    // ip5.c draws overlayImage on the modifier aligned to wha.i_2 with ds5.M 4 and
                    // gfc.j 64 by 32; (dirty shr 3) and 0xe moves overlayImage's field from 0x70
                    // to bits 1-3, its first position.
                    ip5.c(
                        overlayImage, aq6.j(gfc.j(padded, 64.0f, 32.0f), (composerImpl.j(shapes) as bwe).a),
                        composerImpl, (dirty shr 3) and 0xe
                    )
                    // Each branch calls q(true) after its box children and then q(false), matching
                    // its own a0.
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    composerImpl.a0(-1141402715)
                    val sized = gfc.i(companion, 70.0f)
                    val shapes = pjd.b
                    val framed = c18.n(
                        hs5.f(
                            aq6.j(sized, (composerImpl.j(shapes) as bwe).b), 1.0f,
                            (composerImpl.j(e68.a) as a68).a.A, (composerImpl.j(shapes) as bwe).b
                        ),
                        -4294967296L, gff.g
                    )
                    composerImpl.j(pjd.d) as cwe
                    val padded = ds5.I(framed, 4.0f)
                    val boxPolicy = hf1.c(topStart, false)
                    val keyHash = composerImpl.U.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = dv1.O(composerImpl, padded)
                    composerImpl.e0()
                    if (composerImpl.T) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.n0()
                    }
                    s0b.h(composerImpl, boxPolicy, setMeasurePolicy)
                    s0b.h(composerImpl, localMap, setLocalMap)
                    s0b.h(composerImpl, keyHash, setCompositeKeyHash)
                    s0b.g(composerImpl)
                    s0b.h(composerImpl, materialized, setModifier)
                    val url = image.a
                    val description = image.c
                    val fill = gfc.c
                    val transition = ImageTransition.CROSS_FADE
                    val placeholder = doc.L(image, composerImpl)
                    u6b.a(url, description, fill, cv2.b, transition, placeholder, false, null, composerImpl, 28032, 448)
                    composerImpl.q(true)
                    composerImpl.q(false)
                }
                resultModifier = companion
            } else {
                composerImpl.U()
                resultModifier = modifier
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = he6(image, overlayImage, resultModifier, changed, 15)
            }
        }

        @JvmStatic
        fun SelectedFilterChip(
            item: RendererItem,
            onClick: (Any?) -> Unit,
            modifier: af8?,
            composer: km2,
            changed: Int
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(-661714042)
            // item goes through f when bit 8 of changed is clear and through h when it is set; the
            // same bit decides how item is tested before rebuilding click.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.f(item) else composerImpl.h(item)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
                // Only dy8 and gy8 are handled: dy8 goes to svf.t and gy8 to svf.v, and any other
                // item throws the value m33.v returns.
                val isFirstKind = item is dy8
                val empty = jm2.a
                if (isFirstKind) {
                    composerImpl.a0(777091704)
                    val chip = item as dy8
                    val image = chip.f_3
                    val label = chip.c
                    val description = chip.d
                    val chipState = chip.e
                    // An icon spec is built only when image and its d are both non-null; d becomes
                    // the integer resId and image.e goes through s3d.y.
                    val iconRes: Number? = image?.d
                    val iconSpec: da6?
                    if (iconRes == null) {
                        composerImpl.a0(777332511)
                        composerImpl.q(false)
                        iconSpec = null
                    } else {
                        composerImpl.a0(777332512)
                        val resId = iconRes.toInt()
                        iconSpec = da6(s3d.y(image!!.e, composerImpl), resId)
                        composerImpl.q(false)
                    }
                    // click, iy8 with 0 for dy8, is rebuilt when onClick's field reads 32, item's
                    // reads 4, or bit 8 is set and h(item) is true.
                    val invalid = ((dirty and 0x70) == 32) or
                        ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composerImpl.h(item)))
                    var click = composerImpl.M()
                    if (invalid || click === empty) {
                        click = iy8(onClick, item, 0)
                        composerImpl.k0(click)
                    }
                    // (dirty shl 6) and 0xe000 moves modifier from bits 7-9 to 13-15, its fifth
                    // position in svf.t; the gy8 branch uses the same mapping for svf.v.
                    svf.t(label, description, chipState, click as () -> Unit, modifier, iconSpec, composerImpl, (dirty shl 6) and 0xe000)
                    composerImpl.q(false)
                } else {
                    if (item !is gy8) {
                        throw m33.v(composerImpl, -252028509, false)
                    }
                    composerImpl.a0(777648371)
                    val chip = item
                    val image = chip.f_3
                    val label = chip.c
                    val description = chip.d
                    val chipState = chip.e
                    val iconRes: Number? = image?.d
                    val iconSpec: da6?
                    if (iconRes == null) {
                        composerImpl.a0(777893983)
                        composerImpl.q(false)
                        iconSpec = null
                    } else {
                        composerImpl.a0(777893984)
                        val resId = iconRes.toInt()
                        iconSpec = da6(s3d.y(image!!.e, composerImpl), resId)
                        composerImpl.q(false)
                    }
                    val invalid = ((dirty and 0x70) == 32) or
                        ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composerImpl.h(item)))
                    var click = composerImpl.M()
                    if (invalid || click === empty) {
                        // The gy8 branch builds iy8 with 1, under the same rebuild test as the dy8
                        // branch.
                        click = iy8(onClick, item, 1)
                        composerImpl.k0(click)
                    }
                    svf.v(label, description, chipState, click as () -> Unit, modifier, iconSpec, composerImpl, (dirty shl 6) and 0xe000)
                    composerImpl.q(false)
                }
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = gn7(item, onClick, modifier, changed, 7)
            }
        }

        @JvmStatic
        fun AnimatedPlaceholder(
            changed: Int,
            defaults: Int,
            composer: km2,
            modifier: af8?,
            iconRes: Int?,
            text: String,
            onClick: () -> Unit,
            enabled: Boolean
        ) {
            val composerImpl = composer as ao5
            composerImpl.c0(-255065064)
            // onClick and text are filled regardless of changed, and modifier only when changed
            // leaves 0x180 empty; the fields follow onClick, text, modifier, enabled, iconRes
            // rather than the parameter order.
            var dirty = (if (composerImpl.h(onClick)) 4 else 2) or changed or (if (composerImpl.f(text)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            // defaults bit 8 forces enabled's field to 0xc00 and enabled to true in the body; bit
            // 0x10 forces iconRes's field to 0x6000 and icon to null.
            val enabledDefault = defaults and 8
            val withEnabled = if (enabledDefault != 0) {
                dirty or 0xc00
            } else {
                dirty or (if (composerImpl.g(enabled)) 2048 else 1024)
            }
            val iconDefault = defaults and 0x10
            var icon = iconRes
            val flags = if (iconDefault != 0) {
                withEnabled or 0x6000
            } else {
                withEnabled or (if (composerImpl.f(iconRes)) 16384 else 8192)
            }
            var enabledValue = enabled
            if (composerImpl.R(flags and 1, (flags and 0x2493) != 9362)) {
                if (enabledDefault != 0) {
                    enabledValue = true
                }
                if (iconDefault != 0) {
                    icon = null
                }
                val primaryColor = (composerImpl.j(e68.a) as a68).a.a
                // Shifting left 3 maps text 0x70 to 0x380, modifier 0x380 to 0x1c00, enabled
                // 0x1c00 to 0xe000 and iconRes 0xe000 to 0x70000, matching OutlinedActionButton's
                // layout; onClick keeps 0xe, and the contentColor slot 0x70 stays empty, so the
                // callee fills it from primaryColor.
                val shifted = flags shl 3
                OutlinedActionButton(
                    onClick, primaryColor, text, modifier, enabledValue, icon, composerImpl,
                    (flags and 0xe) or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000)
                )
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // ap4 records enabled and icon after defaults are applied, along with the original
                // changed and defaults.
                scope.d = ap4(onClick, text, modifier, enabledValue, icon, changed, defaults, 1)
            }
        }
    }
}
