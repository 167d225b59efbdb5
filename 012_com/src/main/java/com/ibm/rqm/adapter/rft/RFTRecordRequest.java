package com.ibm.rqm.adapter.rft;

/**
 * One recording by the functional-test tool's recorder: holds the recorder's process while it
 * runs, so that cleanup can end one left running.
 */
public class RFTRecordRequest {

	private Process recorder = null;

	void setRecorder(Process recorder) {
		this.recorder = recorder;
	}

	/** Ends the recorder if it still runs. */
	public void cleanup() {
		// A recorder that has already ended is left alone.
		if (recorder != null && recorder.isAlive())
			recorder.destroy();
		// Clearing the reference makes a second cleanup do nothing.
		recorder = null;
	}
}
