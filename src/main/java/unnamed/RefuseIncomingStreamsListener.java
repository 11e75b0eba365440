/*
 * Overrides b so that each call invokes d on its argument with ErrorCode.REFUSED_STREAM and null.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;

public final class RefuseIncomingStreamsListener extends v56 {
  @Override public final void b(d66 rd) {
    rd.d(ErrorCode.REFUSED_STREAM, null);
  }
}
