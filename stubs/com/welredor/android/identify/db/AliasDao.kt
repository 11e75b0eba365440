// Stand-in for the welredor segment-tracking SDK's alias table (its core has no file in the tree and the
// registry doesn't serve it; see WelredorDb): one alias a tag, the newest kept, pending until published.
package com.welredor.android.identify.db

import com.welredor.android.common.room.InMemoryTable
import io.reactivex.Observable
import unnamed.AliasEntity

class AliasDao : InMemoryTable<AliasDao.Row>() {
    data class Row(val alias: AliasEntity, val published: Boolean)

    fun insert(aliases: List<AliasEntity>) = update { rows ->
        rows.removeAll { row -> aliases.any { it.tag == row.alias.tag } }
        rows.addAll(aliases.map { Row(it, false) })
    }

    fun aliases(): Observable<List<AliasEntity>> = observe().map { rows -> rows.map { it.alias } }

    fun pendingAliases(): Observable<List<AliasEntity>> = observe().map { rows -> rows.filter { !it.published }.map { it.alias } }

    fun markPublished(aliases: List<AliasEntity>) = update { rows ->
        rows.replaceAll { if (it.alias in aliases) it.copy(published = true) else it }
    }
}
