/*
 * Copies a list of RegistryModule objects at construction and answers lookups by class. hasModule
 * and getModulesOfType match subclasses and implementations through isAssignableFrom. findModule
 * needs the exact runtime class and returns the first such module, or null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ModuleRegistry {
    public final ArrayList modules;

    public ModuleRegistry(ArrayList arrayList) {
        // Because of the copy, later changes to the caller's list do not reach the registry.
        this.modules = new ArrayList(arrayList);
    }

    public final boolean hasModule(Class cls) {
        Iterator it = this.modules.iterator();
        while (it.hasNext()) {
            if (cls.isAssignableFrom(((RegistryModule) it.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    public final RegistryModule findModule(Class cls) {
        Iterator it = this.modules.iterator();
        while (it.hasNext()) {
            RegistryModule module = (RegistryModule) it.next();
            // This is an exact class match: a subclass of cls is not found here, even though
            // hasModule reports it.
            if (module.getClass() == cls) {
                return module;
            }
        }
        return null;
    }

    public final ArrayList getModulesOfType(Class<?> type) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.modules.iterator();
        while (it.hasNext()) {
            RegistryModule module = (RegistryModule) it.next();
            // Matches keep registry order, and an empty list means nothing matched.
            if (type.isAssignableFrom(module.getClass())) {
                arrayList.add(module);
            }
        }
        return arrayList;
    }

    /**
     * Collects each module's simple class name in registry order.
     */
    public static void logModuleNames(ModuleRegistry moduleRegistry) {
        ArrayList arrayList = new ArrayList();
        Iterator it = moduleRegistry.modules.iterator();
        while (it.hasNext()) {
            arrayList.add(((RegistryModule) it.next()).getClass().getSimpleName());
        }
        // The joined names are not used.
        String.join(" | ", arrayList);
    }
}
