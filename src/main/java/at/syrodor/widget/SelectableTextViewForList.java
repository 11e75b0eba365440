/*
 * A TextView whose text is made selectable in each of its four constructors. When attached to a
 * window, it toggles enabled off and then on.
 */
package at.syrodor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class SelectableTextViewForList extends TextView {
    public SelectableTextViewForList(Context context) {
        // setTextIsSelectable runs after super in every constructor; any added constructor needs
        // the same call.
        super(context);
        setTextIsSelectable(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The disable-then-enable pair leaves the view enabled, whatever its state before
        // attaching, and runs TextView's enabled-change handling again.
        setEnabled(false);
        setEnabled(true);
    }

    public SelectableTextViewForList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(true);
    }

    public SelectableTextViewForList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextIsSelectable(true);
    }

    public SelectableTextViewForList(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setTextIsSelectable(true);
    }
}
