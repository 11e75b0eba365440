/*
 * Picks the coroutine Main dispatcher once, when the class loads. A fixed list holds two
 * factories, a test factory and an Android factory. The loader keeps the factory with the highest
 * load priority and asks it to create the dispatcher, passing it the full factory list. The result
 * is stored in the static mainDispatcher. If no factory is found, ErrorHelpers.fail is called and
 * the field is set to null.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory;

public abstract class MainDispatcherLoader {

    static {
        int processors = ProcessorInfo.available_processors;
        Object best = null;
        String fastServiceLoader = null;
        // Reading a system property can throw SecurityException under a security manager. The
        // exception is ignored and the value stays null.
        try {
            fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }
        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }
        Iterator iterator;
        try {
            // Any failure while building the factory list is rethrown as
            // ServiceConfigurationError, the error type java.util.ServiceLoader uses.
            iterator = Arrays.asList(new MainDispatcherFactory[]{new TestMainDispatcherFactory(), new AndroidDispatcherFactory()})
                    .iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        List factories = kotlin.sequences.SequencesKt.C(kotlin.sequences.SequencesKt.asSequence(iterator));
        Iterator factoryIterator = factories.iterator();
        // Pick the factory with the highest load priority
        if (factoryIterator.hasNext()) {
            best = factoryIterator.next();
            if (factoryIterator.hasNext()) {
                int bestPriority = ((MainDispatcherFactory) best).getLoadPriority();
                do {
                    Object candidate = factoryIterator.next();
                    int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
                    // The strict comparison keeps the earlier factory on a tie. For example,
                    // priorities 2 and 2 keep the first factory, while priorities 1 and 3 pick the
                    // second.
                    if (bestPriority < priority) {
                        best = candidate;
                        bestPriority = priority;
                    }
                } while (factoryIterator.hasNext());
            }
        }
        MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) best;
        if (mainDispatcherFactory != null) {
            // The chosen factory receives every factory, not just itself.
            mainDispatcher = mainDispatcherFactory.createDispatcher(factories);
        } else {
            ErrorHelpers.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            mainDispatcher = null;
        }
    }
    /**
     * The field is assigned exactly once, in the static block above. Java allows that block to
     * assign it by simple name even though the declaration comes later in the text.
     */
    public static final MainDispatcherBase mainDispatcher;

}
