/*
 * Builds two static singletons once at class load: a SerializerFactory4 made with 8, and an
 * AppScope from an empty coroutine context.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class AppScopes
{
	public static final AppScope scope;
	public static final SerializerFactory4 threadPool;

	static {
		threadPool = new SerializerFactory4(8);
		AppScope b = HandlerRegistry.createScope(EmptyCoroutineContext.INSTANCE);
		HandlerRegistry.attachJob(b, null);
		scope = b;
	}
}
