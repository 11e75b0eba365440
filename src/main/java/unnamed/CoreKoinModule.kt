/*
 * Declares the Koin module that registers SdkInitializer2 and CoreService as singletons.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object CoreKoinModule {
    val module: Module =
        module {
            // Koin fills the five get() calls from SdkInitializer2's constructor parameter types.
            single<SdkInitializer2> {
                SdkInitializer2(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
            single<CoreService> {
                CoreService()
            }
        }
}
