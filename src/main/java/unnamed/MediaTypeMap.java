/*
 * Maps each MediaType ordinal to a switch case number: BANNER to 1, INTERSTITIAL to 2, NATIVE to
 * 3, and any other constant to 0.
 */
package unnamed;

import com.appnexus.opensdk.MediaType;

public abstract class MediaTypeMap {
    public static final int[] $SwitchMap$com$appnexus$opensdk$MediaType = new int[MediaType.values().length];

    static {
        // NoSuchFieldError is swallowed so the class still loads if a constant is absent at
        // runtime; that constant's slot then stays 0.
        try {
            $SwitchMap$com$appnexus$opensdk$MediaType[MediaType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$appnexus$opensdk$MediaType[MediaType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$appnexus$opensdk$MediaType[MediaType.NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
