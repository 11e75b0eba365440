package at.syrodor.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

/**
 * Item positions are 0 camera, 1 library, then delete if enabled, then cancel, so the cancel index
 * moves from 2 to 3 when delete is shown: the order that ProfileImageUseCaseModel.onImageSourceSelected
 * reads.
 */
class PictureChooserDialog : DialogBase() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return mutableListOf<String>().apply {
            add(getString(R.string.take_photo))
            add(getString(R.string.photo_library))
            if (arguments?.getBoolean(ARG_SHOW_DELETE_OPTION, false) == true) {
                add(getString(R.string.photo_delete))
            }
            add(getString(R.string.cancel))
        }.let {
            AlertDialog.Builder(requireContext())
                .setItems(it.toTypedArray()) { _, which ->
                    // The picked position goes to the host as the result's button id, under this
                    // dialog's id.
                    getListener()?.notifyResult(which, getDialogId(), null)
                }
                .create()
        }
    }

    companion object {
        const val ARG_SHOW_DELETE_OPTION = "ARG_SHOW_DELETE_OPTION"
    }

}
