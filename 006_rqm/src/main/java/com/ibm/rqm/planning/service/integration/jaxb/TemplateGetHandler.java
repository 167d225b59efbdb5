/*
 * Serves stored templates as JAXB Template resources for the integration service. getItem splits
 * an "artifactType/templateId" identifier, looks up the template in the URI's project area through
 * the template REST service, and then fetches the full item by the item id that lookup returns.
 * marshal maps the template's editor id back to an artifact-type prefix for its identifier and
 * copies each section into the output unless the output is abbreviated. runPagedQuery builds a
 * repository query filtered by project area, by archived state and by an optional modifiedSince
 * header; fetchPage continues that result by its token.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.constants.Warning;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.template.common.IDynamicSection;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.model.Attribute;
import com.ibm.rqm.template.common.model.query.BaseTemplateQueryModel;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.rqm.xml.bind.Template;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplateGetHandler extends AbstractGetHandler<Template> implements IQueryPagingSupport 
{
	@Override
    protected HashMap<String, IPredicateBinding> getPredicateBindingMap() {
        return null;
    }
	
	@Override
    protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,
            List<RelationalConstraint> constraints,
            Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException {
        
        // Any caller of this unpaged query gets an exception; runPagedQuery is the only query this
        // class builds.
        throw new TeamRepositoryException("method has been deprecated");   
    }
	
    @Override
    public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {       
    	String externalId  = iuri.getId();
        int index = externalId.indexOf("/");
        
    	// Splits at the first slash only, so "a/b/c" yields template id "b/c". For "testplan/" the
    	// slash is at 8 and the length 9 is below 10, so null is returned; "testplan/x" (length
    	// 10) passes.
    	if ((index < 0) || externalId.length() < index + 2 ) {
    		//there must be a template id after the artifact type separator
    		log.warn("Identifier provided for template (\"" + externalId + "\") must have the form " +
    				"artifactType/templateId");
    		return null;
    	}        
    	    	
    	ITemplateRestService templateRestService = getService(ITemplateRestService.class);

    	//extract the template id
    	String templateId = externalId.substring(index + 1);

    	//Build a GetTemplateParms object and initialize it with information from the IIntegrationServiceURI
    	ITemplateRestService.GetTemplateParms getParams = new 
                ITemplateRestService.GetTemplateParms();

    	//Initialize the processAreaUUID field with the UUID of the project area
    	IProjectArea area = iuri.getProjectArea();
    	// The template id is looked up only within this project area, so the same id in another
    	// area is not found.
    	String sProjectAreaUUID = area.getItemId().getUuidValue();
    	getParams.processAreaUUID = sProjectAreaUUID;
    	getParams.templateId = templateId;

    	//get the existing template (if any) with the requested id
    	TemplateDTO existingTemplate = templateRestService.getTemplate(getParams);

    	ITemplate template = null;
    	if (existingTemplate != null) {
    		// Only the text after the slash is used for the lookup; the artifact type before it is
    		// not compared with the template's editor.
    		IItemHandle itemHandle = ITemplate.ITEM_TYPE.createItemHandle(
    				UUID.valueOf(existingTemplate.getItemId()), 
    				null);

    	//initialize the ITemplate object with the latest information
    	IRepositoryItemService itemService = getService(IRepositoryItemService.class);
    	template = (ITemplate) itemService.fetchItem(itemHandle, null);
    	}

    	// Stays null when the REST lookup finds no template with that id.
    	return template;
    }        
    
    @Override
    protected boolean isArchived( IItem item ) {
        // The cast assumes the framework passes only ITemplate items here.
        ITemplate t = (ITemplate)item;
        return t.isArchived();
    }

    @Override
    public String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException{
        return null;
    }

    @Override
    protected Template marshal( IItemHandle item,
                                IIntegrationServiceURI uri,
                                boolean abbreviate,
                                IFields fields ) throws TeamRepositoryException {
        IRepositoryItemService itemService = 
            getService(IRepositoryItemService.class);
        // Uses the state already carried by the handle when present, and fetches from the
        // repository only when the handle holds none.
        ITemplate template = (ITemplate)item.getFullState();
        if(template == null){
            template = (ITemplate)itemService.fetchItem(item, null);
        }
        
        Template jaxbTemplate = new Template();       
              
        //map artifactType and Id for alm planning editors
        String editorId = template.getEditorId();
        String templateId = template.getId();
        // Reverses the artifact-type-to-editor mapping used when templates are put, so a
        // testScript editor and template id "T1" give "testscript/T1". Unknown editors only log a
        // warning and keep the bare id, which getItem would then reject for lacking a slash.
        if("com.ibm.rqm.planning.editor.testplan".equals(editorId)) {
            templateId = "testplan" + "/" + templateId;
        } else if("com.ibm.rqm.planning.editor.testcase".equals(editorId)) {
            templateId = "testcase" + "/" + templateId;
        } else if("com.ibm.rqm.planning.editor.testScript".equals(editorId)){
            templateId = "testscript" + "/" + templateId;
        } else if("com.ibm.rqm.planning.editor.testsuite".equals(editorId)){
            templateId = "testsuite" + "/" + templateId;
        } else {
            log.warn("Template type is unknown for editor: " + editorId);	
        }
            
        jaxbTemplate.setTitle(template.getName());
        jaxbTemplate.setUpdated(super.getGregorianCalendar(template.modified()));
        // The prefixed id is resolved under the "template" path, giving the identifier form that
        // getItem accepts.
        jaxbTemplate.setIdentifier(uri.resolve("template", templateId).toString());
        jaxbTemplate.setDescription(template.getDescription());
        // Abbreviated output carries title, date, identifier and description only; full output
        // costs one repository fetch per section.
        if(!abbreviate){
         
            List<ISectionHandle>sections = template.getSections();
            for(ISectionHandle sectionHandle:sections){
                ISection section = (ISection)itemService.fetchItem(sectionHandle, null);
                Template.Sections.Section appendSection = new Template.Sections.Section();
                appendSection.setId(section.getId());
                appendSection.setName(section.getName());
                appendSection.setDescription(section.getDescription());
                // The Sections container is created on the first section, so a template without
                // sections, or an abbreviated one, leaves it null.
                if(jaxbTemplate.getSections() ==  null){
                    jaxbTemplate.setSections(new Template.Sections());
                }
                //there should really only be one ... but in case there are more, we will just override
                if(section instanceof IDynamicSection ){
                    List<Attribute> attributes = ((IDynamicSection)section).getAttributes();               
                    // Each attribute overwrites the type, so with several attributes the last
                    // one's type is the one emitted.
                    for(Attribute attribute:attributes ){                        
                        appendSection.setType(attribute.getAttributeType().toString());                             
                    }
                    String configData = ((IDynamicSection)section).getConfigurationData();
                    // Null, empty or whitespace-only configuration data is left out of the output.
                    if((configData != null) && (configData.trim().length() > 0)){
                    	appendSection.setConfigurationData(configData);
            }
                       
            }
                jaxbTemplate.getSections().getSection().add(appendSection);
        }
        }
        return jaxbTemplate;
    }

    public IItemQueryPage runPagedQuery( IIntegrationServiceURI iuri,
                                         Map<String, String> requestHeaders, 
                                         int maxPageSize,
                                         boolean includeArchived,
                                         IFields fields ) throws TeamRepositoryException {
        BaseTemplateQueryModel.TemplateQueryModel queryModel = BaseTemplateQueryModel.TemplateQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
      
        List<Object> parameters = new ArrayList<Object>();
        
        // A null predicate means no project area filter could be resolved from the URI.
        IPredicate searchPredicate = resolveProjectAreasFilter(iuri, query, parameters, queryModel.projectArea());
        
        if(searchPredicate == null){ 
            // No project area filter could be resolved. Short-circuit the query.
            return IItemQueryPage.EMPTY_RESULT;
        }
        
        if(!includeArchived){
            // Without includeArchived, only items whose archived flag is false are returned.
            searchPredicate = searchPredicate._and(queryModel.archived()._isFalse());
        }
        
        // The header is optional; an unparseable value is logged with the offending text and the
        // IllegalArgumentException is rethrown to the caller.
        String dateString = requestHeaders.get("modifiedSince"); 
        if(dateString != null){
            Timestamp modifiedDate;
            try {
                modifiedDate = new Timestamp(parseDate(dateString).getTime());
            } catch(IllegalArgumentException e){
                logger.warning(TemplateGetHandler.class,"runPagedQuery", 
                               logger.getMessage(Warning.API_MODIFIED_SINCE_PARSE_FAILURE.id(), new Object[] {dateString}), 
                               new Object[] {e});
                throw e ;
            }
            // The date value is bound positionally, so the parameter added next must follow the
            // order in which query arguments are created, including any added by
            // resolveProjectAreasFilter.
            searchPredicate = searchPredicate._and(queryModel.modified()._gt(query.newDateTimeArg()));
            parameters.add(new Timestamp(modifiedDate.getTime()));
        }
        
        query.filter(searchPredicate);
        // Sorting is applied after the filter is set and before the query runs.
        sortQueryResults(iuri, query, queryModel, queryModel.projectArea());
        
        IQueryService qSvc = getService(IQueryService.class);                
        // Returns at most maxPageSize items; the page carries the token that fetchPage uses for
        // later pages.
        IItemQueryPage queryPage = qSvc.queryItems(query, parameters.toArray(new Object[parameters.size()]), maxPageSize);
        return queryPage;
    }
    
    /**
     * The token must come from a page returned by runPagedQuery; startIndex and pageSize select
     * the slice of that stored result.
     */
    public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize) throws TeamRepositoryException {
        IQueryService qSvc = getService(IQueryService.class);
        return (IItemQueryPage)qSvc.fetchPage(token, startIndex, pageSize);
    }
}
