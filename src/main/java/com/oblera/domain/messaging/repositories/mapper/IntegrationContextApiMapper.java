/*
 * Turns API integration contexts into IntegrationContext models. Only contexts that are not
 * completed and have a non-null integration name are kept. Each kept context's actions become
 * IntegrationAction values tagged with that context's integration name, and input order is
 * preserved. A null input list gives an empty list.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.model.IntegrationAction;
import com.oblera.domain.messaging.model.IntegrationContext;
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationContextActionApiResult;
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationContextApiResult;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IntegrationContextApiMapper {

    public final List<IntegrationContext> apply(List<IntegrationContextApiResult> apiIntegrationContexts) {
        final List<IntegrationContext> integrationContexts;

        if (apiIntegrationContexts != null) {

            // The filter builds a new list. For example, three inputs where one is completed and
            // one has a null name leave exactly one context to map.
            List<IntegrationContextApiResult> notCompletedApiIntegrationContexts = CollectionsKt.filter(
                    apiIntegrationContexts,
                    it -> it.isNotCompleted() && MessagingExtensionsKt.isNotNull(it.getIntegrationName())
            );
            integrationContexts = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(notCompletedApiIntegrationContexts, 10)
            );

            for (IntegrationContextApiResult apiIntegrationContext : notCompletedApiIntegrationContexts) {
                List<IntegrationAction> actions;
                // getActionApiResults is dereferenced without a null check, so a null actions list
                // throws here.
                if (!apiIntegrationContext.getActionApiResults().isEmpty()) {
                    Iterable actionApiResults = apiIntegrationContext.getActionApiResults();
                    actions = new ArrayList<>(
                            CollectionsKt.collectionSizeOrDefault(actionApiResults, 10)
                    );

                    // The integration name comes from the parent context, not the action, so every
                    // action in one context carries the same name.
                    for (IntegrationContextActionApiResult apiIntegrationAction : (Iterable<IntegrationContextActionApiResult>) actionApiResults) {
                        actions.add(
                                new IntegrationAction(
                                        apiIntegrationAction.getLabel(),
                                        apiIntegrationAction.getHref(),
                                        apiIntegrationContext.getIntegrationName(),
                                        apiIntegrationAction.getExtraInfo()
                                )
                        );
                    }
                } else {
                    // A context with no actions still gets a non-null empty list.
                    actions = new ArrayList<>();
                }

                integrationContexts.add(new IntegrationContext(apiIntegrationContext.getIntegrationName(),
                        actions));
            }
        } else {
            // A null input returns Kotlin's shared empty list, which cannot be modified, unlike
            // the ArrayList built in the other branch.
            integrationContexts = CollectionsKt.emptyList();
        }

        return integrationContexts;
    }
}
