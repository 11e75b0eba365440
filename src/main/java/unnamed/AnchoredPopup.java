/*
 * Popup helper that runs in one of two modes and, on dismiss, clears the matching popup slot on
 * its PopupOwner. Mode 1 is built from a ConsentConfig and mode 0 from a ConsentRequest. Both pass
 * the owner's callback to the base popup's listener when a popup exists.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class AnchoredPopup
extends PopupHelperBase {
    public final int mode;
    public final PopupOwner owner;

    public AnchoredPopup(PopupOwner owner, Context context, ConsentConfig consentConfig, View view) {
        this.mode = 1;
        this.owner = owner;
        super(2130968611, 0, consentConfig, context, view, true);
        this.gravity = 8388613;
        SynchronousResult synchronousResult = owner.callback;
        this.callback = synchronousResult;
        BannerController bannerController = this.popup;
        if (bannerController != null) {
            bannerController.setListener(synchronousResult);
        }
    }

    public AnchoredPopup(PopupOwner owner, Context context, ConsentRequest consentRequest, View view) {
        this.mode = 0;
        this.owner = owner;
        super(2130968611, 0, consentRequest, context, view, false);
        // When bit 32 is clear in the item's flags, the passed view is replaced as anchor by the
        // owner's anchorView, or by its menuView if anchorView is null.
        if ((consentRequest.item.flags & 32) != 32) {
            view = owner.anchorView != null ? owner.anchorView : (View) owner.menuView;
            this.anchorView = view;
        }
        SynchronousResult synchronousResult = owner.callback;
        this.callback = synchronousResult;
        BannerController bannerController = this.popup;
        if (bannerController != null) {
            bannerController.setListener(synchronousResult);
        }
    }

    @Override
    public final void dismiss() {
        switch (this.mode) {
            // Mode 1 also closes the owner's menu with true before clearing overflowPopup. Mode 0
            // falls through and clears only subMenuPopup.
            default: {
                ConsentConfig menu = this.owner.menu;
                if (menu != null) {
                    menu.close(true);
                }
                this.owner.overflowPopup = null;
                super.dismiss();
                return;
            }
            case 0: 
        }
        this.owner.subMenuPopup = null;
        super.dismiss();
    }
}
