/*
 * Parameter adapter whose mode field changes how values reach a ParameterSink. Mode 0 folds
 * several values from an iterator into one bracketed string, mode 1 expands a MultiValueMap into
 * one put per key and value, and every other case defers to ParameterAdapter. Each put passes the
 * value first and the parameter name second.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MultiValueMapAdapter extends ParameterAdapter {
    public final int mode;

    public MultiValueMapAdapter(String name, Class valueType, boolean encoded, boolean repeated, int mode) {
        this.mode = mode;
        super(name, valueType, encoded, repeated);
    }

    @Override
    public void addAll(Iterator iterator, ParameterSink sink) {
        switch (mode) {
            case 0:
                // An empty iterator puts nothing at all.
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    boolean hasNext = iterator.hasNext();
                    String name = this.name;
                    if (!hasNext) {
                        // A single value is passed through unchanged, without brackets.
                        sink.put(next, name);
                    } else {
                        // Several values are joined into one bracketed, comma separated value.
                        StringBuilder builder = new StringBuilder("[");
                        builder.append(next);
                        do {
                            // The loop is entered only after hasNext was true, so next() here
                            // always has a value; values 1, 2, 3 produce "[1,2,3]".
                            builder = builder.append(',').append(iterator.next());
                        } while (iterator.hasNext());
                        sink.put(builder.append(']').toString(), name);
                    }
                }
                return;
            default:
                super.addAll(iterator, sink);
                return;
        }
    }

    @Override
    public void add(Object value, ParameterSink sink) {
        switch (mode) {
            case 1:
                {
                    MultiValueMap map = (MultiValueMap) value;
                    // A null map adds nothing.
                    if (map != null) {
                        EntryRange entries = map.delegate.entries;
                        entries.getClass();
                        int i = 0;
                        while ((i < entries.end() - entries.start() ? 1 : 0) != 0) {
                            if (i >= entries.end() - entries.start()) {
                                Errors.indexOutOfBounds();
                                return;
                            }
                            EntryTable table = entries.table;
                            // Entries occupy the table slots from start() up to end(), so i is an
                            // offset into that window.
                            int slot = entries.start() + i;
                            i++;
                            Map.Entry entry = (Map.Entry) table.slots[slot];
                            if (!((Set) entry.getValue()).isEmpty()) {
                                for (Object item : (Set) entry.getValue()) {
                                    sink.put(item, (String) entry.getKey());
                                }
                                continue;
                            }
                            // A key whose value set is empty is still sent, with null as its
                            // value, so the key is not dropped.
                            sink.put(null, (String) entry.getKey());
                        }
                    }
                    return;
                }
            default:
                super.add(value, sink);
                return;
        }
    }
}
