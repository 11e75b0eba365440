/*
 * Contract that supplies credentials for a file name and sub folder as an Observable.
 */
package com.oblera.domain.messaging.attachment.credentials;

import io.reactivex.Observable;

public interface CredentialsDataSource {

  Observable<CredentialsDTO> getCredentials(String fileName, String subFolder);
}
