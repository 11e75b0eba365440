/*
 * Pairs a kind code with two untyped values and, when invoked, runs the branch that the code
 * selects. Each branch casts the two values to the types it expects, so whoever creates the action
 * must match each kind with suitable arguments, or the call fails with a ClassCastException. Kind
 * 0 rewrites line breaks in a text field's contents and returns the transformed text with its
 * selection and composition remapped, or null when nothing changed. The other branches forward to
 * helpers, build log messages, open preferences stores or invoke callbacks, and return Unit when
 * they only act.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import at.syrodor.widgets.ui.renderer.WidgetUiAction
import app.core.b9
import app.core.c5
import app.core.d2
import app.core.g3
import app.core.gb
import app.core.gf
import app.core.ic
import app.core.jf
import app.core.ji
import app.core.k5
import app.core.ka
import app.core.kh
import app.core.pg
import app.core.q5
import app.core.ti
import com.braze.ui.actions.UriAction
import com.braze.ui.support.ViewUtils
import io.ktor.http.Url
import java.io.File
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.jvm.internal.Ref.ObjectRef
import org.json.JSONArray

/**
 * Runs one of several deferred actions, selected by [kind], on the two captured values.
 */
class DispatchAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : Function0<Any?> {

    /**
     * Every kind outside 0 to 28, negatives included, reaches the final else branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fieldState = first as androidx.compose.foundation.text.input.internal.j
                val transformation = second as LineBreakTransformation
                // When the value held by e is a non-null TransformedTextResult, its text is the
                // input; otherwise the text comes from a_6.c().
                val current = fieldState.e?.value as TransformedTextResult?
                val text: TextFieldText =
                    if (current != null) {
                        current.text
                    } else {
                        fieldState.a_6.c()
                    }
                // This value is later passed as the affinity when the selection and composition
                // are mapped.
                val affinity = fieldState.e()
                // Receives every replacement, so that the range mapping below can translate
                // original offsets into offsets in the rewritten text.
                val recorder = OffsetRecorder(2, false)
                val builder = StringBuilder()
                var changed = false
                var index = 0
                // The index advances by whole code points, so surrogate pairs are copied intact
                // and are never split.
                while (index < text.text.length) {
                    val codePoint = Character.codePointAt(text, index)
                    // Line feeds become spaces, carriage returns become zero width no-break spaces
                    val mapped =
                        when (codePoint) {
                            10 -> 32
                            13 -> 65279
                            else -> codePoint
                        }
                    // The original code point's length serves both as the loop step and as the
                    // length of the replaced span.
                    val charCount = Character.charCount(codePoint)
                    if (mapped != codePoint) {
                        val newCharCount = Character.charCount(mapped)
                        // The edit is recorded at the builder's current length, which is the
                        // output position. For "a\nb", the line feed at index 1 records the span 1
                        // to 2 with a new length of 1.
                        recorder.recordEdit(builder.length, builder.length + charCount, newCharCount)
                        changed = true
                    }
                    builder.appendCodePoint(mapped)
                    index += charCount
                }
                val result = builder.toString()
                // When nothing changed, the original object is reused, so the identity check below
                // can detect that no edit was made.
                val sequence: CharSequence = if (changed) result else text
                var transformed: TransformedTextResult? = null
                // This is a reference comparison and not a content comparison; it is true only
                // when at least one character was replaced.
                if (sequence !== text) {
                    val selection = RangeMapper.toTransformed(text.selection, recorder, affinity)
                    var composition: PackedTextRange? = null
                    val currentComposition = text.composition
                    // A missing composition stays null in the result instead of being mapped.
                    if (currentComposition != null) {
                        composition =
                            PackedTextRange(
                                RangeMapper.toTransformed(currentComposition.packedValue, recorder, affinity)
                            )
                    }
                    transformed =
                        TransformedTextResult(TextFieldText(sequence, selection, composition), recorder)
                }
                // Null means no line breaks were found, so the caller keeps the text as it is.
                return transformed
            }
            1 -> return UriAction.g(first as Uri, second as Bundle)
            2 -> return Url.d(first as List<*>, second as Url)
            3 -> {
                (first as WidgetRenderable).handle(second as WidgetEvent)
                return Unit
            }
            4 -> return ViewUtils.f(first as View, second as ViewGroup)
            // Only builds the message; nothing is logged or thrown here.
            5 -> return "Error during unpack of zip file ${(first as File).absolutePath} to ${second as String}."
            6 -> {
                val onAction = first as Function1<Any?, *>
                val item = second as WidgetItem
                // The item must be a LocationWidgetItem, otherwise the cast throws before the
                // callback runs.
                onAction.invoke(WidgetUiAction.RequestLocation((item as LocationWidgetItem).taggingData))
                return Unit
            }
            7 -> {
                (first as Function1<Any?, *>).invoke(
                    WidgetActionMapper.toUiAction((second as ActionWidgetItem).action)
                )
                return Unit
            }
            8 -> {
                val layout = first as androidx.window.layout.a
                val callback = second as LayoutCallback
                layout.b.b(callback)
                return Unit
            }
            9 -> {
                val context = first as Context
                val storage = second as com.braze.storage.d
                // Kinds 9, 10, 19, 22 and 28 differ only in the storage class whose d and e fields
                // are passed on.
                return PreferencesProvider.open(context, storage.d, storage.e)
            }
            10 -> {
                val context = first as Context
                val storage = second as com.braze.storage.e
                return PreferencesProvider.open(context, storage.d, storage.e)
            }
            11 -> return b9.a(first as b9, second as ka)
            12 -> return b9.a(first as b9, second as Set<*>)
            13 -> return c5.a(first as ObjectRef<*>, second as c5)
            14 -> return c5.a(first as LinkedHashSet<*>, second as Set<*>)
            15 -> {
                val context = first as Context
                val settings = second as StorageSettings
                return PreferencesProvider.open(context, settings.scope, settings.key)
            }
            16 -> {
                val dispatcher = first as MessageDispatcher
                // Reports both states and the message text as a string; no subscriber is triggered
                // in this branch.
                return "SDK delayed initialization mode: " + dispatcher.initializationState.c() +
                    " and GDPR disabled mode: " + dispatcher.privacyState.a() +
                    ". Not triggering single subscriber for message: " + second
            }
            17 -> return d2.b(first as String, second as Array<String>)
            18 -> return d2.b(first as String, second as kh)
            19 -> {
                val context = first as Context
                val storage = second as com.braze.storage.i
                return PreferencesProvider.open(context, storage.d, storage.e)
            }
            20 -> return g3.a(first as g3, second as JSONArray)
            21 -> return g3.a(first as g3, second as pg)
            22 -> {
                val context = first as Context
                val storage = second as com.braze.storage.j
                return PreferencesProvider.open(context, storage.d, storage.e)
            }
            23 -> return ic.a(first, second as kotlin.reflect.v)
            // Unlike the other preferences branches, this one passes null in place of the first
            // storage value.
            24 -> return PreferencesProvider.open(first as Context, null, (second as com.braze.storage.l).d)
            25 -> return jf.a(first as String, second as Set<*>)
            26 -> return ji.a(first as gb, second as ObjectRef<*>)
            27 -> return ji.a(first as ti, second as LinkedHashMap<*, *>)
            28 -> {
                val context = first as Context
                val storage = second as com.braze.storage.m
                return PreferencesProvider.open(context, storage.d, storage.e)
            }
            else -> return k5.a(first as q5, second as gf)
        }
    }
}
