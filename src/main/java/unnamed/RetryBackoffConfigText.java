/*
 * Builds a log message only when invoked: kind 0 describes the image download retry backoff taken
 * from server config, and any other kind passes the config to a static method on its class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RetryBackoffConfigText implements Function0 {
    public final int kind;
    public final bo.app.sg config;

    public RetryBackoffConfigText(bo.app.sg config, int i) {
        this.kind = i;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return "Configured image download retry backoff from server config: min=" + this.config.l()
                        + "ms, max=" + this.config.k() + "ms, scale=" + this.config.m();
            default:
                return bo.app.sg.a(this.config);
        }
    }
}
