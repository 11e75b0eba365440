/*
 * Binds a WarrantyModel to a warranty widget row in an ad detail list. createViewHolder must run
 * before bindViewHolder, because it inflates the binding that bindViewHolder reads and stores it.
 * Each new inflation replaces the stored binding. Binding shows the full description or the teaser
 * depending on the model's expanded flag. It also shows the title with a small tinted icon when
 * the title is non-empty, and hides the more-information row when the item is expanded or has no
 * full description.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.customviews.widgets.SelectableTextViewForList
import at.syrodor.models.addetail.viewmodel.WarrantyModel
import at.syrodor.models.addetail.viewmodel.WidgetVM
import java.util.Objects

public class WarrantyAdapterItem constructor(
    val warrantyModel: WarrantyModel,
    type: Int
) : WidgetBinder {
    override val type: Int

    override val widgetVM: WidgetVM get() = warrantyModel

    /**
     * Assigned only in createViewHolder; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WarrantyItemBinding
    var advertDetailScreen: AdvertDetailScreen? = null

    init {
        this.type = type
    }

    override fun bindViewHolder(holder: WidgetViewHolder) {
        val view: View = holder.itemView
        if (warrantyModel.expanded) {
            binding.buyerProtectionInformationLayout.visibility = View.GONE
            binding.buyerProtectionDescriptionText.text = warrantyModel.fullDescription
        } else {
            binding.buyerProtectionDescriptionText.text = warrantyModel.descriptionTeaser
        }
        if (warrantyModel.title.isNotEmpty()) {
            binding.buyerProtectionTitle.visibility = View.VISIBLE
            binding.buyerProtectionTitle.text = warrantyModel.title
            // The icon is built at 14 by 14 dp from the view's resources and then tinted with a
            // color resolved from a theme attribute.
            val drawable: TintedSvgDrawable = TintedSvgDrawable(
                Objects.requireNonNull(view.resources),
                2131886208,
                ViewUtils5.dpToPxInt(view, 14),
                ViewUtils5.dpToPxInt(view, 14)
            )
            drawable.applyTint(ViewUtils5.resolveColorAttr(view, 2130968902))
            binding.buyerProtectionTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else {
            binding.buyerProtectionTitle.visibility = View.GONE
        }

        // When the full description is non-empty, only the label text is set here; the row's
        // visibility is left as it was.
        if (warrantyModel.fullDescription.isEmpty()) {
            binding.buyerProtectionInformationLayout.visibility = View.GONE
        } else {
            binding.buyerProtectionMoreInformationText.text =
                view.context.getString(2131953706)
        }
        // The listener is attached on every bind, including when the row is hidden.
        binding.buyerProtectionInformationLayout.setOnClickListener(ClickDispatcher(this, 3))
    }

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder {
        binding = WarrantyItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return WidgetViewHolder(initWidget(binding.root, true))
    }
}
