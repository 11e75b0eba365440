/*
 * Static helpers that apply settings to an Android Notification.ProgressStyle. Most pass a single
 * value straight to the matching setter. The list helpers convert each Bounds or Bounds2 entry
 * into a framework Point or Segment, then add it in list order.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

import java.util.Iterator;
import java.util.List;

public abstract class ProgressStyleBridge {
    public static void applyIndeterminate(Notification.ProgressStyle progressStyle, boolean z) {
        progressStyle.setProgressIndeterminate(z);
    }

    public static void applyProgress(Notification.ProgressStyle progressStyle, int i) {
        progressStyle.setProgress(i);
    }

    public static void applyProgressEndIcon(Notification.ProgressStyle progressStyle, Icon icon) {
        progressStyle.setProgressEndIcon(icon);
    }

    public static void applyProgressStartIcon(Notification.ProgressStyle progressStyle, Icon icon) {
        progressStyle.setProgressStartIcon(icon);
    }

    public static void applyStyledByProgress(Notification.ProgressStyle progressStyle, boolean z) {
        progressStyle.setStyledByProgress(z);
    }

    public static void applyTrackerIcon(Notification.ProgressStyle progressStyle, Icon icon) {
        progressStyle.setProgressTrackerIcon(icon);
    }

    /**
     * Points are added in list order; an empty list adds nothing.
     */
    public static void addProgressPoints(Notification.ProgressStyle progressStyle, List<Bounds> list) {
        Iterator<Bounds> it = list.iterator();
        while (it.hasNext()) {
            progressStyle.addProgressPoint(toPoint(it.next()));
        }
    }

    /**
     * Segments are added in list order; an empty list adds nothing.
     */
    public static void addProgressSegments(Notification.ProgressStyle progressStyle, List<Bounds2> list) {
        Iterator<Bounds2> it = list.iterator();
        while (it.hasNext()) {
            progressStyle.addProgressSegment(toSegment(it.next()));
        }
    }

    public static android.app.Notification.ProgressStyle.Point toPoint(Bounds bounds) {
        // Field names do not match their use: left becomes the point's position, right its color
        // and top its id.
        return new android.app.Notification.ProgressStyle.Point(bounds.left).setColor(bounds.right).setId(bounds.top);
    }

    public static android.app.Notification.ProgressStyle.Segment toSegment(Bounds2 bounds) {
        // As with points, left is the segment's length, right its color and top its id.
        return new android.app.Notification.ProgressStyle.Segment(bounds.left).setColor(bounds.right).setId(bounds.top);
    }
}
