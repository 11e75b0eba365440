/*
 * Draws a group of shape contents several times, placing each copy with the repeater transform's
 * matrix at index copy plus offset. Each copy is faded by an alpha factor taken between the
 * transform's start and end percentages. The constructor registers the copies, offset and
 * transform animations on the layer and listens to them, so each value change reaches
 * invalidateSelf through onValueChanged. absorbContent must run first: it builds contents from the
 * items listed before this one. getPath, draw, setContents and getBounds all dereference contents,
 * and getPath and draw share tempMatrix as scratch state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class PathGroupDrawable implements PathListener, PathProvider, ValueCallbackListener, AnimationListener, TrimPathListener {
    /**
     * Null until absorbContent runs, and absorbContent returns unchanged once it is set, so the
     * group is captured only once.
     */
    public LottieContentGroup contents;
    public final Matrix tempMatrix = new Matrix();
    /**
     * Rebuilt on every getPath call, and callers receive this same object, so a later call
     * overwrites a path they still hold.
     */
    public final Path tempPath = new Path();
    public final com.airbnb.lottie.a lottieDrawable;
    public final AnimationTarget layer;
    public final boolean hidden;
    public final AnimatableValue copies;
    public final AnimatableValue copyOffset;
    public final TransformMatrixBuilder transform;

    public PathGroupDrawable(com.airbnb.lottie.a lottieDrawable, AnimationTarget layer, RectangleShapeData repeater) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        this.hidden = repeater.reversed;
        this.copies = repeater.roundness.createAnimation();
        layer.addAnimation(this.copies);
        this.copies.addListener(this);

        this.copyOffset = ((RoundnessConfig) repeater.position).createAnimation();
        layer.addAnimation(this.copyOffset);
        this.copyOffset.addListener(this);

        CornerConfig repeaterTransform = (CornerConfig) repeater.size;
        // getClass acts as a null check: a null size throws NullPointerException here, before the
        // transform is built.
        repeaterTransform.getClass();
        this.transform = new TransformMatrixBuilder(repeaterTransform);
        this.transform.attachTo(layer);
        this.transform.addListener(this);
    }

    @Override
    public final Path getPath() {
        Path path = this.contents.getPath();
        this.tempPath.reset();

        float copies = ((Float) this.copies.getValue()).floatValue();
        float offset = ((Float) this.copyOffset.getValue()).floatValue();

        // Copies run from floor(copies)-1 down to 0: copies 3.7 with offset 0.5 adds the path
        // under the matrices for 2.5, 1.5 and 0.5, while copies below 1 yield an empty path.
        for (int i = (int) copies - 1; i >= 0; i--) {
            this.tempMatrix.set(this.transform.getMatrix(i + offset));
            this.tempPath.addPath(path, this.tempMatrix);
        }
        return this.tempPath;
    }

    @Override
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        this.contents.setContents(list, list2);
    }

    @Override
    public final void getBounds(RectF rect, Matrix matrix, boolean applyParents) {
        this.contents.getBounds(rect, matrix, applyParents);
    }

    @Override
    public final void absorbContent(ListIterator listIterator) {
        if (this.contents != null) {
            return;
        }
        // Skip back to this content, then take over everything placed before it.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }

        // If this object is not in the list, the first loop exhausts the iterator, so nothing is
        // taken and the group starts empty.
        ArrayList arrayList = new ArrayList();
        while (listIterator.hasPrevious()) {
            arrayList.add((TrimPathListener) listIterator.previous());
            // Removing each taken item leaves it only in the new group's list.
            listIterator.remove();
        }
        // Items were collected walking backwards, so reversing restores their original list order.
        Collections.reverse(arrayList);
        this.contents = new LottieContentGroup(this.lottieDrawable, this.layer, this.hidden, arrayList, null);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha, ShadowStyle2 shadow) {
        float copies = ((Float) this.copies.getValue()).floatValue();
        float offset = ((Float) this.copyOffset.getValue()).floatValue();

        // Offsets are percentages, so 100 becomes 1.0 and 50 becomes 0.5.
        float start = ((Float) this.transform.startOffset.getValue()).floatValue() / 100.0f;
        float end = ((Float) this.transform.endOffset.getValue()).floatValue() / 100.0f;

        for (int copy = (int) copies - 1; copy >= 0; copy--) {
            // Starting from the incoming matrix and pre-concatenating applies the copy's transform
            // to the content before the parent's matrix.
            this.tempMatrix.set(matrix);
            this.tempMatrix.preConcat(this.transform.getMatrix(copy + offset));
            // copy / copies is float division: with 4 copies the fractions are 0.75, 0.5, 0.25 and
            // 0 for copies 3 down to 0, and the scaled alpha is truncated to an int when it is
            // passed on.
            float alphaFactor = MiscUtils.lerp(start, end, copy / copies);
            this.contents.draw(canvas, this.tempMatrix, (int) (alpha * alphaFactor), shadow);
        }
    }
}
