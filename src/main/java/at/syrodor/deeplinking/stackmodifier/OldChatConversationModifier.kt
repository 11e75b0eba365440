/*
 * Builds a deep-link back stack under the messaging nav entry from a fixed array of conversation
 * intents. It is valid only if the base check passes and each intent resolves to
 * ConversationActivity. It writes itself to a Parcel as the intent count followed by each intent.
 */
package at.syrodor.deeplinking.stackmodifier

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import com.fenlelia.messaging.core.conversation.ui.ConversationActivity
import parcelables.ModifierCreator

class OldChatConversationModifier(
	private val conversationIntents: Array<Intent>,
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.MESSAGING) {

	override fun describeContents(): Int = 0

	override fun getStartActivitiesIntents(context: Context) = conversationIntents

	override fun isValidModifier(context: Context): Boolean {
		// every intent has to open the chat conversation screen
		val valid = getStartActivitiesIntents(context).all {
			val pm: PackageManager = context.packageManager
			val activityInfo = it.resolveActivity(pm)
			// An intent that no activity resolves gives null and so fails. An empty array passes,
			// because all is true when there are no items.
			activityInfo?.className == ConversationActivity::class.java.name
		}
		return super.isValidModifier(context) && valid
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		val intents = conversationIntents
		val length = intents.size
		// The count comes first so the reader knows how many parcelables follow. For example, two
		// intents are written as 2 and then two parcelables.
		dest.writeInt(length)
		for (index in 0 until length) {
			dest.writeParcelable(intents[index], flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OldChatConversationModifier> = ModifierCreator(13)
	}
}
