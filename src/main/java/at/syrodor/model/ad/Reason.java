/*
 * An abstract parcelable reason entry with a nullable numeric id, a description and an animation
 * flag.
 */
package at.syrodor.model.ad;

import android.os.Parcelable;

public abstract class Reason implements Parcelable {
    public abstract Integer getId();

    public abstract String getDescription();

    public abstract boolean getPlayAnimation();
}
