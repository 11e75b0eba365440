/*
 * Binds one user alert into a list row with its title, vertical, a status line naming the
 * activated channels, a new-since-last-search badge, swipe-to-delete and a bulk-select checkbox.
 * bind sets the texts, the status and the edit ripple. When newSinceLastSearch is still null, bind
 * also calls onAlertCountNotFetched once, guarded by isLoading. bindAlways reapplies the badge,
 * swipe and bulk-select state from the item's flags, which are set from outside and read at bind
 * time.
 */
package at.syrodor.useralert.screen.list

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import at.syrodor.adapter.WhListItem
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.useralert.model.UserAlert
import at.syrodor.useralert.model.UserAlertChannel
import e.h.k.v_2
import app.common.swipe.SwipeToDeleteListener
import app.common.util.ResourceHelper
import app.common.util.ViewVisibility
import app.common.util.shape.RippleHelper

class UserAlertItem(
    val alert: UserAlert,
    private val swipeToDeleteListener: SwipeToDeleteListener?,
    var isSelectedForBulkChange: Boolean = false,
    private val onAlertCountNotFetched: (UserAlert) -> Unit
) : WhListItem<UserAlertViewHolder>(
    R.layout.item_user_alert
) {
    /**
     * One-shot flag: bindAlways wiggles the row once and then resets it to false.
     */
    var doWiggle = false

    /**
     * Set once the count has been requested, so later binds don't request it again while
     * newSinceLastSearch is still null.
     */
    var isLoading = false

    var isBulkChangeMode = false

    fun bindNewSinceLastSearch(vh: UserAlertViewHolder) {
        val newSinceLastSearch: Int? = alert.newSinceLastSearch?.toInt()

        if (newSinceLastSearch != null) {
            // The badge shows only for active alerts with at least one new result; a count of 0 or
            // an inactive alert hides it.
            if (alert.isActive && newSinceLastSearch > 0) {
                ViewVisibility.showView(vh.adCount)
                // Counts above 999 are capped, so 1500 shows "999+" while 42 shows "42".
                vh.adCount.text =
                    if (newSinceLastSearch > 999) "999+" else alert.newSinceLastSearch.toString()

                // Measured after the text is set, so the title's padding matches the badge's
                // current width.
                adjustTitlePadding(vh)
            } else ViewVisibility.goneView(vh.adCount)
        } else ViewVisibility.goneView(vh.adCount)
    }

    fun bindSwipeToDelete(vh: UserAlertViewHolder) {
        vh.coordinatorLayout.reset()

        swipeToDeleteListener?.let {
            vh.coordinatorLayout.foregroundView.setSwipeToDeleteEnabled(!isBulkChangeMode)
            vh.coordinatorLayout.swipeId = alert.id.toString()
            vh.coordinatorLayout.swipeToDeleteListener = swipeToDeleteListener
        }
    }

    fun bindBulkSelect(vh: UserAlertViewHolder) {
        if (isBulkChangeMode) {
            vh.bulkSelect.isChecked = isSelectedForBulkChange
            ViewVisibility.showView(vh.bulkSelectBackground)
            // Invisible rather than gone, so the edit button keeps its space and the row layout
            // does not shift.
            ViewVisibility.invisibleView(vh.edit)
        } else {
            ViewVisibility.showView(vh.edit)
            ViewVisibility.goneView(vh.bulkSelectBackground)
        }
    }

    fun adjustTitlePadding(vh: UserAlertViewHolder) {
        // UNSPECIFIED puts no limit on the badge, so it measures to the natural width of its text.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED)

        vh.adCount.measure(measureSpec, measureSpec)

        // Right padding is the badge width plus margin_normal, e.g. 40 px + 16 px gives 56 px; top
        // and bottom padding are set to 0.
        val padding = vh.adCount.measuredWidth + vh.context.resources.getDimension(R.dimen.margin_normal)

        vh.title.setPadding(vh.title.paddingLeft, 0, padding.toInt(), 0)
    }

    /**
     * Folds the channels into a comma-separated list of activated descriptions, with the Boolean
     * marking whether nothing has been added yet. For example, A(on), B(off), C(on) gives "A, C",
     * and a null or all-off list gives "".
     */
    fun channelDescriptions(userAlert: UserAlert): String = with (userAlert) {
        val channels: List<UserAlertChannel> = userAlertChannelList?.userAlertChannel ?: ArrayList()

        channels.fold(
            initial = Pair(true, "")
        ) { prev, it ->
            val isFirst = prev.first

            var currval = prev.second

            if (it.activated) {
                if (!isFirst)
                    currval += ", "

                currval += "${it.description}";

                Pair(false, currval);
            } else prev
        }.second
    }

    override fun bind(vh: UserAlertViewHolder) {
        // onAlertCountNotFetched is only required as listener if newSinceLastSearch == null
        // (otherwise it is set, 0 or more are new)
        if (!isLoading && alert.newSinceLastSearch == null) {
            onAlertCountNotFetched(alert)
            isLoading = true
        }

        vh.title.text = alert.description
        vh.verticalDescription.text = alert.verticalDescription
        vh.status.setStatus(
            alert.isActive,
            channelDescriptions(alert)
        )

        v_2.a(vh.edit,
            ShapeFactory.buildRippleDrawable {
                setShape(RippleHelper.createShape {
                    vh.run {
                        setCornerRadius(ResourceHelper.getDimension(itemView.context, R.dimen.basic_pressed_state_corner_radius))
                        setColor(ResourceHelper.getColor(itemView.context, R.color.interactive_main_pressed))
                    }
                })
            })
    }

    override fun bindAlways(vh: UserAlertViewHolder) {
        bindNewSinceLastSearch(vh)
        bindSwipeToDelete(vh)
        bindBulkSelect(vh)

        if (doWiggle) {
            vh.coordinatorLayout.wiggle()
            doWiggle = false
        }
    }

    companion object {
        const val serialVersionUID = 6231540996038181630L
    }
}
