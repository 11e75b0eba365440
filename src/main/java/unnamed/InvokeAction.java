/*
 * Runs one of three fixed actions on a ViewModelOwner, using the dependency it was built with and
 * chosen by kind. Each action first updates the owner's state through BaseEntity.update and then
 * launches a coroutine through CoroutineLauncher. invoke always returns Unit, so the object fits
 * wherever a no-argument Kotlin lambda is expected.
 */
package unnamed;

public final class InvokeAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ViewModelOwner owner;
    public final com.welredor.android.internal.a dependency;

    public InvokeAction(ViewModelOwner viewModelOwner, com.welredor.android.internal.a dependency, int i) {
        this.kind = i;
        this.owner = viewModelOwner;
        this.dependency = dependency;
    }

    public final Object invoke() {

        // kind 0 passes 1 to WelredorStateUpdate and launches WelredorHandler with 2. kind 1
        // passes 0 and launches WelredorHandler with 0. Any other kind, for example 2 or -1,
        // passes 2 and launches MultiplexLambda(dependency, 9) instead, with no handler. In every
        // branch the state update is issued before the launch.
        switch (kind) {
            case 0: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                ViewModelOwner viewModelOwner = owner;
                com.welredor.android.internal.a welredorDependency = dependency;
                BaseEntity.update(viewModelOwner.state, new WelredorStateUpdate(welredorDependency, 1));
                CoroutineLauncher.launch(viewModelOwner, new WelredorHandler(viewModelOwner, welredorDependency, 2));
                return unit;
            }
            case 1: {
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                ViewModelOwner viewModelOwner2 = owner;
                com.welredor.android.internal.a welredorDependency2 = dependency;
                BaseEntity.update(viewModelOwner2.state, new WelredorStateUpdate(welredorDependency2, 0));
                CoroutineLauncher.launch(viewModelOwner2, new WelredorHandler(viewModelOwner2, welredorDependency2, 0));
                return unit2;
            }
            default: {
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                ViewModelOwner viewModelOwner3 = owner;
                com.welredor.android.internal.a welredorDependency3 = dependency;
                BaseEntity.update(viewModelOwner3.state, new WelredorStateUpdate(welredorDependency3, 2));
                CoroutineLauncher.launch(viewModelOwner3, new MultiplexLambda(welredorDependency3, 9));
                return unit3;
            }
        }
    }
}
