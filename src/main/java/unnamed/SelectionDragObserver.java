/*
 * Callbacks for a drag on a selection: down, start with a bounds calculator, drag, stop, up and
 * cancel.
 */
package unnamed;

public interface SelectionDragObserver {
    void onCancel();

    void onDown();

    void onDrag(long offset);

    void onStart(long offset, SelectionBoundsCalculator selectionBoundsCalculator);

    void onStop();

    void onUp();
}
