/*
 * Plugin contract: prepare takes a block, install attaches to a client, getKey identifies it.
 */
package unnamed;

import io.ktor.client.HttpClient;

import kotlin.jvm.functions.Function1;

public interface HttpClientPlugin {
    void install(Object plugin, HttpClient scope);

    Object prepare(Function1 block);

    AttributeKey getKey();
}
