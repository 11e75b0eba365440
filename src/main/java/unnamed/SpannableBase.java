/*
 * Abstract base for Spannable implementations that declares no members of its own.
 */
package unnamed;

import android.text.Spannable;

public abstract class SpannableBase implements Spannable {
}
