package unnamed;

/**
 * Base type of the screen callbacks; it declares no members.
 */
public interface ScreenListener {
}
