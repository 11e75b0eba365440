/*
 * Four-argument item lambda that renders one list item. It null-checks the scope and item, adds
 * the item's change bits to the changed flags, and then either skips through U or builds an mi6
 * content lambda from the item and the ten captured values and passes it, keyed 2069153351, to
 * hhf.m.
 */
package unnamed;

public final class ContentBoxLambda implements kotlin.jvm.functions.Function4 {

    public final kotlin.jvm.functions.a onDismiss;

    public final androidx.compose.foundation.lazy.b listState;

    public final unnamed.rm8 blockState;

    public final ti9 paddingValues;

    public final kotlin.jvm.functions.a onSecondAction;

    public final unnamed.yi6 screenContent;

    public final kotlin.jvm.functions.a onFirstAction;

    public final kotlin.jvm.functions.Function2 headerContent;

    public final kotlin.jvm.functions.a onRetry;

    public final kotlin.jvm.functions.Function2 footerContent;

    public ContentBoxLambda(ti9 paddingValues, kotlin.jvm.functions.a onDismiss, unnamed.yi6 screenContent, kotlin.jvm.functions.a onRetry, unnamed.rm8 blockState, androidx.compose.foundation.lazy.b listState, kotlin.jvm.functions.a onFirstAction, kotlin.jvm.functions.a onSecondAction, kotlin.jvm.functions.Function2 headerContent, kotlin.jvm.functions.Function2 footerContent) {
        this.paddingValues = paddingValues;
        this.onDismiss = onDismiss;
        this.screenContent = screenContent;
        this.onRetry = onRetry;
        this.blockState = blockState;
        this.listState = listState;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object itemArg, Object composerArg, Object changedArg) {
        unnamed.hd0 scope = (unnamed.hd0)scopeArg;
        unnamed.yi6 item = (unnamed.yi6)itemArg;
        unnamed.km2 composer = (unnamed.km2)composerArg;
        int intValue = (Integer)changedArg;
        // Both calls throw NullPointerException on a null argument, before any composer work.
        scope.getClass();
        item.getClass();

        // Compose change tracking for the item parameter.
        if ((intValue & 48) == 0) {
            // Bit 64 selects h instead of f for the item check; the result sets 32 when the item
            // changed and 16 when it did not.
            intValue |= ((intValue & 64) == 0 ? ((unnamed.ao5)composer).f(item) : ((unnamed.ao5)composer).h(item)) ? 32 : 16;
        }

        // 145 masks bits 1, 16 and 128. For example, flags 0x90 (item unchanged, bit 128 set, bit
        // 1 clear) give 144, so shouldRun is false and R may skip.
        boolean shouldRun = (intValue & 145) != 144;
        int forceFlag = intValue & 1;
        unnamed.ao5 composerImpl = (unnamed.ao5)composer;
        if (composerImpl.R(forceFlag, shouldRun)) {
            // Every captured value is handed on, so this lambda adds only the item and the change
            // check on top of mi6.
            unnamed.mi6 content = new unnamed.mi6(item, this.paddingValues, this.onDismiss, this.screenContent, this.onRetry, this.blockState, this.listState, this.onFirstAction, this.onSecondAction, this.headerContent, this.footerContent);
            unnamed.hhf.m(null, unnamed.x60.U(2069153351, content, composerImpl), composerImpl, 48, 1);
        }
        else {
            composerImpl.U();
        }

        return kotlin.Unit.INSTANCE;
    }
}
