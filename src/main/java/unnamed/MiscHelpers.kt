/*
 * Collects unrelated static helpers in one companion: color conversions that turn L* or sRGB
 * channel values into XYZ or ARGB through the shared matrices and D65 white point, small iterator
 * and collection utilities, Compose UI functions, a builder that fills a Glide registry, a
 * codeword encoder for bit lists, text-ellipsis offset math and a coroutine continuation helper.
 * The helpers keep no mutable state of their own. The public arrays are read by callers and by
 * labToArgb, but they stay writable, so a write into one changes it for every reader. Each
 * function that opens a restart group casts its UiComposer to UiComposerImpl and uses the packed
 * change bits to either emit content or skip. It then stores a restart block built from its
 * arguments.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.text.Layout
import android.view.View
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.paging.LoadType
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.advertising.appnexus.FakeAdDeviceQualifier
import at.syrodor.models.addetail.dto.AdDetailOpeningHoursWidgetDto
import at.syrodor.models.addetail.viewmodel.OpeningHoursForDay
import at.syrodor.models.addetail.viewmodel.OpeningHoursModel
import at.syrodor.models.addetail.viewmodel.TimeRange
import at.syrodor.models.addetail.viewmodel.UriAndDescription
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentWidgetDto
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokWidgetsStyle
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import java.io.File
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

public abstract class MiscHelpers {

    public companion object {
        /** Matriz XYZ → espaço de cones (CAM16). */
        @JvmField
        public val cat02Matrix: Array<FloatArray> = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
        )

        /** Matriz inversa de volta a XYZ (cones → XYZ). */
        @JvmField
        public val cat02InverseMatrix: Array<FloatArray> = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f),
        )

        /** Iluminante padrão D65 em espaço XYZ. */
        @JvmField
        public val whitePointD65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

        /** Matriz sRGB → XYZ (D65). */
        @JvmField
        public val srgbToXyzMatrix: Array<FloatArray> = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f),
        )

        /**
         * Held in one field, so every composition that reads it shares one lambda instance. The
         * key and group argument are fixed when the instance is built, and the second argument is
         * false.
         */
        @JvmField
        public val bodyLambda: ComposableLambdaImpl =
            ComposableLambdaImpl(1588692593, false, ComposableBodyGroup(15))

        /**
         * Built in the same way as bodyLambda, but from ComposableContentGroup with its own key
         * and group argument.
         */
        @JvmField
        public val contentLambda: ComposableLambdaImpl =
            ComposableLambdaImpl(1649671655, false, ComposableContentGroup(6))

        /**
         * Shares the ComposableSlotGroup type with trailingSlotLambda. The different group
         * argument and key make the two separate instances.
         */
        @JvmField
        public val slotLambda: ComposableLambdaImpl =
            ComposableLambdaImpl(-1890136824, false, ComposableSlotGroup(23))

        /**
         * Differs from slotLambda only in its key and the group argument 24.
         */
        @JvmField
        public val trailingSlotLambda: ComposableLambdaImpl =
            ComposableLambdaImpl(-594027755, false, ComposableSlotGroup(24))

        /**
         * Every entry is one of the word sizes that encodeCodewords accepts (4, 6, 8, 10 or 12),
         * and the values never decrease from one entry to the next.
         */
        @JvmField
        public val wordSizes: IntArray = intArrayOf(
            4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 12, 12, 12, 12,
            12, 12, 12, 12, 12, 12,
        )

        /**
         * A single shared zero-length array. Having no elements, it cannot be written through, so
         * one instance serves every caller.
         */
        @JvmField
        public val emptyLazyLayoutArray: Array<androidx.compose.foundation.lazy.layout.a> = emptyArray()

        /**
         * This array and the six after it are each four bytes long and end in a zero byte, and
         * each is a separate writable instance. asciiCode001First and asciiCode001Second hold the
         * same bytes but are different arrays, so an identity check tells them apart while a
         * content comparison does not.
         */
        @JvmField
        public val asciiCode015: ByteArray = byteArrayOf(48, 49, 53, 0)

        @JvmField
        public val asciiCode010: ByteArray = byteArrayOf(48, 49, 48, 0)

        @JvmField
        public val asciiCode009: ByteArray = byteArrayOf(48, 48, 57, 0)

        @JvmField
        public val asciiCode005: ByteArray = byteArrayOf(48, 48, 53, 0)

        @JvmField
        public val asciiCode001First: ByteArray = byteArrayOf(48, 48, 49, 0)

        @JvmField
        public val asciiCode001Second: ByteArray = byteArrayOf(48, 48, 49, 0)

        @JvmField
        public val asciiCode002: ByteArray = byteArrayOf(48, 48, 50, 0)

        @JvmStatic
        public fun clearRenderState() {
            // Calls QuadShapes.create with four zeros and QuadShapeDefaults.fallback, then drops
            // the returned value, so any effect of this method comes from inside create.
            QuadShapes.create(0f, 0f, 0f, 0f, QuadShapeDefaults.fallback)
        }

        /**
         * Converte uma luminância L* em uma cor ARGB cinza.
         */
        @JvmStatic
        public fun labToArgb(lstar: Float): Int {
            // Inputs below 1 clamp to opaque black and inputs above 99 clamp to opaque white, so
            // only values from 1 to 99 reach the XYZ math below.
            if (lstar < 1f) return 0xFF000000.toInt()
            if (lstar > 99f) return 0xFFFFFFFF.toInt()
            val fy = (lstar + 16f) / 116f
            val y = if (lstar > 8f) (fy * fy * fy) else (lstar / 903.2963f)
            val fyCubed = fy * fy * fy
            val aboveEpsilon = fyCubed > 0.008856452f
            val xFinal = if (aboveEpsilon) fyCubed else ((fy * 116f - 16f) / 903.2963f)
            val zFinal = if (!aboveEpsilon) ((fy * 116f - 16f) / 903.2963f) else fyCubed
            val whitePoint = whitePointD65
            // Scaling by whitePointD65 puts XYZ on a 0-100 scale. L* 50 becomes about (17.51,
            // 18.42, 20.06) before XyzColors.argbFromXyz packs it into an ARGB int.
            return XyzColors.argbFromXyz(
                xFinal * whitePoint[0],
                y * whitePoint[1],
                zFinal * whitePoint[2],
            )
        }

        /**
         * Retorna true se a coleção não for nula nem vazia.
         */
        @JvmStatic
        public fun isNotNullOrEmpty(collection: Collection<*>?): Boolean {
            return !(collection == null || collection.isEmpty())
        }

        /**
         * Converte um valor de canal de cor (0-255) para o espaço linear (0-100).
         *
         * @param color Valor do canal de cor, esperado no intervalo 0-255.
         * @return Valor de luminância em espaço linear na escala de 0-100.
         */
        @JvmStatic
        public fun channelToLinear(color: Int): Float {
            // Dividing by 255 before the piecewise curve maps 0..255 onto 0..100. Inputs outside
            // 0..255 are not clamped, so they give results outside 0..100.
            val channel = color / 255.0f
            // For example, 10 becomes 0.0392, which is under 0.04045, so the result is
            // 0.0392/12.92·100 ≈ 0.30. 128 becomes 0.502, giving ((0.502 + 0.055)/1.055)^2.4·100 ≈
            // 21.6, and 255 gives exactly 100.
            return if (channel <= 0.04045f)
                channel / 12.92f * 100.0f
            else
                Math.pow(((channel + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat() * 100.0f
        }

        /**
         * Retorna o valor se não for nulo, caso contrário, retorna false.
         *
         * @param value O valor booleano a ser retornado ou substituído por false.
         * @return O valor booleano ou false se nulo.
         */
        @JvmStatic
        public fun orFalse(value: Boolean?): Boolean = value ?: false

        /**
         * Retorna o iterador se ele já for um [PeekingIteratorWrapper]; caso contrário, o envolve em um.
         */
        @JvmStatic
        public fun wrapIterator(iterator: Iterator<*>): PeekingIteratorWrapper {
            // An iterator that is already a PeekingIteratorWrapper is returned as it is, so
            // repeated calls never stack one wrapper on top of another.
            return if (iterator is PeekingIteratorWrapper)
                iterator
            else
                PeekingIteratorWrapper(iterator)
        }

        /**
         * Retorna e remove o próximo elemento do iterador, ou retorna nulo se [MutableIterator.hasNext] for falso.
         */
        @JvmStatic
        public fun nextOrNull(iterator: MutableIterator<Any?>): Any? {
            // remove follows next directly, as MutableIterator requires. The element is therefore
            // taken out of the underlying collection, not just stepped over. An empty iterator
            // returns null and removes nothing.
            return if (iterator.hasNext()) {
                val result = iterator.next()
                iterator.remove()
                result
            } else null
        }

        /**
         * Lembra o estado da folha com [SheetValue.PartiallyExpanded] e [SheetValue.Expanded] permitidos,
         * começando no estado parcialmente expandido.
         */
        @JvmStatic
        public fun defaultSheetState(composer: UiComposer): androidx.compose.material3.u {
            // The first entry doubles as the initial value. The set that is passed on allows only
            // these two sheet values, so the state never reaches any other SheetValue through this
            // call.
            val sheetValues = arrayOf(SheetValue.PartiallyExpanded, SheetValue.Expanded)
            val initialValue = sheetValues[0]
            return SheetStates.rememberSheetState(initialValue, sheetValues.toSet(), composer, 48, 4)
        }

        /**
         * Decides whether a new load state differs enough from the last one to need a refresh. A
         * missing last state always counts. A switch from ViewportHintInitial to
         * ViewportHintAccess always counts, and the reverse switch never does. In every other
         * case, any change in placeholders before or after counts, and so does a drop in the items
         * presented for loadType.
         */
        @JvmStatic
        public fun shouldRefresh(
            newLoadState: PresentedItemCounts,
            lastLoadState: PresentedItemCounts?,
            loadType: LoadType,
        ): Boolean {
            if (lastLoadState == null) return true
            if (lastLoadState is ViewportHintInitial && newLoadState is ViewportHintAccess) {
                return true
            }
            if (newLoadState is ViewportHintInitial && lastLoadState is ViewportHintAccess) {
                return false
            }
            // For example, with equal placeholders, a last count of 20 presented items and a new
            // count of 25 gives false, while a new count of 15 gives true. A growing count alone
            // never triggers a refresh.
            return newLoadState.placeholdersBefore != lastLoadState.placeholdersBefore ||
                    newLoadState.placeholdersAfter != lastLoadState.placeholdersAfter ||
                    lastLoadState.presentedItemsFor(loadType) > newLoadState.presentedItemsFor(loadType)
        }

        /**
         * Itera através do [ReadOnlyIterator5] até que [hasNext] seja false retornando
         * o número total de passos, limitado ao intervalo de Int.
         */
        @JvmStatic
        public fun countRemaining(iterator: ReadOnlyIterator5): Int {
            // Counts in a Long so the loop itself cannot wrap past Int.MAX_VALUE; the narrowing
            // happens once at the end. The iterator is fully consumed, so it cannot be read again
            // afterwards.
            var count = 0L
            while (iterator.hasNext()) {
                iterator.next()
                count++
            }
            return IntCasts.saturatedCast(count)
        }

        /**
         * Never returns normally. It picks one of two messages depending on whether klassName is
         * null, names base.simpleName as the polymorphic scope in both, and throws
         * SerializationException.
         */
        @JvmStatic
        public fun throwSerializerNotFound(klassName: String?, base: KClass<*>) {
            val scope = "in the polymorphic scope of '" + base.simpleName + "'"
            val msg = if (klassName == null)
                "Class discriminator was missing and no default serializers were registered $scope."
            else
                "Serializer for subclass '$klassName' is not found $scope.\n" +
                        "Check if class with serial name '$klassName' exists and serializer is registered in a corresponding SerializersModule.\n" +
                        "To be registered automatically, class '$klassName' has to be '@Serializable', and the base class '" +
                        base.simpleName + "' has to be sealed and '@Serializable'."
            throw SerializationException(msg)
        }

        /**
         * Each branch opens and closes its own replace group with its own key. This keeps the
         * group structure balanced whichever path runs, and lets the composer tell the branches
         * apart between recompositions. A null iconRes returns null. Otherwise the result carries
         * the icon id, plus a color only when isTinted is set and tintColor is non-null.
         */
        @JvmStatic
        public fun resolveBadgeState(config: ImageConfig, composer: UiComposer): OptionalContent? {
            val resId = config.iconRes
            val impl = composer as UiComposerImpl
            if (resId == null) {
                impl.startReplaceGroup(-1024604163)
                impl.endGroup(false)
                return null
            }
            impl.startReplaceGroup(-1024604162)
            val intValue: Int = resId
            val color: Color2?
            if (config.isTinted) {
                impl.startReplaceGroup(-464377789)
                val colorType = config.tintColor
                if (colorType == null) {
                    impl.startReplaceGroup(-464377790)
                    impl.endGroup(false)
                    color = null
                } else {
                    impl.startReplaceGroup(-292074593)
                    val resolved = ColorResolver.resolve(colorType, impl)
                    impl.endGroup(false)
                    color = Color2(resolved)
                }
                // Closes the group opened for the isTinted branch. The inner group for a null or
                // non-null tint color was already closed, so the nesting stays balanced.
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-464362104)
                impl.endGroup(false)
                color = null
            }
            val content = OptionalContent(intValue, null, color, 10)
            // Ends the outer group opened for a non-null icon before returning, so the group stack
            // is balanced on this path as well as on the early-return path.
            impl.endGroup(false)
            return content
        }

        @JvmStatic
        public fun labThresholdCubed(): Float {
            // Equals (66/116)^3 · 100 ≈ 18.42. This is the Y value that labToArgb reaches for L*
            // 50, because 66/116 is its fy for that input.
            return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
        }

        @JvmStatic
        public fun createEmptyInstance(): BlankState = BlankState()

        /**
         * Composes a refresh box whose content lambda renders the list, and passes it a derived
         * state computed from listState. The restart block gets resultModifier. That is
         * UiModifierRoot.instance when the body ran and the caller's modifier when the body was
         * skipped.
         */
        @JvmStatic
        public fun ListItemsBlock(
            listState: androidx.compose.foundation.lazy.b,
            listItems: List<Any?>,
            isLargeVariant: Boolean,
            isTablet: Boolean,
            isFoldableDevice: Boolean,
            onAdListDropdownMenuSelectListener: () -> Unit,
            onContextLinkClickListener: () -> Unit,
            onCloseClickListener: () -> Unit,
            nextPageRequestListener: (Any?, Any?) -> Unit,
            afterHeroHasBeenDisplayed: (Any?, Any?) -> Unit,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int,
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1207469888)
            // Each argument owns a 3-bit slot starting at bit 1. listState uses 4 or 2, listItems
            // uses 32 or 16, and so on up to afterHeroHasBeenDisplayed at 2^29 or 2^28, where the
            // higher value marks the argument as changed. Every slot is compared on each call,
            // whatever changed already says about it.
            val finalFlags = changed or (if (impl.changed(listState)) 4 else 2) or
                    (if (impl.changed(listItems)) 32 else 16) or
                    (if (impl.changedBoolean(isLargeVariant)) 256 else 128) or
                    (if (impl.changedBoolean(isTablet)) 2048 else 1024) or
                    (if (impl.changedBoolean(isFoldableDevice)) 16384 else 8192) or
                    (if (impl.changedInstance(onAdListDropdownMenuSelectListener)) 131072 else 65536) or
                    (if (impl.changedInstance(onContextLinkClickListener)) 1048576 else 524288) or
                    (if (impl.changedInstance(onCloseClickListener)) 8388608 else 4194304) or
                    (if (impl.changedInstance(nextPageRequestListener)) 67108864 else 33554432) or
                    (if (impl.changedInstance(afterHeroHasBeenDisplayed)) 536870912 else 268435456)

            val resultModifier: UiModifier
            // The mask 0x12492493 keeps bit 0 and the lower bit of each of the ten slots. The
            // second argument is false only when the result equals 0x12492492, meaning bit 0 is
            // clear and every slot still shows its unchanged bit.
            if (impl.shouldExecute(finalFlags and 1, (0x12492493 and finalFlags) != 306783378)) {
                // On first composition, rememberedValue returns ComposerMarkers.empty. The derived
                // state is created then and stored, so later recompositions reuse the same
                // instance instead of building a new one.
                var stateIdx = impl.rememberedValue()
                if (stateIdx === ComposerMarkers.empty) {
                    stateIdx = DerivedStates.derivedStateOf(ListDerivedLambda(listState, 0))
                    impl.updateRememberedValue(stateIdx)
                }
                val afterHeroState = stateIdx as ObservedState
                val lambdaContent = ComposableLambdas.rememberLambda(
                    -701416563,
                    ListItemsContent(
                        listState,
                        listItems,
                        isFoldableDevice,
                        afterHeroHasBeenDisplayed,
                        nextPageRequestListener,
                        isTablet,
                        onContextLinkClickListener,
                        afterHeroState,
                        onCloseClickListener,
                    ),
                    impl,
                )
                val rootModifier = UiModifierRoot.instance
                // The flag expression moves isLargeVariant's slot (bits 7-9) down to bits 1-3 and
                // onAdListDropdownMenuSelectListener's slot (bits 16-18) down to bits 4-6. This
                // matches their first and second positions in refreshBox; 0xC00 and 0x180 are
                // fixed bits for further slots.
                RefreshContainers.refreshBox(
                    isLargeVariant,
                    onAdListDropdownMenuSelectListener,
                    rootModifier,
                    lambdaContent,
                    impl,
                    ((finalFlags shr 6) and 0xE) or 0xC00 or ((finalFlags shr 12) and 0x70) or 0x180,
                    0,
                )
                resultModifier = rootModifier
            } else {
                impl.skipToGroupEnd()
                resultModifier = modifier
            }

            // A restart block is stored only when endRestartGroup returns a scope. It replays the
            // call with the original changed value rather than the computed flags.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ListItemsBlockRestart(
                    listState,
                    listItems,
                    isLargeVariant,
                    isTablet,
                    isFoldableDevice,
                    onAdListDropdownMenuSelectListener,
                    onContextLinkClickListener,
                    onCloseClickListener,
                    nextPageRequestListener,
                    afterHeroHasBeenDisplayed,
                    resultModifier,
                    changed,
                )
            }
        }

        @JvmStatic
        public fun TextButtonRow(
            text: String,
            enabled: Boolean,
            onClick: () -> Unit,
            clickActionLabel: String,
            longClick: () -> Unit,
            modifier: UiModifier,
            longClickActionLabel: String?,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-515860307)
            // Unlike ListItemsBlock, a slot is compared only when both of its bits in changed are
            // zero. A caller that already knows an argument's state therefore avoids the
            // comparison: changed 4 for text, for example, keeps those bits and calls no
            // changed(text).
            var mask = if ((changed and 6) == 0) (if (impl.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) mask = mask or (if (impl.changedBoolean(enabled)) 32 else 16)
            if ((changed and 0x180) == 0) mask = mask or (if (impl.changedInstance(onClick)) 256 else 128)
            if ((changed and 0xc00) == 0) mask = mask or (if (impl.changed(clickActionLabel)) 2048 else 1024)
            if ((changed and 0x6000) == 0) mask = mask or (if (impl.changedInstance(longClick)) 16384 else 8192)
            if ((0x30000 and changed) == 0) mask = mask or (if (impl.changed(modifier)) 131072 else 65536)
            // Bit 0x40 of defaults means longClickActionLabel was not supplied. Its slot is then
            // filled with both bits (0x180000) without a comparison, and the body replaces the
            // label with null.
            val labelDefault = defaults and 0x40
            var longClickLabelOrNull: String? = longClickActionLabel
            if (labelDefault != 0) {
                mask = mask or 0x180000
            } else if ((0x180000 and changed) == 0) {
                mask = mask or (if (impl.changed(longClickActionLabel)) 1048576 else 524288)
            }
            // 0x92493 keeps bit 0 and the lower bit of all seven slots, text through
            // longClickActionLabel. Equality with 0x92492 makes the second argument false.
            if (impl.shouldExecute(mask and 1, (0x92493 and mask) != 599186)) {
                if (labelDefault != 0) {
                    longClickLabelOrNull = null
                }
                val dividerModifier = SizeModifiers.withMinSize(modifier, 0f, 52f, 1)

                // The semantics lambda is built once and kept in the slot table, so the modifier
                // receives the same instance on each recomposition instead of a new one.
                var cur = impl.rememberedValue()
                if (cur === ComposerMarkers.empty) {
                    cur = SemanticsLambdas(26)
                    impl.updateRememberedValue(cur)
                }
                @Suppress("UNCHECKED_CAST")
                val combined = SemanticsModifiers.semantics(dividerModifier, false, cur as (Any?) -> Unit)

                impl.consume(ThemeLocals.shapes) as ShapeTokens
                // (mask shr 6) and 0xe moves onClick's slot from bits 7-9 to bits 1-3, because
                // onClick is card's first argument. The row content lambda captures enabled, both
                // labels, longClick and text.
                SurfaceCards.card(
                    onClick,
                    combined,
                    false,
                    CardShapes.square,
                    0L, 0L, 0f, 0f, null, null,
                    ComposableLambdas.rememberLambda(
                        -311587070,
                        TextButtonRowContent(enabled, clickActionLabel, longClick, text, longClickLabelOrNull),
                        impl,
                    ),
                    impl,
                    (mask shr 6) and 0xe,
                    1012,
                )
            } else {
                impl.skipToGroupEnd()
            }

            val scope = impl.endRestartGroup()
            if (scope != null) {
                // If the label was defaulted and the body ran, longClickLabelOrNull is already
                // null here. defaults is passed on as well, so a restart applies the same default
                // rule again.
                scope.updateBlock = TextButtonRowRestart(
                    text,
                    enabled,
                    onClick,
                    clickActionLabel,
                    longClick,
                    modifier,
                    longClickLabelOrNull,
                    changed,
                    defaults,
                )
            }
        }

        @JvmStatic
        public fun ColorChip(
            config: ImageConfig,
            actionLabel: () -> Unit,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int,
        ) {
            // tintColor is read before the restart group opens. It is used only when
            // config.isTinted is also set.
            val tintColor = config.tintColor
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1148572683)
            // Bit 8 of changed selects how config is compared: changed when the bit is clear,
            // changedInstance when it is set. Either way the slot receives 4 or 2.
            val withConfig = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.changed(config) else impl.changedInstance(config)) 4 else 2) or changed
            } else {
                changed
            }
            // actionLabel is compared only when its bits in changed are zero. 0x180 fills the
            // modifier slot without ever comparing modifier.
            val xm = (if ((changed and 0x30) == 0) withConfig or (if (impl.changedInstance(actionLabel)) 32 else 16) else withConfig) or 0x180
            val resultModifier: UiModifier
            // 0x93 keeps bit 0 and the lower bit of all three slots. Because 0x180 always sets bit
            // 7, equality with 146 (0x92) depends only on config, actionLabel and bit 0.
            if (impl.shouldExecute(xm and 1, (xm and 0x93) != 146)) {
                val resOpt = config.iconRes
                // Without an icon nothing is emitted. The restart group is closed here, with its
                // own restart block, before returning, because a group left open would unbalance
                // the composer.
                if (resOpt == null) {
                    val earlyScope = impl.endRestartGroup()
                    if (earlyScope != null) {
                        earlyScope.updateBlock = ColorChipEarlyRestart(config, actionLabel, changed)
                    }
                    return
                }
                // A missing label becomes the empty string, so iconAction always receives non-null
                // text.
                var colorName = config.label
                if (colorName == null) colorName = ""
                val bgColor: Long
                // Each branch wraps its color lookup in a replace group with its own key. The
                // theme's palette.iconDefault is used whenever tinting is off or no tint color is
                // set.
                if (config.isTinted && tintColor != null) {
                    impl.startReplaceGroup(-875192494)
                    bgColor = ColorResolver.resolve(tintColor, impl)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(-875118280)
                    bgColor = (impl.consume(ColorLocals.colors) as ColorTokens).palette.iconDefault
                    impl.endGroup(false)
                }
                // (xm shl 3) and 0x1F80 moves actionLabel's slot from bits 4-6 to bits 7-9, and
                // the modifier slot from bits 7-9 to bits 10-12. config's shifted bits fall
                // outside the mask.
                IconActions.iconAction(resOpt, colorName, actionLabel, 0L, bgColor, impl, (xm shl 3) and 0x1F80)
                resultModifier = UiModifierRoot.instance
            } else {
                impl.skipToGroupEnd()
                resultModifier = modifier
            }

            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ConfigRestartLambdas(config, actionLabel, resultModifier, changed, 5)
            }
        }

        @JvmStatic
        public fun FilterItemTitle(changed: Int, composer: UiComposer, title: String, isSelected: Boolean) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1624416350)
            // isSelected owns the first slot and title the second, the reverse of their order in
            // the parameter list. Both are compared on every call, whatever changed already says.
            val packed = (if (impl.changedBoolean(isSelected)) 4 else 2) or changed or (if (impl.changed(title)) 32 else 16)
            // 0x13 keeps bit 0 and the lower bit of both slots. 18 (0x12) means both arguments are
            // unchanged and bit 0 is clear.
            if (impl.shouldExecute(packed and 1, (packed and 0x13) != 18)) {
                val typographyLocal = ThemeLocals.typography
                val colorA = (impl.consume(typographyLocal) as TypographyTokens).titleEmphasized
                val colorB = (impl.consume(typographyLocal) as TypographyTokens).titleRegular
                // The target size switches between the emphasized and regular title styles, and
                // animateAsState moves the font size toward it. The string argument is the label
                // the animation is known by.
                val color = if (isSelected) colorA else colorB
                val sp = FloatAnimations.animateAsState(
                    TextUnitValues.valueOf(color.spanStyle.fontSize),
                    null,
                    "DefaultFilterItem.title.fontSize",
                    impl,
                    3072,
                    22,
                ).value as Number
                // The animated value, not the chosen style's own size, is what reaches
                // TextStyleSpec.copy, so the visible size follows the animation while the style
                // switches at once.
                val style = TextStyleSpec.copy(
                    color,
                    0L,
                    TextUnitPacking.pack(sp.toFloat(), 4294967296L),
                    null, null, 0L, 0L, null,
                    16777213,
                )
                // (packed shr 3) and 0xE moves title's slot from bits 4-6 to bits 1-3, since title
                // is the first argument of TextViews.text.
                TextViews.text(
                    title,
                    null,
                    0L, 0L, null,
                    0L, null, 0L,
                    2, false, 1, 0, null,
                    style,
                    impl,
                    (packed shr 3) and 0xE,
                    24960,
                    110590,
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FilterItemTitleRestart(isSelected, title, changed)
            }
        }

        @JvmStatic
        public fun ContentPanel(
            onDismissRequest: () -> Unit,
            dismissLabel: String,
            onConfirmRequest: () -> Unit,
            footer: AnnotatedText,
            modifier: UiModifier,
            confirmLabel: String?,
            onRegionRequest: (() -> Unit)?,
            regionLabel: String?,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1997757769)
            // onDismissRequest is compared only when its bits in changed are zero. The next three
            // slots follow the same rule in order: dismissLabel, onConfirmRequest, footer.
            var xm = if ((changed and 6) == 0) (if (impl.changedInstance(onDismissRequest)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) xm = xm or (if (impl.changed(dismissLabel)) 32 else 16)
            if ((changed and 0x180) == 0) xm = xm or (if (impl.changedInstance(onConfirmRequest)) 256 else 128)
            if ((changed and 0xC00) == 0) xm = xm or (if (impl.changed(footer)) 2048 else 1024)

            // Bits 0x10, 0x20 and 0x40 of defaults mark modifier, confirmLabel and onRegionRequest
            // as omitted. Each omitted slot gets both bits without a comparison. The body then
            // substitutes UiModifierRoot.instance, null and null respectively.
            val modifierDefault = defaults and 0x10
            var currentModifier = modifier
            if (modifierDefault != 0) {
                xm = xm or 0x6000
            } else if ((changed and 0x6000) == 0) {
                xm = xm or (if (impl.changed(modifier)) 16384 else 8192)
            }
            val labelDefault = defaults and 0x20
            var labelParam = confirmLabel
            if (labelDefault != 0) {
                xm = xm or 0x30000
            } else if ((0x30000 and changed) == 0) {
                xm = xm or (if (impl.changed(confirmLabel)) 131072 else 65536)
            }
            val regionDefault = defaults and 0x40
            if (regionDefault != 0) {
                xm = xm or 0x180000
            } else if ((0x180000 and changed) == 0) {
                xm = xm or (if (impl.changedInstance(onRegionRequest)) 1048576 else 524288)
            }
            // The slot at bits 22-24 is always filled with 0xC00000 without a comparison.
            // regionLabel sits in the next slot, bits 25-27.
            xm = xm or 0xC00000
            if ((changed and 0x6000000) == 0) xm = xm or (if (impl.changed(regionLabel)) 67108864 else 33554432)

            val optionalLambda: (() -> Unit)?
            if (impl.shouldExecute(xm and 1, (0x2492493 and xm) != 38347922)) {
                currentModifier = if (modifierDefault != 0) UiModifierRoot.instance else currentModifier
                var composableLambda: ComposableLambdaImpl? = null
                if (labelDefault != 0) {
                    labelParam = null
                }
                optionalLambda = if (regionDefault != 0) null else onRegionRequest
                // A title lambda exists only when regionLabel is non-null, and the panel then
                // receives it. Otherwise an empty replace group with its own key keeps the
                // structure balanced, and the panel receives null.
                if (regionLabel != null) {
                    impl.startReplaceGroup(160807945)
                    composableLambda = ComposableLambdas.rememberLambda(1096985742, OptionalTitleContent(regionLabel, 11), impl)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(161061958)
                    impl.endGroup(false)
                }
                // The footer lambda is created on every run of the body, so the panel always gets
                // footer content built from footer.
                val footerLambda = ComposableLambdas.rememberLambda(166737652, FooterContent(footer, 15), impl)
                val shifted = xm shr 3

                // The flags keep the first three slots in place. They shift modifier, labelParam
                // and optionalLambda down one slot each (xm shr 3), because panel takes them right
                // after onConfirmRequest, while footer arrives later as a lambda. 0x6000000 is a
                // fixed bit for a later slot.
                PanelLayouts.panel(
                    onDismissRequest,
                    dismissLabel,
                    onConfirmRequest,
                    currentModifier,
                    labelParam,
                    optionalLambda,
                    composableLambda,
                    footerLambda,
                    impl,
                    (xm and 0xE) or 0x6000000 or (xm and 0x70) or (xm and 0x380) or
                            (shifted and 0x1C00) or (0xE000 and shifted) or (0x70000 and shifted) or
                            (shifted and 0x380000),
                    0,
                )
            } else {
                impl.skipToGroupEnd()
                // When the body is skipped, the restart block gets onRegionRequest exactly as
                // passed; currentModifier and labelParam also keep the caller's values.
                optionalLambda = onRegionRequest
            }

            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentPanelRestart(
                    onDismissRequest,
                    dismissLabel,
                    onConfirmRequest,
                    footer,
                    currentModifier,
                    labelParam,
                    optionalLambda,
                    regionLabel,
                    changed,
                    defaults,
                )
            }
        }

        @JvmStatic
        public fun BottomSheetHost(
            content: ComposableLambdaImpl,
            modifier: UiModifier,
            sheetState: androidx.compose.material3.u,
            confirmValueChange: androidx.compose.material3.a0,
            initialValue: Float,
            sheetContent: ComposableLambdaImpl,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1333118165)

            val withContent = if ((changed and 6) == 0) (if (impl.changedInstance(content)) 4 else 2) or changed else changed
            // The second slot compares the literal 300.0f, the same value later passed to
            // scaffold. 0x180 fills the third slot without a comparison.
            var xm = (if ((changed and 0x30) == 0) withContent or (if (impl.changedFloat(300.0f)) 32 else 16) else withContent) or 0x180
            var currentSheetState = sheetState
            // sheetState is compared only when bit 8 of defaults is clear. A defaulted sheetState
            // gets 1024 here, and its slot is cleared again later.
            if ((changed and 0xC00) == 0) {
                xm = xm or (if ((defaults and 8) == 0 && impl.changed(sheetState)) 2048 else 1024)
            }
            val snackbarDefault = defaults and 0x10
            var currentConfirm = confirmValueChange
            if (snackbarDefault != 0) {
                xm = xm or 0x6000
            } else if ((changed and 0x6000) == 0) {
                xm = xm or (if (impl.changed(confirmValueChange)) 16384 else 8192)
            }
            xm = (if ((0x30000 and changed) == 0) xm or (if (impl.changedFloat(initialValue)) 131072 else 65536) else xm) or 0x180000
            if ((0xC00000 and changed) == 0) {
                xm = xm or (if (impl.changedInstance(sheetContent)) 8388608 else 4194304)
            }

            val effectiveModifier: UiModifier
            if (impl.shouldExecute(xm and 1, (0x492493 and xm) != 4793490)) {
                // Defaulted values are computed between startDefaults and endDefaults. When bit 0
                // of changed is set and the composer reports the defaults as still valid, that
                // computation is skipped and the caller's values and modifier are kept.
                impl.startDefaults()
                if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
                    impl.skipToGroupEnd()
                    // A defaulted sheetState has its slot bits (0x1C00) cleared in both branches.
                    // Those bits therefore never reach rememberScaffoldState.
                    if ((defaults and 8) != 0) xm = xm and 0x1C00.inv()
                    effectiveModifier = modifier
                } else {
                    if ((defaults and 8) != 0) {
                        currentSheetState = defaultSheetState(impl)
                        xm = xm and 0x1C00.inv()
                    }
                    if (snackbarDefault != 0) {
                        val remembered = impl.rememberedValue()
                        // A remembered value is reused when present. Otherwise
                        // SharedOutlines.rememberSnackbarHost supplies the default
                        // confirmValueChange.
                        currentConfirm = (if (remembered === ComposerMarkers.empty) SharedOutlines.rememberSnackbarHost(impl) else remembered) as androidx.compose.material3.a0
                    }
                    effectiveModifier = UiModifierRoot.instance
                }
                impl.endDefaults()
                // (xm shr 9) and 0x7e moves the sheetState slot (bits 10-12) and the
                // confirmValueChange slot (bits 13-15) to bits 1-6, their first two positions in
                // rememberScaffoldState.
                val scaffoldState = SheetScaffolds.rememberScaffoldState(currentSheetState, currentConfirm, impl, (xm shr 9) and 0x7e, 0)
                val sheetShape = ShapeBuilders.topRounded((impl.consume(ThemeLocals.shapes) as ShapeTokens).large)
                val colorsLocal = ColorLocals.colors
                val color = (impl.consume(colorsLocal) as ColorTokens).palette.surface
                val colorInverse = (impl.consume(colorsLocal) as ColorTokens).palette.surface

                // The body lambda captures initialValue and content, and the sheet lambda wraps
                // sheetContent. Both are remembered under fixed keys, so recomposition reuses
                // them.
                SheetScaffolds.scaffold(
                    ComposableLambdas.rememberLambda(1957199908, SheetBodyContent(initialValue, content), impl),
                    effectiveModifier,
                    scaffoldState,
                    300.0f,
                    0.0f,
                    sheetShape,
                    color,
                    0L,
                    0.0f,
                    SheetSlots.dragHandle,
                    false,
                    SheetSlots.snackbarHost,
                    colorInverse,
                    0L,
                    ComposableLambdas.rememberLambda(-1472999686, SheetMainContent(sheetContent, 17), impl),
                    impl,
                    ((xm shr 3) and 0x70) or 6 or ((xm shl 6) and 0x1C00),
                    ((xm shr 12) and 0x380) or 0x180C06,
                )
            } else {
                impl.skipToGroupEnd()
                effectiveModifier = modifier
            }

            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart block gets the resolved sheet state and confirm callback, so a
                // restart reuses what this call chose instead of computing the defaults again.
                scope.updateBlock = BottomSheetHostRestart(
                    content,
                    effectiveModifier,
                    currentSheetState,
                    currentConfirm,
                    initialValue,
                    sheetContent,
                    changed,
                    defaults,
                    1,
                )
            }
        }

        @JvmStatic
        public fun SearchWidgetList(
            title: String,
            topic: String,
            description: String?,
            items: List<Any?>?,
            onClose: () -> Unit,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int,
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-968421242)
            // All six slots are compared on every call, regardless of changed, in the same way as
            // ListItemsBlock.
            val flags = changed or
                (if (impl.changed(title)) 4 else 2) or
                (if (impl.changed(topic)) 32 else 16) or
                (if (impl.changed(description)) 256 else 128) or
                (if (impl.changed(items)) 2048 else 1024) or
                (if (impl.changedInstance(onClose)) 16384 else 8192) or
                (if (impl.changed(modifier)) 131072 else 65536)

            // 0x12493 keeps bit 0 and the lower bit of all six slots, title through modifier.
            // 74898 (0x12492) means all six are unchanged and bit 0 is clear.
            if (impl.shouldExecute(flags and 1, (flags and 0x12493) != 74898)) {
                // The semantics lambda is created once and kept in the slot table, so the modifier
                // chain gets the same instance on each recomposition.
                var cur = impl.rememberedValue()
                if (cur === ComposerMarkers.empty) {
                    cur = CardSemanticsLambdas(28)
                    impl.updateRememberedValue(cur)
                }
                @Suppress("UNCHECKED_CAST")
                val t = SemanticsModifiers.semantics(modifier, false, cur as (Any?) -> Unit)
                val bg = (impl.consume(ThemeLocals.shapes) as ShapeTokens).medium
                val composable = ComposableLambdas.rememberLambda(
                    -1834472303,
                    SearchWidgetListContent(items, title, topic, description, 25),
                    impl,
                )
                // (flags shr 12) and 0xE moves onClose's slot from bits 13-15 to bits 1-3, because
                // onClose is card's first argument. The card shape is the theme's medium shape.
                SurfaceCards.card(
                    onClose,
                    t,
                    false,
                    bg,
                    0L,
                    0L,
                    0f,
                    0f,
                    null,
                    null,
                    composable,
                    impl,
                    (flags shr 12) and 0xE,
                    1012,
                )
            } else {
                impl.skipToGroupEnd()
            }

            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SearchWidgetListRestart(title, topic, description, items, onClose, modifier, changed, 11)
            }
        }

        @JvmStatic
        public fun EmptyStatePlaceholder(composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-2078554104)
            // With no arguments there are no slots to compare, so only the incoming changed value
            // feeds the check.
            if (impl.shouldExecute(changed and 1, changed != 0)) {
                val fillWidth = SizeModifiers.fillWidth
                val spacingScheme = ThemeLocals.spacing
                impl.consume(spacingScheme) as SpacingTokens
                val lowest = ModuleHooks.padding(fillWidth, 16f)
                impl.consume(spacingScheme) as SpacingTokens
                // The padding around the list and the spacing between its items both use 16f. The
                // list content lambda is created once and remembered.
                val arrangement = SpacedArrangement(16f, true, SharedCallables(4))
                var cur = impl.rememberedValue()
                if (cur === ComposerMarkers.empty) {
                    cur = LazyContentLambdas(3)
                    impl.updateRememberedValue(cur)
                }
                @Suppress("UNCHECKED_CAST")
                LazyLists.lazyColumn(lowest, null, null, false, arrangement, null, null, false, null, cur as (Any?) -> Unit, impl, 817889280, 366)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = EmptyStateRestart(changed, 14)
            }
        }

        /**
         * Adiciona elementos de um iterador para uma coleção.
         */
        @JvmStatic
        public fun addAllFrom(collection: MutableCollection<Any?>, iterator: Iterator<Any?>): Boolean {
            var changed = false
            while (iterator.hasNext()) {
                // add is called before the || so that every element is offered even after changed
                // has become true. For a set already holding 1, input 1, 2 gives true and adds
                // only 2.
                changed = collection.add(iterator.next()) || changed
            }
            return changed
        }

        /**
         * Faz o container ocupar toda a largura e dá a cada filho a altura pedida e uma largura
         * limitada pela largura da tela e pela dimensão máxima do recurso.
         */
        @JvmStatic
        public fun resizeChildrenToWidth(container: GalleryLayout, height: Int, context: Context, onBeforeResize: () -> Unit) {
            // onBeforeResize runs first, before any layout params are read, even on the path that
            // ends in an exception.
            onBeforeResize()
            val layoutParams = container.layoutParams
            if (layoutParams != null) {
                // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the
                // container fills its parent's width and wraps its height.
                layoutParams.width = -1
                layoutParams.height = -2
                container.layoutParams = layoutParams
                @Suppress("UNCHECKED_CAST")
                val children = ViewTrees.children(container) as ArrayList<View>
                for (child in children) {
                    val childParams = child.layoutParams
                    childParams.height = height
                    val maxWidthPx = DimensionUtils.pixelSize(container, 2131166603)
                    // Each child's width is the smaller of the screen width and the dimension
                    // resource: a 1080 px screen and a 720 px dimension give 720. Every child gets
                    // the same height that was passed in.
                    childParams.width = minOf(context.resources.displayMetrics.widthPixels, maxWidthPx)
                    child.requestLayout()
                }
                container.requestLayout()
                return
            }
            // Reached only when the container has no layout params. No child is touched, and the
            // call ends in Throwers.nullPointer with the cast message.
            Throwers.nullPointer("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        }

        /**
         * Remove todos os elementos do iterador.
         */
        @JvmStatic
        public fun removeAllFrom(iterator: MutableIterator<Any?>) {
            // Each element is taken with next before remove, as the iterator contract requires. An
            // iterator that cannot remove elements fails on its first element.
            while (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }
        }

        /**
         * Converte um DTO de widget de pesquisa em objetos de modelo de widget para
         * a UI, com base no estilo do container.
         */
        @JvmStatic
        public fun toWidgetItems(
            dto: SearchEntryStoryblokStoryContentWidgetDto,
            onWidgetClick: (Any?) -> Unit,
        ): List<WidgetItem> {
            // A null items list yields an empty list, never null.
            val itemsList = dto.items
            var result: ArrayList<WidgetItem>? = null
            if (itemsList != null) {
                result = ArrayList()
                for (item in itemsList) {
                    val label = item.label
                    // An item is dropped when its label is null or dto.style is null. EXTENDED
                    // maps to type 1 and SIMPLE to type 0, so two labeled items under SIMPLE give
                    // two items of type 0.
                    val widgetType: WidgetItem? = if (label != null) {
                        val content = LabeledAction(
                            14,
                            label,
                            WidgetClickHandler(3, onWidgetClick, item),
                        )
                        when (dto.style) {
                            null -> null
                            SearchEntryStoryblokWidgetsStyle.EXTENDED -> WidgetItem(content, 1)
                            SearchEntryStoryblokWidgetsStyle.SIMPLE -> WidgetItem(content, 0)
                        }
                    } else {
                        null
                    }

                    if (widgetType != null) {
                        result.add(widgetType)
                    }
                }
            }
            return result ?: emptyList()
        }

        /**
         * Retorna true se o iterador contém o elemento dado.
         */
        @JvmStatic
        public fun containsElement(iterator: Iterator<Any?>, o: Any?): Boolean {
            // null is searched for with a null check. Otherwise o sits on the left of ==, so o's
            // equals decides a match. The iterator is consumed up to the first match, or
            // completely when there is none.
            if (o == null) {
                while (iterator.hasNext()) {
                    if (iterator.next() == null) return true
                }
            } else {
                while (iterator.hasNext()) {
                    if (o == iterator.next()) return true
                }
            }
            return false
        }

        /**
         * Cria o registro do Glide com todos os codificadores, decodificadores e carregadores embutidos,
         * depois aplica os módulos informados e os ganchos da aplicação.
         */
        @JvmStatic
        public fun createGlideRegistry(
            glide: com.bumptech.glide.a,
            list: List<OkHttpGlideModule>,
            hooks: ModuleHooks?,
        ): GlideRegistry? {
            // The pools and the context are read from glide's fields once. The application context
            // and its experiments then decide which decoders and loaders are registered below.
            val bitmapPool = glide.a
            val arrayPool = glide.d
            val glideContext = glide.c
            val context = glideContext.applicationContext
            val experiments = glideContext.experiments

            val glideRegistry = GlideRegistry()
            val passThroughFactory = BuiltInLoaderFactory.passThrough
            val headerParser = StandardHeaderParser()
            val parserList = glideRegistry.headerParsers
            // Each parser list is appended while holding the list's monitor, so other code that
            // locks the same list never sees a half-finished append.
            synchronized(parserList) {
                parserList.parsers.add(headerParser)
            }
            val sdk = Build.VERSION.SDK_INT
            // The EXIF parser is added only on API 27 and above, after the standard parser.
            if (sdk >= 27) {
                val exifParser = ExifHeaderParser()
                val exifParserList = glideRegistry.headerParsers
                synchronized(exifParserList) {
                    exifParserList.parsers.add(exifParser)
                }
            }

            val resources = context.resources
            val imageHeaderParsers = glideRegistry.imageHeaderParsers()

            val gifDrawableDecoder = AnimationBufferDecoder(context, imageHeaderParsers, bitmapPool, arrayPool)
            com.bumptech.glide.load.resource.bitmap.b.d
            val parcelVideoDecoder =
                com.bumptech.glide.load.resource.bitmap.b(bitmapPool, ParcelFrameInitializer(7))

            BitmapDownsampler.defaultOption
            val standardBitmapDecoder = BitmapDownsampler(
                glideRegistry.imageHeaderParsers(),
                resources.displayMetrics,
                bitmapPool,
                arrayPool,
            )
            val byteBufferBitmapDecoder: BitmapSourceDecoder
            val streamBitmapDecoder: BitmapSourceDecoder
            val primingDecoder: BitmapDecoderAdapter?
            val experimentFlags = if (sdk >= 29) experiments.flags as Map<*, *> else null
            // When the ModuleHooks key is present, the stream decoder becomes
            // PlatformBitmapDecoder, configured by two more flag keys. A priming decoder exists
            // only if AnimatedDecodeFlag is also present. Otherwise the ByteBuffer and stream
            // decoders both wrap standardBitmapDecoder and there is no priming decoder.
            if (experimentFlags != null && experimentFlags.containsKey(ModuleHooks::class.java)) {
                streamBitmapDecoder = PlatformBitmapDecoder(
                    imageHeaderParsers,
                    experimentFlags.containsKey(PreserveColorFlag::class.java),
                    arrayPool,
                    experimentFlags.containsKey(HardwareDecodeFlag::class.java),
                )
                byteBufferBitmapDecoder = SimpleBitmapDecoder(1)
                primingDecoder =
                    if (experimentFlags.containsKey(AnimatedDecodeFlag::class.java))
                        BitmapDecoderAdapter(context)
                    else null
            } else {
                byteBufferBitmapDecoder = ParcelBitmapDecoder(standardBitmapDecoder, 0)
                streamBitmapDecoder = BitmapDecoderAdapter(2, standardBitmapDecoder, arrayPool)
                primingDecoder = null
            }

            // Decodificadores de animação (API 28+)
            if (sdk >= 28) {
                val c = InputStream::class.java
                val bClass = Drawable::class.java
                // Each source type gets its own GlideComponentPair wrapped in
                // AnimatedDecoderAdapter. The adapters differ only in their second argument, 1 for
                // InputStream and 0 for ByteBuffer.
                val animationDecoder = GlideComponentPair(10, imageHeaderParsers, arrayPool)
                glideRegistry.appendDecoder("Animation", c, bClass, AnimatedDecoderAdapter(animationDecoder, 1))

                val animationDecoderByteBuffer = GlideComponentPair(10, imageHeaderParsers, arrayPool)
                glideRegistry.appendDecoder(
                    "Animation",
                    ByteBuffer::class.java,
                    Drawable::class.java,
                    AnimatedDecoderAdapter(animationDecoderByteBuffer, 0),
                )
            }

            val extraResolver = UriDrawableDecoder(context)
            val bitmapDrawableEncoder = BitmapFileEncoder(arrayPool)
            BitmapToBytesTranscoder.defaultOption
            Bitmap.CompressFormat.JPEG
            val bitmapBytesTranscoder = BitmapToBytesTranscoder(15)
            val animationBytesTranscoder = AnimationToBytesTranscoder(14)
            val contentResolver = context.contentResolver

            // Encoders for raw ByteBuffer and InputStream data come first, followed by the Bitmap
            // decoders chosen above for those two source types.
            glideRegistry.appendEncoder(ByteBuffer::class.java, ByteBufferEncoder(17))
            glideRegistry.appendEncoder(InputStream::class.java, InputStreamEncoder(arrayPool, 2))
            glideRegistry.appendDecoder("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferBitmapDecoder)
            glideRegistry.appendDecoder("Bitmap", InputStream::class.java, Bitmap::class.java, streamBitmapDecoder)
            // When a priming decoder exists, it is registered for Bitmap output and a Uri-to-Uri
            // pass-through loader is prepended. Neither step happens without it.
            if (primingDecoder != null) {
                glideRegistry.registerOutputDecoder(Bitmap::class.java, primingDecoder)
                glideRegistry.prependModelLoader(Uri::class.java, Uri::class.java, passThroughFactory)
            }

            val fingerprint = Build.FINGERPRINT
            // When Build.FINGERPRINT equals robolectric, this ParcelFileDescriptor bitmap decoder
            // and the RewinderFactory(2) rewinder below are skipped. Every other environment gets
            // both.
            if ("robolectric" != fingerprint) {
                glideRegistry.appendDecoder(
                    "Bitmap",
                    ParcelFileDescriptor::class.java,
                    Bitmap::class.java,
                    ParcelBitmapDecoder(standardBitmapDecoder, 1),
                )
            }

            glideRegistry.appendDecoder(
                "Bitmap",
                AssetFileDescriptor::class.java,
                Bitmap::class.java,
                com.bumptech.glide.load.resource.bitmap.b(bitmapPool, AssetFrameInitializer(6)),
            )
            glideRegistry.appendDecoder("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, parcelVideoDecoder)
            glideRegistry.appendModelLoader(Bitmap::class.java, Bitmap::class.java, passThroughFactory)
            glideRegistry.appendDecoder("Bitmap", Bitmap::class.java, Bitmap::class.java, PassThroughDecoder(2))
            glideRegistry.appendResourceEncoder(Bitmap::class.java, bitmapDrawableEncoder)
            // Each BitmapDrawable decoder wraps the matching Bitmap decoder chosen earlier
            // together with resources, so drawable and bitmap decoding use the same underlying
            // path for each source.
            glideRegistry.appendDecoder(
                "BitmapDrawable",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                BitmapDecoderAdapter(resources, byteBufferBitmapDecoder),
            )
            glideRegistry.appendDecoder(
                "BitmapDrawable",
                InputStream::class.java,
                BitmapDrawable::class.java,
                BitmapDecoderAdapter(resources, streamBitmapDecoder),
            )
            glideRegistry.appendDecoder(
                "BitmapDrawable",
                ParcelFileDescriptor::class.java,
                BitmapDrawable::class.java,
                BitmapDecoderAdapter(resources, parcelVideoDecoder),
            )
            if (primingDecoder != null) {
                glideRegistry.registerOutputDecoder(BitmapDrawable::class.java, BitmapDecoderAdapter(resources, primingDecoder))
            }
            glideRegistry.appendResourceEncoder(
                BitmapDrawable::class.java,
                GlideComponentPair(16, bitmapPool, bitmapDrawableEncoder),
            )
            // Animated frame decoding from a stream goes through gifDrawableDecoder, the same
            // decoder registered directly for ByteBuffer on the next line.
            glideRegistry.appendDecoder(
                "Animation",
                InputStream::class.java,
                AnimatedFrameDrawable::class.java,
                StreamAnimationDecoder(imageHeaderParsers, gifDrawableDecoder, arrayPool),
            )
            glideRegistry.appendDecoder("Animation", ByteBuffer::class.java, AnimatedFrameDrawable::class.java, gifDrawableDecoder)
            glideRegistry.appendResourceEncoder(AnimatedFrameDrawable::class.java, AnimationEncoder(15))
            glideRegistry.appendModelLoader(FrameSequenceSource::class.java, FrameSequenceSource::class.java, passThroughFactory)
            glideRegistry.appendDecoder("Bitmap", FrameSequenceSource::class.java, Bitmap::class.java, SimpleBitmapDecoder(bitmapPool))
            glideRegistry.appendDecoder("legacy_append", Uri::class.java, Drawable::class.java, extraResolver)
            glideRegistry.appendDecoder(
                "legacy_append",
                Uri::class.java,
                Bitmap::class.java,
                BitmapDecoderAdapter(1, extraResolver, bitmapPool),
            )
            glideRegistry.registerRewinder(RewinderFactory(0))
            glideRegistry.appendModelLoader(File::class.java, ByteBuffer::class.java, BuiltInLoaderFactory(3))

            // File sources get a stream loader and a ParcelFileDescriptor loader, each built
            // around its own opener, plus pass-through entries for File to File.
            val fileDecoder = FileLoaderFactory(FileInputOpener())
            glideRegistry.appendModelLoader(File::class.java, InputStream::class.java, fileDecoder)
            glideRegistry.appendDecoder("legacy_append", File::class.java, File::class.java, PassThroughDecoder(0))
            val fileWriter = FileLoaderFactory(FileDescriptorOpener(10))
            glideRegistry.appendModelLoader(File::class.java, ParcelFileDescriptor::class.java, fileWriter)
            glideRegistry.appendModelLoader(File::class.java, File::class.java, passThroughFactory)

            glideRegistry.registerRewinder(BufferedRewinderFactory(arrayPool))
            if ("robolectric" != fingerprint) {
                glideRegistry.registerRewinder(RewinderFactory(2))
            }

            val streamResourceLoader = ContextLoaderFactory(context, 2)
            val assetResourceLoader = ContextLoaderFactory(context, 0)
            val drawableResourceLoader = ContextLoaderFactory(context, 1)
            // int and Integer are distinct Class objects, so each resource loader is registered
            // for both to match models typed either way.
            val primitiveInt = java.lang.Integer.TYPE
            val boxedInt = Int::class.javaObjectType
            glideRegistry.appendModelLoader(primitiveInt, InputStream::class.java, streamResourceLoader)
            glideRegistry.appendModelLoader(boxedInt, InputStream::class.java, streamResourceLoader)
            glideRegistry.appendModelLoader(primitiveInt, AssetFileDescriptor::class.java, assetResourceLoader)
            glideRegistry.appendModelLoader(boxedInt, AssetFileDescriptor::class.java, assetResourceLoader)
            glideRegistry.appendModelLoader(primitiveInt, Drawable::class.java, drawableResourceLoader)
            glideRegistry.appendModelLoader(boxedInt, Drawable::class.java, drawableResourceLoader)
            glideRegistry.appendModelLoader(Uri::class.java, InputStream::class.java, ContextLoaderFactory(context, 7))
            glideRegistry.appendModelLoader(Uri::class.java, AssetFileDescriptor::class.java, ContextLoaderFactory(context, 6))
            val uriResourceLoader = ResourceIdLoaderFactory(2, resources)
            val assetIdLoader = ResourceIdLoaderFactory(0, resources)
            val streamIdLoader = ResourceIdLoaderFactory(1, resources)
            glideRegistry.appendModelLoader(boxedInt, Uri::class.java, uriResourceLoader)
            glideRegistry.appendModelLoader(primitiveInt, Uri::class.java, uriResourceLoader)
            glideRegistry.appendModelLoader(boxedInt, AssetFileDescriptor::class.java, assetIdLoader)
            glideRegistry.appendModelLoader(primitiveInt, AssetFileDescriptor::class.java, assetIdLoader)
            glideRegistry.appendModelLoader(boxedInt, InputStream::class.java, streamIdLoader)
            glideRegistry.appendModelLoader(primitiveInt, InputStream::class.java, streamIdLoader)
            glideRegistry.appendModelLoader(String::class.java, InputStream::class.java, UrlLoaderFactory(1))
            glideRegistry.appendModelLoader(Uri::class.java, InputStream::class.java, UrlLoaderFactory(1))
            glideRegistry.appendModelLoader(String::class.java, InputStream::class.java, BuiltInLoaderFactory(6))
            glideRegistry.appendModelLoader(String::class.java, ParcelFileDescriptor::class.java, BuiltInLoaderFactory(5))
            glideRegistry.appendModelLoader(String::class.java, AssetFileDescriptor::class.java, BuiltInLoaderFactory(4))
            glideRegistry.appendModelLoader(Uri::class.java, InputStream::class.java, AssetLoaderFactory(context.assets, 1))
            glideRegistry.appendModelLoader(Uri::class.java, AssetFileDescriptor::class.java, AssetLoaderFactory(context.assets, 0))
            glideRegistry.appendModelLoader(Uri::class.java, InputStream::class.java, ContextLoaderFactory(context, 4))
            glideRegistry.appendModelLoader(Uri::class.java, InputStream::class.java, ContextLoaderFactory(context, 5))

            // The MediaStore loaders for InputStream and ParcelFileDescriptor are added only on
            // API 29 and above.
            if (sdk >= 29) {
                glideRegistry.appendModelLoader(
                    Uri::class.java,
                    InputStream::class.java,
                    MediaStoreLoaderFactory(context, InputStream::class.java),
                )
                glideRegistry.appendModelLoader(
                    Uri::class.java,
                    ParcelFileDescriptor::class.java,
                    MediaStoreLoaderFactory(context, ParcelFileDescriptor::class.java),
                )
            }

            // This flag read is not limited by API level. The value is passed to all three content
            // loaders that follow.
            val usePlatformDefault = (experiments.flags as Map<*, *>).containsKey(SharedMarkers::class.java)
            glideRegistry.appendModelLoader(
                Uri::class.java,
                InputStream::class.java,
                ContentLoaderFactory(contentResolver, usePlatformDefault, 2),
            )
            glideRegistry.appendModelLoader(
                Uri::class.java,
                ParcelFileDescriptor::class.java,
                ContentLoaderFactory(contentResolver, usePlatformDefault, 1),
            )
            glideRegistry.appendModelLoader(
                Uri::class.java,
                AssetFileDescriptor::class.java,
                ContentLoaderFactory(contentResolver, usePlatformDefault, 0),
            )
            glideRegistry.appendModelLoader(Uri::class.java, InputStream::class.java, BuiltInLoaderFactory(8))
            glideRegistry.appendModelLoader(URL::class.java, InputStream::class.java, BuiltInLoaderFactory(7))
            glideRegistry.appendModelLoader(Uri::class.java, File::class.java, ContextLoaderFactory(context, 3))
            glideRegistry.appendModelLoader(RemoteImageUrl::class.java, InputStream::class.java, RemoteUrlLoaderFactory(0))
            val byteArrayClass = ByteArray::class.java
            glideRegistry.appendModelLoader(byteArrayClass, ByteBuffer::class.java, BuiltInLoaderFactory(1))
            glideRegistry.appendModelLoader(byteArrayClass, InputStream::class.java, BuiltInLoaderFactory(2))
            glideRegistry.appendModelLoader(Uri::class.java, Uri::class.java, passThroughFactory)
            glideRegistry.appendModelLoader(Drawable::class.java, Drawable::class.java, passThroughFactory)
            glideRegistry.appendDecoder("legacy_append", Drawable::class.java, Drawable::class.java, PassThroughDecoder(3))
            // The Drawable-to-bytes transcoder receives the bitmap and animation transcoders
            // registered on either side of it, so all three share those instances.
            glideRegistry.registerTranscoder(Bitmap::class.java, BitmapDrawable::class.java, DrawableWrappingTranscoder(resources, 11))
            glideRegistry.registerTranscoder(Bitmap::class.java, byteArrayClass, bitmapBytesTranscoder)
            glideRegistry.registerTranscoder(
                Drawable::class.java,
                byteArrayClass,
                DrawableToBytesTranscoder(bitmapPool, 9, bitmapBytesTranscoder, animationBytesTranscoder),
            )
            glideRegistry.registerTranscoder(AnimatedFrameDrawable::class.java, byteArrayClass, animationBytesTranscoder)
            val byteBufferVideoDecoder =
                com.bumptech.glide.load.resource.bitmap.b(bitmapPool, BufferFrameInitializer(7))
            glideRegistry.appendDecoder("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferVideoDecoder)
            glideRegistry.appendDecoder(
                "legacy_append",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                BitmapDecoderAdapter(resources, byteBufferVideoDecoder),
            )

            // For each module in list, replaceUrlLoader is called with UrlLoaderFactory(0); an
            // empty list skips this step. An AbstractMethodError is passed to
            // Throwers.illegalState with the module's class name, and the method returns null
            // instead of a registry.
            for (module in list) {
                try {
                    glideRegistry.replaceUrlLoader(UrlLoaderFactory(0))
                } catch (e: AbstractMethodError) {
                    Throwers.illegalState(
                        "Attempting to register a Glide v3 module. If you see this, you or one of your " +
                                "dependencies may be including Glide v3 even though you're using Glide v4. " +
                                "You'll need to find and remove (or update) the offending dependency. " +
                                "The v3 module name is: ${module::class.java.name}",
                        e,
                    )
                    return null
                }
            }

            // Hooks run last, after every built-in component and the module step, so they see the
            // complete registry. A null hooks skips this step.
            hooks?.registerComponents(context, glide, glideRegistry)
            return glideRegistry
        }

        /**
         * Returns null when url is null or parsing throws IllegalArgumentException. Otherwise
         * existing lat and lon parameters are removed before the passed values are added, so other
         * parameters such as zoom stay and the new coordinates replace the old ones.
         */
        @JvmStatic
        public fun buildMapUrl(url: String?, lat: Double, lng: Double): String? {
            var placeholder: ParsedUrl? = null
            if (url != null) {
                placeholder = try {
                    val builder = UrlBuilder()
                    builder.parse(null, url)
                    builder.build()
                } catch (e: IllegalArgumentException) {
                    null
                }
                if (placeholder != null) {
                    val rebuilt: UrlBuilder = placeholder.newBuilder()
                    rebuilt.removeQueryParameter("lat")
                    rebuilt.removeQueryParameter("lon")
                    rebuilt.addQueryParameter("lat", lat.toString())
                    rebuilt.addQueryParameter("lon", lng.toString())
                    return rebuilt.build().text
                }
            }
            return null
        }

        @JvmStatic
        public fun getFakeAdSize(context: Context): FakeAdDeviceQualifier {
            val width = context.resources.configuration.screenWidthDp
            return when {
                // 0 is Configuration.SCREEN_WIDTH_DP_UNDEFINED and is treated as MEDIUM. Otherwise
                // widths under 360 are SMALL, 360 to 599 MEDIUM and 600 or more LARGE, so a 411 dp
                // screen gets MEDIUM.
                width == 0 -> FakeAdDeviceQualifier.MEDIUM
                width < 360 -> FakeAdDeviceQualifier.SMALL
                width < 600 -> FakeAdDeviceQualifier.MEDIUM
                else -> FakeAdDeviceQualifier.LARGE
            }
        }

        /**
         * Draws square outlines centered on cell (dimension, dimension) with half-widths 0, 2, 4
         * and so on while below size. It then sets a few cells at half-width size, outside the
         * last outline.
         */
        @JvmStatic
        public fun markBorderCells(matrix: BitGrid, dimension: Int, size: Int) {
            // Anéis concêntricos em torno do centro, a cada duas células
            var offset = 0
            while (offset < size) {
                // For dimension 5 and size 5, the outlines have half-widths 0, 2 and 4 and span
                // 5..5, 3..7 and 1..9. Half-width 0 sets only the center cell, four times.
                val index = dimension - offset
                var j = index
                while (j <= dimension + offset) {
                    matrix.set(j, index)
                    matrix.set(j, dimension + offset)
                    matrix.set(index, j)
                    matrix.set(dimension + offset, j)
                    j += 1
                }
                offset += 2
            }

            // Marcas de orientação nos cantos
            val offset1 = dimension - size
            // With dimension 5 and size 5, offset1 is 0, so cells (0,0), (1,0), (0,1), (10,0),
            // (10,1) and (10,9) are set, in the argument order given to set. offset1 becomes
            // negative when size exceeds dimension.
            matrix.set(offset1, offset1)
            matrix.set(offset1 + 1, offset1)
            matrix.set(offset1, offset1 + 1)
            matrix.set(dimension + size, offset1)
            matrix.set(dimension + size, offset1 + 1)
            matrix.set(dimension + size, dimension + size - 1)
        }

        @JvmStatic
        public fun toDynamicRanges(cameraInfo: CameraInfoSource): DynamicRangeSupport? {
            val sdk = Build.VERSION.SDK_INT
            var r: DynamicRangeSupport? = null
            // Below API 33, or when the camera reports no profiles, DefaultDynamicRanges.instance
            // is returned. cameraInfo must be a CameraInfoImpl because of the cast.
            if (sdk >= 33) {
                val key = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES
                val query = (cameraInfo as CameraInfoImpl).get(key) as DynamicRangeProfiles?
                if (query != null) {
                    if (sdk < 33) {
                        CameraErrors.fail(
                            NumberMessages.wrap(
                                sdk,
                                "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API ",
                                " (requires API 33)",
                            )
                        )
                        return null
                    }
                    r = DynamicRangeSupport(DynamicRangeProfilesAdapter(query), 1)
                }
            }
            return r ?: DefaultDynamicRanges.instance
        }

        @JvmStatic
        public fun encodeCodewords(bits: BitList, totalBits: Int, wordSize: Int): BitList? {
            val dataSize = bits.size / wordSize

            // Only word sizes 4, 6, 8, 10 and 12 select a field. Any other size goes to
            // Throwers.illegalArgument and returns null.
            val codeword = when (wordSize) {
                4 -> GaloisFields.aztecParam
                6 -> GaloisFields.aztecData6
                8 -> GaloisFields.aztecData8
                10 -> GaloisFields.aztecData10
                12 -> GaloisFields.aztecData12
                else -> {
                    Throwers.illegalArgument(NumberMessages.prefixed(wordSize, "Unsupported word size "))
                    return null
                }
            }

            val encoder = ReedSolomon(codeword)
            val totalByte = totalBits / wordSize
            // totalBits / wordSize must be at least the number of data words, or bytes is too
            // short for the packing loop below.
            val bytes = IntArray(totalByte)

            val dataWords = bits.size / wordSize
            // Each word is read most significant bit first: with wordSize 6, bits 101100 become 32
            // + 8 + 4 = 44. Trailing bits that do not fill a whole word are never read.
            for (index in 0 until dataWords) {
                var value = 0
                for (bit in 0 until wordSize) {
                    value = value or (if (bits.get(index * wordSize + bit)) 1 shl (wordSize - bit - 1) else 0)
                }
                bytes[index] = value
            }

            // The words after the data words are the check words, totalByte − dataSize of them.
            // For example, 16 total words and 10 data words leave 6.
            encoder.encode(bytes, totalByte - dataSize)

            // Leading zero bits make up the remainder, so the output length equals totalBits.
            // totalBits 100 with wordSize 6 gives 4 zero bits followed by 16 words of 6 bits.
            val stuffAtStart = totalBits % wordSize
            val result = BitList()
            result.appendBits(0, stuffAtStart)
            for (index in 0 until totalByte) {
                result.appendBits(bytes[index], wordSize)
            }

            return result
        }

        @JvmStatic
        public fun resolveFlags(version: AppVersion, mode: Int): Int {
            val hasSubtitle = version.compareWith(AppVersion.threshold) >= 0
            val onTopIsLocalIssua = mode == 1
            // Bit 0 comes from the version check and bit 1 from mode 1. A version at or above
            // AppVersion.threshold with mode 1 gives 3, while mode 2 with a lower version gives 0.
            return when {
                onTopIsLocalIssua && hasSubtitle -> 3
                hasSubtitle -> 1
                onTopIsLocalIssua -> 2
                else -> 0
            }
        }

        /**
         * Returns a positive shift only for an ellipsized left-to-right line whose left edge lies
         * before 0. Every other line gets 0.
         */
        @JvmStatic
        public fun getEllipsisLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            val lineOverflow = TextLayoutCache.threadLocal
            val hasOverflow = layout.getEllipsisCount(line) > 0 &&
                    layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT

            if (hasOverflow && lineLeft < 0f) {
                // Texto truncado em linha LTR que começa fora da borda esquerda.
                // Mede a reticência para deslocar o texto.
                val lineStart = layout.getLineStart(line)
                val ellipsisStartCoordinate = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                val overflowLength = ellipsisStartCoordinate - lineLeft
                val ellipsisLength = paint.measureText("\u2026") + overflowLength
                val paragraphAlign = layout.getParagraphAlignment(line)
                // For example, width 300, lineLeft −20, an ellipsis start at x 250 and an ellipsis
                // 10 wide give overflow 270 and ellipsisLength 280. Normal alignment then returns
                // 300 − 280 + 20 = 40, and centered alignment returns 20/2 + 20 = 30.
                val XOffset = when (paragraphAlign) {
                    Layout.Alignment.ALIGN_CENTER -> {
                        val offset = Math.abs(lineLeft)
                        val ellipsisOffset = layout.width - ellipsisLength
                        (ellipsisOffset / 2.0f) + offset
                    }
                    else -> (layout.width - ellipsisLength) + Math.abs(lineLeft)
                }
                return XOffset
            }
            return 0.0f
        }

        /**
         * Mirrors getEllipsisLeftOffset for ellipsized right-to-left lines whose right edge
         * extends past the layout width. Every other line gets 0.
         */
        @JvmStatic
        public fun getEllipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float {
            val lineOverflow = TextLayoutCache.threadLocal
            val hasOverflow = layout.getEllipsisCount(line) > 0 &&
                    layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT

            if (hasOverflow && layout.width < layout.getLineRight(line)) {
                val lineStart = layout.getLineStart(line)
                val ellipsisStartCoordinate = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                val overflowLength = layout.getLineRight(line) - ellipsisStartCoordinate
                val ellipsisLength = paint.measureText("\u2026") + overflowLength
                val paragraphAlign = layout.getParagraphAlignment(line)
                // For example, width 300, lineRight 320, an ellipsis start at x 50 and an ellipsis
                // 10 wide give overflow 270 and ellipsisLength 280. Normal alignment then returns
                // −20 − 20 = −40, and centered alignment returns −20 − 10 = −30.
                val XOffset = when (paragraphAlign) {
                    Layout.Alignment.ALIGN_CENTER -> {
                        val offset = layout.width - layout.getLineRight(line)
                        val ellipsisOffset = layout.width - ellipsisLength
                        offset - (ellipsisOffset / 2.0f)
                    }
                    else ->
                        (layout.width - layout.getLineRight(line)) - (layout.width - ellipsisLength)
                }
                return XOffset
            }
            return 0.0f
        }

        /**
         * The pixel value for 0.5 dp is truncated toward zero and then raised to at least 1, so
         * 0.5 and 1.5 both give 1, and 2.0 gives 2.
         */
        @JvmStatic
        public fun getHairlineWidth(context: Context): Int =
            Math.max(DimensionUtils.dpToPx(context, 0.5f).toInt(), 1)

        /**
         * Reaproveita a continuação cancelável reservada na continuação despachada, se houver;
         * caso contrário, cria uma nova.
         */
        @JvmStatic
        public fun getOrCreateContinuation(continuation: Continuation<*>): CancellableStep<*>? {
            // Any continuation that is not a ReusableDispatchedContinuation gets a fresh
            // CancellableStep(1, continuation) right away.
            if (continuation !is ReusableDispatchedContinuation<*>) return CancellableStep(1, continuation)

            val dispatched = continuation
            val claimed = SharedMarkers.reusableClaimed
            val offset = ReusableDispatchedContinuation.reusableOffset
            var unsafe = UnsafeAccess.unsafe
            var claimedContinuation: CancellableStep<*>? = null
            outer@ while (true) {
                unsafe = UnsafeAccess.unsafe
                // Reads the reusable slot at offset. A null slot is set to the claimed marker and
                // leads to a fresh CancellableStep(2, continuation) at the end. A CancellableStep
                // in the slot is taken by a compare-and-swap to the claimed marker.
                val state = unsafe.getObjectVolatile(dispatched, offset)
                if (state == null) {
                    unsafe.putObjectVolatile(dispatched, offset, claimed)
                    claimedContinuation = null
                    break
                }
                if (state is CancellableStep<*>) {
                    // The compare-and-swap is retried while the slot still holds the same step.
                    // Once the slot changes, the outer loop reads it again and handles the new
                    // value.
                    do {
                        unsafe = UnsafeAccess.unsafe
                        if (unsafe.compareAndSwapObject(dispatched, ReusableDispatchedContinuation.reusableOffset, state, claimed)) {
                            claimedContinuation = state
                            break@outer
                        }
                    } while (unsafe.getObjectVolatile(dispatched, offset) === state)
                    continue
                }
                // The claimed marker or a Throwable keeps the loop going and reads the slot again.
                // Any other value goes to SharedCallables.throwWithState and returns null.
                if (state !== claimed && state !is Throwable) {
                    SharedCallables.throwWithState(state, "Inconsistent state ")
                    return null
                }
            }

            if (claimedContinuation != null) {
                var reusable: CancellableStep<*>? = null
                val stateOffset = CancellableStep.stateOffset
                val state = unsafe.getObjectVolatile(claimedContinuation, stateOffset)
                // A claimed step whose state is a CompletedState with an idempotentResume is
                // detached and not reused, so a fresh step is created instead. Otherwise its
                // decision and state fields are reset to the values written here, and the same
                // object is returned.
                if (state is CompletedState && state.idempotentResume != null) {
                    claimedContinuation.detachChild()
                } else {
                    unsafe.putIntVolatile(claimedContinuation, CancellableStep.decisionOffset, 536870911)
                    unsafe.putObjectVolatile(claimedContinuation, stateOffset, ActiveState.instance)
                    reusable = claimedContinuation
                }
                if (reusable != null) {
                    return reusable
                }
            }
            return CancellableStep(2, continuation)
        }
    }
}
