/*
 * Builds upload repositories that talk to a REST endpoint at a caller-supplied url. create stores
 * a MessagingRepositoryPattern; each build call checks the url, makes a RestBuilder backed by a
 * fresh OkHttpClient, wraps the UploadFileApiRest service in an ApiClientUploadFileDataSource, and
 * combines that source with the stored pattern. Nothing is cached between calls.
 */
package com.oblera.domain.messaging.attachment;

import com.oblera.domain.messaging.attachment.upload.ApiClientUploadFileDataSource;
import com.oblera.domain.messaging.attachment.upload.UploadFileApiRest;
import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.base.api.RestBuilder;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import okhttp3.OkHttpClient;

public abstract class UploadFileRepositoryFactory implements UploadFileFactory {

  public static UploadFileRepositoryFactory create(MessagingRepositoryPattern repositoryPattern) {
    return new AutoValue_UploadFileRepositoryFactory(repositoryPattern);
  }

  /**
   * Create an instance of Repository with a new UploadFileDataSource using RestBuilder With REST api Given
   * @return An instance of UploadFileRepository
   */
  @Override
  public UploadFileRepository build(String url) {
    // The url is validated before any client is created; the exception message includes the
    // rejected value.
    if (MessagingExtensionsKt.isEmpty(url)) {
      throw new IllegalArgumentException("UploadFileRepositoryFactory requires a not null pathUrl: " + url);
    }
    // Anonymous RestBuilder subclass that supplies an OkHttpClient with default settings, so
    // upload calls run with no interceptors and no custom timeouts.
    RestBuilder restBuilder = new RestBuilder(url) {
      @Override
      protected OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder().build();
      }
    };

    // Each call yields a new repository with its own client and data source; only the repository
    // pattern is shared across calls.
    return UploadFileRepository.builder()
        .dataSource(new ApiClientUploadFileDataSource(restBuilder.build(UploadFileApiRest.class)))
        .repositoryPattern(repositoryPattern())
        .build();
  }

  /**
   * Supplied by AutoValue_UploadFileRepositoryFactory, which returns the non-null pattern given to
   * create.
   */
  abstract MessagingRepositoryPattern repositoryPattern();
}
