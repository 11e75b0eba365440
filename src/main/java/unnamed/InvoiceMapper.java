/*
 * Turns a details response into a DetailsModel2. Context links are mapped first, so the invoice,
 * print-label and buyer-protection claim links can later be found by name. Then the ad fields,
 * transaction state, shipping, chat partner and buyer protection are mapped by the injected
 * mappers. Optional parts become null when their source is absent. Each mapper is cast to a
 * concrete type when used, so a different implementation fails with ClassCastException.
 */
package unnamed;

import at.syrodor.model.common.ContextLink;
import at.syrodor.models.common.ContextLinkKt;

import java.util.ArrayList;

public final class InvoiceMapper implements Mapper {

    /**
     * Cast to ContextLinkMapper2 and applied to every context link.
     */
    public final ConnectionListener linkMapper;
    /**
     * Cast to StateMapper and applied only to the shipping information.
     */
    public final ScreenMarker2 priceMapper;
    public final ChatInformationMapper sellerMapper;
    /**
     * Cast to MapperImpl and applied to the current transaction state.
     */
    public final Mapper2 dateMapper;
    /**
     * Cast to ContactInfoMapper for the buyer protection DTO.
     */
    public final Mapper protectionMapper;

    public InvoiceMapper(ConnectionListener linkMapper,
                         ScreenMarker2 priceMapper,
                         ChatInformationMapper sellerMapper,
                         Mapper2 dateMapper,
                         Mapper protectionMapper) {
        this.linkMapper = linkMapper;
        this.priceMapper = priceMapper;
        this.sellerMapper = sellerMapper;
        this.dateMapper = dateMapper;
        this.protectionMapper = protectionMapper;
    }

    @Override
    public final Object map(Object input) {
        DetailsResponseDto dto = (DetailsResponseDto) input;
        dto.getClass();
        ChatInformationDto chatInfoDto = dto.getChatInformation();
        ShippingInformationDto shippingDto = dto.getShippingInformation();
        AdInformationDto adDto = dto.getAdInformation();

        Iterable contextLinks = dto.getContextLinks();
        // Presized to the link count when the links form a Collection, otherwise to 10.
        ArrayList<ContextLink> mappedLinks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contextLinks, 10));
        for (Object link : contextLinks) {
            mappedLinks.add((ContextLink) ((ContextLinkMapper2) linkMapper).transform((ContextLinkDto) link));
        }

        String imageUrl = adDto.getAdImageUrl();
        String title = adDto.getAdTitle();
        String price = adDto.getPrice();
        Long adIdLong = adDto.getAdId();
        // A numeric ad id becomes its decimal string, so 123 gives "123"; a null id stays null.
        String adId = adIdLong != null ? String.valueOf(adIdLong.longValue()) : null;
        String vin = adDto.getSubHeadingText();

        SourceData transactionData = dto.getCurrentTransactionState();
        // The transaction state is passed as it is, with no null check here.
        CurrentTransactionStateModel transactionModel = (CurrentTransactionStateModel) ((MapperImpl) dateMapper).transform(transactionData);

        // Shipping is optional; without it both the shipping model and the tracking page stay null.
        ShippingInformationModel shippingInfo = null;
        if (shippingDto != null) {
            shippingInfo = (ShippingInformationModel) ((StateMapper) priceMapper).transform(shippingDto);
        }

        String trackingUrl = null;
        if (shippingDto != null) {
            trackingUrl = shippingDto.getExternalTrackingPage();
        }

        String invoiceDownloadLink = null;
        // Looks the link up by name in the mapped list; no match leaves the download link null.
        ContextLink invoiceLinkObj = ContextLinkKt.findContextLink("invoiceDownloadLink", mappedLinks);
        if (invoiceLinkObj != null) {
            invoiceDownloadLink = invoiceLinkObj.getUri();
        }

        String printLabelDownloadLink = null;
        ContextLink printLabelLinkObj = ContextLinkKt.findContextLink("printLabelLink", mappedLinks);
        if (printLabelLinkObj != null) {
            printLabelDownloadLink = printLabelLinkObj.getUri();
        }

        // The chat DTO is converted without a null check, unlike shipping and protection.
        ChatInformation chatInfo = (ChatInformation) sellerMapper.convert(chatInfoDto);

        String chatAdId = adDto.getAdUuid();
        // Empty ids count as absent, so a conversation is only built when both the ad UUID and the
        // partner's id are non-empty.
        if (GeneralUtils.isNotNullOrEmpty(chatAdId) == false) {
            chatAdId = null;
        }
        ChatConversationData chatConversation = null;
        if (chatAdId != null) {
            // Read only after the ad UUID passed its check. For example, UUID "a1" with partner ""
            // still yields no conversation.
            String conversationId = chatInfoDto.getPartnerUuid();
            if (GeneralUtils.isNotNullOrEmpty(conversationId) == false) {
                conversationId = null;
            }
            if (conversationId != null) {
                chatConversation = new ChatConversationData(chatAdId, conversationId);
            }
        }

        BuyerProtectionPlusModel buyerProtection = null;
        BuyerProtectionPlusDto protectionDto = dto.getBuyerProtectionPlus();
        if (protectionDto != null) {
            buyerProtection = (BuyerProtectionPlusModel) ((ContactInfoMapper) protectionMapper).map(protectionDto);
        }

        BuyerProtectionPlusClaim claim = null;
        ContextLink claimLinkObj = ContextLinkKt.findContextLink("buyerProtectionPlusClaimLink", mappedLinks);
        // A claim needs a found link with a non-null URI; its description is passed on even if it
        // is null.
        if (claimLinkObj != null) {
            String claimUri = claimLinkObj.getUri();
            if (claimUri != null) {
                String claimDesc = claimLinkObj.getDescription();
                claim = new BuyerProtectionPlusClaim(claimDesc, claimUri);
            }
        }

        // Arguments follow DetailsModel2's constructor order. Several are Strings, so a swapped
        // pair would still compile.
        return new DetailsModel2(
                imageUrl, title, price, adId, vin,
                transactionModel, shippingInfo, trackingUrl,
                invoiceDownloadLink, printLabelDownloadLink,
                chatInfo, chatConversation,
                buyerProtection, claim
        );
    }
}
