/*
 * Builds the delivery section of an ad: a header row with an optional remote icon beside the
 * title, a body text, and one tappable link per entry in the model's link list. The whole tree is
 * rebuilt inside the holder's container on each bind. Link taps pass the entry's url to the
 * optional listener.
 */
package at.syrodor.ad_detail.widget

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import at.syrodor.R
import at.syrodor.models.addetail.viewmodel.DeliveryModel
import at.syrodor.models.addetail.viewmodel.TextViewLink
import com.bumptech.glide.Glide
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.space
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import unnamed.DimensionUtils
import unnamed.ViewHelper

class DeliveryWidget(
    override val widgetVM: DeliveryModel,
    override val type: Int,
) : Widget {
    /**
     * May stay null, and then link taps do nothing.
     */
    @JvmField
    var listener: DeliveryWidgetListener? = null

    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        // Clearing first keeps repeated binds from stacking duplicate sections.
        viewHolder.container.removeAllViews()
        val view = with(viewHolder.container) {
            verticalLayout {
                linearLayout {

                    val iconSize = DimensionUtils.dpToPx(20, this)
                    // With no icon url the header holds only the title. The icon's width is fixed
                    // at iconSize, while its height follows the loaded image.
                    widgetVM.iconUrl?.let { url ->
                        val iconView = imageView {
                        }.lparams(width = iconSize, height = wrapContent) {
                            rightMargin = DimensionUtils.dpToPx(8, this@linearLayout)
                            gravity = Gravity.CENTER_VERTICAL
                        }
                        // Glide loads the image asynchronously into the view created just above.
                        Glide.with(context).load(url).into(iconView)
                    }

                    title(widgetVM.title, 0, R.id.deliveryTitle)
                        .lparams(width = wrapContent, height = wrapContent) {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                }

                widgetVM.text.also { text ->
                    textView {
                        textColor = DimensionUtils.resolveAttrColor(android.R.attr.textColorPrimary, this)
                        ViewHelper.setTextSizeFromResource(this, R.dimen.font_size_s)
                        this.text = text
                    }
                }

                // Each link is preceded by a 16-unit spacer and given a 10-unit bottom margin, so
                // two links give spacer, link, spacer, link.
                widgetVM.textViewLinks.forEach { textViewLink: TextViewLink ->
                    space().lparams(width = matchParent, height = DimensionUtils.dpToPx(16, this))
                    addTextLink(
                        textViewLink.description,
                        icon = textViewLink.iconUrl,
                        color = DimensionUtils.resolveAttrColor(android.R.attr.textColorSecondary, this),
                        viewId = R.id.deliveryTextLink,
                        onClickListener = { listener?.openUrl(textViewLink.url) }
                    ).lparams(width = matchParent, height = wrapContent) {
                        bottomMargin = DimensionUtils.dpToPx(10, this@verticalLayout)
                    }
                }
            }
        }
    }

    /**
     * Returns an empty FrameLayout holder; bindViewHolder replaces its children.
     */
    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder =
        Widget.WidgetHolder(initWidget(FrameLayout(parent.context), true))
}
