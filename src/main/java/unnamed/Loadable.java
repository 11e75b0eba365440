package unnamed;

/**
 * Marker interface that adds no members to the Compose Interaction type it extends.
 */
public interface Loadable extends androidx.compose.foundation.interaction.Interaction {
}
