/*
 * Function2 that captures the arguments of one render call and, when invoked with a Composer,
 * replays them into AnkoViewUtil.renderAction. The second invoke argument is ignored. The change
 * flags always come from ComposeUtils.updateChangedFlags(1) rather than from the caller. The
 * constructor's flags parameter is not stored.
 */
package unnamed;

public final class ComposeActionLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.a onClick;
    public final kotlin.jvm.functions.Function2 content;
    public final String testTag;
    public final String contentDescription;
    public final BadgeModel2 style;
    public final String label;
    public final long timeout;

    public ComposeActionLambda(String label, long timeout, String contentDescription, kotlin.jvm.functions.a onClick, String testTag, kotlin.jvm.functions.Function2 content, BadgeModel2 style, int flags) {
        this.label = label;
        this.timeout = timeout;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.testTag = testTag;
        this.content = content;
        this.style = style;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changedFlags = ComposeUtils.updateChangedFlags(1);
        AnkoViewUtil.renderAction(this.label, this.timeout, this.contentDescription, this.onClick, this.testTag, this.content, this.style, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
