/*
 * Plain holder for the separator row; it looks up no child views.
 */
package at.syrodor.search_entry

import android.view.View

import core.common.adapter.base.viewholder.BaseViewHolder

class DividerItemViewHolder(public override val rootView: View) : BaseViewHolder(rootView)
