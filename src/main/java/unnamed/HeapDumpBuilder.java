/*
 * Collects three heap-dump values and builds a HeapDumpResult from them. Whoever fills the fields
 * must also set initBits: 1 for trigger, 2 for collection enabled, 4 for generated.
 */
package unnamed;

public final class HeapDumpBuilder {
    public byte initBits;
    public boolean heapDumpCollectionEnabled;
    public boolean heapDumpGenerated;
    public int trigger;

    public final HeapDumpResult build() {
        int i = this.initBits;
        // For example, initBits 5 lacks bit 2, so the message names only
        // isHeapDumpCollectionEnabled and an IllegalStateException-style failure is raised.
        if (i != 7) {
            StringBuilder sb = new StringBuilder();
            if ((this.initBits & 1) == 0) {
                sb.append(" trigger");
            }
            if ((this.initBits & 2) == 0) {
                sb.append(" isHeapDumpCollectionEnabled");
            }
            if ((this.initBits & 4) == 0) {
                sb.append(" wasHeapDumpGenerated");
            }
            ThrowHelper.throwIllegalState(SharedUtils.concatBuilder("Missing required properties:", sb));
            return null;
        }
        return new HeapDumpResult(this.trigger, this.heapDumpCollectionEnabled, this.heapDumpGenerated);
    }
}
