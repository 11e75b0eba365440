/*
 * Binds one user alert to a list row: the title, a status with the names of its active channels, a
 * badge counting new results, swipe-to-delete and bulk-selection state. bind runs the one-off
 * setup and asks for a missing count through onAlertCountNotFetched. bindAlways reapplies the
 * badge, swipe and bulk state on every bind. The owner sets isBulkChangeMode and
 * isSelectedForBulkChange, and wiggle reaches the row through the layout kept from the last bind.
 */
package at.syrodor.useralert

import a.h.k.u
import android.view.View
import android.view.ViewGroup
import at.syrodor.R
import at.syrodor.adapter.WhListItem
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.useralert.model.UserAlert
import at.syrodor.widget.CoordinatorLayout
import base.app.extensions.ViewUtils
import base.app.extensions.gone
import base.app.extensions.invisible
import base.app.extensions.shapes.ShapeBuilders
import base.app.extensions.visible
import base.app.swipe.SwipeToDeleteListener

class UserAlertItem(
    val alert: UserAlert,
    private val swipeToDeleteListener: SwipeToDeleteListener?,
    var isSelectedForBulkChange: Boolean = false,
    private val onAlertCountNotFetched: (UserAlert) -> Unit
) :
    WhListItem<UserAlertViewHolder>(R.layout.listitem_user_alert) {

    companion object {
        const val serialVersionUID: Long = 6231540996038181630L
    }

    /**
     * Marked transient so the view reference is left out when the item is serialized.
     */
    @Transient
    private var coordinatorLayout: CoordinatorLayout? = null

    var isBulkChangeMode: Boolean = false
    var isLoading: Boolean = false

    override fun bind(vh: UserAlertViewHolder) {
        // isLoading makes the count request fire at most once for this item. Once
        // newSinceLastSearch is set, the request is not made again.
        if (!isLoading && alert.newSinceLastSearch == null) {
            onAlertCountNotFetched(alert)
            isLoading = true
        }
        vh.title.text = alert.description
        vh.status.setStatus(alert.isActive, joinChannelDescriptions(alert))

        u.a(
            vh.edit,
            ShapeFactory.ripple {
                setShape(
                    ShapeBuilders.shape {
                        val context = vh.itemView.context
                        borderRadius(ViewUtils.dimension(context, R.dimen.radius_s))
                        backgroundColor(ViewUtils.color(context, R.color.ela))
                    }
                )
            }
        )
    }

    override fun bindAlways(vh: UserAlertViewHolder) {
        updateNewCountBadge(vh)
        bindSwipeToDelete(vh)
        updateBulkSelect(vh)
    }

    private fun updateNewCountBadge(vh: UserAlertViewHolder) {
        // With no count yet, the badge is hidden and the title keeps only its left padding.
        val countNewSinceLastSearch = alert.newSinceLastSearch?.toInt() ?: run {
            vh.adCount.gone()
            vh.title.setPadding(vh.title.paddingLeft, 0, 0, 0)
            return
        }

        // Inactive alerts and counts of zero or below show no badge, even when a count exists.
        if (!alert.isActive || countNewSinceLastSearch <= 0) {
            vh.adCount.gone()
            vh.title.setPadding(vh.title.paddingLeft, 0, 0, 0)
            return
        }

        vh.adCount.visible()
        // Counts above 999 are capped. For example, 1200 shows "999+" and 42 shows "42".
        vh.adCount.text = if (countNewSinceLastSearch > 999) "999+" else alert.newSinceLastSearch.toString()
        adjustTitlePadding(vh)
    }

    private fun bindSwipeToDelete(vh: UserAlertViewHolder) {
        // reset is called on every bind, before the swipe id and listener are applied again.
        // Without a listener, only the reset happens. Swipe is turned off while bulk mode is on.
        vh.coordinatorLayout.reset()
        swipeToDeleteListener?.let {
            vh.coordinatorLayout.foregroundView.setSwipeToDeleteEnabled(!isBulkChangeMode)
            vh.coordinatorLayout.setSwipeId(alert.id.toString())
            vh.coordinatorLayout.setSwipeToDeleteListener(it)
        }
        // Kept so that wiggle can reach the row after binding.
        coordinatorLayout = vh.coordinatorLayout
    }

    /**
     * In bulk mode the edit button is made invisible rather than gone, so it keeps its space.
     * Outside bulk mode the checkbox state is left unchanged.
     */
    private fun updateBulkSelect(vh: UserAlertViewHolder) {
        if (isBulkChangeMode) {
            vh.bulkSelect.isChecked = isSelectedForBulkChange
            vh.bulkSelectBackground.visible()
            vh.edit.invisible()
        } else {
            vh.edit.visible()
            vh.bulkSelectBackground.gone()
        }
    }
    
    /**
     * Measures the badge at its natural width. The title's end padding becomes that width plus
     * margin_xs, so the title text does not run under the badge.
     */
    private fun adjustTitlePadding(vh: UserAlertViewHolder) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            View.MeasureSpec.UNSPECIFIED
        )
        vh.adCount.measure(widthSpec, widthSpec)
        val paddingEnd =
            vh.adCount.measuredWidth + vh.context.resources.getDimension(R.dimen.margin_xs)
        vh.title.setPadding(
            vh.title.paddingLeft,
            0,
            paddingEnd.toInt(),
            0
        )
    }

    /**
     * Joins only activated channels, separated by ", ". For example, activated A, inactive B and
     * activated C give "A, C". A null list gives "".
     */
    private fun joinChannelDescriptions(alert: UserAlert): String {
        val builder = StringBuilder()
        var first = true
        for (
            desc in alert.userAlertChannelList?.userAlertChannel ?: arrayListOf()
        ) {
            if (desc.activated) {
                if (!first) {
                    builder.append(", ")
                }
                first = false
                builder.append(desc.description)
            }
        }
        return builder.toString()
    }

    /**
     * Does nothing until the item has been bound once.
     */
    fun wiggle() {
        coordinatorLayout?.wiggle()
    }
}
