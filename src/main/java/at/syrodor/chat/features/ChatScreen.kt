/*
 * Screen that hosts ChatFragment and wires it to objects that Koin injects, each built with this
 * screen's flow. onInitArguments restores the entry point from a saved bundle. The base class
 * creates the fragment from getFragmentClass, and onFragmentReady then copies the navigator, entry
 * point and callbacks into it. A restored entry point reaches the fragment only if it is set
 * before onFragmentReady runs.
 */
package at.syrodor.chat.features

import android.os.Bundle
import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.CachedPropertyDelegate
import unnamed.ChatNavigator
import unnamed.ParcelableSource
import unnamed.ScreenNavigator
import unnamed.SearchHostRepositoryFactory
import unnamed.getParcelableCompat

/**
 * Purpose of screen: Wraps the Fragment that wraps the [ChatConversationEntry] Composable
 */
class ChatScreen(
    screenFlow: ScreenNavigator
) : FragmentScreen<ChatFragment>(screenFlow) {

    private val navigator: ChatNavigator by inject { parametersOf(screenFlow) }

    private val fullScreen: SearchHostRepositoryFactory by inject { parametersOf(screenFlow) }

    /**
     * Starts as null and is only replaced when a saved bundle holds a ParcelableSource under the
     * entry-point key.
     */
    private var entryPoint: ParcelableSource? by CachedPropertyDelegate<ParcelableSource?>(this, 1).apply { value = null }

    override fun onInitArguments(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        savedInstanceState?.let { bundle ->
            bundle.getParcelableCompat(ARG_BUNDLE_CONVERSATION_ENTRY_POINT, ParcelableSource::class.java)?.let {
                // If the bundle is null or lacks the value, entryPoint keeps whatever it held.
                entryPoint = it
            }
        }
    }

    /**
     * Lets the base class create the fragment itself; its fields are then filled in by
     * onFragmentReady.
     */
    override fun getFragmentClass(): Class<ChatFragment> = ChatFragment::class.java

    override fun onFragmentReady(fragment: Fragment) {
        // The cast throws ClassCastException for any other fragment type; getFragmentClass is what
        // supplies a ChatFragment here.
        fragment as ChatFragment
        fragment.chatNavigator = navigator
        // Back presses from the fragment go to the screen flow with a null argument.
        fragment.navigateBackCallback = { screenFlow.onBackClicked(null) }
        fragment.conversationEntryPoint = entryPoint
        // The bound reference sends the fragment's isFullScreen flag straight to the injected
        // object's setFullScreen.
        fragment.fullScreenCallback = fullScreen::setFullScreen
    }

    companion object {
        /**
         * Bundle key that onInitArguments reads the saved entry point from.
         */
        private const val ARG_BUNDLE_CONVERSATION_ENTRY_POINT = "bundle_conversation_entry_point"
    }
}
