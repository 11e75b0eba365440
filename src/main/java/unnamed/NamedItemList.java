/*
 * Mutable holder of a name and a raw item list, both null until set.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedItemList {
    public String name;
    public ArrayList items;
}
