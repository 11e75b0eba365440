/*
 * Makes MessagingNotification values Parcelable: writeToParcel flattens the nine properties into a
 * Parcel in a fixed order, and CREATOR rebuilds an instance by reading them back in that same
 * order. Each String is written with a presence marker, either 0 followed by the string or 1 alone
 * for null, so nulls survive the round trip.
 */
package com.oblera.domain.messaging.ui.notification.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * See the documentation of {@link MessagingNotification MessagingNotification} class.
 */
final class AutoValue_MessagingNotification extends $AutoValue_MessagingNotification {

    /**
     * Passes all nine values to the superclass unchanged; CREATOR calls it with values read from a
     * Parcel.
     */
    AutoValue_MessagingNotification(
        String message,
        String fromUserName,
        String toUserId,
        String messageId,
        String conversationId,
        String adSubject,
        boolean hasAttachments,
        int numberOfAttachments,
        String notificationId) {
        super(
            message,
            fromUserName,
            toUserId,
            messageId,
            conversationId,
            adSubject,
            hasAttachments,
            numberOfAttachments,
            notificationId);
    }


    /**
     * Android looks up this public static field named CREATOR to unparcel the type. The inline
     * readInt calls depend on Java evaluating constructor arguments left to right, which keeps the
     * reads in write order.
     */
    public static final Parcelable.Creator<AutoValue_MessagingNotification> CREATOR
        = new Parcelable.Creator<AutoValue_MessagingNotification>() {
        @Override
        public AutoValue_MessagingNotification createFromParcel(Parcel in) {
            return new AutoValue_MessagingNotification(
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 1,
                in.readInt(),
                in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_MessagingNotification[] newArray(int size) {
            return new AutoValue_MessagingNotification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: message "hi" with a null fromUserName writes 0, "hi", 1. Reading sees 0 and
        // reads "hi", then sees 1, reads no string and yields null. Any new field must go at the
        // same position here and in createFromParcel.
        if (getMessage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getMessage());
        }

        if (getFromUserName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getFromUserName());
        }

        if (getToUserId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getToUserId());
        }

        if (getMessageId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getMessageId());
        }

        if (getConversationId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getConversationId());
        }

        if (getAdSubject() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getAdSubject());
        }

        // The boolean is stored as 1 or 0 and read back as readInt() == 1; numberOfAttachments
        // goes in as a plain int with no marker.
        dest.writeInt(getHasAttachments() ? 1 : 0);
        dest.writeInt(getNumberOfAttachments());

        if (getNotificationId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getNotificationId());
        }
    }
}
