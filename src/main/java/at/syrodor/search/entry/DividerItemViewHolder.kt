package at.syrodor.search.entry

import android.view.View

import core.ui.list.ListItemModel

/**
 * Holds no views because the divider row is never updated.
 */
class DividerItemViewHolder(private val rootView: View) : ListItemModel(rootView)
