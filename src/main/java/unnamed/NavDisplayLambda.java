/*
 * Captures every argument of a call to androidx.navigation3.ui.c.c and replays that call when
 * invoked with a composer. The constructor only stores values, and invoke forwards them in the
 * same order along with processed flag words. Each invocation repeats the call with the stored
 * objects, so the lambda can be run again without rebuilding its arguments.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavDisplayLambda implements Function2 {
    public final List entries;
    public final ComposeModifier saveableState;
    public final Alignment2 config;
    public final kotlin.jvm.functions.a contentKeyFn;
    public final List stateKeys;
    public final List decorators;
    public final List providers;
    public final kotlin.jvm.functions.k onBack;
    public final kotlin.jvm.functions.k onPop;
    public final Function2 transitionContent;
    public final kotlin.jvm.functions.Function1 scope;
    public final int flags;
    public final int changedFlags;
    public final int defaultFlags;
    public NavDisplayLambda(List list, ComposeModifier composeModifier, Alignment2 alignment, kotlin.jvm.functions.a contentKeyFn, List list2, List list3, List list4, kotlin.jvm.functions.k onBack, kotlin.jvm.functions.k onPop, Function2 transitionContent, kotlin.jvm.functions.Function1 dispatchingLambda, int i, int i2, int i3) {
        this.entries = list;
        this.saveableState = composeModifier;
        this.config = alignment;
        this.contentKeyFn = contentKeyFn;
        this.stateKeys = list2;
        this.decorators = list3;
        this.providers = list4;
        this.onBack = onBack;
        this.onPop = onPop;
        this.transitionContent = transitionContent;
        this.scope = dispatchingLambda;
        // The three flag words are stored unchanged. Only the first two are adjusted, and only at
        // invoke time.
        this.flags = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer)composer;
        ((Integer)obj).intValue();
        int flags = this.flags;
        // Bit 1 is ORed into the first flag word before ComposeUtils.updateChangedFlags. The
        // second word passes through without that bit, and defaultFlags is forwarded as stored.
        int i = ComposeUtils.updateChangedFlags(flags |= 1);
        int changedFlags = this.changedFlags;
        int i2 = ComposeUtils.updateChangedFlags(changedFlags);
        androidx.navigation3.ui.c.c(this.entries, this.saveableState, this.config, this.contentKeyFn, this.stateKeys, this.decorators, this.providers, this.onBack, this.onPop, this.transitionContent, this.scope, composer2, i, i2, this.defaultFlags);
        // This lambda always returns Unit, and the call at 479 is its only output.
        return Unit.INSTANCE;
    }
}
