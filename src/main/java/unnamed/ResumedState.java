/*
 * Immutable value for a resumed state: the resume timestamp, the totals of accumulated time and
 * intervals, the percentage viewed and an RxJava disposable. Equality covers all five fields, and
 * hashCode also draws on all five. The percentage viewed also serves as the element's weight.
 */
package unnamed;

public final class ResumedState
  extends FloatSizedElement
{
  public final long accumulatedIntervals;
  public final long accumulatedTime;
  public final io.reactivex.disposables.b engagementDisposable;
  public final float percentageViewed;
  public final long resumedTimeStamp;
  
  public ResumedState(long resumedTimeStamp, long accumulatedTime, long accumulatedIntervals, float percentageViewed, io.reactivex.disposables.b engagementDisposable)
  {
    super(0);
    this.resumedTimeStamp = resumedTimeStamp;
    this.accumulatedTime = accumulatedTime;
    this.accumulatedIntervals = accumulatedIntervals;
    this.percentageViewed = percentageViewed;
    this.engagementDisposable = engagementDisposable;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this != other)
    {
      if (other instanceof ResumedState)
      {
        ResumedState state = (ResumedState)other;
        // Float.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, unlike ==; the
        // disposable is compared with equals.
        if (this.resumedTimeStamp == state.resumedTimeStamp && this.accumulatedTime == state.accumulatedTime
            && this.accumulatedIntervals == state.accumulatedIntervals
            && Float.compare(this.percentageViewed, state.percentageViewed) == 0
            && this.engagementDisposable.equals(state.engagementDisposable)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    // The hash starts from the timestamp times 31 and folds in each later field through the
    // helpers with multiplier 31; the disposable's hash is added last.
    int i = Long.hashCode(this.resumedTimeStamp) * 31;
    int j = SharedUtils.hashLong(this.accumulatedTime, i, 31);
    return HashUtils.hashFloat(SharedUtils.hashLong(this.accumulatedIntervals, j, 31), this.percentageViewed, 31) + this.engagementDisposable.hashCode();
  }
  
  @Override
  public final float getWeight()
  {
    return this.percentageViewed;
  }
  
  @Override
  public final String toString()
  {
    return StringFormatter.prefixedBuilder(this.resumedTimeStamp, "Resumed(resumedTimeStamp=", ", accumulatedTime=").append(this.accumulatedTime).append(", accumulatedIntervals=").append(this.accumulatedIntervals).append(", percentageViewed=").append(this.percentageViewed).append(", engagementDisposable=").append(this.engagementDisposable).append(")").toString();
  }
}
