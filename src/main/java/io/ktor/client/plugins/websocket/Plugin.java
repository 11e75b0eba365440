/*
 * Registers the plugin's WebSocket handling on an HTTP client. install checks whether
 * WebSocketSupport appears in the set at aVar.a.e, then adds one interceptor to the request
 * pipeline and one to the response pipeline. prepare runs the configuration lambda on a holder and
 * builds the plugin from the holder's two fields. getKey returns the plugin's static attribute
 * key.
 */
package io.ktor.client.plugins.websocket;

import kotlin.jvm.functions.k;

import unnamed.AnchorSpec;
import unnamed.AttributeKey;
import unnamed.ColorStateHolder;
import unnamed.HttpClientPlugin;
import unnamed.PipelinePhases;
import unnamed.ReferencePair2;
import unnamed.WebSocketSupport;
import unnamed.WebsocketPlugin;

public final class Plugin implements HttpClientPlugin {
    @Override
    public final void install(Object plugin, io.ktor.client.a aVar) {
        WebsocketPlugin websocketPlugin = (WebsocketPlugin) plugin;
        boolean contains = aVar.a.e.contains(WebSocketSupport.instance);
        // Both interceptors capture the same contains flag, so the request and response sides
        // agree on whether WebSocketSupport was found.
        aVar.d_2.g(PipelinePhases.requestPhase, new WebSockets$Plugin$install$1(contains, websocketPlugin, null));
        aVar.e_3.g(PipelinePhases.responsePhase, new WebSockets$Plugin$install$2(websocketPlugin, contains, null));
    }

    @Override
    public final Object prepare(k Function1) {
        // The lambda must fill first and second before they are read, because they are cast
        // straight into the plugin constructor.
        ColorStateHolder colorSessionHolder = new ColorStateHolder(26);
        Function1.invoke(colorSessionHolder);
        return new WebsocketPlugin((AnchorSpec) colorSessionHolder.first, (ReferencePair2) colorSessionHolder.second);
    }

    @Override
    public final AttributeKey getKey() {
        return WebsocketPlugin.attributeKey;
    }
}
