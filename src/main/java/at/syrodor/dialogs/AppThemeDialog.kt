package at.syrodor.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import at.syrodor.convenience.platform.AppTheme
import at.syrodor.convenience.platform.AppThemeHelper
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The profile's app theme chooser, written from its caller (the profile menu's theme entry): the
 * themes by their display names, the stored one checked; a pick stores and applies it and closes
 * the dialog.
 */
class AppThemeDialog : DialogFragment() {

    private val appThemeHelper: AppThemeHelper by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val themes = AppTheme.values()
        val names = themes.map { getString(it.displayNameResource) }.toTypedArray()
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.app_theme_dialog_title)
            .setSingleChoiceItems(names, -1) { chosen, which ->
                val activity = requireActivity()
                activity.lifecycleScope.launch { appThemeHelper.setSelectedThemePreference(themes[which]) }
                chosen.dismiss()
            }
            .setNegativeButton(R.string.dialog_button_text_cancel, null)
            .create()
        // Once the list is shown, the stored theme is read from the data store and checked in it.
        dialog.setOnShowListener {
            lifecycleScope.launch {
                val index = appThemeHelper.getSelectedThemePreferenceIndex()
                if (index >= 0) {
                    dialog.listView.setItemChecked(index, true)
                }
            }
        }
        return dialog
    }
}
