package unnamed

/**
 * Immutable state for a favorite toggle: the current and loading flags plus the add and remove
 * actions.
 */
public data class FavoriteToggleState constructor(
    public val isFavorite: Boolean,
    public val isFavoriteLoading: Boolean,
    public val addFavoriteAction: Titled,
    public val removeFavoriteAction: Titled
)
