/*
 * A view holder that adds nothing to ItemViewHolder; NoActionItem uses it.
 */
package at.syrodor.adapter_base.adapters.items

import android.view.View
import unnamed.ItemViewHolder

class NoActionViewHolder(view: View) : ItemViewHolder(view)
