/*
 * Copies a test phase into a target project area by giving the base copy handler the hooks it
 * calls to move the project area, re-parent the copy under a test plan, and save it through the
 * test phase service. After the project area is set, the phase details on the copy are rebuilt by
 * passing each source detail through the copy service's helper copy. The constructor fixes the
 * item type and registers the id attribute as deferred.
 */
package com.ibm.rqm.process.service.copy;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseDetail;
import com.ibm.rqm.process.common.service.ITestPhaseService;
import com.ibm.rqm.process.common.web.process.dto.ProcessPackage;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.rqm.rqmprocess.common.model.TestPhase;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

public final class TestPhaseCopyHandler extends ManagedItemCopyHandler<TestPhase, ITestPhase> {
		
	@Override
	public String getOperationId() {
		return "com.ibm.rqm.process.phase.save";
	}
	
	@Override
	public String getCopyActionId() {
		return "create";
	}

	
	@Override
	protected IProjectAreaHandle getProjectAreaTyped(TestPhase item) {
		return item.getProjectArea();
	}

	@Override
	protected void setTargetProjectArea(IProjectAreaHandle targetProjectArea,
			TestPhase newItem) {
		newItem.setProjectArea(targetProjectArea);		
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void copyToAnyProjectAfterProjectArea(ICopyContext context,
			TestPhase fromItem, TestPhase toItem) throws TeamRepositoryException {
		ICopyService cpSvc = context.getCopyService();
		List<ITestPhaseDetail> outputDetails = toItem.getPhaseDetails();
		// Clearing first means the copy ends with exactly one copied detail per source detail, in
		// source order, whatever list it held before.
		outputDetails.clear();
		for (Object inputDetail : fromItem.getPhaseDetails()) {
			// The detail list is raw, which is why this cast and the unchecked suppression are
			// needed.
			outputDetails.add(cpSvc.copyHelper((ITestPhaseDetail) inputDetail, context));
		}		
	}

	@Override
	protected ITestPhase saveItem(TestPhase item)
			throws TeamRepositoryException {
		ITestPhaseService tpSvc = getService(ITestPhaseService.class);
		return tpSvc.save(item);
	}
	
	@Override
	protected IItem setContainer(TestPhase item, ICopyContext context,
			IItemHandle container) {
		item.setTargetTestPlan((IVersionedTestPlanHandle) container);
		return item;
	}
	
	public TestPhaseCopyHandler() {
		super(ITestPhase.ITEM_TYPE);
		
		// Attribute handled as deferred during the copy
		registerDeferredAttribute(ProcessPackage.eINSTANCE.getTestPhaseDTO_Id());
	}
}
