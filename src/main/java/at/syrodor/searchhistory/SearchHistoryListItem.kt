/*
 * Binds one search-history entry to its view holder. bind fills the title, the description and a
 * relative time. bindAlways sets up swiping and switches between the bulk-selection checkbox and
 * the save action. The time comes from timestamp, or else from parsing searchDate. doWiggle
 * triggers one animation and is then cleared.
 */
package at.syrodor.searchhistory

import android.view.View
import at.syrodor.adapter_bulkchange.BulkChangeListItem
import at.syrodor.model.common.ContextLink
import at.syrodor.whlog.LogCategory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import at.syrodor.whlog.WhLogger
import unnamed.SwipeToDeleteListener
import unnamed.TimeTextHelper
import unnamed.hide
import unnamed.setVisible

class SearchHistoryListItem(
    var url: String,
    val title: String?,
    val description: String?,
    val timestamp: Long?,
    val searchDate: String?,
    val saveLink: ContextLink?,
    val dismissLink: ContextLink? = null,
    val alertOptionsLink: String? = null,
    val timeId: String,
    override var isSelectedForBulkChange: Boolean = false,
    val isUserLoggedIn: Boolean,
    val verticalId: Int = 0
) : BulkChangeListItem<SearchHistoryViewHolder>(R.layout.item_search_history, isSelectedForBulkChange) {
    /**
     * Because the field is marked transient, Java deserialization leaves it null, and bindAlways
     * then skips the swipe setup.
     */
    @Transient
    var swipeToDeleteListener: SwipeToDeleteListener? = null

    var doWiggle: Boolean = false

    var isBulkChangeMode: Boolean = false

    /**
     * Z in this pattern parses numeric zones such as +0100.
     */
    private val dateParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
    public override fun bind(holder: SearchHistoryViewHolder) {
        val timeView = holder.detailView
        holder.titleView.text = this.title
        holder.dateView.setText(this.description)
        // With neither a timestamp nor a parseable searchDate, detailView keeps its previous text.
        val time = getTime()
        if (time != null) {
            val timeMillis = time.toLong()
            timeView.setText(TimeTextHelper.formatTime(timeMillis))
            TimeTextHelper.applyToView(timeMillis, timeView)
        }
    }

    public override fun bindAlways(holder: SearchHistoryViewHolder) {
        val saveActionView = holder.actionView
        val actionsLayout = holder.actionsLayout
        val contentLayout = holder.contentLayout
        contentLayout.release()
        if (swipeToDeleteListener != null) {
            // Swipe-to-delete is off in bulk-change mode, and swipeId ties the swipe to this
            // entry's timeId.
            contentLayout.foregroundView.swipeToDeleteEnabled = !this.isBulkChangeMode
            contentLayout.swipeToDeleteListener = swipeToDeleteListener
            contentLayout.swipeId = timeId
        }

        if (this.isBulkChangeMode) {
            holder.selectCheckBox.setChecked(this.isSelectedForBulkChange)
            actionsLayout.setVisible(true)
            // INVISIBLE keeps the space of the save action, so the row layout stays the same in
            // selection mode.
            saveActionView.setVisible(false, View.INVISIBLE)
        } else {
            actionsLayout.hide()
            holder.actionText.text = holder.root.context.getString(R.string.save)
            // Vertical 1 needs only a login and a save URI. Other verticals also need a non-blank
            // alertOptionsLink, so a logged-in user with a URI but a null alertOptionsLink sees no
            // save action there.
            val isSavePossible: Boolean = if (this.verticalId == 1) {
                (this.isUserLoggedIn && this.saveLink?.uri != null)
            } else {
                (this.isUserLoggedIn && this.saveLink?.uri != null
                        && !alertOptionsLink.isNullOrBlank())
            }
            // Vertical 1 keeps the hidden space, and other verticals collapse it with GONE.
            saveActionView.setVisible(isSavePossible, if (this.verticalId == 1) View.INVISIBLE else View.GONE)
        }

        if (this.doWiggle) {
            contentLayout.animateBack()
            this.doWiggle = false
        }
    }

    // Falls back to parsing searchDate when no timestamp is set
    fun getTime(): Long? {
        if (this.timestamp != null) {
            return this.timestamp
        }

        var searchDateTime: Date? = null
        if (searchDate != null) {
            try {
                // A parse failure is logged and results in null instead of being thrown.
                searchDateTime = dateParser.parse(searchDate)
            } catch (e: Exception) {
                WhLogger.warn(LogCategory.APP, null, e, "Error while executing safe{} block")
            }
        }
        return searchDateTime?.time
    }

    companion object {
        private const val serialVersionUID = 7805830925747124382L
    }
}
