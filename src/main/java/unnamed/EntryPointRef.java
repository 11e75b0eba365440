/*
 * Immutable pairing of an int index with an EntryPoint, both set once in the constructor.
 */
package unnamed;

import at.syrodor.deeplink_entrypoints.EntryPoint;

public final class EntryPointRef {
    public final int index;
    public final EntryPoint entryPoint;

    public EntryPointRef(int index, EntryPoint entryPoint) {
        this.index = index;
        this.entryPoint = entryPoint;
    }
}
