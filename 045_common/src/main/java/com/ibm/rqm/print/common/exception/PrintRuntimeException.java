/*
 * Unchecked base exception for printing, since it extends RuntimeException; its four constructors
 * mirror RuntimeException's and forward their arguments unchanged.
 */
package com.ibm.rqm.print.common.exception;

@SuppressWarnings("serial")
public class PrintRuntimeException extends RuntimeException {

  public PrintRuntimeException() {
    
    super();
  }

  public PrintRuntimeException(String message) {
    
    super(message);
  }

  public PrintRuntimeException(Throwable cause) {
    
    super(cause);
  }

  public PrintRuntimeException(String message, Throwable cause) {
    
    super(message, cause);
  }

}
