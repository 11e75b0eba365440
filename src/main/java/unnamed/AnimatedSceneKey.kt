/*
 * Equality key for a slot item made from its runtime class plus its key, so items of different
 * classes with equal keys stay distinct; hashCode combines them as 31 * classHash + keyHash.
 */
package unnamed

import kotlin.reflect.KClass

internal class AnimatedSceneKey(slotItem: SlotItem) {
  private val clazz: KClass<out Any> = slotItem::class
  private val key: Any = slotItem.key

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnimatedSceneKey) return false
    if (clazz != other.clazz) return false
    if (key != other.key) return false
    return true
  }

  override fun hashCode(): Int {
    var result = clazz.hashCode()
    result = 31 * result + key.hashCode()
    return result
  }

  override fun toString(): String {
    return "AnimatedSceneKey(clazz=$clazz, key=$key)"
  }
}
