/*
 * Zero-argument callback for a favorite-ads screen that always returns Unit. The kind fixed at
 * construction chooses which selection operation is forwarded to the screen. Kinds 0 and 1 pass
 * the screen's current bulk-selected ids to the change and confirm handlers, kinds 2 and 3 toggle
 * select-all, and any other kind clears the selection.
 */
package unnamed;

import android.widget.CheckBox;

import at.syrodor.favorites.screens.favoriteads.base.BaseFavoriteAdsScreen;

public final class FavoriteAdsScreenAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BaseFavoriteAdsScreen screen;

    public FavoriteAdsScreenAction(BaseFavoriteAdsScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        int action = kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BaseFavoriteAdsScreen screen = this.screen;
        switch(action) {
            case 0: {
                kotlin.reflect.v[] properties = BaseFavoriteAdsScreen.kPropertyReferences;
                // The ids are read when the callback runs, not when it is built, so they reflect
                // the selection at invocation time.
                screen.onBulkSelectedIdsChanged(screen.getBulkSelectedIds());
                break;
            }
            case 1: {
                kotlin.reflect.v[] properties = BaseFavoriteAdsScreen.kPropertyReferences;
                screen.onSelectionConfirmed(screen.getBulkSelectedIds());
                break;
            }
            case 2: {
                kotlin.reflect.v[] properties = BaseFavoriteAdsScreen.kPropertyReferences;
                ((CheckBox) screen.getBinding().selectAllCheckbox).setChecked(!((CheckBox) screen.getBinding().selectAllCheckbox).isChecked());
                screen.toggleSelectAll();
                break;
            }
            case 3: {
                kotlin.reflect.v[] properties = BaseFavoriteAdsScreen.kPropertyReferences;
                screen.toggleSelectAll();
                break;
            }
            default: {
                kotlin.reflect.v[] properties = BaseFavoriteAdsScreen.kPropertyReferences;
                // Every kind outside 0 to 3, negative values included, ends up here.
                screen.onSelectionCleared();
            }
        }
        return unit;
    }
}
