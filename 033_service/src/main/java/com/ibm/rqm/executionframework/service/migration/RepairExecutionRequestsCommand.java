/*
 * Command-line repository tool that clears response data on adapter requests whose content
 * reference cannot be resolved. execute starts the service registry and stops with a nonzero code
 * if the server is running or the database is missing. Otherwise it logs in, runs
 * repairRequestsForMissingContent, logs the repaired count and duration, then logs out and stops
 * the registry in finally blocks. The repair runs in a single transaction and pages through every
 * request that has a response, 512 at a time, using isContentReferenceValid to test each
 * reference. Return codes are 0 for success, 1 for a running server, 2 for a missing database and
 * 3 for an incomplete repair.
 */
package com.ibm.rqm.executionframework.service.migration;

import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.IAdapterResponse;
import com.ibm.rqm.executionframework.common.model.AdapterResponse;
import com.ibm.rqm.executionframework.common.model.query.BaseAdapterRequestQueryModel;
import com.ibm.rqm.service.util.LogUtil;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.transport.TeamContent;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.repotools.command.AbstractCommand;
import com.ibm.team.repotools.commands.local.LocalRepositoryCommand;

import java.text.MessageFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Command line command which can be used to repair bad content references in IAdapterResponse items.
 * 
 * Responses whose data refers to content that can not be found have their data property unset.
 */
public class RepairExecutionRequestsCommand extends LocalRepositoryCommand {
    /**
     * Returned when isServerRunning() reports a live server; the repair does not start.
     */
    private static final int RC_SERVER_IS_RUNNING = 1;

    private static final int RC_DATABASE_DOES_NOT_EXIST = 2;

    private static final int RC_DID_NOT_COMPLETE = 3;

    /**
     * {0} is the number of repaired requests and {1} is the elapsed time formatted by
     * LogUtil.asDuration.
     */
    private static final String MSG_COMPLETE = "Repair Requests for missing content completed. repaired {0} Requests in {1}."; //$NON-NLS-1$
    private static final String MSG_NOT_COMPLETE = "Repair Requests for missing content did not complete. Please see log for more details."; //$NON-NLS-1$

    @Override
    protected int execute() throws Exception {
        try {
            // Started before any check; the outer finally stops it on every return, the early ones
            // included.
            TeamServiceRegistry.INSTANCE.start();

            if (isServerRunning()) {
                return RC_SERVER_IS_RUNNING;
            }

            final boolean databaseExists = databaseExists();
            if (!databaseExists) {
                // This method will log a decent msg
                logDatabaseDoesNotExistMessage();
                return RC_DATABASE_DOES_NOT_EXIST;
            }

            // Stays false if login throws, so the inner finally calls logout only after a
            // successful login.
            boolean loginSuccessful = false;
            try {
                loginSuccessful = login();
                // Timing starts after login, so the logged duration covers only the repair.
                final long started = System.currentTimeMillis();

                final Long cycledRequests = repairRequestsForMissingContent();

                // A null result means the installed-component validation failed, which leads to
                // return code 3.
                if (cycledRequests != null) {
                    logInfo(MessageFormat.format(MSG_COMPLETE, cycledRequests,
                            LogUtil.asDuration(System.currentTimeMillis() - started)));
                    return 0;
                } else {
                    logInfo(MSG_NOT_COMPLETE);
                }
            } finally {
                if (loginSuccessful) {
                    logout();
                }
            }
            // Reached only when the repair returned null; exceptions from the repair leave execute
            // without a return code.
            return RC_DID_NOT_COMPLETE;
        } finally {
            TeamServiceRegistry.INSTANCE.stop();
        }
    }

    private final Long repairRequestsForMissingContent()
            throws TeamRepositoryException {
        if (!validateInstalledComponents()) {
            return null;
        }

        try {
            final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
            final Log log = LogFactory.getLog(AbstractCommand.class);
            final IQueryService querySvc = getService(IQueryService.class);
            final IContentService contentService = getService(IContentService.class);
            // The whole scan and every save happen inside this one transaction, and run's count
            // becomes the method's result.
            Long regenerated = getService(ITransactionService.class)
                    .runInTransaction(false, new ITransactionRunnable<Long>() {
                        public Long run() throws TeamRepositoryException {

                            Long repaired = 0L;

                            BaseAdapterRequestQueryModel.AdapterRequestQueryModel queryModel = BaseAdapterRequestQueryModel.AdapterRequestQueryModel.ROOT;
                            IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
                            // Restricts the query to requests whose response is not null.
                            query.filter(queryModel.response()._isNull()._not());

                            // Pages hold up to 512 handles; 1,300 matches, for example, arrive as
                            // 512, 512 and 276 in three loop passes.
                            IItemQueryPage resultPage = querySvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
                            while (true) {
                                IItemHandle[] handles = resultPage.handlesAsArray();
                                IItem[] items = rSvc.fetchItems(handles, IRepositoryItemService.COMPLETE);

                                for (IItem item : items) {
                                    IAdapterRequest requestItem = (IAdapterRequest) item;
                                    IAdapterResponse responseHelper = requestItem.getResponse();

                                    if (responseHelper != null) {
                                        if (!isContentReferenceValid(contentService, log, responseHelper.getData())) {
                                            // Changes are made to a working copy: its response
                                            // data is unset, the copy is saved, and the counter
                                            // goes up by one.
                                            requestItem = (IAdapterRequest) requestItem.getWorkingCopy();
                                            ((AdapterResponse) requestItem.getResponse()).unsetData();
                                            rSvc.saveItem(requestItem);
                                            repaired++;
                                        }
                                    }
                                }
                                // The loop ends after processing the page that reports no next
                                // page.
                                if (!resultPage.hasNext()) {
                                    break;
                                }

                                // The next page is requested by the query token and the next start
                                // position, again with a size of 512.
                                resultPage = (IItemQueryPage) querySvc.fetchPage(resultPage.getToken(), resultPage
                                        .getNextStartPosition(), 512);
                            }

                            return repaired;
                        }

                    });

            return regenerated;
        } catch (TeamRepositoryException e) {
            // Wraps the failure in MSG_NOT_COMPLETE and rethrows it, so it leaves execute as an
            // exception.
            throw new TeamRepositoryException(MSG_NOT_COMPLETE, e);
        }
    }

    /**
     * Returns true for a null reference and false when the content service returns null or throws
     * for the content's UUID.
     */
    private static boolean isContentReferenceValid(IContentService contentService, Log log, IContent content)
            throws TeamRepositoryException {
        boolean retValue = true;
        if (content != null) {
            try {
                TeamContent teamContent = contentService.get(content.getContentId().getUuidValue());
                if (teamContent == null) {
                    retValue = false;
                }
            } catch (Exception e) {
                retValue = false; // contentService.get() may throw when the content can not be found;
                // treat the reference as invalid instead of failing
            }
        }
        return retValue;
    }
}
