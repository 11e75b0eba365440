package unnamed;

/**
 * Path sink; arcTo takes radii, rotation, large-arc and sweep flags, then end point.
 */
public interface PathBuilder {
    void arcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5);

    void cubicTo(float f, float f2, float f3, float f4, float f5, float f6);

    void close();

    void lineTo(float f, float f2);

    void moveTo(float f, float f2);

    void quadTo(float f, float f2, float f3, float f4);
}
