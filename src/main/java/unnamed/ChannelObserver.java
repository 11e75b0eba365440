/*
 * Adapts an RxJava Observer onto a channel object. Each item is passed with the channel to
 * kotlinx.coroutines.channels.b.c, and completion and errors close the channel. The subscription
 * handle is stored in an AtomicReference that the caller supplies.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class ChannelObserver implements Observer {

    public final CombinedInterface channel;
    public final AtomicReference subscription;

    public ChannelObserver(CombinedInterface sendChannel, AtomicReference subscription) {
        this.channel = sendChannel;
        this.subscription = subscription;
    }

    /**
     * A null cause closes the channel normally, while onError passes the Rx error as the cause.
     */
    @Override
    public void onComplete() {
        ((ChannelJob)this.channel).close(null);
    }

    @Override
    public void onError(Throwable throwable) {
        ((ChannelJob)this.channel).close(throwable);
    }

    @Override
    public void onNext(Object item) {
        try {
            // Lets the checked InterruptedException be caught below.
            if (false) {
                throw (InterruptedException) null;
            }
            kotlinx.coroutines.channels.b.c(this.channel, item);
        }
        catch(InterruptedException ignored) {
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        AtomicReference reference;
        // Keeps only the first handle. The compareAndSet succeeds while the slot is empty, and a
        // failed attempt retries while the slot still reads empty. Otherwise the new handle is
        // disposed.
        do {
            reference = this.subscription;
            if(reference.compareAndSet(null, disposable)) {
                return;
            }
        }
        while(reference.get() == null);
        disposable.dispose();
    }
}
