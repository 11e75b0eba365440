/*
 * Reacts to the keyboard showing or hiding by animating the fragment's app bar, switching nested
 * scrolling of the message list and setting the fragment's pending-setup flag to match.
 */
package com.fenlelia.messaging.core.conversation.ui

import logtree.LogTree
import logutil.Logger

/**
 * Listener to be installed on the input method visibility
 */
internal class KeyboardVisibilityListener(
    private val conversationFragment: ConversationFragment,
) :
    Function1<Boolean, Unit> {
    override fun invoke(visibility: Boolean) {
        LogTree.forest.tag("MESSAGING_TAG")
        Logger.trace()
        val fragment = conversationFragment
        if (visibility) {
            if (fragment.isConversationAvailable()) {
                fragment.animAppBarUp.setTarget(fragment.appBarLayout)
                fragment.animAppBarUp.start()
            }
            fragment.messagesRecyclerView.isNestedScrollingEnabled = false
            fragment.isPendingSetup = true
        } else {
            if (fragment.isConversationAvailable()) {
                // A null app bar skips this step; otherwise its height is reset to the stored app
                // bar height before the down animation starts.
                fragment.appBarLayout?.apply {
                    val lp = layoutParams
                    lp.height = fragment.appBarHeight
                    layoutParams = lp
                    fragment.animAppBarDown.setTarget(fragment.appBarLayout)
                    fragment.animAppBarDown.start()
                }
            }
            fragment.messagesRecyclerView.isNestedScrollingEnabled = true
            fragment.isPendingSetup = false
            // Clearing focus from the reply text leaves no focused input once the keyboard is
            // hidden.
            fragment.replyBarFragment.messageText.clearFocus()
        }
    }
}
