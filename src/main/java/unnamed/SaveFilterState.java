package unnamed;

/**
 * What saving a user filter preference reports: TextWithFlag after the server accepted the change,
 * FilterErrorEvent on failure.
 */
public abstract class SaveFilterState {
}
