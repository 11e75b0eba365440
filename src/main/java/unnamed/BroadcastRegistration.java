/*
 * Runs the assigned action when released. action has no default and is invoked without a null
 * check, so it has to be set before onRelease is called.
 */
package unnamed;

public final class BroadcastRegistration extends AbstractSpanLayout {

    public kotlin.jvm.functions.Function0 action;

    @Override
    public final void onRelease() {
        this.action.invoke();
    }

    public BroadcastRegistration(final BaseMarker baseMarker) {
        super(baseMarker);
    }
}
