/*
 * Turns notification dismiss, read and receive callbacks into JSON events and sends them through a
 * PulseTracker. Each event gets a type (Engagement or View), an action and intent for engagements,
 * an account object, and a notification object built from the notification's site name and ids in
 * sdrn:<site>:<kind>:<id> form. Dismiss and read events pass through the engagement schema
 * transform, and receive events pass through the view schema transform.
 */
package com.oblera.knocker.android;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.oblera.knocker.android.model.KnockerNotification;
import com.oblera.knocker.android.tracking.KnockerEventTracker;
import com.oblera.pulse.tracker.GenericTrackerEventProperties;
import com.oblera.pulse.tracker.PulseTracker;
import com.oblera.pulse.tracker.PulseTrackerFactory;
import com.oblera.pulse.tracker.Transform;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.util.Locale;
import java.util.Map;

public class SPTKnockerEventTracker implements KnockerEventTracker {

    private static final String KEY_ID = "@id";
    private static final String KEY_TYPE = "@type";
    private static final String KEY_CHANNEL = "channel";
    private static final String KEY_SUB_CHANNEL = "subChannel";
    private static final String KEY_OBJECT = "object";
    private static final String KEY_REQUEST_ID = "requestId";
    private static final String KEY_NAME = "name";
    private static final String KEY_ACTION = "action";
    private static final String KEY_INTENT = "intent";
    private static final String KEY_ACCOUNT = "account";

    private static final String TAG = SPTKnockerEventTracker.class.getSimpleName();

    /**
     * Created once per tracker and reused for every event of their kind.
     */
    private final Transform engagementSchemaTransform = SchemaPropertyTransformer.createEngagementSchema();
    private final Transform viewSchemaTransform = SchemaPropertyTransformer.createTrackingSchema();
    public PulseTracker pulseTracker;

    public SPTKnockerEventTracker(PulseEnvironment environment) {
        Log.i(TAG, "Initializing Knocker Event Tracker for Pulse");
        // Built once here and shared by all three callbacks.
        pulseTracker = PulseTrackerFactory.create(environment).update(new GenericTrackerEventProperties());
    }

    private void addCommonProperties(KnockerNotification notification, JsonObject json) {
        json.add(KEY_ACCOUNT, getAccount(notification));
        json.add(KEY_OBJECT, getObject(notification));
    }

    private JsonObject getAccount(KnockerNotification notification) {
        JsonObject account = new JsonObject();
        account.addProperty(KEY_TYPE, "Account");
        // Example: site name "news" and user id "42" give "sdrn:news:user:42"; String.format
        // writes a null part as the text "null".
        account.addProperty("id", String.format("sdrn:%s:user:%s", notification.getSiteName(), notification.getUserId()));
        return account;
    }

    private String getContentId(KnockerNotification notification) {
        String contentId = notification.getContentId();
        // Falls back in order: the notification's content id if non-empty, else the data map's
        // lastMessageUri, else the request id. Example: an empty content id and no lastMessageUri
        // key yield the request id; a lastMessageUri key with an empty value also yields the
        // request id.
        if (!(contentId != null && contentId.length() != 0)) {
            Map<String, String> data = notification.getData();
            contentId = getOrDefault(data, "lastMessageUri", "");
            if (contentId.isEmpty()) {
                contentId = notification.getRequestId();
            }
        }
        return contentId;
    }

    private String getContentType(KnockerNotification notification) {
        String contentType = notification.getContentType();
        StringBuilder contentTypeBuilder = new StringBuilder();
        // Capitalises only the first character and lowercases the rest, using Locale.ROOT so the
        // result does not depend on the device locale. Example: "ARTICLE" gives "Article", "v"
        // gives "V", and null or empty gives "Content".
        if (contentType != null && contentType.length() != 0) {
            String firstLetter = contentType.substring(0, 1);
            contentTypeBuilder.append(firstLetter.toUpperCase(Locale.ROOT));
            if (contentType.length() > 1) {
                String rest = contentType.substring(1);
                contentTypeBuilder.append(rest.toLowerCase(Locale.ROOT));

            }
        } else {
            contentTypeBuilder.append("Content");
        }
        return contentTypeBuilder.toString();
    }

    private JsonObject getDismissed(KnockerNotification notification) {
        JsonObject dismissed = new JsonObject();
        dismissed.addProperty(KEY_TYPE, "Engagement");
        dismissed.addProperty(KEY_ACTION, "Swipe");
        dismissed.addProperty(KEY_INTENT, "Dismiss");

        addCommonProperties(notification, dismissed);
        return dismissed;
    }

    private JsonObject getObject(KnockerNotification notification) {
        // { "@id": "sdrn:site.example:notification:64a5c3a8-4185-40e0-9844-c69aa106af60", "@type": "NotificationContent", "channel": "Mobile", "subChannel": "Android", "name": "Notification body", "requestId": "sdrn:site.example:request:f8aa2652-1756-4c32-93a5-b0e402ed923d", "content": { "@id": "sdrn:site.example:content:d0a538aa-6a77-4aa3-afaa-b7a128bc719e", "@type": "ArticleContent" }

        JsonObject objectContent = new JsonObject();
        objectContent.addProperty(KEY_ID, String.format("sdrn:%s:notification:%s", notification.getSiteName(), notification.getNotificationId()));
        objectContent.addProperty(KEY_TYPE, "NotificationContent");
        objectContent.addProperty(KEY_CHANNEL, "Mobile");
        objectContent.addProperty(KEY_SUB_CHANNEL, "Android");
        // The notification body becomes the event name.
        objectContent.addProperty(KEY_NAME, notification.getContent());
        objectContent.addProperty(KEY_REQUEST_ID, String.format("sdrn:%s:request:%s", notification.getSiteName(), notification.getRequestId()));

        JsonObject contentObject = new JsonObject();
        // The nested content uses the derived content id and type from the helpers, not the raw
        // notification fields.
        contentObject.addProperty(KEY_ID, String.format("sdrn:%s:content:%s", notification.getSiteName(), getContentId(notification)));
        contentObject.addProperty(KEY_TYPE, getContentType(notification));

        objectContent.add("content", contentObject);

        return objectContent;
    }

    private static String getOrDefault(Map<String, String> data, final String key, String option) {
        // Returns the option only when the key is absent from the map.
        if (data.containsKey(key)) {
            return data.get(key);
        } else {
            return option;
        }
    }

    private JsonObject getRead(KnockerNotification notification) {
        JsonObject read = new JsonObject();
        read.addProperty(KEY_TYPE, "Engagement");
        read.addProperty(KEY_ACTION, "Click");
        read.addProperty(KEY_INTENT, "Open");

        addCommonProperties(notification, read);
        return read;
    }

    private JsonObject getReceived(KnockerNotification notification) {
        JsonObject read = new JsonObject();
        // A received event carries only the View type and the common properties, with no action or
        // intent.
        read.addProperty(KEY_TYPE, "View");

        addCommonProperties(notification, read);
        return read;
    }

    /**
     * Called when notification is dismissed by swiping out.
     *
     * @param context      context
     * @param notification notification that was dismissed
     */
    @Override
    public void onNotificationDismissed(Context context, KnockerNotification notification) {
        JsonObject data = getDismissed(notification);
        // Dismiss and read share the engagement schema; they differ only in action and intent
        // (Swipe/Dismiss versus Click/Open).
        pulseTracker.update(engagementSchemaTransform).track(data);
    }

    /**
     * Called when notification is opened
     *
     * @param context      context
     * @param notification notification that was read
     */
    @Override
    public void onNotificationRead(Context context, KnockerNotification notification) {
        JsonObject data = getRead(notification);
        pulseTracker.update(engagementSchemaTransform).track(data);
    }

    /**
     * Called when message is received
     *
     * @param context      context
     * @param notification received notification
     */
    @Override
    public void onNotificationReceived(Context context, KnockerNotification notification) {
        JsonObject data = getReceived(notification);
        // Receipt uses the view schema transform instead of the engagement one.
        pulseTracker.update(viewSchemaTransform).track(data);
    }

}
