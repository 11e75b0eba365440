/*
 * Singleton Disposable whose dispose does nothing. Every NonDisposableHandle counts as equal and
 * shares one fixed hash code and name, so any instance behaves like INSTANCE.
 */
package unnamed;

public final class NonDisposableHandle implements Disposable {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NonDisposableHandle) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 207988788;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
