/*
 * Coroutine context element that carries an SLF4J MDC context map to whichever threads a coroutine
 * runs on. The constructor snapshots the calling thread's MDC map. updateThreadContext installs
 * that snapshot, or clears the MDC if the snapshot is null, and returns the thread's previous map;
 * restoreThreadContext puts that map back when the coroutine leaves the thread. Every step first
 * requires a registered MDC adapter and otherwise goes to ThrowHelper.throwIllegalState.
 */
package unnamed;

import java.util.Map;

public final class MdcContextElement extends kotlin.coroutines.a implements CoroutineThreadContext {
    /**
     * All instances share one key, so a coroutine context holds at most one MDC element, and
     * adding another replaces it.
     */
    public static final JobsAdvertDetailLogTag KEY = new JobsAdvertDetailLogTag(28);
    public final Map contextMap;

    public MdcContextElement() {
        super(MdcContextElement.KEY);
        if (ComposeHelpers3.getMdcAdapter() == null) {
            ThrowHelper.throwIllegalState("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
            // If the helper ever returns, throw null still stops the constructor.
            throw null;
        }
        // getCopyOfContextMap returns a copy, possibly null, so later MDC changes on this thread
        // do not alter the carried map.
        Map map = ComposeHelpers3.getMdcAdapter().getCopyOfContextMap();
        this.contextMap = map;
    }

    @Override
    public final Object updateThreadContext(kotlin.coroutines.i context) {
        if (ComposeHelpers3.getMdcAdapter() != null) {
            // The thread's own map is saved before it is overwritten, so it can be handed back for
            // restoring.
            Map map = ComposeHelpers3.getMdcAdapter().getCopyOfContextMap();
            // A null snapshot means the coroutine started with no MDC, so the thread's MDC is
            // cleared instead of being left as is.
            if (this.contextMap == null) {
                if (ComposeHelpers3.getMdcAdapter() != null) {
                    ComposeHelpers3.getMdcAdapter().clear();
                }
                else {
                    ThrowHelper.throwIllegalState("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
                    return null;
                }
            }
            else {
                if (ComposeHelpers3.getMdcAdapter() != null) {
                    ComposeHelpers3.getMdcAdapter().setContextMap(this.contextMap);
                }
                else {
                    ThrowHelper.throwIllegalState("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
                    return null;
                }
            }
            // The returned map becomes the object argument that restoreThreadContext later
            // receives.
            return map;
        }
        ThrowHelper.throwIllegalState("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
        return null;
    }

    @Override
    public final void restoreThreadContext(kotlin.coroutines.i context, Object object) {
        // A null previous state means the thread had no MDC map, so clearing it restores that
        // state.
        if (((Map) object) == null) {
            if (ComposeHelpers3.getMdcAdapter() != null) {
                ComposeHelpers3.getMdcAdapter().clear();
            }
            else {
                ThrowHelper.throwIllegalState("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
            }
        }
        else {
            if (ComposeHelpers3.getMdcAdapter() != null) {
                ComposeHelpers3.getMdcAdapter().setContextMap(((Map) object));
            }
            else {
                ThrowHelper.throwIllegalState("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
            }
        }
    }
}
