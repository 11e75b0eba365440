/*
 * Binds a login banner. The title and body text go into their views when those views exist, and a
 * tap on the container runs onClick.
 */
package at.syrodor.search_entry.entry.views.listitems.jobs

import at.syrodor.adapter_base.adapters.items.WhListItem

class LoginBannerItem(
    val title: String?,
    val bodyText: String?,
    val onClick: () -> Unit) :
    WhListItem<LoginBannerViewHolder>(R.layout.item_jobs_login_banner) {
    override fun bind(holder: LoginBannerViewHolder) {
        val titleView = holder.titleView
        titleView?.text = title

        val bodyTextView = holder.bodyView
        bodyTextView?.text = bodyText

        holder.container?.setOnClickListener {
            onClick()
        }
    }
}
