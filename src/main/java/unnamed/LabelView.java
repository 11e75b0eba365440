/*
 * RelativeLayout that inflates a fixed layout resource into itself and sets text on a label
 * TextView. The label is obtained through a holder built from ActionParamsFactory(this, 23).
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class LabelView extends RelativeLayout {
    public final kotlin.g label;

    public LabelView(Context context) {
        super(context, null, 0);
        View.inflate(context, 2131559007, this);
        this.label = kotlin.i.c(new ActionParamsFactory(this, 23));
    }

    private final TextView getLabel() {
        return (TextView) this.label.getValue();
    }

    public final void setLabelText(CharSequence charSequence) {
        charSequence.getClass();
        TextView label = getLabel();
        // A null label leaves the text unset; a null charSequence has already failed in getClass.
        if (label != null) {
            label.setText(charSequence);
        }
    }
}
