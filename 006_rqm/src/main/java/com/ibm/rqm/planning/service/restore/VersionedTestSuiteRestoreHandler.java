/*
 * Supplies the test-suite-specific steps for restoring a versioned test suite from the trash, by
 * overriding hooks of the inherited versioned-executable restore handler. Execution records are
 * not restored here directly. Instead, a restore event goes to the handlers registered with the
 * archived-suite registry. The other hooks refresh link comments, build the full-text artifact and
 * check that the external ID and name are still unique in the project area. The last hook emits a
 * TRS creation event. Each check reads the nonversioned test suite fetched from the repository.
 */
package com.ibm.rqm.planning.service.restore;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteArchivedEventHandler;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.service.internal.TestSuiteArchivedRegistry;
import com.ibm.rqm.planning.service.internal.query.TestSuiteArtifact;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;

import org.eclipse.emf.ecore.EStructuralFeature;

public class VersionedTestSuiteRestoreHandler extends VersionedExecutableRestoreHandler<IVersionedTestSuite> {

    /**
     * The initializer runs only after super(trashService) returns, so the inherited service field
     * must already be set by the base constructor.
     */
    protected final ITestSuiteQueryService testSuiteQueryService = service.getService(ITestSuiteQueryService.class);

    public VersionedTestSuiteRestoreHandler(ITrashService<IVersionedTestSuite> trashService) {
        super(trashService);
    }

    @Override
    protected void restoreExecutionRecords(IVersionedTestSuite restored, Timestamp lastModified)
            throws TeamRepositoryException {
        // The project area, the restored handle and the timestamp are packed into one parameter
        // object and broadcast to every handler in the registry singleton.
        final ITestSuiteArchivedEventHandler.ParamsTestSuitesRestored restoredParam = new ITestSuiteArchivedEventHandler.ParamsTestSuitesRestored();
        restoredParam.projectAreaHandle = getProjectAreaHandle(restored);
        restoredParam.versionedTestSuiteHandle = restored;
        restoredParam.lastModified = lastModified;
        TestSuiteArchivedRegistry.getInstance().notifyHandlers(restoredParam);
    }

    @Override
    protected void updateLinkComments(IVersionedTestSuite restored) throws TeamRepositoryException {
        testSuiteQueryService.updateLinkCommentsForArchive(restored);
    }

    @Override
    protected IInformationArtifact getInformationArtifact(IVersionedTestSuite restored) {
        return new TestSuiteArtifact(restored, repoService, contentService, qualityApprovalService, false);
    }

    @Override
    protected void assertUniqueExternalId(IVersionedTestSuite item) throws TeamRepositoryException {
        // The external ID lives on the nonversioned ITestSuite, so the full item is fetched first.
        ITestSuite testSuite = (ITestSuite) repoService.fetchItem(item.getTestSuite(), IRepositoryItemService.COMPLETE);
        String externalId = testSuite.getExternalId();
        // Null or empty external IDs skip the lookup, so any number of suites may share a missing
        // ID.
        if (externalId != null && !externalId.isEmpty()) {
            IVersionedTestSuite existingItem = testSuiteQueryService.findTestSuiteByExternalId(externalId, false,
                    getProjectAreaHandle(item));
            // The inherited overload compares the found suite with the one being restored and
            // decides whether a clash exists.
            assertUniqueExternalId(item, existingItem, externalId);
        }
    }

    @Override
    protected void assertUniqueName(IVersionedTestSuite item) throws TeamRepositoryException {
        // The name is read from the main artifact resolved by the purge handler, not from
        // getTestSuite() as the external ID check does.
        IItemHandle mainArtifactHandle = versionablePurgeHandler.getMainArtifact(item);
        ITestSuite testSuite = (ITestSuite) repoService.fetchItem(mainArtifactHandle, IRepositoryItemService.COMPLETE);
        testSuiteQueryService.nameUniquenessConstraint(getProjectAreaHandle(item), testSuite, testSuite.getName(),
                false);
    }

    @Override
    protected EStructuralFeature getNonversionedArchivedFeature() {
        // Names the archived flag on the nonversioned TestSuite model.
        return PlanningPackage.eINSTANCE.getTestSuite_Archived();
    }

    @Override
    protected void fireTRSEventIfRequired(IVersionedTestSuite restored) throws TeamRepositoryException {
        // A restore is reported to TRS as a newly created item in the suite's process area.
        trsEventService.createItemCreatedEvent(restored, restored.getProcessArea());
    }
}
