/*
 * Prepares the editor attributes and input connection that a text field hands to the input method.
 * createInputConnection first binds a fresh InputRequestState to the shared state and wraps it,
 * together with the stored callbacks and layout helpers, in the legacy connection. It then fills
 * the given EditorInfo from imeOptions and the current text: action, hint locales, input type
 * flags, initial selection and text, and stylus handwriting settings. It returns a connection
 * built from both. The constructor values are only read, so repeated calls each write into the
 * EditorInfo they receive.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture

class InputConnectionFactory(
    val state: androidx.compose.foundation.text.input.internal.j,
    val imeOptions: ImeOptions,
    val layoutState: TextLayoutHolder,
    val onImeAction: (Any?) -> Unit,
    val contentConfig: ContentConfig,
    val imeManager: InputMethodHandle,
    val onStylusHandwriting: () -> Unit,
    val layoutMetrics: LayoutMetrics,
    val onUpdate: (Any?) -> Unit
) {

    fun createInputConnection(outAttrs: EditorInfo): androidx.compose.foundation.text.input.internal.b {
        val inputTransformation = InputRequestState()
        val state = this.state
        inputTransformation.textFieldState = state
        // The callback list starts with a 16-slot array and a size of 0, so it is empty.
        inputTransformation.callbacks = ArrayBackedList(arrayOfNulls<Function1<*, *>>(16), 0)
        val legacyIc = CreditCheckDataInfoDialogBinding(
            inputTransformation, state, layoutState, onImeAction, contentConfig, imeManager,
            onStylusHandwriting, layoutMetrics, onUpdate
        )
        // Text and selection are read from the state at call time.
        val text = state.f()
        val selection = state.f().selection
        val imeOptions = this.imeOptions
        val imeAction = imeOptions.imeAction
        val keyboardType = imeOptions.keyboardType
        val singleLine = imeOptions.singleLine
        // imeAction is remapped into the imeOptions value. Value 1 becomes 0 for a multi-line
        // field and 6 for a single-line one. Any value outside 0 to 7 throws
        // IllegalStateException.
        outAttrs.imeOptions = when (imeAction) {
            1 -> if (!singleLine) 0 else 6
            0 -> 1
            2 -> 2
            6 -> 5
            5 -> 7
            3 -> 3
            4 -> 4
            7 -> 6
            else -> error("invalid ImeAction")
        }
        val hintLocales = imeOptions.hintLocales
        // An EMPTY holder sets hintLocales to null rather than to an empty LocaleList.
        if (hintLocales == LocaleListHolder.EMPTY) {
            outAttrs.hintLocales = null
        } else {
            val locales = hintLocales.locales.map { it.locale }.toTypedArray()
            outAttrs.hintLocales = LocaleList(*locales)
        }
        // keyboardType 2 gives the same inputType as 1 but also sets the sign bit in imeOptions.
        // This must run after the imeOptions assignment above, or the bit would be lost. Values
        // outside 1 to 25 throw.
        var inputType = when (keyboardType) {
            1 -> 1
            2 -> {
                outAttrs.imeOptions = outAttrs.imeOptions or Int.MIN_VALUE
                1
            }
            3 -> 2
            4 -> 3
            5 -> 17
            6 -> 33
            7 -> 129
            8 -> 18
            9 -> 8194
            10 -> 145
            11 -> 113
            12 -> 97
            13 -> 49
            14 -> 65
            15 -> 81
            16 -> 177
            17 -> 193
            18 -> 4
            19 -> 20
            20 -> 36
            21 -> 4098
            22 -> 12290
            23 -> 8210
            24 -> 4114
            25 -> 12306
            else -> error("Invalid Keyboard Type")
        }
        outAttrs.inputType = inputType
        // Low four bits equal to 1 pick out the text-like results. For example, keyboardType 5
        // gives 17 and passes this test, while keyboardType 3 gives 2 and skips it.
        if (!singleLine && (inputType and 0xf) == 1) {
            inputType = inputType or 0x20000
            outAttrs.inputType = inputType
            if (imeOptions.imeAction == 1) {
                outAttrs.imeOptions = outAttrs.imeOptions or 0x40000000
            }
        }
        // For text-like types only, capitalization 1, 2 or 3 adds 0x1000, 0x2000 or 0x4000, and
        // autoCorrect adds 0x8000. For example, keyboardType 1, multi-line, capitalization 2 and
        // autoCorrect give 0x2A001.
        if ((inputType and 0xf) == 1) {
            val capitalization = imeOptions.capitalization
            if (capitalization == 1) {
                inputType = inputType or 0x1000
                outAttrs.inputType = inputType
            } else if (capitalization == 2) {
                inputType = inputType or 0x2000
                outAttrs.inputType = inputType
            } else if (capitalization == 3) {
                inputType = inputType or 0x4000
                outAttrs.inputType = inputType
            }
            if (imeOptions.autoCorrect) {
                inputType = inputType or 0x8000
                outAttrs.inputType = inputType
            }
            if (Build.VERSION.SDK_INT >= 37) {
                outAttrs.inputType = inputType or 0x200000
            }
        }
        // Start sits in the high 32 bits and end in the low 32. A selection of (3 shl 32) or 7
        // gives start 3 and end 7.
        outAttrs.initialSelStart = (selection shr 32).toInt()
        outAttrs.initialSelEnd = (selection and 0xffffffffL).toInt()
        HandlerRegistry.applyInitialText(outAttrs, text)
        // ORed in after every other imeOptions write, so no later assignment drops it.
        outAttrs.imeOptions = outAttrs.imeOptions or 0x2000000
        // Stylus handwriting stays off for password-like and similar keyboard types.
        if (FeatureFlags.stylusHandwritingEnabled && keyboardType != 7 && keyboardType != 10 && keyboardType != 8 &&
            keyboardType != 23 && keyboardType != 24 && keyboardType != 25
        ) {
            if (Build.VERSION.SDK_INT >= 35) {
                ViewCompatHelper.setStylusHandwriting(outAttrs, true)
            }
            // An existing extras bundle is reused, so its other values stay. A new bundle is
            // created only when none is set.
            var extras = outAttrs.extras
            if (extras == null) {
                extras = Bundle()
                outAttrs.extras = extras
            }
            extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", true)
            // All seven gesture classes are declared as supported, and the first four also get
            // previews.
            outAttrs.setSupportedHandwritingGestures(
                com.uber.rxdogtag.r.N(
                    arrayOf<Class<*>>(
                        SelectGesture::class.java, DeleteGesture::class.java, SelectRangeGesture::class.java,
                        DeleteRangeGesture::class.java, JoinOrSplitGesture::class.java, InsertGesture::class.java,
                        RemoveSpaceGesture::class.java
                    )
                )
            )
            outAttrs.setSupportedHandwritingGesturePreviews(
                kotlin.collections.o.O0(
                    arrayOf<Class<*>>(
                        SelectGesture::class.java, DeleteGesture::class.java, SelectRangeGesture::class.java,
                        DeleteRangeGesture::class.java
                    )
                )
            )
        } else {
            // With handwriting off, the same flag is written as false, so the extras always hold
            // an explicit value.
            if (Build.VERSION.SDK_INT >= 35) {
                ViewCompatHelper.setStylusHandwriting(outAttrs, false)
            }
            var extras = outAttrs.extras
            if (extras == null) {
                extras = Bundle()
                outAttrs.extras = extras
            }
            extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", false)
        }
        return androidx.compose.foundation.text.input.internal.b(legacyIc, outAttrs)
    }
}
