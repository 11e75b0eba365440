/*
 * Closing it removes the scope registered under scopeId from the application's scope registry, so
 * it works as a handle that try-with-resources can release. Closing when no scope is registered
 * under that id does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceRegistration implements AutoCloseable {
    public final String scopeId;
    public final ServiceHolder koinApplication;

    public ServiceRegistration(String scopeId, ServiceHolder koinApplication) {
        this.scopeId = scopeId;
        this.koinApplication = koinApplication;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // getClass() only forces a NullPointerException here if the registry is null.
        CoreQualifiers scopeRegistry = this.koinApplication.scopeRegistry;
        scopeRegistry.getClass();
        ConcurrentHashMap scopes = scopeRegistry.scopes;
        DependencyScope scope = (DependencyScope) scopes.get(this.scopeId);
        // A missing entry means there is nothing to release, so the method returns without
        // touching the registry.
        if (scope != null) {
            VariantHolder propertyRegistry = scopeRegistry.application.instanceRegistry;
            propertyRegistry.getClass();
            // Copies the live ConcurrentHashMap's values into an array, so later changes to the
            // map do not affect the loop.
            DefinitionInstance[] instancesArray = (DefinitionInstance[]) ((ConcurrentHashMap) propertyRegistry.instances).values().toArray(new DefinitionInstance[0]);
            ArrayList arrayList = new ArrayList();
            // nothing is collected here, so the list stays empty
            for (DefinitionInstance definition : instancesArray) {
            }
            Iterator iterator = arrayList.iterator();
            if (iterator.hasNext()) {
                throw SharedUtils.castFailure(iterator);
            }
            // Removal is keyed by the id stored in the scope found under scopeId.
            scopes.remove(scope.id);
        }
    }
}
