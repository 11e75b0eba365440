/*
 * Binds a list_item_text_row layout whose root view is itself the title TextView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TextRowBinding implements RootProvider {
    public final int flags;
    public final TextView rootView;
    public final TextView titleView;

    public TextRowBinding(TextView rootTextView, TextView titleTextView, int flags) {
        this.flags = flags;
        this.rootView = rootTextView;
        this.titleView = titleTextView;
    }

    public static TextRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The row is inflated without attaching and then added to viewGroup explicitly, so it
        // takes layout params from viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.list_item_text_row, viewGroup, false);
        viewGroup.addView(viewInflate);
        if (viewInflate != null) {
            TextView textView = (TextView) viewInflate;
            // The layout's root is the title view, so both fields hold the same TextView.
            return new TextRowBinding(textView, textView, 1);
        }
        ThrowHelper.throwNullPointer("rootView");
        return null;
    }

    @Override
    public final View getRoot() {
        // The switch has no cases, so the root is returned for every flags value.
        switch (this.flags) {
        }
        return this.rootView;
    }
}
