/*
 * Names the two actions, DELETE and MOVE, that apply to favorite ads.
 */
package at.syrodor.favorites.screens.favoriteads.base;

public enum FavoritesAction {
    DELETE,
    MOVE
}
