/*
 * main prints the cipher text of its argument on the first line and the decryption of that on the
 * second. The first case captures System.out to check both lines; the second checks that decrypt
 * returns null for input that is not cipher text.
 */
package com.ibm.rqm.adapter.library.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AdapterEncryptionTest {

	@Test
	public void mainRoundTripsTheGivenText() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// UTF-8 on both capture and read keeps the ö intact; the split also accepts \r\n.
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			AdapterEncryption.main(new String[] { "pass wörd" });
		} finally {
			System.setOut(out);
		}
		String[] lines = buffer.toString("UTF-8").split("\\r?\\n");

		assertNotEquals("pass wörd", lines[0]);
		assertEquals("pass wörd", lines[1]);
		// A separate getInstance call must decrypt what main printed.
		assertEquals("pass wörd", AdapterEncryption.getInstance().decrypt(lines[0]));
	}

	@Test
	public void textThatIsNoCipherTextDecryptsToNull() {
		assertNull(AdapterEncryption.getInstance().decrypt("bm90IGEgY2lwaGVy"));
	}
}
