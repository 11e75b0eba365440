/*
 * Turns a set of optional animated transform properties, created from a CornerConfig, into one
 * android.graphics.Matrix. The constructor creates each animatable whose config entry is present.
 * addAnimations hands them to a layer, and applyAnimations registers a shared update listener plus
 * a TransformCallback on skewX, skewY and rotationAngle. buildMatrix composes the current values,
 * and buildMatrixAtProgress composes a fraction of them. Both reset and return the same matrix
 * field, so a caller that keeps a result must copy it before the next call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

public final class TransformMatrixBuilder {

    public final FloatAnimatable endOffset;
    public final SizeAnimation position;
    public final KeyframeValueInterpolator scale;
    public final FloatAnimatable rotation;
    public final FloatAnimatable skew;
    public final FloatAnimatable skewAngle;
    public final FloatAnimatable skewX;
    public final FloatAnimatable skewY;
    public final FloatAnimatable rotationAngle;
    public final FloatAnimatable startOffset;
    public final boolean autoOrient;
    public final Matrix matrix = new Matrix();
    public final float[] matrixValues;
    public FloatAnimatable rotationOffset;
    public final Matrix rotationMatrix;
    public final Matrix skewMatrix;
    public final Matrix skewRotationMatrix;
    public final ca7 pivot;
    /**
     * Cache for buildMatrix's first layout: the last skewX, skewY and rotationAngle values, with
     * cosA pairing with skewX and cosB with skewY. Starting at NaN, which compares unequal to
     * every float, the angles force a computation on the first pass.
     */
    public float cachedAngleA = Float.NaN;
    public float cachedAngleB = Float.NaN;
    public float cachedAngleC = Float.NaN;
    public float cosA = 1.0f;
    public float cosB = 1.0f;
    /**
     * When true, the next buildMatrix recomputes the cosines whatever the cached angles are.
     * buildMatrix sets it false after doing so.
     */
    public boolean dirty = true;

    public TransformMatrixBuilder(CornerConfig config) {
        AnchorSpec anchor = config.anchor;
        // The created value is cast to ca7, which buildMatrix reads through a SizeAnimation
        // variable.
        this.pivot = (ca7) (anchor == null ? null : anchor.create());
        PointConfig position = config.position;
        this.position = position == null ? null : position.create();
        TypedListFactory scale = config.scale;
        this.scale = (KeyframeValueInterpolator) (scale == null ? null : scale.create());
        RoundnessConfig rotation = config.rotation;
        this.rotation = rotation == null ? null : rotation.create();
        RoundnessConfig skew = config.skew;
        this.skew = skew == null ? null : skew.create();
        this.autoOrient = config.autoOrient;
        RoundnessConfig skewX = config.skewX;
        this.skewX = skewX == null ? null : skewX.create();
        RoundnessConfig skewY = config.skewY;
        this.skewY = skewY == null ? null : skewY.create();
        RoundnessConfig rotationAngle = config.rotationAngle;
        this.rotationAngle = rotationAngle == null ? null : rotationAngle.create();
        // The three helper matrices and the 9-value scratch array exist only when skew is
        // configured. buildMatrix touches them only inside its skew branch, which checks skew
        // first.
        if (this.skew != null) {
            this.rotationMatrix = new Matrix();
            this.skewMatrix = new Matrix();
            this.skewRotationMatrix = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.rotationMatrix = null;
            this.skewMatrix = null;
            this.skewRotationMatrix = null;
            this.matrixValues = null;
        }
        RoundnessConfig skewAngle = config.skewAngle;
        this.skewAngle = skewAngle == null ? null : skewAngle.create();
        TypedListFactory rotationOffset = config.rotationOffset;
        if (rotationOffset != null) {
            this.rotationOffset = (FloatAnimatable) rotationOffset.create();
        }
        RoundnessConfig startOffset = config.startOffset;
        if (startOffset != null) {
            this.startOffset = startOffset.create();
        } else {
            this.startOffset = null;
        }
        RoundnessConfig endOffset = config.endOffset;
        if (endOffset != null) {
            this.endOffset = endOffset.create();
        } else {
            this.endOffset = null;
        }
    }

    /**
     * Passes every animatable, null ones included, to layer.e in this fixed order.
     */
    public final void addAnimations(i61 layer) {
        layer.e(this.rotationOffset);
        layer.e(this.startOffset);
        layer.e(this.endOffset);
        layer.e(this.pivot);
        layer.e(this.position);
        layer.e(this.scale);
        layer.e(this.rotation);
        layer.e(this.skew);
        layer.e(this.skewAngle);
        layer.e(this.skewX);
        layer.e(this.skewY);
        layer.e(this.rotationAngle);
    }

    /**
     * Registers animationListener on each non-null animatable. skewX, skewY and rotationAngle each
     * also get a TransformCallback bound to this builder, with indices 0, 1 and 2.
     */
    public final void applyAnimations(c61 animationListener) {
        FloatAnimatable rotationOffset = this.rotationOffset;
        if (rotationOffset != null) {
            rotationOffset.addUpdateListener(animationListener);
        }
        FloatAnimatable startOffset = this.startOffset;
        if (startOffset != null) {
            startOffset.addUpdateListener(animationListener);
        }
        FloatAnimatable endOffset = this.endOffset;
        if (endOffset != null) {
            endOffset.addUpdateListener(animationListener);
        }
        ca7 pivot = this.pivot;
        if (pivot != null) {
            pivot.addUpdateListener(animationListener);
        }
        SizeAnimation position = this.position;
        if (position != null) {
            position.addUpdateListener(animationListener);
        }
        KeyframeValueInterpolator scale = this.scale;
        if (scale != null) {
            scale.addUpdateListener(animationListener);
        }
        FloatAnimatable rotation = this.rotation;
        if (rotation != null) {
            rotation.addUpdateListener(animationListener);
        }
        FloatAnimatable skew = this.skew;
        if (skew != null) {
            skew.addUpdateListener(animationListener);
        }
        FloatAnimatable skewAngle = this.skewAngle;
        if (skewAngle != null) {
            skewAngle.addUpdateListener(animationListener);
        }
        FloatAnimatable skewX = this.skewX;
        if (skewX != null) {
            skewX.addUpdateListener(animationListener);
            skewX.addUpdateListener(new TransformCallback(this, 0));
        }
        FloatAnimatable skewY = this.skewY;
        if (skewY != null) {
            skewY.addUpdateListener(animationListener);
            skewY.addUpdateListener(new TransformCallback(this, 1));
        }
        FloatAnimatable rotationAngle = this.rotationAngle;
        if (rotationAngle != null) {
            rotationAngle.addUpdateListener(animationListener);
            rotationAngle.addUpdateListener(new TransformCallback(this, 2));
        }
    }

    /**
     * Clears the 3x3 scratch array between the three matrices filled in buildMatrix's skew branch.
     * It needs matrixValues, which exists only when skew is configured.
     */
    public final void resetValues() {
        for (int i = 0; i < 9; i++) {
            matrixValues[i] = 0.0f;
        }
    }

    /**
     * Each step is a pre-operation, so points are transformed in reverse order of the calls: first
     * moved by the negative pivot, then scaled, skewed or rotated, and finally translated by
     * position.
     */
    public final Matrix buildMatrix() {
        Matrix matrix = this.matrix;
        matrix.reset();
        SizeAnimation position = this.position;
        KeyframeValueInterpolator scale = this.scale;
        SizeAnimation pivot = this.pivot;
        FloatAnimatable rotationAngle = this.rotationAngle;
        FloatAnimatable skewY = this.skewY;
        FloatAnimatable skewX = this.skewX;
        // The first layout is used when any of skewX, skewY or rotationAngle is present and
        // nonzero; it ignores rotation, autoOrient, skew and skewAngle. Otherwise the second
        // layout applies.
        if ((skewX != null && skewX.getFloatValue() != 0.0f) || ((skewY != null && skewY.getFloatValue() != 0.0f) || (rotationAngle != null && rotationAngle.getFloatValue() != 0.0f))) {
            float skewXValue = skewX == null ? 0.0f : skewX.getFloatValue();
            float skewYValue = skewY == null ? 0.0f : skewY.getFloatValue();
            float rotationAngleValue = rotationAngle == null ? 0.0f : rotationAngle.getFloatValue();
            // the cosines are only recomputed when an angle changed
            if (this.dirty || skewXValue != this.cachedAngleA || skewYValue != this.cachedAngleB || rotationAngleValue != this.cachedAngleC) {
                this.cachedAngleA = skewXValue;
                this.cachedAngleB = skewYValue;
                this.cachedAngleC = rotationAngleValue;
                // A skewX of 60 degrees, for example, gives cosA 0.5. A zero angle keeps 1 without
                // calling cos.
                this.cosA = skewXValue != 0.0f ? (float) Math.cos(Math.toRadians(skewXValue)) : 1.0f;
                this.cosB = skewYValue != 0.0f ? (float) Math.cos(Math.toRadians(skewYValue)) : 1.0f;
                this.dirty = false;
            }
            PointF pivotPoint = pivot == null ? null : (PointF) pivot.getValue();
            PointF positionPoint = position == null ? null : (PointF) position.getValue();
            ScaleValue scaleValue = scale == null ? null : (ScaleValue) scale.getValue();
            float scaleX = scaleValue == null ? 1.0f : scaleValue.scaleX;
            float scaleY = scaleValue == null ? 1.0f : scaleValue.scaleY;
            float cosA = this.cosA;
            float cosB = this.cosB;
            matrix.reset();
            if (positionPoint != null) {
                float x = positionPoint.x;
                if (x != 0.0f || positionPoint.y != 0.0f) {
                    matrix.preTranslate(x, positionPoint.y);
                }
            }
            if (rotationAngleValue != 0.0f) {
                matrix.preRotate(rotationAngleValue);
            }
            if (skewYValue != 0.0f) {
                // The pairing crosses axes: the cosine of skewY scales x, and the cosine of skewX
                // scales y.
                matrix.preScale(cosB, 1.0f);
            }
            if (skewXValue != 0.0f) {
                matrix.preScale(1.0f, cosA);
            }
            // Identity scale is skipped, and a null scale value counts as 1 on both axes.
            if (scaleX != 1.0f || scaleY != 1.0f) {
                matrix.preScale(scaleX, scaleY);
            }
            if (pivotPoint != null) {
                float x = pivotPoint.x;
                if (x != 0.0f || pivotPoint.y != 0.0f) {
                    matrix.preTranslate(-x, -pivotPoint.y);
                }
            }
        } else {
            if (position != null) {
                PointF positionPoint = (PointF) position.getValue();
                if (positionPoint != null) {
                    float x = positionPoint.x;
                    if (x != 0.0f || positionPoint.y != 0.0f) {
                        matrix.preTranslate(x, positionPoint.y);
                    }
                }
            }
            // autoOrient takes precedence over rotation. With autoOrient set but no position, no
            // rotation is applied at all.
            if (this.autoOrient) {
                if (position != null) {
                    // orient along the path by sampling the position slightly ahead
                    float progress = position.progress;
                    PointF positionPoint = (PointF) position.getValue();
                    float x = positionPoint.x;
                    float y = positionPoint.y;
                    // progress is nudged to sample the next point and then set back to the saved
                    // value. The angle is atan2 of the step, so a step of (1, 1) gives 45 degrees.
                    position.setProgress(0.0001f + progress);
                    PointF nextPoint = (PointF) position.getValue();
                    position.setProgress(progress);
                    matrix.preRotate((float) Math.toDegrees(Math.atan2(nextPoint.y - y, nextPoint.x - x)));
                }
            } else if (this.rotation != null) {
                float rotationValue = this.rotation.getFloatValue();
                if (rotationValue != 0.0f) {
                    matrix.preRotate(rotationValue);
                }
            }
            // Shears along an axis set by skewAngle. Points are rotated by the first matrix,
            // sheared so that y gains tan(skew) times x, then rotated back by its transpose. With
            // skewAngle 90 both rotations are the identity, so a skew of 45 gives y' = x + y.
            // Without skewAngle, cos is 0 and sin is 1.
            if (this.skew != null) {
                FloatAnimatable skewAngle = this.skewAngle;
                float cos = skewAngle == null ? 0.0f : (float) Math.cos(Math.toRadians(90.0f - skewAngle.getFloatValue()));
                float sin = skewAngle == null ? 1.0f : (float) Math.sin(Math.toRadians(90.0f - skewAngle.getFloatValue()));
                float tan = (float) Math.tan(Math.toRadians(this.skew.getFloatValue()));
                // The one scratch array serves all three matrices, so it is cleared before each
                // fill. Slots 2, 5, 6 and 7 stay zero, which means no translation or perspective.
                resetValues();
                float[] values = this.matrixValues;
                values[0] = cos;
                values[1] = sin;
                values[3] = -sin;
                values[4] = cos;
                values[8] = 1.0f;
                Matrix rotationMatrix = this.rotationMatrix;
                rotationMatrix.setValues(values);
                resetValues();
                values[0] = 1.0f;
                values[3] = tan;
                values[4] = 1.0f;
                values[8] = 1.0f;
                Matrix skewMatrix = this.skewMatrix;
                skewMatrix.setValues(values);
                resetValues();
                values[0] = cos;
                values[1] = -sin;
                values[3] = sin;
                values[4] = cos;
                values[8] = 1.0f;
                Matrix skewRotationMatrix = this.skewRotationMatrix;
                skewRotationMatrix.setValues(values);
                // skewMatrix becomes shear times R1, then skewRotationMatrix becomes R2 times
                // that. Both are refilled with setValues on every call, so these in-place
                // concatenations never accumulate across calls.
                skewMatrix.preConcat(rotationMatrix);
                skewRotationMatrix.preConcat(skewMatrix);
                matrix.preConcat(skewRotationMatrix);
            }
            if (scale != null) {
                ScaleValue scaleValue = (ScaleValue) scale.getValue();
                if (scaleValue != null) {
                    float scaleX = scaleValue.scaleX;
                    if (scaleX != 1.0f || scaleValue.scaleY != 1.0f) {
                        matrix.preScale(scaleX, scaleValue.scaleY);
                    }
                }
            }
            // This is the last call, so the pivot offset is the first step applied to points.
            if (pivot != null) {
                PointF pivotPoint = (PointF) pivot.getValue();
                if (pivotPoint != null) {
                    float x = pivotPoint.x;
                    if (x != 0.0f || pivotPoint.y != 0.0f) {
                        matrix.preTranslate(-x, -pivotPoint.y);
                    }
                }
            }
        }
        return matrix;
    }

    /**
     * Builds a partial transform for a fraction progress. Translation and angles are multiplied by
     * progress and scale is raised to it, so progress 0 gives the identity. Unlike buildMatrix,
     * this method rotates about the pivot instead of translating by it, and it ignores skew,
     * skewAngle and autoOrient.
     */
    public final Matrix buildMatrixAtProgress(float progress) {
        SizeAnimation position = this.position;
        PointF positionPoint = position == null ? null : (PointF) position.getValue();
        KeyframeValueInterpolator scale = this.scale;
        ScaleValue scaleValue = scale == null ? null : (ScaleValue) scale.getValue();
        SizeAnimation pivot = this.pivot;
        PointF pivotPoint = pivot == null ? null : (PointF) pivot.getValue();
        Matrix matrix = this.matrix;
        matrix.reset();
        if (positionPoint != null) {
            matrix.preTranslate(positionPoint.x * progress, positionPoint.y * progress);
        }
        float skewXValue = skewX == null ? 0.0f : skewX.getFloatValue() * progress;
        float skewYValue = skewY == null ? 0.0f : skewY.getFloatValue() * progress;
        float rotationValue = rotationAngle == null ? 0.0f : rotationAngle.getFloatValue() * progress;
        // As in buildMatrix, rotation is used only when all three scaled angles are zero. Progress
        // 0 always lands here and rotates by 0.
        if (skewXValue == 0.0f && skewYValue == 0.0f && rotationValue == 0.0f) {
            FloatAnimatable rotation = this.rotation;
            if (rotation != null) {
                float val = ((Float) rotation.getValue()).floatValue();
                matrix.preRotate(val * progress,
                                 pivotPoint == null ? 0.0f : pivotPoint.x,
                                 pivotPoint == null ? 0.0f : pivotPoint.y);
            }
        } else {
            // These hold cosines of the scaled angles, used as axis scale factors the same way
            // cosA and cosB are in buildMatrix.
            float skewXRadians = skewXValue != 0.0f ? (float) Math.cos(Math.toRadians(skewXValue)) : 1.0f;
            float skewYRadians = skewYValue != 0.0f ? (float) Math.cos(Math.toRadians(skewYValue)) : 1.0f;
            if (rotationValue != 0.0f) {
                matrix.preRotate(rotationValue,
                                 pivotPoint == null ? 0.0f : pivotPoint.x,
                                 pivotPoint == null ? 0.0f : pivotPoint.y);
            }
            if (skewYValue != 0.0f) {
                matrix.preScale(skewYRadians, 1.0f);
            }
            if (skewXValue != 0.0f) {
                matrix.preScale(1.0f, skewXRadians);
            }
        }
        if (scaleValue != null) {
            // Scale is interpolated geometrically: a scale of 2 at progress 0.5 gives pow(2, 0.5),
            // about 1.414. It is applied after the rotation call, so it acts on points before they
            // rotate.
            matrix.preScale((float) Math.pow(scaleValue.scaleX, progress), (float) Math.pow(scaleValue.scaleY, progress));
        }
        return matrix;
    }
}
