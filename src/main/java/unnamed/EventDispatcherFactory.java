/*
 * Builds one of two objects by kind. Kind 0 makes a NavigationInputSource, passes it to b on the
 * owner's navigation event dispatcher and returns it. Any other kind returns a FlowAdapter
 * wrapping an AnimationRunnable for the owner.
 */
package unnamed;

public final class EventDispatcherFactory implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final NavigationOwner owner;

    public EventDispatcherFactory(NavigationOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final NavigationInputSource inputSource = new NavigationInputSource();
                this.owner.getNavigationEventDispatcher().b(inputSource);
                return inputSource;
            }
            default: {
                return new FlowAdapter(new AnimationRunnable(this.owner, 16));
            }
        }
    }
}
