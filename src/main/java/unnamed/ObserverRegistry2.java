/*
 * Holds a SemanticsPropertyMap plus enabled, dirty and locked flags; disposeEntries walks the
 * map's slot storage directly and then clears the map.
 */
package unnamed;

public final class ObserverRegistry2 implements ObserverHolder {

    public boolean isEnabled = true;
    public final SemanticsPropertyMap entries = new SemanticsPropertyMap();
    public boolean isDirty;
    public boolean isLocked;

    public final void disposeEntries() {

        // Walks every occupied slot of the map, then clears it
        Object[] keys = this.entries.keys;
        long[] metadata = this.entries.metadata;
        // Each long in metadata holds the control bytes of eight slots, lowest byte first, and a
        // key's index is group times 8 plus slot.
        int lastGroup = metadata.length - 2;
        long highBits = -9187201950435737472L;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long control = metadata[group];
                // Groups whose control word passes this mask test are skipped, though the
                // last-group check below still runs.
                if (((~control << 7 & control & highBits)) != highBits) {
                    // Gives 8 while group is below lastGroup and 7 when they are equal: with
                    // lastGroup 2, groups 0 and 1 scan eight slots and group 2 scans seven, after
                    // which the loop stops.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; ++slot) {
                        // A control byte below 128 marks an occupied slot; the shift by 8 below
                        // brings the next slot's byte down.
                        if ((control & 255) < 128) {
                            Object entry = keys[(group << 3) + slot];
                            if (entry instanceof ItemList3) {
                                TrackItems items = (ItemList3) entry;
                                Object[] values = items.values;
                                int count = items.count;
                                for (int index = 0; index < count; ++index) {
                                    Object value = values[index];
                                }
                            }
                        }
                        control >>= 8;
                    }

                    if (slotCount != 8) {
                        break;
                    }
                }

                if (group == lastGroup) {
                    break;
                }

                ++group;
            }
        }

        SemanticsPropertyMap map = this.entries;
        map.clear();
    }
}
