/*
 * Deferred view action that forwards one of two fixed actions to a conversation view model, chosen
 * by an integer id.
 */
package unnamed;

import at.syrodor.chat.features.conversation.ConversationViewModel;
import at.syrodor.chat.features.conversation.ConversationViewModel$Action$ScreenPause;
import at.syrodor.chat.features.conversation.ConversationViewModel$Action$SetActiveConversation;
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel;

public final class ConversationAction implements ViewAction {
    /**
     * 0 clears the active conversation; any other value pauses the screen.
     */
    public final int actionId;
    public final ConversationViewModel viewModel;

    public ConversationAction(ScreenEvent screenEvent, ConversationViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        BaseViewModel baseViewModel = this.viewModel;
        // Only id 0 is special-cased; e.g. id 1 and id 7 both fall to the default and send
        // ScreenPause.
        switch (actionId) {
            case 0:
                baseViewModel.performAction(new ConversationViewModel$Action$SetActiveConversation(null));
                return;
            default:
                baseViewModel.performAction(ConversationViewModel$Action$ScreenPause.INSTANCE);
                return;
        }
    }
}
