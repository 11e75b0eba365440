package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.syrodor.whsvg.SvgImageView;

/**
 * The views of layout view_favorite that FavoriteView binds (its binding; the made-up merged
 * ConverterCallback there): the root and the heart icon.
 */
public final class FavoriteViewBinding {
    public final ConstraintLayout root;
    public final SvgImageView content;

    public FavoriteViewBinding(ConstraintLayout root, SvgImageView content) {
        this.root = root;
        this.content = content;
    }
}
