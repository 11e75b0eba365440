/*
 * RxJava Observable whose subscribeActual picks its behaviour from switchingField. A value of 0
 * hands the observer to an ObservableHolder source, and 1 watches clicks on a View. Any other
 * value calls h on an io.reactivex.a source, with the observer wrapped in l.
 */
package unnamed;

import android.view.View;

public final class ViewClickObservable extends io.reactivex.n {
    public final int switchingField;
    public final Object source;

    public ViewClickObservable(Object source, int switchingField) {
        this.switchingField = switchingField;
        this.source = source;
    }
    public ViewClickObservable(View view) {
        super();
        this.switchingField = 1;
        // A null view fails here, before it is stored.
        view.getClass();
        this.source = view;
    }
    @Override
    public final void subscribeActual(io.reactivex.u observer) {
        switch (switchingField) {
            case 0:
                ((ObservableHolder) source).subscribe(observer);
                break;
            case 1:
                View view = (View) this.source;
                if (FailureReason.isValidObserver(observer)) {
                    ViewClickListener listener = new ViewClickListener(view, observer);
                    observer.onSubscribe(listener);
                    // Replaces any click listener already on the view; the observer has already
                    // received this listener through onSubscribe.
                    view.setOnClickListener(listener);
                }
                break;
            default:
                ((io.reactivex.a) this.source).h(new io.reactivex.internal.operators.completable.l(observer));
                break;
        }
    }
}
