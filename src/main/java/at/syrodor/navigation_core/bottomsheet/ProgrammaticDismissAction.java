/*
 * A no-argument callback that, each time it is invoked, launches
 * BottomSheetScene$content$1$programmaticDismiss$1$1$1 with the stored sheetState and scene in the
 * stored scope, then returns Unit without waiting for it.
 */
package at.syrodor.navigation_core.bottomsheet;

import androidx.compose.material3.u;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeOwner;

public final class ProgrammaticDismissAction implements Function0 {
    public final CoroutineScopeOwner scope;
    public final u sheetState;
    public final BottomSheetScene scene;

    public ProgrammaticDismissAction(CoroutineScopeOwner coroutineScope, u sheetState, BottomSheetScene bottomSheetScene) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.scene = bottomSheetScene;
    }

    @Override
    public final Object invoke() {
        // A new block is built on every call, so repeated invocations launch separate coroutines.
        BottomSheetScene$content$1$programmaticDismiss$1$1$1 block = new BottomSheetScene$content$1$programmaticDismiss$1$1$1(this.sheetState, this.scene, null);
        CoroutineLauncher.launch(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
