package unnamed;

/**
 * A view whose markup can be redrawn from its current content.
 */
public interface MarkupUpdater {
    void update();
}
