/*
 * Writes the values of a repeating key into a log context builder. Mode 0 does nothing; any other
 * mode requires a repeating key and chooses between a bulk append and one field per value.
 */
package unnamed;

import java.util.Iterator;

public final class RepeatingKeyProcessor {
    public final int mode;

    public RepeatingKeyProcessor(int i) {
        this.mode = i;
    }

    public final void processEntries(ElementClass elementClass, Iterator it, LogContextBuilder logContextBuilder) {
        switch (this.mode) {
            case 0:
                return;
            default:
                if (elementClass.repeating) {
                    // Deeply nested contexts write each value as its own field.
                    if (!elementClass.emitIndividually && ((NestingCounter) NestingCounter.CURRENT.get()).depth <= 20) {
                        // Bulk append runs only with individual emission off and a depth of at
                        // most 20; depth 21, for instance, takes the loop below.
                        elementClass.appendAll(it, logContextBuilder);
                        return;
                    }
                    while (it.hasNext()) {
                        String str = elementClass.name;
                        logContextBuilder.appendField(it.next(), str);
                    }
                    return;
                }
                // Reached for a non-repeating key in any mode except 0.
                ThrowHelper.throwIllegalState("non repeating key");
        }
    }

    private final void skipEntries(ElementClass reservedElement, Iterator it, LogContextBuilder pendingDataLayerPlaceholder) {
    }
}
