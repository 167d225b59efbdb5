package com.ibm.rqm.adapter.rft.comm.action;

import com.ibm.rqm.adapter.rft.comm.AdapterConnector;

/**
 * This class is the DOWNLOAD action class for RFT for the adapter
 * 
 */
public class DownloadAction extends AdapterAction {
	private String args = null;
	
	public DownloadAction(String args) {
		this.args = args;
	}
	
	public void run() {
		AdapterConnector.getAdapterConnector().downloadProjectFile(args);
		AdapterConnector.getAdapterConnector().reply();		
	}

	/**
	 * Runs on the receiving thread, so the reply is sent only after the download has returned.
	 */
	public boolean isSynchronized() {
		return true;
	}

}
