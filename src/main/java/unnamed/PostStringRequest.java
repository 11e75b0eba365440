package unnamed;

import at.syrodor.network_usecases.NetworkUseCase;
import at.syrodor.network_usecases.UseCaseRequests;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

/**
 * Sends a request to the given URL and discards the reply.
 */
public final class PostStringRequest extends NetworkUseCase {
	public PostStringRequest(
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
		RequestBuilder2 requestBuilder = new RequestBuilder2();
		// Preparation must run before the URL is set.
		RequestBuilder2.prepare(requestBuilder);
		requestBuilder.url(url);

		HttpRequest httpRequest = new HttpRequest(requestBuilder);
		HttpResponse2 httpResponse = UseCaseRequests.execute(this, httpRequest);
		// The body is closed without being read, so only the call's side effects matter; Unit is
		// returned.
		httpResponse.body.close();
		return kotlin.Unit.INSTANCE;
	}
}
