/*
 * Contract for an object that carries four sets, excluded, included, nested and required, plus a
 * tag string; the getters return Set, but the setters require HashSet.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface ParserFilterSets {

    Set getExcluded();

    Set getIncluded();

    Set getNested();

    Set getRequired();

    void setExcluded(HashSet hashSet);

    void setIncluded(HashSet hashSet);

    void setNested(HashSet hashSet);

    void setRequired(HashSet hashSet);

    void setTag(String tag);

    String getTag();
}
