/*
 * An RxJava Action whose run returns at once without doing anything.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    @Override
    public final void run() {
    }
}
