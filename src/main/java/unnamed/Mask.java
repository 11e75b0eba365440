/*
 * An SVG graphic node for the "mask" tag, holding two Boolean flags plus a width and a height.
 */
package unnamed;

public final class Mask extends GraphicNode implements SvgNodeInterface {
    public Boolean maskUnitsFlag;
    public Boolean maskContentFlag;
    public com.caverock.androidsvg.i maskWidth;
    public com.caverock.androidsvg.i maskHeight;

    @Override
    public final String tagName() {
        return "mask";
    }
}
