/*
 * Turns one LessorExchangeItemResponseDto into a LessorExchangeItemModel by passing each nested
 * DTO to its own injected converter, keeping null wherever the response has no value. The raw
 * context links are first mapped into ContextLink objects and then searched by the names
 * sortPosition and putRequestTenantProfile. Only the URIs of the links found reach the model. Each
 * field is declared with a broad type but is cast in map to a concrete converter class, so the
 * constructor must receive those classes.
 */
package unnamed;

import at.syrodor.models.common.ContextLink;
import at.syrodor.models.common.ContextLinkKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContextLinkDataMapper implements ResponseMapper {
    public final ConnectionListener linkConverter;
    public final ImageFormatMarker tenantProfileConverter;
    public final Mapper2 creditCheckResultConverter;
    public final ServiceHandle exchangeLessorDataConverter;
    public final ExchangeMapper exchangeConverter;
    public final ConversationTeaserMapper conversationTeaserConverter;

    public ContextLinkDataMapper(ConnectionListener linkConverter, ImageFormatMarker tenantProfileConverter, Mapper2 creditCheckResultConverter, ServiceHandle exchangeLessorDataConverter, ExchangeMapper exchangeConverter, ConversationTeaserMapper conversationTeaserConverter) {
        this.linkConverter = linkConverter;
        this.tenantProfileConverter = tenantProfileConverter;
        this.creditCheckResultConverter = creditCheckResultConverter;
        this.exchangeLessorDataConverter = exchangeLessorDataConverter;
        this.exchangeConverter = exchangeConverter;
        this.conversationTeaserConverter = conversationTeaserConverter;
    }

    @Override
    public final Object map(Object o) {
        // Any other input type fails with ClassCastException before anything is mapped.
        LessorExchangeItemResponseDto response = (LessorExchangeItemResponseDto) o;
        Iterable contextLinks = response.contextLinks;
        // Stays null when the response carries no links, which makes both link URIs null in the
        // model.
        ArrayList contextLinkList = null;
        if (contextLinks != null) {
            ArrayList contextLink = new ArrayList(kotlin.collections.v.r0(contextLinks, 10));
            Iterator iterator = contextLinks.iterator();
            while (iterator.hasNext()) {
                // Each DTO is converted in the response's own order, so the list keeps that order
                // for the name lookups below.
                contextLink.add((ContextLink) ((ContextLinkConverter) this.linkConverter).map((ContextLinkDto) iterator.next()));
            }
            contextLinkList = contextLink;
        }
        ExchangeLessorData2 exchangeLessorData = response.exchangeLessorData;
        ExchangeLessorDataModel exchangeLessorDataModel = exchangeLessorData != null ? (ExchangeLessorDataModel) ((ExchangeLessorDataConverter) this.exchangeLessorDataConverter).map(exchangeLessorData) : null;
        ExchangeResponseDto exchange = response.exchange;
        ExchangeModel exchangeModel = exchange != null ? (ExchangeModel) ((ExchangeConverter) this.exchangeConverter).map(exchange) : null;
        TenantProfile tenantProfile = response.tenantProfile;
        TenantProfileModel tenantProfileModel = tenantProfile != null ? (TenantProfileModel) ((TenantProfileConverter) this.tenantProfileConverter).map(tenantProfile) : null;
        CreditCheckResult creditCheckResult = response.creditCheckResult;
        CreditCheckResultModel creditCheckResultModel = creditCheckResult != null ? (CreditCheckResultModel) ((CreditCheckResultConverter) this.creditCheckResultConverter).map(creditCheckResult) : null;
        ConversationTeaser conversationTeaser = response.conversationTeaser;
        ConversationTeaserModel conversationTeaserModel = conversationTeaser != null ? (ConversationTeaserModel) ((ConversationTeaserConverter) this.conversationTeaserConverter).map(conversationTeaser) : null;
        // A null lookup result, or a missing link list, leaves the matching URI null in the model.
        ContextLink sortPositionLink = contextLinkList != null ? ContextLinkKt.findContextLink("sortPosition", contextLinkList) : null;
        ContextLink putRequestTenantProfileLink = contextLinkList != null ? ContextLinkKt.findContextLink("putRequestTenantProfile", contextLinkList) : null;
        // Argument order is lessor data, exchange, tenant profile, credit check, conversation
        // teaser, and then the sortPosition and putRequestTenantProfile URIs.
        return new LessorExchangeItemModel(exchangeLessorDataModel, exchangeModel, tenantProfileModel, creditCheckResultModel, conversationTeaserModel, sortPositionLink != null ? sortPositionLink.getUri() : null, putRequestTenantProfileLink != null ? putRequestTenantProfileLink.getUri() : null);
    }
}
