/*
 * Contract that uploads a file with given credentials and reports the result as an Observable of
 * UploadFileDTO.
 */
package com.oblera.domain.messaging.attachment.upload;

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;

import java.io.File;

import io.reactivex.Observable;

public interface UploadFileDataSource {

  Observable<UploadFileDTO> uploadFile(CredentialsDTO credentialsDTO, File objectPath);
}
