package unnamed;

/**
 * Base of the states that the save-ad use case sends: the save request and the saved event.
 */
public abstract class SaveAdModelState {
}
