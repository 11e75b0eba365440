/*
 * Static wrappers over platform notification messaging calls: creating a MessagingStyle for a
 * Person, setting its group-conversation flag, and reading a Person from a Bundle.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class MessagingStyles {
    public static Notification.MessagingStyle createMessagingStyle(Person person) {
        return new Notification.MessagingStyle(person);
    }

    /**
     * Returns null when the key is absent or holds a Parcelable that is not a Person; otherwise
     * converts the Person through PlatformApiHelper.fromPerson.
     */
    public static PersonInfo getPerson(Bundle bundle, String str) {
        Parcelable parcelable = bundle.getParcelable(str);
        if (parcelable instanceof Person) {
            return PlatformApiHelper.fromPerson((Person) parcelable);
        }
        return null;
    }

    public static Notification.MessagingStyle setGroupConversation(Notification.MessagingStyle messagingStyle, boolean isGroup) {
        return messagingStyle.setGroupConversation(isGroup);
    }
}
