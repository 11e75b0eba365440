/*
 * A clickable text span that serves two kinds, chosen at construction. Kind 0 wraps a URLSpan for
 * a category node: on click it sends a Piano click event with the product id from the node's
 * selection hint, if the node has one, and then lets the URLSpan open its link. Any other kind
 * passes the click to AdDetailWidgetItem.trackClick. Kind 1 also restyles the text when drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import at.syrodor.aza.bapAza.AzaCategorySuggestionsScreen;
import at.syrodor.models.aza.CategorySelectionHint;
import at.syrodor.models.aza.bap.CategoryNode;
import at.syrodor.models.tracking.piano.WhPianoProperty;
import at.syrodor.tracking.piano.PianoTracker;
import at.syrodor.tracking.piano.WhPianoImpl;

import java.util.List;

public final class TrackingClickableSpan extends ClickableSpan {
    public final int kind;
    /**
     * For kind 0, target is a CategoryNode, urlSpan a URLSpan and activity an
     * AzaCategorySuggestionsScreen. For other kinds, target is an AdDetailWidgetItem and urlSpan
     * the String passed to trackClick.
     */
    public final Object target;
    public final Object urlSpan;
    public final Object activity;

    public TrackingClickableSpan(Object target, int kind, Object urlSpan, Object activity) {
        this.kind = kind;
        this.target = target;
        this.urlSpan = urlSpan;
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        int k = kind;
        Object u = urlSpan;
        Object t = target;
        // A null widget fails here with NullPointerException before any tracking runs.
        widget.getClass();
        switch (k) {
            case 0:
                {
                    CategorySelectionHint hint = ((CategoryNode)t).getSelectionHintV2();
                    // A node with no selection hint sends no event, but its link is still
                    // followed.
                    if (hint != null) {
                        int productId = hint.getProductId();
                        PianoTracker tracker = ((AzaCategorySuggestionsScreen)activity).getTracker();
                        // The event carries three properties: the click name, the site level and
                        // the product id converted to a string.
                        WhPianoProperty p1 = new WhPianoProperty("click", "SwitchToCategory");
                        WhPianoProperty p2 = new WhPianoProperty("site_level2", "Marktplatz");
                        WhPianoProperty p3 = new WhPianoProperty("product_id", String.valueOf(productId));
                        ((WhPianoImpl)tracker).trackClick(kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[] {p1, p2, p3}));
                    }
                    ((URLSpan)u).onClick(widget);
                }
                break;
            default:
                {
                    AdDetailWidgetItem.trackClick((AdDetailWidgetItem)t, (String)u);
                }
                break;
        }
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        switch (kind) {
            // Only kind 1 restyles the text, with a theme colour and no underline; activity must
            // then be the view that holds the text.
            case 1:
                tp.getClass();
                tp.setColor(ViewUtils5.resolveColorAttr((View)activity, 2130968902));
                tp.setUnderlineText(false);
                break;
            default:
                super.updateDrawState(tp);
                break;
        }
    }
}
