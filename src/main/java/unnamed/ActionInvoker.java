/*
 * Captures the arguments of one HandlerRegistry.render call so the same call can be replayed
 * later; each invocation with a composer passes the stored callback, title, modifier, time stamp,
 * subtitle and unread count back to render and returns Unit.
 */
package unnamed;

public final class ActionInvoker implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.a $callback;
    public final String $title;
    public final Modifier2 $modifier;
    public final long $timeStamp;
    public final String $subtitle;
    public final Integer $unreadPushMessagesCount;

    public ActionInvoker(kotlin.jvm.functions.a callback, String title, Modifier2 modifier, long timeStamp, String subtitle, Integer unreadPushMessagesCount, int flags) {
        this.$callback = callback;
        this.$title = title;
        this.$modifier = modifier;
        this.$timeStamp = timeStamp;
        this.$subtitle = subtitle;
        this.$unreadPushMessagesCount = unreadPushMessagesCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only null-checked; the flags handed to render always come
        // from ComposeFlags.update(1), whatever the caller sent.
        HandlerRegistry.render(this.$callback, this.$title, this.$modifier, this.$timeStamp, this.$subtitle, this.$unreadPushMessagesCount, composer, ComposeFlags.update(1));
        return kotlin.Unit.INSTANCE;
    }
}
