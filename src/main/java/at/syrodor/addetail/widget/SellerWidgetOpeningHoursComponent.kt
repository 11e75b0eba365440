/*
 * Builds a collapsible opening-hours panel for the seller widget from an OpeningHoursModel, using
 * the Anko view DSL. The public entry, buildOpeningHoursDropdownButton, creates a TextLinkView
 * that holds a header and a hidden vertical list with one row per day. The header shows an open or
 * closed status, today's time ranges when open, and an arrow icon. A click on the button goes
 * through ToggleClickListener to toggleDropdown, which swaps the arrow, shows or hides the
 * summary, and collapses or expands the list. The header build stores the summary and arrow views
 * in fields that toggleDropdown reads later.
 */
package at.syrodor.addetail.widget

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import at.syrodor.models.addetail.viewmodel.OpeningHoursForDay
import at.syrodor.models.addetail.viewmodel.OpeningHoursModel
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.widget.FormsButton
import at.syrodor.whsvg.SvgImageView

import common.app.detail.listener.OpeningHoursExpandListener
import common.app.ui.StringResources
import common.app.ui.TextLinkView
import common.app.ui.ViewVisibility

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.alignParentEnd
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentStart
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.leftOf
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

import u.c.a.b

/**
 * Building the button again overwrites both fields, so an older button's listener would then
 * update the newer views.
 */
class SellerWidgetOpeningHoursComponent(private val openingHoursModel: OpeningHoursModel) {

	/**
	 * Set only when the header is built in the open state. When closed it stays null, and
	 * toggleDropdown's calls on it do nothing.
	 */
	private var hoursSummary: TextView? = null
	/**
	 * Assigned in buildOpeningHoursHeader; toggleDropdown swaps its icon between the down and up
	 * arrows.
	 */
	private var arrowIcon: SvgImageView? = null

	/**
	 * Holds the day-list layout so the component can toggle it without keeping it in a field of
	 * its own.
	 */
	private class ToggleClickListener(private val layout: LinearLayout, private val component : SellerWidgetOpeningHoursComponent,
																		private val callback: OpeningHoursExpandListener?) : View.OnClickListener {
		override fun onClick(view: View?) {
			component.toggleDropdown(layout, callback)
		}
	}

	/*
		Collapses the day list when it is shown, otherwise notifies the callback and expands it.
	 */
	private fun toggleDropdown(layout: LinearLayout, callback: OpeningHoursExpandListener?) {
		if (ViewVisibility.isVisible(layout)) {
			arrowIcon?.setSvg(R.raw.icon_arrow_down)
			hoursSummary?.let { ViewVisibility.showView(it) }
			ViewVisibility.goneView(layout)
		} else {
			// The callback fires only when expanding, before any view changes, and is skipped when
			// null.
			callback?.onExpand()
			arrowIcon?.setSvg(R.raw.icon_arrow_up)
			hoursSummary?.let { ViewVisibility.goneView(it) }
			// The list is shown through StringResources.expand with 500L, not by setting its
			// visibility directly.
			StringResources.expand(layout, 500L)
		}
	}


	private fun _RelativeLayout.buildOpenStatus() {

		val status = StringResources.getString(R.string.addetail_OpeningHours_openNow)
		textView {
			id = R.id.tv_addetail_openingHours_openTitle
			textSizeDimen = R.dimen.font_size_small
			textColor = StringResources.getColor(R.color.color_success)
			singleLine = true
			typeface = Typeface.DEFAULT_BOLD
			ellipsize = TextUtils.TruncateAt.END
			text = status

		}.lparams(wrapContent, wrapContent) {
			alignParentStart()
			// Relies on the time-range view with this id, which is added next in the same
			// RelativeLayout.
			leftOf(R.id.tv_addetail_openingHours_todayTimeRange)
			centerVertically()
			topMargin = StringResources.toPx(10)
			bottomMargin = StringResources.toPx(11)
			marginStart = StringResources.toPx(13)
		}


		/*
			Periods of time
		 */
		hoursSummary = textView {
			id = R.id.tv_addetail_openingHours_todayTimeRange
			textSizeDimen = R.dimen.font_size_small
			textColor = StringResources.getColor(R.color.color_secondary)

			val builder = SpannableStringBuilder()
			// When openingHoursForToday is null, nothing is appended and the text ends up empty.
			openingHoursModel.openingHoursForToday?.forEach {
				builder.append(it.toString())
				val spanColor = StringResources.getColor(R.color.color_text_light)
				b.a(builder, " | ", ForegroundColorSpan(spanColor))
			}
			// Drops a trailing " | " if the builder ends with one; otherwise the text is left as
			// built.
			text = builder.removeSuffix(" | ")

		}.lparams(wrapContent, wrapContent) {
			leftOf(R.id.iv_addetail_openingHours_caret)
			centerVertically()
			topMargin = StringResources.toPx(10)
			bottomMargin = StringResources.toPx(11)
		}

	}

	/**
	 * Unlike the open state, no time summary is built here, so the title reaches up to the caret.
	 */
	private fun _RelativeLayout.buildClosedStatus() {
		val status = StringResources.getString(R.string.addetail_OpeningHours_closedNow)

		textView {
			id = R.id.tv_addetail_openingHours_closedTitle
			textSizeDimen = R.dimen.font_size_small
			textColor = StringResources.getColor(R.color.color_error)
			singleLine = true
			ellipsize = TextUtils.TruncateAt.END
			text = status
		}.lparams(wrapContent, wrapContent) {
			alignParentStart()
			leftOf(R.id.iv_addetail_openingHours_caret)
			topMargin = StringResources.toPx(10)
			bottomMargin = StringResources.toPx(11)
			marginStart = StringResources.toPx(15)
		}
	}


	private fun _LinearLayout.buildDayRow(day: OpeningHoursForDay) {
		// Bold marks the current day only while the model reports open; on a closed day every row
		// uses the default typeface.
		val typeface = if (day.isToday() && openingHoursModel.isCurrentlyOpen()) {
			Typeface.DEFAULT_BOLD
		} else {
			Typeface.DEFAULT
		}

		relativeLayout {
			id = R.id.rl_addetail_openingHours_dropDownRow
			// Null when getDay() returns null, which leaves the title empty.
			val dayString = day.getDay()?.getShortName()
			textView {
				id = R.id.tv_addetail_openingHours_dayTitle
				textColor = StringResources.getColor(R.color.color_secondary)
				this.typeface = typeface
				text = dayString
			}

			/*
				Periods of time
			 */
			textView {
				id = R.id.tv_addetail_openingHours_time_range
				textColor = StringResources.getColor(R.color.color_secondary)
				this.typeface = typeface

				val builder = SpannableStringBuilder()
				day.getTimeRanges()?.forEach {
					builder.append(it.toString())
					val spanColor = StringResources.getColor(R.color.color_text_light)
					b.a(builder, " | ", ForegroundColorSpan(spanColor))
				}
				text = builder.removeSuffix(" | ")

			}.lparams {
				alignParentLeft()
				// The day title keeps default params at the left edge. This margin, passed through
				// StringResources.toPx, starts the ranges to the right of it.
				leftMargin = StringResources.toPx(55)
			}
		}
	}

	private fun TextLinkView.buildOpeningHoursHeader(): RelativeLayout {

		return relativeLayout {
			id = R.id.rl_addetail_openingHours_dropDownHeader

			// Only one of the two status builders runs, which decides whether hoursSummary gets
			// set.
			if (openingHoursModel.isCurrentlyOpen()) {
				buildOpenStatus()
			} else {
				buildClosedStatus()
			}

			background = ShapeFactory.buildRippleDrawable {}

			// Kept in a field because toggleDropdown changes this icon on each click.
			arrowIcon = ankoView({ SvgImageView(it) }, theme = 0) {
				id = R.id.iv_addetail_openingHours_caret
				setSvg(R.raw.icon_arrow_down)
				setSvgColor(StringResources.getColor(R.color.color_text_light))
			}.lparams(StringResources.toPx(24), StringResources.toPx(24)) {
				alignParentEnd()
				centerVertically()
				marginStart = StringResources.toPx(7)
				marginEnd = StringResources.toPx(9)
			}

		}.lparams(matchParent, matchParent)
	}


	fun _LinearLayout.buildOpeningHoursDropdownButton(callback: OpeningHoursExpandListener?): TextLinkView {

		return ankoView({ TextLinkView(it, 500, 1) }, theme = 0) {
			id = R.id.tl_addetail_openingHours_dropDownButton
			background = ShapeFactory.buildGradientDrawable {
				cornerRadius = StringResources.toPxFloat(3f)
				strokeWidth = FormsButton.hairlineWidth
				solidColor = StringResources.getColor(R.color.color_light_grey)
			}

			// Must run before any click, since it assigns arrowIcon and possibly hoursSummary.
			buildOpeningHoursHeader()
			// The returned list is the one the listener toggles; the header's ripple background
			// sits inside this button.
			val dropDown = buildDropdownContent()


			setOnClickListener(ToggleClickListener(layout = dropDown, component = this@SellerWidgetOpeningHoursComponent,
				callback = callback))

		}.lparams(matchParent, wrapContent) {
			topMargin = StringResources.toPx(8)
			bottomMargin = StringResources.toPx(16)
		}
	}

	private fun TextLinkView.buildDropdownContent(): LinearLayout {
		return verticalLayout {
			id = R.id.ll_addetail_openingHours_dropDownContent
			verticalPadding = StringResources.toPx(15)
			horizontalPadding = StringResources.toPx(30)
			// Starting hidden makes the first click take the expand branch of toggleDropdown.
			visibility = View.GONE
			// Adds one row per day, in the order the model returns them.
			openingHoursModel.getOpeningHoursForDays().forEach {
				buildDayRow(it)
			}
		}.lparams {
			bottomMargin = StringResources.toPx(8)
		}
	}

}
