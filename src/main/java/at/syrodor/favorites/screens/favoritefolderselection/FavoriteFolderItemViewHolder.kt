/*
 * Holds one folder row's name text, count text and choose checkbox, each looked up once at
 * creation, and reports a fixed id array as the clickable views.
 */
package at.syrodor.favorites.screens.favoritefolderselection

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import at.syrodor.favorites.R
import unnamed.ItemViewHolder

class FavoriteFolderItemViewHolder(view: View) : ItemViewHolder(view) {
    @JvmField
    val resourceIds: Array<Int>
    @JvmField
    val checkBox: CheckBox
    @JvmField
    val countView: TextView
    @JvmField
    val nameView: TextView
    @JvmField
    val rootView: View

    init {
        rootView = view
        // This array is what clickableViewIds returns.
        val ids = arrayOf(2131362894, R.id.check_box_item_folder_selection_choose_folder)
        resourceIds = ids
        // Each lookup is cast to a non-null view type, so the layout must contain all three ids; a
        // missing one throws during construction.
        val nameTextView = view.findViewById<View>(R.id.text_view_item_favorite_folder_name) as TextView
        nameView = nameTextView
        val countTextView = view.findViewById<View>(R.id.text_view_item_favorite_folder_count) as TextView
        countView = countTextView
        val chooseCheckBox = view.findViewById<View>(R.id.check_box_item_folder_selection_choose_folder) as CheckBox
        checkBox = chooseCheckBox
    }

    override val clickableViewIds: Array<Int>
        get() = resourceIds
}
