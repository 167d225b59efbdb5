/*
 * Writes a small adapter log to a temporary file, runs AdapterTraceAnalyzer's main on it with
 * standard output captured, and checks the printed report. In the log, Poller gets two connections
 * and releases none, while Worker gets two and releases one. The report must name Poller with a
 * count of 2 and must not name Worker.
 */
package com.ibm.rqm.integration.client.clientlib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AdapterTraceAnalyzerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void reportsTheThreadsHoldingMoreThanOneConnection() throws Exception {
		String get = " DEBUG MultiThreadedHttpConnectionManager - HttpConnectionManager.getConnection:  config = HostConfiguration[host=https://qm], timeout = 0";
		String release = " TRACE MultiThreadedHttpConnectionManager - enter HttpConnectionManager.releaseConnection(HttpConnection)";
		File log = tmp.newFile("RftAdapter.log");
		Files.write(log.toPath(), Arrays.asList(
				"10:00:01,001 [Poller]" + get,
				"10:00:01,002 [Worker]" + get,
				"10:00:01,003 [Worker]" + release,
				"10:00:01,004 [Poller]" + get,
				"10:00:01,005 [Worker]" + get), StandardCharsets.UTF_8);

		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Standard output is swapped for a buffer and restored in finally, so a failing analyzer
		// still leaves System.out as it was; UTF-8 here matches the decoding below.
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			AdapterTraceAnalyzer.main(new String[] { log.getPath() });
		} finally {
			System.setOut(out);
		}
		String report = buffer.toString("UTF-8");

		assertTrue(report, report.contains("**** Thread named: Poller, has more than 1 connection.  Count = 2"));
		assertFalse(report, report.contains("Thread named: Worker"));
	}
}
