/*
 * A text view whose text can be selected, keeping its attribute set for later reading through
 * getAttrs.
 */
package at.syrodor.customviews.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class SelectableTextViewForList extends AppCompatTextView {
    public final AttributeSet attrs;

    public SelectableTextViewForList(Context context, AttributeSet attributeSet, int mask) {
        // Bit 2 of mask replaces the attribute set with null: the one-argument constructor passes
        // 6, the two-argument one passes 4.
        super(context, (mask & 2) != 0 ? null : attributeSet, 0);
        this.attrs = (mask & 2) != 0 ? null : attributeSet;
        setTextIsSelectable(true);
    }

    public final AttributeSet getAttrs() {
        return this.attrs;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Switching enabled off and then on after attach leaves the view enabled, whatever its
        // state was before.
        setEnabled(false);
        setEnabled(true);
    }

    public SelectableTextViewForList(Context context) {
        this(context, null, 6);
    }

    public SelectableTextViewForList(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }
}
