/*
 * Declares reading, replacing and clearing of one backing map.
 */
package unnamed;

import java.util.Map;

public interface ParamsContainer {
    Map getMap();

    void clear();

    void setMap(Map map);
}
