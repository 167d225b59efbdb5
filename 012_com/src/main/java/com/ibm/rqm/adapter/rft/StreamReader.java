/*
 * Drains an input stream on its own thread, writing each text line to the debug log until the
 * stream ends, then closes the stream.
 */
package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.rft.util.Logger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamReader implements Runnable {
	int messageType;
	InputStream inputStream;
	Thread thread;

	public StreamReader(InputStream is) {
		 this.inputStream = is;
	 }

	public void start() {
		 // The reading runs on a new thread, so start returns at once.
		 thread = new Thread(this);
		 thread.start();
	 }

	 public void run() {
		  try {

			  InputStreamReader isr = new InputStreamReader(inputStream);
			  BufferedReader br = new BufferedReader(isr);
			  String line;
			  // readLine returns null at end of stream, which ends the loop.
			  while ( (line = br.readLine()) != null) {
			     Logger.Log.debug(line);
			  }
		  } catch( Exception e ) {
			  Logger.Log.error("Exception in StreamReader", e);
		  } finally {
			  try {
				  // In finally, so the stream is closed after a normal end or a read error.
				  inputStream.close();
			  } catch (Exception e) {
				  Logger.Log.error("Exception in StreamReader close", e);
			  }
		  }
	 }
}
