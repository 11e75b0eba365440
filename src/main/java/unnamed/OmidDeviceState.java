/*
 * Holds one static output device status that starts as UNKNOWN; it is not final, so other code can
 * reassign it.
 */
package unnamed;

import com.iab.omid.library.microsoft.adsession.OutputDeviceStatus;

public abstract class OmidDeviceState {
    public static OutputDeviceStatus outputDeviceStatus = OutputDeviceStatus.UNKNOWN;

    public OmidDeviceState() {
    }
}
