/*
 * On invoke, passes the KClass chosen by selector to f on the use case model's getKoin().c.d and
 * returns its untyped result. 0 requests ApplicationTokenConfig, 1 FetchAdvertFoldersUseCase, and
 * anything else JobsAdvertFolderLoader.
 */
package unnamed

import at.syrodor.favorites.screens.favoriteads.jobs.parcelables.JobsFavoritesUseCaseModel
import kotlin.jvm.internal.Reflection

public class JobsFavoritesKoinFactory(
    public val useCaseModel: JobsFavoritesUseCaseModel,
    public val selector: Int,
) : Function0<Any?> {

    /**
     * Any selector other than 0 or 1 reaches the JobsAdvertFolderLoader branch.
     */
    public override fun invoke(): Any? = when (selector) {
        0 -> {
            // ApplicationTokenConfig
            val d = useCaseModel.getKoin().c.d
            d.f(null, null, Reflection.getOrCreateKotlinClass(ApplicationTokenConfig::class.java))
        }
        1 -> {
            // FetchAdvertFoldersUseCase
            val d = useCaseModel.getKoin().c.d
            d.f(null, null, Reflection.getOrCreateKotlinClass(FetchAdvertFoldersUseCase::class.java))
        }
        else -> {
            // JobsAdvertFolderLoader
            val d = useCaseModel.getKoin().c.d
            d.f(null, null, Reflection.getOrCreateKotlinClass(JobsAdvertFolderLoader::class.java))
        }
    }
}
