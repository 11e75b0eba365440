/*
 * Holds the state of one TabLayout tab, namely its parent, view, icon, text, description, position
 * and custom view. setText stores new text and asks the attached TabView to refresh.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class Tab {
    public TabLayout parent;
    public TabView view;
    public Drawable icon;
    public CharSequence text;
    public CharSequence contentDescription;
    public int position;
    public View customView;

    public final void setText(CharSequence text) {
        // The view gets the text as its content description only when no explicit description is
        // set and the new text is non-empty. The contentDescription field itself is left
        // unchanged.
        if (TextUtils.isEmpty(this.contentDescription) && !TextUtils.isEmpty(text)) {
            this.view.setContentDescription(text);
        }
        this.text = text;
        TabView tabView = this.view;
        if (tabView != null) {
            tabView.refresh();
        }
    }
}
