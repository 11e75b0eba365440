/*
 * Abstract base that gives subclasses one public, mutable aspect ratio, null until assigned.
 */
package unnamed;

import android.util.Rational;

public abstract class AspectRatioHolder {
    public Rational aspectRatio;
}
