/*
 * Lifecycle observer that waits for the up event to a given state, then runs a block and resumes a
 * continuation with the outcome. On that event it removes itself, invokes the block, and resumes
 * with Unit or with the block's failure. An ON_DESTROY that comes first removes the observer and
 * resumes with LifecycleDestroyedException. Any other event is ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.LifecycleDestroyedException;

import kotlin.Result;

public final class StateAwaitObserver implements LifecycleEventObserver {
    public final Lifecycle$State state;
    public final SourceModel target;
    public final ContinuationHandle co;
    public final ViewModelFactoryLambda block;

    public StateAwaitObserver(Lifecycle$State lifecycle$State, SourceModel sourceModel, ContinuationHandle continuationHandle, ViewModelFactoryLambda viewModelFactoryLambda) {
        this.state = lifecycle$State;
        this.target = sourceModel;
        this.co = continuationHandle;
        this.block = viewModelFactoryLambda;
    }

    @Override
    public final void onStateChanged(BackPressOwner owner, Lifecycle$Event event) {
        Object result;
        Lifecycle$Event.Companion.getClass();
        Lifecycle$Event targetEvent = LifecycleEvents.upEventTo(this.state);
        // On both paths that resume the continuation, the observer removes itself first.
        if (event != targetEvent) {
            if (event == Lifecycle$Event.ON_DESTROY) {
                this.target.removeObserver(this);
                ContinuationHandle continuationHandle = this.co;
                LifecycleDestroyedException lifecycleDestroyedException = new LifecycleDestroyedException();
                continuationHandle.resumeWith(Result.constructor_impl(new Result.Failure(lifecycleDestroyedException)));
                return;
            }
            return;
        }
        this.target.removeObserver(this);
        ContinuationHandle continuationHandle2 = this.co;
        ViewModelFactoryLambda viewModelFactoryLambda = this.block;
        // Any Throwable from the block is caught and handed to the continuation as a failure
        // rather than thrown out of the lifecycle callback.
        try {
            viewModelFactoryLambda.invoke();
            result = Result.constructor_impl(kotlin.Unit.INSTANCE);
        }
        catch (Throwable th) {
            result = StringFormatter.createFailure(th);
        }
        continuationHandle2.resumeWith(result);
    }
}
