/*
 * Holds everything about one notification action: icon, title, intent, extras, remote inputs and
 * behaviour flags. The constructor adds two derived values: it caches a resource id when the icon
 * is resource-based, and it limits the title through Builder.limitLength.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final PendingIntent actionIntent;
    public final boolean allowGeneratedReplies;
    public final boolean contextual;
    public final boolean dataOnlyRemoteInputs;
    public final Bundle extras;
    public final int flags;
    /**
     * icon and iconResId stay mutable while the other settings are final. iconResId keeps 0 when
     * there is no icon or it is not of type 2.
     */
    public IconCompat icon;
    public int iconResId;
    public final int priority;
    public final ContextualAction[] remoteInputs;
    public final int semanticAction;
    public final CharSequence title;
    public boolean showsUserInterface = true;

    public NotificationAction(IconCompat iconCompat, CharSequence title, PendingIntent pendingIntent, Bundle bundle, ContextualAction[] remoteInputs, boolean allowGeneratedReplies, int priority, boolean showsUserInterface, boolean contextual, int semanticAction, int flags, boolean dataOnlyRemoteInputs) {
        this.icon = iconCompat;
        if (iconCompat != null) {
            // A stored value of -1 makes the check fall back to IconCompatHelper.typeOf to get the
            // type.
            int type = iconCompat.a;
            // type 2 is a resource icon
            if ((type == -1 ? IconCompatHelper.typeOf(iconCompat.b) : type) == 2) {
                this.iconResId = iconCompat.d();
            }
        }
        this.title = Builder.limitLength(title);
        this.actionIntent = pendingIntent;
        // Null extras become a new empty Bundle, so extras is never null. A non-null bundle is
        // kept as the same instance.
        this.extras = bundle == null ? new Bundle() : bundle;
        this.remoteInputs = remoteInputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.priority = priority;
        // The constructor argument always replaces the field's default of true.
        this.showsUserInterface = showsUserInterface;
        this.contextual = contextual;
        this.semanticAction = semanticAction;
        this.flags = flags;
        this.dataOnlyRemoteInputs = dataOnlyRemoteInputs;
    }
}
