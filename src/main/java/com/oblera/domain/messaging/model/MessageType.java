/*
 * Source-retained annotation whose String constants are the message type values. It lets
 * parameters and fields be marked as taking one of these values.
 */
package com.oblera.domain.messaging.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Contains the message type strings.
 */
@Retention(value = RetentionPolicy.SOURCE)
public @interface MessageType {
  String FILE = "FILE";
  String IMAGE = "IMAGE";
  String LOCATION = "LOCATION";
  String TEXT = "TEXT";
  String INTEGRATION = "INTEGRATION";
}
