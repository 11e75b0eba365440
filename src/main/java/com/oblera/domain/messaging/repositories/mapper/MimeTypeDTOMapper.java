/*
 * RxJava Function that turns a MIME type API result into a MimeTypeDTO holding the same MIME type
 * string and its list of extensions, ready for use in map calls.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.fenlelia.messaging.core.common.data.repositories.model.api.MimeTypeApiResult;
import com.oblera.domain.messaging.repositories.model.dto.MimeTypeDTO;

import io.reactivex.functions.Function;

public class MimeTypeDTOMapper implements Function<MimeTypeApiResult, MimeTypeDTO> {

    @Override
    public MimeTypeDTO apply(MimeTypeApiResult mimeType) {
        return new MimeTypeDTO(mimeType.getMimeType(), mimeType.getExtensions());
    }
}
