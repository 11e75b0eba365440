/*
 * Supplies the animated shape path of a Lottie shape, with simultaneous trim paths applied, and
 * caches the result until an animation changes. getPath rebuilds the path only when pathDirty is
 * false. onValueChanged sets pathDirty to false and invalidates the drawable. setContents
 * subscribes to sibling trim paths and modifiers, so their updates also clear the cache.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements PathProvider, AnimationListener, TrimPathListener {
    public final com.airbnb.lottie.a drawable;
    public final boolean hidden;
    public final Path path = new Path();
    /**
     * True while path holds the current result; onValueChanged clears it so the next getPath
     * rebuilds.
     */
    public boolean pathDirty;
    public final TrimPathContents trimPathBuilder = new TrimPathContents(0);
    public final ShapeKeyframeAnimation trimPathModifier;

    /**
     * Registers the keyframe animation with the target so it advances with the layer, and listens
     * to it so each new frame clears the cache.
     */
    public TrimPathContent(com.airbnb.lottie.a drawable, AnimationTarget animationTarget, ShapeTrimPathData shapeTrimPathData) {
        this.hidden = shapeTrimPathData.hidden;
        this.drawable = drawable;
        ShapeKeyframeAnimation animation = new ShapeKeyframeAnimation((List) shapeTrimPathData.shapePath.keyframes);
        this.trimPathModifier = animation;
        animationTarget.addAnimation(animation);
        animation.addUpdateListener(this);
    }

    @Override
    public Path getPath() {
        if (this.pathDirty) {
            this.trimPathModifier.getClass();
            return this.path;
        }
        Path result = this.path;
        result.reset();
        // A hidden shape yields an empty path, and that empty path is cached.
        if (this.hidden) {
            this.pathDirty = true;
            return result;
        }
        Path shapePath = (Path) this.trimPathModifier.getValue();
        // With no shape value yet, the empty path is returned but not cached, so the next call
        // tries again.
        if (shapePath == null) {
            return result;
        }
        result.set(shapePath);
        result.setFillType(Path.FillType.EVEN_ODD);
        // Applies every collected simultaneous trim to the result in place.
        this.trimPathBuilder.apply(result);
        this.pathDirty = true;
        return result;
    }

    @Override
    public void onValueChanged() {
        this.pathDirty = false;
        // Invalidates the drawable so that it redraws.
        this.drawable.invalidateSelf();
    }

    /**
     * Scans only contentsBefore, which is cast to ArrayList, so any other List type throws
     * ClassCastException.
     */
    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        ArrayList modifiers;
        ArrayList shapeModifiers = null;
        int index = 0;
        while (true) {
            ArrayList contents = (ArrayList) contentsBefore;
            if (index < contents.size()) {
                if (contents.get(index) instanceof TrimPath) {
                    TrimPath trimPath = (TrimPath) contents.get(index);
                    // Only trims of type SIMULTANEOUSLY are collected and subscribed to.
                    if (trimPath.type == ShapeTrimPath$Type.SIMULTANEOUSLY) {
                        this.trimPathBuilder.trimPaths.add(trimPath);
                        trimPath.addListener(this);
                    }
                }
                if (contents.get(index) instanceof TrimPathModifier) {
                    // The modifier list is created only when the first modifier is found, so with
                    // no modifiers trimPathModifier.modifiers ends up null.
                    if (shapeModifiers == null) {
                        modifiers = new ArrayList();
                    } else {
                        modifiers = shapeModifiers;
                    }
                    TrimPathModifier modifier = (TrimPathModifier) contents.get(index);
                    modifier.animation.addUpdateListener(this);
                    modifiers.add(modifier);
                    shapeModifiers = modifiers;
                }
                index++;
            } else {
                // Replaces any earlier modifier list rather than merging with it.
                this.trimPathModifier.modifiers = shapeModifiers;
                return;
            }
        }
    }
}
