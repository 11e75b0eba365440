/*
 * Carries three dependencies as one immutable value: a ContentTypeProvider, a Glide RequestManager
 * and a MessagingImageResourceProvider. The constructor rejects null for each of them, and the
 * accessors hand back the stored references. equals, hashCode and toString are all derived from
 * the three fields in declaration order.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import com.bumptech.glide.RequestManager;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

final class AutoValue_ImageRendererFactory extends ImageRendererFactory {

    private final ContentTypeProvider contentTypeProvider;
    private final RequestManager glideRequestManager;
    private final MessagingImageResourceProvider messagingImageResourceProvider;

    AutoValue_ImageRendererFactory(
            ContentTypeProvider contentTypeProvider,
            RequestManager glideRequestManager,
            MessagingImageResourceProvider messagingImageResourceProvider) {
        // Checks run in parameter order, so when several arguments are null the message names the
        // first one, and no instance is returned.
        if (contentTypeProvider == null) {
            throw new NullPointerException("Null contentTypeProvider");
        }
        this.contentTypeProvider = contentTypeProvider;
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
    ContentTypeProvider getContentTypeProvider() {
        return contentTypeProvider;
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
        // Lists the fields in declaration order, each shown through its own toString.
        return "ImageRendererFactory{"
                + "contentTypeProvider=" + contentTypeProvider + ", "
                + "glideRequestManager=" + glideRequestManager + ", "
                + "messagingImageResourceProvider=" + messagingImageResourceProvider
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ImageRendererFactory through its getters, and the && chain stops at
        // the first field that differs.
        if (o instanceof ImageRendererFactory) {
            ImageRendererFactory that = (ImageRendererFactory) o;
            return (this.contentTypeProvider.equals(that.getContentTypeProvider()))
                    && (this.glideRequestManager.equals(that.getGlideRequestManager()))
                    && (this.messagingImageResourceProvider.equals(that.getMessagingImageResourceProvider()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field hash,
        // wrapping on int overflow, so reordering the fields changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.contentTypeProvider.hashCode();
        h *= 1000003;
        h ^= this.glideRequestManager.hashCode();
        h *= 1000003;
        h ^= this.messagingImageResourceProvider.hashCode();
        return h;
    }

}
