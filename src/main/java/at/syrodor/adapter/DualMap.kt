/*
 * Keeps a forward and a reverse hash map so a key can be looked up from its value; put writes to
 * both, clear empties both, and the size and key set come from the forward map.
 */
package at.syrodor.adapter

import java.io.Serializable
import java.util.HashMap

class DualMap<K, V> : Serializable {

    private val keyMap = HashMap<K, V>()
    private val valueMap = HashMap<V, K>()

    fun clear() {
        keyMap.clear()
        valueMap.clear()
    }

    fun containsKey(key: K): Boolean = keyMap.containsKey(key)

    fun get(key: K): V? = keyMap[key]

    fun getByValue(value: V): K? = valueMap[value]

    fun getSize(): Int = keyMap.size

    fun keys(): Set<K> = keyMap.keys

    fun put(key: K, value: V): V? {
        valueMap[value] = key
        return keyMap.put(key, value)
    }

    companion object {
        const val serialVersionUID = 6410212418484785346L
    }

}
