/*
 * Callback with two methods; a takes an Exception and e takes a data object plus a second Key.
 * Both also take a key, a DataFetcher and a Glide DataSource.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface FetcherReadyCallback {
   void a(Key key, Exception exception, DataFetcher fetcher, DataSource dataSource);

   void e(Key key, Object data, DataFetcher fetcher, DataSource dataSource, Key attemptedKey);
}
