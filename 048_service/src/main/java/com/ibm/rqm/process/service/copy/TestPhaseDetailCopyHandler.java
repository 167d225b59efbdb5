/*
 * Registers test phase details with the helper copy handler under their helper type and adds no
 * behavior of its own.
 */
package com.ibm.rqm.process.service.copy;

import com.ibm.rqm.process.common.ITestPhaseDetail;
import com.ibm.rqm.process.deployment.HelperCopyHandler;
import com.ibm.rqm.rqmprocess.common.model.TestPhaseDetail;

public final class TestPhaseDetailCopyHandler extends HelperCopyHandler<TestPhaseDetail> {
		
	public TestPhaseDetailCopyHandler() {		
		super(ITestPhaseDetail.HELPER_TYPE);
	}
}
