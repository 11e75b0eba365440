package unnamed;

public final class FilteredCoroutineContext implements kotlin.coroutines.h {
    public final kotlin.coroutines.h context;
    public final kotlin.jvm.functions.k filter;

    public FilteredCoroutineContext(kotlin.coroutines.h context, kotlin.jvm.functions.k filter) {
        // Fails fast with a NullPointerException on a null context.
        context.getClass();
        this.filter = filter;
        // Nested instances are unwrapped so the stored context is always the innermost one.
        this.context = context instanceof FilteredCoroutineContext ? ((FilteredCoroutineContext) context).context : context;
    }
}
