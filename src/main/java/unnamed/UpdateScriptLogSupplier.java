/*
 * Supplies a log message about an updateScript call, chosen by the variant given at construction
 * and built from the engine data each time invoke runs.
 */
package unnamed;

public final class UpdateScriptLogSupplier implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final EngineData engineData;

    public UpdateScriptLogSupplier(EngineData engineData, int variant) {
        this.variant = variant;
        this.engineData = engineData;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        EngineData engineData = this.engineData;
        switch (variant) {
            case 0:
                return "JAVASCRIPT: updateScript(userId = " + engineData.getUserId() + ", sessionId = " + engineData.getSessionId() + ")";
            // Every variant other than 0 gives the end message, which holds only the session id,
            // for example "JAVASCRIPT: updateScript(<sessionId>) end".
            default:
                return "JAVASCRIPT: updateScript(" + engineData.getSessionId() + ") end";
        }
    }
}
