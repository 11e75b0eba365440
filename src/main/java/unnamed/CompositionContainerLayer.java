/*
 * Animation layer whose content is a single LottieContentGroup built around an empty
 * ShapeContainer named "__container" with the layer's id. Bounds and drawing are handed to that
 * group. When the layer's defaults carry a profile binding, drawing first replaces the incoming
 * shadow style with one created by a ShadowRenderer2.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public final class CompositionContainerLayer extends AnimationTarget {
    public final ResultCallback composition;
    public final LottieContentGroup contentGroup;
    public ShadowRenderer2 expressionSupport;

    public CompositionContainerLayer(com.airbnb.lottie.a drawable, LayerModel layerModel, ResultCallback resultCallback, AnimationComposition animationComposition) {
        super(drawable, layerModel);
        this.composition = resultCallback;
        ShapeContainer shapeGroup = new ShapeContainer("__container", layerModel.id, false);
        this.contentGroup = new LottieContentGroup(drawable, this, shapeGroup, animationComposition);
        List list = Collections.EMPTY_LIST;
        // The same empty list is passed for both arguments, so the group starts with no contents.
        this.contentGroup.setContents(list, list);
        ProfileInfoBinding profileInfoBinding = this.defaults.profileBinding;
        if (profileInfoBinding != null) {
            this.expressionSupport = new ShadowRenderer2(this, this, profileInfoBinding);
        }
    }

    @Override // unnamed.AnimationTarget, unnamed.DynamicAnimationDelegate
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The group measures against this.parentMatrix, the field inherited from AnimationTarget,
        // not the parentMatrix argument.
        this.contentGroup.getBounds(outBounds, this.parentMatrix, applyParents);
    }

    @Override // unnamed.AnimationTarget
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowStyle2 shadowStyle) {
        if (this.expressionSupport != null) {
            shadowStyle = this.expressionSupport.createShadow(parentMatrix, parentAlpha);
        }
        this.contentGroup.draw(canvas, parentMatrix, parentAlpha, shadowStyle);
    }

    @Override // unnamed.AnimationTarget
    public final ProxyHolder getProxy() {
        ProxyHolder proxyHolder = this.defaults.proxyHolder;
        if (proxyHolder != null) {
            return proxyHolder;
        }
        // Falls back to the composition's proxy holder when this layer's defaults have none.
        return this.composition.defaults.proxyHolder;
    }
}
