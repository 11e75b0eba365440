/*
 * Accepts only SvgTextChild instances as children of a text-content node and rejects anything else
 * during parsing with an SVGParseException.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

public abstract class AbstractSvgTextNode extends SvgConditionalContainer {
    @Override
    public final void addChild(
            SvgDrawable svgDrawable) throws SVGParseException {
        // A null child fails this check too, so it throws with "null" in the message.
        if (svgDrawable instanceof SvgTextChild) {
            children.add(svgDrawable);
            return;
        }
        throw new SVGParseException("Text content elements cannot contain " + svgDrawable + " elements.");
    }
}
