/*
 * Maps each SharedSessionRepositoryImpl.NotificationType ordinal to a switch case number: GENERAL
 * to 1 and FALLBACK to 2, with any other ordinal left at 0.
 */
package unnamed;

import com.google.firebase.sessions.SharedSessionRepositoryImpl;

public abstract class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$com$google$firebase$sessions$SharedSessionRepositoryImpl$NotificationType;

    static {
        int[] iArr = new int[SharedSessionRepositoryImpl.NotificationType.values().length];
        // The table is sized from values() at class load; each entry is filled in its own try, so
        // a NoSuchFieldError leaves only that slot at 0.
        try {
            iArr[SharedSessionRepositoryImpl.NotificationType.GENERAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SharedSessionRepositoryImpl.NotificationType.FALLBACK.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$google$firebase$sessions$SharedSessionRepositoryImpl$NotificationType = iArr;
    }
}
