/*
 * Static helpers for Notification.MessagingStyle: casting a Person to Parcelable, building a
 * Message from text, timestamp and sender, and merging a Bundle into a message's extras.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class MessagingStyleHelper {
    public static Parcelable toParcelable(Person person) {
        return (Parcelable) person;
    }

    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }

    public static void addExtras(Notification.MessagingStyle.Message message, Bundle extras) {
        // putAll overwrites any existing extras with the same keys.
        message.getExtras().putAll(extras);
    }
}
