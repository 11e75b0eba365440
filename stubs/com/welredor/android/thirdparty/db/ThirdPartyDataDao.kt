// Stand-in for the welredor segment-tracking SDK's table of third-party data use (its core has no file in
// the tree and the registry doesn't serve it; see WelredorDb): which third-party segments the user's
// active queries used, and when, until published.
package com.welredor.android.thirdparty.db

import com.welredor.android.common.room.InMemoryTable
import io.reactivex.Observable
import java.util.Date

class ThirdPartyDataDao : InMemoryTable<ThirdPartyDataDao.Usage>() {
    data class Usage(val userId: String, val segments: List<String>, val date: Date)

    fun insert(usage: Usage) = update { it.add(usage) }

    fun usages(): Observable<List<Usage>> = observe()

    fun delete(usages: List<Usage>) = update { it.removeAll(usages) }
}
