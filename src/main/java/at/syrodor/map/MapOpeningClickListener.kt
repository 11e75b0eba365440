package at.syrodor.map

import android.content.Intent
import android.view.MenuItem
import unnamed.BaseScreen

/**
 * The map screen's "open in maps" action: hands the location intent to the maps apps, in a chooser
 * titled by the given string.
 */
class MapOpeningClickListener(
    private val screen: BaseScreen,
    private val titleRes: Int,
    private val intent: Intent,
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        screen.activity.startActivity(Intent.createChooser(intent, screen.getString(titleRes)))
        return true
    }
}
