/*
 * Runs the connection-file tool in-process: the case sets the JVM-wide rqm* system properties,
 * calls main with an argument, then inspects the file written under rqmAdapterDir. Files are read
 * back through getInstance, which must yield the plain user, password and URL. The last case
 * writes an Encoded file by hand, with no tool run.
 */
package com.ibm.rqm.adapter.library.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Properties;
import java.util.Set;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The connection file tool as a user runs it: java -DrqmUser -DrqmPassword -DrqmURL -DrqmAdapterDir
 * AdapterConnectionFactory &lt;any argument&gt;.
 */
public class AdapterConnectionFactoryTest {

	/**
	 * These are the properties main reads; tearDown clears them all because system properties
	 * outlive a test method.
	 */
	private static final String[] PROPS = { "rqmUser", "rqmPassword", "rqmURL", "rqmAdapterDir" };

	/**
	 * A fresh folder per case, removed afterwards, so each case starts without a connection file.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void tearDown() {
		for (String p : PROPS)
			System.clearProperty(p);
	}

	@Test
	public void mainWritesTheEncryptedConnectionFileAndReadsItBack() throws Exception {
		// The directory is not created here; the file existing afterwards shows that main creates
		// it.
		File dir = new File(tmp.getRoot(), "RQMConnectivity");
		System.setProperty("rqmUser", "tester");
		System.setProperty("rqmPassword", "s3cret!");
		System.setProperty("rqmURL", "https://localhost:9443/jazz");
		System.setProperty("rqmAdapterDir", dir.getPath());

		AdapterConnectionFactory.main(new String[] { "create" });

		File file = new File(dir, AdapterConnectionFactory.DEFAULT_PROPERTIES_FILENAME);
		Properties stored = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			stored.load(in);
		}
		assertEquals("Encrypted", stored.getProperty("SecurityLevel"));
		// The stored value must not contain the plain password, while getInstance below must still
		// return it exactly.
		assertFalse(stored.getProperty("AdapterPassword").contains("s3cret"));

		IAdapterConnectionInfo info = AdapterConnectionFactory.getInstance(file);
		assertEquals("tester", info.getAdapterUser());
		assertEquals("s3cret!", info.getAdapterPassword());
		assertEquals("https://localhost:9443/jazz", info.getAdapterURL());
	}

	/** The new connection file holds the password: users other than its owner may neither read nor change it. */
	@Test
	public void mainWritesTheConnectionFileForItsOwnerOnly() throws Exception {
		// Skipped, not failed, where the path separator is not '/'.
		Assume.assumeTrue("POSIX file permissions", File.separatorChar == '/');
		File dir = new File(tmp.getRoot(), "RQMConnectivity");
		System.setProperty("rqmUser", "tester");
		System.setProperty("rqmPassword", "s3cret!");
		System.setProperty("rqmURL", "https://localhost:9443/jazz");
		System.setProperty("rqmAdapterDir", dir.getPath());

		AdapterConnectionFactory.main(new String[] { "create" });

		Set<PosixFilePermission> perms = Files.getPosixFilePermissions(new File(dir, AdapterConnectionFactory.DEFAULT_PROPERTIES_FILENAME).toPath());
		// Every permission present must be an OWNER_ one; an empty set also passes.
		for (PosixFilePermission p : perms)
			assertTrue(perms.toString(), p.name().startsWith("OWNER_"));
	}

	@Test
	public void mainWithoutPasswordWritesNoFile() {
		// rqmPassword is deliberately left unset, and tearDown has cleared any earlier value.
		File dir = new File(tmp.getRoot(), "RQMConnectivity");
		System.setProperty("rqmUser", "tester");
		System.setProperty("rqmURL", "https://localhost:9443/jazz");
		System.setProperty("rqmAdapterDir", dir.getPath());

		AdapterConnectionFactory.main(new String[] { "create" });

		assertFalse(new File(dir, AdapterConnectionFactory.DEFAULT_PROPERTIES_FILENAME).exists());
	}

	@Test
	public void encodedPasswordIsReadBackDecoded() throws Exception {
		File file = tmp.newFile("rqmadapter.ini");
		Properties props = new Properties();
		props.setProperty("AdapterUser", "tester");
		// Base64 is this package's own class. The value is encoded, not encrypted, to match
		// SecurityLevel Encoded.
		props.setProperty("AdapterPassword", new Base64().encode("pw".getBytes("UTF-8")));
		props.setProperty("SecurityLevel", "Encoded");
		try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
			props.store(out, null);
		}

		IAdapterConnectionInfo info = AdapterConnectionFactory.getInstance(file);

		assertTrue(info.hasPassword());
		assertEquals("pw", info.getAdapterPassword());
	}
}
