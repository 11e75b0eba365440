package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.DelegatingNode;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

import at.syrodor.designsystem.icon.IconSize;

// Shared two-argument lambda; the index selects the composable content or node setter to run.
public final class ComposeLambda7 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects which branch of invoke runs. The index that files build (13) has its case here; the
     * others stand in ComposeLambda7Unused, and any other value does nothing.
     */
    public final int index;

    /**
     * The index is fixed at construction, so one instance always runs the same branch.
     */
    public ComposeLambda7(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // This reads the same index that was fixed at construction.
        int index = this.index;
        // These shared values are read up front because several cases use them as arguments.
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // shouldCompose is local, so every call starts it at false.
        boolean shouldCompose = false;
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        switch (index) {
            case 13: {
                Composer composer14 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if ((intValue & 3) != 2) {
                    shouldCompose = true;
                }
                Composer composerImpl14 = composer14;
                if (!(shouldCompose || !composerImpl14.getSkipping())) {
                    composerImpl14.skipToGroupEnd();
                }
                break;
            }
        }
        // Every branch that does not return early returns Unit.
        return vVar;
    }
}
