/*
 * Static helpers that read integration fields from string maps: Message type attributes for text,
 * sub-text, link, label, image, header, scope and presentation style, and IntegrationAction extra
 * info for style and presentation style. Every helper takes the same path: a null receiver or null
 * map yields null, otherwise the map lookup is returned as is, which is also null for a missing
 * key or a key mapped to null.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.IntegrationAction;
import com.oblera.domain.messaging.model.message.Message;

import java.util.Map;

public final class MessagingIntegrationUtilKt {
    
    /**
     * The text, subText, link, label, image and header keys have the same values as the
     * system-message keys, so one attribute map gives the same values through either helper set.
     */
    public static final String INTEGRATION_MESSAGE_TEXT = "text";
    public static final String INTEGRATION_MESSAGE_SUB_TEXT = "subText";
    public static final String INTEGRATION_MESSAGE_LINK_URL = "link";
    public static final String INTEGRATION_MESSAGE_LINK_LABEL = "label";
    public static final String INTEGRATION_MESSAGE_IMAGE = "image";
    public static final String INTEGRATION_MESSAGE_HEADER = "header";
    /**
     * The integration name is read from the "scope" key.
     */
    public static final String INTEGRATION_MESSAGE_INTEGRATION_NAME = "scope";
    /**
     * Used by both extractPresentationStyle overloads, one reading Message type attributes, the
     * other IntegrationAction extra info.
     */
    public static final String INTEGRATION_PRESENTATION_STYLE = "presentationStyleMobile";
    public static final String INTEGRATION_ACTION_STYLE = "style";

    /**
     * Example: attributes {text=Hi} give "Hi"; an empty map or a message without attributes gives
     * null, so callers must handle null.
     */
    public static final String extractIntegrationMessageText(final Message $this$integrationMessageText) {
        if ($this$integrationMessageText != null) {
            final Map<String, String> attributes = $this$integrationMessageText.getTypeAttributes();
            if (attributes != null) {
                return attributes.get(INTEGRATION_MESSAGE_TEXT);
            }
        }
        return null;
    }

    /**
     * No fallback to the main text: a missing subText key returns null even when text is present.
     */
    public static final String extractIntegrationMessageSubText(final Message $this$integrationMessageSubText) {
        if ($this$integrationMessageSubText != null) {
            final Map<String, String> attributes = $this$integrationMessageSubText.getTypeAttributes();
            if (attributes != null) {
                return attributes.get(INTEGRATION_MESSAGE_SUB_TEXT);
            }
        }
        return null;
    }

    /**
     * The value is returned raw, with no URL parsing or prefixing; an empty string stays empty.
     */
    public static final String extractIntegrationMessageLinkUrl(final Message $this$integrationMessageLinkToFollow) {
        if ($this$integrationMessageLinkToFollow != null) {
            final Map<String, String> attributes = $this$integrationMessageLinkToFollow.getTypeAttributes();
            if (attributes != null) {
                return attributes.get(INTEGRATION_MESSAGE_LINK_URL);
            }
        }
        return null;
    }

    /**
     * Read independently of the link, so a label may come back while the link is null, or the
     * reverse.
     */
    public static final String extractIntegrationMessageLinkLabel(final Message $this$integrationMessageLinkLabel) {
        if ($this$integrationMessageLinkLabel != null) {
            final Map<String, String> attributes = $this$integrationMessageLinkLabel.getTypeAttributes();
            if (attributes != null) {
                return attributes.get(INTEGRATION_MESSAGE_LINK_LABEL);
            }
        }
        return null;
    }

    /**
     * Returns the stored string unchanged; nothing about the image reference is validated here.
     */
    public static final String extractIntegrationMessageImage(final Message $this$integrationMessageImage) {
        if ($this$integrationMessageImage != null) {
            final Map<String, String> attributes = $this$integrationMessageImage.getTypeAttributes();
            if (attributes != null) {
                return attributes.get(INTEGRATION_MESSAGE_IMAGE);
            }
        }
        return null;
    }

    public static final String extractIntegrationMessageHeader(final Message $this$integrationMessageHeader) {
        if ($this$integrationMessageHeader != null) {
            final Map<String, String> attributes = $this$integrationMessageHeader.getTypeAttributes();
            if (attributes != null) {
                return attributes.get(INTEGRATION_MESSAGE_HEADER);
            }
        }
        return null;
    }

    public static final String extractIntegrationMessageIntegrationName(final Message $this$integrationMessageIntegrationName) {
        if ($this$integrationMessageIntegrationName != null) {
            final Map<String, String> attributes = $this$integrationMessageIntegrationName.getTypeAttributes();
            if (attributes != null) {
                return attributes.get(INTEGRATION_MESSAGE_INTEGRATION_NAME);
            }
        }
        return null;
    }

    /**
     * Overload for messages; the IntegrationAction version below reads a different map with the
     * same key.
     */
    public static final String extractPresentationStyle(final Message $this$presentationStyle) {
        if ($this$presentationStyle != null) {
            final Map<String, String> attributes = $this$presentationStyle.getTypeAttributes();
            if (attributes != null) {
                return attributes.get(INTEGRATION_PRESENTATION_STYLE);
            }
        }
        return null;
    }

    /**
     * Reads getExtraInfo rather than type attributes; a null action or null extra-info map yields
     * null.
     */
    public static final String extractStyle(final IntegrationAction $this$style) {
        if ($this$style != null) {
            final Map<String, String> attributes = $this$style.getExtraInfo();
            if (attributes != null) {
                return attributes.get(INTEGRATION_ACTION_STYLE);
            }
        }
        return null;
    }

    public static final String extractPresentationStyle(final IntegrationAction $this$presentationStyle) {
        if ($this$presentationStyle != null) {
            final Map<String, String> attributes = $this$presentationStyle.getExtraInfo();
            if (attributes != null) {
                return attributes.get(INTEGRATION_PRESENTATION_STYLE);
            }
        }
        return null;
    }
}
