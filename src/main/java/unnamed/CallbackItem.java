package unnamed;

/**
 * An item that ItemCallback2 reports click, selection, enablement, removal and update events for.
 */
public interface CallbackItem {
}
