package unnamed;

/**
 * Scales a width and a height (HalfScaleConverter halves them).
 */
public interface HalfSpacing {
    int scaleWidth(int width);

    int scaleHeight(int height);
}
