/*
 * Turns a ConversationModel into an InboxConversationState for one inbox row. map first builds a
 * LastMessageState from the message kind: system, user or none. It then derives ad, unread and
 * status data. Last, it assembles description sentences from string resources, in an order that
 * depends on whether the message is a draft, the user's own or received. A message of any other
 * type makes map return null after WhenBranches.noMatch.
 */
package unnamed;

import android.content.Context;

import at.syrodor.chat.features.conversation.state.MessageStatus;
import at.syrodor.models_new.chat.AdInfoStatus;

import java.time.ZonedDateTime;

import kotlin.collections.builders.ListBuilder;

public final class MessageItemMapper implements Mapper {
    public final AppConfig contextProvider;
    public final DateTimeFormatter2 timeFormatter;

    public MessageItemMapper(AppConfig appConfig, DateTimeFormatter2 dateTimeFormatter2) {
        this.contextProvider = appConfig;
        this.timeFormatter = dateTimeFormatter2;
    }

    // A null text gives an empty string
    public static String truncateWithEllipsis(String str) {
        String truncated;
        if (str != null) {
            kotlin.collections.s source = new kotlin.collections.s(str, 5);
            // The lambda accepts only entries that are not blank, and the surviving ones are
            // passed to the joining call with the literal separator shown.
            kotlin.jvm.functions.Function1<String, Boolean> filter = line -> !kotlin.text.StringsKt.isBlank(line);
            truncated = kotlin.sequences.m.A(new kotlin.sequences.h(source, true, filter), " … ", 62);
        } else {
            truncated = null;
        }
        return truncated == null ? "" : truncated;
    }

    @Override
    public final Object map(Object from) {
        ConversationModel conversationModel = (ConversationModel) from;
        AdModel ad = conversationModel.ad;
        MessageModel message = conversationModel.message;
        UserModel user = conversationModel.user;
        String contactName = user.name;
        String serverIdOrNull = conversationModel.serverId;
        // The server id passes through unchanged, and null stays null.
        String serverId = serverIdOrNull == null ? null : serverIdOrNull;
        String conversationId = conversationModel.id;
        ParticipantState participantState = new ParticipantState(contactName, user.picture, conversationModel.system);
        // Kept as a flag because the status-phrase step below checks it again to accept system
        // messages.
        boolean isSystemMessage = message instanceof SystemMessageModel;
        DateTimeFormatter2 timeFormatter = this.timeFormatter;
        LastMessageState lastMessageState;
        if (isSystemMessage) {
            SystemMessageModel systemMessage = (SystemMessageModel) message;
            String remoteValueOrNull2 = systemMessage.serverId;
            String str3 = remoteValueOrNull2 == null ? null : remoteValueOrNull2;
            String truncatedText = truncateWithEllipsis(systemMessage.text);
            // System messages always show as delivered and as incoming (the last argument), with
            // zero attachments.
            MessageStatus messageStatus = MessageStatus.DELIVERED;
            String formattedTime = DateTimeFormatter2.formatDateTime(timeFormatter, systemMessage.timestamp);
            // A null formatted time falls back to an empty string so the preview never holds null
            // for its time.
            String remoteValueOrNull = formattedTime == null ? "" : formattedTime;
            lastMessageState = new LastMessageState(str3, truncatedText, remoteValueOrNull, 0, messageStatus, true);
        } else if (message instanceof UserMessageModel) {
            UserMessageModel userMessageModel = (UserMessageModel) message;
            String remoteValueOrNull3 = userMessageModel.serverId;
            String str4 = remoteValueOrNull3 == null ? null : remoteValueOrNull3;
            String truncatedText2 = truncateWithEllipsis(userMessageModel.text);
            int attachmentsCount = userMessageModel.attachmentsCount;
            MessageStatus messageStatus;
            // Maps the model status one-to-one onto the screen enum value of the same name; any
            // status outside these six makes map return null.
            switch (userMessageModel.status) {
                case DRAFT:
                    messageStatus = MessageStatus.DRAFT;
                    break;
                case LOCALLY_CREATED:
                    messageStatus = MessageStatus.LOCALLY_CREATED;
                    break;
                case DELIVERED:
                    messageStatus = MessageStatus.DELIVERED;
                    break;
                case READ:
                    messageStatus = MessageStatus.READ;
                    break;
                case ERROR:
                    messageStatus = MessageStatus.ERROR;
                    break;
                case UNKNOWN:
                    messageStatus = MessageStatus.UNKNOWN;
                    break;
                default:
                    WhenBranches.noMatch();
                    return null;
            }
            boolean incoming = userMessageModel.incoming;
            String formattedTime2 = DateTimeFormatter2.formatDateTime(timeFormatter, userMessageModel.timestamp);
            if (formattedTime2 == null) {
                formattedTime2 = "";
            }
            lastMessageState = new LastMessageState(str4, truncatedText2, formattedTime2, attachmentsCount, messageStatus, incoming);
        } else {
            // Only a null message reaches the placeholder below; any other unrecognized type ends
            // mapping with null.
            if (message != null) {
                WhenBranches.noMatch();
                return null;
            }
            MessageStatus messageStatus6 = MessageStatus.UNKNOWN;
            // Placeholder for a conversation with no message: empty id, text and time, no
            // attachments, UNKNOWN status, not incoming.
            lastMessageState = new LastMessageState("", "", "", 0, messageStatus6, false);
        }
        String imageUrl = ad.imageUrl;
        String header = ad.header;
        AdInfoStatus adStatus = ad.status;
        boolean isDraft = false;
        // The ad counts as active only for AdInfoStatus.ACTIVE; every other status gives false.
        AdInfo adInfo = new AdInfo(imageUrl, adStatus == AdInfoStatus.ACTIVE, header);
        int unseenCount = conversationModel.unseenCount;
        boolean markedAsUnread = conversationModel.markedAsUnread;
        boolean system = conversationModel.system;
        Context context = this.contextProvider.context;
        boolean isOwnMessage;
        String string;
        if (message instanceof UserMessageModel) {
            UserMessageModel userMessage = (UserMessageModel) message;
            // A message not marked incoming is treated as the user's own, which selects the
            // sent-message sentences further down.
            isOwnMessage = !userMessage.incoming;
            at.syrodor.models_new.chat.MessageStatus status = userMessage.status;
            if (status == at.syrodor.models_new.chat.MessageStatus.DRAFT) {
                isDraft = true;
            }
            // Picks a status phrase for the description: DRAFT and UNKNOWN add none, and each of
            // the other four has its own string resource.
            switch (status) {
                case DRAFT:
                case UNKNOWN:
                    string = null;
                    break;
                case LOCALLY_CREATED:
                    string = context.getString(2131953087);
                    break;
                case DELIVERED:
                    string = context.getString(2131953084);
                    break;
                case READ:
                    string = context.getString(2131953086);
                    break;
                case ERROR:
                    string = context.getString(2131953085);
                    break;
                default:
                    WhenBranches.noMatch();
                    return null;
            }
        } else {
            // System messages and a missing message get no status phrase and are never own
            // messages; any other type returns null, as in the earlier check.
            if (!isSystemMessage && message != null) {
                WhenBranches.noMatch();
                return null;
            }
            string = null;
            isOwnMessage = false;
        }
        // Parts are added in order and joined with ", " at the end, so the insertion order is the
        // reading order.
        ListBuilder builder = com.uber.rxdogtag.r.l();
        // Always the first part: the contact name and the ad header formatted into one sentence.
        builder.add(context.getString(2131953095, contactName, header));
        if (unseenCount > 0) {
            builder.add(context.getString(2131953092));
        }
        // Checked before isOwnMessage, so a draft gets only the draft sentence and never a time or
        // status phrase.
        if (isDraft) {
            String text = message != null ? message.getText() : null;
            builder.add(context.getString(2131953081, text != null ? text : ""));
        } else if (isOwnMessage) {
            String text = message != null ? message.getText() : null;
            builder.add(context.getString(2131953083, text != null ? text : ""));
            if (message != null) {
                ZonedDateTime timestamp = message.getTimestamp();
                if (timestamp != null) {
                    builder.add(context.getString(2131953090, DateTimeFormatter2.formatDateTimeWithPrefix(timeFormatter, context, timestamp)));
                }
            }
            if (string != null) {
                builder.add(string);
            }
        } else {
            // For messages that are not the user's own, the unread count goes through a plural
            // resource. For example, unseenCount 3 passes 3 both as the quantity and as the format
            // argument, while zero or less adds nothing.
            Integer unreadCount = unseenCount <= 0 ? null : Integer.valueOf(unseenCount);
            if (unreadCount != null) {
                int count = unreadCount.intValue();
                builder.add(ViewUtils5.getQuantityStringWithArgs(context, 2131820569, count, new Object[]{count}));
            }
            // Missing or blank text adds no sentence here, unlike the own-message branch, which
            // falls back to an empty string.
            if (GeneralUtils.hasNonBlankText(message != null ? message.getText() : null)) {
                builder.add(context.getString(2131953082, message != null ? message.getText() : null));
            }
            if (message != null) {
                ZonedDateTime timestamp2 = message.getTimestamp();
                if (timestamp2 != null) {
                    builder.add(context.getString(2131953088, DateTimeFormatter2.formatDateTimeWithPrefix(timeFormatter, context, timestamp2)));
                }
            }
        }
        // For example, a contact sentence, an unread phrase and a time phrase become the single
        // string "A, B, C".
        String description = kotlin.collections.u.T0(builder.build(), ", ", null, null, null, 62);
        // The third constructor argument is always false from this mapper.
        return new InboxConversationState(conversationId, serverId, false, adInfo, lastMessageState, participantState, description, unseenCount, markedAsUnread, system);
    }
}
