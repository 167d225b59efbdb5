package com.bravoria.test.ft.adapter.comm;

/**
 * Command codes run from 0 to 5 and must match on both ends of the connection.
 */
public interface IProcessAction {
	/**
	 * Stop play.
	 */
	int STOP_PLAYBACK = 0;
	
	/**
	 * Pause play.
	 */
	int PAUSE_PLAYBACK = 1;
	
	/**
	 * Resume play.
	 */
	int RESUME_PLAYBACK = 2;

	/**
	 * Run the given script.
	 */
	int RUN_SCRIPT = 3;
	
	/**
	 * Download a file
	 */
	int DOWNLOAD_FILE = 4;
	
	/**
	 * Query status of playback.
	 */
	int STATUS_QUERY = 5;
	
	/**
	 * Processes the action.
	 * 
	 * @param type the action type
	 * @param data the action data
	 */
	public void processMessage(final int type, final String data);														
}
