/*
 * MeasureScope2 extension with one method that produces a List from a key and a content function.
 */
package unnamed;

import java.util.List;

public interface ListMapper3 extends MeasureScope2 {
    List transformToList(Object key, kotlin.jvm.functions.n content);
}
