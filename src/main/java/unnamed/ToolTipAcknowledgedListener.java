package unnamed;

/**
 * Told when the user acknowledges a tooltip (ToolTipView), with the tooltip's tag.
 */
public interface ToolTipAcknowledgedListener {
    void onToolTipAcknowledged(String tag);
}
