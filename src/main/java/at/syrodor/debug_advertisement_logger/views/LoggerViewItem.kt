/*
 * Turns one LoggerItem into a list row. bind copies the item's slot name, id, debug flag and ad
 * size into the holder's text views, then picks the status label, its colour and the detail text
 * from the load status. Each bind rewrites all six views, so a recycled holder keeps nothing from
 * the item it showed before.
 */
package at.syrodor.debug_advertisement_logger.views

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.advertising.WHAdView
import at.syrodor.debug_advertisement_logger.R
import at.syrodor.models.debug.LoadStatus
import at.syrodor.models.debug.LoggerItem

class LoggerViewItem(val loggerItem: LoggerItem) :
    WhListItem<LoggerItemViewHolder>(R.layout.advertisement_logger_item) {

    override fun bind(vh: LoggerItemViewHolder) {
        with(vh) {
            detailsText.text = loggerItem.renderSlotName
            headlineText.text = loggerItem.id
            // Boolean string interpolation gives text such as "debug true" or "debug false".
            debugIdText.text = "debug ${loggerItem.isDebugEnabled}"
            sourceText.text = loggerItem.currentAdSize

            // Every branch sets the label text, the label colour and the detail text. If a branch
            // left one of them out, a recycled row would keep the previous item's value there.
            when (loggerItem.loadStatus) {
                LoadStatus.TAKEN -> {
                    val context = itemView.context
                    statusText.text = context.getString(R.string.logger_status_taken)
                    statusText.setTextColor(context.getColor(R.color.logger_color_success))
                    // TAKEN and EXPIRED format the raw time through the shared WHAdView formatter.
                    // The other statuses show the item's stored timeStamp string as it is.
                    statusDetailText.text = WHAdView.timeFormat.format(loggerItem.time)
                }
                LoadStatus.SHOWN -> {
                    val context = itemView.context
                    statusText.text = context.getString(R.string.logger_status_shown)
                    statusText.setTextColor(context.getColor(R.color.logger_color_success))
                    statusDetailText.text = loggerItem.timeStamp
                }
                LoadStatus.EXPIRED -> {
                    val context = itemView.context
                    statusText.text = context.getString(R.string.logger_status_expired)
                    statusText.setTextColor(context.getColor(R.color.logger_color_expired))
                    statusDetailText.text = WHAdView.timeFormat.format(loggerItem.time)
                }
                LoadStatus.LOADED -> {
                    val context = itemView.context
                    statusText.text = context.getString(R.string.logger_status_active)
                    // LOADED uses the plain green colour resource, not the success colour that
                    // TAKEN and SHOWN share.
                    statusText.setTextColor(context.getColor(R.color.green))
                    statusDetailText.text = loggerItem.timeStamp
                }
                LoadStatus.FAILED -> {
                    val context = itemView.context
                    statusText.text = context.getString(R.string.logger_status_fail)
                    statusText.setTextColor(context.getColor(R.color.logger_color_danger))
                    statusDetailText.text = loggerItem.timeStamp
                }
                // No status label is shown here; the label is cleared and the colour reset to neutral.
                LoadStatus.REVOLVER_PULL -> {
                    statusText.text = ""
                    statusText.setTextColor(itemView.context.getColor(R.color.logger_color_neutral))
                    statusDetailText.text = loggerItem.timeStamp
                }
                // DEBUG_INFO uses the same neutral colour as REVOLVER_PULL, but unlike it shows a
                // label.
                LoadStatus.DEBUG_INFO -> {
                    val context = itemView.context
                    statusText.text = context.getString(R.string.logger_status_info)
                    statusText.setTextColor(context.getColor(R.color.logger_color_neutral))
                    statusDetailText.text = loggerItem.timeStamp
                }
            }
        }
    }
}
