/*
 * Sends a play command (kind 0) or a pause command (any other kind) to a video ad view, but only
 * once the view has window focus. Without focus the same instance reposts itself on the view's
 * play or pause handler, so retryCount carries over from one attempt to the next.
 */
package unnamed;

public final class AdPlaybackRetry implements Runnable {
   /**
    * Counts reposts so far and is capped at 10, so with the 300 ms delay the command is given up
    * after about 3 seconds without focus and an error is logged.
    */
   public int retryCount;
   public final int kind;
   public final VideoPlayerView adView;

   public AdPlaybackRetry(final VideoPlayerView adView, final int kind) {
      this.kind = kind;
      this.adView = adView;
   }

   public void run() {
       switch(this.kind) {
           case 0:

               if (this.adView.hasWindowFocus()) {
                   this.adView.sendCommand(ImageSizeUtils.command(null, "PLAY"));
                   SdkLog.verbose("OPENSDK-VIDEO", "playAd:: hasWindowFocus=true::retryTimes::" + this.retryCount);
               } else if (this.retryCount < 10) {
                   ++this.retryCount;
                   this.adView.playHandler.postDelayed(this, 300L);
               } else {
                   SdkLog.error("OPENSDK-VIDEO", "PlayAd failed::hasWindowFocus=false::retryTimes>TOTAL_RETRY_TIMES");
               }
               return;

           default:
               if (this.adView.hasWindowFocus()) {
                   this.adView.sendCommand(ImageSizeUtils.command(null, "PAUSE"));
                   SdkLog.verbose("OPENSDK-VIDEO", "pauseAd:: hasWindowFocus=true::retryTimes::" + this.retryCount);
               } else if (this.retryCount < 10) {
                   ++this.retryCount;
                   this.adView.pauseHandler.postDelayed(this, 300L);
               } else {
                   SdkLog.error("OPENSDK-VIDEO", "PauseAd failed:: hasWindowFocus=false::retryTimes>TOTAL_RETRY_TIMES");
               }
       }
   }
}
