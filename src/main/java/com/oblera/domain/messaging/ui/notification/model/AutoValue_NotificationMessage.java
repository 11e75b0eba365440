/*
 * Makes NotificationMessage values Parcelable by writing its ten properties to a Parcel in one
 * fixed order and reading them back in that order through CREATOR. String properties use a marker
 * int, either 0 followed by the string or 1 alone for null. Ints go in unmarked, and the boolean
 * is written as 1 or 0.
 */
package com.oblera.domain.messaging.ui.notification.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * See documentation of the {@link NotificationMessage NotificationMessage} class.
 */
final class AutoValue_NotificationMessage extends $AutoValue_NotificationMessage {


    /**
     * Forwards all ten values unchanged to the superclass, including the messageDirection int that
     * sits between adSubject and hasAttachments.
     */
    AutoValue_NotificationMessage(
        String message,
        String fromUserName,
        String toUserId,
        String messageId,
        String conversationId,
        String adSubject,
        int messageDirection,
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
            messageDirection,
            hasAttachments,
            numberOfAttachments,
            notificationId);
    }

    public static final Parcelable.Creator<AutoValue_NotificationMessage> CREATOR
        = new Parcelable.Creator<AutoValue_NotificationMessage>() {
        // Arguments are evaluated left to right, so each readInt and readString consumes the next
        // value in exactly the sequence writeToParcel produced; moving one argument shifts every
        // later read.
        @Override
        public AutoValue_NotificationMessage createFromParcel(Parcel in) {
            return new AutoValue_NotificationMessage(
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt(),
                in.readInt() == 1,
                in.readInt(),
                in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_NotificationMessage[] newArray(int size) {
            return new AutoValue_NotificationMessage[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

        // The direction is the seventh value and the only unmarked int among the first seven, and
        // createFromParcel reads it with a bare readInt at the same position. For example, after
        // adSubject, a message with attachments and three of them writes the direction, then 1,
        // then 3, then the notification id marker.
        dest.writeInt(getDirection());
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
