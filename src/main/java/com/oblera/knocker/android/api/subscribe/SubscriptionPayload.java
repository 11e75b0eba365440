/*
 * Holds the five values that the subscription converter writes into a subscription request body.
 * Each value is set once in the constructor and only read after that.
 */
package com.oblera.knocker.android.api.subscribe;

public class SubscriptionPayload {

  private final String userId;
  private final String channel;
  private final String subChannel;
  private final String identifier;
  private final String application;

  /**
   * A null subChannel or application is left out of the JSON, while other null values are written
   * as the text null.
   */
  public SubscriptionPayload(String userId, String channel, String subChannel, String identifier,
                             String application) {
    this.userId = userId;
    this.channel = channel;
    this.subChannel = subChannel;
    this.identifier = identifier;
    this.application = application;
  }

  public String getApplication() {
    return application;
  }

  public String getChannel() {
    return channel;
  }

  public String getIdentifier() {
    return identifier;
  }

  public String getSubChannel() {
    return subChannel;
  }

  public String getUserId() {
    return userId;
  }
}
