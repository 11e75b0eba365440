/*
 * Turns the flat string map of a remote message into an immutable notification model. fromData
 * reads the reserved keys into dedicated fields and passes the whole map to withData, which keeps
 * only the remaining entries as extra data. Builder.build rejects the message unless the
 * notification, service and request ids are non-empty, fills defaults for the empty optional
 * fields and normalizes the site name. equals and hashCode cover all eleven fields in the same
 * order, so two notifications parsed from equal maps compare equal.
 */
package com.oblera.knocker.android.model;

import com.oblera.knocker.android.exceptions.NonValidNotificationException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class KnockerNotification {

    /**
     * Reserved map keys; every key except the content key starts with '&', and withData removes
     * each of them from the extra data.
     */
    private static final String NOTIFICATION_EVENT_ID = "&event_id";
    private static final String NOTIFICATION_ID = "&notification_id";
    private static final String NOTIFICATION_REQUEST_ID = "&notification_request_id";
    private static final String NOTIFICATION_SERVICE_ID = "&notification_service_id";
    private static final String NOTIFICATION_USER_ID = "&notification_user_id";
    private static final String NOTIFICATION_CONTENT_ID = "&notification_content_id";
    private static final String NOTIFICATION_CONTENT_TYPE = "&notification_content_type";
    private static final String NOTIFICATION_PRODUCT = "&notification_product";
    private static final String NOTIFICATION_SITE_NAME = "&notification_site_name";
    private static final String NOTIFICATION_CONTENT = "content";

    private final String notificationId;

    private final String userId;

    private final String serviceId;

    private final String requestId;

    private final String eventId;

    private final String siteName;

    private final String contentType;

    private final String contentId;

    private final String content;

    private final String product;

    private final Map<String, String> data;

    /**
     * The three required ids go to the Builder constructor, so a map that lacks any of them makes
     * build throw NonValidNotificationException. A null map throws NullPointerException on the
     * first get.
     */
    public static KnockerNotification fromData(Map<String, String> remoteMessage) {
        return new Builder(
                remoteMessage.get(NOTIFICATION_ID),
                remoteMessage.get(NOTIFICATION_SERVICE_ID),
                remoteMessage.get(NOTIFICATION_REQUEST_ID))
                .withUserId(remoteMessage.get(NOTIFICATION_USER_ID))
                .withEventId(remoteMessage.get(NOTIFICATION_EVENT_ID))
                .withSiteName(remoteMessage.get(NOTIFICATION_SITE_NAME))
                .withContentType(remoteMessage.get(NOTIFICATION_CONTENT_TYPE))
                .withContentId(remoteMessage.get(NOTIFICATION_CONTENT_ID))
                .withContent(remoteMessage.get(NOTIFICATION_CONTENT))
                .withProduct(remoteMessage.get(NOTIFICATION_PRODUCT))
                .withData(remoteMessage)
                .build();
    }

    /**
     * Null and "" are both treated as empty, so a key that is absent and a key whose value is
     * blank lead to the same default.
     */
    private static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KnockerNotification that = (KnockerNotification) o;

        if (notificationId != null ? !notificationId.equals(that.notificationId) : that.notificationId != null)
            return false;
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;
        if (serviceId != null ? !serviceId.equals(that.serviceId) : that.serviceId != null)
            return false;
        if (requestId != null ? !requestId.equals(that.requestId) : that.requestId != null)
            return false;
        if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null) return false;
        if (siteName != null ? !siteName.equals(that.siteName) : that.siteName != null)
            return false;
        if (contentType != null ? !contentType.equals(that.contentType) : that.contentType != null)
            return false;
        if (contentId != null ? !contentId.equals(that.contentId) : that.contentId != null)
            return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        if (product != null ? !product.equals(that.product) : that.product != null) return false;
        // The data maps are compared entry by entry through Map.equals, so the map implementation
        // does not matter.
        return data != null ? data.equals(that.data) : that.data == null;

    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * The map is either the unmodifiable copy made in withData or Collections.emptyMap, so callers
     * cannot modify it.
     */
    public Map<String, String> getData() {
        return data;
    }

    public String getEventId() {
        return eventId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getProduct() {
        return product;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Folds the same fields in the same order as equals, with 31 as the multiplier and 0 for null,
     * which keeps equal objects at equal hashes.
     */
    @Override
    public int hashCode() {
        int result = notificationId != null ? notificationId.hashCode() : 0;
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (serviceId != null ? serviceId.hashCode() : 0);
        result = 31 * result + (requestId != null ? requestId.hashCode() : 0);
        result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
        result = 31 * result + (siteName != null ? siteName.hashCode() : 0);
        result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
        result = 31 * result + (contentId != null ? contentId.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    /**
     * The constructor is private and is only called from build after the defaults are filled, so
     * userId and content are the only fields that can be null.
     */
    private KnockerNotification(Builder builder) {
        this.notificationId = builder.notificationId;
        this.userId = builder.userId;
        this.serviceId = builder.serviceId;
        this.requestId = builder.requestId;
        this.eventId = builder.eventId;
        this.siteName = builder.siteName;
        this.contentType = builder.contentType;
        this.contentId = builder.contentId;
        this.content = builder.content;
        this.product = builder.product;
        this.data = builder.data;
    }

    /**
     * The three required ids are fixed in the constructor, and each optional field is set through
     * a chained with-method.
     */
    public static class Builder {

        private String content;
        private String contentId;
        private String contentType;
        private Map<String, String> data;
        private String eventId;
        private String product;
        private String siteName;
        private String userId;
        private final String notificationId;
        private final String serviceId;
        private final String requestId;

        /**
         * The constructor does no validation; the ids are checked only in build.
         */
        public Builder(String notificationId, String serviceId, String requestId) {
            this.notificationId = notificationId;
            this.serviceId = serviceId;
            this.requestId = requestId;
        }

        public KnockerNotification build() {
            // The required-id check runs first, so an invalid message fails before any default is
            // applied.
            if (isEmpty(notificationId) || isEmpty(serviceId) || isEmpty(requestId)) {
                throw new NonValidNotificationException();
            }
            if (isEmpty(eventId)) {
                eventId = "";
            }
            // build writes the normalized values back into the builder's own fields; because the
            // normalized site name contains only allowed characters, a second build call yields
            // the same result.
            if (isEmpty(siteName)) {
                siteName = "nosite";
            } else {
                // Normalize the site name to lowercase letters, digits, dashes and dots
                siteName = siteName.toLowerCase(Locale.ENGLISH).replaceAll("[^a-z0-9-.]", ".");
            }
            if (isEmpty(contentType)) {
                contentType = "content";
            }
            if (isEmpty(contentId)) {
                contentId = "noid";
            }
            if (isEmpty(product)) {
                product = "knocker";
            }
            // data is still null here only when withData was never called, as with a manually
            // built notification.
            if (data == null) {
                data = Collections.emptyMap();
            }
            return new KnockerNotification(this);
        }

        public Builder withContent(String content) {
            this.content = content;
            return this;
        }

        public Builder withContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder withContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        /**
         * withData copies the map, so later changes to the caller's map do not reach the
         * notification, and a null map throws NullPointerException in the HashMap constructor. For
         * example, {"&notification_id":"n1","content":"hi","promo":"x"} leaves only {"promo":"x"},
         * and removing a key that is absent does nothing.
         */
        public Builder withData(Map<String, String> map) {
            // Keep only the entries that are not mapped to dedicated fields
            Map<String, String> extraData = new HashMap<>(map);
            extraData.remove(NOTIFICATION_ID);
            extraData.remove(NOTIFICATION_USER_ID);
            extraData.remove(NOTIFICATION_SERVICE_ID);
            extraData.remove(NOTIFICATION_REQUEST_ID);
            extraData.remove(NOTIFICATION_EVENT_ID);
            extraData.remove(NOTIFICATION_SITE_NAME);
            extraData.remove(NOTIFICATION_CONTENT_TYPE);
            extraData.remove(NOTIFICATION_CONTENT_ID);
            extraData.remove(NOTIFICATION_CONTENT);
            extraData.remove(NOTIFICATION_PRODUCT);
            data = Collections.unmodifiableMap(extraData);
            return this;
        }

        public Builder withEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder withProduct(String product) {
            this.product = product;
            return this;
        }

        public Builder withSiteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
