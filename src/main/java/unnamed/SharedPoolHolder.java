/*
 * Hands out an ArrayBackedList from one shared pool.
 */
package unnamed;

public abstract class SharedPoolHolder {

    public static final RegistryBuilder pool = new RegistryBuilder(24);

    public static final ArrayBackedList acquireList() {
        RegistryBuilder pool = SharedPoolHolder.pool;
        ArrayBackedList arrayBackedList = (ArrayBackedList) pool.get();
        // When the pool returns none, an empty list of size 0 is created and given to the pool
        // before it is returned.
        if (arrayBackedList == null) {
            arrayBackedList = new ArrayBackedList(new SnapshotObserver[0], 0);
            pool.put(arrayBackedList);
        }
        return arrayBackedList;
    }
}
