/*
 * Holds an int table sized to the number of LogKind values, in which only DEBUG's slot is 1 and
 * every other slot stays 0. If DEBUG is absent at runtime, the error is swallowed and the table
 * stays all zero.
 */
package unnamed;

import com.segment.analytics.kotlin.core.platform.plugins.logger.LogKind;

public abstract class LogKindMap {
    public static final int[] $SwitchMap$com$segment$analytics$kotlin$core$platform$plugins$logger$LogKind;

    // Maps LogKind ordinals to switch case indices.
    static {
        int[] map = new int[LogKind.values().length];
        try {
            map[LogKind.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$segment$analytics$kotlin$core$platform$plugins$logger$LogKind = map;
    }
}
