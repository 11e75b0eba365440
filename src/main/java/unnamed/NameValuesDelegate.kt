/*
 * Binds an ad-detail widget that shows a title, tag chips, optional edit and delete buttons, an
 * optional label and ribbon pair, and up to three name-value pairs in fixed slots.
 * createViewHolder must run first, because it inflates the layout and stores the binding that
 * bindViewHolder fills; the holder is used only for its context and resources. The edit and delete
 * buttons are rebuilt in code on each bind and pass index 0 or 1 to AdDetailTrackingClickAction.
 * The label and ribbon buttons pass the same indices to AdDetailClickListener.
 */
package unnamed

import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.updateLayoutParams

import at.syrodor.models.addetail.viewmodel.ViewNameValues
import at.syrodor.models.addetail.viewmodel.WidgetVM
import at.syrodor.R
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.convenience.platform.ShapeFactory

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.padding
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

import kotlin.math.roundToInt

/**
 * type, widgetVM and the flags are fixed at construction, and only binding and the listener fields
 * change afterwards.
 */
class NameValuesDelegate(override val type: Int, val nameValues: ViewNameValues, val showEditButton: Boolean, val showDeleteButton: Boolean, val tags: List<*>, val ribbonId: Int?, val label: String?) : WidgetBinder {

    override val widgetVM: WidgetVM = nameValues
    /**
     * Only createViewHolder sets this, and each call overwrites it, so bindViewHolder fills the
     * views of the most recently created holder. Calling bindViewHolder before any create throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NameValuesItemBinding
    var listener: AdvertDetailScreen? = null
    var virtualViewClickListener: AdvertDetailScreen? = null
    var floorPlanClickListener: AdvertDetailScreen? = null


    override fun bindViewHolder(holder: WidgetViewHolder) {
        with(holder.itemView) {
            val ctx = context

            binding.title.text = nameValues.title

            // Counts entries to pick a slot, and only 0, 1 and 2 map to views. With five entries,
            // the fourth and fifth are skipped.
            var position = 0

            AppUiUtils.populateChips(binding.chipsContainer, tags)

            // When both flags are false, the actionButtons container is left untouched.
            if (showEditButton || showDeleteButton) {
                binding.actionButtons.apply {
                    // Clearing first keeps repeated binds from stacking a new vertical layout on
                    // top of the old one.
                    removeAllViews()

                    AnkoContext.createDelegate(this).verticalLayout {
                        setPadding(dpToPxInt(0), dpToPxInt(0), dpToPxInt(0), dpToPxInt(20))

                        if (showEditButton) {
                            textView {
                                padding = dpToPxInt(10)
                                textSizeFromResource(R.dimen.font_size_text_small)
                                setTextColor(resolveColorAttr(R.attr.wh_textColorPrimary))
                                background = ShapeFactory.createRectangle {
                                    strokeColor = resolveColorAttr(R.attr.wh_backgroundLightDark)
                                    strokeWidth = dpToPxInt(1)
                                    cornerRadius = ViewUtils5.dpToPixels(this@textView, 20f)
                                }
                                setCompoundDrawablesWithIntrinsicBounds(TintedSvgDrawable(this@with.resources, R.raw.weicons_redesign_edit, dpToPxInt(14), dpToPxInt(14)).apply {
                                    applyTint(resolveColorAttr(R.attr.wh_textColorPrimary))
                                }, null, null, null)

                                // listener is read when clicked, not when bound, so a listener
                                // set after binding is still called, and a null listener makes the
                                // click do nothing.
                                val onEditClick = { if (listener != null) AdDetailTrackingClickAction(this@NameValuesDelegate, 0)(this) }
                                setOnClickListener { onEditClick() }
                                setText(2131954035)
                            }.lparams(width = wrapContent, height = wrapContent) {
                                // Only the edit button gets this 10dp gap; the delete button keeps
                                // the default layout params.
                                rightMargin = dpToPxInt(10)
                            }
                        }

                        if (showDeleteButton) {
                            textView {
                                padding = dpToPxInt(10)
                                textSizeFromResource(R.dimen.font_size_text_small)
                                setTextColor(resolveColorAttr(R.attr.wh_textColorPrimary))
                                background = ShapeFactory.createRectangle {
                                    strokeColor = resolveColorAttr(R.attr.wh_backgroundLightDark)
                                    strokeWidth = dpToPxInt(1)
                                    cornerRadius = ViewUtils5.dpToPixels(this@textView, 20f)
                                }
                                setCompoundDrawablesWithIntrinsicBounds(TintedSvgDrawable(this@with.resources, R.raw.weicons_redesign_trash_bin, dpToPxInt(14), dpToPxInt(14)).apply {
                                    applyTint(resolveColorAttr(R.attr.wh_textColorPrimary))
                                }, null, null, null)

                                // Same pattern as the edit handler, with index 1 instead of 0
                                // passed to AdDetailTrackingClickAction.
                                val onDeleteClick = { if (listener != null) AdDetailTrackingClickAction(this@NameValuesDelegate, 1)(this) }
                                setOnClickListener { onDeleteClick() }
                                setText(2131952613)
                            }
                        }
                    }
                }
            }

            binding.nameValuesContainer.apply {
                // Dividers appear only between children, never before the first or after the last.
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                val insets = Rect()
                val lineColor = ctx.resolveColorAttr(R.attr.wh_dividerColorAd)
                // Rounded to whole pixels. If toPixels returns 1.5, the line is 2 pixels; a result
                // below 0.5 rounds to 0 and draws nothing.
                val lineThickness = ViewUtils5.toPixels(ctx, 0.5f).roundToInt()
                // Zero intrinsic height, the thickness as width and an empty Rect as padding, so
                // the drawable adds no insets around the line.
                dividerDrawable = ShapeDrawable().apply {
                    paint.color = lineColor
                    setIntrinsicHeight(0)
                    setIntrinsicWidth(lineThickness)
                    setPadding(insets)
                }
            }

            // All three slots are hidden before the loop, so a slot filled by an earlier bind with
            // more entries does not stay visible. With an empty list, all three stay hidden.
            binding.firstNameValue.visibility = View.GONE
            binding.secondNameValue.visibility = View.GONE
            binding.thirdNameValue.visibility = View.GONE
            // The ribbon row appears if label or ribbonId is set, and each button inside it shows
            // only for its own value.
            if (label == null && ribbonId == null) {
                binding.ribbonContainer.visibility = View.GONE
            } else {
                binding.ribbonContainer.visibility = View.VISIBLE

                binding.labelButton.apply {
                    isVisible = label != null

                    // The gap between the two buttons is kept only when both show. For example,
                    // with a label and no ribbonId, the label's end margin becomes 0.
                    val endMargin = if (ribbonId != null) marginEnd else 0
                    updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = endMargin }

                    // Both buttons share AdDetailClickListener and differ only by index: 0 for the
                    // label, 1 for the ribbon.
                    setOnClickListener(AdDetailClickListener(this@NameValuesDelegate, 0))
                }

                binding.ribbonButton.apply {
                    isVisible = ribbonId != null

                    val startMargin = if (label != null) marginStart else 0
                    updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = startMargin }

                    setOnClickListener(AdDetailClickListener(this@NameValuesDelegate, 1))
                }
            }

            nameValues.nameValues.forEach {
                when (position) {
                    0 -> {
                        binding.firstNameValue.visibility = View.VISIBLE

                        ViewHelper.applyAutoSizeText(binding.firstValue, 18)
                        binding.firstValue.text = it.value
                        binding.firstName.text = it.name

                        // for the case, there is only one item, we do not layout the value or name centered
                        // we align both on the left side
                        if (nameValues.nameValues.size == 1) {
                            binding.firstValue.gravity = Gravity.LEFT
                            binding.firstName.gravity = Gravity.LEFT
                        }
                    }

                    1 -> {
                        binding.secondNameValue.visibility = View.VISIBLE

                        ViewHelper.applyAutoSizeText(binding.secondValue, 18)
                        binding.secondValue.text = it.value
                        binding.secondName.text = it.name
                    }

                    2 -> {
                        binding.thirdNameValue.visibility = View.VISIBLE

                        ViewHelper.applyAutoSizeText(binding.thirdValue, 18)
                        binding.thirdValue.text = it.value
                        binding.thirdName.text = it.name
                    }
                }

                position += 1
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder {
        // With attachToRoot false, inflate takes layout params from parent but leaves attaching
        // the view to the caller. The new binding replaces any earlier one.
        binding = NameValuesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WidgetViewHolder(initWidget(binding.root, true))
    }
}
