package com.ibm.rqm.print.common.exception;

/**
 * Unchecked. Thrown when a print command waited longer than allowed for a worker thread.
 */
@SuppressWarnings("serial")
public class TimeoutException extends PrintRuntimeException {

  /**
   * This is the only constructor, so every timeout carries a message and never a cause.
   */
  public TimeoutException(String message) {
    
    super(message);
  }

}
