/*
 * Builds, on demand, one of several results for a CommonFavoriteAdsScreen, with the branch fixed
 * by caseId at construction. Case 0 notifies the content view's tooltip listener using a tag
 * stored on that view and returns Unit. Cases 1 to 5 each build a different use-case model from
 * the screen's initArgs, and any other id, negative ones included, builds the move-folder-ads
 * model. initArgs is read each time invoke runs, not when the object is created.
 */
package unnamed;

import at.syrodor.favorites.screens.favoriteads.common.CommonFavoriteAdsScreen;
import at.syrodor.favorites.screens.favoriteads.common.parcelables.CommonFavoritesUseCaseModel;
import at.syrodor.favorites.screens.favoriteads.common.parcelables.FavoritesCommonDeleteUseCaseModel;
import at.syrodor.favorites.screens.favoriteads.common.parcelables.FavoritesExpiredAdUseCaseModel;
import at.syrodor.favorites.um.DeleteAdvertFolderUseCaseModel;
import at.syrodor.favorites.um.MoveAdvertFolderAdsUseCaseModel;
import at.syrodor.favorites.um.RenameAdvertFolderUseCaseModel;

import kotlin.jvm.functions.Function0;

public final class FavoritesUseCaseFactory implements Function0 {
    public final int caseId;
    public final CommonFavoriteAdsScreen screen;

    public FavoritesUseCaseFactory(CommonFavoriteAdsScreen screen, int caseId) {
        this.caseId = caseId;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch(this.caseId) {
            case 0: {
                ToolTipAcknowledgedListener toolTipAcknowledgedListener = this.screen.getContentView().getToolTipAcknowledgedListener();
                // Without a listener nothing is notified, but Unit is still returned.
                if(toolTipAcknowledgedListener != null) {
                    // The tag stored under this resource id is cast to String, so a tag of any
                    // other type throws ClassCastException and a missing tag is passed as null.
                    toolTipAcknowledgedListener.onToolTipAcknowledged((String)this.screen.getContentView().getTag(2131364536));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                return new FavoritesCommonDeleteUseCaseModel(this.screen.initArgs);
            }
            case 2: {
                return new FavoritesExpiredAdUseCaseModel(this.screen.initArgs);
            }
            case 3: {
                return new CommonFavoritesUseCaseModel(this.screen.initArgs);
            }
            case 4: {
                return new RenameAdvertFolderUseCaseModel(this.screen.initArgs);
            }
            case 5: {
                return new DeleteAdvertFolderUseCaseModel(this.screen.initArgs);
            }
            default: {
                // This default branch handles every id not listed above, for example 6 or -1.
                return new MoveAdvertFolderAdsUseCaseModel(this.screen.initArgs);
            }
        }
    }
}
