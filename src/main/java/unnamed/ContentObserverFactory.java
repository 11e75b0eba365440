/*
 * Makes a ResolverObserver that is given this factory, from which it can read the content resolver
 * and the descendant flag.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentObserverFactory implements ObserverFactory {
    public final int kind;
    public final ContentResolver resolver;
    public final boolean notifyForDescendants;

    public ContentObserverFactory(ContentResolver contentResolver, boolean z, int i) {
        this.kind = i;
        this.resolver = contentResolver;
        this.notifyForDescendants = z;
    }

    @Override
    public final ResourceLoader create(RegistryBuilder registryBuilder) {
        // Every kind, including unknown values, builds the same observer type, and registryBuilder
        // is not used.
        switch (this.kind) {
            case 0:
                return new ResolverObserver(this);
            case 1:
                return new ResolverObserver(this);
            default:
                return new ResolverObserver(this);
        }
    }
}
