/*
 * Static helpers that read system-message fields from a Message's type attribute map by fixed
 * keys. Each text-like helper returns null when the message, the map or the key's value is null;
 * extractSystemMessageSubtype instead returns an empty string in those cases, so its result is
 * never null.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.message.Message;

import java.util.Map;

public final class MessagingSystemMessageUtilKt {

    /**
     * Subtype is the one key here with no integration counterpart; the other keys share values
     * with the integration helpers.
     */
    public static final String SYSTEM_MESSAGE_LINK_LABEL = "label";

    public static final String SYSTEM_MESSAGE_TEXT = "text";

    public static final String SYSTEM_MESSAGE_SUB_TEXT = "subText";

    public static final String SYSTEM_MESSAGE_SUBTYPE = "subtype";

    public static final String SYSTEM_MESSAGE_LINK_URL = "link";

    public static final String SYSTEM_MESSAGE_IMAGE = "image";

    public static final String SYSTEM_MESSAGE_HEADER = "header";

    /**
     * Example: a map {text=Welcome} yields "Welcome"; the same message with a null map yields
     * null.
     */
    public static final String extractSystemMessageText(final Message $this$systemMessageText) {
        if ($this$systemMessageText != null) {
            final Map<String, String> attributes = $this$systemMessageText.getTypeAttributes();
            if (attributes != null) {
                return attributes.get(SYSTEM_MESSAGE_TEXT);
            }
        }
        return null;
    }

    public static final String extractSystemMessageSubText(final Message $this$systemMessageSubText) {
        if ($this$systemMessageSubText != null) {
            final Map<String, String> attributes = $this$systemMessageSubText.getTypeAttributes();
            if (attributes != null) {
                return attributes.get(SYSTEM_MESSAGE_SUB_TEXT);
            }
        }
        return null;
    }

    /**
     * The link comes back as stored, with no checking or prefixing.
     */
    public static final String extractSystemMessageLinkUrl(final Message $this$systemMessageLinkToFollow) {
        if ($this$systemMessageLinkToFollow != null) {
            final Map<String, String> attributes = $this$systemMessageLinkToFollow.getTypeAttributes();
            if (attributes != null) {
                return attributes.get(SYSTEM_MESSAGE_LINK_URL);
            }
        }
        return null;
    }

    public static final String extractSystemMessageLinkLabel(final Message $this$systemMessageLinkLabel) {
        if ($this$systemMessageLinkLabel != null) {
            final Map<String, String> attributes = $this$systemMessageLinkLabel.getTypeAttributes();
            if (attributes != null) {
                return attributes.get(SYSTEM_MESSAGE_LINK_LABEL);
            }
        }
        return null;
    }

    public static final String extractSystemMessageImage(final Message $this$systemMessageImage) {
        if ($this$systemMessageImage != null) {
            final Map<String, String> attributes = $this$systemMessageImage.getTypeAttributes();
            if (attributes != null) {
                return attributes.get(SYSTEM_MESSAGE_IMAGE);
            }
        }
        return null;
    }

    public static final String extractSystemMessageHeader(final Message $this$systemMessageHeader) {
        if ($this$systemMessageHeader != null) {
            final Map<String, String> attributes = $this$systemMessageHeader.getTypeAttributes();
            if (attributes != null) {
                return attributes.get(SYSTEM_MESSAGE_HEADER);
            }
        }
        return null;
    }

    /**
     * Example: a map lacking subtype, or a null message, gives "" rather than null; a present
     * value, even an empty one, is returned unchanged.
     */
    public static final String extractSystemMessageSubtype(final Message $this$systemMessageSubtype) {
        if ($this$systemMessageSubtype != null) {
            final Map<String, String> attributes = $this$systemMessageSubtype.getTypeAttributes();
            if (attributes != null) {
                final String subtypeString = attributes.get(SYSTEM_MESSAGE_SUBTYPE);
                // Map.get returns null for an absent key, which this check turns into the ""
                // fallback.
                if (subtypeString != null) {
                    return subtypeString;
                }
            }
        }
        return "";
    }
}
