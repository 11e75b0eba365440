package unnamed;

/**
 * An element to represent SVG &lt;radialGradient&gt; elements.
 */
public final class RadialGradientElement extends com.caverock.androidsvg.h {
    /**
     * Each field holds a length value for the gradient geometry, as parsed from the element.
     */
    public com.caverock.androidsvg.i centerX, centerY, radius, focusX, focusY;

    @Override
    public final String o() {
        return "radialGradient";
    }
}
