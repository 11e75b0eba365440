/*
 * Converts a TenantProfileExpandedResponseDto into a TenantProfileExpanded2 by running each part
 * through its own mapper: context links, the tenant profile, tenant orders and tenant credit
 * checks. The mapped context links are then searched for two named links whose URIs become the
 * web-flow and delete URIs. Any part that is null in the DTO stays null in the result.
 */
package unnamed;

import at.syrodor.models.common.ContextLink;
import at.syrodor.models.common.ContextLinkKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class CreditCheckMapper implements ClosableTarget {
    public final AttachmentMapperBase attachmentMapper;
    public final StepMapperBase stepMapper;
    public final ConnectionListener linkMapper;
    public final ImageFormatMarker contactMapper;

    public CreditCheckMapper(ConnectionListener linkMapper, ImageFormatMarker contactMapper, AttachmentMapperBase attachmentMapper, StepMapperBase stepMapper) {
        this.linkMapper = linkMapper;
        this.contactMapper = contactMapper;
        this.attachmentMapper = attachmentMapper;
        this.stepMapper = stepMapper;
    }

    @Override
    public final Object transform(Object obj) {
        TenantProfileExpandedResponseDto tenantProfileExpandedResponseDto = (TenantProfileExpandedResponseDto) obj;
        Iterable<ContextLinkDto> contextLinks = tenantProfileExpandedResponseDto.contextLinks;
        ArrayList arrayList = null;
        if (contextLinks != null) {
            // Presized with the collection size, or 10 when the iterable is not a Collection, per
            // Kotlin's collectionSizeOrDefault.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(contextLinks, 10));
            for (ContextLinkDto linkDto : contextLinks) {
                // The injected mappers are cast to concrete types here and below, so a different
                // implementation fails with ClassCastException.
                arrayList.add((ContextLink) ((ContextLinkMapper2)this.linkMapper).transform(linkDto));
            }
        }
        TenantProfile tenantProfile = tenantProfileExpandedResponseDto.tenantProfile;
        // The profile is mapped only when present; a missing profile yields a null model rather
        // than an error.
        TenantProfileModel tenantProfileModel = tenantProfile != null ? (TenantProfileModel) ((TenantProfileMapper) this.contactMapper).map(tenantProfile) : null;

        Iterable tenantOrders = tenantProfileExpandedResponseDto.tenantOrders;
        ArrayList tenantOrdersModel = null;
        if (tenantOrders != null) {
            tenantOrdersModel = new ArrayList(CollectionsKt.collectionSizeOrDefault(tenantOrders, 10));
            for (TenantOrderDto2 tenantOrderDto : (Iterable<TenantOrderDto2>) tenantOrders) {
                tenantOrdersModel.add((TenantOrderModel) ((TenantOrderMapper) this.attachmentMapper).map(tenantOrderDto));
            }
        }

        Iterable tenantCreditChecks = tenantProfileExpandedResponseDto.tenantCreditChecks;
        ArrayList tenantCreditChecksModel = null;
        if (tenantCreditChecks != null) {
            tenantCreditChecksModel = new ArrayList(CollectionsKt.collectionSizeOrDefault(tenantCreditChecks, 10));
            for (TenantCreditCheckDto2 tenantCreditCheckDto : (Iterable<TenantCreditCheckDto2>) tenantCreditChecks) {
                tenantCreditChecksModel.add((TenantCreditCheckModel) ((TenantCreditCheckMapper) this.stepMapper).map(tenantCreditCheckDto));
            }
        }

        // Both URIs stay null when there are no context links or no link with the given name.
        String deleteUri = null;
        String uri = null;
        if (arrayList != null) {
            ContextLink link = ContextLinkKt.findContextLink("creditCheckWebViewFlow", arrayList);
            uri = link != null ? link.getUri() : null;
        }

        if (arrayList != null) {
            ContextLink link = ContextLinkKt.findContextLink("deleteCreditCheck", arrayList);
            if (link != null) {
                deleteUri = link.getUri();
            }
        }

        // Argument order is profile, orders, credit checks, web-flow URI, delete URI.
        return new TenantProfileExpanded2(tenantProfileModel, tenantOrdersModel, tenantCreditChecksModel, uri, deleteUri);
    }
}
