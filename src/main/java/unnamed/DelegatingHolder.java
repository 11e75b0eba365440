/*
 * Holds a class provider and an index, both fixed at construction; getDelegate returns the
 * provider.
 */
package unnamed;

public class DelegatingHolder implements DelegateSource {
    public final ClassProvider delegate;
    public final int index;

    public DelegatingHolder(ClassProvider classProvider, int i) {
        this.delegate = classProvider;
        this.index = i;
    }

    @Override // unnamed.DelegateSource
    public final ClassProvider getDelegate() {
        return this.delegate;
    }
}
