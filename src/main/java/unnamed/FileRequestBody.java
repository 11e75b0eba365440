/*
 * Request body that streams a file's bytes into a sink and reports the file's length and the media
 * type it was built with.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileRequestBody extends RequestPayload {
   public final MediaType2 mediaType;
   public final File file;

   public FileRequestBody(MediaType2 mediaType, File file) {
      this.mediaType = mediaType;
      this.file = file;
   }

   @Override
   public final long contentLength() {
      // File.length reads the size at each call and yields 0 for a missing file.
      return this.file.length();
   }

   @Override
   public final MediaType2 contentType() {
      return this.mediaType;
   }

   @Override
   public final void writeTo(BufferedSink sink) {
      try {
         // A new input stream is opened on each call, so the body can be written more than once.
         StreamSource source = new StreamSource(new FileInputStream(this.file), Timeouts.NONE);
         try {
            sink.writeAll(source);
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               com.uber.rxdogtag.r.f(source, e);
            }
         }
         source.close();
      } catch (Throwable thrown) {
         // Checked exceptions, such as FileNotFoundException, escape unchanged through sneakyThrow
         // even though writeTo declares none.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
