/*
 * Keeps a list of metrics plus a critical index for a notification style and carries them along
 * one of two paths chosen by SDK_INT. From SDK 37 on, apply hands the style to the platform
 * through t59.a, and addCompatExtras adds nothing beyond the superclass extras. Below 37,
 * addCompatExtras flattens each metric into nested Bundles under android.metrics and
 * android.metrics.criticalIndex, and restoreFromCompatExtras rebuilds the list from those keys.
 * The _type codes written on save and read by the restore switch must stay paired: 1 r59, 2 l59, 3
 * p59, 4 n59, 5 m59, 6 o59.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Objects;

public final class MetricStyle extends a69 {
    public final ArrayList mMetrics;
    /**
     * Stored beside the metrics and restored as 0 when its key is absent.
     */
    public int mCriticalMetric;

    public MetricStyle() {
        this.mMetrics = new ArrayList();
        this.mCriticalMetric = 0;
    }

    @Override
    public final void addCompatExtras(Bundle extras) {
        super.addCompatExtras(extras);
        if (Build.VERSION.SDK_INT >= 37) {
            return;
        }

        ArrayList metricsBundleArray = new ArrayList();
        for (s59 metric : (ArrayList<s59>) this.mMetrics) {
            Bundle metricBundle = new Bundle();
            MetricValue valueWrapper = metric.a;
            Bundle valueWrapperBundle = new Bundle();
            // This instanceof chain fixes the _type code for each subclass, and
            // restoreFromCompatExtras switches on the same numbers.
            if (valueWrapper instanceof r59) {
                valueWrapperBundle.putInt("_type", 1);
            } else if (valueWrapper instanceof l59) {
                valueWrapperBundle.putInt("_type", 2);
            } else if (valueWrapper instanceof p59) {
                valueWrapperBundle.putInt("_type", 3);
            } else if (valueWrapper instanceof n59) {
                valueWrapperBundle.putInt("_type", 4);
            } else if (valueWrapper instanceof m59) {
                valueWrapperBundle.putInt("_type", 5);
            } else if (valueWrapper instanceof o59) {
                valueWrapperBundle.putInt("_type", 6);
            } else {
                // An unrecognised subclass is reported, and the method returns before either
                // metrics key is put, so the bundles already built for earlier metrics are
                // dropped.
                ErrorFormatter.report(valueWrapper, "Impossible MetricValue subclass: ");
                return;
            }
            // valueWrapper.a receives the bundle after _type is set. The bundle is then nested
            // under value, with the label and semanticStyle stored beside it.
            valueWrapper.a(valueWrapperBundle);
            metricBundle.putBundle("value", valueWrapperBundle);
            metricBundle.putString("label", metric.b);
            metricBundle.putInt("semanticStyle", metric.c);
            metricsBundleArray.add(metricBundle);
        }
        extras.putParcelableArrayList("android.metrics", metricsBundleArray);
        extras.putInt("android.metrics.criticalIndex", this.mCriticalMetric);
    }

    @Override
    public final void apply(j49 builder) {
        // An empty list is rejected on every SDK level before any platform call.
        if (this.mMetrics.isEmpty()) {
            ThrowHelper.throwIllegalArgument("A MetricStyle must have at least one Metric");
            return;
        }
        if (Build.VERSION.SDK_INT >= 37) {
            ((b69) builder).b.setStyle(t59.a(this));
        }
    }

    @Override
    public final void clearCompatExtraKeys(Bundle extras) {
        super.clearCompatExtraKeys(extras);
        extras.remove("android.metrics");
        extras.remove("android.metrics.criticalIndex");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MetricStyle)) {
            return false;
        }
        MetricStyle metricStyle = (MetricStyle)obj;
        // Equal when both the metric lists and the critical indexes match. hashCode hashes the
        // same two fields, which keeps the two methods consistent.
        return this == obj || this.mMetrics.equals(metricStyle.mMetrics) && this.mCriticalMetric == metricStyle.mCriticalMetric;
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$MetricStyle";
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.mMetrics, this.mCriticalMetric});
    }

    @Override
    public final void restoreFromCompatExtras(Bundle extras) {
        super.restoreFromCompatExtras(extras);
        ArrayList arrayList = this.mMetrics;
        // Clearing first means a repeated restore replaces the list rather than appending to it.
        arrayList.clear();
        ArrayList metricsBundleArray = dlf.O(extras, "android.metrics", Bundle.class);
        if (metricsBundleArray != null) {
            for (Bundle metricBundle : (ArrayList<Bundle>) metricsBundleArray) {
                // Null entries, entries without a value bundle and entries whose value cannot be
                // rebuilt are skipped. A missing _type reads as 0 and falls to the default case.
                if (metricBundle != null) {
                    Bundle valueWrapperBundle = metricBundle.getBundle("value");
                    s59 metric = null;
                    if (valueWrapperBundle != null) {
                        MetricValue metricValue;
                        int valueClass = valueWrapperBundle.getInt("_type");
                        switch(valueClass) {
                            case 1: {
                                Instant instant;
                                if (valueWrapperBundle.containsKey("zeroTime")) {
                                    instant = Instant.ofEpochMilli(valueWrapperBundle.getLong("zeroTime"));
                                } else {
                                    instant = null;
                                }

                                Long zeroElapsedRealtime = valueWrapperBundle.containsKey("zeroElapsedRealtime") ? valueWrapperBundle.getLong("zeroElapsedRealtime") : null;
                                Duration basePausedDuration = valueWrapperBundle.containsKey("pausedDuration") ? Duration.ofMillis(valueWrapperBundle.getLong("pausedDuration")) : null;
                                // A type-1 value needs at least one of zeroTime,
                                // zeroElapsedRealtime or pausedDuration. countDown and format fall
                                // back to false and 0.
                                if (instant == null && zeroElapsedRealtime == null && basePausedDuration == null) {
                                    metricValue = null;
                                    break;
                                }
                                metricValue = new r59(instant, zeroElapsedRealtime, basePausedDuration, valueWrapperBundle.getBoolean("countDown"), valueWrapperBundle.getInt("format"));
                                break;
                            }
                            case 2: {
                                LocalDate localDate;
                                if (valueWrapperBundle.containsKey("value")) {
                                    localDate = LocalDate.ofEpochDay(valueWrapperBundle.getLong("value"));
                                } else {
                                    localDate = null;
                                }

                                if (localDate != null) {
                                    int format = valueWrapperBundle.getInt("format", 0);
                                    metricValue = new l59(localDate, format);
                                    break;
                                }
                                metricValue = null;
                                break;
                            }
                            case 3: {
                                LocalTime localTime;
                                if (valueWrapperBundle.containsKey("value")) {
                                    // value counts seconds since midnight, so 3661 gives 01:01:01.
                                    // LocalTime.ofSecondOfDay throws for values outside 0 to
                                    // 86399.
                                    localTime = LocalTime.ofSecondOfDay(valueWrapperBundle.getLong("value"));
                                } else {
                                    localTime = null;
                                }

                                if (localTime != null) {
                                    metricValue = new p59(localTime);
                                    break;
                                }
                                metricValue = null;
                                break;
                            }
                            case 4: {
                                metricValue = new n59(valueWrapperBundle.getInt("value"), valueWrapperBundle.getString("unit"));
                                break;
                            }
                            case 5: {
                                // Absent digit bounds default to minDigits 0 and maxDigits 2.
                                metricValue = new m59(valueWrapperBundle.getFloat("value"), valueWrapperBundle.getString("unit"), valueWrapperBundle.getInt("minDigits", 0), valueWrapperBundle.getInt("maxDigits", 2));
                                break;
                            }
                            case 6: {
                                metricValue = new o59(valueWrapperBundle.getString("value", ""), valueWrapperBundle.getString("unit"));
                                break;
                            }
                            default: {
                                metricValue = null;
                                break;
                            }
                        }
                        if (metricValue != null) {
                            String label = metricBundle.getString("label");
                            int semanticStyle = metricBundle.getInt("semanticStyle", 0);
                            metric = new s59(metricValue, label, semanticStyle);
                        }
                    }
                    if (metric != null) {
                        arrayList.add(metric);
                    }
                }
            }
        }
        // The index is read from the extras even when no metric was restored.
        this.mCriticalMetric = extras.getInt("android.metrics.criticalIndex", 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MetricStyle{mMetrics=");
        sb.append(this.mMetrics);
        sb.append(", mCriticalMetric=");
        sb.append(this.mCriticalMetric);
        sb.append('}');
        return sb.toString();
    }
}
