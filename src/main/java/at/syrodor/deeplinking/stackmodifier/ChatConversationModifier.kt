/*
 * Opens a chat conversation from a deep link. The base class switches to the MESSAGING tab and
 * clears it to its root, then a ChatScreen is pushed on top with a DeepLink wrapping the
 * conversation id. Only the conversation id is parcelled.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.chat.features.ChatScreen
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import unnamed.DeepLink
import unnamed.StackNavigator

class ChatConversationModifier(
    private val conversationId: String,
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.MESSAGING), Parcelable {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        // super runs first so the chat screen lands on the cleared messaging stack rather than on
        // whatever stack was current.
        super.modifyBackStack(stackModifiable)
        stackModifiable.pushToStack(
            ChatScreen::class.java,
            Bundle().apply {
                putParcelable(
                    "bundle_conversation_entry_point",
                    DeepLink(conversationId)
                )
            }
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(conversationId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatConversationModifier> = object : Parcelable.Creator<ChatConversationModifier> {
            // writeToParcel always writes a non-null id, so the !! expects a parcel written by
            // this class.
            override fun createFromParcel(source: Parcel) = ChatConversationModifier(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ChatConversationModifier>(size)
        }
    }
}
