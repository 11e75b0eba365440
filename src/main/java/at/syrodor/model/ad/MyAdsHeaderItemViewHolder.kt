/*
 * Holder that exposes the item's root view for header binding lookups.
 */
package at.syrodor.model.ad

import android.view.View
import unnamed.ItemViewHolder

class MyAdsHeaderItemViewHolder(val view: View) : ItemViewHolder(view)
