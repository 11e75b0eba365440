/*
 * Implements the config API by wrapping another implementation and post-processing each
 * configuration Single. It applies two operators built from ConfigApiMapper in modes 0 and 1, each
 * bound to this wrapper and the requested key. The key-value store is held in a public field next
 * to the delegate.
 */
package unnamed;

import com.welredor.android.config.api.ConfigApi;

import io.reactivex.Single;
import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;

public final class ConfigApiWrapper implements ConfigApi {
    public final ConfigApi delegate;
    public final KeyValueStore scheduler;

    public ConfigApiWrapper(ConfigApi configApi, KeyValueStore scheduler) {
        this.delegate = configApi;
        this.scheduler = scheduler;
    }

    @Override // com.welredor.android.config.api.ConfigApi
    public Object getConfigurationSuspend(String str, Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override // com.welredor.android.config.api.ConfigApi
    public Single getConfiguration(String str) {
        // The delegate's Single is wrapped by an operator using the mode-0 mapper, and that result
        // by a second operator using the mode-1 mapper. As a result, the mode-0 step sits first in
        // the chain.
        io.reactivex.internal.operators.single.g result = new io.reactivex.internal.operators.single.g(new io.reactivex.internal.operators.single.f(this.delegate.getConfiguration(str), new RxFunction(new ConfigApiMapper(this, str, 0), 19), 1), new RxFunction(new ConfigApiMapper(this, str, 1), 20), 1);
        return result;
    }
}
