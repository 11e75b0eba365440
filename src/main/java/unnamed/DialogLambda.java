/*
 * Two-argument composable lambda with two bodies chosen by kind. Kind 0 loads a string resource
 * and passes it to two content lambdas given to nnd.c; any other kind casts the marker to hic and
 * passes its a.b value to whd.b. Both bodies work out from the changed flags whether to run, and
 * otherwise skip with U.
 */
package unnamed;

public final class DialogLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final unnamed.eic marker;

    public DialogLambda(unnamed.eic marker, int kind) {
        this.kind = kind;
        this.marker = marker;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean z;
        unnamed.km2 km = (unnamed.km2)composerArg;
        int i = (Integer)changedArg;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        unnamed.eic marker = this.marker;
        switch(this.kind) {
            case 0: {
                // For example, changed 2 gives v = 2 and z false, so R may skip, while changed 3
                // gives z true.
                int v = i & 3;
                if(v != 2) {
                    z = true;
                }
                else {
                    z = false;
                }

                unnamed.ao5 composerImpl = (unnamed.ao5)km;
                if(composerImpl.R((i & 1), z)) {
                    // The same string s feeds both the x12 lambda and the oda lambda, so it is
                    // loaded once per run.
                    String s = u7b.getStringResource(composerImpl, 2131952928);
                    nnd.c(ind.rememberInsetPadding(composerImpl), x60.U(1030267332, new unnamed.x12(s, 12), composerImpl), nnd.d(composerImpl), null, false,
                            x60.U(1926608556, new unnamed.oda(21, marker, s), composerImpl), composerImpl, 100663344, 248);
                    return unit;
                }

                composerImpl.U();
                return unit;
            }
            default: {
                int v1 = i & 3;
                if(v1 != 2) {
                    z = true;
                }
                else {
                    z = false;
                }

                unnamed.ao5 composerImpl1 = (unnamed.ao5)km;
                if(composerImpl1.R((i & 1), z)) {
                    // marker must be an hic here, or the cast throws ClassCastException.
                    whd.b(((unnamed.hic)marker).a.b, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl1, 0, 0, 262142);
                    return unit;
                }

                composerImpl1.U();
                return unit;
            }
        }
    }
}
