/*
 * Keeps a Glide RequestManager and a MessagingImageResourceProvider as an immutable, non-null
 * pair, with equals, hashCode and toString derived from those two fields.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import com.bumptech.glide.RequestManager;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

final class AutoValue_TextRendererFactory extends TextRendererFactory {

    private final RequestManager glideRequestManager;
    private final MessagingImageResourceProvider messagingImageResourceProvider;

    AutoValue_TextRendererFactory(
            RequestManager glideRequestManager,
            MessagingImageResourceProvider messagingImageResourceProvider) {
        // Null arguments fail fast in parameter order, which is what lets equals and hashCode call
        // methods on both fields without guards.
        if (glideRequestManager == null) {
            throw new NullPointerException("Null glideRequestManager");
        }
        this.glideRequestManager = glideRequestManager;
        if (messagingImageResourceProvider == null) {
            throw new NullPointerException("Null messagingImageResourceProvider");
        }
        this.messagingImageResourceProvider = messagingImageResourceProvider;
    }

    @Override
    RequestManager getGlideRequestManager() {
        return glideRequestManager;
    }

    @Override
    MessagingImageResourceProvider getMessagingImageResourceProvider() {
        return messagingImageResourceProvider;
    }

    @Override
    public String toString() {
        // Shows both fields by name in declaration order, each through its own toString.
        return "TextRendererFactory{"
                + "glideRequestManager=" + glideRequestManager + ", "
                + "messagingImageResourceProvider=" + messagingImageResourceProvider
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any TextRendererFactory through its getters, and both fields must be
        // equal.
        if (o instanceof TextRendererFactory) {
            TextRendererFactory that = (TextRendererFactory) o;
            return (this.glideRequestManager.equals(that.getGlideRequestManager()))
                    && (this.messagingImageResourceProvider.equals(that.getMessagingImageResourceProvider()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is (1000003 ^ glideHash) * 1000003 ^ providerHash in wrapping int arithmetic.
        // If both field hashes are 0, the result is -721379959.
        int h = 1;
        h *= 1000003;
        h ^= this.glideRequestManager.hashCode();
        h *= 1000003;
        h ^= this.messagingImageResourceProvider.hashCode();
        return h;
    }

}
