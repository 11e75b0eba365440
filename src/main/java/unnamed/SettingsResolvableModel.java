/*
 * Value wrapper around a PendingIntent; equality, the hash and the string form all come from it.
 */
package unnamed;

import android.app.PendingIntent;

public final class SettingsResolvableModel implements SettingsModel {
    public final PendingIntent pendingIntent;

    public SettingsResolvableModel(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final int hashCode() {
        return this.pendingIntent.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsResolvableModel)) {
            return false;
        }
        SettingsResolvableModel model = (SettingsResolvableModel) obj;
        // Equality follows PendingIntent.equals, which holds when both intents represent the same
        // operation from the same package.
        return this.pendingIntent.equals(model.pendingIntent);
    }

    @Override
    public final String toString() {
        // The string form labels the field resolution rather than pendingIntent.
        return "SettingsResolvableModel(resolution=" + this.pendingIntent + ")";
    }
}
