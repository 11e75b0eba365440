/*
 * Subclass of com.caverock.androidsvg.h with four coordinates x1, y1, x2, y2; o() returns
 * "linearGradient".
 */
package unnamed;

public final class SvgLinearGradient extends com.caverock.androidsvg.h {
    public com.caverock.androidsvg.i x1;
    public com.caverock.androidsvg.i y1;
    public com.caverock.androidsvg.i x2;
    public com.caverock.androidsvg.i y2;
    @Override
    public final String o() { return "linearGradient"; }
}
