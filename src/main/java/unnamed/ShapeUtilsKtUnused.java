package unnamed;

import androidx.compose.runtime.Composer;

/**
 * ShapeUtilsKt's member that nothing in the build calls (only the left-out ViewUtils3Unused), moved
 * unchanged: a registry built with no arguments and attached to the composer, neither of which the
 * tree's RegistryBuilder and Compose's Composer have. The file stays out of the build (see README).
 */
public final class ShapeUtilsKtUnused {

    public static RegistryBuilder createAndRegister(Composer parent) {
        RegistryBuilder registry = new RegistryBuilder();
        parent.attach(registry);
        return registry;
    }
}
