package at.syrodor.job_application.application;

import java.util.ArrayList;

import kotlin.Unit;

import unnamed.CoroutineLauncher;
import unnamed.ItemList;
import unnamed.JobApplicationSubmissionInfo;
import unnamed.MutableFloatState;
import unnamed.MutableStateHolder;
import unnamed.ScrollStateImpl;
import unnamed.CoroutineScope;

/**
 * Click handler for applying: it marks loading, submits the items, then optionally starts
 * follow-up coroutines.
 */
public final class ApplyAction implements kotlin.jvm.functions.Function0 {
    public final ItemList stateHolder;
    public final JobApplicationSubmissionInfo sender;
    public final ArrayList items;
    public final boolean isEnabled;
    public final CoroutineScope scope;
    public final boolean shouldSubmit;
    public final MutableStateHolder loadingState;
    public final ScrollStateImpl eventChannel;
    public final MutableFloatState onSuccess;
    public final MutableFloatState onFailure;

    public ApplyAction(ItemList stateHolder, JobApplicationSubmissionInfo sender, ArrayList items, boolean isEnabled, CoroutineScope scope, boolean shouldSubmit, MutableStateHolder loadingState, ScrollStateImpl eventChannel, MutableFloatState onSuccess, MutableFloatState onFailure) {
        this.stateHolder = stateHolder;
        this.sender = sender;
        this.items = items;
        this.isEnabled = isEnabled;
        this.scope = scope;
        this.shouldSubmit = shouldSubmit;
        this.loadingState = loadingState;
        this.eventChannel = eventChannel;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Boolean hasPropertyValue = Boolean.valueOf(true);
        // Loading is set before the submit call so the UI reflects it even if the callback does
        // work synchronously.
        this.loadingState.setValue(hasPropertyValue);
        kotlin.jvm.functions.Function3 action = this.stateHolder.onSubmit;
        Boolean submit = Boolean.valueOf(false);
        // The trailing false is passed as the third argument of the submit callback, after sender
        // and items.
        action.invoke(this.sender, this.items, submit);
        boolean showResult = this.isEnabled;
        CoroutineScope coroutineScope = this.scope;
        ScrollStateImpl eventChannel = this.eventChannel;
        // Each launch below is independent; both may run, and neither waits for the submit
        // callback to finish.
        if(showResult) {
            // The final 3 is the default-argument mask, so the launch uses the scope's default
            // context and start mode.
            CoroutineLauncher.launch(coroutineScope, null, null, new JobApplicationComposeScreenKt$JobApplicationContent$2$2$1$1(eventChannel, this.onSuccess, null), 3);
        }
        if(this.shouldSubmit) {
            CoroutineLauncher.launch(coroutineScope, null, null, new JobApplicationComposeScreenKt$JobApplicationContent$2$2$1$2(eventChannel, this.onFailure, null), 3);
        }
        return Unit.INSTANCE;
    }
}
