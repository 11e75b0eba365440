/*
 * Provides a static Compose composition local whose default comes from a DefaultValueSupplier.
 * createState remembers a saveable ResultStore for the calling composition, using save and restore
 * functions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class StateFactory {
    public static final androidx.compose.runtime.ProvidableCompositionLocal DEFAULT_PROVIDER;

    static {
        DefaultValueSupplier defaultSupplier = new DefaultValueSupplier(19);
        DEFAULT_PROVIDER = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultSupplier);
    }

    public static final ResultStore createState(ComposeHost composer) {
        Object[] inputs = new Object[0];
        SwitchFunction5 saveFunction = new SwitchFunction5(22);
        RestoreFunction restoreFunction = new RestoreFunction(13);
        TaggedDelegate delegate = new TaggedDelegate(12, saveFunction, restoreFunction);
        ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
        // The initializer is cached in the composition. On the first composition the slot holds
        // EMPTY, so a new supplier is stored there and reused on later recompositions.
        Object remembered = composerImpl.rememberedValue();
        if (remembered == ComposeHostCompanion.EMPTY) {
            remembered = new DefaultValueSupplier(18);
            composerImpl.updateRememberedValue(remembered);
        }
        return (ResultStore) BlockingRunner.rememberSaved(inputs, delegate, (Function0) remembered, composerImpl, 384);
    }
}
