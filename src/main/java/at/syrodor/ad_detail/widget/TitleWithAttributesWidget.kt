/*
 * Renders an ad-detail header: a title, badges, optional warranty and guarantee chips, and up to
 * three name/value cells read from a ViewNameValues. createViewHolder inflates the layout and
 * stores the result in the lateinit binding field. bindViewHolder fills that stored binding, so
 * createViewHolder must run first, or reading binding throws UninitializedPropertyAccessException.
 * Chip clicks go to the listener field, which is read at click time, so it can be set after
 * binding.
 */
package at.syrodor.ad_detail.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import at.syrodor.R
import at.syrodor.ad_detail.widget.Widget.WidgetHolder
import at.syrodor.convenience.platform.createRectangle
import at.syrodor.convenience.platform.createSizedRectShape
import at.syrodor.convenience.platform.view.leftDrawable
import at.syrodor.convenience.platform.view.setTextSizeSp
import at.syrodor.models.addetail.viewmodel.ViewNameValues
import at.syrodor.models.addetail.viewmodel.WidgetVM
import at.syrodor.whsvg.SvgDrawable
import com.fenlelia.messaging.core.common.utils.MessagingViewUtils
import ad.DimensionUtils
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.padding
import org.jetbrains.anko.textView
import databinding.WidgetAddetailPriceKeyValueBinding

class TitleWithAttributesWidget(
    val nameValues: ViewNameValues,
    override val type: Int,
    val hasWarranty: Boolean,
    val hasGuarantee: Boolean,
    val badges: List<Badge>
) : Widget {

    /**
     * Exposes the same object passed in as nameValues, so both properties always refer to one
     * instance.
     */
    override val widgetVM: WidgetVM = nameValues

    /**
     * While this is null, a chip click does nothing because of the safe call in each click
     * handler.
     */
    var listener: TitleWithAttributesListener? = null

    /**
     * Assigned only in createViewHolder. bindViewHolder writes into this field and uses the given
     * holder only for its context and resources, so it fills the view this instance inflated most
     * recently.
     */
    lateinit var binding: WidgetAddetailPriceKeyValueBinding

    override fun bindViewHolder(viewHolder: WidgetHolder) {
        val v = viewHolder.itemView
        val context = v.context
        binding.tvWidgetAddetailPriceTitleTitle.text = nameValues.title

        BadgeUtils.setBadges(binding.containerWidgetAddetailBadges, badges)

        val additionalPerksContainer = binding.tvWidgetAddetailAdditionalPerksContainer
        // When at least one perk is set, the container is emptied before the chips are built.
        // Without this, repeated binds would stack extra chip rows.
        if (hasWarranty || hasGuarantee) {
            additionalPerksContainer.removeAllViews()
            // Bordered, clickable chips for the warranty and guarantee perks
            AnkoContext.createDelegate(additionalPerksContainer).apply {
                linearLayout {
                    // Only the bottom padding is non-zero, which leaves 20 dp of space below the
                    // chip row.
                    setPadding(
                        DimensionUtils.dpToPx(0, this),
                        DimensionUtils.dpToPx(0, this),
                        DimensionUtils.dpToPx(0, this),
                        DimensionUtils.dpToPx(20, this)
                    )

                    if (hasWarranty) {
                        textView {
                            // Chip style is 10 dp padding on every side, extra-small text in the
                            // primary colour, and a 1 dp border with a 20 dp corner radius.
                            padding = DimensionUtils.dpToPx(10, this)
                            MessagingViewUtils.setTextSizeDimen(this, R.dimen.font_size_xs)
                            setTextColor(DimensionUtils.getColorAttr(R.attr.colorPrimary, this))
                            background = createRectangle {
                                strokeColor = DimensionUtils.getColorAttr(R.attr.borderColor, this@textView)
                                strokeWidth = DimensionUtils.dpToPx(1, this@textView)
                                cornerRadius = DimensionUtils.dpToPxFloat(this@textView, 20.0F)
                            }
                            // The warranty icon is 14 by 14 dp and is tinted with the same primary
                            // colour as the chip text.
                            leftDrawable = SvgDrawable(R.raw.warranty, DimensionUtils.dpToPx(14, this), DimensionUtils.dpToPx(14, this), v.resources).apply {
                                applyColor(DimensionUtils.getColorAttr(R.attr.colorPrimary, this@textView))
                            }
                            setOnClickListener { listener?.onWarrantyClick() }
                            setText(R.string.warranty)
                        }
                        .layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // A 10 dp right margin separates the warranty chip from a guarantee
                            // chip that may follow. The guarantee chip keeps the row's default
                            // layout params.
                            rightMargin = DimensionUtils.dpToPx(10, this@linearLayout)
                        }
                    }

                    if (hasGuarantee) {
                        textView {
                            padding = DimensionUtils.dpToPx(10, this)
                            MessagingViewUtils.setTextSizeDimen(this, R.dimen.font_size_xs)
                            setTextColor(DimensionUtils.getColorAttr(R.attr.colorPrimary, this))
                            background = createRectangle {
                                strokeColor = DimensionUtils.getColorAttr(R.attr.borderColor, this@textView)
                                strokeWidth = DimensionUtils.dpToPx(1, this@textView)
                                cornerRadius = DimensionUtils.dpToPxFloat(this@textView, 20.0F)
                            }
                            leftDrawable = SvgDrawable(R.raw.guarantee, DimensionUtils.dpToPx(14, this), DimensionUtils.dpToPx(14, this), v.resources).apply {
                                applyColor(DimensionUtils.getColorAttr(R.attr.colorPrimary, this@textView))
                            }
                            setOnClickListener { listener?.onGuaranteeClick() }
                            setText(R.string.guarantee)
                        }
                    }
                }
            }
        }

        // SHOW_DIVIDER_MIDDLE draws dividers only between children, and LinearLayout skips GONE
        // children. For example, with two entries there is one divider, between cell 1 and cell 2.
        binding.containerWidgetAddetailPriceKeyvalue.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val d = createSizedRectShape {
            color = DimensionUtils.getColorAttrInContext(R.attr.dividerVertical, context)
            // The divider width is 0.5 dp converted to whole pixels. At density 2.0, 0.5 × 2 =
            // 1.0, which gives 1 px.
            width = MessagingViewUtils.roundToInt(DimensionUtils.dpToPxFloatInContext(context, 0.5F))
        }
        binding.containerWidgetAddetailPriceKeyvalue.dividerDrawable = d

        val container1 = binding.containerWidgetAddetailPriceKeyvalue1
        val container2 = binding.containerWidgetAddetailPriceKeyvalue2
        val container3 = binding.containerWidgetAddetailPriceKeyvalue3
        // All three cells are hidden first, so a rebind with fewer entries does not leave cells
        // showing from an earlier bind.
        container1.visibility = View.GONE
        container2.visibility = View.GONE
        container3.visibility = View.GONE

        // Only indexes 0 to 2 have cells, so entries after the third are not shown, and an empty
        // list leaves every cell hidden. The first value goes into the price text view, not into a
        // separate value view.
        nameValues.nameValues.forEachIndexed { index, nameValue ->
            when (index) {
                0 -> {
                    container1.visibility = View.VISIBLE
                    binding.tvWidgetAddetailPriceTitlePrice.setTextSizeSp(18)
                    binding.tvWidgetAddetailPriceTitlePrice.text = nameValue.value
                    binding.tvWidgetAddetailPriceKeyvalue1Name.text = nameValue.name
                    // With exactly one entry, both of its texts are left-aligned.
                    if (nameValues.nameValues.size == 1) {
                        binding.tvWidgetAddetailPriceTitlePrice.gravity = Gravity.LEFT
                        binding.tvWidgetAddetailPriceKeyvalue1Name.gravity = Gravity.LEFT
                    }
                }
                1 -> {
                    container2.visibility = View.VISIBLE
                    binding.tvWidgetAddetailPriceKeyvalue2Value.setTextSizeSp(18)
                    binding.tvWidgetAddetailPriceKeyvalue2Value.text = nameValue.value
                    binding.tvWidgetAddetailPriceKeyvalue2Name.text = nameValue.name
                }
                2 -> {
                    container3.visibility = View.VISIBLE
                    binding.tvWidgetAddetailPriceKeyvalue3Value.setTextSizeSp(18)
                    binding.tvWidgetAddetailPriceKeyvalue3Value.text = nameValue.value
                    binding.tvWidgetAddetailPriceKeyvalue3Name.text = nameValue.name
                }
            }
        }
    }


    override fun createViewHolder(parent: ViewGroup): WidgetHolder {
        // The layout is inflated against the parent for its layout params but is not attached to
        // it. The binding is kept for the following bindViewHolder calls.
        binding = WidgetAddetailPriceKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WidgetHolder(initWidget(binding.root, true))
    }
}
