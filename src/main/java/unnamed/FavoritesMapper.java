/*
 * Turns an optional FavoriteToggleState into either a ListColor for display or a WidgetUiAction
 * sent to a callback. Both functions pick the remove action when the item is a favourite and the
 * add action otherwise.
 */
package unnamed;

import at.syrodor.widgets.ui.renderer.WidgetUiAction;

public abstract class FavoritesMapper {
    /**
     * A null state gives null. Otherwise the title comes from the chosen action, with the
     * favourite and loading flags added; for example, isFavorite true uses the title of
     * getRemoveFavoriteAction.
     */
    public static final ListColor toFavoritesState(FavoriteToggleState favoriteToggleState) {
        if (favoriteToggleState != null) {
            boolean isFavorite = favoriteToggleState.isFavorite();
            boolean isLoading = favoriteToggleState.isFavoriteLoading();
            return new ListColor((isFavorite ? favoriteToggleState.getRemoveFavoriteAction() : favoriteToggleState.getAddFavoriteAction()).getTitle(), isFavorite, isLoading);
        }
        return null;
    }

    public static final void dispatchFavoritesAction(String id, FavoriteToggleState favoriteToggleState, kotlin.jvm.functions.Function1 onAction) {
        Titled actionModel;
        Object action;
        // id and onAction are null-checked even when the state is null; a null state then does
        // nothing.
        id.getClass();
        onAction.getClass();
        if (favoriteToggleState != null) {
            if (favoriteToggleState.isFavorite()) {
                actionModel = favoriteToggleState.getRemoveFavoriteAction();
            } else {
                actionModel = favoriteToggleState.getAddFavoriteAction();
            }
            // The concrete type of the chosen model decides the action, not isFavorite: an add
            // model that is a FetchFoldersActionModel yields FetchFolders, not Add. Each action
            // carries id plus the model's url and tagging data.
            if (actionModel instanceof AddSavedAdActionModel) {
                AddSavedAdActionModel addAdActionModel = (AddSavedAdActionModel) actionModel;
                String url = addAdActionModel.getUrl();
                TaggingDataModel taggingData = addAdActionModel.getTaggingData();
                action = new WidgetUiAction.FavoritesAction.Add(id, url, taggingData);
            } else if (actionModel instanceof FetchFoldersActionModel) {
                FetchFoldersActionModel fetchFoldersActionModel = (FetchFoldersActionModel) actionModel;
                String url = fetchFoldersActionModel.getUrl();
                TaggingDataModel taggingData = fetchFoldersActionModel.getTaggingData();
                action = new WidgetUiAction.FavoritesAction.FetchFolders(id, url, taggingData);
            } else if (actionModel instanceof RemoveSavedAdActionModel) {
                RemoveSavedAdActionModel removeSavedAdActionModel = (RemoveSavedAdActionModel) actionModel;
                String url = removeSavedAdActionModel.getUrl();
                TaggingDataModel taggingData = removeSavedAdActionModel.getTaggingData();
                action = new WidgetUiAction.FavoritesAction.Remove(id, url, taggingData);
            } else {
                // Any other model type goes to ThrowHelper.throwNoWhenBranchMatched, and onAction
                // is not called.
                ThrowHelper.throwNoWhenBranchMatched();
                return;
            }
            onAction.invoke(action);
        }
    }
}
