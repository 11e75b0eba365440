/*
 * Handles a failed initial data sync. It clears the model's loading flag but leaves isLoaded
 * false, so loadInitialData may run again. It then turns the throwable into an error message using
 * the model's context and emits it from a coroutine.
 */
package at.syrodor.initialdata;

import at.syrodor.models.common.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ColorFactory;
import unnamed.CoroutineLauncher;

public final class SendErrorAction implements Function1 {
    public final InitialDataUseCaseModel model;

    public SendErrorAction(InitialDataUseCaseModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        InitialDataUseCaseModel useCaseModel = this.model;
        useCaseModel.isLoading = false;
        ErrorMessage errorMessage = ColorFactory.errorFrom(useCaseModel.getContext(), throwable);
        CoroutineLauncher.launch(this.model, null, null, new InitialDataUseCaseModel$sendError$1(this.model, errorMessage, null), 3);
        return Unit.INSTANCE;
    }
}
