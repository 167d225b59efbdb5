/*
 * PrintException subtype for invalid print types; its three constructors forward message, cause or
 * both to the superclass unchanged.
 */
package com.ibm.rqm.print.common.exception;

public class InvalidPrintTypeException extends PrintException {

  public InvalidPrintTypeException(String message, Throwable cause) {
    
    super(message, cause);
  }

  public InvalidPrintTypeException(String message) {
    
    super(message);
  }

  public InvalidPrintTypeException(Throwable cause) {
    
    super(cause);
  }

}
