/*
 * Keeps a two-way lookup between keys and values in two hash maps that put and clear update
 * together, so getByValue finds the key most recently stored for a value, while size and keys
 * report only the key side.
 */
package at.syrodor.adapter_base.utils

import java.io.Serializable

class DualMap<K, V> : Serializable {
    private val keyMap = HashMap<K, V>()
    private val valueMap = HashMap<V, K>()

    fun clear() {
        keyMap.clear()
        valueMap.clear()
    }

    fun containsKey(key: K): Boolean {
        return keyMap.containsKey(key)
    }

    operator fun get(key: K): V? {
        return keyMap[key]
    }

    fun getByValue(v: V): K? {
        return valueMap[v]
    }

    val size: Int
        get() = keyMap.size

    fun keys(): Set<K> {
        return keyMap.keys
    }

    fun put(key: K, value: V): V? {
        valueMap[value] = key
        return keyMap.put(key, value)
    }

    companion object {
        private const val serialVersionUID = 6410212418484785346L
    }
}
