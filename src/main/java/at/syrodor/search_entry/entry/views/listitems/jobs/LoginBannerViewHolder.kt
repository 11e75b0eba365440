/*
 * Looks up the banner's container, title and body views as nullable fields, so a layout without
 * one of them leaves that field null.
 */
package at.syrodor.search_entry.entry.views.listitems.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import unnamed.ItemViewHolder

class LoginBannerViewHolder(val containerView: View) : ItemViewHolder(containerView) {
    val container = containerView.findViewById<ViewGroup?>(R.id.login_banner_container)
    val titleView: TextView? = containerView.findViewById(R.id.login_banner_title)
    val bodyView: TextView? = containerView.findViewById(R.id.body_text)
}
