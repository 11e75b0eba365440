/*
 * Supplies an object on invoke through model.koin.c.d.f: kind 0 asks for
 * SearchResultsViewModel::class, and every other kind asks for ConsentProvider::class.
 */
package unnamed

import at.syrodor.ad_detail.contact.ImpressionUseCaseModel

public class ImpressionServiceProvider(
    val model: ImpressionUseCaseModel,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                model.koin.c.d.f(null, null, SearchResultsViewModel::class)
            }
            else -> {
                model.koin.c.d.f(null, null, ConsentProvider::class)
            }
        }
    }
}
