/*
 * Static tracking data for the chat screens. The static initializer builds each list once from
 * WhPianoProperty key and value pairs, before any field can be read, and callers pass the public
 * fields along as they are. Page lists pair a page key with page_chapter1. Click lists pair a
 * click key with click_chapter1 and click_chapter2. The properties in each list keep the order
 * written. Only sendConfirmChatClick builds a new list on each call, and the caller supplies its
 * click value.
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Fixed tracking property lists for chat screens and clicks; every list carries site_level2 "Mein
 * Syrodor".
 */
public abstract class ChatPianoProperties {
    /**
     * Inbox page view: page Inbox with page_chapter1 Chat.
     */
    public static final List inboxChatPage;
    /**
     * Conversation page view: page Conversation with page_chapter1 Chat.
     */
    public static final List conversationChatPage;
    /**
     * Delete from the inbox: click DeleteConversation with chapters Chat and Inbox. It differs
     * from deleteConversationClick only in click_chapter2.
     */
    public static final List deleteConversationInboxClick;
    /**
     * Delete from a conversation: click DeleteConversation with chapters Chat and Conversation.
     */
    public static final List deleteConversationClick;
    /**
     * Report: click ReportConversation with chapters Chat and Conversation.
     */
    public static final List reportConversationClick;
    /**
     * Mark as unread: click MarkAsUnread with chapters Chat and Conversation.
     */
    public static final List markAsUnreadClick;
    /**
     * Block: click BlockUser with chapters Chat and Conversation. This is the only block list
     * exposed as a field.
     */
    public static final List blockUserClick;
    /**
     * Ad link: click AdDetailLink with chapters Chat and Conversation.
     */
    public static final List adDetailLinkClick;

    static {
        CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "Inbox"), new WhPianoProperty("page_chapter1", "Messages"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        inboxChatPage = CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "Inbox"), new WhPianoProperty("page_chapter1", "Chat"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "Conversation"), new WhPianoProperty("page_chapter1", "Messages"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        conversationChatPage = CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "Conversation"), new WhPianoProperty("page_chapter1", "Chat"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "DeleteConversation_List"), new WhPianoProperty("click_chapter1", "Messages"), new WhPianoProperty("click_chapter2", "Inbox"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        deleteConversationInboxClick = CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "DeleteConversation"), new WhPianoProperty("click_chapter1", "Chat"), new WhPianoProperty("click_chapter2", "Inbox"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "DeleteConversation_Detail"), new WhPianoProperty("click_chapter1", "Messages"), new WhPianoProperty("click_chapter2", "Conversation"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        deleteConversationClick = CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "DeleteConversation"), new WhPianoProperty("click_chapter1", "Chat"), new WhPianoProperty("click_chapter2", "Conversation"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        reportConversationClick = CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "ReportConversation"), new WhPianoProperty("click_chapter1", "Chat"), new WhPianoProperty("click_chapter2", "Conversation"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        markAsUnreadClick = CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "MarkAsUnread"), new WhPianoProperty("click_chapter1", "Chat"), new WhPianoProperty("click_chapter2", "Conversation"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "BlockUser_List"), new WhPianoProperty("click_chapter1", "Messages"), new WhPianoProperty("click_chapter2", "Inbox"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "BlockUser_Detail"), new WhPianoProperty("click_chapter1", "Messages"), new WhPianoProperty("click_chapter2", "Conversation"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        blockUserClick = CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "BlockUser"), new WhPianoProperty("click_chapter1", "Chat"), new WhPianoProperty("click_chapter2", "Conversation"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "AdDetailLink"), new WhPianoProperty("click_chapter1", "Messages"), new WhPianoProperty("click_chapter2", "Conversation"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        adDetailLinkClick = CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "AdDetailLink"), new WhPianoProperty("click_chapter1", "Chat"), new WhPianoProperty("click_chapter2", "Conversation"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "QuickReply_Error"), new WhPianoProperty("click_chapter1", "Push"), new WhPianoProperty("click_chapter2", "Messages"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Conversation"), new WhPianoProperty("click_chapter1", "SendErrorChat"), new WhPianoProperty("site_level2", "Mein Syrodor")});
        CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "QuickReply_Success"), new WhPianoProperty("click_chapter1", "Push"), new WhPianoProperty("click_chapter2", "Messages"), new WhPianoProperty("site_level2", "Mein Syrodor")});
    }

    /**
     * Builds a fresh list on every call, with the caller's value in the click slot. For example,
     * sendConfirmChatClick("Send") yields click Send, click_chapter1 SendConfirmChat,
     * click_chapter2 Conversation and then site_level2, in that order.
     */
    public static List sendConfirmChatClick(String clickValue) {
        return CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", clickValue), new WhPianoProperty("click_chapter1", "SendConfirmChat"), new WhPianoProperty("click_chapter2", "Conversation"), new WhPianoProperty("site_level2", "Mein Syrodor")});
    }
}
