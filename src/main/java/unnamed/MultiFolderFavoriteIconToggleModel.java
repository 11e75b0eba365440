/*
 * Immutable value pairing a favorite flag with an add-actions fetch model and a remove-action
 * model. equals, hashCode and toString all cover the three fields.
 */
package unnamed;

public final class MultiFolderFavoriteIconToggleModel implements FavoriteIconToggleModel {
    public final boolean isFavorite;
    public final AddSavedAdActionsFetchActionModel addActionsFetchAction;
    public final RemoveSavedAdActionModel removeAction;

    public MultiFolderFavoriteIconToggleModel(boolean isFavorite, AddSavedAdActionsFetchActionModel action, RemoveSavedAdActionModel removeAction) {
        this.isFavorite = isFavorite;
        this.addActionsFetchAction = action;
        this.removeAction = removeAction;
    }

    @Override
    public boolean isFavorite() {
        return this.isFavorite;
    }

    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj instanceof MultiFolderFavoriteIconToggleModel) {
                MultiFolderFavoriteIconToggleModel other = (MultiFolderFavoriteIconToggleModel)obj;
                // Both action fields must be non-null, because equals and hashCode call methods on
                // them directly.
                return this.isFavorite == other.isFavorite && this.addActionsFetchAction.equals(other.addActionsFetchAction) && this.removeAction.equals(other.removeAction) ? true : false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the usual 31-multiplier scheme in field order, ((flag hash * 31) + add hash) *
        // 31 + remove hash; for example, a true flag contributes 1231 * 961.
        return this.removeAction.hashCode() + (this.addActionsFetchAction.hashCode() + Boolean.hashCode(this.isFavorite) * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        return "MultiFolderFavoriteIconToggleModel(isFavorite=" + this.isFavorite + ", addActionsFetchAction=" + this.addActionsFetchAction + ", removeAction=" + this.removeAction + ')';
    }
}
