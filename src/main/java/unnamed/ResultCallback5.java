/*
 * A Function1 whose behavior depends on kind. Kind 0 treats its argument as a Boolean and runs
 * onPrimary for true or onSecondary for false. Any other kind runs onPrimary and then closes the
 * given handle, unless onSecondary, used as a condition, returns false. A null condition means the
 * handle is always closed.
 */
package unnamed;

import at.syrodor.user_profile.profile.EditProfileScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultCallback5 implements Function1 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int kind;

    public ResultCallback5(Function0 onPrimary, Function0 onSecondary, int i) {
        this.kind = i;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                booleanValue = ((Boolean) obj).booleanValue();
                kotlin.reflect.KProperty[] properties = EditProfileScreen.properties;
                if (booleanValue) {
                    this.onPrimary.invoke();
                } else {
                    this.onSecondary.invoke();
                }
                return unit;
            default:
                CloseableHandle handle = (CloseableHandle) obj;
                // onPrimary runs before the condition is checked, so it runs whether or not the
                // handle gets closed.
                this.onPrimary.invoke();
                Function0 condition = this.onSecondary;
                if (condition != null ? ((Boolean) condition.invoke()).booleanValue() : true) {
                    handle.close();
                }
                return unit;
        }
    }
}
