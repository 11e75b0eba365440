/*
 * Converts an integration context action API result into its DTO by copying the label and the
 * link; being an RxJava Function, it can be passed straight to map on a stream of results.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationContextActionApiResult;
import com.oblera.domain.messaging.repositories.model.dto.IntegrationContextActionDTO;

import io.reactivex.functions.Function;

public class IntegrationContextActionDTOMapper
        implements Function<IntegrationContextActionApiResult, IntegrationContextActionDTO> {

    public static IntegrationContextActionDTOMapper create() {
        return new IntegrationContextActionDTOMapper();
    }

    @Override
    public IntegrationContextActionDTO apply(IntegrationContextActionApiResult action) {
        return IntegrationContextActionDTO.create(action.getLabel(), action.getHref());
    }
}
