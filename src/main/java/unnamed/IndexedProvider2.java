/*
 * Zero-argument function that returns one member of the owner's components triple, chosen by
 * index.
 */
package unnamed;

public final class IndexedProvider2 implements kotlin.jvm.functions.a {
    public final int index;
    public final ProviderOwner owner;

    public IndexedProvider2(ProviderOwner providerOwner, int index) {
        this.index = index;
        this.owner = providerOwner;
    }

    @Override // kotlin.jvm.functions.a
    public final Object invoke() {
        int i = this.index;
        ProviderOwner providerOwner = this.owner;
        switch (i) {
            case 0:
                return (Measurable2) providerOwner.components.first;
            case 1:
                return (ProvidedService) providerOwner.components.second;
            case 2:
                return (ProvidedStore) providerOwner.components.third;
            // Any index other than 1 or 2, including negative ones, returns the first member, the
            // same result as index 0.
            default:
                return (Measurable2) providerOwner.components.first;
        }
    }
}
