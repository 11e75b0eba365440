/*
 * Marks question objects, which must be Parcelable so Android can pass them.
 */
package at.syrodor;

import android.os.Parcelable;

public interface Question extends Parcelable {
}
