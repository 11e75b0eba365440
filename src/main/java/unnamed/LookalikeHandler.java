/*
 * Holds four callbacks for a LookalikeController, chosen by kind. They build a stream of lookalike
 * data, save an item to the store, publish an item to the subject and cache, or turn an error into
 * a single built from ErrorAction.
 */
package unnamed;

import com.welredor.android.engine.model.LookalikeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LookalikeHandler implements Function1 {

    public final int kind;
    public final LookalikeController owner;

    public LookalikeHandler(LookalikeController lookalikeController, int kind) {
        this.kind = kind;
        this.owner = lookalikeController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        LookalikeController lookalikeController = this.owner;
        switch (i) {
            case 0:
                LookalikeData lookalikeData = (LookalikeData) argument;
                lookalikeData.getClass();
                // When the incoming data is the EMPTY instance, no update signal is skipped;
                // otherwise the first one is. switchMapSingle starts a load on the io scheduler
                // for each signal, dropping the result of any load still pending, and maps the
                // result together with the incoming data.
                io.reactivex.n switchMapSingle = lookalikeController.engine.lookalikeUpdates.skip(lookalikeData == LookalikeController.EMPTY ? 0L : 1L).switchMapSingle((io.reactivex.functions.Function) signal -> {
                    LookalikeSource helper = (LookalikeSource) (Object) lookalikeController;
                    io.reactivex.a0 single = helper.loadLookalikes().c(helper.schedulers.io());
                    return new io.reactivex.internal.operators.single.g(single, new RxFunctionAdapter(new IndexedMapper(lookalikeData, 15), 9), 1);
                });
                // The stream emits the incoming data first, before any reloaded result.
                io.reactivex.n startWith = switchMapSingle.startWith(lookalikeData);
                return startWith;
            case 1:
                LookalikeData lookalikeData2 = (LookalikeData) argument;
                lookalikeController.store.save(lookalikeData2);
                return unit;
            case 2:
                LookalikeData lookalikeData3 = (LookalikeData) argument;
                // Subscribers are notified before the cache is written.
                lookalikeController.subject.onNext(lookalikeData3);
                lookalikeController.cache.put(lookalikeData3);
                return unit;
            default:
                ((Throwable) argument).getClass();
                lookalikeController.getClass();
                return new io.reactivex.internal.operators.single.c(new ErrorAction(lookalikeController, 0), 1);
        }
    }
}
