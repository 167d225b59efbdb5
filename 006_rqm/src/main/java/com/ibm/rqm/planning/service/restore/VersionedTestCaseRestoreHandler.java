/*
 * Restores a trashed versioned test case using the executable restore flow. After the item is
 * restored in the shared transaction, TestCaseArchivedRegistry is notified. The notice carries the
 * project area, the restored test case and its modification time from before the restore, so
 * registered handlers can restore execution records. Name and external-id checks go through the
 * test case service in the item's project area. Links are updated with a false flag, and a TRS
 * item-created event is raised on the process area.
 */
package com.ibm.rqm.planning.service.restore;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseArchivedEventHandler;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.service.internal.TestCaseArchivedRegistry;
import com.ibm.rqm.planning.service.internal.query.TestCaseArtifact;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;

public class VersionedTestCaseRestoreHandler extends VersionedExecutableRestoreHandler<IVersionedTestCase> {

	protected final ITestCaseService testCaseService = service.getService(ITestCaseService.class);
	
	public VersionedTestCaseRestoreHandler(ITrashService<IVersionedTestCase> trashService) {
		super(trashService);
	}

	@Override
	protected void restoreExecutionRecords(IVersionedTestCase restored, Timestamp lastModified) throws TeamRepositoryException {
		// The parameters go to the handlers registered with TestCaseArchivedRegistry; the restored
		// item itself serves as the versioned test case handle.
		ITestCaseArchivedEventHandler.ParamsTestCaseRestored restoredParam = new ITestCaseArchivedEventHandler.ParamsTestCaseRestored();
		restoredParam.projectAreaHandle = getProjectAreaHandle(restored);
		restoredParam.versionedTestCaseHandle = restored;
		// This is the timestamp captured before restore began, not the one left by saving the
		// restored item.
		restoredParam.lastModified = lastModified;
		TestCaseArchivedRegistry.getInstance().notifyHandlers(restoredParam);
	}
	
	@Override
	protected void fireTRSEventIfRequired(IVersionedTestCase restored) throws TeamRepositoryException {
		trsEventService.createItemCreatedEvent(restored, restored.getProcessArea());
	}

	@Override
	protected IInformationArtifact getInformationArtifact(IVersionedTestCase restored) {
		return new TestCaseArtifact(restored, repoService, contentService, qualityApprovalService, true);
	}
	
	@Override
	protected void updateLinkComments(IVersionedTestCase restored) throws TeamRepositoryException {
		testCaseService.updateLinks(restored, false);
	}

	@Override
	protected void assertUniqueExternalId(IVersionedTestCase item) throws TeamRepositoryException {
		// The external id is read from the fully fetched test case, not from the versioned
		// wrapper.
		ITestCase testCase = (ITestCase)repoService.fetchItem(item.getTestCase(), IRepositoryItemService.COMPLETE);
		String externalId = testCase.getExternalId();
		if(externalId == null || externalId.isEmpty())
			return;
		
		// The match, possibly none, is handed with the item to the inherited overload that makes
		// the comparison.
		IVersionedTestCase existingItem = testCaseService.findTestCaseWithExternalIdAsVersionable(getProjectAreaHandle(item), externalId, false);
		assertUniqueExternalId(item, existingItem, externalId);
	}

	@Override
	protected void assertUniqueName(IVersionedTestCase item) throws TeamRepositoryException {
		// The name is taken from the main artifact the purge handler resolves and is checked in
		// the item's project area.
		IItemHandle mainArtifactHandle = versionablePurgeHandler.getMainArtifact(item);
		ITestCase testCase = (ITestCase)repoService.fetchItem(mainArtifactHandle, IRepositoryItemService.COMPLETE);
		testCaseService.nameUniquenessConstraint(getProjectAreaHandle(item), testCase, testCase.getName(), false);
	}
}
