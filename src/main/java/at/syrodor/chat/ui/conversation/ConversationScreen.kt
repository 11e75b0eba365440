/*
 * Screen that opens a ConversationFragment. Conversation identifiers arrive in a ConversationData
 * bundle and are unpacked into argument-backed properties by restoreArguments. configureFragment
 * then copies them onto the fragment, together with a lazily built navigator and a chat action
 * handler. restoreArguments must therefore run first for the fragment to see them.
 */
package at.syrodor.chat.ui.conversation

import android.os.Bundle
import androidx.fragment.app.Fragment
import at.syrodor.chat.ChatActionHandler
import at.syrodor.chat.ChatNavigator
import at.syrodor.chat.ChatScreenFactory
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import chatmodels.ConversationData
import chatmodels.CreateConversationModel
import com.bumptech.glide.d_2
import kotlin.LazyThreadSafetyMode
import screenarguments.argument
import screenflow.ScreenFlow

class ConversationScreen(screenFlow: ScreenFlow) :
    FragmentScreen<ConversationFragment>(screenFlow) {

    /**
     * Declared with a null default; restoreArguments overwrites all six from ConversationData when
     * one is present.
     */
    private var serverId: String? by argument(null)
    private var localId: String? by argument(null)
    private var adUuid: String? by argument(null)
    private var participantId: String? by argument(null)
    private var integrationName: String? by argument(null)
    private var createConversationModel: CreateConversationModel? by argument(null)

    /**
     * Built once on first use, even under concurrent access, and then shared by every fragment
     * this screen configures.
     */
    private val viewModel: ChatNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ChatScreenFactory(screenFlow).create()
    }

    override val isRetainInstance: Boolean = true

    override fun restoreArguments(arguments: Bundle?) {
        this.arguments = arguments
        // With a null bundle, or no ConversationData under the key, the properties keep their
        // current values.
        if (arguments != null) {
            (d_2.s(
                arguments,
                "bundle_conversation_data",
                ConversationData::class.java
            ) as ConversationData?)?.let { conversationData ->
                serverId = conversationData.serverId
                localId = conversationData.localId
                adUuid = conversationData.adUuid
                participantId = conversationData.participantId
                integrationName = conversationData.integrationName
                createConversationModel = conversationData.createConversationModel
            }
        }
    }

    /**
     * Runs per fragment configuration, copying whatever values the properties hold at that moment.
     */
    override fun configureFragment(fragment: Fragment) {
        (fragment as ConversationFragment).apply {
            this.serverId = this@ConversationScreen.serverId
            this.localId = this@ConversationScreen.localId
            this.adUuid = this@ConversationScreen.adUuid
            this.participantId = this@ConversationScreen.participantId
            this.integrationName = this@ConversationScreen.integrationName
            this.createConversationModel = this@ConversationScreen.createConversationModel

            this.chatNavigator = this@ConversationScreen.viewModel
            this.chatActionHandler = ChatActionHandler(this@ConversationScreen, 2)
        }
    }

    override fun getFragmentClass(): Class<ConversationFragment> =
        ConversationFragment::class.java

    companion object
}
