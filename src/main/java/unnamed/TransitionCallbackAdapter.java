/*
 * Listener that drives a transition group or chain according to mode. In mode 1 it counts child
 * ends and starts or ends the whole group once. In mode 2 it runs the stored transition's
 * animators when the observed one ends. In mode 0 it removes cancelled children from the group.
 * Callbacks receive the child that fired, while the field holds the group or the next transition.
 */
package unnamed;

// mode 0 handles cancellation inside a group, 1 tracks start and end of a group, 2 chains the next transition
public final class TransitionCallbackAdapter extends TransitionListenerBase {
    public final int mode;
    public AnimatedTransition transition;

    /**
     * The no-argument form selects mode 1 with no transition, so transition must be assigned
     * before any callback arrives.
     */
    public TransitionCallbackAdapter() {
        super();
        this.mode = 1;
    }

    public TransitionCallbackAdapter(AnimatedTransition transition, int mode) {
        super();
        this.mode = mode;
        this.transition = transition;
    }

    @Override
    public void onTransitionEnd(AnimatedTransition endedTransition) {
        switch (this.mode) {
            case 1:
                {
                    TransitionGroup group = (TransitionGroup) this.transition;
                    // pendingCount drops at every end, and only the end that brings it to 0 clears
                    // started and ends the group; it must therefore start at the number of
                    // children that report here.
                    if (--group.pendingCount == 0) {
                        group.started = false;
                        group.end();
                    }
                    // Because the listener removes itself after an end, each child reports its end
                    // through it at most once.
                    endedTransition.removeListener(this);
                    return;
                }
            case 2:
                {
                    this.transition.runAnimators();
                    endedTransition.removeListener(this);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onTransitionStart(AnimatedTransition startedTransition) {
        switch (this.mode) {
            case 1:
                {
                    TransitionGroup group = (TransitionGroup) this.transition;
                    // The started flag makes only the first child start call group.start(); later
                    // starts are ignored until an end resets the flag.
                    if (!group.started) {
                        group.start();
                        group.started = true;
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onTransitionCancel(AnimatedTransition cancelledTransition) {
        switch (this.mode) {
            case 0:
                {
                    TransitionGroup group = (TransitionGroup) this.transition;
                    group.transitions.remove(cancelledTransition);
                    // Once removing the cancelled child leaves hasAnimators() false, the group
                    // reports CANCEL, marks itself ended and then reports END, in that order.
                    if (!group.hasAnimators()) {
                        group.notifyListeners(group, TransitionEvent.CANCEL, false);
                        group.ended = true;
                        group.notifyListeners(group, TransitionEvent.END, false);
                    }
                    return;
                }
            default:
                return;
        }
    }
}
