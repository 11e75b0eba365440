/*
 * Adapts a CheckBox's checked-change callback to an RxJava observer: each change is passed to
 * onNext as a Boolean, and a() detaches the listener from the CheckBox.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public final class CheckedChangeObservable extends io.reactivex.android.b implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;
    public final io.reactivex.u observer;

    public CheckedChangeObservable(CheckBox checkBox2, io.reactivex.u uVar) {
        this.checkBox = checkBox2;
        this.observer = uVar;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only forward changes while the subscription is still active.
        if (!a.get()) {
            this.observer.onNext(Boolean.valueOf(z));
        }
    }

    @Override
    public final void a() {
        // Removing the listener from the CheckBox stops further onCheckedChanged calls on this
        // object.
        this.checkBox.setOnCheckedChangeListener(null);
    }
}
