/*
 * Builds one index over the fields of two lists, taken as one sequence with the first list's
 * fields before the second's, and folds equal fields together. The constructor records each kept
 * field's position in indexMap. applyTo then walks those positions and hands each single value or
 * repeated group to the record state.
 */
package unnamed;

import java.util.Set;

public final class MergedFieldIndex extends DataCollector {
    public final CommonUtils first;
    public final CommonUtils second;
    public final int[] indexMap;
    public final int count;

    public MergedFieldIndex(CommonUtils first, CommonUtils second) {
        this.first = first;
        this.second = second;
        int itemCount = first.getItemCount() + second.getItemCount();
        // The cap of 28 keeps the index in the low 5 bits. The highest flag bit, 27 + 4 = 31, then
        // still fits in an int, and the lowest, 1 + 4 = 5, sits above the index bits.
        if (itemCount > 28) {
            ErrorHelper.failArgument("metadata size too large");
            throw null;
        }
        this.indexMap = new int[itemCount];
        long combinedKey = 0;
        int count = 0;
        for (int i = 0; i < itemCount; i++) {
            ElementClass item = getField(i);
            long keyBit = item.keyMask;
            // The equality search runs only when every bit of the field's key mask was already set
            // by earlier fields; a field that adds a new bit is appended without a search.
            if ((combinedKey | keyBit) == combinedKey) {
                int found = -1;
                for (int j = 0; j < count; j++) {
                    if (item.equals(getField(this.indexMap[j] & 0x1F))) {
                        found = j;
                        break;
                    }
                }
                if (found != -1) {
                    // a repeated field keeps further indices as bits above the index bits
                    int i3 = this.indexMap[found];
                    // A non-repeated duplicate replaces the stored index, so the later field wins.
                    // A repeated field at index 6 that matches the entry for 2 stores 2 | 1 << 10
                    // = 1026.
                    this.indexMap[found] = item.repeated ? i3 | (1 << (i + 4)) : i;
                    continue;
                }
            }
            combinedKey |= keyBit;
            int count2 = count + 1;
            this.indexMap[count] = i;
            count = count2;
        }
        this.count = count;
    }

    @Override
    public final void applyTo(RecordState recordState, LogContextBuilder logContext) {
        for (int i = 0; i < this.count; i++) {
            int entryIndex = this.indexMap[i];
            // The low 5 bits give the field index; the higher flag bits matter only to the
            // repeated branch.
            int fieldIndex = entryIndex & 0b11111;
            ElementClass field = getField(fieldIndex);
            if (!field.repeated) {
                CommonUtils fields = this.first;
                int itemCount = fields.getItemCount();
                // With a first list of 3 items, index 4 reads item 1 of the second list.
                if (entryIndex >= itemCount) {
                    fields = second;
                    entryIndex -= itemCount;
                }
                Object valueObj = fields.getItemId(entryIndex);
                recordState.visitValue(field, field.valueType.cast(valueObj), logContext);
            } else {
                recordState.visitRepeated(field, new PersistentVectorIterator2(this, field, entryIndex), logContext);
            }
        }
    }

    @Override
    public final int getPriority() {
        return this.count;
    }

    @Override
    public final Set getEntries() {
        return new IndexedSetView(this, 4);
    }

    public final ElementClass getField(int idx) {
        CommonUtils fields = this.first;
        int itemCount = fields.getItemCount();
        if (idx >= itemCount) {
            return second.getItem(idx - itemCount);
        }
        return fields.getItem(idx);
    }
}
