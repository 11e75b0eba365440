package unnamed;

import at.syrodor.models.profile.myads.MyGroupedAdsResponse;
import at.syrodor.network_usecases.NetworkUseCase;
import at.syrodor.network_usecases.UseCaseRequests;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;
import java.util.Objects;

public final class MyGroupedAdsRequest extends NetworkUseCase {
	public MyGroupedAdsRequest(
		  ModelWrapper modelWrapper,
		  com.google.gson.a gson,
		  ErrorHandler3 errorHandler,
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
	public final Object perform(Object obj) {
		String url = (String) obj;
		return this.fetchMyGroupedAds(url);
	}

	/**
	 * Fetches the URL and parses the JSON body into a MyGroupedAdsResponse.
	 */
	public final MyGroupedAdsResponse fetchMyGroupedAds(String str) {
		try {
			RequestBuilder2 requestBuilder = StringFormatter.buildRequest(str, str);
			HttpRequest httpRequest = new HttpRequest(requestBuilder);
			HttpResponse2 httpResponse = UseCaseRequests.execute(this, httpRequest);
			try {
				com.google.gson.a gson = this.gson;
				Class<MyGroupedAdsResponse> cls = MyGroupedAdsResponse.class;
				String string = httpResponse.body.string();
				// A null parse result, for example from an empty body, throws NullPointerException
				// rather than being returned.
				Object parsed = gson.d(cls, string);
				Objects.requireNonNull(parsed);
				return (MyGroupedAdsResponse) parsed;
			} finally {
				// The body is closed whether parsing succeeds or fails.
				httpResponse.body.close();
			}
		} catch (Throwable thrown) {
			// Checked exceptions leave undeclared, unchanged, instead of being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
