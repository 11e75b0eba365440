package unnamed;

/**
 * A one-time event that a screen shows or handles once, such as a toast or an external link.
 */
public interface UiEvent {
}
