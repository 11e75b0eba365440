/*
 * Builds a drop-shadow style from five animated values (color, opacity, rotation, distance and
 * radius) created from a shadow description. The constructor creates each animation, listens to it
 * and registers it on layer, and any update notifies parentLayer. createShadow turns angle and
 * distance into x and y offsets and combines opacity with the parent opacity into the alpha. It
 * then maps the shadow by the given matrix and by the inverse of the layer's own transform.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowRenderer2 implements AnimationListener {
    public final AnimationTarget parentLayer;
    public final AnimationTarget layer;
    public final AnimatableValue strokeColorValue;
    public final AnimatableValue opacityValue;
    public final AnimatableValue rotationValue;
    public final AnimatableValue distanceValue;
    public final AnimatableValue radiusValue;
    /**
     * Created on the first createShadow call and reused afterwards; each call overwrites its
     * contents.
     */
    public Matrix cachedInverseMatrix;

    public ShadowRenderer2(AnimationTarget parentLayer, AnimationTarget layer, ProfileInfoBinding shadow) {
        this.parentLayer = parentLayer;
        this.layer = layer;

        AnimationBase colorAnimation = ((AnimatableColorSpec) shadow.strokeColor).create();
        this.strokeColorValue = (AnimatableValue) colorAnimation;
        colorAnimation.addListener(this);
        layer.addAnimation(colorAnimation);

        this.opacityValue = ((AnimatableFloatSpec) shadow.opacity).create();
        this.opacityValue.addListener(this);
        layer.addAnimation(this.opacityValue);

        this.rotationValue = ((AnimatableFloatSpec) shadow.rotation).create();
        this.rotationValue.addListener(this);
        layer.addAnimation(this.rotationValue);

        this.distanceValue = ((AnimatableFloatSpec) shadow.distance).create();
        this.distanceValue.addListener(this);
        layer.addAnimation(this.distanceValue);

        this.radiusValue = ((AnimatableFloatSpec) shadow.radius).create();
        this.radiusValue.addListener(this);
        layer.addAnimation(this.radiusValue);
    }

    public final ShadowStyle2 createShadow(Matrix originalMatrix, int parentOpacity) {
        float distance = (Float) this.distanceValue.getValue();
        // degrees to radians
        float radians = this.rotationValue.getFloatValue() * 0.017453292f;
        // The x offset is sin(angle) times distance and the y offset is cos(angle + π) times
        // distance. Rotation 0 with distance 10 gives dx 0 and dy -10, and rotation 90 gives dx 10
        // and dy about 0.
        float distanceX = (float) Math.sin(radians) * distance;
        float distanceY = ((float) Math.cos(radians + 3.141592653589793d)) * distance;
        float radius = (Float) this.radiusValue.getValue();
        int color = (Integer) this.strokeColorValue.getValue();
        // Opacity is scaled by parentOpacity / 255: opacity 50 with parentOpacity 128 gives about
        // 25.1, which rounds to an alpha of 25.
        float opacityPercentage = (Float) this.opacityValue.getValue() * parentOpacity / 255.0f;

        // The animated color's own alpha is dropped; only its red, green and blue are kept.
        color = Color.argb(
                Math.round(opacityPercentage),
                Color.red(color),
                Color.green(color),
                Color.blue(color));

        ShadowStyle2 shadow = new ShadowStyle2();
        // The blur radius is the animated radius times 0.33, so 30 gives 9.9.
        shadow.shadowRadius = radius * 0.33f;
        shadow.shadowDx = distanceX;
        shadow.shadowDy = distanceY;
        shadow.shadowColor = color;
        shadow.points = null;

        shadow.transform(originalMatrix);

        if (this.cachedInverseMatrix == null) {
            this.cachedInverseMatrix = new Matrix();
        }

        Matrix inverse = this.cachedInverseMatrix;
        // Only the local reference is reassigned, so the caller's matrix is not changed by the
        // inversion below.
        originalMatrix = this.layer.transform.getMatrix();
        // Android's invert leaves the target untouched when the matrix cannot be inverted, so in
        // that case the previous inverse, or identity on first use, is applied.
        originalMatrix.invert(inverse);
        shadow.transform(inverse);
        return shadow;
    }

    @Override
    public final void onUpdate() {
        // A change in any of the five animations notifies parentLayer rather than layer.
        this.parentLayer.notifyChanged();
    }
}
