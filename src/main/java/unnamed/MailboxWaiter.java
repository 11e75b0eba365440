/*
 * Holds one camera output's identifiers and its listener. complete() hands the result to the
 * listener only when trySet() on the started flag returns true; otherwise it reports that the
 * output was completed multiple times. equals, hashCode and toString cover every constructor value
 * but not started, so two waiters compare equal whatever their completion state.
 */
package unnamed;

public final class MailboxWaiter {
    public final AtomicFlag started = ComposeHelpers2.wrapBoolean(false);
    public final boolean isOutOfOrder;
    public final long cameraFrameNumber;
    public final long cameraTimestamp;
    public final long cameraOutputSequence;
    public final long cameraOutputNumber;
    public final ResultCallback outputListener;

    public MailboxWaiter(boolean isOutOfOrder, long cameraFrameNumber, long cameraTimestamp, long cameraOutputSequence, long cameraOutputNumber, ResultCallback outputListener) {
        this.isOutOfOrder = isOutOfOrder;
        this.cameraFrameNumber = cameraFrameNumber;
        this.cameraTimestamp = cameraTimestamp;
        this.cameraOutputSequence = cameraOutputSequence;
        this.cameraOutputNumber = cameraOutputNumber;
        this.outputListener = outputListener;
    }

    public final void complete(long id, Object obj) {
        if (this.started.trySet()) {
            this.outputListener.onResult(obj);
            return;
        }
        // The error text names the output sequence, the frame number formatted by
        // FrameNumberFormatter and the id given to this call.
        ErrorFormatter.report(StringFormatter.concat(new StringBuilder("Output ").append(this.cameraOutputSequence).append(" at ").append(FrameNumberFormatter.format(this.cameraFrameNumber)).append(" for "), id, " was completed multiple times!"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailboxWaiter)) {
            return false;
        }
        MailboxWaiter that = (MailboxWaiter) obj;
        return this.isOutOfOrder == that.isOutOfOrder && this.cameraFrameNumber == that.cameraFrameNumber && this.cameraTimestamp == that.cameraTimestamp && this.cameraOutputSequence == that.cameraOutputSequence && this.cameraOutputNumber == that.cameraOutputNumber && this.outputListener.equals(that.outputListener);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, starting from the boolean's hash, and
        // the listener's hash is added last.
        return this.outputListener.hashCode() + SharedUtils.hashLong(this.cameraOutputNumber, SharedUtils.hashLong(this.cameraOutputSequence, SharedUtils.hashLong(this.cameraTimestamp, SharedUtils.hashLong(this.cameraFrameNumber, Boolean.hashCode(this.isOutOfOrder) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        boolean outOfOrder = this.isOutOfOrder;
        long frameNumber = this.cameraFrameNumber;
        String frameNumberText = FrameNumberFormatter.format(frameNumber);
        long timestamp = this.cameraTimestamp;
        // The timestamp is shown wrapped as CameraTimestamp(value=...), and the frame number goes
        // through the same FrameNumberFormatter that complete() uses.
        return "StartedOutput(isOutOfOrder=" + outOfOrder + ", cameraFrameNumber=" + frameNumberText + ", cameraTimestamp=" + ("CameraTimestamp(value=" + timestamp + ")") + ", cameraOutputSequence=" + this.cameraOutputSequence + ", cameraOutputNumber=" + this.cameraOutputNumber + ", outputListener=" + this.outputListener + ")";
    }
}
