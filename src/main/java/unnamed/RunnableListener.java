/*
 * Adapts a Runnable to ItemVisibilityController. showItem runs the action each time it is called
 * and ignores the item; every other callback does nothing.
 */
package unnamed;

public final class RunnableListener implements ItemVisibilityController {
    public final Runnable action;

    public RunnableListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void updateItem(ControlledItem item) {
    }

    @Override
    public final void showItem(ControlledItem item) {
        action.run();
    }

    @Override
    public final void hideItem(ControlledItem item) {
    }

    @Override
    public final void clearAll() {
    }

    @Override
    public final void refresh() {
    }
}
