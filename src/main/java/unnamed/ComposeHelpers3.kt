@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import at.syrodor.models.reportad.ValidationRules
import androidx.compose.ui.semantics.heading
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.Surface
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.material3.ripple
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Checkbox
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import android.content.Context
import android.content.IntentFilter
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.UserManager
import android.util.Size
import android.util.SizeF
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.material3.Switch
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.SuggestionChip
import androidx.compose.foundation.clickable
import androidx.compose.ui.viewinterop.AndroidView
import android.widget.ImageView
import com.bumptech.glide.Glide
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.unit.LayoutDirection
import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.color.ColorType
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio
import at.syrodor.designsystem.theme.SpacingEnum
import com.google.common.util.concurrent.AbstractFuture
import java.io.Serializable
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import okio.ByteString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Base for a unit of work: prepare() is an optional hook with an empty default, and execute()
 * performs the work (its handle, resolve(), whose type stands in no file, is in ComposeHelpers3Unused).
 */
abstract class ComposeHelpers3 {

    open fun prepare() {}

    /**
     * Subclasses must supply the work; nothing in the base class calls execute() or prepare(), so
     * any order between them is left to the caller.
     */
    abstract fun execute()

    companion object {
        // Starts as null. @JvmField exposes it as a plain static field on the outer class, with no
        // getter or setter.
        @JvmField
        var userManager: UserManager? = null

        // @Volatile makes a write from one thread visible to reads on any other thread without
        // locking; it starts false.
        @Volatile
        @JvmField
        var userUnlocked = false


        // Starts as null. getMdcAdapter() neither reads nor fills this field; it asks slf4j's MDC
        // on every call.
        @JvmField
        var mdcAdapter: org.slf4j.spi.MDCAdapter? = null


        // Identity selector: it returns its argument unchanged, so ensureTransformed compares the
        // emitted values themselves.
        @JvmField
        val defaultTransform: (Any?) -> Any? = { value -> value }

        // Equivalence by ==, that is equals(), with null equal only to null. Together with
        // defaultTransform it drops any value equal to the one before it.
        @JvmField
        val defaultBlock: (Any?, Any?) -> Boolean = { old, new -> old == new }

        // Holds no state, so only its identity matters; being a single static field, it is the
        // same instance for every caller.
        @JvmField
        val lock = Any()

        // Fills the modifier's area with one colour drawn on a Canvas and can make that area
        // tappable. The change mask holds five three-bit slots from bit 1: text, modifier,
        // onClick, onLongClick, color. In each slot 4 means changed, 2 unchanged and 6 static; bit
        // 0 is set only by the restart lambda.
        @JvmStatic
        fun ClickableTintedBox(
            text: String?,
            modifier: Modifier?,
            onClick: (() -> Unit)?,
            onLongClick: (() -> Unit)?,
            color: Long,
            composer: Composer,
            changed: Int
        ) {
            val ao = composer
            ao.startRestartGroup(-2078815310)
            // Modifier's slot is forced to 0x30 (static), so only the other four inputs are
            // checked against the slot table.
            val i2 = changed or (if (ao.changed(text)) 4 else 2) or 0x30 or
                (if (ao.changedInstance(onClick)) 256 else 128) or
                (if (ao.changedInstance(onLongClick)) 2048 else 1024) or
                (if (ao.changed(color)) 16384 else 8192)
            val i3 = 1
            // Skip test below: the mask 0x2493 keeps bit 0 and the low bit of each of the five
            // slots, and 9362 (0x2492 = 2 + 16 + 128 + 1024 + 8192) is that mask without bit 0.
            // The two are equal only when no restart is forced and every slot reads unchanged or
            // static; only then, with the composer skipping, is the body skipped. Later functions
            // repeat this test with masks widened to their slot count, each constant being its
            // mask minus 1.
            val af2: Modifier?
            if (((i2 and 0x2493) != 9362 || !ao.skipping)) {
                // The defaults group lets a restart reuse the values chosen on the first pass
                // instead of computing them again.
                ao.startDefaults()
                var a3: Modifier = Modifier
                // With bit 0 set and valid defaults, the group is skipped and the modifier
                // argument is kept. On a first or invalidated pass the modifier becomes the empty
                // Modifier.
                if ((changed and 1) != 0 && !ao.defaultsInvalid) {
                    ao.skipToGroupEnd()
                    af2 = modifier
                } else {
                    af2 = a3
                }
                ao.endDefaults()
                // A color of 16 is the unspecified color: nothing is drawn.
                if (color != 16L) {
                    // Each branch opens a replace group with its own key, so the slot table keeps
                    // the drawn case and the empty case apart when color switches to or from 16.
                    ao.startReplaceGroup(-853219337)
                    val a4 = Composer.Empty
                    if (onClick != null) {
                        ao.startReplaceGroup(-853120974)
                        // 0x380 isolates onClick's slot; 256 there means the caller passed a new
                        // lambda instance.
                        val onClickSlot = i2 and 0x380
                        val i5 = if (onClickSlot == 256) 1 else 0
                        // A tap anywhere on the box runs onClick.
                        val af3 = a3.pointerInput(onClick) { detectTapGestures { onClick() } }
                        // The semantics lambda captures both text and onClick. It is rebuilt when
                        // either slot reads changed (onClick 256, text 4), or on first
                        // composition, when rememberedValue() returns Composer.Empty.
                        val semanticsInputsChanged = (if (onClickSlot == 256) 1 else 0) or (if ((i2 and 0xe) == 4) 1 else 0)
                        var o2 = ao.rememberedValue()
                        if (semanticsInputsChanged != 0 || o2 === a4) {
                            o2 = { receiver: SemanticsPropertyReceiver ->
                                if (text != null) receiver.contentDescription = text
                                receiver.onClick { onClick(); true }
                            }
                            ao.updateRememberedValue(o2)
                        }
                        // semantics(true, ...) merges descendants, so the description and the
                        // click action are reported as one node.
                        a3 = af3.semantics(true, o2 as SemanticsPropertyReceiver.() -> Unit)
                        ao.endReplaceGroup()
                    } else {
                        ao.startReplaceGroup(-852623672)
                        ao.endReplaceGroup()
                    }
                    // The caller's modifier comes first, then fillMaxSize(), then the tap and
                    // semantics modifiers, so the canvas fills whatever bounds the caller's
                    // modifier leaves. The tap area matches the drawn area.
                    val af3 = af2!!.then(Modifier.fillMaxSize()).then(a3)
                    // The draw lambda captures color and onLongClick. Color's slot (0xe000) is
                    // checked again through changed() only when it is uncertain. The lambda is
                    // rebuilt when color differs or when onLongClick's slot (0x1c00) reads 2048.
                    // For example, a second lambda returning 1.5f draws at alpha 1.0, and one
                    // returning a non-Float also draws at 1.0.
                    val drawerInputsChanged = (if (((0xe000 and i2) xor 0x6000) > 16384 && ao.changed(color) ||
                        (i2 and 0x6000) == 16384) 1 else 0) or
                        (if ((i2 and 0x1c00) != 2048) 0 else i3)
                    var o1 = ao.rememberedValue()
                    if (drawerInputsChanged != 0 || o1 === a4) {
                        // The box is filled with the colour at the alpha that the second lambda
                        // gives, kept within 0..1.
                        o1 = { scope: DrawScope ->
                            val alpha = ((onLongClick as (() -> Any?)?)?.invoke() as? Float) ?: 1.0f
                            scope.drawRect(Color(color.toULong()), alpha = alpha.coerceIn(0.0f, 1.0f))
                        }
                        ao.updateRememberedValue(o1)
                    }
                    // The cast gives back the DrawScope receiver type, which is lost because
                    // rememberedValue() returns Any?.
                    runComposable(ao) { Canvas(af3, o1 as DrawScope.() -> Unit) }
                    ao.endReplaceGroup()
                } else {
                    ao.startReplaceGroup(-852426512)
                    ao.endReplaceGroup()
                }
            } else {
                ao.skipToGroupEnd()
                af2 = modifier
            }
            // endRestartGroup() returns a scope only when the body read observable state. The
            // registered lambda re-runs this function with the resolved inputs and bit 0 set, so
            // the defaults group reuses the earlier values.
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    ClickableTintedBox(text, af2, onClick, onLongClick, color, nextComposer, changed or 1)
                }
            }
        }

        // Draws a StyledButton in the secondary container colours. Slots from bit 1 are onClick,
        // text, modifier, enabled, iconRes. Defaults bits 4, 8 and 0x10 mark modifier, enabled and
        // iconRes as omitted; these then become Modifier, true and null.
        @JvmStatic
        fun SecondaryButton(
            changed: Int,
            defaults: Int,
            composer: Composer,
            modifier: Modifier?,
            iconRes: Int?,
            text: String,
            onClick: () -> Unit,
            enabled: Boolean
        ) {
            var isEnabled = enabled
            val ao = composer
            ao.startRestartGroup(1814490824)
            // onClick is compared by identity through changedInstance(), and text by equals()
            // through changed().
            var i3 = (if (ao.changedInstance(onClick)) 4 else 2) or changed or (if (ao.changed(text)) 32 else 16)
            val i4 = defaults and 4
            var af2: Modifier?
            if (i4 != 0) {
                // A defaulted parameter's slot is set to static (0x180 here), because its value
                // will come from this function and not from the caller.
                i3 = i3 or 0x180
                af2 = modifier
            } else if ((changed and 0x180) == 0) {
                af2 = modifier
                i3 = i3 or (if (ao.changed(modifier)) 256 else 128)
            } else {
                af2 = modifier
            }
            val i5 = defaults and 8
            val i6: Int
            if (i5 != 0) {
                i6 = i3 or 0xc00
            } else {
                i6 = i3 or (if (ao.changed(isEnabled)) 2048 else 1024)
            }
            val i7 = defaults and 0x10
            val i8: Int
            var resolvedIconRes: Int?
            if (i7 != 0) {
                i8 = i6 or 0x6000
                resolvedIconRes = iconRes
            } else {
                resolvedIconRes = iconRes
                i8 = i6 or (if (ao.changed(iconRes)) 16384 else 8192)
            }
            // Same five-slot skip test as ClickableTintedBox: 0x2493 against 9362.
            if (((i8 and 0x2493) != 9362 || !ao.skipping)) {
                if (i4 != 0) {
                    af2 = Modifier
                }
                if (i5 != 0) {
                    isEnabled = true
                }
                if (i7 != 0) {
                    resolvedIconRes = null
                }
                // The theme colours' raw bits are passed as Long; StyledButton rebuilds them with
                // Color(ULong), which gives back the same colour.
                val containerColor = composableValue(ao) { MaterialTheme.colorScheme.secondaryContainer }
                val contentColor = composableValue(ao) { MaterialTheme.colorScheme.onSecondaryContainer }
                // StyledButton's slots are onClick, containerColor, contentColor, text, modifier,
                // contentModifier, enabled, loading, label, iconRes. The shifts move each slot
                // here to its place there: text 0x70 << 6 = 0x1c00, modifier 0x380 << 6 = 0xe000,
                // enabled 0x1c00 << 9 = 0x380000, iconRes 0xe000 << 15 = 0x70000000. The colour
                // slots stay 0, so StyledButton compares the colours itself.
                val i9 = i8 shl 6
                // 416 = 0x20 | 0x80 | 0x100 tells StyledButton that contentModifier, loading and
                // label are defaulted, so the null, false and null given for them are replaced by
                // StyledButton's own defaults.
                StyledButton(
                    onClick, containerColor.value.toLong(), contentColor.value.toLong(), text, af2, null, isEnabled, false, null, resolvedIconRes, ao,
                    (i8 and 0xe) or (i9 and 0x1c00) or (i9 and 0xe000) or ((i8 shl 9) and 0x380000) or
                        ((i8 shl 15) and 0x70000000),
                    416
                )
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                // The restart call passes the resolved values with the original defaults mask, so
                // defaulted parameters are resolved the same way again.
                scope.updateScope { nextComposer: Composer, _: Int ->
                    SecondaryButton(changed or 1, defaults, nextComposer, af2, resolvedIconRes, text, onClick, isEnabled)
                }
            }
        }

        // Draws a StyledButton in the primary container colours, with an optional modifier for the
        // text column. Slots are onClick, text, modifier, contentModifier, enabled, iconRes;
        // enabled's slot is fixed at static (0x6000).
        @JvmStatic
        fun PrimaryButton(
            onClick: () -> Unit,
            text: String,
            modifier: Modifier?,
            contentModifier: Modifier?,
            enabled: Boolean,
            iconRes: Int?,
            composer: Composer,
            changed: Int
        ) {
            var isEnabled = enabled
            val ao = composer
            ao.startRestartGroup(451917141)
            val i2 = changed or (if (ao.changedInstance(onClick)) 4 else 2) or (if (ao.changed(text)) 32 else 16) or
                0x6000 or (if (ao.changed(iconRes)) 131072 else 65536)
            // Six-slot skip test: 0x12493 against 74898, which is 9362 plus 65536 for iconRes's
            // slot.
            if (((0x12493 and i2) != 74898 || !ao.skipping)) {
                // StyledButton is given enabled = true. Packing: onClick keeps slot 0; text's 0x70
                // << 6 lands in slot 3; 0x1b6000 marks modifier, contentModifier and enabled
                // static; iconRes's 0x70000 << 12 lands in slot 9. 384 = 0x80 | 0x100 defaults
                // loading and label.
                StyledButton(
                    onClick,
                    composableValue(ao) { MaterialTheme.colorScheme.primaryContainer }.value.toLong(),
                    composableValue(ao) { MaterialTheme.colorScheme.onPrimaryContainer }.value.toLong(),
                    text, modifier, contentModifier, true, false, null, iconRes, ao,
                    (i2 and 0xe) or ((i2 shl 6) and 0x1c00) or 0x1b6000 or ((i2 shl 12) and 0x70000000),
                    384
                )
                isEnabled = true
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    PrimaryButton(onClick, text, modifier, contentModifier, isEnabled, iconRes, nextComposer, changed or 1)
                }
            }
        }

        // Binary search over newline-separated, sorted entries; the labels are compared joined by dots.
        @JvmStatic
        fun lookupSortedString(string: ByteString, strings: Array<ByteString>, index: Int): String? {
            // Returns the whole matching entry decoded as UTF-8, or null. Entries must be sorted
            // by unsigned byte value, and every entry, the last one too, must end with a newline,
            // since the forward scan stops only there. The key is strings[index] through the last
            // element, joined by dots.
            var high = string.size
            var low = 0
            // Example: the bytes a, newline, b, '.', c, newline, d, newline (size 8) with key
            // ["b", "c"]. mid 4 walks back to the newline at 1, so the entry is bytes 2 to 4,
            // "b.c"; the key matches it byte for byte, dot included, and "b.c" is returned. With
            // key ["a"] the first comparison is negative, high becomes 1, and the next pass walks
            // back to -1 and finds "a" at 0.
            while (low < high) {
                // [low, high) is the remaining byte range. From its midpoint, walk back to the
                // previous newline (or to -1) to find where the entry containing the midpoint
                // starts.
                var mid = (low + high) / 2
                while (mid > -1 && string[mid] != 10.toByte()) {
                    mid--
                }
                val entryStart = mid + 1
                // The scan starts one byte past the entry's start, so an entry is taken to hold at
                // least one byte before its newline.
                var entryOffset = 1
                var entryEnd: Int
                while (true) {
                    entryEnd = entryStart + entryOffset
                    if (string[entryEnd] == 10.toByte()) {
                        break
                    }
                    entryOffset++
                }
                // entryLength is the entry length, excluding its newline.
                val entryLength = entryEnd - entryStart
                // labelIndex and labelByteIndex walk the key, and entryByteIndex walks the entry.
                // Bytes are compared as unsigned values 0 to 255, so a byte such as 0xc3 sorts
                // after every ASCII byte.
                var labelIndex = index
                var expectDot = 0
                var labelByteIndex = 0
                var entryByteIndex = 0
                var compareResult: Int
                while (true) {
                    val keyByte: Int
                    // expectDot set means a label boundary was just crossed, so a '.' is compared before
                    // the next label's first byte.
                    if (expectDot != 0) {
                        keyByte = 46
                        expectDot = 0
                    } else {
                        val b1 = strings[labelIndex][labelByteIndex]
                        keyByte = b1.toInt() and 0xff
                    }
                    val b2 = string[entryStart + entryByteIndex]
                    // A negative result means the key sorts before this entry; a positive one
                    // means it sorts after it.
                    compareResult = keyByte - (b2.toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    // After a matching byte both cursors advance. The checks then stop at the end
                    // of the entry, continue within the current label, stop after the last label,
                    // or cross to the next label.
                    entryByteIndex++
                    labelByteIndex++
                    if (entryByteIndex == entryLength) {
                        break
                    }
                    if (strings[labelIndex].size != labelByteIndex) {
                        continue
                    }
                    // The last label ran out, so nothing more of the key is compared.
                    if (labelIndex == strings.size - 1) {
                        break
                    }
                    // labelByteIndex is set to -1 so the increment after the dot brings it to 0, the first
                    // byte of the next label.
                    labelIndex++
                    labelByteIndex = -1
                    expectDot = 1
                }
                // A positive result moves low past this entry's newline, so the search goes on
                // among the later entries.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = entryEnd + 1
                        continue
                    }
                    // Prefixes are equal, so lengths decide. entryBytesLeft is the entry bytes left and keyBytesLeft
                    // the key bytes left across all remaining labels. Equal means an exact match;
                    // a longer key sorts after the entry; a shorter key sorts before it.
                    val entryBytesLeft = entryLength - entryByteIndex
                    var keyBytesLeft = strings[labelIndex].size - labelByteIndex
                    labelIndex++
                    val length = strings.size
                    while (labelIndex < length) {
                        keyBytesLeft += strings[labelIndex].size
                        labelIndex++
                    }
                    if (keyBytesLeft >= entryBytesLeft) {
                        if (keyBytesLeft <= entryBytesLeft) {
                            return string.substring(entryStart, entryLength + entryStart).string(Charsets.UTF_8)
                        }
                        low = entryEnd + 1
                        continue
                    }
                }
                // When the key sorts before this entry, only the bytes before the newline at mid
                // remain; when mid is -1, high becomes -1 and the loop ends.
                high = mid
            }
            // Reached when the range empties without an exact match.
            return null
        }

        // Builds a Bundle from key/value pairs, choosing the typed put for each value's runtime
        // class. The capacity is the pair count. A repeated key keeps the last value, because
        // Bundle puts overwrite.
        @JvmStatic
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle? {
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.component1()
                val value = pair.component2()
                // A null value is stored as a null String, so the key is still present in the
                // Bundle.
                if (value == null) {
                    bundle.putString(key, null)
                } else if (value is Boolean) {
                    bundle.putBoolean(key, value)
                } else if (value is Byte) {
                    bundle.putByte(key, value)
                } else if (value is Char) {
                    bundle.putChar(key, value)
                } else if (value is Double) {
                    bundle.putDouble(key, value)
                } else if (value is Float) {
                    bundle.putFloat(key, value)
                } else if (value is Int) {
                    bundle.putInt(key, value)
                } else if (value is Long) {
                    bundle.putLong(key, value)
                } else if (value is Short) {
                    bundle.putShort(key, value)
                } else if (value is Bundle) {
                    bundle.putBundle(key, value)
                } else if (value is CharSequence) {
                    bundle.putCharSequence(key, value)
                } else if (value is Parcelable) {
                    bundle.putParcelable(key, value)
                } else if (value is BooleanArray) {
                    bundle.putBooleanArray(key, value)
                } else if (value is ByteArray) {
                    bundle.putByteArray(key, value)
                } else if (value is CharArray) {
                    bundle.putCharArray(key, value)
                } else if (value is DoubleArray) {
                    bundle.putDoubleArray(key, value)
                } else if (value is FloatArray) {
                    bundle.putFloatArray(key, value)
                } else if (value is IntArray) {
                    bundle.putIntArray(key, value)
                } else if (value is LongArray) {
                    bundle.putLongArray(key, value)
                } else if (value is ShortArray) {
                    bundle.putShortArray(key, value)
                } else if (value is Array<*>) {
                    val componentType = value.javaClass.componentType!!
                    if (Parcelable::class.java.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    } else if (String::class.java.isAssignableFrom(componentType)) {
                        bundle.putStringArray(key, value as Array<String>)
                    } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(componentType)) {
                            throw IllegalArgumentException(
                                "Illegal value array type " + componentType.canonicalName + " for key \"" + key + "\""
                            )
                            return null
                        }
                        bundle.putSerializable(key, value as Serializable)
                    }
                } else if (value is Serializable) {
                    bundle.putSerializable(key, value)
                } else if (value is IBinder) {
                    bundle.putBinder(key, value)
                } else if (value is Size) {
                    bundle.putSize(key, value)
                } else {
                    // A value of none of the handled types throws IllegalArgumentException naming
                    // its class and the key.
                    if (value !is SizeF) {
                        throw IllegalArgumentException(
                            "Illegal value type " + value.javaClass.canonicalName + " for key \"" + key + "\""
                        )
                        return null
                    }
                    bundle.putSizeF(key, value)
                }
            }
            return bundle
        }

        // Already-distinct flows (a StateFlow never repeats a value) are returned as they are;
        // anything else is wrapped with the shared default selector and equivalence.
        @JvmStatic
        fun <T> ensureTransformed(flow: Flow<T>): Flow<T> {
            if (flow is StateFlow<*>) {
                return flow
            }
            // With the shared identity selector and equality block, consecutive equal values
            // collapse: 1, 1, 2, 2, 1 emits 1, 2, 1.
            return getOrCreateTransform(flow, defaultTransform, defaultBlock)
        }

        // The served flow library keeps its distinct wrapper (and the reuse of one built with the
        // same functions) internal: its public distinctUntilChanged compares the selected keys.
        @JvmStatic
        fun <T> getOrCreateTransform(
            flow: Flow<T>,
            keySelector: (Any?) -> Any?,
            areEquivalent: (Any?, Any?) -> Boolean
        ): Flow<T> {
            // keySelector is applied to both the previous and the new value before areEquivalent
            // sees them, and a true result drops the new value. The first value always passes,
            // since there is nothing to compare it with.
            return flow.distinctUntilChanged { old, new -> areEquivalent(keySelector(old), keySelector(new)) }
        }

        // The MDC adapter of slf4j's provider; with no provider, slf4j's no-op adapter.
        @JvmStatic
        fun getMdcAdapter(): org.slf4j.spi.MDCAdapter? {
            // slf4j's MDC finds the provider and falls back to its no-op adapter.
            return org.slf4j.MDC.getMDCAdapter()
        }

        // Maps 0, 1 and 2 to CLAMP, REPEAT and MIRROR. Any value other than 0 to 3, negative ones
        // included, gives CLAMP.
        @JvmStatic
        fun toTileMode(mode: Int): Shader.TileMode {
            if (mode == 0) {
                return Shader.TileMode.CLAMP
            }
            if (mode == 1) {
                return Shader.TileMode.REPEAT
            }
            if (mode == 2) {
                return Shader.TileMode.MIRROR
            }
            if (mode == 3) {
                // DECAL exists only from API 31 (S); earlier levels fall back to CLAMP, so mode 3
                // on API 30 yields CLAMP.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    return Shader.TileMode.DECAL
                }
                return Shader.TileMode.CLAMP
            }
            return Shader.TileMode.CLAMP
        }

        /** The content of a section link: the tinted icon, then the title with the optional subtitle below it. */
        @Composable
        private fun SectionLinkContent(title: String, subtitle: String?, icon: Icon2?) {
            // 16dp padding on every side; the row centres the icon and the text column vertically.
            Row(Modifier.fillMaxWidth().padding(16.0f.dp), verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) {
                    // The icon has no content description, so accessibility services read only the
                    // texts. icon.tint holds packed colour bits, which are turned into a Color.
                    Icon(painterResource(icon.iconRes), null, Modifier.padding(end = 16.0f.dp).size(IconSize.MEDIUM.dp), Color(icon.tint.toULong()))
                }
                // weight(1f) gives the texts the width left over after the icon, so long titles
                // wrap instead of widening the row.
                Column(Modifier.weight(1.0f)) {
                    Text(title, style = MaterialTheme.typography.bodyLarge)
                    if (subtitle != null) {
                        Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }

        // A section link with a title and an optional icon but no subtitle, drawn by TextLink.
        // Slots are title, icon, onClick, label, modifier; modifier is fixed at static (0x6000).
        @JvmStatic
        fun TitledSection(
            title: String,
            icon: Icon2?,
            onClick: (() -> Unit)?,
            label: String?,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            var af = modifier
            val ao = composer
            ao.startRestartGroup(-1674905291)
            val i2 = (if (ao.changed(title)) 4 else 2) or changed or (if (ao.changed(icon)) 32 else 16) or
                (if (ao.changedInstance(onClick)) 256 else 128) or (if (ao.changed(label)) 2048 else 1024) or 0x6000
            if (((i2 and 0x2493) != 9362 || !ao.skipping)) {
                // The content lambda is built anew on each pass, and TextLink is told its slot is
                // static (0xc00), so TextLink does not compare it.
                val a2: @Composable () -> Unit = { SectionLinkContent(title, null, icon) }
                // Shifting by 6 moves onClick's slot (bits 7 to 9) to TextLink's slot 0 and
                // label's slot (bits 10 to 12) to slot 1. 0x180 and 0xc00 mark TextLink's modifier
                // and content as static.
                val i3 = i2 shr 6
                TextLink(onClick, label, a2, ao, (i3 and 0x70) or ((i3 and 0xe) or 0xc00) or 0x180)
                af = Modifier
            } else {
                ao.skipToGroupEnd()
            }
            val af2 = af
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    TitledSection(title, icon, onClick, label, af2, nextComposer, changed or 1)
                }
            }
        }

        // Draws content on a Surface. When onClick is non-null the Surface is clickable and
        // carries a labelled click action; otherwise it is plain. Slots are onClick, label, the
        // local Modifier, content, and each is compared only when the caller's slot is 0
        // (uncertain).
        @JvmStatic
        fun TextLink(
            onClick: (() -> Unit)?,
            label: String?,
            content: (@Composable () -> Unit)?,
            composer: Composer,
            changed: Int
        ) {
            val ao = composer
            ao.startRestartGroup(-561746501)
            var i2: Int
            // A non-zero incoming slot already says whether the value changed, so the composer is
            // asked only about uncertain slots.
            if ((changed and 6) == 0) {
                i2 = (if (ao.changedInstance(onClick)) 4 else 2) or changed
            } else {
                i2 = changed
            }
            if ((changed and 0x30) == 0) {
                i2 = i2 or (if (ao.changed(label)) 32 else 16)
            }
            val i3 = changed and 0x180
            val a3 = Modifier
            if (i3 == 0) {
                i2 = i2 or (if (ao.changed(a3)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                i2 = i2 or (if (ao.changedInstance(content)) 2048 else 1024)
            }
            // Four-slot skip test: 0x493 against 1170 (2 + 16 + 128 + 1024).
            if (((i2 and 0x493) != 1170 || !ao.skipping)) {
                if (onClick != null) {
                    ao.startReplaceGroup(-1797238244)
                    val i4 = i2 and 0xe
                    // The semantics lambda captures onClick and label, so it is rebuilt when
                    // either slot reads changed (4 or 32).
                    val i5 = (if (i4 == 4) 1 else 0) or (if ((i2 and 0x70) == 32) 1 else 0)
                    var o1 = ao.rememberedValue()
                    if (i5 != 0 || o1 === Composer.Empty) {
                        // The click action is announced under the label.
                        o1 = { receiver: SemanticsPropertyReceiver -> receiver.onClick(label) { onClick(); true } }
                        ao.updateRememberedValue(o1)
                    }
                    // The clickable Surface takes the theme's medium shape; the plain one keeps
                    // Surface's default rectangle.
                    val shape = composableValue(ao) { MaterialTheme.shapes.medium }
                    runComposable(ao) {
                        // semantics(false, ...) adds the labelled action without merging
                        // descendants. Surface's own click handling still runs onClick on a tap.
                        Surface(onClick, a3.semantics(false, o1 as SemanticsPropertyReceiver.() -> Unit), shape = shape) { content?.invoke() }
                    }
                    ao.endReplaceGroup()
                } else {
                    ao.startReplaceGroup(-1796818907)
                    runComposable(ao) { Surface(a3) { content?.invoke() } }
                    ao.endReplaceGroup()
                }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    TextLink(onClick, label, content, nextComposer, changed or 1)
                }
            }
        }

        // Same as TitledSection, with a subtitle line. Slots are title, subtitle, icon, onClick,
        // label, modifier (static at 0x30000). Shifting by 9 moves onClick's slot (bits 10 to 12)
        // and label's slot (bits 13 to 15) into TextLink's slots 0 and 1.
        @JvmStatic
        fun LabeledSection(
            title: String,
            subtitle: String,
            icon: Icon2?,
            onClick: (() -> Unit)?,
            label: String?,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            var af = modifier
            val ao = composer
            ao.startRestartGroup(1748863958)
            val i2 = (if (ao.changed(title)) 4 else 2) or changed or (if (ao.changed(subtitle)) 32 else 16) or
                (if (ao.changed(icon)) 256 else 128) or (if (ao.changedInstance(onClick)) 2048 else 1024) or
                (if (ao.changed(label)) 16384 else 8192) or 0x30000
            // Six-slot skip test: 0x12493 against 74898.
            if (((0x12493 and i2) != 74898 || !ao.skipping)) {
                val a2: @Composable () -> Unit = { SectionLinkContent(title, subtitle, icon) }
                val i3 = i2 shr 9
                TextLink(onClick, label, a2, ao, (i3 and 0x70) or ((i3 and 0xe) or 0xc00) or 0x180)
                af = Modifier
            } else {
                ao.skipToGroupEnd()
            }
            val af2 = af
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    LabeledSection(title, subtitle, icon, onClick, label, af2, nextComposer, changed or 1)
                }
            }
        }

        // Draws a Switch showing checked that calls onClick on every toggle and ignores the new
        // value. With a null onClick the switch gets no change handler and only shows the state.
        @JvmStatic
        fun ToggleBox(checked: Boolean, onClick: (() -> Unit)?, composer: Composer, changed: Int) {
            val ao = composer
            ao.startRestartGroup(-1339183247)
            var i2: Int
            if ((changed and 6) == 0) {
                i2 = (if (ao.changed(checked)) 4 else 2) or changed
            } else {
                i2 = changed
            }
            if ((changed and 0x30) == 0) {
                i2 = i2 or (if (ao.changedInstance(onClick)) 32 else 16)
            }
            // Two-slot skip test: 0x13 against 18 (2 + 16).
            if (((i2 and 0x13) != 18 || !ao.skipping)) {
                runComposable(ao) { Switch(checked, onCheckedChange = onClick?.let { click -> { _: Boolean -> click() } }) }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    ToggleBox(checked, onClick, nextComposer, changed or 1)
                }
            }
        }

        // Draws a selectable Surface with the text coloured by type, plus an optional subtitle and
        // test tag. Slots are text, type, selected, onClick, modifier, subtitle, tag.
        @JvmStatic
        fun ColoredMessage(
            text: String,
            type: ColorType?,
            selected: Boolean,
            onClick: () -> Unit,
            modifier: Modifier?,
            subtitle: String?,
            tag: String?,
            composer: Composer,
            changed: Int
        ) {
            val ao = composer
            ao.startRestartGroup(1473043238)
            // type is compared by its ordinal, or by -1 when null, so the slot check needs only an
            // Int. For example, a change from null to FOREGROUND_MAIN compares -1 with that
            // constant's ordinal.
            val i2 = changed or (if (ao.changed(text)) 4 else 2) or
                (if (ao.changed(if (type == null) -1 else type.ordinal)) 32 else 16) or
                (if (ao.changed(selected)) 256 else 128) or (if (ao.changedInstance(onClick)) 2048 else 1024) or
                (if (ao.changed(modifier)) 16384 else 8192) or (if (ao.changed(subtitle)) 131072 else 65536) or
                (if (ao.changed(tag)) 1048576 else 524288)
            val i3 = 1
            // Seven-slot skip test: 0x92493 against 599186.
            if (((0x92493 and i2) != 599186 || !ao.skipping)) {
                // 0x380000 is tag's slot; 1048576 there means tag changed, so the testTag lambda
                // is rebuilt.
                val i4 = if ((0x380000 and i2) != 1048576) 0 else i3
                var o1 = ao.rememberedValue()
                if (i4 != 0 || o1 === Composer.Empty) {
                    o1 = { receiver: SemanticsPropertyReceiver -> if (tag != null) receiver.testTag = tag }
                    ao.updateRememberedValue(o1)
                }
                // A null modifier falls back to Modifier. semantics(false, ...) adds the test tag
                // without merging descendants and sets nothing when tag is null.
                val af2 = (modifier ?: Modifier).semantics(false, o1 as SemanticsPropertyReceiver.() -> Unit)
                val colors = composableValue(ao) { MaterialTheme.colorScheme }
                // The text in the type's colour, with the subtitle below it.
                val textColor = when (type) {
                    ColorType.FOREGROUND_MAIN -> colors.onSurface
                    ColorType.MAIN_PRIMARY -> colors.primary
                    // A null type leaves the colour unspecified, so Text takes its colour from the
                    // style or from the ambient content colour.
                    null -> Color.Unspecified
                }
                runComposable(ao) {
                    // This is Surface's selectable overload: a tap calls onClick, and selected is
                    // reported to accessibility services.
                    Surface(selected, onClick, af2) {
                        Column(Modifier.padding(horizontal = 16.0f.dp, vertical = 8.0f.dp)) {
                            Text(text, color = textColor, style = MaterialTheme.typography.bodyMedium)
                            if (subtitle != null) {
                                Text(subtitle, color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    ColoredMessage(text, type, selected, onClick, modifier, subtitle, tag, nextComposer, changed or 1)
                }
            }
        }

        // Returns a Deferred that is already complete with value, so isCompleted is true and
        // await() returns the value at once without suspending.
        @JvmStatic
        fun completedDeferred(value: Any?): kotlinx.coroutines.CompletableDeferred<Any?> {
            return kotlinx.coroutines.CompletableDeferred(value)
        }

        // The button the three button wrappers delegate to: a Material Button with the given
        // colours, a 48dp minimum height, an optional icon and label, and a loading state. Slots
        // from bit 1 are onClick, containerColor, contentColor, text, modifier, contentModifier,
        // enabled, loading, label, iconRes. Defaults bits 0x20, 0x80 and 0x100 mark
        // contentModifier, loading and label as omitted.
        @JvmStatic
        fun StyledButton(
            onClick: (() -> Unit)?,
            containerColor: Long,
            contentColor: Long,
            text: String?,
            modifier: Modifier?,
            contentModifier: Modifier?,
            enabled: Boolean,
            loading: Boolean,
            label: String?,
            iconRes: Int?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var isLoading = loading
            val ao = composer
            ao.startRestartGroup(-1880387450)
            var i3: Int
            if ((changed and 6) == 0) {
                i3 = (if (ao.changedInstance(onClick)) 4 else 2) or changed
            } else {
                i3 = changed
            }
            if ((changed and 0x30) == 0) {
                i3 = i3 or (if (ao.changed(containerColor)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                i3 = i3 or (if (ao.changed(contentColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                i3 = i3 or (if (ao.changed(text)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                i3 = i3 or (if (ao.changed(modifier)) 16384 else 8192)
            }
            val i4 = defaults and 0x20
            var af3: Modifier?
            if (i4 != 0) {
                i3 = i3 or 0x30000
                af3 = contentModifier
            } else if ((0x30000 and changed) == 0) {
                af3 = contentModifier
                i3 = i3 or (if (ao.changed(contentModifier)) 131072 else 65536)
            } else {
                af3 = contentModifier
            }
            if ((0x180000 and changed) == 0) {
                i3 = i3 or (if (ao.changed(enabled)) 1048576 else 524288)
            }
            val i5 = defaults and 0x80
            if (i5 != 0) {
                i3 = i3 or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                i3 = i3 or (if (ao.changed(isLoading)) 8388608 else 4194304)
            }
            val i6 = defaults and 0x100
            if (i6 != 0) {
                i3 = i3 or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                i3 = i3 or (if (ao.changed(label)) 67108864 else 33554432)
            }
            val i7 = if ((changed and 0x30000000) == 0) i3 or (if (ao.changed(iconRes)) 536870912 else 268435456) else i3
            val i8 = 0
            // s2 holds the resolved label for the restart lambda. The skip test below covers ten
            // slots: 0x12492493 against 306783378 (0x12492492).
            val s2: String?
            if (((i7 and 0x12492493) != 306783378 || !ao.skipping)) {
                val a2: Modifier = Modifier
                if (i4 != 0) {
                    af3 = a2
                }
                // Defaults: contentModifier becomes Modifier, loading becomes false, label becomes
                // null.
                if (i5 != 0) {
                    isLoading = false
                }
                if (i6 != 0) {
                    s2 = null
                } else {
                    s2 = label
                }
                // 16dp padding at the start and end and none at the top or bottom; the height
                // comes from defaultMinSize below.
                val xi = PaddingValues(16.0f.dp, 0.0f.dp, 16.0f.dp, 0.0f.dp)
                // The Long colours hold raw Color bits, and Color(ULong) rebuilds the same colour,
                // so colours pass through the Long parameters unchanged.
                val jo = composableValue(ao) { ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong())) }
                val o1 = ao.rememberedValue()
                val a3 = Composer.Empty
                // The interaction source is created once and then reused from the slot table; it
                // is never rebuilt when inputs change.
                val ql = (if (o1 === a3) MutableInteractionSource().also { ao.updateRememberedValue(it) } else o1) as MutableInteractionSource
                // While loading, the button's content is read as one node.
                val af4 = (modifier ?: Modifier).defaultMinSize(minHeight = 48.0f.dp)
                    .then(if (isLoading) a2.semantics(true) { } else a2)
                val buttonShape = composableValue(ao) { ButtonDefaults.shape }
                // The click lambda captures isLoading and onClick, so it is rebuilt when loading's
                // slot (0x1c00000) reads 8388608 or onClick's slot reads 4.
                val clickInputsChanged = (if ((i7 and 0x1c00000) == 8388608) 1 else 0) or (if ((i7 and 0xe) == 4) 1 else i8)
                var o2 = ao.rememberedValue()
                if (clickInputsChanged != 0 || o2 === a3) {
                    // A click while loading is ignored.
                    o2 = { if (!isLoading) onClick?.invoke() }
                    ao.updateRememberedValue(o2)
                }
                val contentModifierValue = af3 ?: a2
                val labelValue = s2
                // The button shows a progress indicator while loading; otherwise the optional icon,
                // the text and the optional label below it.
                runComposable(ao) {
                    // Arguments in order: click lambda, modifier, enabled, shape, colours, null
                    // elevation (so no shadow), null border, padding, interaction source.
                    Button(o2 as () -> Unit, af4, enabled, buttonShape, jo, null, null, xi, ql) {
                        if (isLoading) {
                            // 20dp with a 2dp stroke, in the content colour.
                            CircularProgressIndicator(Modifier.size(20.0f.dp), color = Color(contentColor.toULong()), strokeWidth = 2.0f.dp)
                        } else {
                            if (iconRes != null) {
                                Icon(painterResource(iconRes), null, Modifier.padding(end = 8.0f.dp).size(IconSize.MEDIUM.dp))
                            }
                            Column(contentModifierValue, horizontalAlignment = Alignment.CenterHorizontally) {
                                // A null text shows as an empty string, on one line, ellipsized
                                // when too long.
                                Text(text.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis)
                                if (labelValue != null) {
                                    Text(labelValue, style = MaterialTheme.typography.labelSmall, maxLines = 1)
                                }
                            }
                        }
                    }
                }
            } else {
                ao.skipToGroupEnd()
                // On a skip the label argument is kept, so the restart lambda passes it on
                // unchanged.
                s2 = label
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    StyledButton(
                        onClick, containerColor, contentColor, text, modifier, af3, enabled, isLoading, s2, iconRes,
                        nextComposer, changed or 1, defaults
                    )
                }
            }
        }

        // Draws a round clickable icon with a text label under it. Slots are iconRes,
        // containerColor, contentColor, text, onClick, modifier, enabled (fixed static), size,
        // iconSize. Defaults bits 0x20, 0x80 and 0x100 mark modifier, size and iconSize as
        // omitted; they become Modifier, 44 and IconSize.XLARGE.
        @JvmStatic
        fun IconWithLabel(
            iconRes: Int,
            containerColor: Long,
            contentColor: Long,
            text: String,
            onClick: () -> Unit,
            modifier: Modifier?,
            enabled: Boolean,
            size: Float,
            iconSize: IconSize?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var isEnabled = enabled
            var boxSize = size
            val ao = composer
            ao.startRestartGroup(1037801366)
            var i4: Int
            if ((changed and 6) == 0) {
                i4 = (if (ao.changed(iconRes)) 4 else 2) or changed
            } else {
                i4 = changed
            }
            if ((changed and 0x30) == 0) {
                i4 = i4 or (if (ao.changed(containerColor)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                i4 = i4 or (if (ao.changed(contentColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                i4 = i4 or (if (ao.changed(text)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                i4 = i4 or (if (ao.changedInstance(onClick)) 16384 else 8192)
            }
            val i5 = defaults and 0x20
            var af2: Modifier?
            if (i5 != 0) {
                i4 = i4 or 0x30000
                af2 = modifier
            } else if ((0x30000 and changed) == 0) {
                af2 = modifier
                i4 = i4 or (if (ao.changed(modifier)) 131072 else 65536)
            } else {
                af2 = modifier
            }
            var i6 = 0x180000 or i4
            val i7 = defaults and 0x80
            if (i7 != 0) {
                // When size is defaulted, 0xd80000 marks both enabled and size as static.
                i6 = 0xd80000 or i4
            } else if ((0xc00000 and changed) == 0) {
                i6 = i6 or (if (ao.changed(boxSize)) 8388608 else 4194304)
            }
            val i8 = defaults and 0x100
            if (i8 != 0) {
                i6 = i6 or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                // iconSize is compared by ordinal, with -1 for null.
                i6 = i6 or (if (ao.changed(if (iconSize == null) -1 else iconSize.ordinal)) 67108864 else 33554432)
            }
            val size1: IconSize?
            if (((0x2492493 and i6) != 38347922 || !ao.skipping)) {
                if (i5 != 0) {
                    af2 = Modifier
                }
                if (i7 != 0) {
                    boxSize = 44.0f
                }
                if (i8 != 0) {
                    size1 = IconSize.XLARGE
                } else {
                    size1 = iconSize
                }
                val o1 = ao.rememberedValue()
                // The interaction source is made once and then reused from the slot table.
                // clickable shares it with ripple(), so the ripple follows this box's presses.
                val ql = (if (o1 === Composer.Empty) MutableInteractionSource().also { ao.updateRememberedValue(it) } else o1) as MutableInteractionSource
                // A round clickable box in the container colour holding the tinted icon, with the
                // text as its label below it.
                val columnModifier = af2 ?: Modifier
                // A null iconSize falls back to XLARGE, even when null is passed on purpose.
                val iconSizeValue = size1 ?: IconSize.XLARGE
                runComposable(ao) {
                    Column(columnModifier, horizontalAlignment = Alignment.CenterHorizontally) {
                        // The modifiers apply in order: size, then a circular clip, then
                        // background, then clickable, so both the fill and the ripple stay inside
                        // the circle. The defaults give a 44dp circle.
                        Box(
                            Modifier.size(boxSize.dp).clip(CircleShape).background(Color(containerColor.toULong()))
                                .clickable(interactionSource = ql, indication = ripple(), onClick = onClick),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The icon uses text as its content description and is tinted with
                            // contentColor.
                            Icon(painterResource(iconRes), text, Modifier.size(iconSizeValue.dp), Color(contentColor.toULong()))
                        }
                        Text(text, Modifier.padding(top = 4.0f.dp), style = MaterialTheme.typography.labelSmall)
                    }
                }
                isEnabled = true
            } else {
                ao.skipToGroupEnd()
                size1 = iconSize
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    IconWithLabel(
                        iconRes, containerColor, contentColor, text, onClick, af2, isEnabled, boxSize, size1,
                        nextComposer, changed or 1, defaults
                    )
                }
            }
        }

        // Draws a SectionScaffold for a plain String, wrapped as an AnnotatedString, with enabled
        // true, no error and no helper text. Slots are text, checked, onCheckedChange, then five
        // slots fixed at static; 0xdb6c00 covers slots 3 to 7.
        @JvmStatic
        fun ExpandableSection(
            changed: Int,
            composer: Composer,
            modifier: Modifier?,
            text: String,
            onCheckedChange: (Any?) -> Unit,
            checked: Boolean,
            enabled: Boolean
        ) {
            var isEnabled = enabled
            val ao = composer
            ao.startRestartGroup(1529124809)
            var i2: Int
            if ((changed and 6) == 0) {
                i2 = (if (ao.changed(text)) 4 else 2) or changed
            } else {
                i2 = changed
            }
            if ((changed and 0x30) == 0) {
                i2 = i2 or (if (ao.changed(checked)) 32 else 16)
            }
            val i3 = (if ((changed and 0x180) == 0) i2 or (if (ao.changedInstance(onCheckedChange)) 256 else 128) else i2) or
                0xdb6c00
            val af2: Modifier?
            if (((0x492493 and i3) != 4793490 || !ao.skipping)) {
                val df = AnnotatedString(text)
                val a1 = Modifier
                // The skip test above is for eight slots: 0x492493 against 4793490. Masking with
                // 0x1fffff0 keeps slots 1 to 7 and clears text's slot 0 and bit 0, since the
                // AnnotatedString built above is a new object on each pass and SectionScaffold
                // must compare it itself.
                SectionScaffold(df, checked, onCheckedChange, a1, true, false, null, ao, i3 and 0x1fffff0, 0)
                af2 = a1
                isEnabled = true
            } else {
                ao.skipToGroupEnd()
                af2 = modifier
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    ExpandableSection(changed or 1, nextComposer, af2, text, onCheckedChange, checked, isEnabled)
                }
            }
        }

        // Draws a full-width toggleable Surface holding the text, an optional description and a
        // Checkbox, with an outline that reflects the state. Slots are text, checked, enabled,
        // hasError, shape, onCheckedChange, modifier (static 0x180000), description.
        @JvmStatic
        fun SectionContent(
            text: AnnotatedString?,
            checked: Boolean,
            enabled: Boolean,
            hasError: Boolean,
            shape: Shape?,
            onCheckedChange: ((Any?) -> Unit)?,
            modifier: Modifier?,
            description: String?,
            composer: Composer,
            changed: Int
        ) {
            val ao = composer
            ao.startRestartGroup(1906760721)
            var i2: Int
            if ((changed and 6) == 0) {
                i2 = (if (ao.changed(text)) 4 else 2) or changed
            } else {
                i2 = changed
            }
            if ((changed and 0x30) == 0) {
                i2 = i2 or (if (ao.changed(checked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                i2 = i2 or (if (ao.changed(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                i2 = i2 or (if (ao.changed(hasError)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                i2 = i2 or (if (ao.changed(shape)) 16384 else 8192)
            }
            val i3 = (if ((0x30000 and changed) == 0) i2 or (if (ao.changedInstance(onCheckedChange)) 131072 else 65536) else i2) or
                0x180000
            val i4 = if ((0xc00000 and changed) == 0) i3 or (if (ao.changed(description)) 8388608 else 4194304) else i3
            val af2: Modifier?
            if (((0x492493 and i4) != 4793490 || !ao.skipping)) {
                val a1 = Modifier
                val af3 = a1.fillMaxWidth()
                val colors = composableValue(ao) { MaterialTheme.colorScheme }
                // The outline shows an error in the error colour and a disabled row faded.
                val border = when {
                    // hasError is checked first, so the error outline shows even on a disabled
                    // row.
                    hasError -> BorderStroke(1.0f.dp, colors.error)
                    enabled -> BorderStroke(1.0f.dp, colors.outline)
                    else -> BorderStroke(1.0f.dp, colors.outline.copy(alpha = 0.38f))
                }
                // 0.38 alpha fades the text in the same way as the disabled outline.
                val textColor = if (enabled) colors.onSurface else colors.onSurface.copy(alpha = 0.38f)
                // The toggleable row: the text with its description below it and a checkbox that
                // shows the state.
                runComposable(ao) {
                    // The toggleable Surface overload handles the tap and passes the new state to
                    // onCheckedChange; with a null handler the toggle does nothing.
                    Surface(
                        checked = checked, onCheckedChange = { onCheckedChange?.invoke(it) }, modifier = af3, enabled = enabled,
                        shape = shape ?: RectangleShape, border = border,
                    ) {
                        Row(Modifier.padding(horizontal = 16.0f.dp, vertical = 8.0f.dp), verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1.0f)) {
                                if (text != null) Text(text, color = textColor, style = MaterialTheme.typography.bodyLarge)
                                if (description != null) {
                                    Text(description, color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                                }
                            }
                            // The Checkbox has no handler of its own, so it only mirrors checked,
                            // and the tap goes to the Surface.
                            Checkbox(checked, onCheckedChange = null, enabled = enabled)
                        }
                    }
                }
                af2 = a1
            } else {
                ao.skipToGroupEnd()
                af2 = modifier
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    SectionContent(
                        text, checked, enabled, hasError, shape, onCheckedChange, af2, description, nextComposer,
                        changed or 1
                    )
                }
            }
        }

        // Draws a column holding a SectionContent row in the theme's medium shape, with optional
        // helper text below it. Slots are text, checked, onCheckedChange, modifier, a slot
        // compared as null (defaults bit 0x10), enabled (defaults bit 0x20, which makes it true),
        // hasError, helperText.
        @JvmStatic
        fun SectionScaffold(
            text: AnnotatedString?,
            checked: Boolean,
            onCheckedChange: (Any?) -> Unit,
            modifier: Modifier?,
            enabled: Boolean,
            hasError: Boolean,
            helperText: String?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var isEnabled = enabled
            val ao = composer
            ao.startRestartGroup(801993641)
            var i3: Int
            if ((changed and 6) == 0) {
                i3 = (if (ao.changed(text)) 4 else 2) or changed
            } else {
                i3 = changed
            }
            if ((changed and 0x30) == 0) {
                i3 = i3 or (if (ao.changed(checked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                i3 = i3 or (if (ao.changedInstance(onCheckedChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                i3 = i3 or (if (ao.changed(modifier)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                i3 = i3 or 0x6000
            } else if ((changed and 0x6000) == 0) {
                // This slot holds no parameter value; it is compared against null.
                i3 = i3 or (if (ao.changed(null)) 16384 else 8192)
            }
            val i4 = defaults and 0x20
            if (i4 != 0) {
                i3 = i3 or 0x30000
            } else if ((0x30000 and changed) == 0) {
                i3 = i3 or (if (ao.changed(isEnabled)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                i3 = i3 or (if (ao.changed(hasError)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                i3 = i3 or (if (ao.changed(helperText)) 8388608 else 4194304)
            }
            // Eight-slot skip test: 0x492493 against 4793490.
            if (((0x492493 and i3) != 4793490 || !ao.skipping)) {
                if (i4 != 0) {
                    isEnabled = true
                }
                // i5 and i6 move slots into SectionContent's layout. Shifting right by 9 moves
                // enabled (bits 16 to 18) to slot 2 and hasError to slot 3. Shifting left by 9
                // moves onCheckedChange (bits 7 to 9) to slot 5 and slot 4 to slot 7, the null
                // description. Text and checked stay in place under 0x7e.
                val i5 = i3 shr 9
                emitColumnNode(ao, modifier ?: Modifier, Arrangement.Top, Alignment.Start) { ao ->
                val b1 = composableValue(ao) { MaterialTheme.shapes.medium }
                val i6 = i3 shl 9
                // SectionContent gets a null modifier, so the caller's modifier applies only to
                // the outer column.
                SectionContent(
                    text, checked, isEnabled, hasError, b1, onCheckedChange, null, null, ao,
                    (i5 and 0x1c00) or ((i3 and 0x7e) or (i5 and 0x380)) or (0x70000 and i6) or (i6 and 0x1c00000)
                )
                // The helper text below the row, when there is one.
                if (helperText != null) {
                    runComposable(ao) {
                        // The helper text is indented 16dp, matching the row's horizontal text
                        // padding.
                        Text(helperText, Modifier.padding(start = 16.0f.dp, top = 4.0f.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    }
                }
                }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    SectionScaffold(
                        text, checked, onCheckedChange, modifier, isEnabled, hasError, helperText, nextComposer,
                        changed or 1, defaults
                    )
                }
            }
        }

        // Draws a column with a fixed headline string, then the error's title (only when it is
        // non-empty) and its message. Slots are state and modifier (static 0x30).
        @JvmStatic
        fun ErrorScreen(state: ErrorState, modifier: Modifier?, composer: Composer, changed: Int) {
            var af = modifier
            val ao = composer
            ao.startRestartGroup(1598634588)
            // Bit 8 in state's slot selects the comparison: when clear, state is compared by
            // equals() through changed(); when set, by identity through changedInstance().
            val i2 = (if ((changed and 6) == 0)
                (if (if ((changed and 8) == 0) ao.changed(state) else ao.changedInstance(state)) 4 else 2) or changed
            else changed) or 0x30
            // Two-slot skip test: 0x13 against 18.
            if (((i2 and 0x13) != 18 || !ao.skipping)) {
                val a1 = Modifier
                emitColumnNode(ao, a1, Arrangement.Top, Alignment.Start) { ao ->
                val headline = composableValue(ao) { stringResource(2131951707) }
                runComposable(ao) { Text(headline, style = MaterialTheme.typography.headlineSmall) }
                emitBoxNode(ao, Modifier.size(16.dp))
                // The error's title and message below the headline.
                val error = state.error
                runComposable(ao) {
                    if (error.title.isNotEmpty()) Text(error.title, style = MaterialTheme.typography.titleSmall)
                    Text(error.message, style = MaterialTheme.typography.bodyMedium)
                }
                }
                af = a1
            } else {
                ao.skipToGroupEnd()
            }
            val af2 = af
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    ErrorScreen(state, af2, nextComposer, changed or 1)
                }
            }
        }

        // Draws a LazyColumn whose parameters can each be omitted. Slots are modifier, state,
        // contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        // userScrollEnabled, overscrollEffect, content. Defaults bits 1, 2, 4, 8, 0x10, 0x20 and
        // 0x80 mark the parameters at those positions. On a first or invalidated pass, the fling
        // behavior and overscroll effect come from ScrollableDefaults.
        @JvmStatic
        fun LazyListWrapper(
            modifier: Modifier?,
            state: LazyListState?,
            contentPadding: PaddingValues?,
            reverseLayout: Boolean,
            verticalArrangement: Arrangement.Vertical?,
            horizontalAlignment: Alignment.Horizontal?,
            flingBehavior: FlingBehavior?,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect?,
            content: ((Any?) -> Unit)?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var isReversed = reverseLayout
            var scrollEnabled = userScrollEnabled
            val ao = composer
            ao.startRestartGroup(53695811)
            val i3 = defaults and 1
            var i4: Int
            if (i3 != 0) {
                i4 = changed or 6
            } else if ((changed and 6) == 0) {
                i4 = (if (ao.changed(modifier)) 4 else 2) or changed
            } else {
                i4 = changed
            }
            var b2: LazyListState?
            if ((changed and 0x30) == 0) {
                val i5: Int
                if ((defaults and 2) == 0) {
                    b2 = state
                    // A defaulted state is marked unchanged (16) without asking the composer,
                    // since the state will be remembered here.
                    if (ao.changed(state)) {
                        i5 = 32
                    } else {
                        i5 = 16
                    }
                } else {
                    b2 = state
                    i5 = 16
                }
                i4 = i4 or i5
            } else {
                b2 = state
            }
            val i5 = defaults and 4
            var ti1: PaddingValues?
            if (i5 != 0) {
                i4 = i4 or 0x180
                ti1 = contentPadding
            } else if ((changed and 0x180) == 0) {
                ti1 = contentPadding
                i4 = i4 or (if (ao.changed(contentPadding)) 256 else 128)
            } else {
                ti1 = contentPadding
            }
            val i6 = defaults and 8
            if (i6 != 0) {
                i4 = i4 or 0xc00
            } else if ((changed and 0xc00) == 0) {
                i4 = i4 or (if (ao.changed(isReversed)) 2048 else 1024)
            }
            var ql1: Arrangement.Vertical?
            if ((changed and 0x6000) == 0) {
                val i7: Int
                if ((defaults and 0x10) == 0) {
                    ql1 = verticalArrangement
                    if (ao.changed(verticalArrangement)) {
                        i7 = 16384
                    } else {
                        i7 = 8192
                    }
                } else {
                    ql1 = verticalArrangement
                    i7 = 8192
                }
                i4 = i4 or i7
            } else {
                ql1 = verticalArrangement
            }
            val i7 = defaults and 0x20
            var x1: Alignment.Horizontal?
            if (i7 != 0) {
                i4 = i4 or 0x30000
                x1 = horizontalAlignment
            } else if ((0x30000 and changed) == 0) {
                x1 = horizontalAlignment
                i4 = i4 or (if (ao.changed(horizontalAlignment)) 131072 else 65536)
            } else {
                x1 = horizontalAlignment
            }
            // flingBehavior's slot is set to unchanged (0x80000) without a comparison;
            // overscrollEffect's slot gets the same treatment with 0x2000000 below.
            if ((0x180000 and changed) == 0) {
                i4 = i4 or 0x80000
            }
            val i8 = defaults and 0x80
            if (i8 != 0) {
                i4 = i4 or 0xc00000
            } else if ((0xc00000 and changed) == 0) {
                i4 = i4 or (if (ao.changed(scrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                i4 = i4 or 0x2000000
            }
            if ((changed and 0x30000000) == 0) {
                i4 = i4 or (if (ao.changedInstance(content)) 536870912 else 268435456)
            }
            val af2: Modifier?
            val k3: FlingBehavior?
            val overscroll: OverscrollEffect?
            if (((i4 and 0x12492493) != 306783378 || !ao.skipping)) {
                // The skip test above covers ten slots: 0x12492493 against 306783378.
                ao.startDefaults()
                val i9: Int
                // On a restart (bit 0) with valid defaults the defaults group is skipped, and the
                // arguments, which the restart lambda filled with the first pass's resolved
                // values, are used as they are.
                if ((changed and 1) != 0 && !ao.defaultsInvalid) {
                    ao.skipToGroupEnd()
                    if ((defaults and 2) != 0) {
                        i4 = i4 and 0x70.inv()
                    }
                    // 0xf1c7ffff clears the slots of flingBehavior (0x380000) and overscrollEffect
                    // (0xe000000), while 0x70 and 0xe000 are cleared for a defaulted state and
                    // arrangement. Those values are then treated as uncertain, because this call
                    // produced them and the caller did not.
                    i9 = (if ((defaults and 0x10) != 0) i4 and 0xe000.inv() else i4) and 0xf1c7ffff.toInt()
                    k3 = flingBehavior
                    overscroll = overscrollEffect
                    af2 = modifier
                } else {
                    af2 = if (i3 != 0) Modifier else modifier
                    if ((defaults and 2) != 0) {
                        // rememberLazyListState() keeps the scroll position in the slot table
                        // across recompositions.
                        b2 = composableValue(ao) { rememberLazyListState() }
                        i4 = i4 and 0x70.inv()
                    }
                    ti1 = if (i5 != 0) PaddingValues(0.0f.dp, 0.0f.dp, 0.0f.dp, 0.0f.dp) else ti1
                    if (i6 != 0) {
                        isReversed = false
                    }
                    if ((defaults and 0x10) != 0) {
                        // The default arrangement follows reverseLayout: Top normally and Bottom
                        // when reversed, so the items pack where scrolling starts.
                        ql1 = if (!isReversed) Arrangement.Top else Arrangement.Bottom
                        i4 = i4 and 0xe000.inv()
                    }
                    x1 = if (i7 != 0) Alignment.Start else x1
                    // foundation's default fling behavior, remembered on its decay spec.
                    val defaultFling = composableValue(ao) { ScrollableDefaults.flingBehavior() }
                    scrollEnabled = if (i8 != 0) true else scrollEnabled
                    overscroll = composableValue(ao) { ScrollableDefaults.overscrollEffect() }
                    i9 = 0xf1c7ffff.toInt() and i4
                    k3 = defaultFling
                }
                ao.endDefaults()
                // The served LazyColumn; 1.7's takes no overscroll effect, it draws its own.
                runComposable(ao) {
                    // A null modifier falls back to Modifier and a null content to an empty list.
                    // The other nullable values must be non-null by this point, or !! throws.
                    LazyColumn(
                        modifier = af2 ?: Modifier, state = b2!!, contentPadding = ti1!!, reverseLayout = isReversed,
                        verticalArrangement = ql1!!, horizontalAlignment = x1!!, flingBehavior = k3!!,
                        userScrollEnabled = scrollEnabled, content = (content ?: {}) as LazyListScope.() -> Unit,
                    )
                }
            } else {
                ao.skipToGroupEnd()
                af2 = modifier
                k3 = flingBehavior
                overscroll = overscrollEffect
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    LazyListWrapper(
                        af2, b2, ti1, isReversed, ql1, x1, k3, scrollEnabled, overscroll, content, nextComposer,
                        changed or 1, defaults
                    )
                }
            }
        }

        // Draws a LazyRow, resolved like LazyListWrapper's column but laid out horizontally. Slots
        // are modifier, state, contentPadding, a static slot 3, horizontalArrangement,
        // verticalAlignment (static), flingBehavior, userScrollEnabled, overscrollEffect, content.
        // Defaults bits 1, 2 and 0x80 mark modifier, state and userScrollEnabled.
        @JvmStatic
        fun LazyGridWrapper(
            modifier: Modifier?,
            state: LazyListState?,
            contentPadding: PaddingValues?,
            horizontalArrangement: Arrangement.Horizontal?,
            verticalAlignment: Alignment.Vertical?,
            flingBehavior: FlingBehavior?,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect?,
            content: ((Any?) -> Unit)?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var scrollEnabled = userScrollEnabled
            val ao = composer
            ao.startRestartGroup(-1884325601)
            val i3 = defaults and 1
            var i4: Int
            var af2: Modifier?
            if (i3 != 0) {
                i4 = changed or 6
                af2 = modifier
            } else if ((changed and 6) == 0) {
                af2 = modifier
                i4 = (if (ao.changed(modifier)) 4 else 2) or changed
            } else {
                af2 = modifier
                i4 = changed
            }
            var b2: LazyListState?
            if ((changed and 0x30) == 0) {
                val i5: Int
                if ((defaults and 2) == 0) {
                    b2 = state
                    if (ao.changed(state)) {
                        i5 = 32
                    } else {
                        i5 = 16
                    }
                } else {
                    b2 = state
                    i5 = 16
                }
                i4 = i4 or i5
            } else {
                b2 = state
            }
            var i5 = (if ((changed and 0x180) == 0) i4 or (if (ao.changed(contentPadding)) 256 else 128) else i4) or 0xc00
            if ((changed and 0x6000) == 0) {
                i5 = i5 or (if (ao.changed(horizontalArrangement)) 16384 else 8192)
            }
            var i6 = 0x30000 or i5
            if ((0x180000 and changed) == 0) {
                // 0xb0000 is 0x30000 plus 0x80000: verticalAlignment static and flingBehavior
                // unchanged.
                i6 = 0xb0000 or i5
            }
            val i7 = defaults and 0x80
            if (i7 != 0) {
                i6 = i6 or 0xc00000
            } else if ((0xc00000 and changed) == 0) {
                i6 = i6 or (if (ao.changed(scrollEnabled)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                i6 = i6 or 0x2000000
            }
            if ((0x30000000 and changed) == 0) {
                i6 = i6 or (if (ao.changedInstance(content)) 536870912 else 268435456)
            }
            val k3: FlingBehavior?
            val overscroll: OverscrollEffect?
            val y1: Alignment.Vertical?
            if (((0x12492493 and i6) != 306783378 || !ao.skipping)) {
                ao.startDefaults()
                val i8: Int
                // On a restart with valid defaults the earlier resolved arguments are kept, and
                // the computed slots (state, fling, overscroll) are cleared to uncertain.
                if ((changed and 1) != 0 && !ao.defaultsInvalid) {
                    ao.skipToGroupEnd()
                    i8 = (if ((defaults and 2) != 0) i6 and 0x70.inv() else i6) and 0xf1c7ffff.toInt()
                    y1 = verticalAlignment
                    k3 = flingBehavior
                    overscroll = overscrollEffect
                } else {
                    af2 = if (i3 != 0) Modifier else af2
                    if ((defaults and 2) != 0) {
                        b2 = composableValue(ao) { rememberLazyListState() }
                        i6 = i6 and 0x70.inv()
                    }
                    // On a first or invalidated pass the vertical alignment is CenterVertically.
                    val k4: Alignment.Vertical = Alignment.CenterVertically
                    val defaultFling = composableValue(ao) { ScrollableDefaults.flingBehavior() }
                    if (i7 != 0) {
                        scrollEnabled = true
                    }
                    overscroll = composableValue(ao) { ScrollableDefaults.overscrollEffect() }
                    y1 = k4
                    i8 = i6 and 0xf1c7ffff.toInt()
                    k3 = defaultFling
                }
                ao.endDefaults()
                // The served LazyRow; 1.7's takes no overscroll effect, it draws its own.
                runComposable(ao) {
                    // A null contentPadding becomes 0dp on every side and a null arrangement
                    // becomes Start; state, alignment and fling must be non-null by this point.
                    LazyRow(
                        modifier = af2 ?: Modifier, state = b2!!, contentPadding = contentPadding ?: PaddingValues(0.0f.dp),
                        horizontalArrangement = horizontalArrangement ?: Arrangement.Start, verticalAlignment = y1!!, flingBehavior = k3!!,
                        userScrollEnabled = scrollEnabled, content = (content ?: {}) as LazyListScope.() -> Unit,
                    )
                }
            } else {
                ao.skipToGroupEnd()
                y1 = verticalAlignment
                k3 = flingBehavior
                overscroll = overscrollEffect
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    LazyGridWrapper(
                        af2, b2, contentPadding, horizontalArrangement, y1, k3, scrollEnabled, overscroll, content,
                        nextComposer, changed or 1, defaults
                    )
                }
            }
        }

        // Draws a full-width column of text lines: title (up to two lines), subtitle, caption,
        // then a fixed string resource in the primary colour. Slots are title, subtitle, caption,
        // modifier (static 0xc00).
        @JvmStatic
        fun HeaderRow(title: String?, subtitle: String?, caption: String?, modifier: Modifier?, composer: Composer, changed: Int) {
            val ao = composer
            ao.startRestartGroup(23187665)
            val i2 = changed or (if (ao.changed(title)) 4 else 2) or (if (ao.changed(subtitle)) 32 else 16) or
                (if (ao.changed(caption)) 256 else 128) or 0xc00
            val af2: Modifier?
            if (((i2 and 0x493) != 1170 || !ao.skipping)) {
                val a1 = Modifier
                val af3 = a1.fillMaxWidth(1.0f)
                emitColumnNode(ao, af3, Arrangement.Top, Alignment.Start) { ao ->
                val titleStyle = composableValue(ao) { MaterialTheme.typography.titleMedium }
                // Null texts render as empty strings, so each line keeps its place in the column.
                runComposable(ao) { Text(title.orEmpty(), color = MaterialTheme.colorScheme.onSurfaceVariant, overflow = TextOverflow.Ellipsis, maxLines = 2, style = titleStyle) }
                emitBoxNode(ao, Modifier.size(4.dp))
                val bodyStyle = composableValue(ao) { MaterialTheme.typography.bodyMedium }
                runComposable(ao) { Text(subtitle.orEmpty(), color = MaterialTheme.colorScheme.onSurface, overflow = TextOverflow.Ellipsis, maxLines = 1, style = bodyStyle) }
                emitBoxNode(ao, Modifier.size(4.dp))
                val captionStyle = composableValue(ao) { MaterialTheme.typography.labelSmall }
                runComposable(ao) { Text(caption.orEmpty(), color = MaterialTheme.colorScheme.onSurfaceVariant, overflow = TextOverflow.Ellipsis, maxLines = 1, style = captionStyle) }
                val s3 = composableValue(ao) { stringResource(2131953295) }
                val accentStyle = composableValue(ao) { MaterialTheme.typography.labelSmall }
                runComposable(ao) { Text(s3, color = MaterialTheme.colorScheme.primary, overflow = TextOverflow.Ellipsis, maxLines = 1, style = accentStyle) }
                }
                af2 = a1
            } else {
                ao.skipToGroupEnd()
                af2 = modifier
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    HeaderRow(title, subtitle, caption, af2, nextComposer, changed or 1)
                }
            }
        }

        /** An image loaded from the config's url through Glide, cropped to the modifier's bounds. */
        @Composable
        fun UrlImage(config: ImageConfig, modifier: Modifier) {
            // The factory runs once per node to create the ImageView. update runs after it and on
            // later recompositions, setting the description and starting a Glide load.
            // Glide.with(view) ties the request to the view, and into(view) replaces any earlier
            // request for that view, so a new url supersedes the old one.
            AndroidView(
                factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                modifier = modifier,
                update = { view ->
                    view.contentDescription = config.accessibilityText
                    Glide.with(view).load(config.url).into(view)
                },
            )
        }

        // Draws a full-width card in the PORTRAIT_3X4 ratio. It holds the main image filling the
        // card, an optional badge image at the top start, an optional overlay image at the top
        // end, and an optional label chip at the bottom start. Slots are image, overlayImage,
        // badgeImage, label, onOverlayClick, onLabelClick, modifier (static 0x180000).
        @JvmStatic
        fun ImageWithText(
            image: ImageConfig?,
            overlayImage: ImageConfig?,
            badgeImage: ImageConfig?,
            label: String?,
            onOverlayClick: (() -> Unit)?,
            onLabelClick: (() -> Unit)?,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            val ao = composer
            ao.startRestartGroup(-2138278348)
            val i2 = changed or (if (ao.changed(image)) 4 else 2) or (if (ao.changed(overlayImage)) 32 else 16) or
                (if (ao.changed(badgeImage)) 256 else 128) or (if (ao.changed(label)) 2048 else 1024) or
                (if (ao.changedInstance(onOverlayClick)) 16384 else 8192) or
                (if (ao.changedInstance(onLabelClick)) 131072 else 65536) or 0x180000
            var af2: Modifier? = null
            // Seven-slot skip test: 0x92493 against 599186.
            if (((0x92493 and i2) != 599186 || !ao.skipping)) {
                val a3 = Modifier
                // fillMaxWidth() followed by aspectRatio() sets the height from the width using
                // the ratio's value.
                val af3 = a3.fillMaxWidth(1.0f).aspectRatio(AdImageAspectRatio.PORTRAIT_3X4.value)
                val b1 = Alignment.TopStart
                emitBoxNode(ao, af3, b1) { ao ->
                val fillModifier = Modifier.fillMaxSize()
                // The main image is clipped to the medium shape. image must be non-null, as the !!
                // below asserts.
                val af5 = fillModifier.clip(composableValue(ao) { MaterialTheme.shapes.medium })
                af2 = a3
                runComposable(ao) { UrlImage(image!!, af5) }
                // this is the enclosing Box's scope, which the align() calls on the children need.
                val a6 = this
                if (badgeImage != null) {
                    // Each optional part has a present and an absent replace group, so its slots
                    // stay separate as the value comes and goes.
                    ao.startReplaceGroup(-2146015813)
                    // The badge sits at the top start, padded 8dp, 64 by 32dp, clipped to the
                    // small shape.
                    val af6 = with(a6) { af2.align(b1) }
                    val af7 = af6.padding(8.0f.dp)
                    val badgeShape = composableValue(ao) { MaterialTheme.shapes.small }
                    runComposable(ao) { UrlImage(badgeImage, af7.size(64.0f.dp, 32.0f.dp).clip(badgeShape)) }
                    ao.endReplaceGroup()
                } else {
                    ao.startReplaceGroup(-2145634296)
                    ao.endReplaceGroup()
                }
                val af6 = with(a6) { af2.align(Alignment.TopEnd) }
                emitBoxNode(ao, af6, b1) { ao ->
                // The overlay image, clickable when a click is given.
                if (overlayImage != null) {
                    val overlayModifier = Modifier.padding(8.0f.dp).size(32.0f.dp)
                    // The overlay is clickable only when a handler is given; otherwise the image
                    // ignores taps.
                    runComposable(ao) { UrlImage(overlayImage, if (onOverlayClick != null) overlayModifier.clickable { onOverlayClick() } else overlayModifier) }
                }
                }
                if (label != null) {
                    ao.startReplaceGroup(-2145381460)
                    val af9 = with(a6) { af2.align(Alignment.BottomStart) }
                    runComposable(ao) {
                        // A tap on the chip calls onLabelClick when it is set and does nothing
                        // otherwise; the chip has 8dp of horizontal padding only.
                        SuggestionChip(onClick = { onLabelClick?.invoke() }, label = { Text(label) }, modifier = af9.padding(horizontal = 8.0f.dp, vertical = 0.0f.dp))
                    }
                    ao.endReplaceGroup()
                } else {
                    ao.startReplaceGroup(-2145108536)
                    ao.endReplaceGroup()
                }
                }
            } else {
                ao.skipToGroupEnd()
                af2 = modifier
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    ImageWithText(
                        image, overlayImage, badgeImage, label, onOverlayClick, onLabelClick, af2, nextComposer,
                        changed or 1
                    )
                }
            }
        }

        // Draws a TopAppBar with a one-line title, a back button, and one action button for each
        // ToolbarAction in items. Slots are title, items, onBack, onSelect, modifier (static
        // 0x6000).
        @JvmStatic
        fun SelectableList(
            changed: Int,
            composer: Composer,
            modifier: Modifier?,
            title: String,
            items: List<*>?,
            onBack: () -> Unit,
            onSelect: (Any?) -> Unit
        ) {
            val ao = composer
            ao.startRestartGroup(-1929668499)
            val i2 = changed or (if (ao.changed(title)) 4 else 2) or (if (ao.changed(items)) 32 else 16) or
                (if (ao.changedInstance(onBack)) 256 else 128) or (if (ao.changedInstance(onSelect)) 2048 else 1024) or
                0x6000
            val af2: Modifier?
            if (((i2 and 0x2493) != 9362 || !ao.skipping)) {
                val a3 = Modifier
                // The top bar: its title, the back button, and one icon button for each of its
                // toolbar actions, which hands the action to onSelect.
                runComposable(ao) {
                    // Items that are not ToolbarAction are skipped, and a null list gives no
                    // actions. Each button passes its own action to onSelect, in list order.
                    TopAppBar(
                        title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                        modifier = a3,
                        navigationIcon = { IconButton(onClick = onBack) { Icon(painterResource(R.drawable.ic_arrow_back_black_24dp), null) } },
                        actions = {
                            items.orEmpty().filterIsInstance<ToolbarAction>().forEach { action ->
                                IconButton(onClick = { onSelect(action) }) { Icon(painterResource(action.actionIcon), action.contentDescription) }
                            }
                        },
                    )
                }
                af2 = a3
            } else {
                ao.skipToGroupEnd()
                af2 = modifier
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    SelectableList(changed or 1, nextComposer, af2, title, items, onBack, onSelect)
                }
            }
        }

        // Draws a TopAppBar with an empty title and a close icon whose button calls onClick. Slots
        // are onClick and modifier (static 0x30).
        @JvmStatic
        fun BottomBarButton(changed: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit) {
            var af = modifier
            val ao = composer
            ao.startRestartGroup(574785498)
            val i2 = (if (ao.changedInstance(onClick)) 4 else 2) or changed or 0x30
            if (((i2 and 0x13) != 18 || !ao.skipping)) {
                val a2 = Modifier
                // The close bar: a top app bar whose navigation button closes.
                runComposable(ao) {
                    TopAppBar(
                        title = {},
                        modifier = a2,
                        navigationIcon = { IconButton(onClick = onClick) { Icon(painterResource(R.drawable.ic_close), null) } },
                    )
                }
                af = a2
            } else {
                ao.skipToGroupEnd()
            }
            val af2 = af
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    BottomBarButton(changed or 1, nextComposer, af2, onClick)
                }
            }
        }

        // Draws a Switch that passes the new value straight to onChange; a null onChange leaves it
        // display-only.
        @JvmStatic
        fun ToggleSwitch(checked: Boolean, onChange: ((Boolean) -> Unit)?, composer: Composer, changed: Int) {
            val ao = composer
            ao.startRestartGroup(-1437916225)
            // onChange is compared by equals() through changed(), where most other lambdas here
            // use changedInstance().
            val i2 = (if (ao.changed(checked)) 4 else 2) or changed or (if (ao.changed(onChange)) 32 else 16)
            if (((i2 and 0x13) != 18 || !ao.skipping)) {
                runComposable(ao) { Switch(checked, onChange) }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    ToggleSwitch(checked, onChange, nextComposer, changed or 1)
                }
            }
        }

        // Draws a StyledButton in the primary and onPrimary colours, with loading, label and icon
        // support. Slots are onClick, text, modifier, enabled, loading, label, iconRes. Defaults
        // bits 8, 0x10, 0x20 and 0x40 mark enabled, loading, label and iconRes as omitted; they
        // become true, false, null and null.
        @JvmStatic
        fun CheckBoxRow(
            onClick: () -> Unit,
            text: String,
            modifier: Modifier?,
            enabled: Boolean,
            loading: Boolean,
            label: String?,
            iconRes: Int?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var isLoading = loading
            val ao = composer
            ao.startRestartGroup(-1024719257)
            var i3: Int
            if ((changed and 6) == 0) {
                i3 = (if (ao.changedInstance(onClick)) 4 else 2) or changed
            } else {
                i3 = changed
            }
            if ((changed and 0x30) == 0) {
                i3 = i3 or (if (ao.changed(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                i3 = i3 or (if (ao.changed(modifier)) 256 else 128)
            }
            val i4 = defaults and 8
            if (i4 != 0) {
                i3 = i3 or 0xc00
            } else if ((changed and 0xc00) == 0) {
                i3 = i3 or (if (ao.changed(enabled)) 2048 else 1024)
            }
            val i5 = defaults and 0x10
            if (i5 != 0) {
                i3 = i3 or 0x6000
            } else if ((changed and 0x6000) == 0) {
                i3 = i3 or (if (ao.changed(isLoading)) 16384 else 8192)
            }
            val i6 = defaults and 0x20
            var s2: String?
            if (i6 != 0) {
                i3 = i3 or 0x30000
                s2 = label
            } else if ((0x30000 and changed) == 0) {
                s2 = label
                i3 = i3 or (if (ao.changed(label)) 131072 else 65536)
            } else {
                s2 = label
            }
            val i7 = defaults and 0x40
            var resolvedIconRes: Int?
            if (i7 != 0) {
                i3 = i3 or 0x180000
                resolvedIconRes = iconRes
            } else if ((0x180000 and changed) == 0) {
                resolvedIconRes = iconRes
                i3 = i3 or (if (ao.changed(iconRes)) 1048576 else 524288)
            } else {
                resolvedIconRes = iconRes
            }
            var isEnabled = true
            // Seven-slot skip test: 0x92493 against 599186.
            if (((0x92493 and i3) != 599186 || !ao.skipping)) {
                if (i4 == 0) {
                    isEnabled = enabled
                }
                if (i5 != 0) {
                    isLoading = false
                }
                if (i6 != 0) {
                    s2 = null
                }
                if (i7 != 0) {
                    resolvedIconRes = null
                }
                val containerColor = composableValue(ao) { MaterialTheme.colorScheme.primary }.value.toLong()
                val contentColor = composableValue(ao) { MaterialTheme.colorScheme.onPrimary }.value.toLong()
                // Moving slots into StyledButton's layout: shifting left by 6 moves text (0x70) to
                // slot 3 and modifier (0x380) to slot 4. Shifting left by 9 moves enabled,
                // loading, label and iconRes (slots 3 to 6) to slots 6 to 9; for example,
                // enabled's 0x1c00 << 9 = 0x380000. 32 = 0x20 marks contentModifier as defaulted.
                val i8 = i3 shl 6
                val i9 = i3 shl 9
                StyledButton(
                    onClick, containerColor, contentColor, text, modifier, null, isEnabled, isLoading, s2, resolvedIconRes, ao,
                    (i3 and 0xe) or (i8 and 0x1c00) or (i8 and 0xe000) or (0x380000 and i9) or (0x1c00000 and i9) or
                        (0xe000000 and i9) or (i9 and 0x70000000),
                    32
                )
            } else {
                ao.skipToGroupEnd()
                // On a skip the caller's enabled is kept for the restart lambda.
                isEnabled = enabled
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    CheckBoxRow(onClick, text, modifier, isEnabled, isLoading, s2, resolvedIconRes, nextComposer, changed or 1, defaults)
                }
            }
        }

    }
}
