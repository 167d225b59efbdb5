/*
 * Unchecked cancellation signal; it declares no constructors, so only the implicit no-argument one
 * exists.
 */
package com.ibm.rqm.print.common.exception;

public class PrintJobCanceledException extends PrintRuntimeException {

}
