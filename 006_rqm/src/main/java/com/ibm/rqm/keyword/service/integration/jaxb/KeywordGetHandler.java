/*
 * Serves read requests for keywords. It finds keyword items in one of two ways: through the
 * keyword REST service (runQuery and getItem), or through a paged item query (runPagedQuery, with
 * later pages from fetchPage). marshal then turns each item into a JAXB Keyword. It builds the
 * identifier and script links from external ids, or from a prefix plus the numeric id. Only for
 * non-abbreviated output does it follow the versioned default and manual script handles to their
 * execution scripts.
 */
package com.ibm.rqm.keyword.service.integration.jaxb;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.model.query.BaseKeywordQueryModel;
import com.ibm.rqm.keyword.common.service.rest.IKeywordRestService;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.xml.bind.Keyword;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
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

public class KeywordGetHandler extends AbstractGetHandler<Keyword> implements IQueryPagingSupport 
{

	protected HashMap<String, IPredicateBinding> getPredicateBindingMap()
	{
		return null;
	}
	
	@Override
	protected Keyword marshal(IItemHandle item, IIntegrationServiceURI uri, boolean abbreviate, IFields fields) throws TeamRepositoryException 
	{
		// Script UUIDs are added to the output only when the request URI metadata is exactly
		// "UUID". Calling equals on the literal also copes with null metadata.
		boolean includeVegaId = "UUID".equals( uri.getMetadata() );
        
        IRepositoryItemService itemService = this.getService(IRepositoryItemService.class);

        // The state carried by the handle is used when present; otherwise the item is fetched, so
        // both full items and bare handles can be marshalled.
        IKeyword keyword = (IKeyword)item.getFullState();
        if(keyword == null) {
        	keyword = (IKeyword) itemService.fetchItem(item, null);
        }
        
        Keyword jaxbKeyword = new Keyword();
            	          
        String externalId  =  keyword.getExternalId();
        // Keywords without an external id get a synthetic one: the IRI prefix, "keyword:" and the
        // numeric id. For example, id 42 becomes prefix + "keyword:42".
        if (externalId == null || externalId.length() == 0)
        	externalId = getIRIPrefix() + "keyword:" + keyword.getId();
        IIntegrationServiceURI identifierUri = uri.resolve("keyword", externalId);
        
        jaxbKeyword.setIdentifier(identifierUri.toString());
        jaxbKeyword.setTitle(keyword.getName());  
                  
        Date modified = keyword.modified();
        // The updated element is left out when the keyword has no modified date.
        if (modified != null) {
        	XMLGregorianCalendar calendar = getGregorianCalendar(modified);
        	jaxbKeyword.setUpdated(calendar);            	 
        }

        // Tags, web id and script links appear only in the full form. Abbreviated output stops at
        // identifier, title and updated time.
        if(!abbreviate)
        {
        	jaxbKeyword.setTags(keyword.getTags());
        	jaxbKeyword.setWebId(keyword.getId());
        	
        	IVersionedExecutionScriptHandle verDefaultScriptHandle = keyword.getVDefaultScript();
            // Two fetches are needed: versioned handle to versioned script, then its execution
            // script handle to the execution script itself.
            IVersionedExecutionScript verDefaultScript = (IVersionedExecutionScript)itemService.fetchItem(verDefaultScriptHandle, null);
            IExecutionScriptHandle defScriptHandle = verDefaultScript.getExecutionScript();
            IExecutionScript execScript = (IExecutionScript)itemService.fetchItem(defScriptHandle, null);
            
            String suffix = "";
            // The link segment is chosen by runtime type: remote scripts go under "remotescript",
            // all others under "testscript". The same segment is used in the synthetic id.
            if (execScript instanceof IRemoteExecutionScript) {
                suffix = "remotescript";
            } else {
                suffix = "testscript";
            }
                        
            String id = execScript.getExternalId();
            if (id == null || id.length() == 0)
            	id = getIRIPrefix() + suffix + ":" + execScript.getId();
            // The link is built as "segment/id" and resolved against the request URI, for example
            // "testscript/" + prefix + "testscript:7".
            IIntegrationServiceURI defaultscriptUri = uri.resolveHref(suffix + "/" + id);
        	
        	Keyword.Defaultscript jaxbDefaultScript = new Keyword.Defaultscript();
        	jaxbDefaultScript.setHref(defaultscriptUri.toString());        	
        	if ( includeVegaId ) {
        		jaxbDefaultScript.setId(execScript.getItemId().getUuidValue());
        	}
        	
        	jaxbKeyword.setDefaultscript(jaxbDefaultScript);
            
            // The manual script is fetched through the same two steps but is always linked as a
            // testscript. It becomes the single entry added to the keyword's testscript list.
            IVersionedExecutionScriptHandle verTestScriptHandle = keyword.getVManualScript();
            IVersionedExecutionScript verTestScript = (IVersionedExecutionScript)itemService.fetchItem(verTestScriptHandle, null);
            IExecutionScriptHandle defTestScriptHandle = verTestScript.getExecutionScript();
            IExecutionScript execTestScript = (IExecutionScript)itemService.fetchItem(defTestScriptHandle, null);
            
            String testScriptId = execTestScript.getExternalId();
            if (testScriptId == null || testScriptId.length() == 0)
            	testScriptId = getIRIPrefix() + "testscript:" + execTestScript.getId();
            IIntegrationServiceURI testScriptUri = uri.resolveHref("testscript/" + testScriptId);
            
            Keyword.Testscript jaxbTestScript = new Keyword.Testscript();
            jaxbTestScript.setHref(testScriptUri.toString());        	
        	if ( includeVegaId ) {
        		jaxbTestScript.setId(execTestScript.getItemId().getUuidValue());
        	}
        	
            jaxbKeyword.getTestscript().add(jaxbTestScript);
        	
        }
		return jaxbKeyword;
	}

	@Override
	protected IItemHandle [] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints, Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException 
	{
		// Only the raw XPath header shapes the REST query; the relational constraints are not used
		// here.
		String query = requestHeaders.get("QUERY_PARAM_RAW_XPATH");
		IKeywordRestService.ParamsGetKeyword paramsGetKeyword = new IKeywordRestService.ParamsGetKeyword();
		paramsGetKeyword.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		paramsGetKeyword.includeArchived = includeArchived;
		if (query != null && query.length() != 0) 
		{
			String tagParameter = "";
			// A tag query like "/tags[smoke]" splits into "" and "[smoke]", and stripping the
			// first and last characters gives "smoke".
			if (query.startsWith("/tags")) {
            	// Get the tag and proceed
            	String[] tags = query.split("/tags");
            	// Any other split count falls back to an unfiltered query for the project area.
            	if (tags.length == 2) {
            		// Strip the enclosing characters around the tag value
            		tagParameter = tags[1].substring(1, tags[1].length() - 1);
            	} else {
            		// Invalid tag query
            		return (getService(IKeywordRestService.class)).getKeywords(paramsGetKeyword);
            	}
            }
			// A non-empty query that does not start with "/tags" sends an empty tag string.
			paramsGetKeyword.tags = tagParameter;
			return (getService(IKeywordRestService.class)).getKeywords(paramsGetKeyword);
		}
		// No Query
        return (getService(IKeywordRestService.class)).getKeywords(paramsGetKeyword);
	}

	// This is like a query for a single item	
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		IKeywordRestService.ParamsGetKeyword paramsGetKeyword = new IKeywordRestService.ParamsGetKeyword();
		String externalId = iuri.getId();
		// Ids that start with the IRI prefix plus the URI prefix are read as internal numeric ids.
		// The "+1" skips one separator character after the prefix.
		String iriPrefix = getIRIPrefix() + getURIPrefix();
		paramsGetKeyword.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		if (externalId.startsWith(iriPrefix))
		{
			// A non-numeric remainder makes the Integer constructor throw NumberFormatException.
			int id = new Integer(externalId.substring(iriPrefix.length()+1)); 
			paramsGetKeyword.id = id;
		} else {
			paramsGetKeyword.externalId = externalId;
		}
		IKeyword [] keywords = getService(IKeywordRestService.class).getKeywords(paramsGetKeyword);
		// Only the first match is returned; no match, or a null array, gives null.
		if (keywords != null && keywords.length > 0) return keywords[0];
		return null;
	}

	@Override
	protected boolean isArchived(IItem item) {
		IKeyword kw = (IKeyword)item;
		return kw.isArchived();
	}

	public IItemType getItemType() {
		return IKeyword.ITEM_TYPE;
	}
	
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri, Map<String, String> requestHeaders, int maxPageSize, boolean includeArchived, IFields fields) throws TeamRepositoryException
    {        
        BaseKeywordQueryModel.KeywordQueryModel queryModel = BaseKeywordQueryModel.KeywordQueryModel.ROOT;              
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        List<Object> parameters = new ArrayList<Object>();
        IPredicate predicate = null;                 
        
        // A null predicate means no project area filter could be built, so an empty page is
        // returned without running a query.
        predicate = resolveProjectAreasFilter(iuri, query, parameters, queryModel.projectArea());
		if (predicate == null) return IItemQueryPage.EMPTY_RESULT;
        
        // Items without an id are excluded.
        predicate = predicate._and(queryModel.id()._isNull()._not());
        
        if (!includeArchived)
        	predicate = predicate._and(queryModel.archived()._eq(false));
        
        String dateString = requestHeaders.get("modifiedSince");        
        if (dateString != null)
		{
			try {
				// The date-time placeholder is bound by position from the parameters list, so the
				// timestamp must be added in the same order the placeholders appear.
				predicate = predicate._and(queryModel.modified()._gtOrEq(query.newDateTimeArg()));			
				Date date = parseDate(dateString);
				Timestamp modifiedDate = new Timestamp(date.getTime());
				parameters.add(modifiedDate);
			} catch (IllegalArgumentException e) {
				// A bad date is logged and rethrown, so the request fails rather than silently
				// dropping the filter.
				log.warn("Cannot parse modifiedSince request parameter: " + dateString);
				throw e;
			}
		}
        
		query.filter(predicate);
		sortQueryResults(iuri, query, queryModel, queryModel.projectArea());

		// get the query service and run the query
		IQueryService qSvc = this.getService(IQueryService.class);
		// The first page holds at most maxPageSize items; further pages come from fetchPage using
		// the page's token.
		IItemQueryPage queryPage = qSvc.queryItems(query, parameters.toArray(new Object[parameters.size()] ),  maxPageSize);
		return queryPage; 
	}
    
    public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize) throws TeamRepositoryException
    {
    	IQueryService qSvc = this.getService(IQueryService.class);
		return (IItemQueryPage)qSvc.fetchPage(token, startIndex, pageSize);
    }
    
    @Override 
    protected String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException
    {
    	// The same sub-action fragment is returned for every item.
    	return "&subAction=keywords";
    }
}
