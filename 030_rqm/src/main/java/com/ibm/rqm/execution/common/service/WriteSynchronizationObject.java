/*
 * Mutable holder that pairs a String item id with an int counter starting at zero.
 */
package com.ibm.rqm.execution.common.service;

public class WriteSynchronizationObject {
	public String itemId;
	public int count = 0;
	public WriteSynchronizationObject (String itemId) {
		this.itemId = itemId; 
	}

}
