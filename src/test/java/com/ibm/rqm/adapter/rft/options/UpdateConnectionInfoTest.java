/*
 * Runs the connection tool's command-line entry point with a certificate login and no window, then
 * reads the settings back through the connection factory and checks the file on disk. The user
 * home and the connection folder are both moved into temporary folders through system properties
 * before the tool runs, and tearDown puts them back so later tests in the same JVM do not read
 * this test's settings.
 */
package com.ibm.rqm.adapter.rft.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.rqm.adapter.library.connection.AdapterConnectionFactory;
import com.ibm.rqm.adapter.library.connection.IAdapterConnectionInfo;

/**
 * The connection tool run without its window saves a certificate login, which the adapter reads
 * back at its start; the certificate's password is not kept in plain text.
 */
public class UpdateConnectionInfoTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Read when the test object is built, before the test moves the home, so tearDown can restore
	 * the real value.
	 */
	private final String userHome = System.getProperty("user.home");

	@After
	public void tearDown() {
		System.setProperty("user.home", userHome);
		System.clearProperty(AdapterConnectionFactory.RQMADAPTERPROPERTIESDIR_PROPERTY);
	}

	@Test
	public void certificateLoginIsSavedForTheAdapter() throws Exception {
		System.setProperty("user.home", tmp.newFolder("home").getPath());
		File dir = tmp.newFolder("conn");
		// The tool writes its connection file into this folder, and both getInstance and the raw
		// file read below look for it here.
		System.setProperty(AdapterConnectionFactory.RQMADAPTERPROPERTIESDIR_PROPERTY, dir.getPath());

		UpdateConnectionInfo.main(new String[] { "-repository", "https://qm.example.org:9443/qm", "-authType", "SSLCERT",
				"-certificatePath", "/certs/tester.p12", "-certificatePassword", "p12secret", "-projectarea", "Project A",
				"-adapter", "ft adapter", "-interactive", "false" });

		IAdapterConnectionInfo saved = AdapterConnectionFactory.getInstance();
		assertEquals("https://qm.example.org:9443/qm", saved.getAdapterURL());
		assertEquals("SSLCERT", saved.getAuthenticationType());
		assertEquals("/certs/tester.p12", saved.getCertificatePath());
		assertEquals("p12secret", saved.getCertificatePassword());
		assertEquals("Project A", RFTAdapterConnectionInfo.getProjectArea());
		// The raw file is read as text; getInstance returned the password in plain form, so its
		// absence here shows the file holds it in some other form.
		String file = new String(Files.readAllBytes(new File(dir, AdapterConnectionFactory.DEFAULT_PROPERTIES_FILENAME).toPath()),
				StandardCharsets.UTF_8);
		assertFalse(file, file.contains("p12secret"));
	}
}
