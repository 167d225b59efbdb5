/*
 * Exposes REST operations that read, create, update and archive template sections in a project
 * area, and converts stored section items into editor DTOs. Reads in getSections go through
 * prebuilt or per-call item queries, and every branch ends in the array form of toDTO. That method
 * decides which sections are kept, builds each DTO through the single-section toDTO, and sorts the
 * result. Writes in postSection check process permissions first. Registry-backed (static) sections
 * are saved directly or upserted through postStaticSection, while dynamic sections are filled and
 * saved by setDynamicSectionData. Static definitions come from EditorExtensionRegistry, keyed by
 * section id.
 */
package com.ibm.rqm.template.service.internal.rest;

import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.internal.registry.ManualStepPredefinedAttributeRegistry;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.query.BaseCustomAttributeQueryModel;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeValueRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.ArtifactAttribute;
import com.ibm.rqm.planning.common.web.editor.dto.Attribute;
import com.ibm.rqm.planning.common.web.editor.dto.CustomAttribute;
import com.ibm.rqm.planning.common.web.editor.dto.CustomAttributeEnumerationValue;
import com.ibm.rqm.planning.common.web.editor.dto.EditorFactory;
import com.ibm.rqm.planning.common.web.editor.dto.PredefinedAttribute;
import com.ibm.rqm.planning.common.web.editor.dto.Property;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeEnumerationValueDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.rqm.template.common.IArtifactAttribute;
import com.ibm.rqm.template.common.IAttribute;
import com.ibm.rqm.template.common.IDynamicSection;
import com.ibm.rqm.template.common.IEditor;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.ISectionArtifactAttribute;
import com.ibm.rqm.template.common.IStaticSection;
import com.ibm.rqm.template.common.model.AttributeType;
import com.ibm.rqm.template.common.model.StaticSection;
import com.ibm.rqm.template.common.model.query.BaseSectionQueryModel;
import com.ibm.rqm.template.common.service.ITemplateSectionRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Section service built on TestArtifactRestCommon, which supplies getService, getItemService,
 * getAllItemsForPages, JSON and content helpers, and the item-handle helpers used below.
 */
public class TemplateSectionRestService extends TestArtifactRestCommon implements ITemplateSectionRestService {
    
    /**
     * Built once when the class loads. It excludes archived sections and takes two arguments in
     * this order: the project area UUID, then the editor id string.
     */
    private static final IItemQuery SECTIONS_BY_EDITOR_QUERY = createSectionsByEditorQuery(false);
    /**
     * Excludes archived sections and takes the project area UUID, then the section id string.
     */
    private static final IItemQuery SECTION_BY_ID_QUERY = createSectionsByIdQuery(false, false);
    /**
     * Excludes archived sections and takes the project area UUID, the item type, then the section
     * id, in the order the predicates are added.
     */
    private static final IItemQuery SECTION_BY_ID_AND_TYPE_QUERY = createSectionsByIdAndTypeQuery(false);
    
    /**
     * Builds a query for sections of one project area, newest modification first. Only the first
     * true flag is applied, and isPurged wins over isArchived. Example: with isPurged=false,
     * isArchived=true and includeArchived=false, only archived, unpurged sections match. With all
     * three flags false, archived sections are excluded but purged status is not filtered.
     */
    private static IItemQuery createAllSectionsQuery(boolean includeArchived, boolean isArchived, boolean isPurged) {
        BaseSectionQueryModel.SectionQueryModel queryModel = BaseSectionQueryModel.SectionQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate searchPredicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
            
        // Purged-only listing; the archived flag is not checked in this case.
        if(isPurged) {
            searchPredicate = searchPredicate._and(queryModel.purged()._isTrue());
        } else if(isArchived) {
            searchPredicate = searchPredicate._and(queryModel.archived()._isTrue()).
                    _and(queryModel.purged()._isFalse());
        } else if(!includeArchived) {
            searchPredicate = searchPredicate._and(queryModel.archived()._isFalse());
        }
        
        query.orderByDsc(queryModel.modified());
        query.filter(searchPredicate);
        
        return query;
    }
    
    /**
     * Builds the query behind SECTIONS_BY_EDITOR_QUERY. The editor-id predicate is added last, so
     * its string argument follows the project area UUID argument.
     */
    private static IItemQuery createSectionsByEditorQuery(boolean includeArchived) {
        BaseSectionQueryModel.SectionQueryModel queryModel = BaseSectionQueryModel.SectionQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
            
        if(!includeArchived) {
            IPredicate excludeArchivedPredicate = BaseSectionQueryModel.SectionQueryModel.ROOT.archived()._eq(false);
            predicate = predicate._and(excludeArchivedPredicate);
        }
        
        // distinct() is applied because the filter reaches into the editorsAllowed list of each
        // section.
        query.distinct();
        query.orderByDsc(queryModel.modified());
        query.filter(predicate._and(queryModel.editorsAllowed().id()._eq(query.newStringArg())));
        
        return query;
    }

    /**
     * Same as the by-id query but with an item-type predicate, so the caller must pass three
     * arguments: project area UUID, item type, id.
     */
    private static IItemQuery createSectionsByIdAndTypeQuery(boolean includeArchived){
        return createSectionsByIdQuery(includeArchived, true);
    }
        
    /**
     * Predicates are chained in the order project area, optional archived filter, optional type,
     * then id. The argument array passed to queryItems must follow the same order of UUID, item
     * type, string.
     */
    private static IItemQuery createSectionsByIdQuery(boolean includeArchived, boolean checkType){
        BaseSectionQueryModel.SectionQueryModel queryModel = BaseSectionQueryModel.SectionQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        
        if(!includeArchived) {
            IPredicate excludeArchivedPredicate = BaseSectionQueryModel.SectionQueryModel.ROOT.archived()._eq(false);
            predicate = predicate._and(excludeArchivedPredicate);
        }
        
        if(checkType){
            predicate = predicate._and(queryModel._isTypeOf(query.newItemTypeArg()));
        }
        
        predicate = predicate._and(queryModel.id()._eq(query.newStringArg()));      
        query.orderByDsc(queryModel.modified());
        query.filter(predicate);
        
        return query;
    }

    /**
     * Chooses one lookup mode by which parameters are set, checked in order: item id plus item
     * type, then editor id, then section id, and finally all sections of the project area. Each
     * path returns the DTOs produced by the array toDTO, without artifact attributes and without
     * enumeration values.
     */
    @Override
    public Section[] getSections(GetSectionParms parms) throws TeamRepositoryException {
        // The process area UUID is parsed up front for every branch, so it must be a valid UUID
        // even when the item-id branch does not use it.
        IProjectAreaHandle areaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(parms.processAreaUUID), null);
        
        if (RestUtils.isParameterSet(parms.itemId) && RestUtils.isParameterSet(parms.itemType)) {
            // The item type name is looked up in the "com.ibm.rqm.template" namespace. An unknown
            // name produces the localized error rather than a null handle.
            IItemType type = IItemType.IRegistry.INSTANCE.getItemType(parms.itemType, "com.ibm.rqm.template");
            if(type == null) {
                throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Planning_TemplateSectionRestService_1"));
            }
    
            IItemHandle handle = type.createItemHandle(UUID.valueOf(parms.itemId), null);
            // Fetches the full item state. The fetched item is cast to ISection, so the type must
            // be a section type.
            ISection si = (ISection) (getService(IRepositoryItemService.class)).fetchItem(handle,
                    IRepositoryItemService.COMPLETE);
            return this.toDTO(new ISection[] { si }, null, false);
        } else if (RestUtils.isParameterSet(parms.editorId)) {
            // Queries with a page size of 512. The page is handed to getAllItemsForPages, and the
            // resulting list is turned into an ISection array for conversion.
            IItemQueryPage page = getService(IQueryService.class).queryItems(SECTIONS_BY_EDITOR_QUERY,
                    new Object[] { areaHandle.getItemId(), parms.editorId }, 512);
            List<IItem> results = getAllItemsForPages(page);
            ISection[] sectionArray = results.toArray(new ISection[results.size()]);
            return this.toDTO(sectionArray, null, false);
        } else if (RestUtils.isParameterSet(parms.id)) {
            IItemQueryPage page = getService(IQueryService.class).queryItems(SECTION_BY_ID_QUERY,  
                    new Object[] { areaHandle.getItemId(), parms.id }, 512);
            List<IItem> results = getAllItemsForPages(page);
            ISection[] sectionArray = results.toArray(new ISection[results.size()]);
            return this.toDTO(sectionArray, null, false);
        } else {
            // This query is built on each call because its filter depends on the three archive
            // flags in the request.
            IItemQuery query = createAllSectionsQuery(parms.includeArchived, parms.isArchived, parms.isPurged);
            IItemQueryPage page = getService(IQueryService.class).queryItems(query,
                    new Object[] { areaHandle.getItemId() }, 512);
            List<IItem> results = getAllItemsForPages(page);
            ISection[] sectionArray = results.toArray(new ISection[results.size()]);
            
            return this.toDTO(sectionArray, null, false);
        }
    }

    /**
     * Creates or updates the stored copy of a registry-defined section whose id is params.id. When
     * the registry has no definition for that id, nothing is queried or saved and null is
     * returned.
     */
    private IStaticSection postStaticSection(PostSectionParms params) throws TeamRepositoryException {
        IStaticSection section = null;
        EditorExtensionRegistry.SectionDef def =  EditorExtensionRegistry.getInstance().getSectionExtensionConfiguration(params.id);
        if(def != null) {
            IProjectAreaHandle projectHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processAreaUUID), null);
            // Argument order matches SECTION_BY_ID_AND_TYPE_QUERY: project area UUID, static item
            // type, section id.
            Object[] qryParams = { projectHandle.getItemId(), IStaticSection.ITEM_TYPE, params.id };
            
            // first check if there is already an item
            IItemQueryPage page = getService(IQueryService.class).queryItems(SECTION_BY_ID_AND_TYPE_QUERY,
                    qryParams, 512);

            boolean needToSave = false;
             
            // With no existing non-archived item, a new one is seeded from the registry
            // definition: id, name, description, required flag and one editor helper per allowed
            // editor id.
            if(page.getSize() <= 0) {
                section = (StaticSection) IStaticSection.ITEM_TYPE.createItem();
                section.setId(def.id);
                section.setName(def.name);
                section.setDescription(def.description);             
                section.setProjectArea(projectHandle);
                section.setRequired(def.required);
                
                for(String editorId : def.allowedEditors) {
                    IEditor editor = (IEditor) IEditor.HELPER_TYPE.createHelper();
                    editor.setId(editorId);
                    section.getEditorsAllowed().add(editor);
                }
                
                needToSave = true;
            } else {
                // Takes the first match (newest modified, given the query order) and switches to a
                // working copy so that it can be changed and saved.
                section = (IStaticSection) (getService(IRepositoryItemService.class)).fetchItem(page.handlesAsArray()[0], 
                        IRepositoryItemService.COMPLETE);
                section = (IStaticSection) section.getWorkingCopy();
            }
            // The request's id, name and description are applied over the registry values, so a
            // client-supplied name replaces def.name on the saved item.
            needToSave = setCommonSectionData(section, params);
            // A "content"/"richtext" entry in the attributes JSON becomes the section's custom
            // content. Any other attribute entries are ignored for static sections.
            IContent c = findContentOnAttributes(params.attributesJSON);
            if(c != null) {
                section.setContent(c);
                needToSave = true;
            }
            
            if(needToSave){
                getService(IRepositoryItemService.class).saveItemInTxn(section);
            }
        }
        return section;
    }
    
    /**
     * Creates or updates a section and returns its DTO. Permission checks run before any item is
     * built or changed. New registry sections go through postStaticSection. New dynamic sections
     * start empty and receive their project area here. Existing sections are fetched as working
     * copies.
     */
    @Override
    public Section postSection(PostSectionParms parms) throws TeamRepositoryException {
        IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
        IPermissionService permissionSvc = getService(IPermissionService.class);
        ISection section = null;
        
        if (parms.isNewItem) {
            // Creation requires the "create" action of the section-save permission in the process
            // area named by the request.
            permissionSvc.assertPermissionProcessArea(parms.processAreaUUID, "com.ibm.rqm.planning.template.section.save", "create");  //$NON-NLS-1$//$NON-NLS-2$
            if(parms.isRegistrySection) {
                IStaticSection si = postStaticSection(parms);
                // Returns as soon as the static upsert has finished. The code below is only for
                // new dynamic sections and existing items.
                return this.toDTO(new ISection[]{si}, null, false)[0];
            } else {
                section = (IDynamicSection) IDynamicSection.ITEM_TYPE.createItem();
            }
        } else {
            // Edits are checked against the request's process area here and again below against
            // the project area stored on the fetched item, so both must allow "edit".
            permissionSvc.assertPermissionProcessArea(parms.processAreaUUID, "com.ibm.rqm.planning.template.section.save", "edit");  //$NON-NLS-1$//$NON-NLS-2$
            IItemHandle handle = null;
            if(parms.isRegistrySection){
                handle = IStaticSection.ITEM_TYPE.createItemHandle(UUID.valueOf(parms.itemId), null);
                IItem auditable = repositoryItemService.fetchItem(handle, IRepositoryItemService.COMPLETE);
                permissionSvc.assertPermissionProcessAreaHandle(((ISection) auditable).getProjectArea(), "com.ibm.rqm.planning.template.section.save", "edit");  //$NON-NLS-1$//$NON-NLS-2$
                // The item type for the handle is chosen by isRegistrySection, so itemId must name
                // an item of that kind for the fetch and cast to succeed.
                section = (IStaticSection)auditable.getWorkingCopy();
            } else {
                handle = IDynamicSection.ITEM_TYPE.createItemHandle(UUID.valueOf(parms.itemId), null);
                IItem auditable = repositoryItemService.fetchItem(handle, IRepositoryItemService.COMPLETE);    
                permissionSvc.assertPermissionProcessAreaHandle(((ISection) auditable).getProjectArea(), "com.ibm.rqm.planning.template.section.save", "edit");  //$NON-NLS-1$//$NON-NLS-2$
                section = (IDynamicSection)auditable.getWorkingCopy();
            }
        }

        if (parms.isNewItem) {
            // Only new items get their project area set; an existing section keeps the one it was
            // stored with.
            IProjectAreaHandle projectHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(parms.processAreaUUID), null);
            section.setProjectArea(projectHandle);
        }    

        setCommonSectionData(section, parms);

        // Registry sections are saved here. Dynamic sections are saved inside
        // setDynamicSectionData, which also applies editor, configuration and attribute changes
        // first.
        if (parms.isRegistrySection) {
            IContent c = findContentOnAttributes(parms.attributesJSON);
            if(c != null)
                section.setContent(c);

            // The saved result replaces the working copy so that the returned DTO reflects the
            // stored state.
            section = TransactionUtils.saveItem(repositoryItemService, section);
        } else {
            setDynamicSectionData((IDynamicSection) section, parms);
        }

        // For dynamic sections this builds a DTO from the working copy passed in, not from the
        // item saved inside setDynamicSectionData.
        return toDTO(new ISection[] { section }, null, false)[0];
    }
    
    /**
     * Copies id, description and name from the request and reports whether anything was set. Id
     * and name count as changes whenever they are supplied, even if equal to the current values.
     * Description counts only when it differs. A null description leaves the current one
     * unchanged.
     */
    private boolean setCommonSectionData(ISection section, PostSectionParms parms) throws TeamRepositoryException {
        boolean changeMade = false;
        if (RestUtils.isParameterSet(parms.id)) {
            section.setId(parms.id);
            changeMade = true;
        }
        if (parms.description != null) {
            if (!parms.description.equals(section.getDescription())) {
                section.setDescription(parms.description);
                changeMade = true;
            }
        }
        if (RestUtils.isParameterSet(parms.name)) {
            section.setName(parms.name);
            changeMade = true;
        }
        return changeMade;
    }
    
    /**
     * Applies the dynamic-only fields of a request and saves the section in its own call. Editor
     * ids are added before removals are processed, so an id that appears in both lists ends up
     * with one occurrence removed.
     */
    public Section setDynamicSectionData(IDynamicSection dynamicSection, PostSectionParms parms) throws TeamRepositoryException {
        IPermissionService service = getService(IPermissionService.class);

        if (RestUtils.isParameterSet(parms.allowedEditorsAdded)) {
            for (String editorId : parms.allowedEditorsAdded) {
                // Only editor ids known to EditorExtensionRegistry are added, and the list is not
                // checked for an existing entry with the same id.
                if (isValidEditor(editorId)) {
                    IEditor editor = (IEditor) IEditor.HELPER_TYPE.createHelper();
                    editor.setId(editorId);
                    dynamicSection.getEditorsAllowed().add(editor);
                }
            }
        }
                
        if (RestUtils.isParameterSet(parms.allowedEditorsRemoved)) {
            for (String editorId : parms.allowedEditorsRemoved) {
                List<IEditor> editors = dynamicSection.getEditorsAllowed();
                // Removes only the first editor whose id matches each requested id, and ignores
                // ids that are not present.
                IEditor editor = findEditorById(editors, editorId);
                if (editor != null) {
                    dynamicSection.getEditorsAllowed().remove(editor);
                }
            }
        }
                
        // Configuration data is replaced on every save: leaving the parameter unset clears it to
        // null instead of keeping the stored value.
        if (RestUtils.isParameterSet(parms.configurationData)) {
            dynamicSection.setConfigurationData(parms.configurationData);
        } else {
            dynamicSection.setConfigurationData(null);
        }
        
        // When attributesJSON is supplied, the section's attribute list is rebuilt from scratch.
        // Example:
        // [{"id":"a1","name":"Owner","type":"string"},{"name":"content","type":"richtext","value":"
        // <p>x</p> "}] leaves one attribute, Owner, and sets content from the trimmed "<p>x</p>".
        if (RestUtils.isParameterSet(parms.attributesJSON)) {
            JSONArray jsonArray = toJSONArray(parms.attributesJSON);
            JSONObject[] jObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);
            dynamicSection.getAttributes().clear();
            for (JSONObject attributeJSON : jObjects) {
                String id = (String) attributeJSON.get("id"); //$NON-NLS-1$
                String name = (String) attributeJSON.get("name"); //$NON-NLS-1$
                String type = (String) attributeJSON.get("type"); //$NON-NLS-1$
                
                // Accepts either "type" or "attributeType" as the key for the attribute type, and
                // "type" takes precedence when both are present.
                if (type == null) {
                    type = (String) attributeJSON.get("attributeType"); //$NON-NLS-1$
                }
                
                Object value = attributeJSON.get("value");
                // The special content entry is stored as XHTML section content instead of an
                // attribute. A non-string or missing value leaves the content unchanged.
                if ("content".equals(name) && "richtext".equals(type)) { //$NON-NLS-1$ //$NON-NLS-2$
                    if (value != null && (value instanceof String)) {
                        String strValue = ((String) value).trim();
                        IContent content = createIContent(strValue, "application/xhtml+xml"); //$NON-NLS-1$
                        dynamicSection.setContent(content);
                    }
                } else if (id != null && name != null && type != null) {
                    IAttribute attribute = (IAttribute) IAttribute.HELPER_TYPE.createHelper();
                    attribute.setAttributeId(id);
                    attribute.setName(name);
                    attribute.setAttributeType(AttributeType.get(type));
                    dynamicSection.getAttributes().add(attribute);
                } 
            }
        }
        // Saving through TransactionUtils returns the stored item, which is then converted, so
        // callers get a DTO of the saved state.
        dynamicSection = TransactionUtils.saveItem(getService(IRepositoryItemService.class), dynamicSection);
        return this.toDTO(new ISection[] { dynamicSection }, null, false)[0];
    }
    
    /**
     * Scans the attributes JSON for the first entry named "content" with type (or attributeType)
     * "richtext" and a string value. That value is trimmed and wrapped as XHTML content. Null
     * input, no matching entry, or a non-string value gives null.
     */
    private IContent findContentOnAttributes(String attributesJSON) throws TeamRepositoryException {
        if (attributesJSON != null) {
            JSONArray jsonArray = toJSONArray(attributesJSON);
            JSONObject[] jObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);
            for (JSONObject attributeJSON : jObjects) {
                String id = (String) attributeJSON.get("id"); //$NON-NLS-1$
                String name = (String) attributeJSON.get("name"); //$NON-NLS-1$
                String type = (String) attributeJSON.get("type"); //$NON-NLS-1$
                if (type == null) {
                    type = (String) attributeJSON.get("attributeType"); //$NON-NLS-1$
                }
                Object value = attributeJSON.get("value");
                if ("content".equals(name) && "richtext".equals(type)) { //$NON-NLS-1$ //$NON-NLS-2$
                    if (value != null && (value instanceof String)) {
                        String strValue = ((String) value).trim();
                        IContent content = createIContent(strValue, "application/xhtml+xml"); //$NON-NLS-1$
                        return content;
                    }
                }
            }
        }
        
        return null;
    }

    /**
     * An editor id is valid only when it appears in the registry's full set of editor ids.
     */
    private boolean isValidEditor(String editorId) {
        return EditorExtensionRegistry.getInstance().getAllEditorIds().contains(editorId);
    }

    /**
     * Linear search by exact, case-sensitive id. The first match is returned and null means
     * absent.
     */
    private IEditor findEditorById(List<IEditor> editors, String id) {
        for (IEditor editor : editors) {
            if (editor.getId().equals(id))
                return editor;
        }

        return null;
    }
    
    /**
     * Builds the default attribute list for manual test steps. Predefined step attributes from
     * ManualStepPredefinedAttributeRegistry come first, in registry order. They are followed by
     * every non-archived custom attribute of the project area whose scope is MANUAL_STEP.
     */
    public List<ArtifactAttribute> getManualStepAttribute(UUID projectAreaItemId) throws TeamRepositoryException {
        List<ArtifactAttribute> attributes = new ArrayList<ArtifactAttribute>();
        //get predefined predefinedAttribute
        List<String> predefinedAttributes = ManualStepPredefinedAttributeRegistry.getInstance().getPredefinedAttributeForManualStep();
        for(String predefinedAttribute : predefinedAttributes){
            PredefinedAttribute preAttr = EditorFactory.eINSTANCE.createPredefinedAttribute();
            preAttr.setId(predefinedAttribute);
            // The required flag of each predefined attribute is looked up in the same registry by
            // its id.
            preAttr.setRequired(ManualStepPredefinedAttributeRegistry.getInstance().isRequiedAttribute(predefinedAttribute));
            ArtifactAttribute attribute = EditorFactory.eINSTANCE.createArtifactAttribute();
            attribute.setPredefinedAttribute(preAttr);
            attributes.add(attribute);
        }
        //get custom attribute
        BaseCustomAttributeQueryModel.CustomAttributeQueryModel queryModel =  BaseCustomAttributeQueryModel.CustomAttributeQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
        predicate = predicate._and(queryModel.scope()._eq(query.newEnumArg()));
        predicate = predicate._and(queryModel.archived()._isFalse());
        query.filter(predicate);
            
        // Arguments follow predicate order: the project area UUID for the first argument, then the
        // scope enum literal.
        Object[] queryParams = new Object[] {
                projectAreaItemId,
                ItemScope.MANUAL_STEP_LITERAL
        }; 
        
        IItemQueryPage page = getService(IQueryService.class).queryItems(query, queryParams, 512);

        List<IItem> results = getAllItemsForPages(page);
        // Each custom attribute is copied field by field into a CustomAttribute DTO. Enumeration
        // values are not fetched on this path.
        for(Iterator<IItem> it = results.iterator(); it.hasNext();){      
            ICustomAttribute customAttribute = (ICustomAttribute) it.next();
            ArtifactAttribute attribute = EditorFactory.eINSTANCE.createArtifactAttribute();
            com.ibm.rqm.planning.common.web.editor.dto.CustomAttribute attributeDto = EditorFactory.eINSTANCE.createCustomAttribute();
            attributeDto.setItemId(customAttribute.getItemId().getUuidValue());
            attributeDto.setIdentifier(customAttribute.getIdentifier());
            attributeDto.setScope(customAttribute.getScope().getName());
            attributeDto.setType(customAttribute.getType().getName());
            attributeDto.setRequired(customAttribute.isRequired());
            attributeDto.setExternalURI(customAttribute.getExternalURI());
            attributeDto.setName(customAttribute.getName());
            attributeDto.setArchived(customAttribute.isArchived());
            attributeDto.setPurged(customAttribute.isPurged());
            attribute.setCustomAttribute(attributeDto);
            attributes.add(attribute);     
        }
        return attributes;
    }
    
    
    /**
     * Converts stored sections into DTOs, attaches artifact attributes keyed by section item UUID,
     * and sorts the result. Dynamic sections are always kept. For other sections only the first
     * copy of each section id is kept, unless a later copy is customized.
     */
    @Override
    public Section[] toDTO(ISection[] sections, List<ISectionArtifactAttribute> sectionArtifactAttributes, boolean includeEnumeratedValues) throws TeamRepositoryException {
        HashMap<String, Boolean> validSectionMap = new HashMap<String, Boolean>();
        Map<String, List<IArtifactAttribute>> sectionArtfactAttributeMap = new HashMap<String, List<IArtifactAttribute>>();
        // When several entries refer to the same section, only the last one's artifact attributes
        // are kept.
        if(sectionArtifactAttributes != null) {
            for(ISectionArtifactAttribute sectionArtifactAttribute : sectionArtifactAttributes) {
                sectionArtfactAttributeMap.put(sectionArtifactAttribute.getSection().getItemId().getUuidValue(), sectionArtifactAttribute.getArtifactAttributes());
            }
        }

        List<Section> dtos = new ArrayList<Section>();
        List<String> sortingOrder = new ArrayList<String>();

        for (ISection section : sections) {
            List<ArtifactAttribute> artifactAttributes = null;
            boolean addSection = false;

            if (section instanceof IDynamicSection) {
                addSection = true;
            }

            // Records the first-seen order of section ids. SectionComparator receives this list
            // for the final sort.
            if (!sortingOrder.contains(section.getId())) {
                sortingOrder.add(section.getId());
            }

            List<IArtifactAttribute> actualAttributes = sectionArtfactAttributeMap.get(section.getItemId().getUuidValue());
            artifactAttributes = addArtifactAttributeToSection(actualAttributes, includeEnumeratedValues);
            // if no artifact attributes found for manual tests we should add predefined attributes
            if ((artifactAttributes == null || artifactAttributes.isEmpty()) && section.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual")) {
                artifactAttributes = getManualStepAttribute(section.getProjectArea().getItemId());
            }
            
            if (!addSection) {
                // A non-dynamic section counts as customized when it has content, or when its name
                // or description differs from its registry definition.
                boolean isCustomized = isCustomizedSection(section.getId(), section.getContent(), section.getName(), section.getDescription());

                Boolean entry = validSectionMap.get(section.getId());
                // The map holds, per id, whether the last copy kept was customized. Example: three
                // copies with the same id, uncustomized, then customized, then uncustomized. The
                // first is added with false, the second is added and flips it to true, and the
                // third is skipped because an entry exists and it is not customized.
                if (entry == null || isCustomized) {
                    // clean up
                    if (isCustomized && Boolean.FALSE.equals(validSectionMap.get(section.getId()))) {
                        Iterator<Section> it = dtos.iterator();
                        while (it.hasNext()) {
                            Section iteratedSection = it.next();
                            if (section.getId().equals(iteratedSection.getId()) && isCustomizedSection(iteratedSection.getId(), iteratedSection.getContent(), iteratedSection.getName(), iteratedSection.getDescription())) {
                                it.remove();
                            }
                        }
                    }
                    addSection = true;

                    validSectionMap.put(section.getId(), isCustomized);
                }
            }

            if (addSection) {
                dtos.add(toDTO(section, artifactAttributes));
            }
        }
        // The sort runs after filtering, so removed DTOs do not affect the order.
        Collections.sort(dtos, new SectionComparator(sortingOrder));
        return dtos.toArray(new Section[dtos.size()]);
    }

    /**
     * Content of any kind marks a section as customized without consulting the registry. Otherwise
     * the name and description are checked.
     */
    public static boolean isCustomizedSection(String id, IContent content, String name, String description) {
        // in the Static section case the content is used to store any custom content inputted by the user, if any
        return content != null ? true : areNameOrDescriptionCustomized(id, name, description);
    }
    
    /**
     * Overload for DTO values, where content is already a string; the rule is the same as for
     * stored sections.
     */
    public static boolean isCustomizedSection(String id, String content, String name, String description) {
        // in the Static section case the content is used to store any custom content inputted by the user, if any
        return content != null ? true : areNameOrDescriptionCustomized(id, name, description);
    }
    
    /**
     * Compares case-insensitively through CommonUtils.equalsIgnoreCase against the registry
     * definition for this id. An id with no definition is never considered customized.
     */
    private static boolean areNameOrDescriptionCustomized(String id, String name, String description) {
        EditorExtensionRegistry.SectionDef def =  EditorExtensionRegistry.getInstance().getSectionExtensionConfiguration(id);
        if(def != null) {
            if(!CommonUtils.equalsIgnoreCase(name, def.name)  || !CommonUtils.equalsIgnoreCase(description, def.description))
                return true;
        }
        return false;
    }
    
    /**
     * Builds one DTO. A static section with a registry definition is built from that definition
     * with the stored name, description and content laid over it. Every other section, including a
     * static one whose id is no longer registered, gets the generic DTO.
     */
    public Section toDTO(ISection section, List<ArtifactAttribute> artifactAttributes) throws TeamRepositoryException {
        if (section instanceof IStaticSection) {
            Section dto = getStaticSectionDTO((IStaticSection) section);
            if (dto != null) {
                if (artifactAttributes != null) {
                    dto.getArtifactAttributes().addAll(artifactAttributes);
                }
                // The static path returns here, so it never sets archived, purged or modified-by
                // fields on the DTO.
                return dto;
            }
        }
        
        com.ibm.rqm.planning.common.web.editor.dto.Section dto = EditorFactory.eINSTANCE.createSection();
        dto.setId(section.getId());
        dto.setItemId(section.getItemId().getUuidValue());
        dto.setItemType(section.getItemType().getName());
        dto.setName(section.getName());
        
        dto.setArchived(section.isArchived());
        dto.setPurged(section.isPurged());
        
        // Modifier and modification time are filled in only for archived or purged sections. The
        // time is written as epoch milliseconds in string form.
        if(section.isArchived() || section.isPurged()){
            IContributorHandle modifiedBy = section.getModifiedBy();
            IContributor contributor = null;
            if(modifiedBy != null){
                contributor = (IContributor) (getService(IRepositoryItemService.class)).fetchItem(section.getModifiedBy(), null);
                dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
            }
            
            if(section.modified() != null) {
                dto.setModified(Long.toString(section.modified().getTime()));
            }
        }            
        
        // Purged sections keep only identity, name and the archive and purge state. Description,
        // content, required flag, attributes and editors are left empty.
        if(!section.isPurged()) {
            dto.setDescription(section.getDescription());
            dto.setContent(fromIContent(section.getContent()));
            dto.setRequired(section.isRequired());

            if (section instanceof IDynamicSection) {
                List<IAttribute> attributes = ((IDynamicSection) section).getAttributes();
                for (IAttribute attribute : attributes) {
                    com.ibm.rqm.planning.common.web.editor.dto.Attribute attributeDTO = EditorFactory.eINSTANCE.createAttribute();
                    // The stored attribute name is used for both name and display name, since
                    // dynamic attributes carry no separate label.
                    attributeDTO.setAttributeType(attribute.getAttributeType().getName());
                    attributeDTO.setName(attribute.getName());
                    attributeDTO.setDisplayName(attribute.getName());
                    dto.getAttributes().add(attributeDTO);
                }
                dto.setConfigurationData(((IDynamicSection) section).getConfigurationData());
            }

            if (!section.getEditorsAllowed().isEmpty()) {
                List<IEditor> allowed = section.getEditorsAllowed();
                for (IEditor editor : allowed) {
                    dto.getEditorsAllowed().add(editor.getId());
                }
            }
        }
        
        if (artifactAttributes != null) {
            dto.getArtifactAttributes().addAll(artifactAttributes);
        }
        return dto;
    }
    
    
    /**
     * Turns stored artifact attributes into DTOs, preserving input order. Null or empty input
     * yields an empty, non-null list. Entries with a custom-attribute handle are fetched and
     * copied. The rest become predefined attributes keyed by their predefined id.
     */
    private List<ArtifactAttribute> addArtifactAttributeToSection(List<IArtifactAttribute> artifactAttributes, boolean includeEnumeratedValues) throws TeamRepositoryException {
        List<ArtifactAttribute> attributes = new ArrayList<ArtifactAttribute>();
        if(artifactAttributes != null && !artifactAttributes.isEmpty()) {
            IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
            for(IArtifactAttribute artifactAttribute : artifactAttributes) {
                IItemHandle handle = artifactAttribute.getCustomAttribute();
                ArtifactAttribute attribute = EditorFactory.eINSTANCE.createArtifactAttribute();
                if(handle != null) {
                    ICustomAttribute customAttribute = (ICustomAttribute) rSvc.fetchItem(handle, null);
                    com.ibm.rqm.planning.common.web.editor.dto.CustomAttribute attributeDto = EditorFactory.eINSTANCE.createCustomAttribute();
                    attributeDto.setItemId(customAttribute.getItemId().getUuidValue());
                    attributeDto.setIdentifier(customAttribute.getIdentifier());
                    attributeDto.setScope(customAttribute.getScope().getName());
                    attributeDto.setType(customAttribute.getType().getName());
                    attributeDto.setRequired(customAttribute.isRequired());
                    attributeDto.setExternalURI(customAttribute.getExternalURI());
                    attributeDto.setName(customAttribute.getName());
                    attributeDto.setArchived(customAttribute.isArchived());
                    attributeDto.setPurged(customAttribute.isPurged());
                                           
                    // Enumeration values are loaded only on request. They come from the custom
                    // attribute value service, sorted alphabetically, and each one is copied into
                    // the DTO's value list.
                    if(includeEnumeratedValues) {
                        com.ibm.rqm.planning.common.service.rest.ICustomAttributeValueRestService.ParamsGetCustomAttributeValue params = new com.ibm.rqm.planning.common.service.rest.ICustomAttributeValueRestService.ParamsGetCustomAttributeValue();
                        
                        // Fill out the parameters
                        params.processArea = customAttribute.getProjectArea().getItemId().getUuidValue();
                        params.customAttributeItemId = customAttribute.getItemId().getUuidValue();
                        params.isSortAlphabetically = true;
                        
                        CustomAttributeEnumerationValueDTO[] values = getService(ICustomAttributeValueRestService.class).getCustomAttributeValuesDTO(params);
                        if(values != null && values.length > 0) {
                            for(CustomAttributeEnumerationValueDTO value: values) {
                                CustomAttributeEnumerationValue customValue = EditorFactory.eINSTANCE.createCustomAttributeEnumerationValue();
                                customValue.setItemId(value.getItemId());
                                customValue.setName(value.getName());
                                customValue.setIsDefault(value.isIsDefault());
                                customValue.setArchived(value.isArchived());
                                customValue.setPurged(value.isPurged());
                                attributeDto.getValues().add(customValue);
                            }
                        }
                    }
                    
                    attribute.setCustomAttribute(attributeDto);
                } else {
                    PredefinedAttribute predefinedAttribute = EditorFactory.eINSTANCE.createPredefinedAttribute();
                    predefinedAttribute.setId(artifactAttribute.getPredefinedAttributeId());
                    // The required flag is taken from the manual-step registry whatever section
                    // the attribute belongs to.
                    predefinedAttribute.setRequired(ManualStepPredefinedAttributeRegistry.getInstance().isRequiedAttribute(artifactAttribute.getPredefinedAttributeId()));
                    attribute.setPredefinedAttribute(predefinedAttribute);
                }   
                attributes.add(attribute);        
            }
            return attributes;
        }
        return attributes;
    }
    
    
    /**
     * Returns null when the section id has no registry definition, which makes the single-section
     * toDTO fall back to the generic DTO. Otherwise the stored name, description and content
     * replace the definition's defaults.
     */
    private Section getStaticSectionDTO(IStaticSection section) throws TeamRepositoryException {
        Section staticSectionDTO = createStaticSectionDTOFromDefinition(section);
        if (staticSectionDTO != null) {
            staticSectionDTO.setName(section.getName());
            staticSectionDTO.setDescription(section.getDescription());
            staticSectionDTO.setContent(fromIContent(section.getContent()));
        }
        return staticSectionDTO;
    }
    
    /**
     * Copies the registry definition for the section's id: name, JS class, required flag, optional
     * description, properties, attribute definitions and allowed editors. Identity fields come
     * from the stored item.
     */
    private Section createStaticSectionDTOFromDefinition(IStaticSection section) {
        EditorExtensionRegistry.SectionDef def =  EditorExtensionRegistry.getInstance().getSectionExtensionConfiguration(section.getId());
        if(def == null)
            return null;
        
        Section dto = EditorFactory.eINSTANCE.createSection();
        dto.setItemId(section.getItemId().getUuidValue());
        dto.setItemType(section.getItemType().getName());
        dto.setId(section.getId());
        dto.setName(def.name);
        dto.setJsClass(def.jsClass);
        dto.setRequired(def.required);
        
        // A null description in the definition leaves the DTO's description unset instead of
        // setting it to null.
        if(def.description != null)
            dto.setDescription(def.description);
        
        // set properties
        HashMap<String, String> properties = def.properties;
        Set<String> propertyKeys = properties.keySet();
        for(String key : propertyKeys) {
            Property property = EditorFactory.eINSTANCE.createProperty();
            property.setId(key);
            property.setValue(properties.get(key));
            dto.getProperties().add(property);
        }
        
        // set attributes
        List<EditorExtensionRegistry.ConfiguraionAttribute> attributeDefs = def.attributes;
        for(EditorExtensionRegistry.ConfiguraionAttribute attributeDef : attributeDefs) {
            com.ibm.rqm.planning.common.web.editor.dto.Attribute attributeDTO = EditorFactory.eINSTANCE.createAttribute();
            attributeDTO.setAttributeType(attributeDef.type);
            attributeDTO.setDisplayName(attributeDef.displayName);
            attributeDTO.setName(attributeDef.name);
            dto.getAttributes().add(attributeDTO);
        }

        // set editors allowed
        if (!def.allowedEditors.isEmpty()) {
            dto.getEditorsAllowed().addAll(def.allowedEditors);
        }
        
        return dto;
    }
    
    /**
     * Sets the archived flag of one section. A missing section UUID makes the call a no-op.
     * Permission is checked on the section's own project area. No save happens when the requested
     * state already matches.
     */
    @Override
    public void postArchive(com.ibm.rqm.template.common.service.ITemplateSectionRestService.ParamsArchive parms) throws TeamRepositoryException{
        
        if (!RestUtils.isParameterSet(parms.uuid_section)) {
            return;
        }

        // The item type name is resolved in the "com.ibm.rqm.template" namespace. The section is
        // fetched in full before the permission check because the check needs its project area.
        IItemType iItemType = IItemType.IRegistry.INSTANCE.getItemType(parms.itemType, "com.ibm.rqm.template");
        ISection item =  (ISection) (getService(IRepositoryItemService.class)).fetchItem(getItemHandle(iItemType, parms.uuid_section), IRepositoryItemService.COMPLETE);

        //check permissions        
        IPermissionService permissionSvc = getService(IPermissionService.class);
        permissionSvc.assertPermissionProcessAreaHandle(item.getProjectArea(), "com.ibm.rqm.planning.template.section.save", "archive"); //$NON-NLS-1$ //$NON-NLS-2$

        if(parms.archive == item.isArchived()){
            return;
        }
        
        // Changes are made on a working copy, and the fetched item is left untouched.
        ISection section = (ISection)item.getWorkingCopy();
        
        section.setArchived(parms.archive);
        
        getItemService().saveItemInTxn(section);
    }

    /**
     * Saves a dynamic section through TransactionUtils and returns the stored result.
     */
    IDynamicSection save(IDynamicSection workingCopy) throws TeamRepositoryException{
        return TransactionUtils.saveItem(getItemService(), workingCopy);
    }

    /**
     * The restore handler is given this service instance.
     */
    public RestoreHandler<IDynamicSection> getRestoreHandler() {
        return new TemplateSectionRestoreHandler(this);
    }

    /**
     * The purge handler is given this service instance.
     */
    @Override
    public PurgeHandler<IDynamicSection> getPurgeHandler() {
        return new TemplateSectionPurgeHandler(this);
    }
    
}
