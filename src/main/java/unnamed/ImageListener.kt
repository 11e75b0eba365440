/*
 * One class plays several unrelated roles, chosen by the integer kind: a view-binding holder whose
 * first slot is the root view, a multi-option checkbox item backed by an attribute map, and a
 * consent-ready callback that resumes a waiting coroutine. Four untyped slots, first to fourth,
 * hold each role's objects. Every method casts those slots back to the types its kind put there,
 * so each slot must be filled in the order the matching constructor or factory uses. The companion
 * factories look up child views by ID and build binding instances of kind 3 and 8, and they throw
 * when any required child is absent.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout

import at.syrodor.aza.immoaza.AttributeValueMap
import at.syrodor.customviews.aza.ErrorStateEditText
import at.syrodor.customviews.aza.ErrorStateTextView
import at.syrodor.tracking.didomi.DidomiConsentProvider
import at.syrodor.whsvg.SvgImageView

import com.oblera.pulse.tracker.internal.repository.PulseDatabase
import com.squareup.moshi.JsonAdapter

import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiCallable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred

import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger


class ImageListener : RootProvider, MultiOptionItem, DidomiCallable {
    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Int
    /**
     * Set once at construction; depending on the role it holds an attribute name, the consent
     * ready handle or a bound child view.
     */
    @JvmField
    val second: Any?
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    @JvmField
    var first: Any? = null

    /**
     * Builds the multi-option role, kind 12: selectedLabel and setChecked both read the map,
     * attribute name and option value from first to third, so those three must stay in these
     * slots.
     */
    constructor(attributes: AttributeValueMap, attributeName: String, optionValue: String?, label: String?) {
        kind = 12
        this.first = attributes
        this.second = attributeName
        this.third = optionValue
        this.fourth = label
    }

    // The jobs suggestion source (kind 10), the header root (kind 17, through NodeState), the
    // content query (kind 1) and the state store (kind 4) constructors are not declared: nothing
    // calls them, and their types (SuggestionSource, NodeState, ContentQuery, ContentCallback,
    // StateCache, StateRepository, StateNotifier) stand in no file.

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        // General constructor: kind comes last, and the four values are stored as given for the
        // role that kind selects.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Returns the binding's root by casting first to the layout type its kind was bound with; for
     * example bind stores a LinearLayout under kind 3 and bindToolbar a Toolbar under kind 8. Any
     * kind without its own branch is taken as a ConstraintLayout.
     */
    override fun getRoot(): View {
        return when (this.kind) {
            3 -> (first as LinearLayout)
            8 -> (first as Toolbar)
            16 -> (first as RelativeLayout)
            17 -> (first as LinearLayout)
            18 -> (first as ConstraintLayout)
            19 -> (first as ViewSwitcher)
            else -> (first as ConstraintLayout)
        }
    }

    /**
     * Didomi's ready callback of the consent wait (DidomiConsentProvider): acts only while the
     * continuation is still active, so a late or repeated callback does not resume it twice. The
     * ready handle is completed before resuming with the consent data.
     */
    override fun call() {
        val mapper = third as DidomiConsentProvider
        @Suppress("UNCHECKED_CAST")
        val continuation = first as CancellableContinuation<ConsentData?>
        if (continuation.isActive) {
            (second as CompletableDeferred<Any?>).complete(null)
            val didomi: Didomi = fourth as Didomi
            // The empty block passed as the cancellation handler does nothing if the continuation
            // is cancelled before the value is delivered.
            continuation.resume(with(mapper) { didomi.toConsentData() }) { }
        }
    }

    /**
     * Gives the option's label only while the map holds the option value under the attribute name,
     * and null otherwise; with attribute "a" and option "x", it returns fourth only if "x" is set
     * under "a".
     */
    override fun selectedLabel(): String? {
        val value = (first as AttributeValueMap).containsOptionAttribute((second as String), (third as String))
        if (value) {
            return (fourth as String?)
        }
        return null
    }

    /**
     * Passes the new checked state to the map for this attribute and option and returns the
     * Boolean that setMultiOptionValue gives back.
     */
    override fun setChecked(z: Boolean): Boolean {
        return (first as AttributeValueMap).setMultiOptionValue((second as String), (third as String), z)
    }

    companion object {
        @JvmField
        var sharedCounter: Int = 0

        /**
         * Looks up the three required children in order and keeps the ID being checked in
         * missingId, so the exception names the first child not found. Only when all three are
         * present does it wrap the root LinearLayout in a kind 3 instance. A root that is not a
         * LinearLayout fails the cast with ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): ImageListener? {
            val R_content_editTextInput: Int = 2131362117
            var missingId = R_content_editTextInput
            val editTextInput = ViewBindings.findChildViewById<View>(view, R_content_editTextInput) as ErrorStateEditText?
            if (editTextInput != null) {
                val R_content_textInputLayout: Int = 2131362121
                missingId = R_content_textInputLayout
                val textInputLayout = ViewBindings.findChildViewById<View>(view, R_content_textInputLayout) as ErrorStateTextView?
                if (textInputLayout != null) {
                    val R_content_textInputSublabel: Int = 2131362122
                    missingId = R_content_textInputSublabel
                    val textInputSublabel = ViewBindings.findChildViewById<View>(view, R_content_textInputSublabel)
                    if (textInputSublabel != null) {
                        val adListInputFieldBinding =
                            ImageListener(view as LinearLayout, editTextInput, textInputLayout, textInputSublabel, 3)
                        return adListInputFieldBinding
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the remembered ID
            // into its resource name for the message.
            val resourceName =
                view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        /**
         * Follows the same scheme as bind for the toolbar layout: four children are checked in
         * order, then a kind 8 instance is built with the Toolbar root as first. The image frame
         * must exist but is not stored, and the middle text goes into fourth.
         */
        @JvmStatic
        fun bindToolbar(view: View): ImageListener? {
            val id_toolbarText = 2131364079
            var missingId = id_toolbarText
            val toolbarText = ViewBindings.findChildViewById<View>(view, id_toolbarText) as TextView?
            if (toolbarText != null) {
                val id_toolbarImage = 2131364220
                missingId = id_toolbarImage
                val toolbarImage = ViewBindings.findChildViewById<View>(view, id_toolbarImage) as SvgImageView?
                if (toolbarImage != null) {
                    val id_toolbarImageFrame = 2131364527
                    missingId = id_toolbarImageFrame
                    val toolbarImageFrame = ViewBindings.findChildViewById<View>(view, id_toolbarImageFrame) as RelativeLayout?
                    if (toolbarImageFrame != null) {
                        val id_toolbarMiddleText = 2131364529
                        missingId = id_toolbarMiddleText
                        val toolbarMiddleText = ViewBindings.findChildViewById<View>(view, id_toolbarMiddleText) as TextView?
                        if (toolbarMiddleText != null) {
                            val viewAllVehiclesToolbarBinding =
                                ImageListener((view as Toolbar), toolbarText, toolbarImage, toolbarMiddleText, 8)
                            return viewAllVehiclesToolbarBinding
                        }
                    }
                }
            }
            val resourceName =
                view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }
}
