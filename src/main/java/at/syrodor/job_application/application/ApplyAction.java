/*
 * Handles a submit action that takes no arguments. Each invoke sets the loading state to true and
 * passes the sender and item list to the submit callback from stateHolder, with false as the third
 * argument. It then asks JobApplicationScrollingKt to scroll up to two times through the given
 * scope and ScrollState. All inputs are fixed in final fields when the object is built, so every
 * invoke uses the same references and flags.
 */
package at.syrodor.job_application.application;

import java.util.ArrayList;

import kotlin.Unit;

import unnamed.JobApplicationCallbacks;
import unnamed.JobApplicationSubmissionInfo;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyAction implements kotlin.jvm.functions.Function0 {
    public final JobApplicationCallbacks stateHolder;
    public final JobApplicationSubmissionInfo sender;
    public final ArrayList items;
    public final boolean isEnabled;
    public final CoroutineScope scope;
    public final boolean shouldSubmit;
    /**
     * Set to true on every invoke; nothing in this class sets it back.
     */
    public final MutableState loadingState;
    /**
     * The ScrollState that both scroll requests use.
     */
    public final ScrollState eventChannel;
    /**
     * Scroll target used when isEnabled is true.
     */
    public final MutableFloatState onSuccess;
    /**
     * Scroll target used when shouldSubmit is true.
     */
    public final MutableFloatState onFailure;

    public ApplyAction(JobApplicationCallbacks stateHolder, JobApplicationSubmissionInfo sender, ArrayList items, boolean isEnabled, CoroutineScope scope, boolean shouldSubmit, MutableState loadingState, ScrollState eventChannel, MutableFloatState onSuccess, MutableFloatState onFailure) {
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
        // Loading is set before the submit callback is called.
        this.loadingState.setValue(hasPropertyValue);
        kotlin.jvm.functions.Function3 action = this.stateHolder.getOnSubmit();
        Boolean submit = Boolean.valueOf(false);
        // The third argument is always false here.
        action.invoke(this.sender, this.items, submit);
        boolean showResult = this.isEnabled;
        CoroutineScope coroutineScope = this.scope;
        ScrollState eventChannel = this.eventChannel;
        // The two flags are checked independently. If both are true, two scrolls are requested:
        // first toward onSuccess, then toward onFailure.
        if(showResult) {
            JobApplicationScrollingKt.scrollToSection(coroutineScope, eventChannel, this.onSuccess);
        }
        if(this.shouldSubmit) {
            JobApplicationScrollingKt.scrollToSection(coroutineScope, eventChannel, this.onFailure);
        }
        // Function0 must return a value, so Unit stands in for "no result".
        return Unit.INSTANCE;
    }
}
