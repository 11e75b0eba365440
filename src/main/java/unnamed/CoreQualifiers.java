/*
 * Keeps a registry of dependency scopes keyed by id. It starts with a root scope already
 * registered under "_root_" in both the concurrent key set and the concurrent node map, so lookups
 * for the root succeed before anything else is added.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CoreQualifiers {
    public static final DispatcherRef ROOT_KEY;
    public final ServiceHolder context;
    public final Set registeredKeys;
    public final ConcurrentHashMap nodes;
    public final DependencyScope rootNode;

    static {
        ROOT_KEY = new DispatcherRef("_root_");
    }

    public CoreQualifiers(ServiceHolder serviceHolder) {
        this.context = serviceHolder;
        Set keys = Collections.newSetFromMap(new ConcurrentHashMap());
        this.registeredKeys = keys;
        this.nodes = new ConcurrentHashMap();
        DependencyScope dependencyScope = new DependencyScope(ROOT_KEY, "_root_", null, serviceHolder, 8);
        this.rootNode = dependencyScope;
        this.registeredKeys.add(ROOT_KEY);
        this.nodes.put("_root_", this.rootNode);
    }
}
