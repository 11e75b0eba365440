/*
 * Holds private key names for notification fields and a lenient string-to-int parser.
 */
package com.oblera.domain.messaging.ui.notification.model;

import androidx.annotation.Nullable;

public final class MessagingNotificationKt {
	private static final String AD_SUBJECT = "ad_subject";
	private static final String CONVERSATION_ID = "conversationId";
	private static final String FROM_USER_NAME = "fromUserName";
	private static final String HAS_ATTACHMENTS = "hasAttachments";
	private static final String MESSAGE = "message";
	private static final String MESSAGE_ID = "messageId";
	private static final String NUMBER_OF_ATTACHMENTS = "numberOfAttachments";
	private static final String TO_USER_ID = "toUserId";

	// Parses the value, falling back to 0 when it is null or not a number.
	final static int toInt(@Nullable String value) {
		int result = 0;
		if (value != null) {
			try {
				// Overflow also falls back: "3000000000" exceeds the int range, throws
				// NumberFormatException and yields 0, while "-7" parses to -7.
				result = Integer.parseInt(value);
			} catch (NumberFormatException ignored) {

			}
		}

		return result;
	}
}
