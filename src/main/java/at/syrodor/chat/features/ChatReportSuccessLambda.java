/*
 * Function3 that renders the report-success dialog host for a ReportConversationSuccess. It uses
 * the same changed-flag skip rule as the entry lambdas, remembers one callback built from the
 * conversation context, and forwards the onClose given at construction unchanged.
 */
package at.syrodor.chat.features;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.g;

import at.syrodor.chat.features.report.success.ReportConversationSuccessDialogHostKt;

import unnamed.ConversationEntryContext;
import unnamed.DefaultsHolder2;
import unnamed.ReportConversationSuccess;
import unnamed.ao5;
import unnamed.km2;

public final class ChatReportSuccessLambda implements Function3 {
    public final ConversationEntryContext conversation;
    public final Function1 onClose;

    public ChatReportSuccessLambda(final ConversationEntryContext conversation,
            final Function1 onClose) {
        this.conversation = conversation;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(final Object item,
            final Object composerArg,
            final Object changedArg) {
        final ReportConversationSuccess reportConversationSuccess = (ReportConversationSuccess)item;
        final km2 composer = (km2)composerArg;
        int n = (Integer)changedArg;
        reportConversationSuccess.getClass();
        // Record whether the argument changed since the last composition
        if ((n & 0x6) == 0x0) {
            n |= ((n & 0x8) == 0x0 ? ((ao5)composer).f(reportConversationSuccess) : ((ao5)composer).h(reportConversationSuccess)) ? 4 : 2;
        }
        // Skipping is allowed only when bits 0, 1 and 4 equal 0x12, as with flags 2 | 16; a set
        // bit 0 or a clear bit 1 forces composition.
        final boolean shouldCompose = (n & 0x13) != 0x12;
        final int force = n & 0x1;
        final ao5 composerImpl = (ao5)composer;
        if (composerImpl.R(force, shouldCompose)) {
            final String conversationId = reportConversationSuccess.conversationId;
            final boolean reported = reportConversationSuccess.reported;
            final ConversationEntryContext conversation = this.conversation;
            final boolean f = composerImpl.f(conversation);
            Object value = composerImpl.M();
            // The callback is rebuilt when the conversation's check is true or nothing is stored
            // yet.
            if (f || value == DefaultsHolder2.EMPTY) {
                value = new ChatComposeRootScreenKt$provideConversationEntry$5$1$1(conversation);
                composerImpl.k0(value);
            }
            // reported ^ true inverts the flag, so a reported value of true passes false and false
            // passes true; null fills the fifth parameter.
            ReportConversationSuccessDialogHostKt.ReportConversationSuccessDialogHost(conversationId, reported ^ true, (kotlin.jvm.functions.a)(g)value, this.onClose, null, composerImpl, 0);
        }
        else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
