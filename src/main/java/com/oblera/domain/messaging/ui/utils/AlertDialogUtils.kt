/*
 * Shows dialogs on the FragmentManager it is given. One helper shows a ready-made DialogFragment.
 * The other builds a MessagingDialogFragment and passes it title, message and button text through
 * its arguments Bundle, using the keys that the fragment reads back.
 */
package com.oblera.domain.messaging.ui.utils

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

internal fun showIntegrationCloseDialog(
    childFragmentManager: FragmentManager,
    dialogFragment: DialogFragment
) {
    // The tag is the runtime class name, so two dialogs of the same class get the same tag.
    dialogFragment.show(childFragmentManager, dialogFragment.javaClass.name)
}

@JvmOverloads
internal fun showOkDialog(
    childFragmentManager: FragmentManager,
    message: String,
    buttonText: String,
    title: String? = null
) {
    val fragment = MessagingDialogFragment()
    val bundle = Bundle().also {
        it.putString(MessagingDialogFragment.DIALOG_FRAGMENT_TITLE, title)
        it.putString(MessagingDialogFragment.DIALOG_FRAGMENT_MESSAGE, message)
        it.putString(MessagingDialogFragment.DIALOG_FRAGMENT_BUTTON_TEXT, buttonText)
    }
    // Arguments are set before show so that the fragment's onCreate can read them.
    fragment.arguments = bundle
    fragment.show(
        childFragmentManager,
        MessagingDialogFragment::class.java.name
    )
}
