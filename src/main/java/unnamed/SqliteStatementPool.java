/*
 * Pooled statement holder that records SQL and typed argument bindings and replays them onto
 * another BinaryWriter. acquire takes the smallest pooled instance whose capacity fits the
 * argument count, or creates a new one. Callers then fill bindings through the bind methods, call
 * bindTo to copy them, and call release to return the instance to a shared pool of limited size.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class SqliteStatementPool implements ItemDescriber, BinaryWriter {
    /**
     * Shared by all threads and guarded by synchronizing on itself. It is keyed by capacity, so
     * releasing a second instance of the same capacity replaces the first.
     */
    public static final TreeMap pool = new TreeMap<>();
    public final int capacity;
    public final int[] bindingTypes;
    public final long[] longBindings;
    public final double[] doubleBindings;
    public final String[] stringBindings;
    public final byte[][] blobBindings;
    public volatile String sql;
    public int argCount;

    public SqliteStatementPool(int capacity) {
        this.capacity = capacity;
        // Arrays hold capacity plus one slots because binding indices start at 1; bindTo never
        // reads slot 0.
        int size = capacity + 1;
        this.bindingTypes = new int[size];
        this.longBindings = new long[size];
        this.doubleBindings = new double[size];
        this.stringBindings = new String[size];
        this.blobBindings = new byte[size][];
    }

    @Override
    public final void bindTo(BinaryWriter writer) {
        // Only indices 1 to argCount are replayed. Type codes are 1 null, 2 long, 3 double, 4
        // string and 5 blob; any other code, such as 0 for an index never bound since creation, is
        // skipped.
        int count = this.argCount;
        for(int index = 1; index <= count; index++) {
            int type = this.bindingTypes[index];
            if(type == 1) {
                writer.bindNull(index);
            }
            else if(type == 2) {
                writer.bindLong(this.longBindings[index], index);
            }
            else if(type == 3) {
                writer.bindDouble(this.doubleBindings[index], index);
            }
            else if(type == 4) {
                String value = this.stringBindings[index];
                // A string or blob slot marked as bound but holding null goes to requireFailed,
                // and the method returns without binding the remaining indices.
                if(value == null) {
                    ThrowHelpers.requireFailed("Required value was null.");
                    return;
                }
                writer.bindString(index, value);
            }
            else if(type == 5) {
                byte[] value = this.blobBindings[index];
                if(value == null) {
                    ThrowHelpers.requireFailed("Required value was null.");
                    return;
                }
                writer.bindBlob(index, value);
            }
        }
    }

    /**
     * Does nothing; an instance returns to the pool only through release.
     */
    @Override
    public final void close() {
    }

    @Override
    public final String describe() {
        // Returns the SQL stored by acquire; a null sql goes to checkFailed instead.
        String s = this.sql;
        if(s != null) {
            return s;
        }
        ThrowHelpers.checkFailed("Required value was null.");
        return null;
    }

    public final void release() {
        synchronized(SqliteStatementPool.pool) {
            SqliteStatementPool.pool.put(this.capacity, this);
            // Example: with 16 entries after the put, 6 are removed starting from the largest
            // capacity, leaving the 10 smallest.
            if(SqliteStatementPool.pool.size() > 15) {
                int remaining = SqliteStatementPool.pool.size() - 10;
                Iterator iterator = SqliteStatementPool.pool.descendingKeySet().iterator();
                while(true) {
                    // remaining is tested before it is decremented, so exactly the computed number
                    // of entries is removed.
                    int next = remaining - 1;
                    if(remaining <= 0) {
                        break;
                    }
                    iterator.next();
                    iterator.remove();
                    remaining = next;
                }
            }
        }
    }

    public static final SqliteStatementPool acquire(int argCount, String sql) {
        TreeMap treeMap = SqliteStatementPool.pool;
        synchronized(treeMap) {
            // ceilingEntry picks the smallest capacity not below argCount; for example, pooled
            // capacities 4 and 8 with argCount 5 return the 8-capacity instance. Earlier bindings
            // stay in its arrays and are replayed unless they are bound again.
            Map.Entry entry = treeMap.ceilingEntry(argCount);
            if(entry != null) {
                // The entry is removed under the lock, so two concurrent callers never receive the
                // same pooled instance.
                treeMap.remove(entry.getKey());
                SqliteStatementPool pooled = (SqliteStatementPool)entry.getValue();
                pooled.sql = sql;
                pooled.argCount = argCount;
                return pooled;
            }
        }
        // Created outside the lock; the new instance enters the pool only when release is called.
        SqliteStatementPool created = new SqliteStatementPool(argCount);
        created.sql = sql;
        created.argCount = argCount;
        return created;
    }

    @Override
    public final void bindNull(int index) {
        this.bindingTypes[index] = 1;
    }

    @Override
    public final void bindDouble(double value, int index) {
        this.bindingTypes[index] = 3;
        this.doubleBindings[index] = value;
    }

    @Override
    public final void bindLong(long value, int index) {
        this.bindingTypes[index] = 2;
        this.longBindings[index] = value;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.bindingTypes[index] = 5;
        this.blobBindings[index] = value;
    }

    @Override
    public final void bindString(int index, String value) {
        this.bindingTypes[index] = 4;
        this.stringBindings[index] = value;
    }
}
