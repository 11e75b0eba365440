/*
 * Holds several codes, a rank, a mutable handled flag and two pending intents, and picks one of
 * those intents according to the type of an update-options value.
 */
package unnamed;

import android.app.PendingIntent;

public final class NotificationActions {
    public boolean handled;
    public final int primaryCode;
    public final int secondaryCode;
    public final int statusCode;
    public final Integer optionalCode;
    public final int rank;
    public final PendingIntent intentForTypeOne;
    public final PendingIntent intentForTypeZero;

    public NotificationActions(int primaryCode, int secondaryCode, int statusCode, Integer optionalCode, int rank, long firstAmount, long secondAmount, PendingIntent intentForTypeOne, PendingIntent intentForTypeZero, PendingIntent unusedIntent, PendingIntent otherUnusedIntent) {
        // handled starts false and is the only field that can change after construction.
        this.handled = false;
        this.primaryCode = primaryCode;
        this.secondaryCode = secondaryCode;
        this.statusCode = statusCode;
        this.optionalCode = optionalCode;
        this.rank = rank;
        this.intentForTypeOne = intentForTypeOne;
        this.intentForTypeZero = intentForTypeZero;
    }

    /**
     * Type 0 gives intentForTypeZero, type 1 gives intentForTypeOne, and any other type gives
     * null. A type of 2, for example, returns null, so callers must be ready for no intent.
     */
    public final PendingIntent intentFor(AppUpdateOptions appUpdateOptions0) {
        int type = appUpdateOptions0.type;
        if(type != 0) {
            return type == 1 ? this.intentForTypeOne : null;
        }
        return this.intentForTypeZero;
    }
}
