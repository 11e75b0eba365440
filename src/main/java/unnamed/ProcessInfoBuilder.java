/*
 * Builds a ProcessInfo once the name and all three flagged fields are set; otherwise it reports
 * which are missing.
 */
package unnamed;

public final class ProcessInfoBuilder {
   public String processName;
   public int pid;
   public int importance;
   public boolean defaultProcess;
   // bit 0: pid, bit 1: importance, bit 2: defaultProcess
   public byte setFields;

   public final ProcessInfo build() {
      // 7 means all three bits are set. processName is tracked by null rather than by a bit.
      if (this.setFields == 7) {
         String processName = this.processName;
         if (processName != null) {
            return new ProcessInfo(this.pid, this.importance, processName, this.defaultProcess);
         }
      }

      StringBuilder missing = new StringBuilder();
      if (this.processName == null) {
         missing.append(" processName");
      }

      if ((this.setFields & 1) == 0) {
         missing.append(" pid");
      }

      if ((this.setFields & 2) == 0) {
         missing.append(" importance");
      }

      if ((this.setFields & 4) == 0) {
         missing.append(" defaultProcess");
      }

      // Example: setFields 5 with a null name gives "Missing required properties: processName
      // importance".
      ThrowHelper.throwIllegalState("Missing required properties:" + missing);
      return null;
   }
}
