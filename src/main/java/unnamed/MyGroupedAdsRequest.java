/*
 * Network use case that fetches a URL and parses the JSON body into a MyGroupedAdsResponse.
 * process is the generic entry point; it casts its argument to the URL string and calls
 * fetchMyGroupedAds, which runs the request through the base class's network helper.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

import at.syrodor.models.profile.myads.MyGroupedAdsResponse;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Objects;

public final class MyGroupedAdsRequest extends WhAppUseCase {
	public MyGroupedAdsRequest(
		  ModelWrapper modelWrapper,
		  Gson gson,
		  ClientInfoProvider errorHandler,
		  IadCookieImpl iadCookieImpl,
		  AdDetailConfig adDetailConfig,
		  CredentialStore credentialStore,
		  List interceptors,
		  boolean userLoginRequired) {
		super(modelWrapper,
			  gson,
			  errorHandler,
			  iadCookieImpl,
			  adDetailConfig,
			  credentialStore,
			  interceptors,
			  userLoginRequired);
	}
	

	@Override
	public final Object process(Object obj) {
		String url = (String) obj;
		return this.fetchMyGroupedAds(url);
	}

	public final MyGroupedAdsResponse fetchMyGroupedAds(String url) {
		try {
			// Only the URL is set, with no method or body, so OkHttp builds a GET.
			Request.Builder requestBuilder = new Request.Builder().url(url);
			Request httpRequest = requestBuilder.build();
			Response httpResponse = WhNetworkUseCase.execute(this, httpRequest);
			try {
				Gson gson = this.gson;
				Class<MyGroupedAdsResponse> cls = MyGroupedAdsResponse.class;
				String string = httpResponse.body().string();
				Object parsed = gson.fromJson(string, cls);
				// A body that Gson parses to null, such as an empty one, is rejected here with a
				// NullPointerException.
				Objects.requireNonNull(parsed);
				return (MyGroupedAdsResponse) parsed;
			} finally {
				// Closes the body even when reading or parsing throws.
				httpResponse.body().close();
			}
		} catch (Throwable thrown) {
			// Any failure, including a checked IOException, is rethrown unchanged without being
			// declared.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
