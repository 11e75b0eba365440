/*
 * Builds a lookup from each close-position enum constant's ordinal to a fixed case number from 1
 * to 7, for switch statements over that enum. The array is sized to the number of constants the
 * enum has at run time. Slots for constants not listed here stay 0, so they match no numbered
 * case.
 */
package unnamed;

import com.appnexus.opensdk.MRAIDImplementation$CUSTOM_CLOSE_POSITION;

public abstract class MraidClosePositionMap {
    // maps close position ordinals to switch case numbers
    public static final int[] $SwitchMap$com$appnexus$opensdk$MRAIDImplementation$CUSTOM_CLOSE_POSITION = new int[MRAIDImplementation$CUSTOM_CLOSE_POSITION.values().length];

    static {
        // Each assignment has its own guard: a constant missing from the enum at run time raises
        // NoSuchFieldError, which is caught and ignored. The remaining mappings are still filled
        // in.
        try {
            $SwitchMap$com$appnexus$opensdk$MRAIDImplementation$CUSTOM_CLOSE_POSITION[MRAIDImplementation$CUSTOM_CLOSE_POSITION.bottom_center.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$MRAIDImplementation$CUSTOM_CLOSE_POSITION[MRAIDImplementation$CUSTOM_CLOSE_POSITION.bottom_left.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$MRAIDImplementation$CUSTOM_CLOSE_POSITION[MRAIDImplementation$CUSTOM_CLOSE_POSITION.bottom_right.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$MRAIDImplementation$CUSTOM_CLOSE_POSITION[MRAIDImplementation$CUSTOM_CLOSE_POSITION.center.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$MRAIDImplementation$CUSTOM_CLOSE_POSITION[MRAIDImplementation$CUSTOM_CLOSE_POSITION.top_center.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$MRAIDImplementation$CUSTOM_CLOSE_POSITION[MRAIDImplementation$CUSTOM_CLOSE_POSITION.top_left.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$MRAIDImplementation$CUSTOM_CLOSE_POSITION[MRAIDImplementation$CUSTOM_CLOSE_POSITION.top_right.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
