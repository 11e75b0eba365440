/*
 * An RxJava Observable over a TextView. For kind 0 it reports a CheckBox's checked state, and for
 * any other kind it reports text changes. Each subscription attaches a new listener, passes it to
 * the observer as its subscription handle, and then emits the widget's current value straight
 * away. The kind field decides both the listener type and the type of that first value.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class WidgetObservable extends Observable {
    // 0 observes a CheckBox's checked state, any other value the text changes.
    public final int kind;
    public final TextView view;

    public WidgetObservable(TextView textView, int kind) {
        this.kind = kind;
        this.view = textView;
    }

    public final void attachListener(Observer observer) {
        int i = this.kind;
        TextView textView = this.view;
        switch (i) {
            case 0:
                // Kind 0 casts the view to CheckBox, so the view must be a CheckBox for that kind.
                CheckBox checkBox = (CheckBox) textView;
                // When validate returns false, no listener is attached and onSubscribe is not
                // called for this observer.
                if (FailureReason.validate(observer)) {
                    CheckedChangeObservable checkedListener = new CheckedChangeObservable(checkBox, observer);
                    // onSubscribe is called before the listener is registered, so the observer
                    // already holds its handle when the first change event arrives.
                    observer.onSubscribe(checkedListener);
                    // setOnCheckedChangeListener replaces any earlier checked listener on the box.
                    // By contrast, addTextChangedListener below adds to the listeners already
                    // present.
                    checkBox.setOnCheckedChangeListener(checkedListener);
                }
                break;
            default:
                TextChangedListener textListener = new TextChangedListener(textView, observer);
                observer.onSubscribe(textListener);
                textView.addTextChangedListener(textListener);
                break;
        }
    }

    @Override
    public final void subscribeActual(Observer observer) {
        attachListener(observer);
        Object initialValue;
        int i = this.kind;
        TextView textView = this.view;
        switch (i) {
            case 0:
                // The first value matches the kind: a Boolean for the checked state, or the
                // CharSequence that getText returns for text.
                initialValue = Boolean.valueOf(((CheckBox) textView).isChecked());
                break;
            default:
                initialValue = textView.getText();
                break;
        }
        observer.onNext(initialValue);
    }
}
