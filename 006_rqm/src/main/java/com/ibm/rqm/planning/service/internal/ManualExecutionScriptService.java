/*
 * Creates, saves and finds versioned manual test scripts. A new script item is wrapped by
 * IExecutionScriptService into a versioned script. Step elements are built unsaved. save first
 * binds the script to a template and fills in missing sections from that template, then hands the
 * whole thing to the execution script service. getTemplateFromScript chooses the template: the one
 * on the script, otherwise the project's default for new items, otherwise a named default, fetched
 * at the stored state when one is recorded. The finder methods build item queries limited to
 * manual scripts in one project area, excluding snapshots, with archived items included only on
 * request.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.planning.common.IArtifactAttribute;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementTypeRegistry;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.web.editor.dto.ArtifactAttribute;
import com.ibm.rqm.planning.common.web.editor.dto.Attribute;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ManualExecutionScriptService extends TestScriptArtifactCommon
		implements
			IManualExecutionScriptService
{
	public ManualExecutionScriptService()
	{
		super();
	}

	/**
	 * Creates the script and saves it at once with no steps, so save attaches the template and its
	 * sections to the new script. The project area is passed on as the process area.
	 */
	public IVersionedExecutionScript createSaveExecutionScript(String uniqueID, String description, IProjectAreaHandle ph) throws TeamRepositoryException
	{
		final IVersionedExecutionScript script = createExecutionScript(uniqueID, description, ph);
		
		final IExecutionScriptService executionScriptService = getService(IExecutionScriptService.class);
		// The cast holds because createExecutionScript builds the item from
		// IManualExecutionScript.ITEM_TYPE.
		final IManualExecutionScript scp = (IManualExecutionScript) executionScriptService.getExecutionScript(script);
		return save(script, scp, Collections.<IExecutionElement2>emptyList());
	}
	
	@Override
	public IVersionedExecutionScript createExecutionScript(String uniqueID, String description, IProcessAreaHandle processArea) throws TeamRepositoryException
	{
		// A fresh, unsaved item; the execution script service gives it the id and description and
		// returns the versioned wrapper.
		IManualExecutionScript script = (IManualExecutionScript) IManualExecutionScript.ITEM_TYPE.createItem();
		final IExecutionScriptService executionScriptService = getService(IExecutionScriptService.class);
		IVersionedExecutionScript current = executionScriptService.createExecutionScript(script, uniqueID, description, processArea);
		return current;
	}

	/**
	 * Builds an element in memory only; nothing is saved here. The type stored is the id that the
	 * registry resolves for typeId, not typeId itself.
	 */
	@Override
	public IExecutionElement createExecutionElement(String typeId, String displayName, String strContent,
			String expectedResult,  String comment, String compare, UUID keywordItemId, UUID[] attachmentItemIds, IProjectAreaHandle projectArea) throws TeamRepositoryException{
		IExecutionElement element = (IExecutionElement) IExecutionElement.ITEM_TYPE.createItem();
		SimpleExtensionType resolvedType = ExecutionElementTypeRegistry.getInstance().getTypeById(typeId);
		element.setElementType(resolvedType.getId());
		element.setSummary(displayName);
		element.setProjectArea(projectArea);
		element.setContextId(IContext.PUBLIC);
		element.setComment(comment);
		element.setCompare(compare);
		if (keywordItemId != null) {
			// The handle is built from the item id alone, with no state id; this method does not
			// fetch the keyword.
			IKeywordHandle keyH =  (IKeywordHandle)(IKeyword.ITEM_TYPE.createItemHandle(keywordItemId, null));	
			element.setKeyword(keyH);
		}		
		// Null or whitespace-only content leaves the element's content unset. Otherwise the text
		// is unescaped, then has its Unicode escapes undone, and is stored as XHTML.
		if(strContent != null && strContent.trim().length() > 0) {
			String unescapedStrContent = CommonUtils.unEscapeUnicode(CommonUtils.unescape(strContent));
			element.setContent(createIContentObject(unescapedStrContent, "application/xhtml+xml"));
		}
		if(expectedResult!= null && expectedResult.trim().length() > 0){
			String unescapedExpectedResult = CommonUtils.unEscapeUnicode(CommonUtils.unescape(expectedResult));
			element.setExpectedResult(createIContentObject(unescapedExpectedResult, "application/xhtml+xml"));
		}
		// Attachment handles are appended in array order; null or empty arrays add none.
		if(attachmentItemIds != null && attachmentItemIds.length > 0){
			for(int i=0; i<attachmentItemIds.length; i++){
				IAttachmentHandle attachmentH =  (IAttachmentHandle)(IAttachment.ITEM_TYPE.createItemHandle(attachmentItemIds[i], null));	
				element.getAttachments().add(attachmentH);
			}
		}
		
		return element;
	}
	
    /* (non-Javadoc)
     * @see com.ibm.rqm.planning.common.service.IManualExecutionScriptService#save(com.ibm.rqm.planning.common.IVersionedExecutionScript, com.ibm.rqm.planning.common.IManualExecutionScript, java.util.List)
     */
    @Override
    public IVersionedExecutionScript save(IVersionedExecutionScript workingCopy,
            IManualExecutionScript workingManualScript,List<IExecutionElement2> sortedScriptElement2s)
            throws TeamRepositoryException {

        // Resolved even when the script already has a template, because the section fallback below
        // needs the template object.
        ITemplate template = getTemplateFromScript(workingManualScript);
        
        // The template and its current state id are set only when none is stored, so later saves
        // keep the state pinned by the first save.
        if (workingManualScript.getTemplate() == null) {
            workingManualScript.setTemplate(template);
            workingManualScript.setTemplateStateId(template.getStateId());
        }
  

        // check if there are any sections - the attributes list may be empty
        List<ISection> manualScriptSections = workingManualScript.getManualScriptSections();
        if (manualScriptSections == null || manualScriptSections.isEmpty()) {
            // With no sections at all, every section is taken from the template and added to the
            // script's own list.
            List<ISection> templateSections = getSectionFromScriptTemplate(template);
            // A null section list stays null, since there is no list to copy into; an empty list
            // receives every template section.
            if (manualScriptSections != null && templateSections != null) {
                manualScriptSections.addAll(templateSections);
            }
        }
        else // verify that the attributes in the list are not empty, and if not fetch them
        {
            for (ISection s : manualScriptSections) {
                // Only the manual test script section is repaired, and only when its attribute
                // list is empty; its missing attributes are copied from the template section with
                // the same id.
                if (s.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual"))
                {
                    List<IArtifactAttribute> attributes = s.getArtifactAttributes();
                    if (attributes == null || attributes.isEmpty())
                    {
                       List<ISection> defaultSections = getSectionFromScriptTemplate(template); 
                       for (ISection sec : defaultSections) {
                           if (sec.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual"))
                           {
                               List<IArtifactAttribute> defaultAttributes = sec.getArtifactAttributes();
                               attributes.addAll(defaultAttributes);
                               break;
                           }
                       }
                    }
                    // Stops after the first manual section, whether or not it needed filling.
                    break;
                }
            }
        }

        // Template and sections were changed in place on workingManualScript before this full save
        // of the working copy and its sorted elements.
        return getService(IExecutionScriptService.class).fullSaveManualExecutionScript(workingCopy,sortedScriptElement2s);
    }

    /* (non-Javadoc)
     * @see com.ibm.rqm.planning.common.service.IManualExecutionScriptService#getTemplateFromScript(com.ibm.rqm.planning.common.IManualExecutionScript)
     */
    @Override
    public ITemplate getTemplateFromScript(IManualExecutionScript script) throws TeamRepositoryException {
        
        // get the template 
        ITemplateHandle templateH = script.getTemplate();
        // Read before any fallback, so a stored state id is later applied to whichever template
        // handle is chosen.
        UUID templateStateId = script.getTemplateStateId();
        // no template set: use the default template of the project area
       if (templateH == null) {

         // The REST template lookups need the project area's UUID, which is derived from the
         // script's process area.
         IProjectAreaHandle projectAreaHandle = ProcessUtil.getProjectAreaHandle(getService(IRepositoryItemService.class), script.getProcessArea());
         // Only new items look up the project's default template for the manual script editor; an
         // existing script without a template goes straight to the named default below.
         if (script.isNewItem())
         {
             ITemplateRestService templateRestService = getService(ITemplateRestService.class);
             ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
             parms.editorId = "com.ibm.rqm.planning.editor.manualtestscript";
             parms.processAreaUUID = projectAreaHandle.getItemId().getUuidValue();
             TemplateDTO template = templateRestService.getDefaultTemplate(parms);
             if (template != null) {
                
                 UUID templateId = UUID.valueOf(template.getItemId());
                 templateH = (ITemplateHandle)ITemplate.ITEM_TYPE.createItemHandle(templateId, null);
             }
             String id = parms.processAreaUUID;
             
         }
         // Reached when the script has no template and the default lookup gave none or was
         // skipped.
         if (templateH == null)
         {
             ITemplateRestService templateRestService = getService(ITemplateRestService.class);
             ITemplateRestService.GetTemplateParms parms = new ITemplateRestService.GetTemplateParms();
             parms.templateId = "com.ibm.rqm.planning.manualtestscript.default";
             parms.processAreaUUID = projectAreaHandle.getItemId().getUuidValue();
             TemplateDTO template = templateRestService.getTemplate(parms);
             if (template != null) {
                 ITemplateHandle dummy = (ITemplateHandle)ITemplate.ITEM_TYPE.createItemHandle(UUID.valueOf(template.getItemId()), null);
                 templateH = dummy;
             }
         }
        }
        
       
        ITemplate template = null;
        // With a stored state id, that exact state is fetched. For example, if the template was at
        // state S1 when first saved and is now at S2, S1 is returned, so the script keeps the
        // section layout it was saved with. Without a state id, the current state is fetched.
        if (templateStateId != null)
        {
            // fetch the template at the stored state
           templateH = (ITemplateHandle) ITemplate.ITEM_TYPE.createItemHandle(templateH.getItemId(), templateStateId);
           template = (ITemplate) getService(IRepositoryItemService.class).fetchState(templateH, null);
        }
        else
        {
         template = (ITemplate) getService(IRepositoryItemService.class).fetchItem(templateH, null);
        }
        
       
        return template;
    }

    @Override
    public List<ISection> getSectionFromScriptTemplate(ITemplate template) throws TeamRepositoryException {
        
        // A null template gives null, not an empty list; save relies on that and skips adding
        // sections.
        if (template == null)
            return null;
        
        List<ISection> sections = new ArrayList<ISection>();
        
        ITemplateRestService restService = getService(ITemplateRestService.class);
        
        // need to convert it into the proper format
        TemplateDTO[] dtos = restService.toDTO(new ITemplate[]{template},true,false);
        // Sections are built only when exactly one DTO comes back; any other count gives an empty
        // list.
        if (dtos.length == 1) {
          List<Section> templateSections =  dtos[0].getSections();
          for (Section defaultSection : templateSections) {

            String sectionId = defaultSection.getId();
              // Each template section becomes a new ISection helper with the same id, name and
              // description.
              ISection section = (ISection) ISection.HELPER_TYPE.createHelper();

            section.setId(sectionId);
            section.setName(defaultSection.getName());
            section.setDescription(defaultSection.getDescription());
            // Cleared so the section holds only the attributes copied from the template.
            section.getArtifactAttributes().clear();
            // add the artifact attributes
            List<ArtifactAttribute> sectionArtifactAttributes = defaultSection.getArtifactAttributes();
            for (ArtifactAttribute artifactAttribute : sectionArtifactAttributes) {

                IArtifactAttribute attribute = (IArtifactAttribute) IArtifactAttribute.HELPER_TYPE.createHelper();
                // Each attribute becomes a handle to a custom attribute, by item id, when the
                // template names one; otherwise it keeps the predefined attribute's id.
                if (artifactAttribute.getCustomAttribute() != null) {
                    ICustomAttributeHandle customAttributeHandle = (ICustomAttributeHandle) ICustomAttribute.ITEM_TYPE.createItemHandle(UUID.valueOf(artifactAttribute.getCustomAttribute().getItemId()), null); 
                    attribute.setCustomAttribute( customAttributeHandle);
                } else {
                    attribute.setPredefinedAttributeId(artifactAttribute.getPredefinedAttribute().getId());
                }
                section.getArtifactAttributes().add(attribute);
            }
            //copy test case script specific section details that are in the properties section of the editor section
           List attributes = defaultSection.getAttributes();
           Iterator iterator = attributes.iterator();
           while(iterator.hasNext())
           {
               Attribute attribute = (Attribute)iterator.next();
               // For a GRID attribute, a "type" property with value GRID is added, and the
               // section's configuration data is wrapped as JSON. For example, configData
               // ["Step","Result"] becomes {"columnNames":["Step","Result"]}, stored as plain
               // text. Each further GRID attribute adds another property and replaces the content.
               if(attribute.getAttributeType().toString().equalsIgnoreCase("GRID")){
                       IPropertyEntry prop =  (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
                       prop.setKey("type");
                       prop.setValue(attribute.getAttributeType().toString());
                       prop.setPropertyType("string");
                       section.getProperties().add(prop);
                       //get configuration data
                       String configData = defaultSection.getConfigurationData();
                       if(configData != null && configData.trim().length() > 0){
                           IContent content = createIContentObject("{\"columnNames\":"+configData+"}", "text/plain");
                           section.setContent(content);
                       }
               }
           }

           sections.add(section);
          }
          return sections;
        }   
        return sections;
    }
    
    /**
     * The external id is a string argument filled in at query time; the project area is fixed into
     * the predicate.
     */
    private static IItemQuery createManualScriptsByExternalIdQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
        
        VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(projectArea);

        IPredicate predicate = queryModel.executionScript().externalId()._eq(query.newStringArg())._and(queryModel.executionScript()._isTypeOf(IManualExecutionScript.ITEM_TYPE));
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate)._and(queryModel.snapshot()._isFalse()));
        return query;
    }
    
    public IVersionedExecutionScript findManualScriptByExternalId(String externalId, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        
        Object[] parmValues = new Object[] {externalId};
        // The page size is 10, but every page is gathered before the count is checked.
        IItemQueryPage page = getQueryService().queryItems(createManualScriptsByExternalIdQuery(includeArchived, projectArea), parmValues, 10);
        List<IItem> results = getAllItemsForPages(page);
        // Two or more matches throw, one match is returned, and no match gives null.
        if(results.size() > 1) {
              // more than one manual script with the same externalId found
            throw new TeamRepositoryException(Messages.getClientString("Planning_ExecutionScriptService_1", externalId));  //$NON-NLS-1$
        }
        else if(results.size() == 1) {                  
            return (IVersionedExecutionScript)results.get(0);
        }
        return null;
    }
    
    private static IItemQuery createManualScriptsByModifiedSinceQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
        
        VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(projectArea);

        // Matches manual scripts modified at or after the date argument.
        IPredicate predicate = queryModel.executionScript().modified()._gtOrEq(query.newDateTimeArg())._and(queryModel.executionScript()._isTypeOf(IManualExecutionScript.ITEM_TYPE));
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate)._and(queryModel.snapshot()._isFalse()));
        return query;
    }
    
    public IVersionedExecutionScriptHandle[] findAllManualScriptHandlesByModifiedSince(Date modifiedSince, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        
        // The date is passed as a Timestamp to match the date-time argument, so a null
        // modifiedSince throws before the query runs. The page size is 1000 and all pages are
        // collected.
        IItemQueryPage page = getQueryService().queryItems(createManualScriptsByModifiedSinceQuery(includeArchived, projectArea), new Object[] {new Timestamp(modifiedSince.getTime())}, 1000);
        List<IItemHandle> results = getAllItemHandlesForPages(page);
        return results.toArray(new IVersionedExecutionScriptHandle[results.size()]);
    }
    
    
    private static IItemQuery createAllManualScriptsQuery(boolean includeArchived, IProjectAreaHandle projectArea) {

        VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        // A non-null id acts as the match-all condition for manual scripts. Unlike the queries
        // above, the project area is taken through the execution script's own process area.
        IPredicate predicate = queryModel.executionScript().id()._isNull()._not()._and(queryModel.executionScript()._isTypeOf(IManualExecutionScript.ITEM_TYPE));
        IPredicate projectAreaPredicate = queryModel.executionScript().processArea().projectArea()._eq(projectArea);
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate)._and(queryModel.snapshot()._isFalse()));
        return query;
    }
    
    private static IItemQuery createAllManualScriptsQuerySortDesc(boolean includeArchived, IProjectAreaHandle projectArea) {
        VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;

        IItemQuery query = createAllManualScriptsQuery(includeArchived, projectArea);
        
        // Newest modification first. This uses the same shared ROOT model that built the query.
        query.orderByDsc(queryModel.executionScript().modified());
        
        return query;
    }
    
    
    public IVersionedExecutionScriptHandle[] findAllManualScriptHandlesSortDesc(boolean includeArchived,
            IProjectAreaHandle projectArea) throws TeamRepositoryException {

            // The query declares no arguments, so the parameter array is empty.
            Object[] parmValues = new Object[]{};
            IItemQueryPage page = getQueryService().queryItems(createAllManualScriptsQuerySortDesc(includeArchived, projectArea), parmValues,
                    Integer.MAX_VALUE);
            List<IItemHandle> results = getAllItemHandlesForPages(page);
            return results.toArray(new IVersionedExecutionScriptHandle[results.size()]);
           
    }

    @Override
    public IVersionedExecutionScriptHandle[] findAllManualScriptsUsingKeywords(boolean includeArchived,
            IProjectAreaHandle projectArea, IKeywordHandle[] keywords) throws TeamRepositoryException {

        if (keywords != null && keywords.length > 0) {

            VersionedExecutionScriptQueryModel queryModel = VersionedExecutionScriptQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

            IPredicate keywordOrPredicate = null;
            List<Object> paramList = new ArrayList<Object>();

            // One UUID argument per keyword, joined with OR, so a script matches if it uses any of
            // the keywords. The parameter list is filled in the order the arguments are declared:
            // for keywords K1 and K2 it is [K1 id, K2 id, projectArea].
            for (IKeywordHandle keyHandle : keywords) {
                IPredicate pred = queryModel.executionScript().usedKeywords().itemId()._eq(query.newUUIDArg());
                keywordOrPredicate = (keywordOrPredicate == null) ? pred : keywordOrPredicate._or(pred);
                paramList.add(keyHandle.getItemId());
            }

            IPredicate predicate = queryModel.executionScript()._isTypeOf(IManualExecutionScript.ITEM_TYPE)._and(
                    keywordOrPredicate);
            IPredicate projectAreaPredicate = queryModel.executionScript().processArea().projectArea()._eq(
                    query.newItemHandleArg());
            // Added last because the project area argument is declared after all keyword
            // arguments.
            paramList.add(projectArea);
            query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate)._and(
                    queryModel.snapshot()._isFalse()));
            // a script using several of the keywords is returned only once
            query.distinct();
            IItemQueryPage page = getQueryService().queryItems(query, paramList.toArray(), Integer.MAX_VALUE);
            List<IItemHandle> results = getAllItemHandlesForPages(page);
            return results.toArray(new IVersionedExecutionScriptHandle[results.size()]);
        } 

        // no keywords given
        return new IVersionedExecutionScriptHandle[0];
    }
}
