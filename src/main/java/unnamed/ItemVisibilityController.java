/*
 * Declares operations to clear, hide, show, update and refresh display items; hide and show are
 * defaults that forward to hideItem and showItem.
 */
package unnamed;

public interface ItemVisibilityController {
    void clearAll();
    void hideItem(DisplayRule displayRule);
    void showItem(DisplayRule displayRule);
    void updateItem(DisplayRule displayRule);
    void refresh();

    default void hide(DisplayRule displayRule) {
        hideItem(displayRule);
    }

    default void show(DisplayRule displayRule) {
        showItem(displayRule);
    }
}
