/*
 * Maps each warning constant to a message id string, which id() returns.
 */
package com.ibm.rqm.print.common.constants;

public enum Warning {

  DEPENDENCY_FAILED("PRINT_DEPENDENCY_FAILED_WARNING");

  private final String messageId;

  private Warning(String messageId) {
    this.messageId = messageId;
  }

  public String id() {
    return messageId;
  }
}
