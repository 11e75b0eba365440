/*
 * A task whose run calls one of two methods on the held lottie object: kind 0 calls k, and any
 * other kind calls i.
 */
package unnamed;

public final class LottieAnimationTask implements PendingAnimationTask {

    public final int kind;
    public final com.airbnb.lottie.a animation;

    /**
     * The animation comes first and the kind second.
     */
    public LottieAnimationTask(com.airbnb.lottie.a animation, int i) {
        this.kind = i;
        this.animation = animation;
    }

    @Override
    public final void run() {
        int i = this.kind;
        com.airbnb.lottie.a animation = this.animation;
        
        switch (i) {
            case 0: animation.k(); return;
            default: animation.i(); return;
        }
    }
}
