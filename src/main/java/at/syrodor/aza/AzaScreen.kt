/*
 * Base fragment for wizard screens that share one AzaController. Subclasses fill in the show,
 * store, validate and back hooks, and this class routes dialog results and tree-attribute toggles
 * into the controller. A presave-and-convert dialog result sets the controller's
 * isPresaveAndConvert flag and saves the advert; a later submit or amend success leads to
 * showSavedMessageAndExit only while that flag is set. The toolbar, scroll view and content
 * container are looked up through ViewInflater delegates, and the companion helpers use the scroll
 * view to bring a view into sight.
 */
package at.syrodor.aza

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import at.syrodor.models.aza.bap.SelectedAttribute
import at.syrodor.models.aza.bap.TreeAttribute
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.piano.WhPianoImpl
import org.koin.core.component.inject
import unnamed.BaseScreenFragment
import unnamed.ScreenNavigator2
import unnamed.TaggingUtils
import unnamed.TreeAttributeListener
import unnamed.ViewInflater

abstract class AzaScreen(
    screenFlow: ScreenNavigator2,
    val defaultTitle: String,
    layoutId: Int,
    private val controller: AzaController
) : BaseScreenFragment(screenFlow, layoutId), Toolbar.OnMenuItemClickListener, TreeAttributeListener {

    /**
     * Every controller access in this class goes through this method rather than the field, so an
     * override also changes where notifyResult, onDestroyHook and onAttributeChanged read and
     * write.
     */
    open fun getController(): AzaController {
        return controller
    }

    val tracker: PianoTracker by inject()

    open fun onBeforeShow() {}

    /**
     * Writes the input of the screen's fields to the controller.
     */
    open fun storeInput() {}

    /**
     * True when the input is valid; [viewsOnly] marks the fields without asking the controller.
     */
    open fun validate(viewsOnly: Boolean): Boolean = true

    open fun onAfterShow() {}

    abstract fun consumeBack(createAdActive: Boolean): Boolean

    override fun onCreateContent() {}

    /**
     * i identifies the dialog and i2 the action chosen in it; any other pair is ignored, as is a
     * presave-convert result without a bundle or without the context link.
     */
    override fun notifyResult(i: Int, i2: Int, bundle: Bundle?) {
        if (i2 == R.id.aza_wizard_presave_convert_action && i == R.id.intent_aza_wizard_additional_presave_price_dialog && bundle != null) {
            val string = bundle.getString("presaveAndConvertContextLink")
            if (string != null) {
                val tracker = this.tracker
                val clickEvents = TaggingUtils.presaveAndConvertClick
                (tracker as WhPianoImpl).trackClick(clickEvents)
                val controller = getController()
                // The flag is set before saving so that the later success result, handled below,
                // is recognised as part of this flow.
                controller.isPresaveAndConvert = true
                controller.saveAdvert(string)
            }
        }
        if ((i2 == R.id.aza_action_submit_succeeded || i2 == R.id.aza_action_amend_succeeded) && i == R.id.intent_aza_wizard_presave_succeed_message_dialog && getController().isPresaveAndConvert) {
            getController().showSavedMessageAndExit()
        }
    }

    override fun onDestroyHook() {
        // Drops the controller's reference so that it no longer points at this destroyed screen.
        getController().currentScreen = null
    }

    // The wizard screens hold no view bindings of their own to release.
    override fun unbindViews() {}

    override fun toString(): String {
        return javaClass.name
    }

    val toolbarProperty = ViewInflater<Toolbar>(R.id.aza_toolbar, 0)
    var scrollOffsetState = 0
    val scrollViewProperty = ViewInflater<NestedScrollView>(
        R.id.aza_screen_scroll_view,
        1
    )
    val contentContainerProperty = ViewInflater<ViewGroup>(
        R.id.aza_content_container,
        1
    )

    val scrollView: NestedScrollView
        get() = scrollViewProperty.inflateViewFor(this, ::scrollView)

    /**
     * The container that holds the screen's own content, below the toolbar.
     */
    val contentLayout: ViewGroup
        get() = contentContainerProperty.inflateViewFor(this, ::contentLayout)

    val toolbar: Toolbar
        get() = toolbarProperty.inflateView(this, ::toolbar)

    companion object {
        @JvmStatic
        fun postToScrollView(azaScreen: AzaScreen, view: View?) {
            if (view != null) {
                azaScreen.scrollView.post { scrollToView(azaScreen, view, 0) }
            }
        }

        /**
         * Scrolls so that the view's top edge sits [offset] pixels below the scroll view's top.
         */
        @JvmStatic
        fun scrollToView(azaScreen: AzaScreen, view: View, offset: Int) {
            // The view must be a descendant of the scroll view, because
            // offsetDescendantRectToMyCoords rejects other views. For example, a view whose top
            // lies 800 px down the scroll content, with an offset of 100, scrolls to y 700.
            val scrollView = azaScreen.scrollView
            val bounds = Rect()
            view.getDrawingRect(bounds)
            scrollView.offsetDescendantRectToMyCoords(view, bounds)
            scrollView.smoothScrollTo(0, bounds.top - offset)
        }
    }

    open fun dismissPendingDialog() {
        lazyEventHandler.value.hideKeyboard()
    }

    /**
     * Selecting appends a SelectedAttribute with the attribute code and only its first value's
     * code. Deselecting removes every entry with that attribute code, so two selects add two
     * entries and one deselect clears both. values[0] is read before the branch, so values must be
     * non-empty even for a deselect.
     */
    override fun onAttributeChanged(z: Boolean, treeAttribute: TreeAttribute) {
        val code = treeAttribute.values[0].code
        if (z) {
            getController().selectedAttributes
                .add(
                    SelectedAttribute(
                        treeAttribute.getCode(),
                        arrayListOf(code)
                    )
                )
        } else {
            getController().selectedAttributes.removeAll { it.attributeCode == treeAttribute.getCode() }
        }
    }
}
