/*
 * Renders one integration provider as a tappable row with a label, a tinted icon and an optional
 * highlight. The renderer passes itself to the object locator as both the presenter's Ui and its
 * highlight target, so initialise only forwards the provider to the presenter. Its Ui methods
 * setDisplayName, displayIcon, enable and showHighlight change the views. Highlights are shown and
 * removed through a HighlightViewManager with this renderer as the callback, and closes started by
 * the user are reported back to the presenter.
 */
package com.oblera.domain.messaging.ui.integration

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat.getColor
import androidx.core.widget.TextViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.error.UiError
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.conversation.InputActionItem
import com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter
import com.oblera.domain.messaging.ui.utils.context
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationProviderResourceProvider
import com.oblera.domain.messaging.ui.utils.views.highlight.Highlight
import com.oblera.domain.messaging.ui.utils.views.highlight.HighlightViewManager

internal class IntegrationProviderRenderer(private val container: View,
                                           private val integrationClickUi: IntegrationClickUi,
                                           private val integrationProviderResourceProvider: MessagingIntegrationProviderResourceProvider)
    : RendererViewHolder<InputActionItem>(container), IntegrationItemPresenter.Ui, IntegrationItemPresenter.IntegrationHighlight, Highlight.Callback {

    /**
     * Each view is looked up once with !!, so a layout missing any of these ids fails at
     * construction.
     */
    private val mcLinearLayoutIntegrationProvider = container.findViewById<LinearLayout>(R.id.mc_linear_layout_integration_provider)!!
    private val mcTextViewIntegrationProvider = container.findViewById<TextView>(R.id.mc_text_view_integration_provider)!!
    private val mcImageViewIntegrationProvider = container.findViewById<ImageView>(R.id.mc_image_view_integration_provider)!!

    // 2 is the sticky bar area
    val presenter: IntegrationItemPresenter = MessagingUI.objectLocator.provideIntegrationItemPresenter(this, this, integrationClickUi, 2)
    private val highlightViewManager: HighlightViewManager = MessagingUI.objectLocator.provideHighlightViewManager()

    private var glideRequestManager: RequestManager = Glide.with(context())

    init {
        // The whole row is the click target; the presenter receives only the context.
        mcLinearLayoutIntegrationProvider.setOnClickListener {
            presenter.onIntegrationClicked(context())
        }
    }

    override fun onHighlightFailed(view: Highlight.HighlightView?) {
        super.onHighlightFailed(view)
    }

    override fun onHighlightShown(view: Highlight.HighlightView?) {
        super.onHighlightShown(view)
    }

    override fun onHighlightHidden(view: Highlight.HighlightView?) {
        super.onHighlightHidden(view)
    }

    override fun showGenericError(error: UiError?) {
        super.showGenericError(error)
    }

    /**
     * Uses GONE rather than INVISIBLE, so a disabled row takes no space in the layout.
     */
    override fun enable(enable: Boolean) = with(container) {
        visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun hideHighlightIfShown() {
        highlightViewManager.hideHighlightIfShown()
    }

    override fun initialise(item: InputActionItem) {
        // Items without a provider are skipped, leaving the views and the presenter untouched.
        val integrationProvider = item.integrationProvider ?: return
        presenter.render(integrationProvider, context(), mcLinearLayoutIntegrationProvider)
    }

    override fun onHighlightClose(highlight: Highlight.HighlightView, fromUser: Boolean, imeWillClose: Boolean) {
        // Closes not started by the user neither notify the presenter nor remove the highlight for
        // the view.
        if (fromUser) {
            presenter.onHighlightClosed()
            highlightViewManager.removeHighlightForView()
        }
    }

    override fun onIntegrationClicked() {
        // Any shown highlight is hidden as soon as the integration is clicked.
        hideHighlightIfShown()
    }

    override fun onIntegrationLoaded() {
        // The highlight check waits until the integration has loaded.
        presenter.checkIfShouldShowHighlight()
    }

    override fun setDisplayName(displayName: String, style: String?) {
        mcTextViewIntegrationProvider.text = displayName
        // Style may be null and is passed on as is; the text appearance goes on the label, while
        // the background and height go on the enclosing layout.
        TextViewCompat.setTextAppearance(mcTextViewIntegrationProvider, integrationProviderResourceProvider.getStyle(style))
        mcLinearLayoutIntegrationProvider.setBackgroundResource(integrationProviderResourceProvider.getBackgroundDrawable(style))

        mcLinearLayoutIntegrationProvider.layoutParams.height = integrationProviderResourceProvider.getHeight(style)
    }

    override fun showHighlight(viewToHighlight: View, colorRes: Int?) {
        // Nothing is highlighted without a color, and image-button targets are never highlighted.
        if (colorRes == null || viewToHighlight is AppCompatImageButton) {
            return
        }

        // Passing this as the callback routes close events to onHighlightClose.
        highlightViewManager.showHighlightForView(viewToHighlight, colorRes, this)
    }

    override fun showIntegrationAuthError() {
        integrationClickUi.showIntegrationAuthError()
    }

    override fun displayIcon(iconUrl: String?, iconRes: Int?, iconUrlExtension: String) {
        // A resource icon takes precedence over a URL; with neither, the image view is hidden.
        when {
            iconRes != null -> {
                mcImageViewIntegrationProvider.setImageResource(iconRes)
                // SRC_IN repaints the icon's opaque pixels in the single configured color.
                mcImageViewIntegrationProvider.setColorFilter(
                        getColor(context(), R.color.mc_conversation_integration_action_image_color), PorterDuff.Mode.SRC_IN)
                mcImageViewIntegrationProvider.visibility = View.VISIBLE
            }
            iconUrl != null -> {
                // Loaded as a bitmap, resized to a square the size of the button and fitted inside
                // it.
                val requestBuilder = glideRequestManager.asBitmap()

                val sizeInPx = context().resources.getDimensionPixelSize(R.dimen.mc_conversation_integration_action_image_button_size)
                val options = RequestOptions().apply {
                    override(sizeInPx, sizeInPx)
                    fitCenter()
                }

                // The extension is appended with no separator, so iconUrl "a/icon" with extension
                // "_2x.png" loads "a/icon_2x.png"; into returns before the image arrives.
                requestBuilder.load(iconUrl + iconUrlExtension).apply(options).into(mcImageViewIntegrationProvider)
                // The filter is set on the view, so it also tints the bitmap once Glide delivers
                // it.
                mcImageViewIntegrationProvider.setColorFilter(
                        getColor(context(), R.color.mc_conversation_integration_action_image_color), PorterDuff.Mode.SRC_IN)
                mcImageViewIntegrationProvider.visibility = View.VISIBLE
            }
            else -> mcImageViewIntegrationProvider.visibility = View.GONE
        }
    }
}
