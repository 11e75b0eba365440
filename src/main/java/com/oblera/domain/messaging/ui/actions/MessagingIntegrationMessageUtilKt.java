/*
 * Reads string fields of an integration message from the message's type-attribute map, with one
 * static getter per key. Each getter returns null when the message, its attribute map or the key
 * is missing. Otherwise it casts the stored value to String, so a non-string value under a key
 * throws ClassCastException.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.model.message.Message;

import java.util.Map;

public final class MessagingIntegrationMessageUtilKt {

    /**
     * Key names matching the literals used by the getters below; the getters use the literals
     * directly, so changing a constant here does not change what they read.
     */
    public static final String INTEGRATION_MESSAGE_HEADER = "header";

    public static final String INTEGRATION_MESSAGE_IMAGE = "image";

    /**
     * The integration name is stored under the key "scope".
     */
    public static final String INTEGRATION_MESSAGE_INTEGRATION_NAME = "scope";

    public static final String INTEGRATION_MESSAGE_LINK_LABEL = "label";

    public static final String INTEGRATION_MESSAGE_LINK_URL = "link";

    public static final String INTEGRATION_MESSAGE_SUB_TEXT = "subText";

    public static final String INTEGRATION_MESSAGE_TEXT = "text";

    /**
     * Example: attributes mapping "header" to "Hi" yield "Hi"; a null message, or one whose
     * getTypeAttributes returns null, yields null without throwing.
     */
    public static final String extractIntegrationMessageHeader(Message receiver) {
        Map typeAttributes = receiver != null ? receiver.getTypeAttributes() : null;
        String result;
        if(typeAttributes != null){
            result = (String)typeAttributes.get("header");
        }else {
            result = null;
        }

        return result;
    }

    public static final String extractIntegrationMessageImage(Message receiver) {
        Map typeAttributes = receiver != null ? receiver.getTypeAttributes() : null;
        String result;
        if(typeAttributes != null){
            result = (String)typeAttributes.get("image");
        }else {
            result = null;
        }

        return result;
    }

    public static final String extractIntegrationMessageIntegrationName(Message receiver) {
        Map typeAttributes = receiver != null ? receiver.getTypeAttributes() : null;
        String result;
        if(typeAttributes != null){
            // Reads the "scope" key, the same key as INTEGRATION_MESSAGE_INTEGRATION_NAME.
            result = (String)typeAttributes.get("scope");
        }else {
            result = null;
        }

        return result;
    }

    public static final String extractIntegrationMessageLinkLabel(Message receiver) {
        Map typeAttributes = receiver != null ? receiver.getTypeAttributes() : null;
        String result;
        if(typeAttributes != null){
            result = (String)typeAttributes.get("label");
        }else {
            result = null;
        }

        return result;
    }

    public static final String extractIntegrationMessageLinkUrl(Message receiver) {
        Map typeAttributes = receiver != null ? receiver.getTypeAttributes() : null;
        String result;
        if(typeAttributes != null){
            // The URL comes from "link" and its label from "label"; they are read independently,
            // so either can be null while the other is set.
            result = (String)typeAttributes.get("link");
        }else {
            result = null;
        }

        return result;
    }

    public static final String extractIntegrationMessageSubText(Message receiver) {
        Map typeAttributes = receiver != null ? receiver.getTypeAttributes() : null;
        String result;
        if(typeAttributes != null){
            result = (String)typeAttributes.get("subText");
        }else {
            result = null;
        }

        return result;
    }

    public static final String extractIntegrationMessageText(Message receiver) {
        Map typeAttributes = receiver != null ? receiver.getTypeAttributes() : null;
        String result;
        if(typeAttributes != null){
            result = (String)typeAttributes.get("text");
        }else {
            result = null;
        }

        return result;
    }
}
