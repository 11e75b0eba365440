/*
 * Shows a guarantee block inside an ad detail list: a logo, a title with a tinted icon, a list of
 * name and value rows, and a description with a "more" link. createViewHolder inflates the layout,
 * looks up every required child view and stores them in the shared binding field. bindViewHolder
 * reads that field to fill the views, so it must only run after createViewHolder. Clicks on the
 * description area and the logo load result go to helper objects that receive this item.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.customviews.widgets.SelectableTextViewForList
import at.syrodor.models.addetail.viewmodel.GuaranteeModel

import com.bumptech.glide.Glide

import java.util.Objects
import androidx.viewbinding.ViewBindings
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko._RelativeLayout

internal class GuaranteeItem(override val widgetVM: GuaranteeModel, override val type: Int) : WidgetBinder {
    var screen: AdvertDetailScreen? = null

    /**
     * Only createViewHolder assigns this; if bindViewHolder runs first, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemGuaranteeBinding

    override fun bindViewHolder(holder: WidgetViewHolder) {
        val itemView: View = holder.itemView
        val model = widgetVM
        // With a URL, Glide loads the logo into a DrawableTarget bound to this item; without one,
        // the logo view is hidden.
        if (model.guaranteeLogoURL != null) {
            Glide.with(itemView.context).load(model.guaranteeLogoURL).into(DrawableTarget(this, 0))
        } else {
            binding.logo.visibility = View.GONE
        }
        val logoContainer: ViewGroup = binding.logoContainer
        // Removes the rows from an earlier bind, so rebinding a recycled holder does not stack
        // duplicate attribute lists.
        logoContainer.removeAllViews()
        // The Anko delegate attaches the vertical layout to logoContainer later, once every row
        // has been added.
        val ankoContext = AnkoContext.createDelegate(logoContainer)
        val attributesView: View = _LinearLayout(ankoContext.ctx).apply { orientation = LinearLayout.VERTICAL }
        val attributesLayout = attributesView as _LinearLayout
        val attributes = model.attributes
        // A non-empty list gets only a 10dp bottom padding; an empty or null list keeps zero
        // padding and adds no rows.
        if (attributes != null && !attributes.isEmpty()) {
            attributesLayout.setPadding(
                ViewUtils5.dpToPxInt(attributesLayout, 0),
                ViewUtils5.dpToPxInt(attributesLayout, 0),
                ViewUtils5.dpToPxInt(attributesLayout, 0),
                ViewUtils5.dpToPxInt(attributesLayout, 10)
            )
        }
        val attributeList = model.attributes
        if (attributeList != null) {
            for (attribute in attributeList) {
                // one row per attribute: name on the left, value on the right
                val rowView: View = _RelativeLayout(attributesLayout.context)
                val row = rowView as _RelativeLayout
                val nameView: View = TextView(row.context)
                val nameText = nameView as TextView
                nameText.text = attribute.name
                nameText.id = R.id.notification_title
                nameText.setTextColor(ViewUtils5.resolveColorAttr(nameText, android.R.attr.textColorPrimary))
                row.addView(nameView)
                val nameParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                nameParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                nameView.layoutParams = nameParams
                val valueView: View = TextView(row.context)
                val valueText = valueView as TextView
                valueText.text = attribute.value
                valueText.setTextColor(ViewUtils5.resolveColorAttr(valueText, android.R.attr.textColorPrimary))
                row.addView(valueView)
                val valueParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                valueParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                valueView.layoutParams = valueParams
                attributesLayout.addView(rowView)
                // The row must be full width (MATCH_PARENT) so that ALIGN_PARENT_RIGHT pushes the
                // value to the container's right edge; the 5dp bottom margin spaces the rows
                // apart.
                val rowParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                rowParams.bottomMargin = ViewUtils5.dpToPxInt(attributesLayout, 5)
                rowView.layoutParams = rowParams
            }
        }
        ankoContext.addView(attributesView, null)
        // When expanded, the full text is shown and the container holding the "more" link is
        // hidden; when collapsed, only the teaser is shown.
        if (model.expanded) {
            binding.descriptionContainer.visibility = View.GONE
            binding.description.setText(model.fullDescription)
        } else {
            binding.description.setText(model.descriptionTeaser)
        }
        // A non-empty title is shown with a 14x14dp guarantee icon, tinted with the theme's
        // colorPrimary, at its left; an empty title hides the view.
        if (model.title.length > 0) {
            binding.titleView.visibility = View.VISIBLE
            binding.titleView.text = model.title
            val titleDrawable = TintedSvgDrawable(
                Objects.requireNonNull(itemView.resources),
                R.raw.icon_guarantee, ViewUtils5.dpToPxInt(itemView, 14), ViewUtils5.dpToPxInt(
                    itemView, 14
                )
            )
            titleDrawable.applyTint(ViewUtils5.resolveColorAttr(itemView, android.R.attr.colorPrimary))
            binding.titleView.setCompoundDrawablesWithIntrinsicBounds(titleDrawable, null, null, null)
        } else {
            binding.titleView.visibility = View.GONE
        }
        val descriptionLength = model.fullDescription.length
        // An empty full description hides the container even when the item is collapsed, so no
        // "more" link appears for missing text.
        if (descriptionLength == 0) {
            binding.descriptionContainer.visibility = View.GONE
        } else {
            binding.moreText.text = itemView.context.getString(R.string.viewad_more)
        }
        val descriptionContainer = binding.descriptionContainer
        // A new listener is set on every bind; the dispatcher receives this item and the code 22.
        descriptionContainer.setOnClickListener(ViewClickDispatcher(this, 22))
    }

    /**
     * Inflates without attaching to the container, then looks up each required view in a fixed
     * order, nesting one check per view.
     */
    override fun createViewHolder(container: ViewGroup): WidgetViewHolder {
        val rootView = LayoutInflater.from(container.context).inflate(R.layout.item_guarantee, container, false)
        var id = R.id.descriptionContainer
        val descriptionContainer = ViewBindings.findChildViewById<View>(rootView, id) as LinearLayout?
        if (descriptionContainer != null) {
            id = R.id.description
            val description = ViewBindings.findChildViewById<View>(rootView, id) as SelectableTextViewForList?
            if (description != null) {
                id = R.id.moreText
                val moreText = ViewBindings.findChildViewById<View>(rootView, id) as TextView?
                if (moreText != null) {
                    id = R.id.titleView
                    val titleView = ViewBindings.findChildViewById<View>(rootView, id) as TextView?
                    if (titleView != null) {
                        id = R.id.logoContainer
                        val logoContainer = ViewBindings.findChildViewById<View>(rootView, id) as FrameLayout?
                        if (logoContainer != null) {
                            id = R.id.logo
                            val logo = ViewBindings.findChildViewById<View>(rootView, id) as ImageView?
                            if (logo != null) {
                                this.binding =
                                    ItemGuaranteeBinding(rootView as LinearLayout, descriptionContainer, description, moreText, titleView, logoContainer, logo)
                                val widgetContainer = this.binding.root
                                return WidgetViewHolder(initWidget(widgetContainer, true))
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed: for example, if moreText is absent, the message
        // names R.id.moreText, because later ids were never assigned.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }
}
