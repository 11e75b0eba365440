/*
 * Mutable transform defaults: scale 1, no rotation or translation, camera distance 8, origin
 * packed from (0.5, 0.5).
 */
package unnamed;

public final class TransformState {

    public float cameraDistance = 8.0F;

    public float scaleX = 1.0F;

    public float scaleY = 1.0F;

    public float rotation;

    public float translationX;

    public float translationY;

    public long transformOrigin = ScaffoldLayout.packOffset(0.5F, 0.5F);
}
