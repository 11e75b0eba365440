/*
 * Binds an item through the FocusUtils held as the context's argument 0. A DefaultRenderer wraps
 * the item when argument 1 holds a positive round count.
 */
package unnamed;

public final class BufferedCollectStep extends SizedBase
{
    public static final BufferedCollectStep DEFAULT = new BufferedCollectStep(0, 2, 1);

    @Override
    public final void bind(RenderContext state, LayoutParams item, ByteWriter div, SampleSource binding,
                           SampleState stateContext)
    {
        MutableInt rounds = (MutableInt) state.getArgument(1);
        // A missing MutableInt counts as zero rounds, so the item passes through unwrapped. A null
        // stateContext gives a null callback instead of a ConverterCallback.
        int intervalRound = rounds != null ? rounds.element : 0;
        ((FocusUtils) state.getArgument(0)).process(intervalRound > 0
                        ? new DefaultRenderer(item, intervalRound)
                        : item,
                div,
                binding,
                stateContext != null ? new ConverterCallback(26, stateContext, div) : null);
    }

    public BufferedCollectStep(int first, int second, int third)
    {
        super(first, second, third);
    }
}
