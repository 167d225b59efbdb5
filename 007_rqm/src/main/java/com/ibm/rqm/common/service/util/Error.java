/*
 * Message ids as an enum; id() returns each constant's id string, here its own name.
 */
package com.ibm.rqm.common.service.util;

public enum Error {
	CANNOT_INITIALIZE_DOM_IMPL("CANNOT_INITIALIZE_DOM_IMPL");

	private final String messageId;

	private Error(String messageId) {
		this.messageId = messageId;
	}

	public String id() {
		return messageId;
	}
}
