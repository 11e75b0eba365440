package unnamed;

/**
 * Holds the dispatcher flag for HTTP statements.
 */
public abstract class HttpStatementConfig {
    // Read from a system property; false unless that property is set to true.
    public static final boolean USE_ENGINE_DISPATCHER =
            Boolean.parseBoolean(System.getProperty("io.ktor.client.statement.useEngineDispatcher", "false"));
}
