/*
 * Serves REST requests for print jobs in a project area: listing them as web DTOs or as handles,
 * cancelling them, soft-deleting or deleting them, and backing paged search. Each listing and
 * delete entry point rejects a request that has no project area id. The listing methods then
 * choose one filter by priority: item id, status, target artifact, requester user id, then
 * requester item id. With none of these set, they fall back to every job in the project area. Jobs
 * become web DTOs through drainToWebDTOs, which prefers the print engine's DTO for a job that is
 * still active and skips any job that fails to convert. The paged-search hooks at the end supply
 * the print job service, a filter predicate and the same DTO conversion.
 */
package com.ibm.rqm.print.service.rest;

import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.BasePagedSearchRestService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.Messages;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.IPrintJobHandle;
import com.ibm.rqm.print.common.model.Status;
import com.ibm.rqm.print.common.rest.dto.PrintJobDTO;
import com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO;
import com.ibm.rqm.print.common.service.IPrintJobService;
import com.ibm.rqm.print.common.service.rest.IPrintJobRestService;
import com.ibm.rqm.print.common.util.PrintUtils;
import com.ibm.rqm.print.service.engine.IPrintEngine;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PrintJobRestService extends BasePagedSearchRestService implements IPrintJobRestService {
    /**
     * Shared by all instances. It logs skipped conversions and failed cancels as warnings and
     * failed per-id deletes as errors.
     */
    private static final Log logger = LogFactory.getLog(PrintJobRestService.class);

    /**
     * Builds an item handle of the given item type, looked up in the item type registry.
     */
    private final IItemHandle buildItemHandle(String itemType, String itemTypeURI, UUID itemId, UUID stateId) {
        // Resolves the item type from its name and namespace URI, then creates a handle that
        // carries both the item id and the state id. It is used only by the target-artifact
        // filters. Those filters require type, id and state id to be set, but pass the URI through
        // as given.
        return IItemType.IRegistry.INSTANCE.getItemType(itemType, itemTypeURI).createItemHandle(itemId, stateId);
    }

    /**
     * Take a given <code>IPrintJob</code> array and returns the corresponding {@link PrintJobWebDTO}
     */
    private PrintJobWebDTO[] drainToWebDTOs(final IPrintJob[] printJobs) {
        // Wraps the array as a list view, typed as IItemHandle, so that array callers and
        // paged-search results share the list-based conversion below.
        final List<IItemHandle> printJobList = Arrays.<IItemHandle>asList(printJobs);
        final List<PrintJobWebDTO> printJobDtoList = drainToWebDTOs(printJobList);
        // The array is sized to the converted count, which is smaller than the input when jobs are
        // skipped.
        return printJobDtoList.toArray(new PrintJobWebDTO[printJobDtoList.size()]);
    }

    /**
     * Take a given list of print jobs and returns the corresponding {@link PrintJobWebDTO} list.
     * Print jobs that fail to convert are skipped.
     */
    private List<PrintJobWebDTO> drainToWebDTOs(final List<IItemHandle> printJobs) {
        final List<PrintJobWebDTO> dtos = new ArrayList<PrintJobWebDTO>();
        // The engine and the repository service are fetched once and reused for every job in the
        // loop.
        IPrintEngine printEngine = super.getService(IPrintEngine.class);
        IRepositoryItemService repoService = super
                .getService(IRepositoryItemService.class);

        for (final IItemHandle handle : printJobs) {
            // The cast sits outside the try. An element that is not an IPrintJob therefore ends
            // the whole conversion with an exception instead of being skipped like a failed
            // conversion.
            IPrintJob printJob = (IPrintJob) handle;
            try {
                // see if the print job is an active one. If yes, use the DTO of the active job
                // for the web dto.
                PrintJobDTO activeJobDTO = printEngine.getActivePrintJob(printJob.getItemId()
                        .getUuidValue());
                if (activeJobDTO != null) {
                    dtos.add(PrintUtils.dtoToWebDTO(activeJobDTO, repoService));
                } else {
                    dtos.add(PrintUtils.printJobToWebDTO(printJob, repoService));
                }
                // This line is reached only after a successful add. Any exception is thrown before
                // it, so the catch below still sees the job when it builds its log message.
                printJob = null;
            } catch (final Exception e) {
                // Any exception, checked or runtime, drops only this job. It is logged with its id
                // and the loop continues, so the returned list can be shorter than the input.
                PrintJobRestService.logger
                        .warn(new StringBuilder(
                                "failed to convert the print job with uuid=\"")
                                .append(printJob.getItemId())
                                .append(" to a dto, skipping it.").toString(), e);
            }

        }
        return dtos;
    }

    /**
     * Exactly one lookup runs, in this priority: itemId, then status, then target (type, id and
     * state id all set), then requester user id, then requester item id, otherwise every job in
     * the project area. For example, a request with both status and requester set is filtered by
     * status alone.
     */
    @Override
    public PrintJobWebDTO[] getPrintJobs(final ParamsGetPrintJob params) throws TeamRepositoryException {

        // check required parameters
        if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
            // The check runs before any lookup, even though the item id lookup never uses the
            // project area.
            throw new TeamRepositoryException(
                    "projectAreaItemId is a required parameter but was not given");
        }
        // The handle is built with a null state id, so it names the project area item without
        // pinning a particular state.
        IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                params.projectAreaItemId, null);

        IPrintJob[] printJobs = null;
        // take itemId as first option. If provided, this overrides all the other parameters
        if (RestUtils.isParameterSet(params.itemId)) {
            printJobs = getByItemId(params.itemId, projectArea);
        }
        // no itemId, maybe "status"?
        else if (RestUtils.isParameterSet(params.status)) {
            printJobs = getByStatus(params.status, projectArea);

        }
        // no status, check if target is set
        else if (RestUtils.isParameterSet(params.targetItemId)
                && RestUtils.isParameterSet(params.targetItemType)
                && RestUtils.isParameterSet(params.targetStateId)) {
            // targetItemTypeURI is not among the checked parameters. It is forwarded as given to
            // the type registry lookup.
            printJobs = getByTargetItem(params.targetItemType, params.targetItemTypeURI,
                    params.targetItemId, params.targetStateId, projectArea);
        }
        // no target, check for requester by user id
        else if (RestUtils.isParameterSet(params.requester)) {
            // The sorted flag matters only on the two requester branches. The other lookups do not
            // receive it.
            printJobs = getByRequeterUserId(params.requester, projectArea, params.sorted);
        }
        // no requester, check for requester uuid
        else if (RestUtils.isParameterSet(params.requestorItemId)) {
            printJobs = getByRequesterItemId(params.requestorItemId, projectArea, params.sorted);
        }
        // fallout, get all print jobs in the project scope.
        else {
            IPrintJobService printJobService = super
                    .getService(IPrintJobService.class);
            printJobs = printJobService.getAllPrintJobsScoped(projectArea);
        }

        return drainToWebDTOs(printJobs);
    }

    /**
     * Fetches a single job by id without filtering by the project area. The result is always a
     * one-element array holding whatever getPrintJob returns.
     */
    private IPrintJob[] getByItemId(final com.ibm.team.repository.common.UUID itemId,
            final IProjectAreaHandle projectArea) throws TeamRepositoryException {
        IPrintJobService printJobService = super
                .getService(IPrintJobService.class);
        IPrintJobHandle handle = (IPrintJobHandle) IPrintJob.ITEM_TYPE.createItemHandle(itemId,
                null);
        return new IPrintJob[] { printJobService.getPrintJob(handle) };
    }

    /**
     * The status text is upper-cased with the English locale before the name lookup. Mixed-case
     * input such as "abc" or "Abc" therefore reaches getByName as "ABC", and the server's default
     * locale cannot change the casing rules.
     */
    private IPrintJob[] getByStatus(final String status, final IProjectAreaHandle projectArea)
            throws TeamRepositoryException {
        IPrintJobService printJobService = super
                .getService(IPrintJobService.class);
        return printJobService.getPrintJobsByStatusScoped(
                Status.getByName(status.toUpperCase(Locale.ENGLISH)), projectArea);
    }

    /**
     * Passes the service a handle that carries the target's item id and state id, together with
     * the project area scope.
     */
    private IPrintJob[] getByTargetItem(final String itemType, final String itemTypeURI,
            final com.ibm.team.repository.common.UUID itemId, final UUID stateId,
            final IProjectAreaHandle projectArea) throws TeamRepositoryException {
        IPrintJobService printJobService = super
                .getService(IPrintJobService.class);
        final IItemHandle handle = buildItemHandle(itemType, itemTypeURI, itemId, stateId);
        return printJobService.getPrintJobsByTargetArtifactScoped(handle, projectArea);
    }

    /**
     * The user id is first resolved to a contributor handle through the contributor service. That
     * handle and the sorted flag are then used for the scoped requester query.
     */
    private IPrintJob[] getByRequeterUserId(final String requesterUserId,
            final IProjectAreaHandle projectArea, final boolean sorted)
            throws TeamRepositoryException {
        IPrintJobService printJobService = super
                .getService(IPrintJobService.class);
        IContributorService contributorService = super
                .getService(IContributorService.class);
        IContributorHandle contributor = contributorService
                .fetchContributorByUserId(requesterUserId);
        return printJobService.getPrintJobsByRequesterScoped(contributor, projectArea, sorted);
    }

    /**
     * The contributor handle is built straight from the UUID without a service lookup, so this
     * method does not check that the id names an existing contributor.
     */
    private IPrintJob[] getByRequesterItemId(
            final com.ibm.team.repository.common.UUID requesterItemId,
            final IProjectAreaHandle projectArea, final boolean sorted)
            throws TeamRepositoryException {
        IPrintJobService printJobService = super
                .getService(IPrintJobService.class);
        IContributorHandle contributor = (IContributorHandle) IContributor.ITEM_TYPE
                .createItemHandle(requesterItemId, null);
        return printJobService.getPrintJobsByRequesterScoped(contributor, projectArea, sorted);
    }

    /**
     * Uses the same parameter priority as getPrintJobs but returns handles, with no fetching or
     * DTO conversion. Each branch returns at once, so the final block runs only when no filter
     * parameter is set.
     */
    @Override
    public IPrintJobHandle[] getPrintJobHandles(final ParamsGetPrintJob params)
            throws TeamRepositoryException {
        // check required parameters
        if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(
                    "projectAreaItemId is a required parameter but was not given");
        }
        IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                params.projectAreaItemId, null);

        // take itemId as first option. If provided, this overrides all the other parameters
        if (RestUtils.isParameterSet(params.itemId)) {
            return getHandleByItemId(params.itemId);
        }
        // no itemId, maybe "status"?
        if (RestUtils.isParameterSet(params.status)) {
            return getHandlesByStatus(params.status, projectArea);
        }

        // no status, check if target is set
        if (RestUtils.isParameterSet(params.targetItemId)
                && RestUtils.isParameterSet(params.targetItemType)
                && RestUtils.isParameterSet(params.targetStateId)) {
            return getHandlesByTargetItem(params.targetItemType, params.targetItemTypeURI,
                    params.targetItemId, params.targetStateId, projectArea);
        }
        // no target, check for requester by user id
        if (RestUtils.isParameterSet(params.requester)) {
            return getHandlesByRequeterUserId(params.requester, projectArea, params.sorted);
        }
        // no requester, check for requester uuid
        if (RestUtils.isParameterSet(params.requestorItemId)) {
            return getHandlesByRequesterItemId(params.requestorItemId, projectArea, params.sorted);
        }
        // fallout, get all print jobs in the project scope.
        {
            IPrintJobService printJobService = super
                    .getService(IPrintJobService.class);
            return printJobService.getAllPrintJobHandlesScoped(projectArea);
        }
    }

    /**
     * No service call is made here. The handle is built directly from the id, so it is returned
     * whether or not such a job exists, and it is not scoped to the project area.
     */
    private IPrintJobHandle[] getHandleByItemId(
            final com.ibm.team.repository.common.UUID itemId) throws TeamRepositoryException {
        IPrintJobHandle handle = (IPrintJobHandle) IPrintJob.ITEM_TYPE.createItemHandle(itemId,
                null);
        return new IPrintJobHandle[] { handle };
    }

    private IPrintJobHandle[] getHandlesByStatus(final String status,
            final IProjectAreaHandle projectArea) throws TeamRepositoryException {
        IPrintJobService printJobService = super
                .getService(IPrintJobService.class);
        // Upper-cases the status the same way as getByStatus before the lookup.
        return printJobService.getPrintJobHandlesByStatusScoped(
                Status.getByName(status.toUpperCase(Locale.ENGLISH)), projectArea);
    }

    private IPrintJobHandle[] getHandlesByTargetItem(final String itemType, final String itemTypeURI,
            final com.ibm.team.repository.common.UUID itemId, final UUID stateId,
            final IProjectAreaHandle projectArea) throws TeamRepositoryException {
        IPrintJobService printJobService = super
                .getService(IPrintJobService.class);
        final IItemHandle handle = buildItemHandle(itemType, itemTypeURI, itemId, stateId);
        return printJobService.getPrintJobHandlesByTargetArtifactScoped(handle, projectArea);
    }

    /**
     * Resolves the user id to a contributor the same way as getByRequeterUserId, then asks the
     * service for handles instead of items.
     */
    private IPrintJobHandle[] getHandlesByRequeterUserId(final String requesterUserId,
            final IProjectAreaHandle projectArea, final boolean sorted)
            throws TeamRepositoryException {
        IPrintJobService printJobService = super
                .getService(IPrintJobService.class);
        IContributorService contributorService = super
                .getService(IContributorService.class);
        IContributorHandle contributor = contributorService
                .fetchContributorByUserId(requesterUserId);
        return printJobService.getPrintJobHandlesByRequesterScoped(contributor, projectArea);
    }

    private IPrintJobHandle[] getHandlesByRequesterItemId(
            final com.ibm.team.repository.common.UUID requesterItemId,
            final IProjectAreaHandle projectArea, final boolean sorted)
            throws TeamRepositoryException {
        IPrintJobService printJobService = super
                .getService(IPrintJobService.class);
        IContributorHandle contributor = (IContributorHandle) IContributor.ITEM_TYPE
                .createItemHandle(requesterItemId, null);
        return printJobService.getPrintJobHandlesByRequesterScoped(contributor, projectArea);
    }

    /**
     * Cancelling happens only when itemIds is set. A request carrying just the project area id
     * passes the check and does nothing. The project area is validated but not used for the
     * cancels themselves.
     */
    @Override
    public void postCancelPrintJobs(final ParamsCancelPrintJob params)
            throws TeamRepositoryException {
        // check required parameters
        if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(
                    "projectAreaItemId is a required parameter but was not given");
        }
        // cancel by list of itemId
        if (RestUtils.isParameterSet(params.itemIds)) {
            cancelByItemIds(params.itemIds);
        }
    }

    /**
     * Each id goes to the print engine as a raw string. Every cancel is attempted on its own, and
     * a failure is logged as a warning without stopping the remaining ids or reaching the caller.
     */
    private void cancelByItemIds(final String[] itemIds) {
        IPrintEngine printEngine = super.getService(IPrintEngine.class);
        for (final String itemId : itemIds) {
            try {
                printEngine.cancel(itemId);
            } catch (final Exception e) {
                PrintJobRestService.logger.warn(new StringBuilder(
                        "failed to cancel the print job with itemId=\"").append(itemId).append(
                        "\"").toString(), e);
            }
        }

    }

    /**
     * Item ids take precedence over the requester. With neither set, nothing is deleted, whereas
     * postDeletePrintJobs then deletes every job in the project area.
     */
    @Override
    public void postSoftDeletePrintJobs(final ParamsDeletePrintJob params)
            throws TeamRepositoryException {
        // check required parameters
        if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(
                    "projectAreaItemId is a required parameter but was not given");
        }

        IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                params.projectAreaItemId, null);
        if (RestUtils.isParameterSet(params.itemIds)) {
            softDeleteByItemIds(params.itemIds);
        } else if (RestUtils.isParameterSet(params.requesterItemId)) {
            softDeleteByRequester(params.requesterItemId, projectArea);
        }
    }

    /**
     * The id is parsed inside the try. An exception from parsing or from the soft delete of one id
     * is therefore logged as an error, and the loop moves on to the next id.
     */
    private void softDeleteByItemIds(final String[] itemIds) {
        IPrintJobService printJobService = super
                .getService(IPrintJobService.class);
        for (final String itemId : itemIds) {
            try {
                com.ibm.team.repository.common.UUID uuid = com.ibm.team.repository.common.UUID.valueOf(itemId);
                printJobService.softDeletePrintJob((IPrintJobHandle) IPrintJob.ITEM_TYPE
                        .createItemHandle(uuid, null));
            } catch (final Exception e) {
                PrintJobRestService.logger
                        .error(new StringBuilder(
                                "an error occurred while trying to delete the print job with itemId=\"")
                                .append(itemId).append("\"").toString(), e);
            }
        }
    }

    /**
     * Unlike the per-id path, a failure here is not caught. It reaches the caller as a
     * TeamRepositoryException.
     */
    private void softDeleteByRequester(
            final com.ibm.team.repository.common.UUID requesterItemId,
            final IProjectAreaHandle projectArea) throws TeamRepositoryException {
        IPrintJobService printJobService = super
                .getService(IPrintJobService.class);
        IContributorHandle handle = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(
                requesterItemId, null);
        printJobService.softDeletePrintJobsByRequesterScoped(handle, projectArea);
    }

    /**
     * Deletes by item ids, otherwise by requester, otherwise every job in the project area. A
     * request that carries only the project area id therefore deletes all of that area's jobs.
     */
    @Override
    public void postDeletePrintJobs(final ParamsDeletePrintJob params)
            throws TeamRepositoryException {
        // check required parameters
        if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(
                    "projectAreaItemId is a required parameter but was not given");
        }

        IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                params.projectAreaItemId, null);
        if (RestUtils.isParameterSet(params.itemIds)) {
            deleteByItemIds(params.itemIds);
        } else if (RestUtils.isParameterSet(params.requesterItemId)) {
            deleteByRequester(params.requesterItemId, projectArea);
        } else {
            final IPrintJobService printJobService = super
                    .getService(IPrintJobService.class);
            printJobService.deleteAllPrintJobsScoped(projectArea);
        }

    }

    /**
     * Follows the same per-id parse-and-log pattern as softDeleteByItemIds, but calls
     * deletePrintJobPermissionAware. The requester and project-wide paths call the scoped delete
     * methods instead.
     */
    private void deleteByItemIds(final String[] itemIds) {
        IPrintJobService printJobService = super
                .getService(IPrintJobService.class);
        for (final String itemId : itemIds) {
            try {
                com.ibm.team.repository.common.UUID uuid = com.ibm.team.repository.common.UUID.valueOf(itemId);
                printJobService.deletePrintJobPermissionAware((IPrintJobHandle) IPrintJob.ITEM_TYPE
                        .createItemHandle(uuid, null));
            } catch (final Exception e) {
                PrintJobRestService.logger
                        .error(new StringBuilder(
                                "an error occurred while trying to delete the print job with itemId=\"")
                                .append(itemId).append("\"").toString(), e);
            }
        }
    }

    /**
     * Builds the contributor handle from the UUID without a lookup. Service failures propagate to
     * the caller.
     */
    private void deleteByRequester(
            final com.ibm.team.repository.common.UUID requesterItemId,
            final IProjectAreaHandle projectArea) throws TeamRepositoryException {
        IPrintJobService printJobService = super
                .getService(IPrintJobService.class);
        IContributorHandle handle = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(
                requesterItemId, null);
        printJobService.deletePrintJobsByRequesterScoped(handle, projectArea);
    }

    /**
     * The print job service also acts as the paged search service, so the base class runs its
     * paged queries through it.
     */
    @Override
    public IPagedSearchService getPagedSearchService() {
        return getService(IPrintJobService.class);
    }

    /**
     * Paged results go through the same conversion as getPrintJobs. Active jobs use engine DTOs
     * and failing jobs are dropped, so the returned list can be shorter than the results passed
     * in. The params argument is not used.
     */
    @Override
    public List<?> toSearchResultsDTO(List<IItemHandle> results, PagedSearchParamWrapper params)
            throws TeamRepositoryException {
        return drainToWebDTOs(results);
    }

    /**
     * Only the first status value is used. A null or empty array, or a null first entry, passes a
     * null status. For example, status ["a", "b"] filters by "A" alone. myItemsOnly and itemId are
     * passed to the service unchanged.
     */
    @Override
    public IPredicate buildQueryPredicate(PagedSearchParamWrapper pagingParams)
            throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(pagingParams.projectArea)) {
            throw new TeamRepositoryException(
                    Messages.getClientString("Planning_TestCaseRestService_4"));
        }
        final IPrintJobService printJobService = getService(IPrintJobService.class);

        // Here the project area arrives as a string, so it is parsed with UUID.valueOf before the
        // handle is built with a null state id.
        IProjectAreaHandle paHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                UUID.valueOf(pagingParams.projectArea), null);

        Status status = null;
        if (pagingParams.status != null && pagingParams.status.length != 0) {
            String statusString = pagingParams.status[0];
            if (statusString != null) {
                status = Status.getByName(statusString.toUpperCase(Locale.ENGLISH));
            }
        }
        // targetHandle ends up as either the itemId or null. A null value is passed to the service
        // when no item is given.
        UUID targetHandle = null;
        if (pagingParams.itemId != null) {
            targetHandle = pagingParams.itemId;
        }
        return printJobService.getPrintJobFilterPredicate(paHandle, pagingParams.myItemsOnly,
                status, targetHandle);
    }
}
