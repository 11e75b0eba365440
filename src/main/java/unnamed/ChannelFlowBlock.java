/*
 * Wraps a two-argument block as a subclass of kotlinx.coroutines.flow.internal.a. When e runs, it
 * invokes the block with the scope and continuation. f produces a copy that keeps the same block
 * but takes a new context, capacity and overflow policy.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public class ChannelFlowBlock extends kotlinx.coroutines.flow.internal.a {
   public final kotlin.jvm.functions.n block;

   public ChannelFlowBlock(kotlin.jvm.functions.n block, kotlin.coroutines.i context, int capacity, BufferOverflow overflow) {
      super(context, capacity, overflow);
      this.block = block;
   }

   @Override
   public Object e(CombinedInterface scope, kotlin.coroutines.e continuation) {
      Object result = this.block.invoke(scope, continuation);
      // Any result other than the suspension marker is replaced by kotlin.v.a, so the block's own
      // return value is discarded.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.v.a;
   }

   @Override
   public kotlinx.coroutines.flow.internal.a f(kotlin.coroutines.i context, int capacity, BufferOverflow overflow) {
      // Only the channel settings change; the same block instance is shared by the copy.
      return new ChannelFlowBlock(this.block, context, capacity, overflow);
   }

   @Override
   public final String toString() {
      // Renders as "block[" plus the block's text and "] -> ", followed by the superclass text.
      StringBuilder builder = new StringBuilder();
      builder.append("block[");
      builder.append(this.block);
      builder.append("] -> ");
      builder.append(super.toString());
      return builder.toString();
   }
}
