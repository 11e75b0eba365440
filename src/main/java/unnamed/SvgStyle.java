/*
 * Base for SVG elements that carry optional style properties, all null at first; toString reports
 * whatever describe() returns.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SvgStyle extends SvgDrawable {
    public String fontFamily = null;
    public Boolean visible = null;
    public com.caverock.androidsvg.j fill = null;
    public com.caverock.androidsvg.j stroke = null;
    public ArrayList dashArray = null;

    @Override
    public final String toString() {
        return describe();
    }
}
