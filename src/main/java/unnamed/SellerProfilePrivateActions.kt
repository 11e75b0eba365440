/*
 * Runs one action on a private seller profile screen, chosen by caseIndex each time the object is
 * invoked as a function, and returns whatever that branch yields as Any?. Cases 0 and 4 make the
 * header or the list view visible. Case 2 handles the follow button, case 3 builds a header
 * use-case model from the screen's scope, and case 6 fetches the list. Every other index reloads
 * the list controller.
 */
package unnamed

import android.view.View
import at.syrodor.network_usecasemodels.sellerprofile.SellerProfilePrivateHeaderUseCaseModel
import at.syrodor.seller_profile.SellerProfileScreenPrivate
import at.syrodor.tracking.piano.PianoTracker

class SellerProfilePrivateActions(val screen: SellerProfileScreenPrivate, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> with(screen) { requireBinding().headerView.apply { visibility = View.VISIBLE } }
        1 -> screen.getListController().reload()
        // FOLLOW_BUTTON_CLICK is tracked after either branch, so it is recorded on every click.
        2 -> {
            // The == true check treats a null answer as not following, so null takes the follow
            // branch.
            if (screen.getSellerHeader().isFollowing() == true) {
                // When already following, the user is asked to confirm with a stop or continue
                // dialog instead of being unfollowed directly. A missing seller name becomes empty
                // in the message.
                val c = MessageDialogBuilder().apply {
                    dialogId = 2131362772
                    titleId = R.string.dialog_follow_profile_dialog_btn_stop_following_text
                    message = getFormattedString(screen, R.string.dialog_follow_profile_dialog_message, screen.getSellerHeader().getName().orEmpty())
                    positiveButton = DialogButton().apply {
                        buttonId = R.id.diabutton_stop_following
                        textId = R.string.dialog_follow_profile_dialog_btn_stop_following_text
                    }
                    negativeButton = DialogButton().apply {
                        buttonId = R.id.diabutton_continue_following
                        textId = R.string.dialog_follow_profile_dialog_btn_continue_following_text
                    }
                }.let(::createMessageDialog)
                // The dialog is shown on the screen's host activity under the tag MessageDialog.
                showDialog(screen.hostActivity, c, "MessageDialog")
            } else {
                // When not following, the follow link from the header is handled and FOLLOW is
                // tracked.
                screen.handleFollowLink(screen.getSellerHeader().getFollowUserLink(), true)
                (screen.getTracking().pianoTracker as PianoTracker).track(SellerProfilePianoEvents.FOLLOW)
            }
            (screen.getTracking().pianoTracker as PianoTracker).track(SellerProfilePianoEvents.FOLLOW_BUTTON_CLICK)
        }
        // The model is only built and returned; nothing here keeps it.
        3 -> SellerProfilePrivateHeaderUseCaseModel(screen.useCaseScope)
        4 -> screen.requireBinding().listItemsView.apply { visibility = View.VISIBLE }
        5 -> screen.getListController().reload()
        6 -> screen.sellerProfileUseCaseModel.fetchList(screen.getListRequest())
        7, 8, 9, 10 -> screen.getListController().reload()
        else -> screen.getListController().reload()
    }
}
