/*
 * A no-argument callback like the programmatic dismiss one, except that its launched block also
 * receives stateObserver. Each invoke builds BottomSheetScene$content$1$userDismiss$1$1$1 from
 * stateObserver, sheetState and scene, launches it in scope and returns Unit at once.
 */
package at.syrodor.navigation_core.bottomsheet;

import androidx.compose.material3.u;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeOwner;
import unnamed.StateObserver;

public final class UserDismissAction implements Function0 {
    public final CoroutineScopeOwner scope;
    public final StateObserver stateObserver;
    public final u sheetState;
    public final BottomSheetScene scene;

    public UserDismissAction(CoroutineScopeOwner coroutineScope, StateObserver stateObserver, u sheetState, BottomSheetScene bottomSheetScene) {
        this.scope = coroutineScope;
        this.stateObserver = stateObserver;
        this.sheetState = sheetState;
        this.scene = bottomSheetScene;
    }

    @Override
    public final Object invoke() {
        // Argument order is stateObserver, sheetState, scene, and each call launches a fresh
        // coroutine.
        BottomSheetScene$content$1$userDismiss$1$1$1 block = new BottomSheetScene$content$1$userDismiss$1$1$1(this.stateObserver, this.sheetState, this.scene, null);
        CoroutineLauncher.launch(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
