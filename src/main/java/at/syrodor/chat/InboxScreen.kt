/*
 * Binds the inbox fragment to a screen flow: the fragment receives a lazily built ChatNavigator
 * when it is configured, and back presses are forwarded to that fragment's view model.
 */
package at.syrodor.chat

import androidx.fragment.app.Fragment
import at.syrodor.chat.ui.inbox.InboxFragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import kotlin.LazyThreadSafetyMode
import screenflow.ScreenFlow

class InboxScreen(screenFlow: ScreenFlow) :
    FragmentScreen<InboxFragment>(screenFlow) {

    private val viewModel: ChatNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ChatScreenFactory(screenFlow).create()
    }

    /**
     * Set only in configureFragment; calling onBackPressed before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var backButtonHandler: InboxFragment

    override fun getFragmentClass(): Class<InboxFragment> = InboxFragment::class.java

    override fun configureFragment(fragment: Fragment) {
        val inboxFragment = fragment as InboxFragment
        inboxFragment.chatNavigator = viewModel
        backButtonHandler = inboxFragment
    }

    /**
     * Returns the view model's handleBackPress result unchanged.
     */
    override fun onBackPressed(): Boolean = backButtonHandler.getViewModel().handleBackPress()

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
