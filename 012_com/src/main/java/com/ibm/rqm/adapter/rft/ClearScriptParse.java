package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.rft.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.apache.abdera.model.Element;

/**
 * Fetches the manual test script of a manual-automation task from the server and keeps it in a
 * text file (ClearScriptFile) that the tool plays back as a clear script.
 */
public class ClearScriptParse {

	/** Path of the file holding the fetched manual script */
	public static String ClearScriptFile = null;

	private static ClearScriptParse instance = null;

	private String taskURL = null;

	public static synchronized ClearScriptParse getInstance() {
		if (instance == null)
			instance = new ClearScriptParse();
		return instance;
	}

	public void setTaskURL(String taskURL) {
		this.taskURL = taskURL;
	}

	public String getTaskURL() {
		return taskURL;
	}

	public void parseClear(NewRequester requester, String testUrl) {
		try {
			Element script = requester.getResponse(testUrl);
			// A new temp file per call; it is not deleted here.
			File file = File.createTempFile("ClearScript", ".txt"); //$NON-NLS-1$ //$NON-NLS-2$
			Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8"); //$NON-NLS-1$
			try {
				writer.write(script.toString());
			} finally {
				writer.close();
			}
			// Set only after the writer is closed, so no reader sees a partly written file; on any
			// failure it keeps its previous value, null at first.
			ClearScriptFile = file.getAbsolutePath();
		} catch (Exception e) {
			Logger.Log.error("Could not fetch the manual script " + testUrl, e); //$NON-NLS-1$
		}
	}
}
