/*
 * Each invocation launches a block, built from the held message and DebugInfo, in the held
 * TaskScope, then returns at once without waiting for that block.
 */
package at.syrodor.designsystem.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.v;

import unnamed.CoroutineLauncher;
import unnamed.DebugInfo;
import unnamed.TaskScope;

public final class DebugMessageAction implements Function0 {
    public final TaskScope scope;
    public final String message;
    public final DebugInfo debugInfo;

    public DebugMessageAction(TaskScope scope, String message, DebugInfo debugInfo) {
        this.scope = scope;
        this.message = message;
        this.debugInfo = debugInfo;
    }

    @Override
    public final Object invoke() {
        ErrorDialogKt$DebugMessage$1$1$1 block = new ErrorDialogKt$DebugMessage$1$1$1(this.message, this.debugInfo, null);
        CoroutineLauncher.launch(this.scope, null, null, block, 3);
        return v.a;
    }
}
