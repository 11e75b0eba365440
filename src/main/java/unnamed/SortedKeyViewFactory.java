/*
 * Builds a SortedKeyView from a SortedKeySource. It scans the source's key table group by group,
 * adds each entry's key to an int list and stores, under that key, the entry's key mapped through
 * the given lambda together with its attributes. It then makes sure 0 and sortedIndex are in the
 * list and sorts the list ascending. createDefault runs the same path with a fixed default lambda
 * pair.
 */
package unnamed;

import java.util.Arrays;

public final class SortedKeyViewFactory implements RendererFactory {
    public final SortedKeySource source;

    public SortedKeyViewFactory(SortedKeySource sortedKeySource) {
        this.source = sortedKeySource;
    }

    @Override
    public final RenderableDefault createDefault() {
        return createView(ComposeUiUtils.colorPairE);
    }

    @Override
    public final SortedKeyView createView(LambdaPair lambdaPair) {
        SortedKeySource sortedKeySource = this.source;
        KeyTable keyTable = sortedKeySource.keys;
        // The extra 2 in capacity leaves room for the 0 and sortedIndex keys that may be added
        // after the scan.
        TrackFlags trackFlags = new TrackFlags(keyTable.size + 2);
        Store store = new Store(keyTable.size);
        int[] keys = keyTable.keys;
        Object[] values = keyTable.values;
        long[] control = keyTable.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // a group whose control bytes are all empty or deleted is skipped
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Each group covers 8 slots except the last, which covers 7. The shifted sign
                    // bit is 1 only when group equals lastGroup, for example 8 - 1 = 7 there and 8
                    // - 0 = 8 elsewhere.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A slot whose lowest control byte is below 128 is read as an entry. The
                        // word is then shifted a byte so the next slot's byte is tested.
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            SortedEntry sortedEntry = (SortedEntry) values[index];
                            trackFlags.add(key);
                            store.put(key, new VectorizedKeyframeSpecElementInfo((FloatArrayBuffer) lambdaPair.first.invoke(sortedEntry.key), sortedEntry.attributes));
                        }
                        word >>= 8;
                    }
                    // The loop stops after the shorter last group, and otherwise when group
                    // reaches lastGroup.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // When the table has no slot for key 0, the list is grown by one, every element is shifted
        // one place right and 0 is written at the front.
        if (!keyTable.hasSlot(0)) {
            int size = trackFlags.size;
            if (size < 0) {
                SharedFunctions.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            trackFlags.ensureCapacity(size + 1);
            int[] elements = trackFlags.elements;
            int count = trackFlags.size;
            if (count != 0) {
                kotlin.collections.o.d0(1, 0, count, elements, elements);
            }
            elements[0] = 0;
            trackFlags.size++;
        }
        // sortedIndex is appended only when missing. For example, scanned keys 5 and 2 with
        // sortedIndex 3 and no 0 become 0, 2, 3, 5 after the sort.
        if (!keyTable.hasSlot(sortedKeySource.sortedIndex)) {
            trackFlags.add(sortedKeySource.sortedIndex);
        }
        int sortSize = trackFlags.size;
        if (sortSize != 0) {
            int[] sortElements = trackFlags.elements;
            sortElements.getClass();
            Arrays.sort(sortElements, 0, sortSize);
        }
        return new SortedKeyView(trackFlags, store, sortedKeySource.sortedIndex, AnimationSpecs.defaultSizeSpec);
    }
}
