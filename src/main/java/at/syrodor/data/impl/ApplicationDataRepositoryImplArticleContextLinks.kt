/*
 * Reads the article context links from the concrete application data store and throws when they
 * are null.
 */
package at.syrodor.data.impl

import at.syrodor.stores.impl.ApplicationDataStoreImpl

internal val ApplicationDataRepositoryImpl.articleContextLinks: Map<String, String>
    get() = (applicationDataStore as ApplicationDataStoreImpl).articleContextLinks!!
