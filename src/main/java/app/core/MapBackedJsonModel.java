/*
 * An abstract JSON-backed model that adds a values map, which starts empty for each instance.
 */
package app.core;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public abstract class MapBackedJsonModel extends BaseJsonModel {
    /**
     * Declared as HashMap but holds a LinkedHashMap, so iteration follows insertion order.
     */
    public HashMap values;

    public MapBackedJsonModel(JSONObject jsonObject) {
        super(jsonObject);
        this.values = new LinkedHashMap();
    }
}
