/*
 * Reads elements from a segmented channel for a coroutine. hasNext2 claims the next receive index,
 * finds that index's cell in the channel's segment list, and either stores the element found there
 * in state or suspends until a sender supplies one. next then returns the stored element and
 * resets state. Both methods share the state field, so each true result from hasNext2 must be
 * followed by one next call. While hasNext2 is suspended, the pending continuation sits in the
 * continuation field, and handle passes on the cell the channel assigns to it.
 */
package unnamed;

import kotlin.Result;

public final class ChannelIterator implements AsyncIterator, Handler2 {

    public final kotlinx.coroutines.channels.a channel;

    /**
     * Holds INITIAL before hasNext2 runs, CLOSED once the channel has reported closed, and
     * otherwise the received element that next has not yet returned.
     */
    public Object state;

    /**
     * Set only while hasNext2 is suspending on a cell; cleared once an element or the close
     * outcome has been delivered.
     */
    public ContinuationHandle continuation;

    public ChannelIterator(kotlinx.coroutines.channels.a channel) {
        this.channel = channel;
        this.state = ChannelSymbols.INITIAL;
    }

    /**
     * The channel calls this with the segment and cell where this iterator is parked as a waiter;
     * it passes them to the suspended continuation and does nothing when no suspension is in
     * progress.
     */
    @Override
    public final void handle(Renderable segment, int index) {
        ContinuationHandle continuation = this.continuation;
        if (continuation != null) {
            continuation.handle(segment, index);
        }
    }

    /**
     * Returns true at once if an element is already buffered. Otherwise it keeps claiming receive
     * indices until a cell yields an element, the channel reports closed, or it must suspend; in
     * that last case the result comes from the continuation.
     */
    public final Object hasNext2(kotlin.coroutines.e frame) {
        try {
            Object state = this.state;
            if (state != ChannelSymbols.INITIAL && state != ChannelSymbols.CLOSED) {
                return true;
            } else {
                kotlinx.coroutines.channels.a channel = this.channel;
                // Starts from the segment the channel currently uses for receiving, read through
                // its field updater; sender moves forward as claimed indices reach later segments.
                ChannelSegment sender = (ChannelSegment) kotlinx.coroutines.channels.a.i_2.get(channel);
                while (true) {
                    // On close, state becomes CLOSED so that next would throw; a stored close
                    // cause is rethrown here, while a null cause yields false.
                    if (channel.A()) {
                        this.state = ChannelSymbols.CLOSED;
                        Throwable closeCause = channel.r();
                        if (closeCause != null) {
                            throw closeCause;
                        } else {
                            return false;
                        }
                    } else {
                        // The claimed index is used up even if its cell proves unusable, so every
                        // retry claims a fresh one.
                        long i = kotlinx.coroutines.channels.a.e.getAndIncrement(channel);
                        long segment_size = ChannelSymbols.SEGMENT_SIZE;
                        // The index splits into a segment id and a cell position; if the segment
                        // size were 32, index 70 would be cell 6 of segment 2.
                        long id = i / segment_size;
                        int segmentIndex = (int)(i % segment_size);
                        ChannelSegment segment = sender;
                        if (sender.id != id) {
                            segment = channel.o(id, sender);
                            if (segment == null) {
                                // No segment was found for this id, so a new index is claimed
                                // instead.
                                continue;
                            }
                        }

                        // This first attempt passes no waiter, so the cell can only yield an
                        // element, ask for a retry or ask to suspend; DONE needs a waiter and is
                        // treated as impossible.
                        Object res = channel.M(segment, segmentIndex, i, null);
                        if (res == ChannelSymbols.DONE) {
                            Errors.error("unreachable");
                            return null;
                        }

                        if (res == ChannelSymbols.RETRY) {
                            // Earlier segments are cleaned only while the claimed index is below
                            // the bound that w() returns.
                            if (i < channel.w()) {
                                segment.cleanPrev();
                            }
                            // Keeping the last segment lets the next id comparison skip the lookup
                            // when the index stays in the same segment.
                            sender = segment;
                            continue;
                        }

                        if (res == ChannelSymbols.SUSPEND) {
                            kotlinx.coroutines.channels.a receiver = this.channel;
                            ContinuationHandle cont = CancellableContinuations.getOrCreate(kotlin.math.a.y(frame));

                            resumeBlock: {
                                try {
                                    // Set before M is called with this iterator as the waiter,
                                    // because handle reads this field if the channel parks the
                                    // iterator during that call.
                                    this.continuation = cont;
                                    Object result = receiver.M(segment, segmentIndex, i, this);
                                    kotlin.jvm.functions.k onUndeliveredElement = receiver.b;
                                    if (result != ChannelSymbols.DONE) {
                                        ComposeSwitchLambda onCancellation = null;
                                        if (result != ChannelSymbols.RETRY) {
                                            segment.cleanPrev();
                                            this.state = result;
                                            this.continuation = null;
                                            // When the channel has an undelivered-element
                                            // callback, the resume carries a handler built from
                                            // that callback and the element.
                                            if (onUndeliveredElement != null) {
                                                onCancellation = new ComposeSwitchLambda(7, result, onUndeliveredElement);
                                            }
                                            cont.resume(Boolean.TRUE, onCancellation);
                                            break resumeBlock;
                                        }

                                        if (i < receiver.w()) {
                                            segment.cleanPrev();
                                        }

                                        // The cell could not be used, so the claim loop restarts
                                        // from the channel's current receive segment, now passing
                                        // this iterator as the waiter on every attempt.
                                        ChannelSegment retrySegment = (ChannelSegment) kotlinx.coroutines.channels.a.i_2.get(receiver);

                                        while (true) {
                                            if (receiver.A()) {
                                                // On close, the pending continuation is taken and
                                                // cleared, then resumed with false or with the close
                                                // cause as a failure.
                                                ContinuationHandle waiting = this.continuation;
                                                waiting.getClass();
                                                this.continuation = null;
                                                this.state = ChannelSymbols.CLOSED;
                                                Throwable closeCause = channel.r();
                                                if (closeCause == null) {
                                                    waiting.resumeWith(Result.constructor_impl(Boolean.FALSE));
                                                    break resumeBlock;
                                                }
                                                waiting.resumeWith(Result.constructor_impl(new Result.Failure(closeCause)));
                                                break resumeBlock;
                                            } else {
                                                long retryIndex = kotlinx.coroutines.channels.a.e.getAndIncrement(receiver);
                                                long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                                                long segId = retryIndex / segmentSize;
                                                int segIndex = (int)(retryIndex % segmentSize);
                                                if (retrySegment.id != segId) {
                                                    ChannelSegment found = receiver.o(segId, retrySegment);
                                                    if (found == null) {
                                                        continue;
                                                    }
                                                    retrySegment = found;
                                                }

                                                Object cellResult = receiver.M(retrySegment, segIndex, retryIndex, this);
                                                // DONE means the iterator is now parked in this new
                                                // cell, and handle passes that cell to the
                                                // continuation.
                                                if (cellResult == ChannelSymbols.DONE) {
                                                    this.handle(retrySegment, segIndex);
                                                    break resumeBlock;
                                                }

                                                if (cellResult == ChannelSymbols.RETRY) {
                                                    if (retryIndex < receiver.w()) {
                                                        retrySegment.cleanPrev();
                                                    }
                                                } else {
                                                    // Once a waiter is supplied, M is not expected to
                                                    // return SUSPEND, so that result is raised as an
                                                    // error.
                                                    if (cellResult == ChannelSymbols.SUSPEND) {
                                                        throw new IllegalStateException("unexpected");
                                                    }

                                                    retrySegment.cleanPrev();
                                                    this.state = cellResult;
                                                    this.continuation = null;
                                                    if (onUndeliveredElement != null) {
                                                        onCancellation = new ComposeSwitchLambda(7, cellResult, onUndeliveredElement);
                                                    }

                                                    cont.resume(Boolean.TRUE, onCancellation);
                                                    // This leaves only the retry loop; control then
                                                    // falls out of the labeled block to getResult.
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        // DONE on the first attempt with a waiter means the
                                        // iterator is parked in the original cell.
                                        this.handle(segment, segmentIndex);
                                    }
                                } catch (Throwable error) {
                                    // Any failure while registering cancels the continuation
                                    // before rethrowing, so it is not left pending.
                                    cont.cancel();
                                    throw error;
                                }
                            }

                            // Every outcome of the suspend path returns the continuation's result.
                            return cont.getResult();
                        }

                        // A plain element: earlier segments are cleaned, the element is buffered
                        // for next, and hasNext2 returns true.
                        segment.cleanPrev();
                        this.state = res;
                        break;
                    }
                }

                return true;
            }
        } catch (Throwable thrown) {
            // Whatever was thrown leaves the method unchanged, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands out the element buffered by hasNext2 and resets state to INITIAL, so a second next
     * call without hasNext2 in between fails.
     */
    public final Object next() {
        try {
            Object state = this.state;
            if (state != ChannelSymbols.INITIAL) {
                this.state = ChannelSymbols.INITIAL;
                if (state == ChannelSymbols.CLOSED) {
                    // CLOSED means hasNext2 returned false; asking for an element then throws the
                    // throwable that channel.t() returns.
                    Throwable error = this.channel.t();
                    throw error;
                } else {
                    return state;
                }
            } else {
                Errors.error("`hasNext()` has not been invoked");
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
