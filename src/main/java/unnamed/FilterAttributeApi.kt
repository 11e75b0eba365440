package unnamed

import android.content.ComponentCallbacks
import android.content.Context
import at.syrodor.models.filter.FilterAttributeSearch
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import okhttp3.Request

/**
 * The filter attribute search: fetches the attribute values that match a typed term from a
 * navigator's attribute search link. Its use case model builds it from a context; the network
 * parts come from the application's Koin, as for the other use cases.
 */
class FilterAttributeApi private constructor(koin: Koin) : WhAppUseCase(
    koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), false
) {

    constructor(context: Context) : this((context.applicationContext as ComponentCallbacks).getKoin())

    /** [request] is the search link with the term already appended. */
    override fun process(request: Any?): Any = fetchAttributes(request as String)

    fun fetchAttributes(url: String): FilterAttributeSearch {
        val response = WhNetworkUseCase.execute(this, Request.Builder().url(url).build())
        return response.use { gson.fromJson(it.body!!.string(), FilterAttributeSearch::class.java) }
    }
}
