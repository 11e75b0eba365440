package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Iterator;

/** Builder class for Notification Action objects. */
public final class ActionBuilder {

    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public boolean allowGeneratedReplies;
    public ArrayList remoteInputs;
    public int semanticAction;
    public boolean showsUserInterface;
    public boolean contextual;
    public int contextualType;
    public int priority;
    public boolean authenticationRequired;

    /**
     * Construct a new builder for {@link NotificationAction} object.
     *
     * @param icon resource icon to show for the action.
     * @param title the title of the action.
     * @param intent the {@link PendingIntent} to fire when users trigger this action.
     */
    public ActionBuilder(int icon, CharSequence title, PendingIntent intent) {
        // An icon id of 0 means no icon. A resource icon is created with a null resource set and
        // an empty package name.
        this(icon != 0
                        ? IconCompat.createWithResource(null, "", icon)
                        : null,
                title, intent, new Bundle());
    }

    /**
     * Construct a new builder for {@link NotificationAction} object.
     *
     * @param icon {@link IconCompat} to show for the action.
     * @param title the title of the action.
     * @param intent the {@link PendingIntent} to fire when users trigger this action.
     */
    public ActionBuilder(IconCompat icon, CharSequence title, PendingIntent intent) {
        this(icon, title, intent, new Bundle());
    }

    public ActionBuilder(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras) {
        showsUserInterface = true;
        this.icon = icon;
        // The title is passed through a length limit, so very long titles are shortened.
        this.title = CharSequenceUtils.limitLength(title);
        this.actionIntent = intent;
        this.extras = extras;
        this.remoteInputs = null;
        this.allowGeneratedReplies = true;
        this.priority = 0;
        this.showsUserInterface = true;
        this.contextual = false;
        this.authenticationRequired = false;
    }

    /** Combine all of the options that have been set and return a new {@link NotificationAction} object. */
    public final NotificationAction build() {
        // A contextual action without an intent fails at build time rather than when it is shown.
        if (this.contextual && this.actionIntent == null) {
            ThrowHelper.throwNullPointer("Contextual Actions must contain a valid PendingIntent");
            return null;
        }
        ArrayList quickRemoteInputs = new ArrayList();
        ArrayList regularRemoteInputs = new ArrayList();
        ArrayList<ContextualAction> arrayList = this.remoteInputs;
        if (arrayList != null) {
            Iterator<ContextualAction> it = arrayList.iterator();
            while (it.hasNext()) {
                ContextualAction next = it.next();
                // An input counts as a quick input only if it takes no free-form text, has no
                // choices, and accepts at least one data type; every other input goes to the
                // regular list.
                if (!next.allowFreeFormInput) {
                    CharSequence[] charSequenceArr = next.choices;
                    if ((charSequenceArr == null || charSequenceArr.length == 0)
                            && !next.allowedDataTypes.isEmpty()) {
                        quickRemoteInputs.add(next);
                        continue;
                    }
                }
                regularRemoteInputs.add(next);
            }
        }
        // Quick inputs are collected into an array here, but only the regular inputs are passed to
        // the action below.
        ContextualAction[] quickRmeoteInputs = quickRemoteInputs.isEmpty()
                ? null
                : (ContextualAction[])
                        quickRemoteInputs.toArray(new ContextualAction[quickRemoteInputs.size()]);
        // An empty list becomes null rather than an empty array.
        ContextualAction[] regularRemoteInputsArray = regularRemoteInputs.isEmpty()
                ? null
                : (ContextualAction[])
                        regularRemoteInputs.toArray(new ContextualAction[regularRemoteInputs.size()]);
        return new NotificationAction(
                this.icon,
                this.title,
                this.actionIntent,
                this.extras,
                regularRemoteInputsArray,
                this.allowGeneratedReplies,
                this.priority,
                this.showsUserInterface,
                this.contextual,
                this.semanticAction,
                this.contextualType,
                this.authenticationRequired);
    }
}
