/*
 * Binds a view holder to its inflated layout by looking up sixteen child views by resource ID and
 * passing the results, with the root, into a LessorOverviewBinding, while also keeping seven of
 * them in a fixed-order array. The lookups run one after another as nested null checks. Each step
 * first records its ID in id, so that when a lookup comes back null the failure message can name
 * the exact missing resource. The constructor either assigns both binding and views and returns,
 * or fails.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class AdDetailViewHolder extends androidx.recyclerview.widget.l {
    /**
     * The layout root exactly as handed to the constructor; the binding holds the same view cast
     * to ConstraintLayout.
     */
    public final View rootView;
    /**
     * All bound child views for this row; it is assigned only when every required lookup
     * succeeded.
     */
    public final LessorOverviewBinding binding;
    /**
     * Seven of the bound views in a fixed order: descriptionTop, locationLabel, bigCounters,
     * barrierMap, bigCounter, descriptionBottom, barrierCounters. Any index into this array
     * depends on that order.
     */
    public final View[] views;

    public AdDetailViewHolder(View view) {
        // The superclass receives the view first, as Java requires before any field of this class
        // is assigned.
        super(view);
        this.rootView = view;
        // id holds the ID of the lookup in progress and is the only value the failure path at the
        // end reads, so each step must update it before calling findView.
        int id = R.id.ad_detail_default_body_container;
        // A null result from any lookup falls out of the whole nesting and reaches the throw below
        // with id still set to that view's ID. For example, if only the subtitle is absent, id is
        // ad_detail_default_subtitle when the message is built.
        LinearLayout container = (LinearLayout) ViewFinder3.findView(view, R.id.ad_detail_default_body_container);
        if (container != null) {
            id = R.id.ad_detail_default_subtitle;
            TextView subtitle = (TextView) ViewFinder3.findView(view, R.id.ad_detail_default_subtitle);
            if (subtitle != null) {
                id = R.id.ad_detail_horizontal_divider;
                // The view under the divider ID is cast to TextView, so the layout must place a
                // TextView or subclass there, or this cast throws ClassCastException.
                TextView divider = (TextView) ViewFinder3.findView(view, R.id.ad_detail_horizontal_divider);
                if (divider != null) {
                    id = R.id.ad_detail_internal_search_explenation;
                    MaterialButton button = (MaterialButton) ViewFinder3.findView(view, R.id.ad_detail_internal_search_explenation);
                    if (button != null) {
                        id = R.id.ad_detail_lib_default_module;
                        // Fetched as a plain View and cast to TextView only after the null check;
                        // that same view is then passed twice into TextRowBinding, together with
                        // 0.
                        View defaultModule = ViewFinder3.findView(view, R.id.ad_detail_lib_default_module);
                        if (defaultModule != null) {
                            TextView defaultModuleView = (TextView) defaultModule;
                            TextRowBinding text = new TextRowBinding(defaultModuleView, defaultModuleView, 0);
                            id = R.id.adDetailLocationLabel;
                            TextView locationLabel = (TextView) ViewFinder3.findView(view, R.id.adDetailLocationLabel);
                            if (locationLabel != null) {
                                id = R.id.barrier;
                                // The barrier is required: if it is missing, construction fails
                                // like any other missing view, although the binding below does not
                                // take it.
                                Barrier barrier = (Barrier) ViewFinder3.findView(view, R.id.barrier);
                                if (barrier != null) {
                                    id = R.id.barrier_counters;
                                    TextView barrierCounters = (TextView) ViewFinder3.findView(view, R.id.barrier_counters);
                                    if (barrierCounters != null) {
                                        id = R.id.barrier_list;
                                        ImageView barrierList = (ImageView) ViewFinder3.findView(view, R.id.barrier_list);
                                        if (barrierList != null) {
                                            id = R.id.barrier_map;
                                            ImageView barrierMap = (ImageView) ViewFinder3.findView(view, R.id.barrier_map);
                                            if (barrierMap != null) {
                                                id = R.id.barrier_map_small;
                                                ImageView barrierMapSmall = (ImageView) ViewFinder3.findView(view, R.id.barrier_map_small);
                                                if (barrierMapSmall != null) {
                                                    id = R.id.big_counter;
                                                    TextView bigCounter = (TextView) ViewFinder3.findView(view, R.id.big_counter);
                                                    if (bigCounter != null) {
                                                        id = R.id.big_counters;
                                                        TextView bigCounters = (TextView) ViewFinder3.findView(view, R.id.big_counters);
                                                        if (bigCounters != null) {
                                                            id = R.id.ctaImpressum;
                                                            MaterialButton impressum = (MaterialButton) ViewFinder3.findView(view, R.id.ctaImpressum);
                                                            if (impressum != null) {
                                                                id = R.id.descriptionBottom;
                                                                TextView descriptionBottom = (TextView) ViewFinder3.findView(view, R.id.descriptionBottom);
                                                                if (descriptionBottom != null) {
                                                                    id = R.id.descriptionTop;
                                                                    TextView descriptionTop = (TextView) ViewFinder3.findView(view, R.id.descriptionTop);
                                                                    if (descriptionTop != null) {
                                                                        // The root must be a ConstraintLayout; any other
                                                                        // root type makes this cast throw ClassCastException
                                                                        // even after every lookup succeeded.
                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                        // Argument order must match the
                                                                        // LessorOverviewBinding constructor. Several
                                                                        // arguments share a type, such as TextView or
                                                                        // ImageView, so swapping two of them would still
                                                                        // compile but bind the wrong view.
                                                                        this.binding = new LessorOverviewBinding(
                                                                                root,
                                                                                container,
                                                                                subtitle,
                                                                                divider,
                                                                                button,
                                                                                text,
                                                                                locationLabel,
                                                                                barrierCounters,
                                                                                barrierList,
                                                                                barrierMap,
                                                                                barrierMapSmall,
                                                                                bigCounter,
                                                                                bigCounters,
                                                                                impressum,
                                                                                descriptionBottom,
                                                                                descriptionTop
                                                                        );
                                                                        this.views = new View[]{
                                                                                descriptionTop,
                                                                                locationLabel,
                                                                                bigCounters,
                                                                                barrierMap,
                                                                                bigCounter,
                                                                                descriptionBottom,
                                                                                barrierCounters
                                                                        };
                                                                        // Returning here skips the failure code, which is
                                                                        // reached only when some lookup came back null.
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
        // Builds the message from the resource name of the last ID tried, which is the first
        // missing view; getResourceName itself throws Resources.NotFoundException if that ID has
        // no name.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // If throwNullPointer returns, throw null raises a NullPointerException. It also lets Java
        // accept that the final fields binding and views stay unassigned on this path.
        throw null;
    }
}
