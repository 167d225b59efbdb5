package com.ibm.rqm.print.common.exception;

/**
 * Unchecked, so operations a print type or queue does not support can throw it without declaring it.
 */
@SuppressWarnings("serial")
public class NotImplementedException extends PrintRuntimeException {

  /**
   * Carries no message. Use the message form to say which operation is unsupported.
   */
  public NotImplementedException() {
    
    super();
  }

  public NotImplementedException(String message) {
    
    super(message);
  }

}
