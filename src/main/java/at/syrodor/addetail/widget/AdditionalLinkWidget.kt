/*
 * Binds an AdditionLink into a reusable widget holder and routes link clicks through the navigator
 * field. Each bind empties the holder's container and rebuilds an Anko vertical layout inside it.
 */
package at.syrodor.addetail.widget

import android.view.ViewGroup
import android.widget.FrameLayout
import app.core.platform.navigation.LinkNavigator
import at.syrodor.models.addetail.viewmodel.AdditionLink
import at.syrodor.addetail.viewmodel.WidgetVM
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.verticalLayout

/**
 * Shows a title followed by a list of links, each of which is opened through [navigator].
 */
class AdditionalLinkWidget(private val additionLink: AdditionLink,
                           override val type: Int) : Widget {
    override val widgetVM: WidgetVM = additionLink

    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        val ll = viewHolder.container
        // Clearing first keeps a rebound holder from stacking the previous bind's views.
        ll.removeAllViews()

        AnkoContext.createDelegate(ll).apply {
            verticalLayout {
                // title
                title(additionLink.title, bottomPadding = R.dimen.padding_S)

                // links
                additionLink.links.forEach { link ->
                    addMoreLink(link.description) {
                        // navigator is read at click time, so it may be assigned after binding;
                        // while it is null, taps do nothing.
                        navigator?.openLink(link.uri, link.description)
                    }
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder =
        Widget.WidgetHolder(initWidget(FrameLayout(parent.context)))

    var navigator: LinkNavigator? = null
}
