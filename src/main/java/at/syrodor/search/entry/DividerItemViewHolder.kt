/*
 * Holder for the divider layout; it binds no child views.
 */
package at.syrodor.search.entry

import android.view.View
import unnamed.ItemViewHolder


class DividerItemViewHolder(private val rootView: View) : ItemViewHolder(rootView)
