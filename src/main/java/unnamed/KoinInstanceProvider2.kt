/*
 * Each call resolves StoreService from the component's Koin container under the given qualifier,
 * where null selects the unqualified definition; every kind, including values outside 0 to 4,
 * resolves it the same way.
 */
package unnamed

import at.syrodor.stores.StoreComponent
import org.koin.core.qualifier.Qualifier

class KoinInstanceProvider2(
    private val component: StoreComponent,
    private val qualifier: Qualifier?,
    private val kind: Int,
) : () -> Any {
    override operator fun invoke(): Any = when (kind) {
        0 -> component.getKoin().get<StoreService>(qualifier)
        1 -> component.getKoin().get<StoreService>(qualifier)
        2 -> component.getKoin().get<StoreService>(qualifier)
        3 -> component.getKoin().get<StoreService>(qualifier)
        4 -> component.getKoin().get<StoreService>(qualifier)
        else -> component.getKoin().get<StoreService>(qualifier)
    }
}
