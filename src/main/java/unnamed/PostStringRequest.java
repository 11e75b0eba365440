/*
 * Network use case that sends a request to the URL given to process, discards the response body
 * and returns Kotlin's Unit.
 */
package unnamed;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class PostStringRequest extends WhAppUseCase {
	public PostStringRequest(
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
		// Only the URL is set, so OkHttp builds a GET with no body.
		Request.Builder requestBuilder = new Request.Builder();
		requestBuilder.url(url);

		Request httpRequest = requestBuilder.build();
		Response httpResponse = WhNetworkUseCase.execute(this, httpRequest);
		// The body is closed unread to release the connection; only the call's completion matters
		// here.
		httpResponse.body().close();
		return kotlin.Unit.INSTANCE;
	}
}
