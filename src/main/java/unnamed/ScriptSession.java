/*
 * Keeps a script object for this session, seeded from a cached copy and refreshed from scriptUrl.
 * The constructor keeps the cached text only if isScriptUsable accepts it. Otherwise it clears the
 * cache and reports a type label for the discarded text. refreshScript assembles an RxJava Single
 * that starts from fetchScript's download and passes it through a response adapter, then a
 * ScriptSessionFunction bound to this session. After that comes a transformer from transformers,
 * and last another ScriptSessionFunction adapter.
 */
package unnamed;

public final class ScriptSession {
    public final SubjectHolder mJavascriptSource;
    public final String scriptUrl;
    public final ValueHolder10 scriptCache;
    public final ScriptEnvironment environment;
    public final ConversationRepository2 transformers;
    public final kotlin.jvm.functions.Function1 fetchScript;
    public final kotlin.jvm.functions.Function1 isScriptUsable;
    public BooleanProvider script;

    public ScriptSession(final SubjectHolder mJavascriptSource, final String scriptUrl, final ValueHolder10 scriptCache, final ScriptEnvironment environment, final ConversationRepository2 transformers, final kotlin.jvm.functions.Function1 fetchScript, final kotlin.jvm.functions.Function1 isScriptUsable, final ErrorReporter errorReporter) {
        this.mJavascriptSource = mJavascriptSource;
        this.scriptUrl = scriptUrl;
        this.scriptCache = scriptCache;
        this.environment = environment;
        this.transformers = transformers;
        this.fetchScript = fetchScript;
        this.isScriptUsable = isScriptUsable;
        // The session starts as EmptyBooleanProvider, so script is set even when there is no
        // usable cached value.
        BooleanProvider script = EmptyBooleanProvider.INSTANCE;
        final Object value = scriptCache.get();
        if (value != null) {
            final String trimmed = kotlin.text.l.y0((String)value).toString();
            if (trimmed != null) {
                // The cache is nulled out, so the rejected text is not loaded from it again.
                if (!(boolean)isScriptUsable.invoke(trimmed)) {
                    scriptCache.setValue(null);
                    String scriptType;
                    if (kotlin.text.s.K(trimmed, "{", false)) {
                        scriptType = "json";
                    }
                    else if (kotlin.text.s.K(trimmed, "/*!", false)) {
                        scriptType = "legacy javascript";
                    }
                    else {
                        scriptType = "unknown";
                    }
                    errorReporter.report("Discarding cached script not usable by the engine (type: " + scriptType + ")", null);
                }
                else {
                    // A usable cached entry becomes the session's script, wrapped in
                    // UserIdChangedEvent.
                    script = new UserIdChangedEvent(trimmed);
                }
            }
        }
        this.script = script;
    }

    /**
     * Returns the assembled chain without subscribing, so the caller must subscribe before the
     * handlers bound to this session run.
     */
    public final io.reactivex.internal.operators.single.f refreshScript() {
        final io.reactivex.Single download = (io.reactivex.Single) this.fetchScript.invoke(this.scriptUrl);
        final IndexedFunction indexedFunction = new IndexedFunction(15);
        final FunctionAdapter responseMapper = new FunctionAdapter(indexedFunction, 9);
        final io.reactivex.internal.operators.single.g mapped = new io.reactivex.internal.operators.single.g(download, responseMapper, 2);
        final ScriptSessionFunction scriptHandler = new ScriptSessionFunction(this, 1);
        final FunctionAdapter scriptAdapter = new FunctionAdapter(scriptHandler, 2);
        final io.reactivex.Single handled = new io.reactivex.internal.operators.single.g(mapped, scriptAdapter, 2);
        final TransformerSpec transformerSpec = new TransformerSpec(13);
        // The transformer is created from TransformerSpec(13) on every call and applied before the
        // final adapter is attached.
        final io.reactivex.Single transformed = handled.c(this.transformers.createTransformer(transformerSpec));
        final ScriptSessionFunction errorHandler = new ScriptSessionFunction(this, 2);
        final FunctionAdapter errorAdapter = new FunctionAdapter(errorHandler, 3);
        return new io.reactivex.internal.operators.single.f(transformed, errorAdapter, 1);
    }
}
