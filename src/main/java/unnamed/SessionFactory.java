/*
 * Declares creation of a TripleCounter from a context, a string and session options.
 */
package unnamed;

import android.content.Context;

public interface SessionFactory {
    TripleCounter create(Context context, String str, SessionOptions sessionOptions);
}
