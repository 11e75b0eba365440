/*
 * Keeps the count in an AtomicLong, so increments and sets from several threads are not lost.
 * Writes the name and then the count to a Parcel, and the Parcel constructor reads them back in
 * that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds a named count that can be incremented, set and parcelled.
 */
public class NamedCounter implements Parcelable {
  public static final Creator<NamedCounter> CREATOR = new NamedCounterCreator();
  private final String name;
  private final AtomicLong count;

  public NamedCounter(String name) {
    this.name = name;
    this.count = new AtomicLong(0);
  }

  /**
   * The reads must mirror writeToParcel: the string first, then the long.
   */
  public NamedCounter(Parcel in, NamedCounterCreator creator) {
    this.name = in.readString();
    this.count = new AtomicLong(in.readLong());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public long getCount() {
    return this.count.get();
  }

  public String getName() {
    return this.name;
  }

  /**
   * Adds atomically; a negative val decrements the count, and overflow wraps as with ordinary long
   * addition.
   */
  public void increment(long val) {
    this.count.addAndGet(val);
  }

  public void setCount(long val) {
    this.count.set(val);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeLong(this.count.get());
  }
}
