/*
 * Finds the sizing record held by a versioned test plan so the copy framework can copy it together
 * with the plan.
 */
package com.ibm.rqm.process.service.copy;

import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.process.common.ISizingRecordHandle;
import com.ibm.rqm.process.common.service.ISizingService;
import com.ibm.rqm.process.deployment.AbstractCopyHelper;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

public final class SizingRecordCopyHelper extends AbstractCopyHelper<IVersionedTestPlan, ISizingRecordHandle> {

	@Override
	protected List<ISizingRecordHandle> getItemsContained(IVersionedTestPlan item,
			ICopyContext context) throws TeamRepositoryException {
		ISizingService szSvc = getService(ISizingService.class);
		
		ArrayList<ISizingRecordHandle> records = new ArrayList<ISizingRecordHandle>();

		// The lookup is scoped to the plan's own project area, and its result is added as is, so
		// the list always has exactly one element.
		records.add(szSvc.findSizingRecordByArtifact(item.getProjectArea(), item));
		return records;
	}
}
