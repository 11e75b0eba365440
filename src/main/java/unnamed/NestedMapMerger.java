/*
 * Combines maps from string keys to nested maps, starting from a configurable initial value.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class NestedMapMerger implements Combiner {
    public final Map initial;

    public NestedMapMerger(Map map) {
        this.initial = map;
    }

    public NestedMapMerger() {
        this.initial = kotlin.collections.d0.Z();
    }

    @Override // unnamed.Combiner
    public Object combine(Object obj, Object obj2) {
        Map<String, Map<String, Object>> map = (Map<String, Map<String, Object>>) obj;
        Map<String, Map<String, Object>> map2 = (Map<String, Map<String, Object>>) obj2;
        MapBuilder mapBuilder = new MapBuilder();
        // Iterates only the second map, so the result holds exactly its keys and drops any key
        // found only in the first map; for a first map with keys {a, b} and a second with {a}, the
        // result has only a.
        for (Map.Entry<String, Map<String, Object>> entry : map2.entrySet()) {
            String key = entry.getKey();
            Map<String, Object> value = entry.getValue();
            Map<String, Object> map3 = map.get(key);
            if (map3 != null) {
                Map<String, Object> merged = ComposeNodeUtils.mergeMaps(map3, value);
                // When both maps hold the key, the merged inner map is used; if merging yields
                // null, the inner map from the second map is kept.
                if (merged != null) {
                    value = merged;
                }
            }
            mapBuilder.put(key, value);
        }
        return mapBuilder.build();
    }

    @Override // unnamed.Combiner
    public Object initial() {
        return this.initial;
    }
}
