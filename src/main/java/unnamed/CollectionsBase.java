/*
 * Abstract SVG text node base with four public ArrayList fields, left null until assigned.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CollectionsBase extends AbstractSvgTextNode {
    public ArrayList entries;
    public ArrayList keys;
    public ArrayList tags;
    public ArrayList values;
}
