// Stand-in for the trust SDK's repository (com.fenlelia.trust), which the registry doesn't serve: it
// holds the remote data source that loads a value by key.
package com.fenlelia.trust.common.core.repository

class Repository<K, V> {
    var remoteDataSource: Any? = null
}
