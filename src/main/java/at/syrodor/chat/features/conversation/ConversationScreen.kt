/*
 * Hosts ConversationFragment as a screen by restoring the conversation entry point from a saved
 * Bundle and, on each bind, passing the fragment a lazily built navigator, a close action and that
 * entry point.
 */
package at.syrodor.chat.features.conversation

import android.os.Bundle
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import at.syrodor.screenmodels.chat.ConversationEntryPoint
import kotlin.LazyThreadSafetyMode
import unnamed.BundleCompat
import unnamed.ChatNavigator
import unnamed.EntryPointFactory
import unnamed.OnCloseAction
import unnamed.PropertyDelegate
import unnamed.ScreenParams

internal class ConversationScreen(screenParams: ScreenParams) : FragmentScreen<ConversationFragment>(screenParams) {
    private val entryPointDelegate = PropertyDelegate(this, 0)
    private var entryPoint: ConversationEntryPoint by entryPointDelegate
    /**
     * Built on first access under a lock, so every bind after that receives the same navigator
     * instance.
     */
    private val presenter: ChatNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        presenterFactory.create(EntryPointFactory(screenParams))
    }
    override val retainsInstance = true
    override fun onRestoreState(bundle: Bundle?) {
        super.onRestoreState(bundle)
        // A null bundle, or a bundle with no parcelable under this key, leaves the current
        // entryPoint unchanged.
        bundle?.let { safeBundle ->
            val conversationDetails = BundleCompat.getParcelableCompat<ConversationEntryPoint>(
                safeBundle,
                "bundle_conversation_data",
                ConversationEntryPoint::class.java,
            )
            if (conversationDetails != null) {
                entryPoint = conversationDetails
            }
        }
    }

    override val fragmentClass: Class<ConversationFragment>
        get() = ConversationFragment::class.java

    /**
     * The navigator is first created here if nothing accessed it earlier, and the entry point
     * handed over is whatever was last restored or assigned.
     */
    override fun onBindFragment(fragment: ConversationFragment) {
        fragment.chatNavigator = presenter
        fragment.onCloseCallback = OnCloseAction(this)
        fragment.navigatorHandler = this.entryPoint
    }

    companion object
}
