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
     * hashArr and stateArr always share length size, so an index valid in one is valid in the
     * other.
     */
    public SlotTable(int size) {
        this.hashArr = new long[size];
        this.stateArr = new boolean[size];
        this.setLock = new ReentrantLock();
    }
}
