package at.syrodor.models.favorite

/**
 * Carries in-between states such as SELECTING, so a toggle can be shown as pending before it ends.
 */
enum class FavoriteViewState {
    /**
     * actual state not set so far.
     */
    NOT_SET,
    UNKNOWN,
    /**
     * actual state not known, being resolved.
     */
    RESOLVING_UNKNOWN,
    UNSELECTED,
    SELECTING,
    FINISH_SELECTING,
    SELECTED,
    UNSELECTING,
    FINISH_UNSELECTING
}
