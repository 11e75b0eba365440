/*
 * If the red-dot indicator's callback reports allowed, makes the item_chat_message_timestamp view
 * in the given layout visible; false leaves it unchanged.
 */
package at.syrodor.user_profile.profile

import android.view.View
import at.syrodor.R
import unnamed.ColumnLayout

suspend fun EditProfileScreen.collectProfileState(verticalLayout: ColumnLayout) {
    redDotIndicator.value.executeWhenRedDotIsAllowed { allowed ->
        if (allowed) {
            verticalLayout.findViewById<View>(R.id.item_chat_message_timestamp).visibility = View.VISIBLE
        }
    }
}
