/*
 * Fill content for a Lottie shape. It paints the union of sibling path contents with a colour, an
 * opacity and an optional blur, each animated by keyframes. The constructor creates the colour and
 * opacity animations only when the shape fill has a colour, and a blur animation only when the
 * layer has a blur effect. Each is registered with the layer and reports changes here, which
 * invalidates the drawable. setContents gathers the path providers to fill; getBounds and draw
 * each rebuild the shared path from them under the given matrix.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class LottieFillContent implements DrawableContent, AnimationListener, TrimPathListener {
    public final LottieDrawable lottieDrawable;
    public final AnimationTarget layer;
    public final boolean hidden;
    /**
     * Scratch path shared by getBounds and draw, and reset before each use.
     */
    public final Path path = new Path();
    public final FillPaint paint = new FillPaint(1, 0);
    /**
     * Filled by setContents, which appends on every call; nothing in this class removes entries.
     */
    public final ArrayList pathContents = new ArrayList();
    public final AnimatableValue colorAnimation;
    public final AnimatableValue opacityAnimation;
    public AnimatableValue blurAnimation;
    /**
     * Blur radius used on the last draw, so an unchanged radius skips building a new mask filter.
     */
    public float blurMaskFilterRadius;

    @Override // unnamed.AnimationListener
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override // unnamed.TrimPathListener
    public final void setContents(List list, List list2) {
        // Only list2 is scanned, and only entries that are PathProvider are kept.
        for (int i = 0; i < list2.size(); i++) {
            TrimPathListener content = (TrimPathListener) list2.get(i);
            if (content instanceof PathProvider) {
                this.pathContents.add((PathProvider) content);
            }
        }
    }

    public LottieFillContent(LottieDrawable lottieDrawable, AnimationTarget baseLayer, ShapeFill shapeFill) {
        this.layer = baseLayer;
        AnimatableInput opacity = shapeFill.opacity;
        AnimatableInput color = shapeFill.color;
        this.hidden = shapeFill.hidden;
        this.lottieDrawable = lottieDrawable;
        if (baseLayer.getBlurEffect() != null) {
            // The blur animation exists only when the layer has a blur effect, so blurAnimation
            // stays null otherwise.
            this.blurAnimation = ((FloatAnimatableValue) baseLayer.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
        if (color != null) {
            this.path.setFillType(shapeFill.fillType);
            SizeAnimation colorKeyframes = color.createAnimation();
            this.colorAnimation = (AnimatableValue) colorKeyframes;
            colorKeyframes.addUpdateListener(this);
            baseLayer.addAnimation(colorKeyframes);
            SizeAnimation opacityKeyframes = opacity.createAnimation();
            this.opacityAnimation = (AnimatableValue) opacityKeyframes;
            opacityKeyframes.addUpdateListener(this);
            baseLayer.addAnimation(opacityKeyframes);
            return;
        }
        // With no colour, both animations stay null and the path's fill type is left as it was.
        this.colorAnimation = null;
        this.opacityAnimation = null;
    }

    @Override // unnamed.DrawableContent
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            path.addPath(((PathProvider) this.pathContents.get(i)).getPath(), matrix);
        }
        path.computeBounds(rectF, false);
        // Pads the computed bounds by one unit on each side: 10,10,50,50 becomes 9,9,51,51.
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override // unnamed.DrawableContent
    public final void draw(Canvas canvas, Matrix matrix, int alpha, ShadowStyle2 shadowStyle) {
        // A hidden fill draws nothing and leaves the paint unchanged.
        if (this.hidden) {
            return;
        }
        AsyncUpdates asyncUpdates = LottieDefaults.asyncUpdates;
        AnimatableValue colorAnimation = this.colorAnimation;
        // Takes the colour from the current keyframe at the interpolated progress.
        int colorValue = colorAnimation.getIntValue(colorAnimation.keyframes.getCurrentKeyframe(), colorAnimation.getInterpolatedProgress());
        // Opacity is stored on a 0 to 100 scale, so 50 becomes 0.5.
        float opacity = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f;
        // Scales the incoming alpha by opacity, passes it through MiscUtils.toAlpha and shifts it
        // into the top byte; alpha 255 at opacity 0.5 gives 127 before toAlpha.
        int alphaBits = MiscUtils.toAlpha((int) (alpha * opacity)) << 24;
        FillPaint paint = this.paint;
        // Keeps the colour's RGB bits (mask 0xFFFFFF) and replaces its alpha with alphaBits; the &
        // -1 leaves alphaBits unchanged.
        paint.setColor((alphaBits & (-1)) | (colorValue & 16777215));
        SizeAnimation blurAnimation = this.blurAnimation;
        if (blurAnimation != null) {
            float blurRadius = ((Float) blurAnimation.getValue()).floatValue();
            // A zero radius removes any mask filter from the paint.
            if (blurRadius == 0.0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != this.blurMaskFilterRadius) {
                AnimationTarget baseLayer = this.layer;
                // Reuses the layer's cached filter when it was built for this radius; otherwise
                // creates one with half the radius. Either way the layer's cache is then set to
                // this radius and filter.
                BlurMaskFilter blurMaskFilter = baseLayer.blurMaskFilterRadius == blurRadius ? baseLayer.blurMaskFilter : new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                paint.setMaskFilter(blurMaskFilter);
                baseLayer.blurMaskFilterRadius = blurRadius;
                baseLayer.blurMaskFilter = blurMaskFilter;
            }
            // Recorded even when it is zero, so a later non-zero radius differs from it and gets a
            // new filter.
            this.blurMaskFilterRadius = blurRadius;
        }
        if (shadowStyle != null) {
            // The shadow gets opacity alone scaled to 0 to 255, not the combined alpha; opacity
            // 0.5 gives 127.
            shadowStyle.applyShadow((int) (opacity * 255.0f), paint);
        } else {
            paint.clearShadowLayer();
        }
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            path.addPath(((PathProvider) this.pathContents.get(i)).getPath(), matrix);
        }
        canvas.drawPath(path, paint);
        AsyncUpdates asyncUpdates2 = LottieDefaults.asyncUpdates;
    }
}
