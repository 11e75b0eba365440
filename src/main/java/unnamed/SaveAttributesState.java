package unnamed;

/**
 * State of saving the user's attribute (filter) preferences.
 */
public abstract class SaveAttributesState {
}
