/*
 * Glide request listener that, once an image drawable is ready, sets the target ImageView's
 * content description. The text is built by ViewUtils5.getStringWithArgs from a string resource
 * and the legacy description. The variant chooses which of two resource ids is used.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideImageLoadListener implements RequestListener<Drawable> {
    public final int variant;
    public final ImageView $imageView;
    public final String $legacyContentDescription;

    public GlideImageLoadListener(ImageView imageView, String legacyContentDescription, int variant) {
        this.variant = variant;
        this.$imageView = imageView;
        this.$legacyContentDescription = legacyContentDescription;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide, and the content description is left
        // unchanged.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        View view = this.$imageView;
        // Variant 0 uses the first resource id; every other value falls to the default branch and
        // uses the second.
        switch (this.variant) {
            case 0: {
                Context context = view.getContext();
                view.setContentDescription(ViewUtils5.getStringWithArgs(context, 2131954056, this.$legacyContentDescription));
                // Returning false lets Glide still put the drawable on the target; the listener
                // only adds the description.
                return false;
            }
            default: {
                Context context = view.getContext();
                view.setContentDescription(ViewUtils5.getStringWithArgs(context, 2131953981, this.$legacyContentDescription));
                return false;
            }
        }
    }
}
