/*
 * Maps the ordinal of PROTO3 to 1 for switch statements over ProtoSyntax; every other slot stays
 * 0.
 */
package unnamed;

import com.google.protobuf.ProtoSyntax;

public abstract class ProtoSyntaxSwitchMap {
    public static final int[] $SwitchMap$com$google$protobuf$ProtoSyntax = new int[ProtoSyntax.values().length];

    static {
        try {
            $SwitchMap$com$google$protobuf$ProtoSyntax[ProtoSyntax.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
