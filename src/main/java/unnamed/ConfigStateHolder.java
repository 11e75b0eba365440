/*
 * Builds a starting ConfigState from empty operation lists, settings mapped from fresh defaults,
 * -1 as the third argument, and tags copied from a newly created TagMap.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ConfigStateHolder {
	public final ConfigState state;
	public ConfigStateHolder() {
		HashSet executedOperations = new HashSet<>();
		DefaultSettings2 lastSettingsState = DefaultSettings2.create();
		ArrayList repairedOperations = new ArrayList<>();
		TagMap lastTags = ArrayMapWrapper.create();
		// A new ArrayMap keeps the state from holding the same map instance as lastTags.entries.
		ArrayMap copiedTags = new ArrayMap<>();
		ArrayMap sourceTags = lastTags.entries;
		for (String key : (Set<String>) sourceTags.keySet()) {
			copiedTags.put(key, sourceTags.get(key));
		}

		state = new ConfigState(
				new ArrayList<>(executedOperations),
				ConfigMapper.from(lastSettingsState),
				-1,
				new ArrayList<>(repairedOperations),
				new TagMap(copiedTags)
		);
	}
}
