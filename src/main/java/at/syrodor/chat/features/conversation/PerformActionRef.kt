/*
 * Exposes the view model's performAction as a plain function reference.
 */
package at.syrodor.chat.features.conversation

import unnamed.ConversationAction

internal fun ConversationViewModel.performActionRef(): (ConversationAction) -> Unit = this::performAction
