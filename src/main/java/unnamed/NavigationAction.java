package unnamed;

@SerializeWith
@ClassDiscriminator(discriminator = "navigationActionType")
public interface NavigationAction {
    /**
     * Shared companion, reachable from the interface itself.
     */
    NavigationActionCompanion Companion = NavigationActionCompanion.INSTANCE;
}
