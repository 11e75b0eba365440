/*
 * Exposes a Chip to accessibility services as two virtual views: id 0 for the chip body and id 1
 * for its close icon. Hit testing and the visible-view list decide when id 1 exists, performAction
 * maps a click on either id to chip behavior, and the node methods fill in descriptions, bounds
 * and pressed state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewTouchHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        Rect rect = Chip.x;
        boolean hasIcon = this.chip.d();
        Chip chip = this.chip;
        // Returns 1 only when chip.d() is true and the point lies inside the rect from Chip.a;
        // every other point maps to 0, the body.
        return (hasIcon && Chip.a(chip).contains(x, y)) ? 1 : 0;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        // Id 0 is always listed; id 1 is added only when chip.d() holds, the drawable exists with
        // closeIconVisible set, and chip.h is non-null.
        arrayList.add(0);
        Rect rect = Chip.x;
        Chip chip = this.chip;
        if (chip.d()) {
            ChipShapeDrawable drawable = chip.e;
            if (drawable != null && drawable.closeIconVisible && chip.h != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        Chip chip;
        // 16 is the accessibility click action; any other action, or an id other than 0 or 1,
        // returns false.
        if (action == 16) {
            if (virtualViewId == 0) {
                chip = this.chip;
                return chip.performClick();
            }
            if (virtualViewId == 1) {
                Chip target = this.chip;
                boolean handled;
                // Plays the click sound, then reports true only if chip.h existed to take the
                // click; chip.s.n(1, 1) runs whenever chip.t is set, whether or not a listener
                // ran.
                target.playSoundEffect(0);
                View.OnClickListener onClickListener = target.h;
                if (onClickListener != null) {
                    onClickListener.onClick(target);
                    handled = true;
                } else {
                    handled = false;
                }
                if (target.t) {
                    target.s.n(1, 1);
                }
                return handled;
            }
        }
        return false;
    }

    @Override
    public final void onInitializeNodeInfo(AccessibilityNodeWrapper node) {
        Chip chip = this.chip;
        ChipShapeDrawable drawable = chip.e;
        node.info.setCheckable(drawable != null && drawable.checkable);
        boolean clickable = this.chip.isClickable();
        node.info.setClickable(clickable);
        node.setClassName(this.chip.getAccessibilityClassName());
        node.setText(this.chip.getText());
    }

    @Override
    public final void onPopulateEventForVirtualView(int virtualViewId, AccessibilityNodeWrapper node) {
        CharSequence text;
        if (virtualViewId != 1) {
            node.setContentDescription("");
            node.setBoundsInParent(Chip.x);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            node.setContentDescription(closeIconContentDescription);
        } else {
            // Without an explicit icon description, a string resource is formatted with the chip
            // text, or with an empty string when the text is null or empty, and the result is
            // trimmed of surrounding whitespace.
            CharSequence chipText = chip.getText();
            Context context = chip.getContext();
            int descriptionRes = 2131953174;
            if (TextUtils.isEmpty(chipText)) {
                text = "";
            } else {
                text = chipText;
            }
            node.setContentDescription(context.getString(descriptionRes, text).trim());
        }
        node.setBoundsInParent(Chip.b(this.chip));
        node.addAction(AccessibilityActionWrapper.ACTION_CLICK);
        node.info.setEnabled(this.chip.isEnabled());
        node.setClassName(Button.class.getName());
    }

    @Override
    public final void setVirtualViewChecked(int virtualViewId, boolean checked) {
        Chip chip = this.chip;
        // Only id 1 stores the flag in chip.n, but the icon state is recomputed from chip.n for
        // any id; refreshDrawableState runs only when setCloseIconState reports a change.
        if (virtualViewId == 1) {
            chip.n = checked;
        }
        ChipShapeDrawable drawable = chip.e;
        boolean pressed = chip.n;
        boolean stateChanged = drawable.closeIcon != null ? drawable.setCloseIconState(pressed ? new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled} : ChipShapeDrawable.DEFAULT_CLOSE_ICON_STATE) : false;
        if (stateChanged) {
            chip.refreshDrawableState();
        }
    }
}
