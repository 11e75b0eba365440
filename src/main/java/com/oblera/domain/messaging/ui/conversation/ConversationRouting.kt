package com.oblera.domain.messaging.ui.conversation

import android.content.Context

import com.oblera.domain.messaging.repositories.source.ConversationInfo
import com.oblera.domain.messaging.ui.R

import timber.log.Timber

/**
 * Interface defining the contract to support all ConversationPresenter non-exposed actions
 */
interface ConversationRouting {

    /**
     * Go to partner profile
     *
     * @param context where this action has been raised from
     * @param conversationInfo conversation related information
     */
    fun goToPartnerProfile(context: Context?, conversationInfo: ConversationInfo)

    /**
     * Go to conversation action item
     *
     * @param context where this action has been raised from
     * @param itemId unique identifier of the item
     */
    fun goToItemView(context: Context?, itemId: String)

    /**
     * Go to conversation action item
     *
     * @param context where this action has been raised from
     * @param itemType type of item associated to the conversation
     * @param itemId unique identifier of the item
     */
    fun goToItemView(context: Context?, itemType: String, itemId: String) {
        // Default drops itemType and routes to the id-only overload, so implementers need only
        // that one.
        goToItemView(context, itemId)
    }

    /**
     * Go to conversation action item
     *
     * @param context where this action has been raised from
     * @param itemType type of item associated to the conversation, mandatory
     * @param itemId unique identifier of the item, mandatory
     * @param itemTitle title of the item, optional
     * @param itemImage image of the item, optional
     * @param itemPrice value as String, optional
     */
    fun goToItemView(
        context: Context?,
        itemType: String,
        itemId: String,
        itemTitle: String?,
        itemImage: String?,
        itemPrice: String?
    ) {
        // Title, image and price are discarded by default; override this overload to use them.
        goToItemView(context, itemType, itemId)
    }

    /**
     * Go to login screen
     *
     * @param context where this action has been raised from
     */
    fun goToLoginScreen(context: Context?)

    /**
     * Check if the input layout should have the keyboard open or closed when a new
     * conversation is presented to the user
     *
     * @param context where this has originated from
     * @return true if should open keyboard, false otherwise
     */
    fun openKeyboardForNewConversation(context: Context?): Boolean {
        // A null context yields false, so the keyboard stays closed.
        return context?.resources?.getBoolean(R.bool.mc_open_keyboard_new_conversation) ?: false
    }

    /**
     * Check if the offline bar should be shown in the Conversation screen
     *
     * @param context where this has originated from
     * @return true should be shown when offline, false otherwise
     */
    fun shouldShowOfflineBar(context: Context) = context.resources.getBoolean(R.bool.mc_show_offline_bar_in_conversation)

    /**
     * Fallback routing that only logs each action and navigates nowhere.
     */
    class NullConversationRouting : ConversationRouting {

        override fun goToItemView(context: Context?, itemId: String) {
            Timber.tag("MESSAGING_TAG").d("goToItemView: itemId: $itemId")
        }

        override fun goToLoginScreen(context: Context?) {
            Timber.tag("MESSAGING_TAG").d("goToLoginScreen")
        }

        override fun goToPartnerProfile(context: Context?, conversationInfo: ConversationInfo) {
            Timber.tag("MESSAGING_TAG").d("goToPartnerProfile: conversationInfo: $conversationInfo")
        }
    }
}
