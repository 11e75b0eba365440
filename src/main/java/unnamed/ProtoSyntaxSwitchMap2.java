/*
 * Maps ProtoSyntax constants by ordinal to switch case numbers. PROTO3 gets 1 and every other
 * constant stays 0.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

/**
 * Switch map over the {@link ProtoSyntax} constants.
 */
public abstract class ProtoSyntaxSwitchMap2 {
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$ProtoSyntax = new int[ProtoSyntax.values().length];

    static {
        // A NoSuchFieldError is swallowed, so class loading survives a missing constant.
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$ProtoSyntax[ProtoSyntax.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
