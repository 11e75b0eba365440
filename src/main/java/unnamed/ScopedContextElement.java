/*
 * Wraps a ComposerImpl so it can sit in a coroutine context and also answer SampleState queries
 * from that composer.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScopedContextElement implements SampleState, CoroutineContext.Element {


    /**
     * Every instance returns this one static key, so a coroutine context holds at most one such
     * element.
     */
    public static final CompatHelper KEY = new CompatHelper(22);


    public final ComposerImpl source;

    public ScopedContextElement(ComposerImpl composerImpl) {
        this.source = composerImpl;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return com.uber.rxdogtag.r.s(this, obj, operation);
    }


    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return com.uber.rxdogtag.r.u(this, key);
    }


    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return com.uber.rxdogtag.r.Q(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return com.uber.rxdogtag.r.T(context, this);
    }

    @Override
    public final List getItems(Integer group) {
        // The group argument is ignored; every call reads from the wrapped composer.
        return source.F();
    }

    @Override
    public final boolean isActive() {
        // Activity is read from the composer on each call rather than cached.
        return source.D;
    }
}
