package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.team.process.common.IProjectAreaHandle;

/**
 * System command used to render the TEST CASE DETAIL (TCD) (aka: "details") document type.<br><br>
 * This command maps the test script dependencies of the Test Case but no TER dependencies.
 */
public class TestcaseDetailPrintCommand extends TestcaseComprehensivePrintCommand {

	TestcaseDetailPrintCommand(String printJobId, IPrintJob dto,
			Artifact artifact) throws PrintException {
		super(printJobId, dto, artifact);
	}

	/**
	 * Leaving this empty keeps the script summaries from the parent class but adds no TER
	 * sections, which is what makes this the detail document.
	 */
	@Override
	protected void mapTERs(IVersionedTestCaseHandle tcHandle,
			IProjectAreaHandle projectArea) {
		// Detail report does not render TER
	}
}
