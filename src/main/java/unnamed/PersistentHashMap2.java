/*
 * Narrows a trie-backed persistent hash map to MapKey keys and ValueComputation values. Lookups
 * with keys of any other type report absent or return the default without reaching the trie. put2
 * builds a new map only when the trie changes.
 */
package unnamed;

public final class PersistentHashMap2 extends PersistentHashMap implements PersistentMapType {
   public static final PersistentHashMap2 EMPTY2;

   public PersistentHashMap2(TrieNode root, int size) {
      super(root, size);
   }

   @Override
   public final PersistentMapBuilder toBuilder() {
      return this.builder();
   }

   @Override
   public final boolean containsKey(Object key) {
      return key instanceof MapKey ? super.containsKey((MapKey)key) : false;
   }

   @Override
   public final boolean containsValue(Object value) {
      return value instanceof ValueComputation ? super.containsValue((ValueComputation)value) : false;
   }

   @Override
   public final PersistentHashMapBuilder builder() {
      PersistentHashMapBuilder builder = new PersistentHashMapBuilder(this);
      // The builder records this map as its origin.
      builder.origin = this;
      return builder;
   }

   public final PersistentHashMap2 put2(MapKey key, ValueComputation value) {
      int keyHash = key.hashCode();
      // A null result from update means nothing changed, so this map itself is returned. Otherwise
      // the new root is wrapped and the size changes by sizeDelta.
      JsonWriter2 result = this.root.update(keyHash, key, value, 0);
      return result == null ? this : new PersistentHashMap2((TrieNode)result.node, this.size + result.sizeDelta);
   }

   @Override
   public final Object get(Object key) {
      return key instanceof MapKey ? (ValueComputation)super.get((MapKey)key) : null;
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      // A key that is not a MapKey returns defaultValue untouched. Only on the MapKey path is
      // defaultValue cast to ValueComputation, which throws ClassCastException for other types.
      return key instanceof MapKey ? (ValueComputation)super.getOrDefault((MapKey)key, (ValueComputation)defaultValue) : defaultValue;
   }

   static {
      // EMPTY2 wraps the shared empty trie root with a size of 0.
      TrieNode emptyRoot = TrieNode.EMPTY;
      EMPTY2 = new PersistentHashMap2(emptyRoot, 0);
   }
}
