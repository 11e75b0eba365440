/*
 * Renders a titled list of links. createViewHolder wraps a new FrameLayout, and bindViewHolder
 * fills it with a vertical layout holding the view model's title and one link entry per element of
 * links.
 */
package at.syrodor.ad_detail.widget

import android.view.ViewGroup
import android.widget.FrameLayout

import at.syrodor.R
import at.syrodor.models.addetail.viewmodel.AdditionLink
import at.syrodor.models.addetail.viewmodel.WidgetVM

class AdditionalLinkWidget(val viewModel: AdditionLink, override val type: Int) :
    Widget {

    var linkHandler: DeliveryListener? = null

    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        val container = viewHolder.container

        container.ui {
            verticalLayout {
                addTitle(this, viewModel.title, R.id.additionalLinkTitle)

                for (link in viewModel.links) {
                    addMoreLink(link.description) {
                        // linkHandler is read when the entry is tapped, so a handler assigned
                        // after binding still receives the link; while it is null, taps do
                        // nothing.
                        linkHandler?.openLink(link.uri, link.description, true)
                    }
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder {
        return Widget.WidgetHolder(FrameLayout(parent.context).initWidget(true))
    }

    override val widgetVM: WidgetVM = viewModel
}
