/*
 * Maps a chosen send-error menu action to its callback: Resend runs onResend and Delete runs
 * onDelete, and after either one onFinished runs.
 */
package at.syrodor.chat.features.conversation.compose.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.ThrowHelper;

public final class SendMessageErrorActionHandler implements Function1 {

    public final Function0 onResend;
    public final Function0 onDelete;
    public final Function0 onFinished;

    public SendMessageErrorActionHandler(Function0 onResend, Function0 onDelete, Function0 onFinished) {
        this.onResend = onResend;
        this.onDelete = onDelete;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object obj) {
        SendMessageErrorAction sendMessageErrorAction = (SendMessageErrorAction) obj;
        switch (sendMessageErrorAction) {
            case Resend:
                onResend.invoke();
                break;
            case Delete:
                onDelete.invoke();
                break;
            default:
                // Any other value goes to ThrowHelper.throwNoWhenBranchMatched and returns null,
                // so onFinished is not run for it.
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
        }
        this.onFinished.invoke();
        return Unit.INSTANCE;
    }
}
