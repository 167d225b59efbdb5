/*
 * Supplies the key TwoDimensionalQueue uses to pick each element's sub-queue.
 */
package com.ibm.rqm.print.common.util;

public interface I2DQueuable {

	public String getQueueId();
}
