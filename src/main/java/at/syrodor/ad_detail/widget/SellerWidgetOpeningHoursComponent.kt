/*
 * Builds an Anko view tree for a seller's opening hours. It is a bordered box whose header shows
 * open or closed status and, when open, today's hours, plus an arrow; tapping the box shows or
 * hides a per-day list below the header. buildOpeningHoursDropdownButton is the entry point: it
 * builds the header, then the hidden list, and wires the click to toggleDropdown. The header
 * stores its arrow and today's-hours view in fields that toggleDropdown later reads, so the toggle
 * acts on the views from the most recent build.
 */
package at.syrodor.ad_detail.widget

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import at.syrodor.ad_detail.R
import at.syrodor.common_resources.R as CommonR
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.models.addetail.viewmodel.OpeningHoursForDay
import at.syrodor.models.addetail.viewmodel.OpeningHoursModel
import at.syrodor.whsvg.SvgImageView
import at.syrodor.whsvg.svgImageView

import base.android.screens.scroll.ScrollContainer
import base.android.theme.colors.palette.surfaceColor
import base.android.ui.extensions.animation.fadeIn
import base.android.ui.extensions.color
import base.android.ui.extensions.dpToPx
import base.android.ui.extensions.dpToPxFloat
import base.android.ui.extensions.string
import base.android.ui.extensions.views.MaxWidthVerticalLayout
import base.android.ui.extensions.views.isVisible
import base.android.ui.extensions.views.maxWidthVerticalLayout
import base.android.ui.extensions.views.setGone
import base.android.ui.extensions.views.setVisible

import org.jetbrains.anko.*

class SellerWidgetOpeningHoursComponent(val openingHoursModel: OpeningHoursModel) {

    // Set in buildOpeningHoursHeader and null before that, which is why toggleDropdown reaches it
    // through safe calls.
    private var dropdownArrow : SvgImageView? = null
    // Assigned only in addOpenNowLabel, so it stays null when the seller is closed and
    // toggleDropdown then has no hours text to show or hide.
    private var openingHoursText : TextView? = null

    private fun _RelativeLayout.addClosedNowLabel() {
        val closedNowText = string(R.string.seller_commercial_closed_now)
        textView {
            id = R.id.sellerClosedNowTextView
            textSizeDimen = CommonR.dimen.text_size_m
            textColor = color(CommonR.color.wh_raccoon)
            singleLine = true
            ellipsize = TextUtils.TruncateAt.END
            text = closedNowText
        }.lparams(wrapContent, wrapContent) {
            alignParentStart()
            // The arrow is added later to the same RelativeLayout, and the rule resolves by id at
            // layout time, so the label stops before the arrow and ellipsizes instead of
            // overlapping it.
            leftOf(R.id.sellerOpeningHoursDropdownArrow)

            topMargin = dpToPx(10)
            bottomMargin = dpToPx(11)
            marginStart = dpToPx(15)
        }
    }

    private fun _RelativeLayout.addOpenNowLabel() {
        var openNowText = string(R.string.seller_commercial_open_now)
        textView {
            id = R.id.sellerOpenNowTextView
            textSizeDimen = CommonR.dimen.text_size_m
            textColor = color(CommonR.color.wh_green)
            singleLine = true
            typeface = Typeface.DEFAULT_BOLD
            ellipsize = TextUtils.TruncateAt.END
            text = openNowText
        }.lparams(wrapContent, wrapContent) {
            alignParentStart()
            // Chains the row from left to right: status label, today's hours, arrow.
            leftOf(R.id.sellerOpenNowOpeningHours)
            centerVertically()

            topMargin = dpToPx(10)
            bottomMargin = dpToPx(11)
            marginStart = dpToPx(13)
        }

        textView {
            id = R.id.sellerOpenNowOpeningHours
            textSizeDimen = CommonR.dimen.text_size_m
            textColor = color(CommonR.color.wh_grey93)

            val builder = SpannableStringBuilder()
            // A null list leaves the builder empty, so the hours view shows no text.
            openingHoursModel.openingHoursForToday?.forEach { openingHoursForToken ->
                builder.apply {
                    append(openingHoursForToken.toString())
                    // Each entry is followed by a coloured separator, so the ranges "9-12" and
                    // "13-18" build "9-12 | 13-18 | ".
                    append(" | ", ForegroundColorSpan(color(CommonR.color.wh_koala)))
                }
            }
            // Drops only the trailing separator, giving "9-12 | 13-18". A SpannableStringBuilder's
            // subsequence keeps the separator colour spans.
            text = builder.removeSuffix(" | ")

        }.lparams(wrapContent, wrapContent) {
            leftOf(R.id.sellerOpeningHoursDropdownArrow)
            centerVertically()

            topMargin = dpToPx(10)
            bottomMargin = dpToPx(11)
        }.apply {
            // Kept so toggleDropdown can hide today's hours while the week list is open.
            openingHoursText = this
        }
    }

    private fun _LinearLayout.addDayRow( openingHoursForDay: OpeningHoursForDay) {

        relativeLayout {
            id = R.id.sellerOpenHoursForDay

            val isToday = openingHoursForDay.isToday

            val typefaceToApply : Typeface
            // Only today's row is bolded, and only while the seller is open now; every other row
            // stays regular.
            if (isToday && openingHoursModel.isCurrentlyOpen) {
                typefaceToApply = Typeface.DEFAULT_BOLD
            } else {
                typefaceToApply = Typeface.DEFAULT
            }

            // A null day leaves the day name blank instead of failing.
            val dayName = openingHoursForDay.day?.shortName
            textView {
                id = R.id.sellerOpenHoursForDayShortDay
                textColor = color(CommonR.color.wh_grey93)
                typeface = typefaceToApply

                text = dayName
            }

            textView {
                id = R.id.sellerOpenHoursForDayTimeRanges
                textColor = color(CommonR.color.wh_grey93)
                typeface = typefaceToApply

                val builder = SpannableStringBuilder()
                openingHoursForDay.timeRanges?.forEach { openingHoursForToken ->
                    builder.apply {
                        append(openingHoursForToken.toString())
                        append(" | ", ForegroundColorSpan(color(CommonR.color.wh_koala)))
                    }
                }
                text = builder.removeSuffix(" | ")
            }.lparams {
                alignParentLeft()

                // Offsets the time ranges 55dp from the left so they form a second column beside
                // the day name, which keeps its default top-left position.
                leftMargin = dpToPx(55)
            }
        }
    }

    private fun MaxWidthVerticalLayout.createDropdown(): LinearLayout {
        return verticalLayout {
            id = R.id.sellerOpenDropdownView

            padding = dpToPx(15)
            horizontalPadding = dpToPx(30)
            // Starts collapsed; toggleDropdown chooses expand or collapse from this visibility.
            visibility = View.GONE

            // Adds one row per day, in the model's order.
            openingHoursModel.openingHoursForDays.forEach { item : OpeningHoursForDay ->
                addDayRow(item)
            }
        }.lparams {

            bottomMargin = dpToPx(8)
        }
    }

    fun _LinearLayout.buildOpeningHoursDropdownButton(scrollView: ScrollContainer?) : MaxWidthVerticalLayout {
        return maxWidthVerticalLayout(500) {
            id = R.id.sellerOpeningHoursView

            background = ShapeFactory.createRectangle {
                setRadius(dpToPxFloat(3f))
                setFillColor(surfaceColor(context))
                setStrokeColor(color(CommonR.color.wh_elephant))
            }

            // The header is added before the list so it sits on top in the vertical layout, and
            // its fields are filled before any click can occur.
            buildOpeningHoursHeader()
            val div = createDropdown()

            // The listener is on the whole box, so a tap anywhere, including on the open list,
            // toggles it.
            setOnClickListener() {
                toggleDropdown(div, scrollView)
            }
        }.lparams( width = matchParent, height = wrapContent) {
            topMargin = dpToPx(8)
            bottomMargin = dpToPx(16)
        }
    }

    private fun MaxWidthVerticalLayout.buildOpeningHoursHeader(  ): RelativeLayout {
        return relativeLayout {
            id = R.id.sellerOpeningHoursHeader

            if(openingHoursModel.isCurrentlyOpen) {
                addOpenNowLabel()
            } else {
                addClosedNowLabel()
            }

            background = ShapeFactory.createRipple {  }
            svgImageView {
                id = R.id.sellerOpeningHoursDropdownArrow

                setSvg(CommonR.raw.icon_arrowdown)
                setSvgColor(color(CommonR.color.wh_koala))

            }.lparams(dpToPx(24), dpToPx(24)) {
                alignParentEnd()
                centerVertically()
                marginStart = dpToPx(7)
                marginEnd = dpToPx(9)
            }.apply {
                dropdownArrow = this
            }

        }.lparams( width = matchParent, height = matchParent)

    }

    private fun toggleDropdown(dropdown : LinearLayout, scrollView: ScrollContainer?) {
        // The current visibility decides the direction. Collapsing is immediate and restores the
        // down arrow and today's hours.
        if (dropdown.isVisible) {
            dropdownArrow?.setSvg(CommonR.raw.icon_arrowdown)
            openingHoursText?.setVisible()
            dropdown.setGone()
        } else {
            // The scroll container is notified only on expand, before the list appears.
            scrollView?.onDropdownExpand()
            dropdownArrow?.setSvg(CommonR.raw.icon_arrowup)
            // today's hours in the header are hidden while the full week is shown
            openingHoursText?.setGone()
            // Expanding uses fadeIn rather than a plain visibility change, with a 500L duration
            // argument.
            dropdown.fadeIn(500L)
        }
    }
}
