/*
 * Wraps a list of menu components; EMPTY is one shared instance backed by Kotlin's EmptyList.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuData(components=");
        // Components are joined with a newline and a tab between entries.
        sb.append(ListJoiner.joinToString(this.components, "\n\t", null, 56));
        sb.append(")");
        return sb.toString();
    }
}
