/*
 * Enum with no constants, so values() returns an empty array.
 */
package com.ibm.rqm.print.common.constants;

public enum Info {

  ;

}
