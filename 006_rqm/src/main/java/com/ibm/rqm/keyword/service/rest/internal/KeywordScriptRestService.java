/*
 * Serves keyword-to-script associations over REST as paged search results. The paged search code
 * gets the keyword script service from here, builds a filter predicate from a required project
 * area and keyword item id, and passes the matched handles back for conversion. Each handle is
 * fetched, and missing or archived associations are dropped. toDTO then fills in the script
 * summary, the default flag and the channel. It hides associations bound to a channel when the
 * project area has channel support turned off. Services are looked up through getService on each
 * call rather than held in fields.
 */
package com.ibm.rqm.keyword.service.rest.internal;

import com.ibm.rational.test.lm.catalog.common.ISavedChannelRestService;
import com.ibm.rational.test.lm.common.model.Channel;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.service.IKeywordScriptService;
import com.ibm.rqm.keyword.common.service.rest.IKeywordScriptRestService;
import com.ibm.rqm.keyword.common.web.rest.dto.KeywordChannelScriptDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeywordScriptRestService extends TestArtifactRestCommon implements IKeywordScriptRestService {

     public KeywordScriptRestService() {
        super();
    }

    /**
     * @see com.ibm.rqm.common.service.rest.IPagedSearchRestService#getPagedSearchService()
     */
    @Override
    public IPagedSearchService getPagedSearchService() {
        return getKeywordScriptService();
    }

    /**
     * @see com.ibm.rqm.common.service.rest.IPagedSearchRestService#buildQueryPredicate(com.ibm.team.repository.common.query.IQuery,
     *      java.util.ArrayList,
     *      com.ibm.rqm.common.service.rest.IPagedSearchRestService.PagedSearchParamWrapper)
     */
    public IPredicate buildQueryPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, IPagedSearchRestService.PagedSearchParamWrapper params)
            throws TeamRepositoryException {
        // Both the project area and the keyword item id are mandatory. If either is missing, a
        // TeamRepositoryException with a localized client message is thrown before any predicate
        // is built.
        if (!RestUtils.isParameterSet(params.projectArea)) {
            throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Keyword_KeywordRestService_5")); //$NON-NLS-1$
        }

        if (!RestUtils.isParameterSet(params.keywordItemId)) {
            throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Keyword_KeywordRestService_13")); //$NON-NLS-1$
        }

        IProjectAreaHandle paHandle = createProjectAreaHandle(params.projectArea);

        // The filter is scoped to both the project area handle and the keyword, so results are
        // only that keyword's associations in that project area.
        return getKeywordScriptService().getKeywordScriptFilterPredicate(searchQuery, queryParamList, paHandle,
                    params.keywordItemId);
    }

    /**
     * @throws TeamRepositoryException
     * @see com.ibm.rqm.common.service.rest.IPagedSearchRestService#toSearchResultsDTO(java.util.List,
     *      com.ibm.rqm.common.service.rest.IPagedSearchRestService.PagedSearchParamWrapper)
     */
    public List<?> toSearchResultsDTO(List<IItemHandle> results, IPagedSearchRestService.PagedSearchParamWrapper params)
            throws TeamRepositoryException {

        List<IKeywordChannelScriptAssociationHandle> associationHandleList = new ArrayList<IKeywordChannelScriptAssociationHandle>();

        // Every result is cast to an association handle, because the predicate above selects
        // associations. A handle of any other kind fails here with ClassCastException.
        for (IItemHandle handle : results) {
            associationHandleList.add((IKeywordChannelScriptAssociationHandle)handle);
        }

        KeywordChannelScriptDTO[] res = getKeywordChannelScriptDTOs(associationHandleList);
        // Arrays.asList returns a fixed-size list backed by the DTO array.
        return Arrays.asList(res);
    }

    /**
     * get the KeywordChannelScriptDTOs from the handles
     *
     * @param associationHandles
     * @return
     * @throws TeamRepositoryException
     */
    @Override
    public KeywordChannelScriptDTO[] getKeywordChannelScriptDTOs(List<IKeywordChannelScriptAssociationHandle> associationHandles)
            throws TeamRepositoryException {
        // Null or empty input gives an empty array, not null, so callers can iterate without
        // checking.
        if (null == associationHandles || associationHandles.size() == 0) {
            return new KeywordChannelScriptDTO[0];
        }

        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        List<KeywordChannelScriptDTO> dtos = new ArrayList<KeywordChannelScriptDTO>();

        for (IKeywordChannelScriptAssociationHandle associationHandle : associationHandles) {
            // Each handle is fetched in full and input order is kept. Associations that fetch as
            // null, are archived, or that toDTO hides (returning null) are skipped.
            IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation) itemSvc.fetchItem(
                    associationHandle, null);
            if (null != association && !association.isArchived()) {
                KeywordChannelScriptDTO associationDTO = toDTO(association);
                if (null != associationDTO) {
                    dtos.add(associationDTO);
                }
            }
        }
        // The result can be shorter than the input: for example, 3 handles where one association
        // is archived give 2 DTOs.
        return dtos.toArray(new KeywordChannelScriptDTO[dtos.size()]);
    }

    /**
     * create a KeywordChannelScriptDTO from an IKeywordChannelScriptAssociation
     *
     * @param association
     * @return KeywordChannelScriptDTO
     * @throws TeamRepositoryException
     */
    @Override
    @SuppressWarnings("deprecation")
    public KeywordChannelScriptDTO toDTO(IKeywordChannelScriptAssociation association) throws TeamRepositoryException {
        if (null == association)
            return null;

        final IOptionRestService optSvc = getService(IOptionRestService.class);
        final UUID projectAreaItemId = association.getProjectArea().getItemId();

        // The channel option is read for the association's own project area, not for the request
        // parameters.
        final boolean isChannelEnabled = PlanningRestUtil.isChannelEnabled(optSvc, projectAreaItemId);

        final IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        final ChannelHandle channelHandle = association.getChannel();
        // The condition reduces to keeping the association when channels are enabled or it has no
        // channel. For example, with channels disabled and a channel set, null is returned and
        // getKeywordChannelScriptDTOs drops the entry.
        if (isChannelEnabled || (!isChannelEnabled && channelHandle == null)) {
            // keyword association is allowed
        } else {
            // Channel support is disabled, and keyword association has a channel-attached script
            // Hide this association because channel support is disabled
            return null;
        }
        
        final KeywordChannelScriptDTO dto = RestFactory.eINSTANCE.createKeywordChannelScriptDTO();

        IVersionedExecutionScriptHandle vScriptHandle = association.getVScript();

        if (vScriptHandle != null) {
            IVersionedExecutionScript vScript = null;
            // A deleted script (ItemNotFoundException) is ignored, so the DTO is returned without
            // a script instead of the whole call failing.
            try {
                vScript = (IVersionedExecutionScript) itemSvc.fetchItem(vScriptHandle, null);
            } catch (final ItemNotFoundException e) {
            }

            if (vScript != null) {

                final IManualExecutionScriptRestService manualSvc = getService(IManualExecutionScriptRestService.class);
                // The manual script summary conversion is reused by wrapping the single script in
                // an array. Only the first summary is taken, and a null or empty result leaves the
                // script unset.
                final ExecutionScriptSummaryDTO[] execScriptsDTO = manualSvc
                        .toSummaryDTO(new IVersionedExecutionScript[] { vScript });

                if (execScriptsDTO != null && execScriptsDTO.length > 0) {
                    dto.setScript(execScriptsDTO[0]);
                }
            }
        }
        // The default flag is set whether or not the script resolved.
        dto.setIsDefault((association.isDefaultScript()));

        if (channelHandle != null) {
            // The channel is fetched only to read its project area for the saved-channel lookup,
            // and attributes are not requested. Unlike the script fetch, a failure here is not
            // caught and propagates to the caller.
            final Channel channel = (Channel) itemSvc.fetchItem(channelHandle, null);
            final ISavedChannelRestService.SavedChannelParameters param = new ISavedChannelRestService.SavedChannelParameters();
            param.id = channelHandle.getItemId();
            param.projectAreaItemId = channel.getProjectArea().getItemId();
            param.includeAttributes = false;
            dto.setChannel(getService(ISavedChannelRestService.class).getChannel(param));
        }

        return dto;
    }

    private IKeywordScriptService getKeywordScriptService() {
        return getService(IKeywordScriptService.class);
    }
}
