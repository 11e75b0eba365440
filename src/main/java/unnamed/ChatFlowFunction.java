/*
 * Holds the steps of a polling pipeline for one PollingController, and kind chooses the step. Kind
 * 1 turns a key into a stream over activeStates. Kind 2 turns a key and a number into a stream of
 * triples driven by the controller's event source. Kind 3 turns each triple into a timer that
 * polls at a fixed period. Kind 0 is the per-tick poll used by that timer, and the default kind
 * publishes a UserProfile.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatFlowFunction implements Function1 {
    public final int kind;
    public final PollingController owner;

    public ChatFlowFunction(PollingController pollingController, int i) {
        this.kind = i;
        this.owner = pollingController;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        PollingController controller = this.owner;
        switch (i) {
            case 0:
                ((Long) obj).getClass();
                BaseEntity.log(controller.logger, new LogMessage(1));
                return controller.poll();
            case 1:
                String key = (String) obj;
                key.getClass();
                // startWith(TRUE) makes the stream emit once right away, before any activeStates
                // value arrives.
                return controller.activeStates.startWith(Boolean.TRUE).map(new TaskDispatcher2(22, key, controller));
            case 2:
                Pair pair = (Pair) obj;
                pair.getClass();
                Object component1 = pair.component1();
                component1.getClass();
                String key2 = (String) component1;
                long longValue = ((Number) pair.component2()).longValue();
                Observable events = ((EventChannelHolder) controller.eventSource).eventObservable;
                EventSelector eventSelector = new EventSelector(27);
                // distinctUntilChanged drops repeated selected values, so a new triple is built
                // only when the selected event value changes.
                Observable distinctUntilChanged = events.map(new FunctionMapper(eventSelector, 23)).distinctUntilChanged();
                TripleMapper tripleMapper = new TripleMapper(key2, longValue);
                return distinctUntilChanged.map(new FunctionMapper(tripleMapper, 24));
            case 3:
                Triple triple = (Triple) obj;
                triple.getClass();
                String component12 = (String) triple.component1();
                long longValue2 = ((Number) triple.component2()).longValue();
                Object component3 = triple.component3();
                component3.getClass();
                Long period = (Long) component3;
                // The initial delay is period plus the second element minus currentTime. For
                // example, period 30000, second element 100000 and now 120000 give a first tick
                // after 10000 ms.
                long j = period + longValue2 - ((Number) controller.currentTime.invoke()).longValue();
                // With now at 140000 the delay would be -10000, so it polls at once and waits a
                // full period before the first tick.
                if (j <= 0L) {
                    BaseEntity.log(controller.logger, new LogMessage(2));
                    controller.poll();
                    j = period;
                }
                Observable<Long> interval = Observable.interval(j, period.longValue(), TimeUnit.MILLISECONDS);
                ChatFlowFunction chatFlowFunction = new ChatFlowFunction(controller, 0);
                // initialTick is emitted before the first interval tick; every tick is then mapped
                // with the key through LambdaTask.
                Observable map3 = interval.map(new FunctionMapper(chatFlowFunction, 21)).startWith(controller.initialTick);
                LambdaTask lambdaTask = new LambdaTask(7, component12, controller);
                return map3.map(new FunctionMapper(lambdaTask, 22));
            default:
                UserProfile userProfile = (UserProfile) obj;
                // The profile is pushed to subscribers of profileSubject and also stored in
                // profileState.
                controller.profileSubject.onNext(userProfile);
                controller.profileState.set(userProfile);
                return Unit.INSTANCE;
        }
    }
}
