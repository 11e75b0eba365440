/*
 * Runnable whose mode picks one of three video player actions. Mode 0 is a visibility check: it
 * measures what share of the view is on screen, posts a playback toggle when the wanted state
 * changes, and reposts itself until the player is released. Mode 1 stores a telemetry event, built
 * from the player's event context, in a static field of InAppBrowser. Every other mode starts
 * playback and reports an IllegalArgumentException to the log and, when ViewHelper is initialized,
 * to telemetry.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Rect;
import android.os.Handler;

import com.appnexus.opensdk.telemetry.TelemetryEventType;

import java.util.Date;
import java.util.HashMap;

public final class VideoPlaybackTask implements Runnable {
    public final int mode;
    public final VideoPlayerView videoView;

    public VideoPlaybackTask(VideoPlayerView videoPlayerView, int i) {
        this.mode = i;
        this.videoView = videoPlayerView;
    }

    @Override
    public final void run() {
        Context baseContext;
        int i = this.mode;
        VideoPlayerView videoPlayerView = this.videoView;
        switch (i) {
            case 0:
                // Visibility is re-evaluated at most every 200 ms; the check reschedules itself every second
                if (!videoPlayerView.released) {
                    SdkLog.verbose("OPENSDK-VIDEO", "checkPosition::");
                    // A check arriving within 200 ms of the last completed one is skipped, but the
                    // repost below still happens.
                    if (new Date().getTime() - videoPlayerView.lastCheckTime.getTime() >= 200) {
                        // The view's context may be a MutableContextWrapper, so it is unwrapped
                        // before testing for an Activity.
                        if (videoPlayerView.getContext() instanceof MutableContextWrapper) {
                            baseContext = ((MutableContextWrapper) videoPlayerView.getContext()).getBaseContext();
                        } else {
                            baseContext = videoPlayerView.getContext();
                        }
                        // lastCheckTime moves forward only inside this branch, so without an
                        // attached Activity the throttle window never advances.
                        if ((baseContext instanceof Activity) && videoPlayerView.attachedToActivity) {
                            Rect rect2 = new Rect();
                            if (!videoPlayerView.getGlobalVisibleRect(rect2)) {
                                videoPlayerView.visibleEnough = false;
                            } else {
                                // Percentage of the view's area that is visible: a 400x300 view
                                // with a 400x180 visible rect gives 72000 / 120000 * 100 = 60,
                                // which is at least 50, so visibleEnough becomes true. The
                                // division is done in double, so a zero-size view yields NaN or
                                // infinity rather than an exception.
                                double height = (double) (rect2.width() * rect2.height()) / (videoPlayerView.getWidth() * videoPlayerView.getHeight()) * 100.0d;
                                videoPlayerView.visibleEnough = height >= 50.0d;
                            }
                            SdkLog.verbose("OPENSDK-VIDEO", "::handleVideoPlayback");
                            // Acts only when the wanted state (visible enough and playback
                            // enabled) differs from lastVisibleState: if it was shown, toggle mode
                            // 1 is posted on a new hideHandler, otherwise toggle mode 0 on a new
                            // showHandler.
                            if (videoPlayerView.lastVisibleState != (videoPlayerView.visibleEnough && videoPlayerView.playbackEnabled)) {
                                if (videoPlayerView.lastVisibleState) {
                                    videoPlayerView.hideHandler = new Handler();
                                    videoPlayerView.hideHandler.post(new VideoPlaybackToggle(videoPlayerView, 1));
                                } else {
                                    videoPlayerView.showHandler = new Handler();
                                    videoPlayerView.showHandler.post(new VideoPlaybackToggle(videoPlayerView, 0));
                                }
                            }
                            videoPlayerView.lastCheckTime = new Date();
                        }
                    } else {
                        SdkLog.verbose("OPENSDK-VIDEO", "tooManyCheckPositionRequests::returning");
                    }
                    // Reposts after 1000 ms whatever the throttle or Activity checks decided, so
                    // polling continues until released is set.
                    videoPlayerView.handler.postDelayed(this, 1000);
                    return;
                }
                return;
            case 1:
                // The event is built with two null arguments and the player's event context.
                InAppBrowser.sCallbackHolder = ViewHelper.createTelemetryEvent(null, null, videoPlayerView.telemetry.eventContext);
                return;
            default:
                try {
                    VideoPlayerView.startPlayback(videoPlayerView);
                    return;
                } catch (IllegalArgumentException e) {
                    SdkLog.error("OPENSDK", SdkLog.getString(R.string.player_error));
                    // The message and top stack frame are added only when a non-empty stack trace
                    // exists; otherwise the event is recorded with an empty map.
                    if (ViewHelper.initialized) {
                        HashMap hashMap = new HashMap();
                        try {
                            StackTraceElement[] stackTrace = e.getStackTrace();
                            if (stackTrace != null) {
                                if (stackTrace.length > 0) {
                                    hashMap.put("message", e.getMessage());
                                    hashMap.put("stacktrace", stackTrace[0].toString());
                                }
                            }
                            videoPlayerView.telemetry.recordEvent(TelemetryEventType.AD_ERROR, hashMap);
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    } else {
                        return;
                    }
                }
        }
    }
}
