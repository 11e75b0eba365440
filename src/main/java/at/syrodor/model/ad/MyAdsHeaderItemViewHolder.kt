package at.syrodor.model.ad

import android.view.View
import core.common.list.ListItemModel

/**
 * Exposes the inflated row view so the header item can look up its text views.
 */
class MyAdsHeaderItemViewHolder(val view: View) : ListItemModel(view)
