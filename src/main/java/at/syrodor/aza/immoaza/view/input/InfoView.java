/*
 * Inflates a banner layout into this ConstraintLayout, looks up its six required child views by ID
 * and keeps them together in a BannerBinding held in the views field. setInfo later styles the
 * root, the image container and the top view with shapes and a gradient, then fills in the title,
 * the text and the image from whichever arguments are non-null. The constructor must finish before
 * setInfo runs, because setInfo reads every view through that binding.
 */
package at.syrodor.aza.immoaza.view.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import unnamed.BannerBinding;
import unnamed.BindingViews;
import unnamed.Drawables;
import unnamed.Failures;
import unnamed.GradientSpec;
import unnamed.RoundedRectShape;
import unnamed.ViewUtils;

public final class InfoView extends ConstraintLayout {
    public final BannerBinding views;

    public InfoView(Context context, AttributeSet attrs) {
        // Passes 4 as defaultsMask; 4 & 2 is 0, so the attrs given here are kept.
        this(context, attrs, 4);
    }

    // Bit 2 of defaultsMask replaces attrs with null.
    public InfoView(Context context, AttributeSet attrs, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
        // this view's single child.
        View inflated = LayoutInflater.from(context).inflate(2131558462, this, false);
        addView(inflated);
        // missingId always holds the ID looked up most recently, so the failure message names the
        // first view that was not found.
        int missingId = R.id.barrier;
        Flow flow = (Flow) BindingViews.findChild(inflated, missingId);
        if (flow != null) {
            missingId = R.id.info_banner_image;
            ImageView imageView = (ImageView) BindingViews.findChild(inflated, missingId);
            if (imageView != null) {
                missingId = R.id.info_banner_image_container;
                FrameLayout frameLayout = (FrameLayout) BindingViews.findChild(inflated, missingId);
                if (frameLayout != null) {
                    missingId = R.id.info_banner_top_glading;
                    View topGlading = BindingViews.findChild(inflated, missingId);
                    if (topGlading != null) {
                        missingId = R.id.info_text;
                        TextView textView = (TextView) BindingViews.findChild(inflated, missingId);
                        if (textView != null) {
                            missingId = R.id.info_title;
                            TextView textView2 = (TextView) BindingViews.findChild(inflated, missingId);
                            if (textView2 != null) {
                                // Built only when all six lookups returned non-null views.
                                this.views = new BannerBinding((ConstraintLayout) inflated, imageView, frameLayout, topGlading, textView, textView2, 3);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; the resource name of missingId identifies
        // the absent view.
        Failures.nullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
        throw null;
    }

    public final void setInfo(String title, String text, String imageUrl) {
        Context context = getContext();
        // This 5dp radius is shared by the root outline and the image container's rounded corners.
        float cornerRadius = ViewUtils.dipF(context, 5.0f);
        BannerBinding binding = this.views;
        ConstraintLayout infoBannerRoot = (ConstraintLayout) binding.root;
        RoundedRectShape rootShape = new RoundedRectShape();
        rootShape.cornerRadius = cornerRadius;
        Context context2 = getContext();
        rootShape.strokeWidth = ViewUtils.dip(context2, 1);
        rootShape.fillColor = ViewUtils.colorRes(this, 2131100841);
        rootShape.strokeColor = ViewUtils.colorRes(this, 2131100836);
        infoBannerRoot.setBackground(Drawables.create(rootShape));
        Context context3 = getContext();
        float shadowSize = ViewUtils.scaledDipF(context3, 5.0f);
        FrameLayout infoBannerImageContainer = (FrameLayout) binding.imageContainer;
        RoundedRectShape containerShape = new RoundedRectShape();
        // Only the first two and last two entries get the radius, and the middle four are zero, so
        // only some corners of the container are rounded.
        containerShape.cornerRadii = new float[]{cornerRadius, cornerRadius, 0.0f, 0.0f, 0.0f, 0.0f, cornerRadius, cornerRadius};
        // Uses the same colour resource as the root's stroke, so the container fill matches the
        // banner border.
        containerShape.fillColor = ViewUtils.colorRes(this, 2131100836);
        infoBannerImageContainer.setBackground(Drawables.create(containerShape));
        View infoBannerTopGlading = (View) binding.topView;
        Context context4 = getContext();
        infoBannerTopGlading.setBackground(Drawables.createGradient(context4, new GradientSpec(2, shadowSize)));
        // A null argument leaves the current image or text as it is, so a caller can update only
        // some fields; Glide loads the image asynchronously.
        if (imageUrl != null) {
            Glide.with(getContext()).load(imageUrl).into((ImageView) binding.image);
        }
        if (title != null) {
            ((TextView) binding.firstText).setText(title);
        }
        if (text != null) {
            ((TextView) binding.secondText).setText(text);
        }
    }
}
