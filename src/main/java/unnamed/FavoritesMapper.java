package unnamed;

import at.syrodor.widgets.ui.renderer.WidgetUiAction;

public abstract class FavoritesMapper {
    /**
     * Returns null when there is no toggle state. The title comes from the action the toggle would
     * perform next, which is remove when the item is already a favorite.
     */
    public static final ListColor toFavoritesState(FavoriteToggleState favoriteToggleState) {
        if (favoriteToggleState != null) {
            boolean isFavorite = favoriteToggleState.isFavorite;
            boolean isLoading = favoriteToggleState.isFavoriteLoading;
            return new ListColor((isFavorite ? favoriteToggleState.removeFavoriteAction : favoriteToggleState.addFavoriteAction).getTitle(), isFavorite, isLoading);
        }
        return null;
    }

    /**
     * Does nothing when the state is null; otherwise it maps the pending action model to a UI
     * action and invokes onAction exactly once.
     */
    public static final void dispatchFavoritesAction(String id, FavoriteToggleState favoriteToggleState, kotlin.jvm.functions.Function1 onAction) {
        ActionModel actionModel;
        Object action;
        id.getClass();
        onAction.getClass();
        if (favoriteToggleState != null) {
            if (favoriteToggleState.isFavorite) {
                actionModel = favoriteToggleState.removeFavoriteAction;
            } else {
                actionModel = favoriteToggleState.addFavoriteAction;
            }
            if (actionModel instanceof AddSavedAdActionModel) {
                AddSavedAdActionModel addAdActionModel = (AddSavedAdActionModel) actionModel;
                String url = addAdActionModel.url;
                TaggingData2 taggingData = addAdActionModel.taggingData;
                action = new WidgetUiAction.FavoritesAction.Add(id, taggingData, url);
            } else if (actionModel instanceof FetchFoldersActionModel) {
                FetchFoldersActionModel fetchFoldersActionModel = (FetchFoldersActionModel) actionModel;
                String url = fetchFoldersActionModel.url;
                TaggingData2 taggingData = fetchFoldersActionModel.taggingData;
                action = new WidgetUiAction.FavoritesAction.FetchFolders(id, taggingData, url);
            } else if (actionModel instanceof RemoveSavedAdActionModel) {
                RemoveSavedAdActionModel removeSavedAdActionModel = (RemoveSavedAdActionModel) actionModel;
                String url = removeSavedAdActionModel.url;
                TaggingData2 taggingData = removeSavedAdActionModel.taggingData;
                action = new WidgetUiAction.FavoritesAction.Remove(id, taggingData, url);
            } else {
                ThrowHelper.throwNoWhenBranchMatched();
                return;
            }
            onAction.invoke(action);
        }
    }
}
