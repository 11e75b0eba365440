/*
 * A Parcelable record of seven values: timestamp, payload bytes, tag, extras bundle, kind,
 * duration and label. writeToParcel writes them as numbered fields through the p4b helpers, and
 * CREATOR is the matching Parcelable.Creator.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventData extends t1 {

	public EventData(long timestamp, byte[] payload, String tag, Bundle extras, int kind, long duration, String label) {
		this.timestamp = timestamp;
		this.payload = payload;
		this.tag = tag;
		this.extras = extras;
		this.kind = kind;
		this.duration = duration;
		this.label = label;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The value returned by w is handed to x after the last field, so every field write has to
		// stay between these two calls.
		int header = p4b.w(dest, 20293);
		// Field ids run from 1 to 7 in the same order as the constructor parameters.
		p4b.r(dest, 1, this.timestamp);
		p4b.m(dest, 2, this.payload);
		p4b.t(dest, 3, this.tag);
		p4b.l(dest, 4, this.extras);
		p4b.p(dest, 5, this.kind);
		p4b.r(dest, 6, this.duration);
		p4b.t(dest, 7, this.label);
		p4b.x(dest, header);
	}

	public byte[] payload;

	public final String tag;

	public final Bundle extras;

	public final int kind;

	public final long duration;

	public String label;

	public static final Parcelable.Creator<EventData> CREATOR = new ParcelCreator6(3);

	public final long timestamp;
}
