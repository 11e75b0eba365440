/*
 * Starts a chat conversation over HTTP. It takes the URL from a ConversationInitModel and adds a
 * chatSystem=chat query parameter. It sends an empty PUT through the shared network use case and
 * converts the response body text into a ConversationInitDto with the gson instance. process
 * overrides the WhAppUseCase entry point and casts its argument to the model before delegating.
 */
package unnamed;

import at.syrodor.models.chat.ConversationInitDto;
import at.syrodor.models.chat.ConversationInitModel;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

public final class ConversationInitRequest extends WhAppUseCase {
    @Override
    public final Object process(Object model) {
        return this.initConversation((ConversationInitModel)model);
    }

    public final ConversationInitDto initConversation(ConversationInitModel conversationInitModel) {
        try {
            // Both getClass() calls act as null checks on the model and its URL, so a null fails
            // early with NullPointerException.
            conversationInitModel.getClass();
            String rawUrl = conversationInitModel.getUrl();
            rawUrl.getClass();
            HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
            urlBuilder.parse(null, rawUrl);
            HttpUrl parsedUrl = urlBuilder.build();
            // The parameter is added to the parsed URL, not to the raw string.
            HttpUrlBuilder queryBuilder = parsedUrl.newBuilder();
            queryBuilder.addQueryParameter("chatSystem", "chat");
            HttpUrl url = queryBuilder.build();
            RequestBuilder2 requestBuilder = new RequestBuilder2();
            requestBuilder.method("PUT", WhNetworkUseCase.emptyBody());
            requestBuilder.url = url;
            HttpRequest request = new HttpRequest(requestBuilder);
            HttpResponse2 response = WhNetworkUseCase.execute(this, request);
            try {
                // gson.d receives the target class and the body text; a null result fails the
                // getClass() check, and the body is closed in finally either way.
                Object result = this.gson.d(ConversationInitDto.class, response.body.string());
                result.getClass();
                return (ConversationInitDto)result;
            }
            finally {
                ResponseBody responseBody = response.body;
                responseBody.close();
            }
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every dependency passes straight to WhAppUseCase, which holds the gson instance that
     * initConversation uses.
     */
    public ConversationInitRequest(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 templates, IadCookieImpl iadCookie, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, boolean flag) {
        super(modelWrapper, gson, templates, iadCookie, adDetailConfig, credentialStore, list, flag);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
