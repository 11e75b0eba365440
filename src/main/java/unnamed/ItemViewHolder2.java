/*
 * Recycler view holder that binds a row with copy and share buttons plus title and value text, and
 * fails at construction if any of those views is missing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewHolder2 extends androidx.recyclerview.widget.l {

    public final RegistryBuilder binding;    public final View itemView;

    public ItemViewHolder2(View view) {
        super(view);
        this.itemView = view;
        // missingId always holds the ID being checked, so the error names the first absent view;
        // for example, with btnCopy found but btnShare absent, the message carries the resource
        // name of btnShare.
        int missingId = R.id.btnCopy;
        if (((ImageView) ViewFinder3.findChildViewById(view, R.id.btnCopy)) != null) {
            missingId = R.id.btnShare;
            if (((ImageView) ViewFinder3.findChildViewById(view, R.id.btnShare)) != null) {
                missingId = R.id.item_title;
                TextView textView = (TextView) ViewFinder3.findChildViewById(view, R.id.item_title);
                if (textView != null) {
                    missingId = R.id.item_value;
                    TextView textView2 = (TextView) ViewFinder3.findChildViewById(view, R.id.item_value);
                    if (textView2 != null) {
                        this.binding = new RegistryBuilder((ConstraintLayout) view, 23, textView, textView2);
                        return;
                    }
                }
            }
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Makes the constructor end abruptly on this path, so the final binding field is never
        // left unassigned.
        throw null;
    }
}
