/*
 * The dropdown popup for SpinnerView, anchored to the spinner as a modal, focusable list.
 * showWithSelection first sizes and places the popup with updateContentWidth, then shows it in
 * single-choice mode with the spinner's current item checked. On the first show it adds a global
 * layout listener to the spinner and hands that listener to the dismiss listener. The prompt, the
 * horizontal offset and the adapter are stored here for the spinner to read and for width
 * measurement.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public final class SpinnerPopupWindow extends BaseListPopupWindow implements PopupCallbacks {

    public DropDownAdapter dropDownAdapter;
    public final Rect paddingRect;
    public final SpinnerView spinner;
    public CharSequence prompt;
    public int horizontalOffset;

    public SpinnerPopupWindow(SpinnerView spinnerView, Context context, AttributeSet attributeSet) {
        this.spinner = spinnerView;
        super(context, attributeSet, 2130970060, 0);
        this.paddingRect = new Rect();
        this.anchorView = spinnerView;
        this.modal = true;
        this.popupWindow.setFocusable(true);
        this.onItemClickListener = new ItemClickListener(this, 0);
    }

    @Override
    public final CharSequence getPrompt() {
        return this.prompt;
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // The adapter is kept as a DropDownAdapter so updateContentWidth can measure its items;
        // any other adapter type fails this cast.
        this.dropDownAdapter = (DropDownAdapter)listAdapter;
    }

    @Override
    public final void setHorizontalOffsetValue(int offset) {
        this.horizontalOffset = offset;
    }

    @Override
    public final void setPrompt(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override
    public final void showWithSelection(int textDirection, int textAlignment) {
        // The showing state is read before show(), so the layout listener is registered only when
        // the popup opens, not when a visible popup is refreshed.
        boolean wasShowing = this.popupWindow.isShowing();
        this.updateContentWidth();
        // INPUT_METHOD_NOT_NEEDED keeps the soft keyboard from being tied to the popup.
        this.popupWindow.setInputMethodMode(2);
        this.show();
        DropDownList listView = this.listView;
        listView.setChoiceMode(1);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        SpinnerView spinnerView = this.spinner;
        int selectedPosition = spinnerView.getSelectedItemPosition();
        DropDownList currentListView = this.listView;
        PopupWindow popupWindow = this.popupWindow;
        // The selection is only applied when show() left the popup visible with a list view.
        if(popupWindow.isShowing() && currentListView != null) {
            currentListView.setListSelectionHidden(false);
            currentListView.setSelection(selectedPosition);
            if(currentListView.getChoiceMode() != 0) {
                currentListView.setItemChecked(selectedPosition, true);
            }
        }
        if(!wasShowing) {
            ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
            if(viewTreeObserver != null) {
                GlobalLayoutListener globalLayoutListener = new GlobalLayoutListener(this, 1);
                viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
                popupWindow.setOnDismissListener(new DismissListener(this, globalLayoutListener));
            }
        }
    }

    public final void updateContentWidth() {
        PopupWindow popupWindow = this.popupWindow;
        Drawable background = popupWindow.getBackground();
        SpinnerView spinnerView = this.spinner;
        Rect tempRect = spinnerView.tempRect;
        int horizontalShift;
        // The background padding moves the popup so its visible edge lines up with the spinner. In
        // right-to-left layout the popup moves right by the right padding; otherwise it moves left
        // by the left padding.
        if(background != null) {
            background.getPadding(tempRect);
            boolean layoutSupport = LayoutDirectionSupport.available;
            if(spinnerView.getLayoutDirection() == 1) {
                horizontalShift = tempRect.right;
            }
            else {
                horizontalShift = -tempRect.left;
            }
        }
        else {
            horizontalShift = 0;
            tempRect.right = 0;
            tempRect.left = 0;
        }
        int paddingLeft = spinnerView.getPaddingLeft();
        int paddingRight = spinnerView.getPaddingRight();
        int width = spinnerView.getWidth();
        int dropDownWidth = spinnerView.dropDownWidth;
        // With -2 (wrap content), the measured width is capped at the screen width minus the
        // background padding but is never narrower than the spinner's inner width. For example, a
        // 1080 screen with 8 and 8 padding caps 1200 at 1064. With -1 (match parent), the width is
        // the spinner's inner width.
        if(dropDownWidth == -2) {
            int contentWidth = spinnerView.measureContentWidth(this.dropDownAdapter, popupWindow.getBackground());
            int maxWidth = spinnerView.getContext().getResources().getDisplayMetrics().widthPixels - tempRect.left - tempRect.right;
            if(contentWidth > maxWidth) {
                contentWidth = maxWidth;
            }
            this.setContentWidth(Math.max(contentWidth, width - paddingLeft - paddingRight));
        }
        else if(dropDownWidth == -1) {
            this.setContentWidth(width - paddingLeft - paddingRight);
        }
        else {
            this.setContentWidth(dropDownWidth);
        }
        boolean layoutSupport = LayoutDirectionSupport.available;
        // In right-to-left layout the popup's right edge is aligned with the spinner's inner right
        // edge. Otherwise the left edge is aligned; for example, paddingLeft 10, offset 0 and a
        // shift of -8 give x = 2.
        if(spinnerView.getLayoutDirection() == 1) {
            this.dropDownX = width - paddingRight - this.popupWidth - this.horizontalOffset + horizontalShift;
            return;
        }
        this.dropDownX = paddingLeft + this.horizontalOffset + horizontalShift;
    }
}
