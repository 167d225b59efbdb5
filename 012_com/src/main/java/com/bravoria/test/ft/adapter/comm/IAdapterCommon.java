package com.bravoria.test.ft.adapter.comm;

/**
 * A send() waits for its response; a post() returns at once and must be followed by reply().
 */
public interface IAdapterCommon {
	/**
	 * Protocol version.
	 */
	public static final int VERSION = 1;

	/**
	 * The tool process a posted message is meant for.
	 */
	public static enum PROCESS_TYPE { RFT_PLAYBACK, RFT_RECORDER }

	/**
	 * Sends a message. This is a synchronous call that waits for a response.
	 * 
	 * @param type the message type
	 * @param message the optional data associated with the message
	 */
	public void send(final int type, final String message);

	public void send(final int type, final String message, final PROCESS_TYPE processType);														
	
	/**
	 * Checks for messages. This is a synchronous call that blocks until there are messages.
	 */
	public void receive();
	
	/**
	 * Posts a message. This is an asynchronous call that returns immediately and which
	 * must be followed up by a call to reply().
	 * 
	 * @param type the message type
	 * @param message the optional data associated with the message
	 */
	public void post(final int type, final String message);														

	/**
	 * Posts a message to the given tool process, as post(int, String) does.
	 * 
	 * @param type the message type
	 * @param message the optional data associated with the message
	 * @param processType the tool process the message is meant for
	 */
	public void post(final int type, final String message, final PROCESS_TYPE processType);
	
	/**
	 * Replies to a message that was posted with post().
	 */
	public void reply();

	/**
	 * Sets the message processor to use for processing incoming messages.
	 * 
	 * @param processor the message processor
	 */
	public void setMessageProcessor(final IProcessAction processor);

	/**
	 * Gets the message processor that will be used for processing incoming messages.
	 * 
	 * @return the message processor
	 */
	public IProcessAction getMessageProcessor();
}
