/*
 * Maps each Proxy.Type ordinal to a switch case number: DIRECT to 1, HTTP to 2, and any other type
 * stays 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] switchMap = new int[Proxy.Type.values().length];
        // NoSuchFieldError is tolerated so the table still loads if a constant is absent at
        // runtime.
        try {
            switchMap[Proxy.Type.DIRECT.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[Proxy.Type.HTTP.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$java$net$Proxy$Type = switchMap;
    }
}
