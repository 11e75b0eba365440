/*
 * Copies each header name and value it receives into the sink. When skipContentLength is set, a
 * header named exactly Content-Length is dropped instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderFilter implements Function2 {
   public final RequestBuilder2 sink;
   public final boolean skipContentLength;

   public HeaderFilter(boolean skipContentLength, RequestBuilder2 sink) {
      this.skipContentLength = skipContentLength;
      this.sink = sink;
   }

   @Override
   public Object invoke(Object name, Object value) {
      String transformedName = (String)name;
      String transformedValue = (String)value;
      transformedName.getClass();
      transformedValue.getClass();
      // The match is case-sensitive, so a header named content-length is still copied.
      if (this.skipContentLength && transformedName.equals("Content-Length")) {
         return Unit.INSTANCE;
      } else {
         this.sink.add(transformedName, transformedValue);
         return Unit.INSTANCE;
      }
   }
}
