/*
 * Reads the scroll state of a ScrollingLayoutElement and returns a result picked by id. Id 0 gives
 * whether overflow is below limit, and id 1 gives whether overflow is positive. Id 2 gives a
 * StringListAdapter built from a padding of 8 or 0. Any other id gives a float of 1 or 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateCheck2 implements Function0 {
    public final int id;

    public final ScrollingLayoutElement layout;

    public StateCheck2(ScrollingLayoutElement layout, int id) {
        this.id = id;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch (this.id) {
            case 0:
                // Example: an overflow of 3 with a limit of 5 gives true, and an overflow of 5
                // gives false.
                result = this.layout.overflow.getIntValue() < this.layout.limit.getIntValue();
                break;
            case 1:
                result = this.layout.overflow.getIntValue() > 0;
                break;
            case 2:
                int horizontal;
                padding: {
                    // A limit of Integer.MAX_VALUE always gives a padding of 0, whatever the
                    // scroll state.
                    if (this.layout.limit.getIntValue() != Integer.MAX_VALUE) {
                        ScrollingLayoutElement element = this.layout;
                        if (element.canScrollBackward() || element.canScrollForward()) {
                            // Example: a limit of 10 with forward scrolling only still gives 8,
                            // because either direction counts.
                            horizontal = 8;
                            break padding;
                        }
                    }

                    horizontal = 0;
                }

                // The padding value is passed to the adapter as a float.
                return new StringListAdapter((float) horizontal);
            default:
                alpha: {
                    if (this.layout.limit.getIntValue() != Integer.MAX_VALUE) {
                        ScrollingLayoutElement element = this.layout;
                        // Only backward scrolling counts here, so forward-only scrolling gives 0.
                        if (element.canScrollBackward()) {
                            horizontal = 1;
                            break alpha;
                        }
                    }

                    horizontal = 0;
                }

                return (float) horizontal;
        }

        return result;
    }
}
