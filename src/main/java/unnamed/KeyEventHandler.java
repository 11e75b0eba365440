/*
 * Routes key events and pre-key events from this modifier node to two optional callbacks, wrapping
 * each event in a KeyEventWrapper. A callback that is not set makes the event count as not
 * consumed, because the method returns false.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventHandler extends ModifierNode implements KeyInputModifier {
    public Function1 keyEventHandler;
    public Function1 preKeyEventHandler;

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Function1 j = this.keyEventHandler;
        return j != null ? (Boolean) j.invoke(new KeyEventWrapper(keyEvent)) : false;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Function1 j = this.preKeyEventHandler;
        return j != null ? (Boolean) j.invoke(new KeyEventWrapper(keyEvent)) : false;
    }
}
