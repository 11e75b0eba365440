/*
 * Stores the eight inputs a LocationRendererFactory needs as one immutable value. They are a map
 * view Bundle, a Glide RequestManager, an image resource provider, a location message validator, a
 * LatLngUtil, a UriProviderWrapper, a BitmapExtractor and a DeleteMessage use case. Seven of them
 * are required and checked in the constructor, while the Bundle alone may be null. Equality,
 * hashing and the string form cover all eight, with explicit null handling only for the Bundle.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import android.os.Bundle;

import com.bumptech.glide.RequestManager;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;
import com.oblera.domain.messaging.ui.location.LocationMessageValidator;
import com.oblera.domain.messaging.ui.utils.BitmapExtractor;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.UriProviderWrapper;
import com.oblera.domain.messaging.usecases.DeleteMessage;

final class AutoValue_LocationRendererFactory extends LocationRendererFactory {

    /**
     * This is the one optional field: it may be null, unlike every other field here.
     */
    private final Bundle getMapViewBundle;
    private final RequestManager getGlideRequestManager;
    private final MessagingImageResourceProvider getMessagingImageResourceProvider;
    private final LocationMessageValidator getLocationMessageValidator;
    private final LatLngUtil getLatLngUtil;
    private final UriProviderWrapper getUriProviderWrapper;
    private final BitmapExtractor getBitmapExtractor;
    private final DeleteMessage deleteMessage;

    AutoValue_LocationRendererFactory(
            Bundle getMapViewBundle,
            RequestManager getGlideRequestManager,
            MessagingImageResourceProvider getMessagingImageResourceProvider,
            LocationMessageValidator getLocationMessageValidator,
            LatLngUtil getLatLngUtil,
            UriProviderWrapper getUriProviderWrapper,
            BitmapExtractor getBitmapExtractor,
            DeleteMessage deleteMessage) {
        // Stored without a check, unlike the seven arguments that follow.
        this.getMapViewBundle = getMapViewBundle;
        // The remaining arguments are checked in order. The first null one aborts construction
        // with a message naming it, before any later argument is examined.
        if (getGlideRequestManager == null) {
            throw new NullPointerException("Null getGlideRequestManager");
        }
        this.getGlideRequestManager = getGlideRequestManager;
        if (getMessagingImageResourceProvider == null) {
            throw new NullPointerException("Null getMessagingImageResourceProvider");
        }
        this.getMessagingImageResourceProvider = getMessagingImageResourceProvider;
        if (getLocationMessageValidator == null) {
            throw new NullPointerException("Null getLocationMessageValidator");
        }
        this.getLocationMessageValidator = getLocationMessageValidator;
        if (getLatLngUtil == null) {
            throw new NullPointerException("Null getLatLngUtil");
        }
        this.getLatLngUtil = getLatLngUtil;
        if (getUriProviderWrapper == null) {
            throw new NullPointerException("Null getUriProviderWrapper");
        }
        this.getUriProviderWrapper = getUriProviderWrapper;
        if (getBitmapExtractor == null) {
            throw new NullPointerException("Null getBitmapExtractor");
        }
        this.getBitmapExtractor = getBitmapExtractor;
        if (deleteMessage == null) {
            throw new NullPointerException("Null deleteMessage");
        }
        this.deleteMessage = deleteMessage;
    }

    /**
     * May return null, so callers must handle an absent Bundle.
     */
    @Override
    Bundle getMapViewBundle() {
        return getMapViewBundle;
    }

    @Override
    RequestManager getGlideRequestManager() {
        return getGlideRequestManager;
    }

    @Override
    MessagingImageResourceProvider getMessagingImageResourceProvider() {
        return getMessagingImageResourceProvider;
    }

    @Override
    LocationMessageValidator getLocationMessageValidator() {
        return getLocationMessageValidator;
    }

    @Override
    LatLngUtil getLatLngUtil() {
        return getLatLngUtil;
    }

    @Override
    UriProviderWrapper getUriProviderWrapper() {
        return getUriProviderWrapper;
    }

    @Override
    BitmapExtractor getBitmapExtractor() {
        return getBitmapExtractor;
    }

    @Override
    DeleteMessage deleteMessage() {
        return deleteMessage;
    }

    @Override
    public String toString() {
        // A null Bundle prints as getMapViewBundle=null, and every other field prints through its
        // own toString.
        return "LocationRendererFactory{"
                + "getMapViewBundle=" + getMapViewBundle + ", "
                + "getGlideRequestManager=" + getGlideRequestManager + ", "
                + "getMessagingImageResourceProvider=" + getMessagingImageResourceProvider + ", "
                + "getLocationMessageValidator=" + getLocationMessageValidator + ", "
                + "getLatLngUtil=" + getLatLngUtil + ", "
                + "getUriProviderWrapper=" + getUriProviderWrapper + ", "
                + "getBitmapExtractor=" + getBitmapExtractor + ", "
                + "deleteMessage=" + deleteMessage
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any LocationRendererFactory. The Bundle is compared null-safely, so two null
        // Bundles count as equal. The other seven fields use equals directly because the
        // constructor ruled out null.
        if (o instanceof LocationRendererFactory) {
            LocationRendererFactory that = (LocationRendererFactory) o;
            return (this.getMapViewBundle == null ? that.getMapViewBundle() == null : this.getMapViewBundle.equals(that.getMapViewBundle()))
                    && (this.getGlideRequestManager.equals(that.getGlideRequestManager()))
                    && (this.getMessagingImageResourceProvider.equals(that.getMessagingImageResourceProvider()))
                    && (this.getLocationMessageValidator.equals(that.getLocationMessageValidator()))
                    && (this.getLatLngUtil.equals(that.getLatLngUtil()))
                    && (this.getUriProviderWrapper.equals(that.getUriProviderWrapper()))
                    && (this.getBitmapExtractor.equals(that.getBitmapExtractor()))
                    && (this.deleteMessage.equals(that.deleteMessage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null Bundle contributes 0, so the first round yields just 1000003. Each later field
        // multiplies by 1000003 and XORs in its hash, wrapping in int, so the field order fixes
        // the result.
        int h = 1;
        h *= 1000003;
        h ^= (this.getMapViewBundle == null) ? 0 : this.getMapViewBundle.hashCode();
        h *= 1000003;
        h ^= this.getGlideRequestManager.hashCode();
        h *= 1000003;
        h ^= this.getMessagingImageResourceProvider.hashCode();
        h *= 1000003;
        h ^= this.getLocationMessageValidator.hashCode();
        h *= 1000003;
        h ^= this.getLatLngUtil.hashCode();
        h *= 1000003;
        h ^= this.getUriProviderWrapper.hashCode();
        h *= 1000003;
        h ^= this.getBitmapExtractor.hashCode();
        h *= 1000003;
        h ^= this.deleteMessage.hashCode();
        return h;
    }

}
