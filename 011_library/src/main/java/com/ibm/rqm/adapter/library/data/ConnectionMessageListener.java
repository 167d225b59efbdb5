package com.ibm.rqm.adapter.library.data;

/**
 *
 * The adapter UI can implement this interface to get
 * connection messages.
 * 
 */
public interface ConnectionMessageListener {
	
	/**
	 * This will get fired when the adapter connection has some event. (e.g., connecting, disconnecting) 
	 * @param messageKey				A message string representing the message key
	 * @param exception					An exception that represents this message key. (can be null)
	 */
	void connectionMessageEvent(String messageKey, Exception exception);

}
