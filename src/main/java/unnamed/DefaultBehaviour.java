package unnamed;

/**
 * Shared default behaviour instance.
 */
public final class DefaultBehaviour extends Behaviour {
    public static final DefaultBehaviour INSTANCE = new DefaultBehaviour();
}
