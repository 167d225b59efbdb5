package com.bravoria.test.ft.adapter.action;

/**
 * Actions are Runnable, so they can also be handed to a thread or executor.
 */
public interface IAdapterAction extends Runnable {
	/**
	 * This method contains the actual code to execute.
	 */
	public void runInner();
	
	/**
	 * Returns whether the action should be run in a synchronized block.
	 * 
	 * @return whether the action is run in a synchronized block
	 */
	public boolean isSynchronized();
}
