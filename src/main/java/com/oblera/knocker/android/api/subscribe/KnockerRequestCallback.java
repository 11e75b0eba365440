package com.oblera.knocker.android.api.subscribe;

import java.util.List;

/**
 * Told how a subscribe or unsubscribe request of the Knocker client ended: the server's answer, or the
 * failure that kept one from coming (a missing push token among them).
 */
public interface KnockerRequestCallback {

  void onResponse(KnockerResponse response);

  void onFailure(Throwable throwable);

  /**
   * One header of the server's answer.
   */
  final class ResponseHeader {
    public final String name;
    public final String value;

    public ResponseHeader(String name, String value) {
      this.name = name;
      this.value = value;
    }
  }

  /**
   * The server's answer: its status code and headers, in their order.
   */
  final class KnockerResponse {
    public final int code;
    public final List<ResponseHeader> headers;

    public KnockerResponse(int code, List<ResponseHeader> headers) {
      this.code = code;
      this.headers = headers;
    }
  }
}
