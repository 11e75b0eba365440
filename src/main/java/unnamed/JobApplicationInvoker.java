/*
 * Composable lambda that captures its arguments at construction and, when invoked with a Composer
 * and an int, passes them on to JobApplicationContent together with that composer. The argument
 * order of the constructor matches the order of the content call. The int passed in does not
 * affect the call: the changed flags are recomputed from the fixed value 73 on every invocation,
 * so each recomposition passes the same flags.
 */
package unnamed;

import at.syrodor.job_application_new.application.JobApplicationComposeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards a 13-arg composable call to the job application content composable.
 */
public final class JobApplicationInvoker implements Function2 {
    /**
     * The captured values are kept in the same order in which JobApplicationContent takes them.
     */
    public final JobApplicationHost host;
    public final ChannelFactory config;
    public final List items;
    public final String title;
    public final boolean enabledFlag;
    public final boolean secondaryFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Integer count;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function1 onChange;
    public final ComposeModifier state;

    public JobApplicationInvoker(final JobApplicationHost host, final ChannelFactory config, final List items,
            final String title, final boolean enabledFlag, final boolean secondaryFlag,
            final boolean thirdFlag, final boolean fourthFlag, final Integer count,
            final Function0 onPrimaryClick, final Function0 onSecondaryClick, final Function1 onChange,
            final ComposeModifier state, final int mask) {
        super();
        this.host = host;
        this.config = config;
        this.items = items;
        this.title = title;
        this.enabledFlag = enabledFlag;
        this.secondaryFlag = secondaryFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.count = count;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        final int changed = ComposeUtils.changedFlags(73);
        JobApplicationComposeKt.JobApplicationContent(this.host, this.config, this.items, this.title,
                this.enabledFlag, this.secondaryFlag, this.thirdFlag, this.fourthFlag, this.count,
                this.onPrimaryClick, this.onSecondaryClick, this.onChange, this.state, composer, changed);
        // Always returns Unit, because the composable is called only for its effect on the
        // composition.
        return Unit.INSTANCE;
    }
}
