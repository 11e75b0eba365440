/*
 * Renders a delivery section into the holder's container: an optional icon beside a title, a body
 * text, and then one tappable link row for each entry in the model's link list. Binding clears the
 * container first and then rebuilds the whole tree from deliveryModel. Link taps are sent to
 * urlOpener, which is read only when a tap happens, so it can be set after binding. The model also
 * serves as widgetVM, and type returns the int given to the constructor.
 */
package at.syrodor.addetail.widget

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import at.syrodor.R
import at.syrodor.models.addetail.viewmodel.DeliveryModel
import at.syrodor.addetail.viewmodel.WidgetVM
import com.bumptech.glide.Glide
import shared.base.navigation.links.LinkNavigator
import shared.base.util.colorOf
import shared.base.util.dpToPx
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.space
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class DeliveryWidget(private val deliveryModel: DeliveryModel,
                     private val widgetType: Int) : Widget {

    /**
     * Read inside each link's click lambda at tap time, so a null value makes taps do nothing
     * rather than fail.
     */
    var urlOpener: LinkNavigator? = null

    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {

        val container = viewHolder.container

        // A holder can be bound more than once, so without this each bind would append another
        // copy of the section below the old one.
        container.removeAllViews()

        container.verticalLayout {

            linearLayout {
                // The icon is only added when iconUrl is non-null; otherwise the title starts at
                // the row's left edge.
                deliveryModel.iconUrl?.let {
                    imageView {
                        // Fixed 20dp width with wrapped height; Glide loads the image
                        // asynchronously into this view.
                        layoutParams = LinearLayout.LayoutParams(context.dpToPx(20), wrapContent).apply {
                            rightMargin = context.dpToPx(8)
                            gravity = Gravity.CENTER_VERTICAL
                        }

                        Glide.with(context).load(it).into(this)
                    }
                }

                title(deliveryModel.title, textStyle = 2131296940).apply {
                    layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }
            }

            textView {
                textColor = context.colorOf(2131100772)
                textSizeDimen = R.dimen.listItemDetails
                text = deliveryModel.text
            }

            // Each link is preceded by a 16dp spacer, so two links give spacer, link, spacer,
            // link, and an empty list leaves only the title row and the text.
            deliveryModel.textViewLinks.forEach { l ->
                space {
                    layoutParams = LinearLayout.LayoutParams(matchParent, context.dpToPx(16))
                }

                // The lambda captures this iteration's l, so each row opens its own url.
                addTextLink(l.description, l.iconUrl, context.colorOf(R.color.coolGrey), textStyle = 2131296939, onClickListener = {
                    urlOpener?.open(l.url)
                }).apply {
                    layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                        bottomMargin = context.dpToPx(10)
                    }
                }
            }
        }
    }

    override val widgetVM: WidgetVM = deliveryModel

    override val type: Int
        get() = widgetType

    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder {
        // Each holder wraps a new FrameLayout that bindViewHolder later fills.
        return Widget.WidgetHolder(initWidget(FrameLayout(parent.context)))
    }
}
