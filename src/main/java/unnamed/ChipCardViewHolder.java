/*
 * Binds one RecyclerView row by looking up its required child views by resource ID, one lookup per
 * nested if, in a fixed order. The local id always holds the ID currently being looked up. When
 * any lookup returns null, control falls out of the nesting and the failure path reports that ID's
 * resource name. Only when all 22 lookups succeed is a ViewHolderBinding built from the root and
 * 18 of the found views. The ChipGroup, the Barrier and two ImageViews are checked for presence
 * but not kept.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

public final class ChipCardViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Set only on the path where every view is found; every other path throws, so any constructed
     * holder has a binding.
     */
    public final ViewHolderBinding binding;
    public final View rootView;

    /**
     * Runs the whole lookup chain eagerly during construction, so an inflated layout that lacks
     * any required child fails here rather than later when the row is bound.
     */
    public ChipCardViewHolder(final View rootView) {
        super(rootView);
        this.rootView = rootView;
        // id is updated before each lookup and is read only by the failure path after the nesting.
        int id;
        id = 2131361934;
        final Chip chip;
        // Each cast happens before the null check, so a child found under the ID but of a
        // different view type throws ClassCastException instead of reaching the missing-view
        // message.
        if ((chip = (Chip)ViewBindings.findChildViewById(rootView, 2131361934)) != null) {
            id = 2131361935;
            final Chip chip2;
            if ((chip2 = (Chip)ViewBindings.findChildViewById(rootView, 2131361935)) != null) {
                id = 2131361936;
                final Chip chip3;
                if ((chip3 = (Chip)ViewBindings.findChildViewById(rootView, 2131361936)) != null) {
                    id = 2131361937;
                    final Chip chip4;
                    if ((chip4 = (Chip)ViewBindings.findChildViewById(rootView, 2131361937)) != null) {
                        id = 2131361938;
                        final Chip chip5;
                        if ((chip5 = (Chip)ViewBindings.findChildViewById(rootView, 2131361938)) != null) {
                            id = 2131361939;
                            // Presence check only: the ChipGroup must exist, but no reference to
                            // it is kept.
                            if ((ChipGroup)ViewBindings.findChildViewById(rootView, 2131361939) != null) {
                                id = 2131362803;
                                final View view;
                                // Looked up as a plain View, so any view type is accepted for this
                                // ID.
                                if ((view = ViewBindings.findChildViewById(rootView, 2131362803)) != null) {
                                    id = 2131363236;
                                    final MaterialButton materialButton;
                                    if ((materialButton = (MaterialButton)ViewBindings.findChildViewById(rootView, 2131363236)) != null) {
                                        id = 2131363241;
                                        final MaterialButton materialButton2;
                                        if ((materialButton2 = (MaterialButton)ViewBindings.findChildViewById(rootView, 2131363241)) != null) {
                                            id = 2131363243;
                                            // Like the ChipGroup, the Barrier and the next two
                                            // ImageViews are required but dropped after the check.
                                            if ((Barrier)ViewBindings.findChildViewById(rootView, 2131363243) != null) {
                                                id = 2131363244;
                                                if ((ImageView)ViewBindings.findChildViewById(rootView, 2131363244) != null) {
                                                    id = 2131363245;
                                                    if ((ImageView)ViewBindings.findChildViewById(rootView, 2131363245) != null) {
                                                        id = 2131363246;
                                                        final MaterialButton materialButton3;
                                                        if ((materialButton3 = (MaterialButton)ViewBindings.findChildViewById(rootView, 2131363246)) != null) {
                                                            id = 2131363247;
                                                            final LinearLayout linearLayout;
                                                            // The remaining lookups follow the same pattern; the
                                                            // lookup order decides which missing view is
                                                            // reported when several are absent.
                                                            if ((linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131363247)) != null) {
                                                                id = 2131363248;
                                                                final TextView textView;
                                                                if ((textView = (TextView)ViewBindings.findChildViewById(rootView, 2131363248)) != null) {
                                                                    id = 2131363249;
                                                                    final TextView textView2;
                                                                    if ((textView2 = (TextView)ViewBindings.findChildViewById(rootView, 2131363249)) != null) {
                                                                        id = 2131363251;
                                                                        final ShapeableImageView shapeableImageView;
                                                                        if ((shapeableImageView = (ShapeableImageView)ViewBindings.findChildViewById(rootView, 2131363251)) != null) {
                                                                            id = 2131363252;
                                                                            final MaterialButton materialButton4;
                                                                            if ((materialButton4 = (MaterialButton)ViewBindings.findChildViewById(rootView, 2131363252)) != null) {
                                                                                id = 2131363254;
                                                                                final MaterialButton materialButton5;
                                                                                if ((materialButton5 = (MaterialButton)ViewBindings.findChildViewById(rootView, 2131363254)) != null) {
                                                                                    id = 2131363255;
                                                                                    final TextView textView3;
                                                                                    if ((textView3 = (TextView)ViewBindings.findChildViewById(rootView, 2131363255)) != null) {
                                                                                        id = 2131363256;
                                                                                        final TextView textView4;
                                                                                        if ((textView4 = (TextView)ViewBindings.findChildViewById(rootView, 2131363256)) != null) {
                                                                                            id = 2131363257;
                                                                                            final LinearLayout linearLayout2;
                                                                                            if ((linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131363257)) != null) {
                                                                                                // The root itself is cast to CardView only here, so
                                                                                                // a root of another type fails only after every
                                                                                                // child lookup has succeeded. Argument order must
                                                                                                // match the ViewHolderBinding constructor: the root,
                                                                                                // the five chips, the plain view, three buttons,
                                                                                                // then the remaining kept views in lookup order,
                                                                                                // with 1 as the last argument.
                                                                                                this.binding = new ViewHolderBinding((CardView)rootView, chip, chip2, chip3, chip4, chip5, view, materialButton, materialButton2, materialButton3, linearLayout, textView, textView2, shapeableImageView, materialButton4, materialButton5, textView3, textView4, linearLayout2, 1);
                                                                                                // Returning here skips the failure code below, which
                                                                                                // is reached only by falling out of the nested ifs.
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID that failed into its resource name for the message; getResourceName
        // itself throws if the resources do not know the ID.
        final String resourceName = rootView.getResources().getResourceName(id);
        // For example, if the fourth chip is absent, id still holds the value set just before that
        // lookup, and the message names that resource.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(resourceName));
        // Throwing null raises a NullPointerException, so the constructor never completes normally
        // here even if the helper returns.
        throw null;
    }
}
