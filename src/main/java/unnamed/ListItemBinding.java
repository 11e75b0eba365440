/*
 * View binding for a list row. bind() looks up each required child of the row's root
 * ConstraintLayout and builds the binding from them. If any child is missing, it reports the id of
 * the first one it could not find.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemBinding implements RootProvider {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView title;
    public final ConstraintLayout container;
    public final TextView txtCount;
    public final TextView txtCountDesc;

    public ListItemBinding(ConstraintLayout root, ImageView image, TextView title, ConstraintLayout container, TextView txtCount, TextView txtCountDesc) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.container = container;
        this.txtCount = txtCount;
        this.txtCountDesc = txtCountDesc;
    }

    public static ListItemBinding bind(View view) {
        // i always holds the id currently being looked up, so the message below names the view
        // that was missing.
        int i = R.id.image;
        ImageView imageView = (ImageView) ViewFinder3.findChildViewById(view, R.id.image);
        if (imageView != null) {
            i = R.id.title;
            TextView textView = (TextView) ViewFinder3.findChildViewById(view, R.id.title);
            if (textView != null) {
                // The row's root view is itself the ConstraintLayout, so it fills both root and
                // container; any other root type throws ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.trailIcon;
                // trailIcon must be present, but it is not stored in the binding.
                if (((ImageView) ViewFinder3.findChildViewById(view, R.id.trailIcon)) != null) {
                    i = R.id.txtCount;
                    TextView textView2 = (TextView) ViewFinder3.findChildViewById(view, R.id.txtCount);
                    if (textView2 != null) {
                        i = R.id.txtCountDesc;
                        TextView textView3 = (TextView) ViewFinder3.findChildViewById(view, R.id.txtCountDesc);
                        if (textView3 != null) {
                            return new ListItemBinding(constraintLayout, imageView, textView, constraintLayout, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: a layout without txtCount gives a
        // message with txtCount's resource name.
        ThrowHelper.throwNullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
