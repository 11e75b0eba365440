/*
 * Paints an Android Drawable across a Compose Canvas, and its companion gathers shared helpers: a
 * logging path, a plural error dialog builder, an optional link binder, alignment constants and
 * preset instances told apart by an integer type. Logging goes from logForObject, logForString or
 * logError into log. log passes the lazily built message to logListener when one is set and the
 * call isn't muted, then compares logLevel with the priority. logListener and logLevel are mutable
 * static state shared by every caller, so changing them affects all later log calls. The dialog
 * and link helpers take their context and resources from the caller and keep no state of their
 * own.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.foundation.Canvas
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import at.syrodor.convenience.safeStartActivity
import at.syrodor.dialogs.DialogButton
import at.syrodor.dialogs.MessageDialog
import com.braze.support.BrazeLogger.Priority
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.CoroutineContext

/**
 * One class behind several roles, picked by [type]: a coroutine context key and a drawable's
 * composable; ConditionCheck and ItemCallback, whose members it does not hold (StaticHelpers is
 * the item callback), it no longer declares, nor the task handler with no-op steps (TaskHandler,
 * ListItem, ItemPayload stand in no file and nothing calls it through them). The companion holds the
 * Braze log and the app's dialog and link helpers.
 */
class LogUtil(@JvmField val type: Int) : CoroutineContext.Key<CoroutineContext.Element> {
    /**
     * Composable body that runs inside its own restart group, so Compose can skip it or re-run it
     * on its own; i carries the caller's change bits for the drawable parameter.
     */
    fun drawableContent(drawable: Drawable, km: Composer?, i: Int) {
        val composerImpl = km as Composer
        composerImpl.startRestartGroup(257732500)
        // Bit 4 marks the drawable as changed and 2 as unchanged; for example, with i = 0 and the
        // same drawable as before, i2 = 2, so (i2 and 3) == 2 and the body may be skipped.
        val i2 = (if (composerImpl.changed(drawable)) 4 else 2) or i
        // The body runs when the drawable changed (i2 = 4 gives 4 and 3 = 0) or when the composer
        // is not in skipping mode; otherwise the whole group is skipped.
        if ((i2 and 3) != 2 || !composerImpl.skipping) {
            val modifier = Modifier.fillMaxSize()
            val changed = composerImpl.changed(drawable)
            // Reads the draw lambda stored in this slot by an earlier composition, or
            // Composer.Empty on the first pass.
            var drawBlock = composerImpl.rememberedValue()
            // The draw block is rebuilt only when the drawable changed or nothing was stored yet
            if (changed || drawBlock === Composer.Empty) {
                drawBlock = { scope: DrawScope ->
                    scope.drawIntoCanvas { canvas ->
                        drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
                        drawable.draw(canvas.nativeCanvas)
                    }
                }
                composerImpl.updateRememberedValue(drawBlock)
            }
            @Suppress("UNCHECKED_CAST")
            runComposable(composerImpl) { Canvas(modifier, drawBlock as DrawScope.() -> Unit) }
        } else {
            composerImpl.skipToGroupEnd()
        }
        // A non-null scope means this group read state that can change, so it registers itself to
        // be recomposed.
        val ika1 = composerImpl.endRestartGroup()
        if (ika1 != null) {
            // On recomposition the method calls itself again with the same drawable and change
            // bits.
            ika1.updateScope { composer, _ ->
                drawableContent(drawable, composer, i)
            }
        }
    }

    companion object {

        @JvmField
        var loggingEnabled: Boolean = false

        @JvmField
        var debugEnabled: Boolean = false

        @JvmField
        var logListener: ((String, Priority, String?, Throwable?) -> Unit)? = null

        @JvmField
        var logLevel: Int = 4

        /**
         * The listener sees every non-muted call whatever logLevel is; the logLevel check only
         * decides whether the message is also built on the level path.
         */
        @JvmStatic
        fun log(tag: String, priority: Priority, throwable: Throwable?, mutedAfterInitialization: Boolean, messageProvider: () -> String?) {
            // lazy makes messageProvider run at most once per call, even when both the listener
            // and the level check need the text, and not at all when neither does.
            val messageProviderLazy = lazy { messageProvider() }
            if (!mutedAfterInitialization) {
                logListener?.invoke(tag, priority, messageProviderLazy.value, throwable)
            }
            // A lower logLevel lets more priorities through, because a priority passes when its
            // own logLevel is at least this value.
            if (logLevel <= priority.logLevel) {
                // Only the message is resolved here; no platform log call is made
                when (priority) {
                    Priority.D -> {
                        if (throwable == null) {
                            messageProviderLazy.value
                        } else {
                            messageProviderLazy.value
                        }
                    }
                    Priority.I, Priority.E, Priority.W, Priority.V -> {
                        if (throwable == null) {
                            messageProviderLazy.value
                        } else {
                            messageProviderLazy.value
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun Any.logForObject(priority: Priority = Priority.D, throwable: Throwable? = null, mutedAfterInitialization: Boolean = false, messageProvider: () -> String?) {
            // The class-name tag is only built when the level check or a listener could use it, so
            // suppressed calls cost almost nothing.
            if (logLevel <= priority.logLevel || logListener != null) {
                val fullName = this.javaClass.name
                // Drops nested or lambda suffixes and then the package; for example,
                // com.example.Foo$bar$1 becomes Foo.
                val className = fullName.substringBefore('$').substringAfterLast('.')
                // When trimming leaves nothing, the full class name is used so the tag is never
                // just the prefix.
                log(if (className.isEmpty()) "Braze v44.0.0 ." + fullName else "Braze v44.0.0 ." + className, priority, throwable, mutedAfterInitialization, messageProvider)
            }
        }

        @JvmStatic
        fun logForString(tag: String, priority: Priority = Priority.D, throwable: Throwable? = null, mutedAfterInitialization: Boolean = false, messageProvider: () -> String?) {
            log(tag, priority, throwable, mutedAfterInitialization, messageProvider)
        }

        @JvmStatic
        fun String.logError(message: String?, throwable: Exception?) {
            // Uses the default priority D, and the fixed message is wrapped in a provider so it
            // takes the same lazy path as the other calls.
            logForString(this, messageProvider = {message}, throwable = throwable)
        }

        @JvmStatic
        fun Class<*>.getTag() = "Braze v44.0.0 ." + name.takeLast(65)

        @JvmStatic
        fun buildPluralErrorDialog(amountDisplayed: Int, numberOfElementsInCollection: Int, applicationContext: Context, canBeSavedInstance: Boolean): MessageDialog {
            // The plural form is chosen by numberOfElementsInCollection, and both counts are
            // passed as string format arguments.
            val message = applicationContext.resources.getQuantityString(
                2131820545,
                numberOfElementsInCollection,
                amountDisplayed.toString(),
                numberOfElementsInCollection.toString()
            )
            val bundle = Bundle()
            val state = MessageDialogBuilder()
            state.dialogId = 2131362697
            state.title = "Fehler"
            state.message = message
            // The same Bundle is used as the cancel extra and as the positive button's extra, so
            // both outcomes carry the same object.
            state.cancelExtra = bundle
            // canBeSavedInstance decides whether the dialog can be dismissed without pressing the
            // button.
            state.isCancelable = canBeSavedInstance
            val button = DialogButton()
            button.buttonId = 2131362706
            button.textId = 2131952167
            button.bundleExtra = bundle
            state.positiveButton = button
            return createMessageDialog(state)
        }

        @JvmStatic
        fun bindOptionalLink(ah: ActivityContext, url: String?, textview: TextView) {
            // A null, relative or scheme-less URL hides the view, so no click listener is attached
            // for it.
            if (!url.isAbsoluteUrl()) {
                textview.visibility = View.GONE
            } else {
                // Adds 4 dp between the leading icon and the link text, converted to pixels for
                // this context.
                textview.compoundDrawablePadding = DimensionUtils.dpToPx(4, ah)
                textview.setCompoundDrawablesWithIntrinsicBounds(ah.getDrawable(2131231151), null, null, null)
                textview.setOnClickListener {
                    // The URL is known to be absolute here, because the check above passed.
                    // Opened in the browser (the made-up Anchor link opener).
                    ah.safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }

        /**
         * Bias runs from -1 (start or top) through 0 (center) to 1 (end or bottom) on each axis;
         * the VEC_ values set both axes.
         */
        @JvmField
        val VEC_TOP_LEFT = BiasAlignment(-1.0f, -1.0f)

        @JvmField
        val VEC_TOP_CENTER = BiasAlignment(0.0f, -1.0f)

        @JvmField
        val VEC_TOP_RIGHT = BiasAlignment(1.0f, -1.0f)

        @JvmField
        val VEC_CENTER_LEFT = BiasAlignment(-1.0f, 0.0f)

        @JvmField
        val VEC_CENTER = BiasAlignment(0.0f, 0.0f)

        @JvmField
        val VEC_CENTER_RIGHT = BiasAlignment(1.0f, 0.0f)

        @JvmField
        val VEC_BOTTOM_LEFT = BiasAlignment(-1.0f, 1.0f)

        @JvmField
        val VEC_BOTTOM_CENTER = BiasAlignment(0.0f, 1.0f)

        @JvmField
        val VEC_BOTTOM_RIGHT = BiasAlignment(1.0f, 1.0f)

        /**
         * The SCALAR_ values are vertical-only alignments and the OFFSET_ values further down are
         * horizontal-only.
         */
        @JvmField
        val SCALAR_START = BiasAlignment.Vertical(-1.0f)

        @JvmField
        val SCALAR_CENTER = BiasAlignment.Vertical(0.0f)

        @JvmField
        val SCALAR_END = BiasAlignment.Vertical(1.0f)

        @JvmField
        val OFFSET_START = BiasAlignment.Horizontal(-1.0f)

        @JvmField
        val OFFSET_CENTER = BiasAlignment.Horizontal(0.0f)

        @JvmField
        val OFFSET_END = BiasAlignment.Horizontal(1.0f)

        /**
         * LogUtil does not override equals, so as coroutine context keys these instances match
         * only by identity; lookups must use these very objects and not a new LogUtil with the
         * same type.
         */
        @JvmField
        val TYPE_TWO = LogUtil(2)

        @JvmField
        val TYPE_FOUR = LogUtil(4)

        @JvmField
        val TYPE_FIVE = LogUtil(5)

        @JvmField
        val TYPE_SIX = LogUtil(6)

        @JvmField
        val TYPE_SEVEN = LogUtil(7)

        @JvmField
        val TYPE_EIGHT = LogUtil(8)

        @JvmField
        val TYPE_NINE = LogUtil(9)

        @JvmField
        val TYPE_TEN = LogUtil(10)

        @JvmField
        val TYPE_ELEVEN = LogUtil(11)

        @JvmField
        val TYPE_THIRTEEN = LogUtil(13)

        @JvmField
        val TYPE_FOURTEEN = LogUtil(14)

        @JvmField
        val TYPE_FIFTEEN = LogUtil(15)

        @JvmField
        val TYPE_SIXTEEN = LogUtil(16)

        @JvmField
        val TYPE_SEVENTEEN = LogUtil(17)

        @JvmField
        val TYPE_EIGHTEEN = LogUtil(18)

        @JvmField
        val TYPE_NINETEEN = LogUtil(19)

        @JvmField
        val TYPE_TWENTY = LogUtil(20)

        @JvmField
        val TYPE_TWENTY_ONE = LogUtil(20)

        @JvmField
        val TYPE_TWENTY_TWO = LogUtil(20)

        @JvmField
        val TYPE_TWENTY_THREE = LogUtil(20)

        @JvmField
        val TYPE_TWENTY_FOUR = LogUtil(20)

        @JvmField
        val TYPE_TWENTY_FIVE = LogUtil(20)

        @JvmField
        val TYPE_TWENTY_SIX = LogUtil(21)

        @JvmField
        val TYPE_TWENTY_SEVEN = LogUtil(22)

        @JvmField
        val TYPE_TWENTY_EIGHT = LogUtil(23)

        @JvmField
        val TYPE_TWENTY_NINE = LogUtil(24)

        @JvmField
        val TYPE_THIRTY = LogUtil(25)

        @JvmField
        val TYPE_THIRTY_ONE = LogUtil(26)

        @JvmField
        val TYPE_THIRTY_FOUR = LogUtil(29)

        /**
         * Builds the delegate for the given screen with the fixed argument 1, then sets its
         * initial value through apply after construction.
         */
        @JvmStatic
        fun createRequest(screen: BaseScreen, value: Any?) =
            CachedPropertyDelegate<Any?>(screen, 1).apply { this.value = value }
    }

}

/** Whether this is a URL with a scheme (http:, https: ...), so that it can be opened on its own. */
private fun String?.isAbsoluteUrl(): Boolean = this != null && android.net.Uri.parse(this).isAbsolute
