package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.syrodor.whsvg.SvgImageView;

/**
 * A section of a seller profile pager page (services, opening hours, employees): its icon, its title
 * and the column of rows under it; the merged EmployeeItemBinding's svg row (its inflateSvgRow).
 */
public final class SellerProfileSectionBinding {
    public final ConstraintLayout rootView;
    public final SvgImageView imageView;
    public final TextView nameView;
    public final LinearLayout contentLayout;

    public SellerProfileSectionBinding(ConstraintLayout rootView, SvgImageView imageView, TextView nameView, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.nameView = nameView;
        this.contentLayout = contentLayout;
    }

    /**
     * Inflated with attachToRoot false and then added explicitly, so the section is always attached
     * to parent.
     */
    public static SellerProfileSectionBinding inflate(LayoutInflater inflater, LinearLayout parent) {
        View view = inflater.inflate(2131558954, parent, false);
        parent.addView(view);
        int id = 2131364070;
        SvgImageView svg = (SvgImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364070);
        if (svg != null) {
            id = 2131364071;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364071);
            if (title != null) {
                id = 2131364072;
                LinearLayout wrapper = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364072);
                if (wrapper != null) {
                    return new SellerProfileSectionBinding((ConstraintLayout) view, svg, title, wrapper);
                }
            }
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
