/*
 * Serves read requests for build records. marshal turns a stored record into a JAXB Buildrecord,
 * and getItem finds a single record by internal or external id through the build integration REST
 * service. runPagedQuery builds a repository query limited to the URI's project areas, which can
 * also drop archived records and apply an optional modifiedSince cutoff. fetchPage then returns
 * later pages of that query by the token its first page carries.
 */
package com.ibm.rqm.buildintegration.service.integration.jaxb;

import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.model.query.BaseBuildRecordQueryModel;
import com.ibm.rqm.buildintegration.common.service.rest.IBuildIntegrationRestService;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.constants.Warning;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.planning.service.integration.jaxb.TemplateGetHandler;
import com.ibm.rqm.xml.bind.Buildrecord;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

public class BuildRecordGetHandler extends AbstractGetHandler<Buildrecord> implements IQueryPagingSupport {

    
    /**
     * No binding map is supplied, since runPagedQuery builds its predicate directly from the build
     * record query model.
     */
    @Override
    protected HashMap<String, IPredicateBinding> getPredicateBindingMap() {
        return null;
    }

    @Override
    protected Buildrecord marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate, IFields fields) throws TeamRepositoryException {
        // The item service is only needed when the handle arrives without its full state loaded.
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IBuildRecord buildRecord = (IBuildRecord) item.getFullState();
        
        if(buildRecord == null){
            // The fullstate may not have been loaded in this case so need to explicitly retrieve it
            buildRecord = (IBuildRecord)itemService.fetchItem(item, null);
        }
        
        Buildrecord jaxbBuildRecord = new Buildrecord();
        jaxbBuildRecord.setTitle(buildRecord.getName());
        jaxbBuildRecord.setDescription(buildRecord.getDescription());
        
        // With no external id, a fallback is built from the IRI prefix and the numeric id, so
        // record 42 gets prefix + "buildrecord:42".
        String externalId = buildRecord.getExternalId();
        if(externalId == null || externalId.length() == 0 ){
            externalId = getIRIPrefix()+"buildrecord:"+buildRecord.getId();
        }
        // The identifier is resolved against the request URI, so it matches the form getItem later
        // reads back.
        IIntegrationServiceURI identifierUri = uri.resolve("buildrecord", externalId);
        jaxbBuildRecord.setIdentifier(identifierUri.toString());
        
        // The updated element is left out entirely when the record has no modification date.
        Date modified = buildRecord.modified();
        if(modified != null){
           XMLGregorianCalendar calendar = getGregorianCalendar(modified);
           jaxbBuildRecord.setUpdated(calendar);
        }
        
        if (!abbreviate) { // Summary of the link (abbreviated) so no need for a detail information
            // A record counts as pending while its state is null, and then start and end times are
            // skipped even if they hold values.
            boolean isPending = true;
            String buildState = buildRecord.getState();
            if( buildState != null ){
                isPending = false;
                jaxbBuildRecord.setState(buildState);
            }
            
            // Start Time
            if(!isPending && buildRecord.getStartTime() != 0){
                // Start and end times are epoch milliseconds, and zero means unset; Timestamp is a
                // Date subclass, so it fits getGregorianCalendar.
                XMLGregorianCalendar xmlStart = getGregorianCalendar(new Timestamp(buildRecord.getStartTime())); 
                jaxbBuildRecord.setStarttime(xmlStart);
            }
            
            // End time
            if(!isPending && buildRecord.getEndTime() != 0){
                XMLGregorianCalendar xmlEnd = getGregorianCalendar(new Timestamp(buildRecord.getEndTime())); 
                jaxbBuildRecord.setEndtime(xmlEnd);
            }
            
            // Status and provider type are copied as they are, null included.
            jaxbBuildRecord.setStatus(buildRecord.getStatus());
            jaxbBuildRecord.setProviderTypeId(buildRecord.getProviderTypeId());
        }
        
        return jaxbBuildRecord;
    }

    /**
     * Every call fails; paged lookups go through runPagedQuery instead.
     */
    protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints,
            Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException {
        throw new TeamRepositoryException("method has been deprecated");
    }

    /**
     * The lookup parameters are the project area UUID plus either the numeric internal id or the
     * external id, never both.
     */
    public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {

        IBuildIntegrationRestService buildIntegrationRestService = getService(IBuildIntegrationRestService.class);
        IBuildIntegrationRestService.ParametersGetBuildRecord params = new IBuildIntegrationRestService.ParametersGetBuildRecord();
        IBuildRecord[] buildRecords = null;
        try {
            IProjectArea area = iuri.getProjectArea();
            params.projectArea = area.getItemId().getUuidValue();
            
            if (iuri.hasInternalId()) {
                params.id = Integer.parseInt(iuri.getInternalId());
            } else {
                params.externalId = iuri.getId();
            }
            buildRecords = buildIntegrationRestService.getBuildRecords(params);
        } catch (IntegrationServiceURIException e) {
            log.warn("invalid id" + e);
        }
        // The result is null unless exactly one record matched, so both zero matches and duplicate
        // external ids yield null.
        return (buildRecords == null || buildRecords.length != 1) ? null : buildRecords[0];
    }

    protected boolean isArchived(IItem item){
        IBuildRecord br = (IBuildRecord)item;
        return br.isArchived();
    }

    public IItemQueryPage runPagedQuery(
            IIntegrationServiceURI iuri, 
            Map<String, String> requestHeaders, 
            int maxPageSize,
            boolean includeArchived,
            IFields fields/*not used*/)
    throws TeamRepositoryException
    {
        BaseBuildRecordQueryModel.BuildRecordQueryModel modelBuilder = BaseBuildRecordQueryModel.BuildRecordQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(modelBuilder);
        
        // parameters holds the positional query arguments, in the same order as the placeholders
        // added to the predicate.
        List<Object> parameters = new ArrayList<Object>();
        IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters, modelBuilder.projectArea());
        // A null filter means no project area could be resolved for the URI, so an empty page is
        // returned without running a query.
        if(predicate == null)
        {
            return IItemQueryPage.EMPTY_RESULT;
        }
        
        // Do not return archived build records if the request didn't request them
        if(!includeArchived){
            predicate = predicate._and(modelBuilder.archived()._isFalse());
        }
        
        // Handle the 'modifiedSince' query parameter if it exists
        String dateString = requestHeaders.get("modifiedSince");
        if(dateString != null) {
            try {
                Timestamp modifiedDate = new java.sql.Timestamp(parseDate(dateString).getTime());
                // The newDateTimeArg placeholder is bound to the timestamp added on the next line,
                // and that pairing must stay in order. Only records modified strictly after the
                // given date match.
                predicate = predicate._and(modelBuilder.modified()._gt(query.newDateTimeArg()));
                parameters.add(new Timestamp(modifiedDate.getTime()));
            } catch (IllegalArgumentException e){
                logger.warning(TemplateGetHandler.class, "runPagedQuery",
                        logger.getMessage(Warning.API_MODIFIED_SINCE_PARSE_FAILURE.id(),
                                new Object[] { dateString }), new Object[] { e });
                // After logging, the parse failure is rethrown, so a bad date fails the whole
                // request instead of being ignored.
                throw e;
            }
        }
        
        query.filter(predicate);
        // Sorting is applied after the filter is set on the same query object.
        sortQueryResults(iuri, query, modelBuilder, modelBuilder.projectArea());
        IQueryService qSvc = getService(IQueryService.class);
        // The returned page holds at most maxPageSize items and carries the token that fetchPage
        // uses for later pages.
        IItemQueryPage queryPage = qSvc.queryItems(query, parameters.toArray(new Object[parameters.size()]), maxPageSize);
        return queryPage;
    }

    /**
     * Continues a query started by runPagedQuery, starting at startIndex in its results.
     */
    public IItemQueryPage fetchPage(final UUID token, final int startIndex, final int pageSize) throws TeamRepositoryException {
        IQueryService qSvc = getService(IQueryService.class);
        return (IItemQueryPage)qSvc.fetchPage(token, startIndex, pageSize);        
    }
    
}
