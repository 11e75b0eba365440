/*
 * Function1 that takes an Integer and returns an int computed by one of eight branches chosen by
 * opcode, with any opcode above 6 falling to the last branch. Each branch packs the input into
 * both 32-bit halves of a long and passes it to state.calculateOffset. Opcodes 0 to 3 pass
 * state.getOffset() as the second argument. Opcodes 4 and up pass the packed size stored in
 * sizeMap for the transition's target state, or 0 when there is none. Opcodes 0, 1, 4 and 5 read
 * the high half of the result, and the others read the low half.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongArithmeticFunction implements Function1 {
   public final int opcode;
   public final OffsetAnimationState state;

   /**
    * params is not stored; this constructor and the next differ only in the order of their
    * arguments.
    */
   public LongArithmeticFunction(OffsetAnimationState state, AnimationParams params, int kind) {
      this.opcode = kind;
      this.state = state;
   }

   public LongArithmeticFunction(AnimationParams params, OffsetAnimationState state, int kind) {
      this.opcode = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object input) {
      int opcode = this.opcode;
      long size = 0L;
      OffsetAnimationState state = this.state;
      int value = (Integer)input;
      int result;
      // the value is packed into both 32-bit halves of a long before the offset is computed
      switch (opcode) {
         case 0: {
            int width = (int)(state.getOffset() >> 32);
            long packed = value;
            // Masking the low copy stops sign extension; with value -1, the result is
            // 0x00000000FFFFFFFF | 0xFFFFFFFF00000000, so both halves read as -1, and with value
            // 10 both halves read as 10.
            result = width - (int)(state.calculateOffset(packed & 0xffffffffL | packed << 32, state.getOffset()) >> 32);
            break;
         }
         case 1: {
            long packed = value;
            result = -(int)(state.calculateOffset(packed & 0xffffffffL | packed << 32, state.getOffset()) >> 32) - value;
            break;
         }
         case 2: {
            // The low half of the current offset is taken as the height, just as case 0 takes the
            // high half as the width.
            int height = (int)(state.getOffset() & 0xffffffffL);
            long packed = value;
            result = height - (int)(state.calculateOffset(packed & 0xffffffffL | packed << 32, state.getOffset()) & 0xffffffffL);
            break;
         }
         case 3: {
            long packed = value;
            result = -(int)(state.calculateOffset(packed & 0xffffffffL | packed << 32, state.getOffset()) & 0xffffffffL) - value;
            break;
         }
         case 4: {
            ValueState entry = (ValueState)state.sizeMap.get(state.transition.targetState.getValue());
            // If the target state has no entry, size stays 0L, so calculateOffset receives a zero
            // size.
            long targetSize = entry != null ? ((PackedSize)entry.getValue()).packedValue : size;
            long packed = value;
            result = -(int)(state.calculateOffset(0xffffffffL & packed | packed << 32, targetSize) >> 32) - value;
            break;
         }
         case 5: {
            ValueState entry = (ValueState)state.sizeMap.get(state.transition.targetState.getValue());
            if (entry != null) {
               size = ((PackedSize)entry.getValue()).packedValue;
            }
            long packed = value;
            // Here the high half of the target size is added instead of subtracting the input;
            // with no entry, that half is 0.
            result = -(int)(state.calculateOffset(0xffffffffL & packed | packed << 32, size) >> 32) + (int)(size >> 32);
            break;
         }
         case 6: {
            ValueState entry = (ValueState)state.sizeMap.get(state.transition.targetState.getValue());
            long targetSize = entry != null ? ((PackedSize)entry.getValue()).packedValue : size;
            long packed = value;
            result = -(int)(state.calculateOffset(packed & 0xffffffffL | packed << 32, targetSize) & 0xffffffffL) - value;
            break;
         }
         // The default branch handles opcode 7 and any other value, using the low halves of both
         // the offset and the size.
         default: {
            ValueState entry = (ValueState)state.sizeMap.get(state.transition.targetState.getValue());
            if (entry != null) {
               size = ((PackedSize)entry.getValue()).packedValue;
            }
            long packed = value;
            result = -(int)(state.calculateOffset(packed & 0xffffffffL | packed << 32, size) & 0xffffffffL) + (int)(size & 0xffffffffL);
            break;
         }
      }

      return result;
   }
}
