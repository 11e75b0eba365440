/*
 * A Runnable that does one of two things to a ListPopupController, chosen by the mode given at
 * construction. Mode 0 hides the list's selection and requests a layout. Any other mode shows the
 * popup again, but only when the list is attached, holds more items than child views, and has no
 * more child views than maxExpandedItems.
 */
package unnamed;

public final class ListPopupRunnable implements Runnable {
    public final int mode;
    public final ListPopupController host;

    public ListPopupRunnable(ListPopupController host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ListPopupController controller = this.host;
                PopupListView list = controller.list;
                // If the controller has no list yet, mode 0 does nothing.
                if (list != null) {
                    list.setListSelectionHidden(true);
                    list.requestLayout();
                    return;
                }
                return;
            default:
                ListPopupController popupController = this.host;
                // The method returns early unless all of these hold: the list exists, it is
                // attached to a window, getCount() exceeds getChildCount(), and getChildCount() is
                // at most maxExpandedItems.
                if (popupController.list == null || !popupController.list.isAttachedToWindow() || popupController.list.getCount() <= popupController.list.getChildCount() || popupController.list.getChildCount() > popupController.maxExpandedItems) {
                    return;
                }
                // The input-method mode is set before show(), so the popup is shown again with it
                // already applied.
                popupController.popup.setInputMethodMode(2);
                popupController.show();
                return;
        }
    }
}
