/*
 * Each holder creates and owns a new Store at construction.
 */
package unnamed;

public final class StoreHolder {
    public final Store store;

    public StoreHolder() {
        this.store = new Store();
    }
}
