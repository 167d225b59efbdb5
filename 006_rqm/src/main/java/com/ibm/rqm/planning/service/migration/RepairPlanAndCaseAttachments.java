/*
 * Offline repository command that restores missing attachment links on test plans and test cases
 * from an exported tar archive. execute starts the service registry and refuses to run while the
 * server is up or when the database is missing. It then logs in and runs the repair, logging out
 * only after a successful login and stopping the registry on every exit. The repair first scans
 * the archive named by the fromFile parameter, collecting plan- and case-attachment links into a
 * map keyed by source item id. It then walks every non-snapshot versioned test plan, then every
 * versioned test case, adding mapped attachment handles missing from each working copy, then
 * saving and recording an audit event.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IAttachmentsItem;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.service.util.LogUtil;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.content.util.tar.TarEntry;
import com.ibm.team.repository.common.internal.content.util.tar.TarEntryInputStream;
import com.ibm.team.repository.common.internal.content.util.tar.TarInputStream;
import com.ibm.team.repository.common.internal.marshal.impl.EObjectMigrationMarshaller;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.migration.internal.export.ExportedItem;
import com.ibm.team.repository.migration.internal.util.MigrationXMLResourceImpl;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repotools.command.AbstractCommand;
import com.ibm.team.repotools.commands.local.LocalRepositoryCommand;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("serial")
public class RepairPlanAndCaseAttachments extends LocalRepositoryCommand {

    /**
     * Return codes of execute: 0 on success, 1 when the server is running, 2 when there is no
     * database, 3 when the repair returned null.
     */
    private static final int RC_SERVER_IS_RUNNING = 1;
    private static final int RC_DATABASE_DOES_NOT_EXIST = 2;
    private static final int RC_DID_NOT_COMPLETE = 3;

    /**
     * {0} receives the summed plan and case count, {1} the elapsed time formatted by
     * LogUtil.asDuration.
     */
    private static final String MSG_COMPLETE = "repairPlanAndCaseAtttachments completed. repaired {0} Test Artifacts in {1}."; //$NON-NLS-1$
    private static final String MSG_NOT_COMPLETE = "repairPlanAndCaseAtttachments did not complete. Please see log for more details."; //$NON-NLS-1$

    private static final String FROM_FILE_ARGUMENT = "fromFile"; //$NON-NLS-1$
    /**
     * Only tar entries whose names start with this prefix are demarshalled; every other entry is
     * skipped.
     */
    private static final String LINK_PREFIX = "com.ibm.team.links/AuditableLink/";

    /**
     * Links of either of these two types are kept; their source is the plan or case and their
     * target is the attachment.
     */
    private static final String PLAN_ATTACHMENT = "com.ibm.rqm.planning.linktype.planattachment";

    private static final String CASE_ATTACHMENT = "com.ibm.rqm.planning.linktype.caseattachment";

    /**
     * Source item id to attachment item ids, filled by readAttachments and read by
     * repairLinkedAttachmentsForItem, so reading must finish before either fix pass.
     */
    private final HashMap<UUID, List<UUID>> attachmentLinkMap = new HashMap<UUID, List<UUID>>();

    /**
     * {@inheritDoc}
     */
    @Override
    protected int execute() throws Exception {
        try {

            // Started before the checks and stopped in the outer finally, so the early returns for
            // a running server or missing database also stop it.
            TeamServiceRegistry.INSTANCE.start(new String[] {});

            if (isServerRunning()) {
                return RC_SERVER_IS_RUNNING;
            }

            boolean databaseExists = databaseExists();
            if (!databaseExists) {
                logDatabaseDoesNotExistMessage();
                return RC_DATABASE_DOES_NOT_EXIST;
            }

            // If login throws, this stays false and the finally skips logout.
            boolean loginSuccessful = false;
            try {

                loginSuccessful = login();

                long started = System.currentTimeMillis();
                // Null means not completed (missing components or unreadable archive); any number,
                // including zero, counts as success.
                Long plansAndCasesRepaired = repairPlanAndCaseAttachments();
                if (plansAndCasesRepaired != null) {
                    logInfo(MessageFormat.format(MSG_COMPLETE, plansAndCasesRepaired, LogUtil.asDuration(System.currentTimeMillis() - started)));
                    return 0;
                } else {
                    logInfo(MSG_NOT_COMPLETE);
                }

            } finally {
                if (loginSuccessful) {
                    logout();
                }
            }
            // Reached only when the repair returned null; exceptions propagate from execute
            // instead.
            return RC_DID_NOT_COMPLETE;
        } finally {
            TeamServiceRegistry.INSTANCE.stop();
        }
    }

    /**
     * Repair test plan and test case attachments, by recreating them in their working copy.
     * 
     * @return Number of repaired artifacts.
     * @throws TeamRepositoryException
     */
    private Long repairPlanAndCaseAttachments() throws TeamRepositoryException {

        // Validate that necessary components have been installed.
        if (!validateInstalledComponents()) {
            return null;
        }

        try {
            Log log = LogFactory.getLog(AbstractCommand.class);
            log.info("Beginning Reading Attachments");
            // The map must be filled first; if the tar cannot be read, neither fix pass runs and
            // the not-complete result is returned.
            if (!readAttachments(log)) {
                return null;
            }
            log.info("Found attachments for " + this.attachmentLinkMap.size() + " artifacts");
            // Plans are fixed before cases and the counts are summed, e.g. 3 plans and 5 cases
            // give 8.
            int cTP = fixVTP();
            log.info("Updated " + cTP + " test plans");
            int cTC = fixVTC();
            log.info("Updated " + cTC + " test cases");
            return new Long(cTC + cTP);
        } catch (TeamRepositoryException e) {
            // Rewrapped with the not-complete message; execute's finally blocks still log out and
            // stop the registry.
            throw new TeamRepositoryException(MSG_NOT_COMPLETE, e);
        }
    }

    /**
     * Reads the attachment links from the import file and collects them per test plan or case.
     * 
     * @param log
     * @return true when the file was read completely; false on a read error, which is logged.
     */
    private boolean readAttachments(Log log) {

        String importRepositoryPath = getFromFile();

        TarInputStream tarInputStream = null;
        EObjectMigrationMarshaller marshaller = new EObjectMigrationMarshaller();
        try {
            // Exceptions from here on, including a missing file, are logged and reported by
            // returning false, so the repair does not run on partial links.
            InputStream fileInputStream = new FileInputStream(importRepositoryPath);
            BufferedInputStream buf = new BufferedInputStream(fileInputStream, 32768);

            tarInputStream = new TarInputStream(buf);
            // One entry stream is created over the tar stream and reused for every link entry as
            // getNextEntry advances.
            TarEntryInputStream tin = new TarEntryInputStream(tarInputStream);

            // Read all entries from the tar file.
            TarEntry tarEntry = null;
            while ((tarEntry = tarInputStream.getNextEntry()) != null) {
                String tarEntryName = tarEntry.getName();

                // Filter the entries that aren't links
                if (tarEntryName.startsWith(LINK_PREFIX)) {
                    // Each link entry is gzip-compressed XML, decompressed here and demarshalled
                    // into an ExportedItem.
                    InputStream xmlContentsInputStream = new GZIPInputStream(new BufferedInputStream(tin, 8192));

                    @SuppressWarnings("unchecked")
                    ExportedItem exportedItem = (ExportedItem) marshaller.demarshalInputStreamToObject(xmlContentsInputStream, new HashMap(), new MigrationXMLResourceImpl());

                    // Every entry under the link prefix is cast to ILink; a different item type
                    // throws and ends reading with false.
                    ILink link = (ILink) exportedItem.getItem();
                    String linkType = link.getLinkTypeId();
                    if (PLAN_ATTACHMENT.equals(linkType) || CASE_ATTACHMENT.equals(linkType)) {
                        addLink(link, attachmentLinkMap);
                    }
                }
            }

            return true;

        } catch (Exception e) {

            // Any failure, such as a missing file, corrupt gzip data or a failed cast, lands here;
            // links collected so far stay in the map but the caller stops.
            log.error("Exception while reading tar file: " + e);
        }

        return false;
    }

    /**
     * This add the link from attachment to test plan or case to attachment link in a HashMap.
     */
    private void addLink(ILink link, HashMap<UUID, List<UUID>> map) {

        // Both references are cast to IItemReference, so a link with a non-item reference throws
        // and aborts the whole read.
        IItemHandle attachmentItem = ((IItemReference) link.getTargetRef()).getReferencedItem();
        IItemHandle sourceItem = ((IItemReference) link.getSourceRef()).getReferencedItem();
        UUID sourceItemId = sourceItem.getItemId();
        // Lists are created on first use; two links from plan P to attachments A and B give P ->
        // [A, B].
        List<UUID> attachments = map.get(sourceItemId);
        if (attachments == null) {
            attachments = new ArrayList<UUID>();
            map.put(sourceItemId, attachments);
        }
        attachments.add(attachmentItem.getItemId());
    }

    private int fixVTC() throws TeamRepositoryException {
        // Query selects versioned test cases whose snapshot flag is false, so snapshots are never
        // changed.
        BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel queryModel = BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.snapshot()._isFalse();
        query.filter(predicate);
        int count = 0;
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IQueryService qSvc = getService(IQueryService.class);
        ITestCaseService tcSvc = getService(ITestCaseService.class);
        IAuditEventService aSvc = getService(IAuditEventService.class);
        // Page size Integer.MAX_VALUE, but the loop still follows hasNext and fetchPage until the
        // result set is exhausted.
        IItemQueryPage page = qSvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
        while (true) {
            for (IItem item : rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE)) {
                IVersionedTestCase versionedTestCase = (IVersionedTestCase) item.getWorkingCopy();
                // The repair is applied to this test case working copy, which is set back on the
                // versioned working copy before saving.
                ITestCase testcase = (ITestCase) rSvc.fetchItem(versionedTestCase.getTestCase(), null).getWorkingCopy();
                if (repairLinkedAttachmentsForItem(testcase, testcase.getItemId())) {
                    count++;
                    versionedTestCase.setTestCase(testcase);
                    // The saved result is kept so the audit event is created against the stored
                    // state.
                    versionedTestCase = tcSvc.save2(versionedTestCase, false);
                    aSvc.createEvent(versionedTestCase, com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("RepairCaseAndPlanAttachments"));
                }
            }
            if (!page.hasNext()) {
                break;
            }
            page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
        }
        return count;
    }

    /**
     * Same pass as fixVTC for versioned test plans, fetching the plan through fetchState and
     * saving through ITestPlanService.save.
     */
    private int fixVTP() throws TeamRepositoryException {

        BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.snapshot()._isFalse();
        query.filter(predicate);
        int count = 0;
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IQueryService qSvc = getService(IQueryService.class);
        ITestPlanService tpSvc = getService(ITestPlanService.class);
        IAuditEventService aSvc = getService(IAuditEventService.class);
        IItemQueryPage page = qSvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
        while (true) {
            for (IItem item : rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE)) {
                IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) item.getWorkingCopy();
                // Working copy so the attachment list can be changed and saved through the
                // versioned plan.
                ITestPlan testplan = (ITestPlan) rSvc.fetchState(versionedTestPlan.getTestPlan(), null).getWorkingCopy();
                if (repairLinkedAttachmentsForItem(testplan, testplan.getItemId())) {
                    count++;
                    versionedTestPlan.setTestPlan(testplan);
                    versionedTestPlan = tpSvc.save(versionedTestPlan);
                    aSvc.createEvent(versionedTestPlan, com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("RepairCaseAndPlanAttachments"));

                }
            }
            if (!page.hasNext()) {
                break;
            }
            page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
        }
        return count;

    }

    /**
     * This method restore the link information to the working copy.
     * 
     * @param item
     * @param itemId
     * @return true when attachments have been restored.
     * @throws TeamRepositoryException
     */
    private final boolean repairLinkedAttachmentsForItem(IAttachmentsItem item, UUID itemId) throws TeamRepositoryException {
        // Items with no recorded links return false at once and are not saved.
        List<UUID> attUUIDs = attachmentLinkMap.get(itemId);
        boolean modified = false;
        if (attUUIDs == null) {
            return modified;
        }
        // New handles are appended to this list; callers then save the item that holds it.
        List<IAttachmentHandle> attachments = item.getAttachments();
        for (UUID attItemId : attUUIDs) {
            boolean add = true;
            for (IAttachmentHandle attachmentHandle : attachments) {
                // Matched by UUID string value. Example: map [A, B], item [A] adds only B and
                // returns true; item [A, B] adds nothing and returns false.
                if (attachmentHandle.getItemId().getUuidValue().equals(attItemId.getUuidValue())) {
                    add = false;
                    break;
                }
            }
            if (add) {
                modified = true;
                // Handle built from the item id alone, with a null state id.
                attachments.add((IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(attItemId, null));
            }
        }
        return modified;
    }

    /**
     * Gets the path from which to import.
     */
    protected String getFromFile() {
        // Value of the fromFile command parameter, the path of the archive read by
        // readAttachments.
        return getParameter(FROM_FILE_ARGUMENT);
    }
}
