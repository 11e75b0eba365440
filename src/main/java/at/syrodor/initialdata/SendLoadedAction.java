/*
 * Completes a successful initial data sync by marking the model loaded and no longer loading,
 * which makes further loadInitialData calls no-ops. It then emits the loaded event from a
 * coroutine.
 */
package at.syrodor.initialdata;

import io.reactivex.functions.Action;

import unnamed.CoroutineLauncher;

public final class SendLoadedAction implements Action {
    public final InitialDataUseCaseModel model;

    public SendLoadedAction(InitialDataUseCaseModel model) {
        this.model = model;
    }

    @Override
    public final void run() {
        InitialDataUseCaseModel useCaseModel = this.model;
        useCaseModel.isLoaded = true;
        useCaseModel.isLoading = false;
        CoroutineLauncher.launch(useCaseModel, null, null, new InitialDataUseCaseModel$sendLoaded$1(this.model, null), 3);
    }
}
