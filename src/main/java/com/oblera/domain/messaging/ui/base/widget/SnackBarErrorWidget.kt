package com.oblera.domain.messaging.ui.base.widget

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.InboxPresenter

/**
 * Shows the messaging screens' messages and errors as a snackbar at the bottom of the fragment's
 * view; nothing is shown once the view is gone.
 */
class SnackBarErrorWidget(private val fragment: Fragment) {

    fun showSnackBar(message: String) {
        fragment.view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    fun showSnackBar(@StringRes message: Int) {
        fragment.view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    /** The message with an undo button that runs [action]. */
    fun showSnackBar(@StringRes message: Int, action: InboxPresenter.UndoAction) {
        fragment.view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_LONG)
                .setAction(R.string.mc_snackbar_undo) { action.undo() }
                .show()
        }
    }
}
