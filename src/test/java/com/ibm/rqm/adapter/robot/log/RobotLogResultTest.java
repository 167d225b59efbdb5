/*
 * Writes a small XML log, wrapped in a Log root, into a temporary file and hands its path to a
 * result that starts out passed. The tests then check the status and custom properties that the
 * result works out from the log's entries.
 */
package com.ibm.rqm.adapter.robot.log;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.rqm.adapter.library.data.CustomProperty;
import com.ibm.rqm.adapter.library.data.ResultStateEnum;

/**
 * The verdict and the result properties the adapter takes from the tool's XML log.
 */
public class RobotLogResultTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Each call creates a file named Smoke.xml, and newFile throws if that name already exists, so
	 * a test can call this only once.
	 */
	private RobotLogResult read(String entries) throws Exception {
		File log = tmp.newFile("Smoke.xml");
		Writer w = new FileWriter(log);
		w.write("<Log>" + entries + "</Log>");
		w.close();
		RobotLogResult result = new RobotLogResult();
		// Starting from PASSED lets one test show that Pass and Warning entries leave the status
		// alone, while the other shows that a Fail entry lowers it.
		result.setStatus(ResultStateEnum.PASSED);
		result.setLogDetails(log.getPath());
		return result;
	}

	@Test
	public void aFailedEntryFailsTheResultAndEveryEntryBecomesAProperty() throws Exception {
		RobotLogResult result = read("<ScriptStart ScriptName=\"Smoke\" ScriptLineNumber=\"1\" Result=\"Pass\" AdditionalInformation=\"started\"/>"
				+ "<VerificationPoint ScriptName=\"Smoke\" ScriptLineNumber=\"4\" ScriptVPType=\"2\" ScriptVPName=\"Total\" Result=\"Fail\""
				+ " AdditionalInformation=\"expected=4; got 5\"/>"
				+ "<ScriptEnd ScriptName=\"Smoke\" ScriptLineNumber=\"6\" Result=\"Pass\" AdditionalInformation=\"ended\"/>");

		assertEquals(ResultStateEnum.FAILED, result.getStatus());
		CustomProperty[] props = result.getCustomProperties();
		// the root element counts as an entry too; rows are numbered from 1
		assertEquals(4, props.length);
		// The third property belongs to the failing VerificationPoint, after the root and
		// ScriptStart; its name ends with the entry's line number and script name.
		assertEquals("R.3.E.B.F.4.Smoke", props[2].getPropertyName());
		// Compared with the entry's text, the expected value has its '=' and ';' turned into '.'
		// and a NUL character added at the end.
		assertEquals("expected.4. got 5\0", props[2].getPropertyValue());
	}

	@Test
	public void aLogOfPassedEntriesKeepsTheResultPassed() throws Exception {
		RobotLogResult result = read("<ScriptStart ScriptName=\"Smoke\" ScriptLineNumber=\"1\" Result=\"Pass\" AdditionalInformation=\"started\"/>"
				+ "<LogMessage ScriptName=\"Smoke\" ScriptLineNumber=\"2\" Result=\"Warning\" AdditionalInformation=\"slow\"/>");

		assertEquals(ResultStateEnum.PASSED, result.getStatus());
	}
}
