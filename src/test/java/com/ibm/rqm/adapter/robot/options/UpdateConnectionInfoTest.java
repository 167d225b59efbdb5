/*
 * Runs the connection tool's main without prompts, giving it a user and a password, while the
 * connection folder points at a temporary directory. The test then loads the file the tool wrote
 * and checks the URL, user and password read back from it.
 */
package com.ibm.rqm.adapter.robot.options;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.rqm.adapter.library.connection.AdapterConnectionFactory;
import com.ibm.rqm.adapter.library.connection.IAdapterConnectionInfo;

/**
 * The GUI-test adapter's connection tool as a user runs it from the command line.
 */
public class UpdateConnectionInfoTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void tearDown() {
		// Cleared so that later tests do not look for connection files in this test's deleted
		// folder.
		System.clearProperty(AdapterConnectionFactory.RQMADAPTERPROPERTIESDIR_PROPERTY);
	}

	@Test
	public void mainWritesTheConnectionFileTheAdapterStartsWith() throws Exception {
		File dir = tmp.newFolder("RQMConnectivity");
		System.setProperty(AdapterConnectionFactory.RQMADAPTERPROPERTIESDIR_PROPERTY, dir.getPath());

		UpdateConnectionInfo.main(new String[] { "-repository", "https://qm.example:9443/jazz", "-user", "tester", "-password",
				"s3cret", "-interactive", "false" });

		// The file is loaded by its full path under the default name, so the check also shows that
		// the tool used that name.
		IAdapterConnectionInfo info = AdapterConnectionFactory.getInstance(new File(dir, AdapterConnectionFactory.DEFAULT_PROPERTIES_FILENAME));
		assertEquals("https://qm.example:9443/jazz", info.getAdapterURL());
		assertEquals("tester", info.getAdapterUser());
		assertEquals("s3cret", info.getAdapterPassword());
	}
}
