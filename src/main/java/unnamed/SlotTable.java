package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SlotTable {
    public final ReentrantLock mainLock = new ReentrantLock();
    public final boolean[] stateArr;
    public final long[] hashArr;

    public volatile boolean isCheckViable;
    public volatile boolean isSubViable;
    public final ReentrantLock setLock;

    /**
     * hashArr and stateArr always share length i10, so an index valid in one is valid in the
     * other.
     */
    public SlotTable(int i10) {
        this.hashArr = new long[i10];
        this.stateArr = new boolean[i10];
        this.setLock = new ReentrantLock();
    }
}
