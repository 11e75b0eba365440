/*
 * Lookup tables that turn two AppNexus SDK enums into small case numbers. Each table has one slot
 * per enum constant, indexed by ordinal(). The static block writes 1 to 2 for VideoOrientation and
 * 1 to 9 for AdAlignment. A switch on the table entry then picks a branch. For example, CENTER
 * maps to 5 wherever its ordinal falls. Constants that are not listed keep the array default of 0.
 */
package unnamed;

import com.appnexus.opensdk.BannerAdView;
import com.appnexus.opensdk.VideoOrientation;

public abstract class AdSwitchMaps {
    /**
     * Sized from values() at class load, so an ordinal from the loaded SDK enum always falls
     * inside the array.
     */
    public static final int[] $SwitchMap$com$appnexus$opensdk$VideoOrientation = new int[VideoOrientation.values().length];
    public static final int[] $SwitchMap$com$appnexus$opensdk$BannerAdView$AdAlignment;

    static {
        // Each write is guarded by its own try, so a constant missing from the loaded SDK
        // (NoSuchFieldError) only leaves that slot at 0. Class initialization still finishes, and
        // the other mappings are still written.
        try {
            $SwitchMap$com$appnexus$opensdk$VideoOrientation[VideoOrientation.PORTRAIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$VideoOrientation[VideoOrientation.SQUARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Built only after the VideoOrientation entries are written; a failure among those is
        // caught per entry and never skips this table.
        $SwitchMap$com$appnexus$opensdk$BannerAdView$AdAlignment = new int[BannerAdView.AdAlignment.values().length];
        try {
            $SwitchMap$com$appnexus$opensdk$BannerAdView$AdAlignment[BannerAdView.AdAlignment.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$BannerAdView$AdAlignment[BannerAdView.AdAlignment.TOP_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$BannerAdView$AdAlignment[BannerAdView.AdAlignment.TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$BannerAdView$AdAlignment[BannerAdView.AdAlignment.CENTER_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$BannerAdView$AdAlignment[BannerAdView.AdAlignment.CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$BannerAdView$AdAlignment[BannerAdView.AdAlignment.CENTER_RIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$BannerAdView$AdAlignment[BannerAdView.AdAlignment.BOTTOM_LEFT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$BannerAdView$AdAlignment[BannerAdView.AdAlignment.BOTTOM_CENTER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$BannerAdView$AdAlignment[BannerAdView.AdAlignment.BOTTOM_RIGHT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
