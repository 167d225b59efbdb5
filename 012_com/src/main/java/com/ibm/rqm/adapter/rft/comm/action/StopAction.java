package com.ibm.rqm.adapter.rft.comm.action;

/**
 * This class is the STOP action class for RFT for the adapter
 * 
 */
public class StopAction extends AdapterAction {
	private String args = null;
	
	public StopAction(String args) {
		this.args = args;
	}

	/**
	 * Does nothing; the arguments are stored but never read.
	 */
	public void run() {}

}
