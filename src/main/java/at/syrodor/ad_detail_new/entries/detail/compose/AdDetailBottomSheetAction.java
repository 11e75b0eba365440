/*
 * A Function0 that, when invoked, wraps the stored sheet state in a bottom-sheet block and hands
 * it to CoroutineLauncher.launch in the stored scope, then returns Unit.
 */
package at.syrodor.ad_detail_new.entries.detail.compose;

import androidx.compose.material3.u;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;

public final class AdDetailBottomSheetAction implements Function0 {
    public final CoroutineScope scope;
    public final u sheetState;

    public AdDetailBottomSheetAction(CoroutineScope coroutineScope, u sheetState) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AdDetailBottomSheetLayoutKt$AdDetailBottomSheetLayout$1$1$1 block = new AdDetailBottomSheetLayoutKt$AdDetailBottomSheetLayout$1$1$1(this.sheetState, null);
        // invoke returns Unit right after this hand-off and reads no result from the block.
        CoroutineLauncher.launch(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
