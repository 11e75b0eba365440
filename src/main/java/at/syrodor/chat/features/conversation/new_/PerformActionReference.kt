/*
 * Exposes the view model's performAction as a function value for mutations.
 */
package at.syrodor.chat.features.conversation.new_

private fun ConversationViewModel.performActionReference(): (ConversationMutation) -> Unit =
    this::performAction
