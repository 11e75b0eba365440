/*
 * Lookup table from okhttp3.Protocol ordinal to a dense case number from 1 to 7, for switching on
 * Protocol values. For example, the HTTP_2 slot holds 4, and slots that are never set stay 0.
 */
package unnamed;

import okhttp3.Protocol;

public abstract class ProtocolOrdinals {
    public static final int[] $SwitchMap$okhttp3$Protocol;

    static {
        int[] ordinals = new int[Protocol.values().length];
        // Each NoSuchFieldError catch lets class initialisation finish when the linked Protocol
        // enum lacks that constant, leaving its slot at 0.
        try {
            ordinals[Protocol.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.HTTP_3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$okhttp3$Protocol = ordinals;
    }
}
