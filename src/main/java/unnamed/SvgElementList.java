/*
 * Holds a list of elements and an offset counter that grows by 1000 per incrementOffset call;
 * toString prints each element followed by a space, then the counter in brackets, so after two
 * increments the suffix reads "[2000]".
 */
package unnamed;

import java.util.ArrayList;

public final class SvgElementList {

    public ArrayList elements = null;
    public int offsetCounter = 0;

    public final void incrementOffset() {
        this.offsetCounter += 1000;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (com.caverock.androidsvg.e element : (ArrayList<com.caverock.androidsvg.e>) this.elements) {
            sb.append(element);
            sb.append(' ');
        }
        sb.append('[');
        return HashUtils.appendInt(sb, this.offsetCounter, ']');
    }
}
