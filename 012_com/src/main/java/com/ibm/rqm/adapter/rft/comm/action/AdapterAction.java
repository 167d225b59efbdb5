/*
 * Runs an action on the calling thread when isSynchronized is true, and otherwise on a new thread;
 * by default it uses a new thread.
 */
package com.ibm.rqm.adapter.rft.comm.action;

import com.bravoria.test.ft.adapter.action.IAdapterAction;

public abstract class AdapterAction implements IAdapterAction {
	public boolean isSynchronized() {
		return false;
	}
	
	public void runInner() {
		if (isSynchronized()) {
			run();
		} else {
			new Thread(this).start();
		}
	}
}
