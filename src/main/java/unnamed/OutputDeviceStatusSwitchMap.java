/*
 * Switch table that maps OutputDeviceStatus ordinals to case numbers; NOT_DETECTED maps to 1 and
 * every other ordinal stays 0.
 */
package unnamed;

import com.iab.omid.library.microsoft.adsession.OutputDeviceStatus;

public abstract class OutputDeviceStatusSwitchMap {
    public static final int[] $SwitchMap$com$iab$omid$library$microsoft$adsession$OutputDeviceStatus = new int[OutputDeviceStatus.values().length];

    static {
        // NoSuchFieldError is ignored so the table still loads if that constant is absent at run
        // time.
        try {
            $SwitchMap$com$iab$omid$library$microsoft$adsession$OutputDeviceStatus[OutputDeviceStatus.NOT_DETECTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
