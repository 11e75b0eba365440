/*
 * Copies a list into a writer, starting at an offset taken from the render context.
 */
package unnamed;

import java.util.List;

public final class ListItemWriter extends SizedBase {
    public static final ListItemWriter defaultInstance = new ListItemWriter(0, 2, 1);

    /**
     * Argument 0 must be a MutableInt holding the start and argument 1 a List. Each item is
     * written as both item and key at start + i, so a start of 3 with two items fills slots 3 and
     * 4. An empty list writes nothing.
     */
    @Override
    public final void bind(RenderContext context, LayoutParams writer, ByteWriter byteWriter, SampleSource source, SampleState state) {
        int start = ((MutableInt) context.getArgument(0)).element;

        List list = (List) context.getArgument(1);
        int size = list.size();

        for (int i = 0; i < size; ++i) {
            Object item = list.get(i);
            int index = start + i;
            writer.setItem(index, item);
            writer.setKey(index, item);
        }

    }

    public ListItemWriter(int first, int second, int third) {
        super(first, second, third);
    }
}
