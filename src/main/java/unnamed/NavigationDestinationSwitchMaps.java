/*
 * Builds three lookup tables, one per navigation destination enum, that turn a constant's ordinal
 * into a small case number for switch statements. Each table is sized by its enum's values();
 * listed constants get numbers counting from 1 in listing order, and unlisted constants keep the
 * default 0. All three are filled once, when the class is initialised.
 */
package unnamed;

import at.syrodor.dto.common.navigation.BasicNavigationDestinationDto;
import at.syrodor.dto.common.navigation.SellerProfileNavigationDestinationDto;
import at.syrodor.dto.common.navigation.UrlNavigationDestinationDto;

/* Ordinal lookup tables used by switches over the navigation destination enums. */
public abstract class NavigationDestinationSwitchMaps {
    /**
     * Indexed by ordinal; e.g. SEARCH_AGENTS maps to 2 and PERSONALIZATION_SETTINGS to 6, so
     * switch cases keyed on these numbers keep working if the enum's declaration order changes.
     */
    public static final int[] $SwitchMap$at$syrodor$dto$common$navigation$BasicNavigationDestinationDto;
    /**
     * Only the private and dealer seller-profile destinations are mapped, to 1 and 2.
     */
    public static final int[] $SwitchMap$at$syrodor$dto$common$navigation$SellerProfileNavigationDestinationDto;
    /**
     * Six URL destinations map to 1 through 6, DEEPLINK first and WEBVIEW last.
     */
    public static final int[] $SwitchMap$at$syrodor$dto$common$navigation$UrlNavigationDestinationDto;

    static {
        int[] basicMap = new int[BasicNavigationDestinationDto.values().length];
        // Each assignment has its own catch, so a constant missing from the enum at runtime raises
        // NoSuchFieldError, leaves its slot at 0 and does not stop the remaining entries.
        try {
            basicMap[BasicNavigationDestinationDto.SEARCH_HISTORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            basicMap[BasicNavigationDestinationDto.SEARCH_AGENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            basicMap[BasicNavigationDestinationDto.MY_FAVORITES_DEFAULT_FOLDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            basicMap[BasicNavigationDestinationDto.MY_FAVORITES_FOLDER_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            basicMap[BasicNavigationDestinationDto.MY_FAVORITES_JOBS_FOLDER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            basicMap[BasicNavigationDestinationDto.PERSONALIZATION_SETTINGS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is filled.
        $SwitchMap$at$syrodor$dto$common$navigation$BasicNavigationDestinationDto = basicMap;
        int[] sellerProfileMap = new int[SellerProfileNavigationDestinationDto.values().length];
        try {
            sellerProfileMap[SellerProfileNavigationDestinationDto.SELLER_PROFILE_PRIVATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sellerProfileMap[SellerProfileNavigationDestinationDto.SELLER_PROFILE_DEALER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$dto$common$navigation$SellerProfileNavigationDestinationDto = sellerProfileMap;
        int[] urlMap = new int[UrlNavigationDestinationDto.values().length];
        try {
            urlMap[UrlNavigationDestinationDto.DEEPLINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            urlMap[UrlNavigationDestinationDto.AD_DETAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            urlMap[UrlNavigationDestinationDto.AD_DETAIL_JOBS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            urlMap[UrlNavigationDestinationDto.ADIN_JOBS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            urlMap[UrlNavigationDestinationDto.ADIN_BUNDLE_INFO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            urlMap[UrlNavigationDestinationDto.WEBVIEW.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$dto$common$navigation$UrlNavigationDestinationDto = urlMap;
    }
}
