/*
 * Immutable holder of a notification id, a Notification and a foreground service type, with
 * equality, hashing and a text form over all three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo
{
    public final int mForegroundServiceType;
    public final Notification mNotification;
    public final int mNotificationId;

    public ForegroundInfo(final int mNotificationId, final Notification mNotification, final int mForegroundServiceType) {
        this.mNotificationId = mNotificationId;
        this.mNotification = mNotification;
        this.mForegroundServiceType = mForegroundServiceType;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Requires exactly the same class, not just instanceof.
            if (ForegroundInfo.class == o.getClass()) {
                final ForegroundInfo foregroundInfo = (ForegroundInfo)o;
                // The ints are compared first. A null mNotification throws NullPointerException
                // here and in hashCode, since the constructor accepts null.
                return this.mNotificationId == foregroundInfo.mNotificationId && this.mForegroundServiceType == foregroundInfo.mForegroundServiceType && this.mNotification.equals((Object)foregroundInfo.mNotification);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: id 1, type 2 and notification hash h give h + (1*31+2)*31 = h + 1023.
        return this.mNotification.hashCode() + (this.mNotificationId * 31 + this.mForegroundServiceType) * 31;
    }

    @Override
    public final String toString() {
        // Output looks like ForegroundInfo{mNotificationId=1, mForegroundServiceType=2,
        // mNotification=...}.
        final StringBuilder sb = new StringBuilder("ForegroundInfo{mNotificationId=");
        sb.append(this.mNotificationId);
        sb.append(", mForegroundServiceType=");
        sb.append(this.mForegroundServiceType);
        sb.append(", mNotification=");
        sb.append((Object)this.mNotification);
        sb.append('}');
        return sb.toString();
    }
}
