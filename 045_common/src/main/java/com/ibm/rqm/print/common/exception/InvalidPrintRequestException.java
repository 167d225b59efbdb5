/*
 * PrintException subtype for invalid print requests; each constructor only forwards its message,
 * cause or both to the superclass.
 */
package com.ibm.rqm.print.common.exception;

public class InvalidPrintRequestException extends PrintException {

  public InvalidPrintRequestException(String message, Throwable cause) {
    
    super(message, cause);
  }

  public InvalidPrintRequestException(String message) {
    
    super(message);
  }

  public InvalidPrintRequestException(Throwable cause) {
    
    super(cause);
  }

}
