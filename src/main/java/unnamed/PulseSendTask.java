/*
 * Runnable that holds a PulseEventQueue call with a stored string until run is called; mode picks
 * which call is made.
 */
package unnamed;

public final class PulseSendTask implements Runnable {
    public final String argument;
    public final PulseEventQueue target;
    // 0 sends the argument, any other value resends it
    public final int mode;

    public PulseSendTask(PulseEventQueue pulseEventQueue, String str, int i) {
         mode = i;
        target = pulseEventQueue;
        argument = str;
    }

    @Override
    public final void run() {
        // Each run repeats the call, so running the task twice passes the argument to the queue
        // twice.
        switch (mode) {
            case 0:
                target.send(argument);
                return;
            default:
                target.resend(argument);
                return;
        }
    }
}
