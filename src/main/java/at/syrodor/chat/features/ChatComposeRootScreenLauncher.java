/*
 * Callback that receives a SnackbarMessage and launches a coroutine on the held scope to pass it,
 * with the snackbar host state, to a suspending lambda.
 */
package at.syrodor.chat.features;

import androidx.compose.material3.a0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineLauncher;
import unnamed.SnackbarMessage;
import unnamed.w33;

public final class ChatComposeRootScreenLauncher implements Function1 {
    public final w33 scope;
    public final a0 snackbarHostState;

    public ChatComposeRootScreenLauncher(final w33 scope,
            final a0 snackbarHostState) {
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(final Object o) {
        final SnackbarMessage message = (SnackbarMessage)o;
        message.getClass();
        final ChatComposeRootScreenKt$ChatComposeRootScreen$2$1$1$1$1$1 function2 = new ChatComposeRootScreenKt$ChatComposeRootScreen$2$1$1$1$1$1(
                this.snackbarHostState, message, null);
        // Launching instead of suspending lets this non-suspending callback return Unit at once,
        // before the message is handled.
        CoroutineLauncher.launch(this.scope, null, null, function2, 3);
        return Unit.INSTANCE;
    }
}
