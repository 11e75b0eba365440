/*
 * Immutable value holding a trigger code and two heap-dump flags, with equality, hashing and text
 * output based on all three fields.
 */
package unnamed;

public final class ProfilingTrigger extends ProfilingTriggerBase {
   public final boolean heapDumpCollectionEnabled;
   public final boolean heapDumpGenerated;
   public final int trigger;

   public ProfilingTrigger(int trigger, boolean heapDumpCollectionEnabled, boolean heapDumpGenerated) {
      super();
      this.trigger = trigger;
      this.heapDumpCollectionEnabled = heapDumpCollectionEnabled;
      this.heapDumpGenerated = heapDumpGenerated;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if (o == this) {
         return true;
      } else if (!(o instanceof ProfilingTriggerBase)) {
         return false;
      } else {
         ProfilingTrigger other = (ProfilingTrigger)o;
         // Two triggers are equal only when the trigger code and both flags match.
         if (this.trigger != other.trigger || this.heapDumpCollectionEnabled != other.heapDumpCollectionEnabled || this.heapDumpGenerated != other.heapDumpGenerated) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the trigger XOR 1000003, then for each flag multiplies by 1000003 and XORs in
      // the flag's code. True maps to 1231 and false to 1237, the same as Boolean.hashCode.
      return ((this.trigger ^ 1000003) * 1000003 ^ (this.heapDumpCollectionEnabled ^ true ? 1237 : 1231)) * 1000003 ^ (this.heapDumpGenerated ^ true ? 1237 : 1231);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ProfilingTrigger{trigger=");
      builder.append(this.trigger);
      builder.append(", isHeapDumpCollectionEnabled=");
      builder.append(this.heapDumpCollectionEnabled);
      builder.append(", wasHeapDumpGenerated=");
      return StringBuilderFactory.appendAndBuild(builder, this.heapDumpGenerated, "}");
   }
}
