package unnamed;

/**
 * Base of the states that the user data fetch sends: loading, an error, or the loaded user data.
 */
public abstract class ProfileState {
}
