/*
 * List item holder whose content view must be a TextView, or the cast throws. A PendingCallback is
 * built around that TextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends androidx.recyclerview.widget.l {
    public final View contentView;
    public final PendingCallback binding;

    public TextViewHolder(View contentView) {
        super(contentView);
        this.contentView = contentView;
        TextView textView = (TextView) contentView;
        this.binding = new PendingCallback(18, textView, textView);
    }
}
