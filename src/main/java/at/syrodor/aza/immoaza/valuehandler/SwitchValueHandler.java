/*
 * Bundles a value map, a field key and a pair of two option strings, all final and set once in the
 * constructor; Choice offers LEFT, RIGHT and NONE.
 */
package at.syrodor.aza.immoaza.valuehandler;

import at.syrodor.aza.immoaza.AttributeValueMap;

import kotlin.Pair;

public final class SwitchValueHandler {

    public final String key;
    public final AttributeValueMap valueMap;
    public final Pair<String, String> options;

    public SwitchValueHandler(AttributeValueMap valueMap, String fieldKey, Pair<String, String> options) {
        this.valueMap = valueMap;
        this.key = fieldKey;
        this.options = options;
    }

    public enum Choice {LEFT, RIGHT, NONE}
}
