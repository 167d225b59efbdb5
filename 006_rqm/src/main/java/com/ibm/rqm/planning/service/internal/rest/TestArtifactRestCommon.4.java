package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.service.ISettingsService;
import com.ibm.rqm.common.service.rest.BasePagedSearchRestService;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ISectionEnabledItem;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.editor.SectionJSONUtil;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.Editor;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.template.common.model.query.BaseSectionQueryModel;
import com.ibm.rqm.template.common.service.ITemplateSectionRestService;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.internal.TeamServiceContext;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;

public abstract class TestArtifactRestCommon extends BasePagedSearchRestService {
    
    protected void assertNewSectionPermission(IProcessAreaHandle processArea) throws TeamRepositoryException {
    }

    /**
     * Throws when the project has the given transition constraint turned on.
     */
    protected void assertNoRetiredApprovalConstraint(IProjectAreaHandle projectArea, String constraintId) throws TeamRepositoryException {
        if (hasTransitionConstraint(projectArea, constraintId)) {
            throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.Messages.getClientString("Planning_TestArtifactRestCommon_4"));
        }
    }
    
    protected boolean isSectionHeaderModified(IProjectAreaHandle projectArea, List<ISection> existingSections, JSONObject sectionJSON) throws TeamRepositoryException {
        String sectionId = RestUtils.getString(sectionJSON, "id");
        if (sectionId == null) return false;

        boolean isAddingSectionToArtifact = true;
        
        for (ISection section : existingSections) {
            if (sectionId.equals(section.getId())) {
                isAddingSectionToArtifact = false;

                String newName = RestUtils.getString(sectionJSON, "name");
                String newDescription = RestUtils.getString(sectionJSON, "description");

                // A missing name in the JSON counts as a change to an existing section.
                if (newName == null || !newName.equals(section.getName())) {
                    return true;
                }
                
                String currentDescription = section.getDescription();
                // A missing description only counts as a change when the stored description is
                // non-empty, so null and "" are treated as equal.
                if (newDescription == null) {
                    if (currentDescription != null && currentDescription.length() > 0) {                           
                        return true;
                    } else {    
                        // The loop goes on after a match, so when ids repeat, a later section with
                        // the same id can still report a change.
                        continue;
                    }
                } 
                else if (!newDescription.equals(currentDescription)) {
                    return true;
                } 
                               
            }
           
        }
        
        // A section not yet on the artifact counts as a header change unless some template section
        // with that id has the same name and description, compared ignoring case.
        if (isAddingSectionToArtifact) {
            ITemplateSectionRestService sectionRestService = (ITemplateSectionRestService) getService(ITemplateSectionRestService.class);
            ITemplateSectionRestService.GetSectionParms parms = new ITemplateSectionRestService.GetSectionParms();
            parms.id = sectionId;
            parms.processAreaUUID = projectArea.getItemId().getUuidValue();
            Section[] webEditorSections = sectionRestService.getSections(parms);
            String newName = RestUtils.getString(sectionJSON, "name");
            String newDescription = RestUtils.getString(sectionJSON, "description");
            // newContent is read but takes no part in the comparison.
            String newContent = RestUtils.getString(sectionJSON, "content");
            for (Section webEditorSection : webEditorSections) {
                if (isEqualSectionFieldWithJson(webEditorSection.getName(), newName) && isEqualSectionFieldWithJson(webEditorSection.getDescription(), newDescription)) {
                   return false;
                }
            }
            return true;
        }
        
        return false;
    }

    private static boolean isEqualSectionFieldWithJson(String sectionField, String jsonField) {   // an empty JSON value matches a null section field
        // Example: jsonField "" with sectionField null is compared as null against null and
        // matches.
        if (jsonField != null && jsonField.equalsIgnoreCase("") && sectionField == null) {
            jsonField = null;
        }
        return CommonUtils.equalsIgnoreCase(sectionField, jsonField);
    }
    
    /**
     * Returns true on the first section in the JSON that would add a section or change a header.
     */
    protected boolean isModifyingAnySectionHeader(IProjectAreaHandle projectArea, String sectionJsonString, ISectionEnabledItem item) throws TeamRepositoryException {
        if (RestUtils.isParameterSet(sectionJsonString)) {
            JSONArray jsonArray = JSONUtil.toJSONArray(sectionJsonString);
            JSONObject[] jObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);

            for (JSONObject sectionJSON : jObjects) {
                if (isSectionHeaderModified(projectArea, item.getSections(), sectionJSON)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    protected boolean processSections(String sectionJsonString, String sectionsRemoved,
            ISectionEnabledItem sectionEnabledItem, String editorId, List<String> savedSections, IProcessAreaHandle processContextHandle) throws TeamRepositoryException
    {
        boolean addedOrRemoved = false;

        if (RestUtils.isParameterSet(sectionJsonString)) {
            JSONArray jsonArray = JSONUtil.toJSONArray(sectionJsonString);
            JSONObject[] jObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);
            
            // A section only counts as added when the list grows, so edits that only change a
            // name, description or properties never set addedOrRemoved.
            int startSectionCount = sectionEnabledItem.getSections().size();
            
            for (JSONObject sectionJSON : jObjects) {
                // The id is recorded before the section is processed, so it is in savedSections
                // even when processing then throws on a missing permission.
                savedSections.add((String)sectionJSON.get("id"));
                processSections(processContextHandle, sectionEnabledItem.getSections(), sectionJSON, editorId);
            }

            int finishSectionCount = sectionEnabledItem.getSections().size();
            
            if (startSectionCount < finishSectionCount) {
                addedOrRemoved = true;
            }   
        }

        // Removal runs after adds and updates, so an id sent both in the JSON and in
        // sectionsRemoved ends up removed.
        if (RestUtils.isParameterSet(sectionsRemoved)) {
            String[] removedSections = sectionsRemoved.split(",");
            removeSections(sectionEnabledItem, removedSections);
            savedSections.addAll(Arrays.asList(removedSections));
            // Any non-empty removal list counts as a change, even when none of the ids matches an
            // existing section.
            addedOrRemoved = true;
        }
        
        return addedOrRemoved;
    }

    protected List<ISection> processSections(IProcessAreaHandle processArea, List<ISection> existingSections, JSONObject sectionJSON, String editorId) throws TeamRepositoryException 
    {
        // A missing id leaves section null, so the JSON is treated as a new section whose id is
        // null.
        String sectionId = (String)sectionJSON.get("id");

        ISection section = null;
        for (ISection existingSection : existingSections) {
            if (sectionId != null && sectionId.equals(existingSection.getId())) {
                section = existingSection;
                break;
            }
        }
        
        boolean isNewSection = section == null;
        // New sections are checked against the editor and template sections first; only a section
        // unknown to both needs the new-section permission.
        if (isNewSection) {
            IProjectAreaHandle project = ProcessUtil.getProjectAreaHandle((IRepositoryItemService)getService(IRepositoryItemService.class), processArea);
            boolean sectionExists = doesSectionExist(project, editorId, sectionId);
            
            if (!sectionExists) {
                assertNewSectionPermission(processArea);
            }
            
            section = (ISection) ISection.HELPER_TYPE.createHelper();
            section.setId(sectionId);
        }

        section.setName((String) sectionJSON.get("name"));
        section.setDescription((String) sectionJSON.get("description"));
        
        // propertiesJsonString wins over properties when both are present.
        if (sectionJSON.get("propertiesJsonString") != null || sectionJSON.get("properties") != null) {
            JSONArray propertiesArray = null; 
            if (sectionJSON.get("propertiesJsonString") != null) {
                propertiesArray = (JSONArray) JSONUtil.toJSONArray((String)sectionJSON.get("propertiesJsonString"));
            } else {
                propertiesArray = (JSONArray) JSONUtil.toJSONArray(sectionJSON.get("properties").toString());
            }
            
            // An empty properties array keeps the current properties; only a non-empty array
            // replaces them. Entries missing a key, value or propertyType are dropped.
            if (propertiesArray.size() > 0) {
                section.getProperties().clear();
                JSONObject[] properties = propertiesArray.toArray(new JSONObject[propertiesArray.size()]);
                for (JSONObject property : properties) {
                    String key = (String) property.get("key");
                    String value = (String) property.get("value");
                    String propertyType = (String) property.get("propertyType");
                    if (key != null && value != null && propertyType != null) {
                        IPropertyEntry propertyEntry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
                        propertyEntry.setKey(key);
                        propertyEntry.setValue(value);
                        propertyEntry.setPropertyType(propertyType);
                        section.getProperties().add(propertyEntry);
                    }
                }
            }
        }
        
        JSONArray attributeArray = (JSONArray) sectionJSON.get("attributes");
        if (attributeArray != null && attributeArray.size() > 0) {
            JSONObject[] attributes = attributeArray.toArray(new JSONObject[attributeArray.size()]);
            for (JSONObject attribute : attributes) {
                String type = (String) attribute.get("type");
                String attributeName = (String) attribute.get("name");
                Object value = attribute.get("value");
                // Both richtext and grid string values become the section content, so when several
                // attributes carry content the last one wins. String values of any other type are
                // ignored.
                if (value != null && value instanceof String) {
                    String strValue = ((String) value).trim();
                    if ("richtext".equals(type)) {
                        IContent content = createIContent(strValue, "application/xhtml+xml");
                        section.setContent(content);
                    }
                    else if ("grid".equals(type)) {
                        IContent content = createIContent(strValue, "application/xhtml+xml");
                        section.setContent(content);
                    }
                }
                else if (value instanceof Boolean) {
                    section.getBooleanExtensions().put(attributeName, (Boolean) value);
                }
                else if (value instanceof Integer) {
                    section.getIntExtensions().put(attributeName, (Integer) value);
                }
            }
        }
        else {
            // try back-compat
            ISection demarshalledSection = SectionJSONUtil.jsonToSection(sectionJSON);
            if (demarshalledSection != null) {
                section.getBooleanExtensions().putAll(demarshalledSection.getBooleanExtensions());
                section.getSmallStringExtensions().putAll(demarshalledSection.getSmallStringExtensions());
                section.getMediumStringExtensions().putAll(demarshalledSection.getMediumStringExtensions());
                section.getLargeSringExtensions().putAll(demarshalledSection.getLargeSringExtensions());
                section.getIntExtensions().putAll(demarshalledSection.getIntExtensions());
                section.setContent(demarshalledSection.getContent());
            }
        }

        // The new section is appended only at the end, so a permission failure above leaves
        // existingSections unchanged.
        if (isNewSection) {
            existingSections.add(section);
        }

        return existingSections;
    }
    
    protected boolean hasTransitionConstraint(IProjectAreaHandle projectAreaItemId, String constraintId) throws TeamRepositoryException {
        IOptionRestService.GetOptionParameters params = new IOptionRestService.GetOptionParameters();
        params.projectAreaItemId = projectAreaItemId.getItemId();
        params.category = IOptionRestService.ProjectCategory.ARTIFACT_STATE_TRANSITION_CONSTRAINTS.name();
        
        IOptionRestService optSvc = (IOptionRestService) getService(IOptionRestService.class);
        IOption option = optSvc.getProjectOption(params);
        try {
            // Any failure, such as a missing option value, missing "constrains" key or wrong JSON
            // shape, is caught below and read as "constraint not set".
            JSONObject optionConstraint = JSONObject.parse(new StringReader(option.getValue()));
            Object[] constraints = JSONArray.parse(new StringReader(optionConstraint.get("constrains").toString())).toArray();
            
            for (Object constraint : constraints) {  
                JSONObject jsonConstraint = (JSONObject) constraint; 
                // Both id and state are compared ignoring case, so a state of "TRUE" also counts
                // as on.
                if (jsonConstraint.get("id").toString().equalsIgnoreCase(constraintId) && jsonConstraint.get("state").toString().equalsIgnoreCase("true")){
                    return true;
                }  
            }
        }
        catch (Exception e) {
            return false;
        }
        return false;
    }
    
    private String getSectionName(ISection section) {
        return getTranslatedSectionName(section.getName());
    }

    /**
     * <p>
     * Attempts to translate the <code>sectionName</code> using the {@link com.ibm.rqm.planning.service.internal.Messages} class.
     * <p>
     * If no translation is found for the <code>sectionName</code> in the {@link com.ibm.rqm.planning.service.internal.Messages}, then <code>sectionName</code> is returned.
     * @param sectionName - the section name to translate
     * @return The translated section name or <code>sectionName</code> if no translation exists
     */
    protected String getTranslatedSectionName(String sectionName) {
        String name = com.ibm.rqm.planning.service.internal.Messages.getClientString(sectionName);
        
        // A lookup with no translation returns the key wrapped in '!', so that result means no
        // translation exists and the raw name is used.
        if (name.startsWith("!") && name.endsWith("!")) {
            name = sectionName;
        }

        return name;
    }

    protected boolean sortSections(List<ISection> sections, String sectionsOrder) {

        // The snapshot has to be taken before sorting because ECollections.sort reorders the list
        // the caller passed in.
        List<ISection> originalSections = new ArrayList<ISection>(sections.size());
        originalSections.addAll(sections);
        
        // sectionsOrder is a comma-separated list of section ids with no trimming, so "a, b"
        // yields " b" as the second id.
        List<String> order = Arrays.asList(sectionsOrder.split(","));
        // The cast assumes the caller passes an EMF list such as the one from getSections(); a
        // plain java.util.List fails here with ClassCastException.
        ECollections.sort((EList<ISection>) sections, new SectionComparator(order));
        
        // Sorting is in place, so identity against the pre-sort snapshot tells whether the order
        // changed; returns true on the first position whose object differs.
        for (int i = 0; i < originalSections.size(); i++) {
            if (originalSections.get(i) != sections.get(i)) {
                return true;
            }
        }
        
        return false;
    }

    protected List<ISection> removeSections(ISectionEnabledItem sectionEnabledItem, String[] sectionIds) {
        List<ISection> sections = sectionEnabledItem.getSections();
        
        return removeSections(sections, sectionIds);
    }

    protected List<ISection> removeSections(List<ISection> sections, String[] sectionIds) {
        // Each id removes at most one section, the first with that id; the break also keeps the
        // loop from going on over a list it has just changed.
        for (String sectionId : sectionIds) {    
            for (ISection section : sections) {
                // Every existing section needs a non-null id, otherwise this throws
                // NullPointerException.
                if (section.getId().equals(sectionId)) {
                    sections.remove(section);
                    break;
                }
            }
        }
        
        return sections;
    }

    protected boolean doesSectionExist(IProjectAreaHandle project, String editorId, String sectionId) throws TeamRepositoryException {
        Editor editor = EditorExtensionRegistry.getInstance().getEditorDTO(editorId);
        
        // Sections declared by the editor are checked first; the template query only runs for
        // templated editors.
        if (editor != null && !editor.getSections().isEmpty()) {
            for (Section s : editor.getSections()) {
                if (s.getId().equals(sectionId))
                    return true;
            }
        }
        
        if (editor != null && editor.isIsTemplated()) {
            BaseSectionQueryModel.SectionQueryModel model = BaseSectionQueryModel.SectionQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(model);
            
            // add all filters
            IPredicate p = model.projectArea()._eq(query.newItemHandleArg());
            p = p._and(model.editorsAllowed().id()._eq(query.newStringArg()));
            p = p._and(model.id()._eq(query.newStringArg()));
            
            query.filter(p);
            
            IQueryService qSvc = (IQueryService) getService(IQueryService.class);
            // Parameters bind in order to the three arguments: project area, editor id, section
            // id.
            IItemQueryPage page = qSvc.queryItems(query, new Object[] {project, editorId, sectionId}, 512);
            if (page.getResultSize() > 0) {
                return true;
            }   
        }       
           
        return false;
    }
    
    protected IItem getUnknownItemTypeItem(IItemHandle itemHandle) throws TeamRepositoryException {
        // A handle with no state id asks for the current item; otherwise the exact state is
        // fetched.
        if (itemHandle.getStateId() == null) {
            return getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
        }
        try {
            return getItemService().fetchState((IAuditableHandle)itemHandle, IRepositoryItemService.COMPLETE);
        }
        catch (ItemNotFoundException ex) {
            // the requested state is missing, fall back to the current item
            return getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
        }
    }
    
    protected static String itemTypeToDisplayType(IItemType itemType)  {
        String name = itemType.getName();
        // Test plans and test cases get fixed display names; any other type keeps the name of its
        // item type.
        if (itemType.equals(ITestPlan.ITEM_TYPE)) {
            name = "Test Plan"; 
        } else if (itemType.equals(ITestCase.ITEM_TYPE)) {
            name = "Test Case";
        }
        return name;
    }

    protected String getDefaultProjectAreaId() throws TeamRepositoryException {
        // The id is cached in a shared static field for the whole class, so the first lookup
        // decides it for every later call, and the check-then-set is not synchronized.
        if (DEFAULT_PROJECT_AREA_ID == null) {
            IProcessRestService processService = (IProcessRestService) getService(IProcessRestService.class);
            IProjectArea[] projectAreas = processService.getProjectAreas();

            assert projectAreas.length > 0;

            String sampleProjectAreaId = null;
            for (IProjectArea projectArea : projectAreas) {
                String projectAreaName = projectArea.getName();
                // The first project area not named "Samples" (ignoring case) is chosen; "Samples"
                // is only used when it is the only kind there is.
                if (!"Samples".equalsIgnoreCase(projectAreaName)) {
                    DEFAULT_PROJECT_AREA_ID = projectArea.getItemId().getUuidValue();
                    break;
                }
                sampleProjectAreaId = projectArea.getItemId().getUuidValue();
            }
            if (DEFAULT_PROJECT_AREA_ID == null && sampleProjectAreaId != null) {
                DEFAULT_PROJECT_AREA_ID = sampleProjectAreaId;
            } else if (DEFAULT_PROJECT_AREA_ID == null && getLog().isWarnEnabled()) {
                getLog().warn("could not find a default project area");
            }

            if (getLog().isDebugEnabled()) {
                getLog().debug("using default project area " + DEFAULT_PROJECT_AREA_ID);
            }

        }
        return DEFAULT_PROJECT_AREA_ID;
    }
    
    /**
     * Gets whether PLE is enabled.
     * 
     * @param projectArea
     *            - item id of the project area
     * @return whether PLE is enabled
     */
    public boolean isPLEEnabledInProject(String projectArea) throws TeamRepositoryException {
        // A null project area id means PLE is off, and no service call is made.
        if (projectArea == null) return false;
        
        IProjectAreaHandle projectAreaHandle = createProjectAreaHandle(projectArea);
        
        ISettingsService settingsService = (ISettingsService)getService(ISettingsService.class);
        
        return settingsService.isPLEEnabledInProject(projectAreaHandle);
    }
    
    public static IProjectAreaHandle createProjectAreaHandle(String processAreaUUID) throws TeamRepositoryException {
        // The handle is built from the UUID alone with no state id; a badly formed UUID string
        // fails inside UUID.valueOf.
        IProjectAreaHandle projectArea = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(processAreaUUID), null);
       
        return projectArea;
    }
    
    protected boolean isJazzAdmin() throws TeamRepositoryException {
        return TeamServiceContext.getCurrent().isUserInRole("JazzAdmins");
    }
    
    protected SearchResultDTO toSearchResultDTO(ISearchResult result) throws TeamRepositoryException {
        SearchResultDTO dto = RestFactory.eINSTANCE.createSearchResultDTO();
        dto.setSize(result.getSize());
        dto.setTotalSize(result.getTotalSize());
        dto.setStatus(result.getStatus());
        dto.setMessage(result.getMessage());
        dto.setCurrentPage(result.getCurrentPage());
        dto.setTotalPages(result.getTotalPages());
        dto.setQueryToken(result.getQueryToken());

        return dto;
    }
    
    /**
     * Gets all IItems for the given page and all subsequent pages.
     * 
     * @param page
     *            - the page to start with.
     * @return - list of IItems from the given page and all subsequent pages.
     * @throws TeamRepositoryException
     */
    public List<IItem> getAllItemsForPages(IItemQueryPage page) 
            throws TeamRepositoryException {
        
        // The capacity comes from the first page's result size and only affects allocation; later
        // pages still add to the list.
        List<IItem> results = new ArrayList<IItem>(page.getResultSize());
        IRepositoryItemService rSvc = getItemService();
        IQueryService qSvc = (IQueryService) getService(IQueryService.class);
        
        // Every later page is fetched with Integer.MAX_VALUE as its size, so everything after the
        // first page comes back in one request.
        while (true) {
            IItem[] items = rSvc.fetchItems(page.handlesAsArray(),
                    IRepositoryItemService.COMPLETE);
            for (IItem item : items) {
                results.add(item);
            }
            if (page.hasNext()) {
                page = (IItemQueryPage) qSvc.fetchPage(page.getToken(),
                        page.getNextStartPosition(), Integer.MAX_VALUE);
            } else {
                break;
            }
        }
        
        return results;
    }
    
    protected List<IItemHandle> getAllItemHandlesForPages(IItemQueryPage page) throws TeamRepositoryException {
        
        IQueryService qSvc = (IQueryService) getService(IQueryService.class);
        List<IItemHandle> results = new ArrayList<IItemHandle>(page.getResultSize());
                
        while (true) {
            List<IItemHandle> handles = page.getItemHandles();
            results.addAll(handles);
            if (page.hasNext()) {
                page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
            } else {
                break;
            }
        }
        return results;
    }
    
    public <T> List<T> getAllItems(IItemQuery query) throws TeamRepositoryException {
        
        List<T> items = null;
        
        IRepositoryItemService itemService = (IRepositoryItemService)getService(IRepositoryItemService.class);
        // The first page holds up to 2048 results, and the rest are pulled in by the helper below.
        IItemQueryPage page = ((IQueryService)getService(IQueryService.class)).queryItems(query, IQueryService.EMPTY_PARAMETERS, 2048);
        items = getAllItemsForPages(page, itemService, (IQueryService)getService(IQueryService.class));
        
        return items;
    }
    
    /**
     * Gets all IItems for the given page and all subsequent pages.
     * 
     * @param page
     *            - the page to start with.
     * @return - list of IItems from the given page and all subsequent pages.
     * @throws TeamRepositoryException
     */
    private <T> List<T> getAllItemsForPages(IItemQueryPage page, IRepositoryItemService rSvc, IQueryService qSvc) 
            throws TeamRepositoryException {
        
        List<T> results = new ArrayList<T>(page.getResultSize());
        
        while (true) {
            // The unchecked cast relies on the caller's T matching the items the query returns; a
            // mismatch shows up later when elements are read.
            @SuppressWarnings("unchecked")
            T[] items = (T[])rSvc.fetchItems(page.handlesAsArray(),
                    IRepositoryItemService.COMPLETE);
            for (T item : items) {
                results.add(item);
            }
            if (page.hasNext()) {
                page = (IItemQueryPage) qSvc.fetchPage(page.getToken(),
                        page.getNextStartPosition(), Integer.MAX_VALUE);
            } else {
                break;
            }
        }
        
        return results;
    }
    
    protected IItem[] fetchItemsBulk(IItemHandle[] handles) throws TeamRepositoryException {
        return fetchItemsBulk(handles, IRepositoryItemService.COMPLETE);
    }

    public static String DEFAULT_PROJECT_AREA_ID = null;
}
