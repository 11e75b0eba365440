/*
 * Two-argument function object that takes a Composer and an Integer and calls one of two
 * renderActionPair functions with the three captured values. A kind of 0 selects DmpMapper's
 * version, and any other kind selects Logger4's. Each branch passes a fixed value through
 * ChangedFlagsUtils.updateChangedFlags instead of the Integer it receives.
 */
package unnamed;

public final class ActionPairLambda implements kotlin.jvm.functions.n {
    public final /* synthetic */ int kind;
    public final kotlin.jvm.functions.a onFirstAction;
    public final kotlin.jvm.functions.a onSecondAction;
    public final Modifier2 modifier;

    public /* synthetic */ ActionPairLambda(kotlin.jvm.functions.a aVar, kotlin.jvm.functions.a aVar2, Modifier2 modifier2, int i10, int i11) {
        this.kind = i11;
        this.onFirstAction = aVar;
        this.onSecondAction = aVar2;
        this.modifier = modifier2;
    }

    @Override // kotlin.jvm.functions.n
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.a aVar = this.onFirstAction;
                kotlin.jvm.functions.a aVar2 = this.onSecondAction;
                Modifier2 modifier2 = this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DmpMapper.renderActionPair(aVar, aVar2, modifier2, composer, ChangedFlagsUtils.updateChangedFlags(1));
                return kotlin.v.a;
            // Any kind other than 0 ends up here, not only 1.
            default:
                kotlin.jvm.functions.a aVar3 = this.onFirstAction;
                kotlin.jvm.functions.a aVar4 = this.onSecondAction;
                Modifier2 modifier22 = this.modifier;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Logger4.renderActionPair(aVar3, aVar4, modifier22, composer2, ChangedFlagsUtils.updateChangedFlags(385));
                return kotlin.v.a;
        }
    }
}
