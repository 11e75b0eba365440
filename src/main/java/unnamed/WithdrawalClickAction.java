/*
 * A no-argument callback that forwards the click action's URL to a one-argument callback. Kind 0
 * passes the URL itself, and any other kind first wraps it in a withdrawal-item-click action; each
 * call returns Unit.
 */
package unnamed;

import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileViewModel$Action$WithdrawalItemClick;

public final class WithdrawalClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final ParcelableClickAction clickAction;

    public WithdrawalClickAction(kotlin.jvm.functions.Function1 callback, ParcelableClickAction clickAction, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.clickAction = clickAction;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 passes the raw URL; every other value takes the default branch.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.clickAction.getUrl());
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(new NonLoggedInUserProfileViewModel$Action$WithdrawalItemClick(this.clickAction.getUrl()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
