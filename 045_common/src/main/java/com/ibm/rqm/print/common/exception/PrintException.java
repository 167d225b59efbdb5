package com.ibm.rqm.print.common.exception;

/**
 * Checked base for print failures; the invalid request and invalid type failures extend it.
 */
@SuppressWarnings("serial")
public class PrintException extends Exception {

  public PrintException() {
    
    super();
  }

  public PrintException(String message) {
    
    super(message);
  }

  /**
   * With only a cause, the message becomes the cause's toString, as Throwable defines.
   */
  public PrintException(Throwable cause) {
    
    super(cause);
  }

  public PrintException(String message, Throwable cause) {
    
    super(message, cause);
  }

}
