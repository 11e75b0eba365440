package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import at.syrodor.whsvg.SvgImageView;

/**
 * The views of layout error_view that ErrorView looks up (its binding; the made-up GalleryViews
 * there): the retry text, the icon, the error content, the progress body, the message and the title.
 */
public final class ErrorViewBinding {
    public final NestedScrollView root;
    public final TextView buttonText;
    public final SvgImageView iconView;
    public final ConstraintLayout contentLayout;
    public final ErrorViewProgressBinding bodyProgress;
    public final TextView detailText;
    public final TextView titleText;

    public ErrorViewBinding(NestedScrollView root, TextView buttonText, SvgImageView iconView, ConstraintLayout contentLayout,
            ErrorViewProgressBinding bodyProgress, TextView detailText, TextView titleText) {
        this.root = root;
        this.buttonText = buttonText;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.bodyProgress = bodyProgress;
        this.detailText = detailText;
        this.titleText = titleText;
    }
}
