/*
 * Maps a command code and its data string to an action and runs it on the calling thread; only
 * download and stop codes produce an action.
 */
package com.ibm.rqm.adapter.rft.comm;

import com.ibm.rqm.adapter.rft.comm.action.DownloadAction;
import com.ibm.rqm.adapter.rft.comm.action.StopAction;
import com.bravoria.test.ft.adapter.action.IAdapterAction;
import com.bravoria.test.ft.adapter.comm.IProcessAction;

public class ProcessAction implements IProcessAction { 
	public void processMessage(final int command, final String dataString) {
		IAdapterAction action = null;
		// Any other code, such as pause, resume, run script or status query, leaves action null
		// and does nothing.
		switch (command) {
			case DOWNLOAD_FILE:
				action = new DownloadAction(dataString);
				break;
			case STOP_PLAYBACK:
				action = new StopAction(dataString);
				break;
		}
		
		if (action != null) {			
			// Calls runInner directly rather than run.
			action.runInner();
		}
	}
}
