/*
 * Click callback that starts a coroutine in the stored scope, running a block built from onDismiss
 * and the easter-egg flag. invoke returns Unit right after handing that block to the launcher.
 */
package at.syrodor.user_profile.profile.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;

public final class EasterEggDialogLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final Function2 onDismiss;
    public final boolean isEasterEgg;

    public EasterEggDialogLaunchAction(CoroutineScope coroutineScope, Function2 onDismiss, boolean z) {
        this.scope = coroutineScope;
        this.onDismiss = onDismiss;
        this.isEasterEgg = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A fresh block is made on each call, so repeated clicks each launch their own coroutine.
        EasterEggDialogKt$EasterEggDialog$1$2$1$1 block = new EasterEggDialogKt$EasterEggDialog$1$2$1$1(this.onDismiss, this.isEasterEgg, null);
        CoroutineLauncher.launch(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
