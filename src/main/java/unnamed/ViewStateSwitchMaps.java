/*
 * Maps enum ordinals to the case numbers used by switches over SearchListMode and
 * FavoriteViewState; ordinals that are not listed keep the array default of 0.
 */
package unnamed;

import at.syrodor.models.favorite.FavoriteViewState;
import at.syrodor.models.search.SearchListMode;

public abstract class ViewStateSwitchMaps {
    public static final int[] $SwitchMap$at$syrodor$models$search$SearchListMode;
    public static final int[] $SwitchMap$at$syrodor$models$favorite$FavoriteViewState;

    static {
        int[] searchListModes = new int[SearchListMode.values().length];
        // Each slot is filled in its own try block. A constant missing at runtime raises
        // NoSuchFieldError, which is skipped, and only that constant's slot stays 0.
        try {
            searchListModes[SearchListMode.MODE_GRID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models$search$SearchListMode = searchListModes;
        // The six favorite states get cases 1 to 6 in order, from SELECTING to UNSELECTED.
        int[] favoriteViewStates = new int[FavoriteViewState.values().length];
        try {
            favoriteViewStates[FavoriteViewState.SELECTING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            favoriteViewStates[FavoriteViewState.UNSELECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            favoriteViewStates[FavoriteViewState.FINISH_SELECTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            favoriteViewStates[FavoriteViewState.FINISH_UNSELECTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            favoriteViewStates[FavoriteViewState.SELECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            favoriteViewStates[FavoriteViewState.UNSELECTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models$favorite$FavoriteViewState = favoriteViewStates;
    }
}
