/*
 * Routes camera capture callbacks into sequenced mailboxes: one frame mailbox for whole frames
 * and, per stream, a map from output key to its own mailbox. The constructor builds
 * outputMailboxes while walking the graph's stream configs, then collects the graph output of each
 * stream key into outputs. onBuffer registers a frame in the frame mailbox and in each matching
 * output mailbox. onDecoded and onError then deliver a result or a closure signal to the frame
 * mailbox, while onError and onSize resolve waiters on output mailboxes. close shuts the registry
 * first, then every mailbox.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CameraFrameRouter implements AutoCloseable, PlaybackEventListener2 {
  public final StreamGraph graph;
  public final CloseableRegistry registry;
  /**
   * Frame-level mailbox ordered by SequenceComparator.DEFAULT; every register, deliver and close
   * on whole frames goes through it.
   */
  public final SequencedMailbox frameMailbox;
  /**
   * Keyed by StreamId; each value is a Map from OutputKey to SequencedMailbox, which is how
   * onBuffer, onError, onSize and close read it.
   */
  public final LinkedHashMap outputMailboxes;
  /**
   * Graph output configs for the stream keys of outputMailboxes, passed into the per-buffer frame
   * object built in onBuffer.
   */
  public final Set outputs;

  public CameraFrameRouter(StreamGraph graph, CloseableRegistry registry) {
    this.graph = graph;
    this.registry = registry;
    this.frameMailbox = new SequencedMailbox(SequenceComparator.DEFAULT);
    Map streamConfigs = graph.streamConfigs;
    LinkedHashMap linkedHashMap = new LinkedHashMap(kotlin.collections.e0.X(streamConfigs.size()));
    Iterator it = ((Iterable) streamConfigs.entrySet()).iterator();
    if (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      entry.getKey();
      int streamValue = ((StreamId) entry.getKey()).value;
      StreamSpec streamSpec = (StreamSpec) entry.getValue();
      // A stream config whose stream has no graph output is reported as an illegal state.
      if (graph.getOutput(streamValue) == null) {
        Errors.illegalState("Required value was null.");
        throw null;
      }
      graph.getStream(streamValue).getClass();
      throw null;
    }
    this.outputMailboxes = linkedHashMap;
    // The list is built in the key order of outputMailboxes, a LinkedHashMap that iterates in
    // insertion order.
    Set<StreamId> keySet = linkedHashMap.keySet();
    ArrayList arrayList = new ArrayList(kotlin.collections.v.r0(keySet, 10));
    for (StreamId streamId : keySet) {
      OutputConfig output = this.graph.getOutput(streamId.value);
      // Each stream key must map to a graph output; otherwise Errors.illegalState is called before
      // outputs is assigned.
      if (output == null) {
        Errors.illegalState("Required value was null.");
        throw null;
      }
      arrayList.add(output);
    }
    this.outputs = kotlin.collections.u.A1(arrayList);
  }

  @Override
  public final void close() {
    // The registry is closed before any mailbox, then the frame mailbox, then every output mailbox
    // of every stream.
    this.registry.close();
    this.frameMailbox.close();
    Iterator mapIterator = this.outputMailboxes.values().iterator();
    while (mapIterator.hasNext()) {
      for (SequencedMailbox mailbox : (Collection<SequencedMailbox>) ((Map) mapIterator.next()).values()) {
        mailbox.close();
      }
    }
  }

  @Override
  public final void onBuffer(
      Attributed buffer,
      long frameNumber,
      long timestamp) {
    androidx.camera.camera2.pipe.internal.f frameInfo =
        new androidx.camera.camera2.pipe.internal.f(buffer, frameNumber, timestamp, this.outputs);
    // The frame mailbox gets frameNumber as both the first and third argument, while the output
    // mailboxes below get timestamp in the third slot.
    this.frameMailbox.register(frameNumber, timestamp, frameNumber, frameInfo.d);
    List<androidx.camera.camera2.pipe.internal.d> list = frameInfo.e;
    for (androidx.camera.camera2.pipe.internal.d outputFrame : list) {
      Map map = (Map) this.outputMailboxes.get(new StreamId(outputFrame.c));
      // A stream or output key missing from outputMailboxes is reported and ends the method, so
      // later entries in the list are not registered and the listener drain below does not run.
      if (map == null) {
        Errors.illegalState("Required value was null.");
        return;
      }
      SequencedMailbox mailbox = (SequencedMailbox) map.get(new OutputKey(outputFrame.d));
      if (mailbox == null) {
        Errors.illegalState("Required value was null.");
        return;
      }
      mailbox.register(
          frameNumber,
          timestamp,
          timestamp,
          outputFrame);
      // Outputs whose stream is absent from this buffer's attributes have their waiter resolved
      // right after being registered.
      if (!buffer.getAttributes().keySet().contains(new StreamId(outputFrame.c))) {
        mailbox.resolveWaiter(frameInfo.a);
      }
    }
    CameraStreamTracker cameraStreamTracker =
        new CameraStreamTracker(frameInfo);
    // A disabled buffer drains the registry's listeners for that buffer's config.
    if (!buffer.isEnabled()) {
      this.registry.drainListeners(buffer.getConfig());
    }
    cameraStreamTracker.isActive();
  }

  @Override
  public final void onDecoded(Attributed buffer, long frameNumber, FrameResult decoded) {
    // Decoded results reach only the frame mailbox; output mailboxes are untouched.
    this.frameMailbox.deliver(frameNumber, decoded);
  }

  @Override
  public final void onError(Attributed attributed, long frameNumber, CaptureFailure failure) {
    ClosureSignal closureSignal =
        new ClosureSignal(10);
    // Every failure delivers a closure signal to the frame mailbox, whether or not the failure is
    // still active.
    this.frameMailbox.deliver(frameNumber, closureSignal);
    boolean isActive = failure.isActive();
    // For an inactive failure, every output mailbox of every stream in the buffer's attributes
    // resolves its waiter for this frame; streams with no mailbox map are skipped.
    if (!isActive) {
      for (StreamId streamId : (Set<StreamId>) attributed.getAttributes().keySet()) {
        int streamValue = streamId.value;
        Map map = (Map) this.outputMailboxes.get(streamId);
        if (map != null) {
          Iterator it = map.values().iterator();
          while (it.hasNext()) {
            ((SequencedMailbox) it.next()).resolveWaiter(frameNumber);
          }
        }
      }
    }
  }

  @Override
  public final void onRelease(Settings2 settings2) {
    // Releasing settings drains the same registry listeners that onBuffer drains for disabled
    // buffers.
    this.registry.drainListeners(settings2);
  }

  @Override
  public final void onSize(Attributed buffer, long frameNumber, int streamValue, int outputValue) {
    // Streams without mailboxes are ignored; for mapped ones the graph must know the stream and
    // the map must hold the given output key, else the failed check is reported and nothing is
    // resolved.
    Map map = (Map) this.outputMailboxes.get(new StreamId(streamValue));
    if (map != null) {
      if (this.graph.getStream(streamValue) == null) {
        Errors.illegalState("Required value was null.");
        return;
      }
      boolean containsKey = map.containsKey(new OutputKey(outputValue));
      if (!containsKey) {
        Errors.illegalState("Check failed.");
        return;
      }
      // All mailboxes of the stream resolve their waiter for this frame, not only the one for
      // outputValue.
      Iterator it = map.values().iterator();
      while (it.hasNext()) {
        ((SequencedMailbox) it.next()).resolveWaiter(frameNumber);
      }
    }
  }
}
