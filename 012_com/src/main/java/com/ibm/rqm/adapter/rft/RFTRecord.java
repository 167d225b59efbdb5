package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.rft.util.Logger;
import com.ibm.rqm.adapter.rft.util.Utilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * Runs the functional-test tool's recorder ("-record") and hands each step it records (one line
 * of its output, "name:value:..." with ':' and '%' escaped as %XX) to the manual script being
 * recorded, until the recorder ends.
 */
public class RFTRecord extends RFTCapability {

	public boolean isInstalled() {
		setInstallLocation();
		return rftInstallDir != null && new File(Utilities.getFTJarPath()).exists();
	}

	/**
	 * @throws Exception with the message key failscriptnotrecord when the tool is missing or the
	 *             recorder fails
	 */
	public void runRecord(RFTRecordRequest request) throws Exception {
		// The install check runs before anything is launched, so a missing tool fails with the
		// same message key as a failed recording.
		if (!isInstalled())
			throw new IllegalStateException("failscriptnotrecord"); //$NON-NLS-1$
		ProcessBuilder builder = new ProcessBuilder(Arrays.asList(getJREPath(), "-jar", Utilities.getFTJarPath(), "-record")); //$NON-NLS-1$ //$NON-NLS-2$
		Logger.Log.debug("Launching " + builder.command()); //$NON-NLS-1$
		Process recorder = builder.start();
		// The request holds the process from here on, so cleanup can end the recorder while this
		// thread is still blocked in readLine below.
		request.setRecorder(recorder);
		// The error stream gets its own reader before the loop below starts waiting on standard
		// output.
		new StreamReader(recorder.getErrorStream()).start();
		BufferedReader steps = new BufferedReader(new InputStreamReader(recorder.getInputStream(), "UTF-8")); //$NON-NLS-1$
		try {
			// The loop ends only when the recorder closes its standard output, normally when it
			// exits.
			for (String step; (step = steps.readLine()) != null;) {
				// The script is looked up again for each line, so a step that arrives while no
				// script is set is dropped, and so is a blank line.
				RecordManualScript script = RFTRecordThread.recManualScript;
				if (script != null && step.trim().length() > 0)
					script.putStep(step);
			}
		} finally {
			steps.close();
		}
		// The exit code is checked only after all output has been read; a nonzero code fails even
		// if steps were already handed on.
		if (recorder.waitFor() != 0)
			throw new IllegalStateException("failscriptnotrecord"); //$NON-NLS-1$
	}
}
