/*
 * Handles an event for text field input as a function that returns whether the event was consumed.
 * The $registered value chooses one of two handlers, and $enabled decides whether either one runs.
 */
package unnamed;

public final class TextFieldInputHandler implements kotlin.jvm.functions.Function1 {
    public final int $registered;
    public final boolean $enabled;
    public final androidx.compose.foundation.text.input.internal.i state;

    public TextFieldInputHandler(boolean z, androidx.compose.foundation.text.input.internal.i iVar, int i) {
        this.$registered = i;
        this.$enabled = z;
        this.state = iVar;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        int i = this.$registered;
        boolean z2 = this.$enabled;
        androidx.compose.foundation.text.input.internal.i iVar = this.state;
        // When the field is disabled, both variants do nothing and return false.
        switch (i) {
            case 0:
                df0 df0Var = (df0) obj;
                if (z2) {
                    iVar.q_2.j(df0Var);
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                df0 df0Var2 = (df0) obj;
                if (z2) {
                    // The second variant passes the event to j.k along with fixed arguments and
                    // reports it as consumed.
                    androidx.compose.foundation.text.input.internal.j.k(iVar.q_2, df0Var2, null, false, false, 28);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
