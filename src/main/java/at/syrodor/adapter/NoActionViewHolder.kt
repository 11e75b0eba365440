/*
 * View holder with no behaviour of its own, used by NoActionItem.
 */
package at.syrodor.adapter

import android.view.View

import app.core.recycler.ListItemModel

class NoActionViewHolder(view: View) : ListItemModel(view)
