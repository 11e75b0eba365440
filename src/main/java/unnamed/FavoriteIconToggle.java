/*
 * Interface whose serialized subtypes use the discriminator key favoriteIconToggleType; Companion
 * is ej4.INSTANCE.
 */
package unnamed;

@o3c
@s67(discriminator = "favoriteIconToggleType")
public interface FavoriteIconToggle {
    ej4 Companion = ej4.INSTANCE;
}
