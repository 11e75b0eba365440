/*
 * A marker event that extends ErrorBaseEvent and is shared through the single INSTANCE field.
 */
package unnamed;

public final class PlaceholderState extends ErrorBaseEvent {
    public static final PlaceholderState INSTANCE = new PlaceholderState();
}
