/*
 * Binds an integration provider to an image button in a list. Rendering, click handling and
 * enablement go through a presenter from the shared object locator, which calls back through the
 * Ui methods here. Highlight and display-name calls use the interface's default implementations,
 * and auth errors go to the click UI given at construction.
 */
package com.oblera.domain.messaging.ui.integration

import android.view.View
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.base.error.UiError
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter
import com.oblera.domain.messaging.ui.utils.context

class IntegrationViewHolder(
        itemLayoutView: IntegrationImageButton,
        integrationHighlight: IntegrationItemPresenter.IntegrationHighlight,
        private val integrationUi: IntegrationClickUi
) : RendererViewHolder<IntegrationProvider>(itemLayoutView), IntegrationItemPresenter.Ui {

    /**
     * The cast holds because the constructor takes only an IntegrationImageButton as the item
     * view.
     */
    internal val rootView = itemView as IntegrationImageButton

    // 1 is the reply bar placement
    private val presenter: IntegrationItemPresenter = MessagingUI.objectLocator.provideIntegrationItemPresenter(this, integrationHighlight, integrationUi, 1)

    fun presenter(): IntegrationItemPresenter = presenter

    /**
     * A null icon is passed on as an empty string.
     */
    override fun displayIcon(it: String?, defaultIconResId: Int?, iconUrlExtension: String) =
            rootView.displayIcon(it.orEmpty(), defaultIconResId, iconUrlExtension)

    override fun enable(enabled: Boolean) {
        rootView.isEnabled = enabled
    }

    override fun hideHighlightIfShown() = super<IntegrationItemPresenter.Ui>.hideHighlightIfShown()

    override fun setDisplayName(displayName: String, subName: String?) =
            super<IntegrationItemPresenter.Ui>.setDisplayName(displayName, subName)

    override fun showHighlight(viewToHighlight: View, highlightValue: Int?) =
            super<IntegrationItemPresenter.Ui>.showHighlight(viewToHighlight, highlightValue)

    override fun showIntegrationAuthError() = integrationUi.showIntegrationAuthError()

    /**
     * Each bind renders through the presenter and replaces any earlier click listener. The click
     * passes only the context, so the presenter decides what to act on.
     */
    override fun initialise(item: IntegrationProvider) {
        presenter.render(item, context(), rootView)
        rootView.setOnClickListener { presenter.onIntegrationClicked(context()) }
    }

    override fun showGenericError(e: UiError?) = super.showGenericError(e)
}
