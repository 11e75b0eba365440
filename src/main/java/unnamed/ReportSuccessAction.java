/*
 * No-argument callback that sends one action to the report success view model. Kind 0 sends
 * BlockUser and any other kind sends DismissDialog; both return Unit.
 */
package unnamed;

import at.syrodor.chat.features.report.success.ReportConversationSuccessViewModel;
import at.syrodor.chat.features.report.success.ReportConversationSuccessViewModel$Action$BlockUser;
import at.syrodor.chat.features.report.success.ReportConversationSuccessViewModel$Action$DismissDialog;
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel;

public final class ReportSuccessAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ReportConversationSuccessViewModel viewModel;

    public ReportSuccessAction(ReportConversationSuccessViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The view model is held as BaseViewModel, so performAction is called through the base
        // class type.
        BaseViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                viewModel.performAction(ReportConversationSuccessViewModel$Action$BlockUser.INSTANCE);
                return unit;
            }
            default: {
                viewModel.performAction(ReportConversationSuccessViewModel$Action$DismissDialog.INSTANCE);
                return unit;
            }
        }
    }
}
