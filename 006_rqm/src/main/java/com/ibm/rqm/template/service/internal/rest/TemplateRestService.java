/*
 * Serves REST requests for the templates of a project area: reading them as DTOs, creating and
 * editing them with their ordered sections, archiving them, and choosing a default template per
 * editor. Reads build repository item queries from the static query builders, page through every
 * result, and turn the templates into DTOs through toDTO, which also marks each editor's default.
 * Writes check process permissions first, work on a working copy, and save it through
 * TransactionUtils. New templates are saved under a bucket lock and retried on collision. Defaults
 * are preference entries keyed "default.template_" plus the editor id. deployTemplates seeds any
 * sections and templates from the extension registry that the project area lacks.
 */
package com.ibm.rqm.template.service.internal.rest;

import com.ibm.rqm.common.item.enhance.impl.EnhancedItemFactory;
import com.ibm.rqm.common.service.BucketLockCollisionException;
import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.internal.registry.ManualStepPredefinedAttributeRegistry;
import com.ibm.rqm.planning.common.service.IPreferenceService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.rqm.service.util.StaleDataUtil;
import com.ibm.rqm.template.common.IArtifactAttribute;
import com.ibm.rqm.template.common.IEditor;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.ISectionArtifactAttribute;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.IStaticSection;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.model.StaticSection;
import com.ibm.rqm.template.common.model.query.BaseSectionQueryModel;
import com.ibm.rqm.template.common.model.query.BaseTemplateQueryModel;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.service.ITemplateSectionRestService;
import com.ibm.rqm.template.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.template.common.web.rest.dto.RestFactory;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no per-request state: apart from the shared static section query, every method reads what
 * it needs from its parameters and from the repository, query, permission and preference services.
 */
public class TemplateRestService extends TestArtifactRestCommon implements ITemplateRestService {

    /**
     * Query to return a list of sections for a project area.
     */
    private static final IItemQuery ALL_SECTIONS_QUERY = createAllSectionsQuery();

    /**
     * Message key passed to LogUtils in postArchive, both to log and to build the localized text
     * when a default template is about to be archived.
     */
    private static final String PLAN_TEMPLATE_ARCHIVE_DEFAULT = "PLAN_TEMPLATE_ARCHIVE_DEFAULT";

    /**
     * Create the query to ask for templates for a project area.
     * @param includeArchived
     * @param isArchived
     * @param isPurged
     * 
     * @return query
     */
    private static IItemQuery createAllTemplatesQuery(boolean includeArchived, boolean isArchived, boolean isPurged) {
        // Templates are matched on their project area first, so the caller's first query argument
        // must always be that area's UUID.
        BaseTemplateQueryModel.TemplateQueryModel _TemplateQueryModel = BaseTemplateQueryModel.TemplateQueryModel.ROOT;
        final IItemQuery query = IItemQuery.FACTORY.newInstance(_TemplateQueryModel);

        IPredicate predicate = (_TemplateQueryModel.projectArea().itemId()._eq(query.newUUIDArg()));

        // Only one filter is applied, chosen in order purged, archived, then includeArchived. For
        // example (false, true, true) still returns purged templates only, while (false, false,
        // false) returns just the templates that are not archived, with no test on purged.
        if (isPurged) {
            predicate = predicate._and(_TemplateQueryModel.purged()._isTrue());
        }
        else if (isArchived) {
            // The archived view leaves out purged templates, so a purged template that is still
            // flagged archived shows only in the purged view.
            predicate = predicate._and(_TemplateQueryModel.archived()._isTrue());
            predicate = predicate._and(_TemplateQueryModel.purged()._isFalse());
        }
        else if (!includeArchived) {
            predicate = predicate._and(_TemplateQueryModel.archived()._isFalse());
        }

        // Each newUUIDArg or newStringArg call adds a positional argument, and queryItems binds
        // its Object array in that same order.
        query.filter(predicate);
        return query;
    }

    /**
     * Called once from the static ALL_SECTIONS_QUERY initializer, so every getSectionMap call
     * reuses one query that takes a single project area UUID argument.
     */
    private static IItemQuery createAllSectionsQuery() {
        final BaseSectionQueryModel.SectionQueryModel _SectionQueryModel = BaseSectionQueryModel.SectionQueryModel.ROOT;
        final IItemQuery query = IItemQuery.FACTORY.newInstance(_SectionQueryModel);

        query.filter(_SectionQueryModel.projectArea().itemId()._eq(query.newUUIDArg()));
        return query;
    }

    /**
     * Create the query for getting templates by editor id
     * @param includeArchived
     * @return query
     */

    private static IItemQuery createTemplatesByEditorIdQuery(boolean includeArchived) {
        BaseTemplateQueryModel.TemplateQueryModel _TemplateQueryModel = BaseTemplateQueryModel.TemplateQueryModel.ROOT;
        final IItemQuery query = IItemQuery.FACTORY.newInstance(_TemplateQueryModel);

        // The arguments are the project area UUID, then the editor id string, which matches the
        // order getTemplates passes them in.
        IPredicate predicate = (_TemplateQueryModel.projectArea().itemId()._eq(query.newUUIDArg()));
        predicate = predicate._and(_TemplateQueryModel.editorId()._eq(query.newStringArg()));
        if (!includeArchived) {
            predicate = predicate._and(_TemplateQueryModel.archived()._isFalse());
        }

        query.filter(predicate);
        return query;
    }

    /**
     * Create the query for getting templates by template ID
     * @param includeArchived
     * @return query
     */

    private static IItemQuery createTemplateByIdQuery(boolean includeArchived) {
        BaseTemplateQueryModel.TemplateQueryModel _TemplateQueryModel = BaseTemplateQueryModel.TemplateQueryModel.ROOT;
        final IItemQuery query = IItemQuery.FACTORY.newInstance(_TemplateQueryModel);

        // The project area UUID argument comes before the template id string argument, because the
        // archived filter adds no argument between them.
        IPredicate predicate = _TemplateQueryModel.projectArea().itemId()._eq(query.newUUIDArg());
        if (!includeArchived) {
            predicate = predicate._and(_TemplateQueryModel.archived()._isFalse());
        }

        // The template id is matched exactly, so a lookup returns every template in the area that
        // shares that id, not only the first.
        predicate = predicate._and(_TemplateQueryModel.id()._eq(query.newStringArg()));

        query.filter(predicate);
        return query;
    }

    /**
     * Create the query for getting templates by template Name
     * @param includeArchived
     * @return query
     */

    private static IItemQuery createTemplateByNameQuery(boolean includeArchived) {
        BaseTemplateQueryModel.TemplateQueryModel _TemplateQueryModel = BaseTemplateQueryModel.TemplateQueryModel.ROOT;
        final IItemQuery query = IItemQuery.FACTORY.newInstance(_TemplateQueryModel);

        // Like the id query, it takes the area UUID first and the exact name second. It matches on
        // the stored name, not on the display name that toDTO produces.
        IPredicate predicate = _TemplateQueryModel.projectArea().itemId()._eq(query.newUUIDArg());
        if (!includeArchived) {
            predicate = predicate._and(_TemplateQueryModel.archived()._isFalse());
        }

        predicate = predicate._and(_TemplateQueryModel.name()._eq(query.newStringArg()));

        query.filter(predicate);
        return query;

    }

    /**
     * Get all of the templates or one depending on the parameters
     * @param parms
     */
    @Override
    public TemplateDTO[] getTemplates(GetTemplateParms parms) throws TeamRepositoryException {
        // The project area handle is built for every request, because each query branch binds its
        // UUID and the default lookup at the end needs it.
        IProjectAreaHandle areaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                UUID.valueOf(parms.processAreaUUID), null);

        boolean includeSections = parms.includeSections;
        boolean includeEnumeratedValues = parms.includeEnumeratedValues;
        TemplateDTO[] dtos = null;

        // The branches are exclusive and run in priority order: itemId, then editorId, then
        // templateId, then the whole area. When itemId is set, the area and archived flags are
        // ignored and that one template is fetched directly.
        if (RestUtils.isParameterSet(parms.itemId)) {
            IItemHandle handle = ITemplate.ITEM_TYPE.createItemHandle(UUID.valueOf(parms.itemId), null);
            // fetchItem goes straight to the item, so this branch does not check that the template
            // belongs to processAreaUUID.
            ITemplate template = (ITemplate) (getService(IRepositoryItemService.class)).fetchItem(handle,
                    IRepositoryItemService.COMPLETE);
            dtos = toDTO(new ITemplate[] { template }, includeSections, includeEnumeratedValues);
        }
        else if (RestUtils.isParameterSet(parms.editorId)) {
            IItemQuery query = createTemplatesByEditorIdQuery(parms.includeArchived);

            // A page size of Integer.MAX_VALUE asks for everything in one page, and
            // getAllItemsForPages still follows any further pages into one list.
            IItemQueryPage page = getService(IQueryService.class).queryItems(query, new Object[] {
                    areaHandle.getItemId(), parms.editorId }, Integer.MAX_VALUE);
            List<IItem> results = getAllItemsForPages(page);
            ITemplate[] templateArray = results.toArray(new ITemplate[results.size()]);
            dtos = toDTO(templateArray, includeSections, includeEnumeratedValues);

        }
        else if (RestUtils.isParameterSet(parms.templateId)) {
            IItemQuery query = createTemplateByIdQuery(parms.includeArchived);

            IItemQueryPage page = getService(IQueryService.class).queryItems(query, new Object[] {
                    areaHandle.getItemId(), parms.templateId }, Integer.MAX_VALUE);
            List<IItem> results = getAllItemsForPages(page);
            ITemplate[] templateArray = results.toArray(new ITemplate[results.size()]);
            dtos = toDTO(templateArray, includeSections, includeEnumeratedValues);
        }
        else {
            // isArchived and isPurged are honoured only here. The editor and id branches only look
            // at includeArchived.
            final IItemQuery query = createAllTemplatesQuery(parms.includeArchived, parms.isArchived, parms.isPurged);

            IItemQueryPage page = getService(IQueryService.class).queryItems(query, new Object[] {
                    areaHandle.getItemId() }, Integer.MAX_VALUE);
            List<IItem> results = getAllItemsForPages(page);
            ITemplate[] templateArray = results.toArray(new ITemplate[results.size()]);
            dtos = toDTO(templateArray, includeSections, includeEnumeratedValues);
        }

        /*
         * Determine and set the default templates
         */
        HashMap<String, String> defaultMap = getAllDefaults(areaHandle);

        // A DTO is flagged only when its editor has a default and the stored value equals its item
        // id. For example, a map entry {"ed1" -> "_abc"} flags only the ed1 template whose item id
        // is "_abc".
        for (TemplateDTO dto : dtos) {
            String defaultTemplateId = defaultMap.get(dto.getEditorId());
            if (defaultTemplateId != null && dto.getItemId().equals(defaultTemplateId)) {
                dto.setIsDefault(true);
            }
        }
        return dtos;
    }

    @Override
    public TemplateDTO getTemplate(GetTemplateParms parms) throws TeamRepositoryException {
        // Zero matches returns null and one match returns it. Two or more raise an error that
        // carries the count, so callers never get an arbitrary template from the set.
        TemplateDTO[] dtos = getTemplates(parms);
        if (dtos != null && dtos.length == 1) {
            return dtos[0];
        }
        else if (dtos != null && dtos.length > 1) {
            throw new TeamRepositoryException(Messages.getClientString("Planning_TemplateRestService_1",
                    new Object[] { dtos.length }));
        }

        return null;
    }

    /*
     * Only checks whether the project area has any non-archived templates.
     */
    @Override
    public boolean areExistingTemplates(UUID projectAreaUUID) throws TeamRepositoryException {
        // The flags (false, false, false) select only templates that are not archived, as the
        // comment above says.
        IItemQuery query = createAllTemplatesQuery(false, false, false);

        IItemQueryPage page = getService(IQueryService.class).queryItems(query, new Object[] {
                projectAreaUUID }, Integer.MAX_VALUE);
        // Only the size of the first page is tested, which is enough to decide whether at least
        // one template exists.
        if (page.getSize() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns the stored copy of each template declared in the extension registry, matched by
     * template id in the given area. The order follows the registry's array.
     */
    public TemplateDTO[] getAllPredefinedTemplates(GetAllPredefinedTemplatesParams params) throws TeamRepositoryException {
        String processAreaUUID = params.processAreaUUID;
        boolean includeArchived = params.includeArchived;
        // The area UUID is checked up front because every lookup in the loop builds a project area
        // handle from it.
        if (!RestUtils.isParameterSet(processAreaUUID)) {
            throw new TeamRepositoryException(Messages.getClientString("Planning_TemplateRestService_4"));
        }

        // Each predefined template is looked up by its template id. A failed lookup is logged
        // and skipped, and a missing one is left out of the result.
        EditorExtensionRegistry.TemplateDef[] templates = EditorExtensionRegistry.getInstance().getAllTemplateExtensionConfigurations();
        // Sized for the best case in which every registry template is found in the area.
        List<TemplateDTO> dtos = new ArrayList<TemplateDTO>(templates.length);

        for (EditorExtensionRegistry.TemplateDef template : templates) {
            GetTemplateParms getParam = new GetTemplateParms();
            getParam.processAreaUUID = processAreaUUID;
            getParam.templateId = template.id;
            getParam.includeArchived = includeArchived;

            try {
                // getTemplate throws when one id matches several stored templates. That error is
                // caught below, so such a template is left out instead of failing the whole call.
                TemplateDTO dto = getTemplate(getParam);
                if (dto != null) {
                    dtos.add(dto);
                }
            }
            catch (TeamRepositoryException e) {
                // Logged at warn level with the stack trace, and the loop moves on to the next
                // registry template.
                getLog().warn(e.getMessage(), e);
            }
        }

        return dtos.toArray(new TemplateDTO[dtos.size()]);
    }

    /**
     * Creates a template when isNewItem is set and edits an existing one otherwise. It rebuilds
     * the section list and section attribute links from sectionsJsonString, checks for a duplicate
     * id and name, saves, and can mark the result as the editor default. The returned DTO holds
     * sections but not enumerated values.
     */
    @Override
    public TemplateDTO postTemplate(PostTemplateParms parms) throws TeamRepositoryException {

        // Assert Permissions based on new or old Artifact
        IPermissionService permissionSvc = getService(IPermissionService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

        ITemplate template = null;
        // Creating checks the "create" action and editing checks "edit", both on the same template
        // save operation id for the given process area.
        if (parms.isNewItem) {
            permissionSvc.assertPermissionProcessArea(parms.processAreaUUID,
                    "com.ibm.rqm.planning.template.save", "create");
            template = (ITemplate) ITemplate.ITEM_TYPE.createItem();
        }
        else {
            permissionSvc.assertPermissionProcessArea(parms.processAreaUUID,
                    "com.ibm.rqm.planning.template.save", "edit");
            // The edit path fetches the state named by stateId when one is given, so a save based
            // on an older state can lead to StaleDataException, which is handled further down.
            template = getTemplateWorkingCopy(rSvc, parms.itemId, parms.stateId);
            // This runs before any field is changed, so a template from another area is rejected
            // untouched.
            assertTemplateInProjectArea(template, parms.processAreaUUID);
            // Predefined templates written by deployTemplates are saved as not modifiable and
            // always fail this check.
            if (!template.isModifiable()) {
                throw new TeamRepositoryException(Messages.getClientString("Planning_TemplateRestService_2",
                        new Object[] { TemplateNameResolver.getDisplayName(template) }));
            }
        }
        // oldId is kept before setId overwrites it so the edit path can tell whether the id
        // changed and only then check it for duplicates.
        assert (template != null);

        // Copy the user metadata into the template
        String oldId = template.getId();
        template.setId(parms.id);
        template.setEditorId(parms.editorId);
        template.setName(parms.name);
        template.setDescription(parms.description);

        // Section artifact attributes are rebuilt from the request
        template.getSectionArtifactAttributes().clear();

        // The area is set only on new templates. On edits the template keeps the area that
        // assertTemplateInProjectArea already confirmed.
        IProjectAreaHandle processArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                UUID.valueOf(parms.processAreaUUID), null);
        if (parms.isNewItem) {
            template.setProjectArea(processArea);
            // Modifiability is fixed at creation, and later edits through this method never change
            // it.
            template.setModifiable(parms.isModifiable);
        }

        // Handle the directive section information in the sectionsJsonString, define what is supposed to happen with each
        // section
        if (RestUtils.isParameterSet(parms.sectionsJsonString)) {
            // Sections are replaced only when the JSON is present. Without it the old section list
            // is kept, but the artifact attribute links cleared above are not rebuilt.
            template.getSections().clear();
            JSONArray jsonArray = JSONUtil.toJSONArray(parms.sectionsJsonString);
            JSONObject[] jsonObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);
            // Each JSON object becomes exactly one entry in the template's section list, in array
            // order, so the array order is the section order.
            for (JSONObject obj : jsonObjects) {
                // Get section item information
                String itemId = (String) obj.get("itemId");
                String itemType = (String) obj.get("itemType");
                // The flags arrive as strings. Each is true only when present and parsing to true,
                // so a missing value, "false" or "yes" all count as false.
                String update = (String) obj.get("update");
                String updateArtifactAttributesString = (String) obj.get("updateArtifactAttributes");
                String delete = (String) obj.get("delete");

                // Determine what needs to happen to the section, Update a new one, change an existing one or delete
                // it?
                Boolean shouldUpdate = RestUtils.isParameterSet(update) && Boolean.valueOf(update);
                Boolean shouldUpdateArtifactAttributes = RestUtils.isParameterSet(updateArtifactAttributesString)
                        && Boolean.valueOf(updateArtifactAttributesString);
                Boolean shouldDelete = RestUtils.isParameterSet(delete) && Boolean.valueOf(delete);
                ITemplateSectionRestService.PostSectionParms sectionParms = new ITemplateSectionRestService.PostSectionParms();

                // Determine the item Type, and create the a section item handle , Handle null and new item parameters
                ISectionHandle sectionHandle = null;
                // An entry with no itemId is always treated as a new section, even when delete is
                // set.
                if (!RestUtils.isParameterSet(itemId)) {
                    // Create a new section
                    sectionParms.isNewItem = true;
                }
                else if (shouldDelete) {
                    // Archive an existing section
                    ITemplateSectionRestService.ParamsArchive params = new ITemplateSectionRestService.ParamsArchive();
                    params.archive = true;
                    params.processArea = parms.processAreaUUID;
                    params.uuid_section = itemId;
                    params.itemType = itemType;
                    // The section is archived through the section service, yet its handle is still
                    // added to the template below. toDTO hides it later because it skips archived
                    // sections.
                    getService(ITemplateSectionRestService.class).postArchive(params);
                    // itemType names the concrete section item type in the "com.ibm.rqm.template"
                    // namespace, so the handle is created with the right subtype rather than the
                    // base section type.
                    IItemType iItemType = IItemType.IRegistry.INSTANCE.getItemType(itemType,
                            "com.ibm.rqm.template");
                    sectionHandle = (ISectionHandle) iItemType.createItemHandle(UUID.valueOf(itemId), null);
                }
                else {
                    // Refer to an existing section
                    sectionParms.isNewItem = false;
                    sectionParms.itemId = itemId;
                    IItemType iItemType = IItemType.IRegistry.INSTANCE.getItemType(itemType,
                            "com.ibm.rqm.template");
                    sectionHandle = (ISectionHandle) iItemType.createItemHandle(UUID.valueOf(itemId), null);
                }

                // Check if changes needs to be made to section information
                if (sectionParms.isNewItem || shouldUpdate) {
                    // updating a section, copy the other parms into section parms
                    sectionParms.isRegistrySection = RestUtils.getBoolean(obj, "isRegistrySection");
                    // New sections, and existing ones flagged update, are rewritten from the same
                    // JSON fields through the section service.
                    sectionParms.processAreaUUID = parms.processAreaUUID;
                    sectionParms.id = (String) obj.get("id");
                    sectionParms.name = (String) obj.get("name");
                    sectionParms.description = (String) obj.get("description");

                    // Does the object have a configuration data attribute?
                    if (obj.get("configurationData") != null) {
                        sectionParms.configurationData = (String) obj.get("configurationData");
                    }

                    // What editors are allowed? Save new sections as string arrays
                    String allowedEditorsAdded = (String) obj.get("allowedEditors");
                    if (RestUtils.isParameterSet(allowedEditorsAdded)) {
                        // A comma list such as "ed1,ed2" becomes {"ed1", "ed2"}. A JSON array in
                        // editorsAllowed, checked next, replaces that result when both are
                        // present.
                        sectionParms.allowedEditorsAdded = ((String) obj.get("allowedEditors")).split(",");
                    }
                    JSONArray editorsAllowed = (JSONArray) obj.get("editorsAllowed");
                    if (editorsAllowed != null) {
                        sectionParms.allowedEditorsAdded = editorsAllowed.toArray(new String[editorsAllowed.size()]);
                    }

                    // Additional attributes?
                    JSONArray attributes = (JSONArray) obj.get("attributes");
                    if (attributes != null) {
                        // Attributes are passed to the section service as the raw JSON array text.
                        sectionParms.attributesJSON = attributes.toString();
                    }

                    /*
                     * Section was saved and assigned new information
                     */
                    Section newSection = getService(ITemplateSectionRestService.class).postSection(sectionParms);

                    // postSection returns the saved section, and a new section only gets its item
                    // id and type at that point, so the handle is rebuilt from the result.
                    itemId = newSection.getItemId();
                    itemType = newSection.getItemType();

                    IItemType iItemType = IItemType.IRegistry.INSTANCE.getItemType(itemType, "com.ibm.rqm.template");
                    sectionHandle = (ISectionHandle) iItemType.createItemHandle(UUID.valueOf(itemId), null);
                    // Forced to true because any section written here must get its attribute link
                    // rebuilt, as the template's link list was cleared earlier.
                    shouldUpdateArtifactAttributes = true;
                }
                // Link the section's artifact attributes to the template
                if (sectionHandle != null && shouldUpdateArtifactAttributes) {
                    // Entries that have neither update nor updateArtifactAttributes set skip this
                    // block, so they end up in the template with no artifact attribute link.
                    String sectionArtifactAttributeJsonString = (String) obj.get("sectionArtifactAttributeIdsJsonString");
                    // if it has been set
                    if (RestUtils.isParameterSet(sectionArtifactAttributeJsonString)) {
                        ISectionArtifactAttribute sectionArtifactAttribute = updateSectionArtifactAttributes(sectionHandle,
                                sectionArtifactAttributeJsonString);
                        template.getSectionArtifactAttributes().add(sectionArtifactAttribute);
                    }
                }
                // The handle is added even for archived sections. An entry with an itemId always
                // has a handle by this point, and a new one gets it from postSection.
                template.getSections().add(sectionHandle);
            }
        }

        // Archiving is not done here, only reported
        if (!parms.isNewItem) {
            // Only a mismatch is logged. The archive flag of an edited template is changed only
            // through postArchive.
            if (parms.archive != template.isArchived()) {
                getLog().error("Template was not archived. Use postArchive api to archive templates");
            }
        }

        // Save/Update created/edited artifact depending on parameters
        if (parms.isNewItem) {
            IBucketLockService bucketLockService = getService(IBucketLockService.class);

            // Up to ten attempts are made. Each one that hits a lock collision re-checks for
            // duplicates before trying again.
            int maxRetries = 10;
            // A final copy is needed so the anonymous transaction runnable can capture the
            // template.
            ITemplate _template = template;

            for (int x = 0; x < maxRetries; x++) {

                try {

                    // The transaction runs under a bucket lock keyed by the project area, the
                    // template item type name and the new id, so the duplicate checks and the save
                    // share one locked transaction.
                    template = bucketLockService.runInTransactionS(new ITransactionRunnable<ITemplate>() {
                        @Override
                        public ITemplate run() throws TeamRepositoryException {
                            // Both duplicate checks run inside the locked transaction, so the
                            // state they see is the one the save happens against.
                            if (existsDuplicateId(parms)) {
                                throw new TeamRepositoryException(Messages.getClientString("Planning_TemplateRestService_7"));
                            }
                            if (existsDuplicateName(parms)) {
                                throw new TeamRepositoryException(Messages.getClientString("Planning_TemplateRestService_8"));
                            }
                            try {
                                return TransactionUtils.saveItem(getService(IRepositoryItemService.class),
                                                                             _template);
                            }
                            catch (StaleDataException e) {
                                StaleDataUtil.process(_template.getItemType(), e, rSvc);
                            }

                            // Reached only after StaleDataUtil.process has handled a
                            // StaleDataException, and the unsaved input template is then returned.
                            return _template;
                        }
                    }, processArea, ITemplate.ITEM_TYPE.getName(), template.getId()); // bucket type and id for lock

                    break; // Saved successfully no exception thrown.
                }
                catch (BucketLockCollisionException e) {
                    // After a collision another request may have just saved the same id or name,
                    // so that case is reported as a duplicate instead of being retried.
                    if (existsDuplicateId(parms)) {
                        throw new TeamRepositoryException(Messages.getClientString("Planning_TemplateRestService_7"));
                    }
                    if (existsDuplicateName(parms)) {
                        throw new TeamRepositoryException(Messages.getClientString("Planning_TemplateRestService_8"));
                    }

                    // On the tenth collision the lock error is raised, with "BucketLock" replaced
                    // by "Template" in its message so the text refers to templates.
                    if ((maxRetries - 1) == x) {
                        String errorMessage = e.getLocalizedMessage();
                        if (errorMessage != null) {
                            errorMessage = errorMessage.replace("BucketLock", "Template");//$NON-NLS-1$//$NON-NLS-2$
                        }
                        throw new TeamRepositoryException("Exceeded BucketLockService retry threshold", //$NON-NLS-1$
                                errorMessage);
                    }
                }
            }
        }
        else {
            try {
                // The id is checked only when it changed or was never set, because otherwise the
                // template would match its own stored id.
                if ((oldId == null || !parms.id.equals(oldId)) && existsDuplicateId(parms)) {
                    throw new TeamRepositoryException(Messages.getClientString("Planning_TemplateRestService_7"));
                }

                // The name is always checked. existsDuplicateName skips the template's own stored
                // copy, so keeping an unchanged name passes.
                if (existsDuplicateName(parms)) {
                    throw new TeamRepositoryException(Messages.getClientString("Planning_TemplateRestService_8"));
                }

                template = TransactionUtils.saveItem(getItemService(), template);
            }
            catch (StaleDataException e) {
                StaleDataUtil.process(template.getItemType(), e, rSvc);
            }
        }

        // The default is set after the save so the template has a final item id to store.
        // postSetDefaultTemplate asserts the "edit" permission again.
        if (parms.isDefault) {
            PostSetDefaultParms defParms = new PostSetDefaultParms();
            defParms.processAreaUUID = parms.processAreaUUID;
            defParms.editorId = template.getEditorId();
            defParms.templateItemId = template.getItemId().getUuidValue();
            postSetDefaultTemplate(defParms);
        }

        // The saved template is converted with its sections but without enumerated values.
        return toDTO(new ITemplate[] { template }, true, false)[0];
    }

    /**
     * 
     * @param sectionHandle
     * @param sectionArtifactAttributeJsonString
     * @return sectionArtifactAttribute
     * @throws TeamRepositoryException
     */
    private ISectionArtifactAttribute updateSectionArtifactAttributes(ISectionHandle sectionHandle,
                                                                      String sectionArtifactAttributeJsonString) throws TeamRepositoryException {
        // Builds one section attribute link for the given section from client JSON. Predefined
        // manual step attribute ids are kept as ids and every other id must name an existing
        // custom attribute.
        IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);

        /*
         * Updating sectionArtifactAttributes
         */
        ISectionArtifactAttribute sectionArtifactAttribute = (ISectionArtifactAttribute) ISectionArtifactAttribute.HELPER_TYPE.createHelper();
        sectionArtifactAttribute.getArtifactAttributes().clear();
        // The section is fetched only to read its id, which both picks the predefined attribute
        // list and finds the section's entry in the JSON.
        ISection section = (ISection) repositoryItemService.fetchItem(sectionHandle, null);

        sectionArtifactAttribute.setSection(sectionHandle);

        List<String> predefinedAttributeIdList = new ArrayList<String>();
        // Only the manual test script section accepts predefined attribute ids. For every other
        // section each id is read as a custom attribute UUID.
        if (section.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual")) {
            predefinedAttributeIdList = PlanningRestUtil.getPredefinedAttributeForManualStep();
        }

        /*
         * Iterating through list of the artifact attributes and adding them to the template
         */
        final JSONArray sectionArtifactAttributeJsonArray = JSONUtil.toJSONArray(sectionArtifactAttributeJsonString);
        /*
         * Value may be an array of objects - { "id" : <id> ,"sectionArtifactAttributeIds" : [ ... ]} for each
         * section
         */
        final JSONObject[] sectionArtifactAttributeObjects = sectionArtifactAttributeJsonArray.toArray(new JSONObject[sectionArtifactAttributeJsonArray.size()]);
        JSONObject[] artifactAttributeJsonObjects = null;
        // When several entries carry the same section id, the last one wins because the loop does
        // not stop at a match.
        for (JSONObject sectionArtifactAttributeObject : sectionArtifactAttributeObjects) {
            String sectionIdJson = (String) sectionArtifactAttributeObject.get("id");
            if (section.getId().equals(sectionIdJson)) {
                final JSONArray attributeIdArray = (JSONArray) sectionArtifactAttributeObject.get("sectionArtifactAttributeIds");
                artifactAttributeJsonObjects = attributeIdArray.toArray(new JSONObject[attributeIdArray.size()]);
            }
        }

        // In the flat form the whole array is read as attribute objects. For example
        // [{"id":"p1"},{"id":"_uuid"}] gives one predefined and one custom attribute on the manual
        // step section.
        if (artifactAttributeJsonObjects == null) {
            // If client did not send section ID in json string, then use same jsonString for section,
            // as an array of attribute objects each with an "id"
            artifactAttributeJsonObjects = sectionArtifactAttributeJsonArray.toArray(new JSONObject[sectionArtifactAttributeJsonArray.size()]);
        }

        for (JSONObject attributeObj : artifactAttributeJsonObjects) {

            IArtifactAttribute attribute = (IArtifactAttribute) IArtifactAttribute.HELPER_TYPE.createHelper();
            String id = (String) attributeObj.get("id");
            // Predefined ids are tested first, so a predefined id is never parsed as a UUID.
            if (predefinedAttributeIdList.contains(id)) {
                attribute.setPredefinedAttributeId(id);
            }
            else {
                ICustomAttributeHandle customAttributeHandle = (ICustomAttributeHandle) ICustomAttribute.ITEM_TYPE.createItemHandle(UUID.valueOf(id),
                                                                                                                                    null);
                // A UUID that does not name a stored custom attribute fails the whole request with
                // message 9 showing the id, before anything is saved.
                if (!repositoryItemService.itemExists(customAttributeHandle)) {

                    throw new TeamRepositoryException(
                            Messages.getClientString("Planning_TemplateRestService_9", new String[] { id }));
                }
                attribute.setCustomAttribute(customAttributeHandle);

            }
            // Attributes are kept in JSON order, and a repeated id is added again.
            sectionArtifactAttribute.getArtifactAttributes().add(attribute);
        }
        return sectionArtifactAttribute;
    }

    /**
     * Returns a working copy of the template specified by the itemUuid and stateId
     * 
     * @param rSvc
     * @param itemUuid
     * @param stateId
     * @return ITemplate
     * @throws TeamRepositoryException
     */

    private ITemplate getTemplateWorkingCopy(IRepositoryItemService rSvc, String itemUuid,
            String stateId) throws TeamRepositoryException {

        // Accepts the item UUID and an optional state UUID. The returned working copy is what
        // callers change and save.
        final UUID itemId = UUID.valueOf(itemUuid);
        IAuditable auditable;
        if (RestUtils.isParameterSet(stateId)) {
            // With a stateId, that exact historical state is loaded instead of the latest one.
            IItemHandle handle = ITemplate.ITEM_TYPE.createItemHandle(itemId, UUID.valueOf(stateId));
            auditable = rSvc.fetchState((IAuditableHandle) handle, IRepositoryItemService.COMPLETE);
        }
        else {
            IItemHandle handle = ITemplate.ITEM_TYPE.createItemHandle(itemId, null);
            auditable = (IAuditable) rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
        }
        // A working copy is needed because the fetched item itself is not modified here. Edits go
        // on the copy, which is then saved.
        return (ITemplate) auditable.getWorkingCopy();
    }

    /**
     * Ensures the template belongs to the given project area
     * 
     * @param template
     * @param processAreaUUID
     * @throws TeamRepositoryException
     */
    private void assertTemplateInProjectArea(ITemplate template, String processAreaUUID) throws TeamRepositoryException {
        // UUIDs are compared by value. A template with no project area is rejected the same way as
        // one from another area.
        IProjectAreaHandle area = template.getProjectArea();
        if (area == null || !area.getItemId().equals(UUID.valueOf(processAreaUUID))) {
            throw new TeamRepositoryException("Template does not belong to the project area"); //$NON-NLS-1$
        }
    }

    /**
     * Sets or clears a template's archived flag. It refuses to archive or unarchive the template
     * stored as its editor's default, and returns true whether or not anything changed.
     */
    public boolean postArchive(PostTemplateParms parms) throws TeamRepositoryException {

        IPermissionService permissionSvc = getService(IPermissionService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

        // Membership in the area is checked before the permission check, which only runs when
        // there is a change to make.
        ITemplate template = getTemplateWorkingCopy(rSvc, parms.itemId, parms.stateId);
        assertTemplateInProjectArea(template, parms.processAreaUUID);

        // Only change when the archive state differs
        if (parms.archive != template.isArchived()) {

            // Assert archive permission
            permissionSvc.assertPermissionProcessArea(parms.processAreaUUID, "com.ibm.rqm.planning.template.save",
                    "archive");

            // The flag is set on the working copy only. Nothing is stored unless the default check
            // below passes.
            template.setArchived(parms.archive);
            IProjectAreaHandle areaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(parms.processAreaUUID),
                    null);
            String editorId = template.getEditorId();
            // Reads the stored default for the editor. The check runs for any change of the
            // archived flag, in either direction.
            String defaultItemId = getDefault(areaHandle, editorId);
            if (defaultItemId != null && defaultItemId.equals(template.getItemId().getUuidValue())) {
                LogUtils.error("com.ibm.rqm.planning.service", PLAN_TEMPLATE_ARCHIVE_DEFAULT,
                        new Object[] { template.getName() });

                String message = LogUtils.getMessage("com.ibm.rqm.planning.service", PLAN_TEMPLATE_ARCHIVE_DEFAULT,
                        getClientLocales(), new Object[] { TemplateNameResolver.getDisplayName(template) });

                // The message is built with the client's locales and the template's display name.
                // It is raised as IllegalArgumentException, not as TeamRepositoryException.
                throw new IllegalArgumentException(message);
            }

            // Saved in the current transaction instead of through TransactionUtils like the other
            // save paths.
            rSvc.saveItemInTxn(template);
            return true;
        }

        return true;
    }

    /**
     * Utility method to check for duplicate template Id
     * @throws TeamRepositoryException
     */
    private boolean existsDuplicateId(PostTemplateParms parms) throws TeamRepositoryException {

        // The search goes through getTemplates by template id, leaving every other search field at
        // its default, so the result also runs through the default marking.
        GetTemplateParms searchParms = new GetTemplateParms();
        searchParms.processAreaUUID = parms.processAreaUUID;
        searchParms.templateId = parms.id;

        TemplateDTO[] searchTemplates = getTemplates(searchParms);
        // Any match counts, including the template being edited, so postTemplate only calls this
        // on creation or when the id changes.
        if (searchTemplates.length > 0) {
            return true;
        }
        return false;

    }

    /**
     * Utility method to check for duplicate template Name
     * @throws TeamRepositoryException
     */
    private boolean existsDuplicateName(PostTemplateParms parms) throws TeamRepositoryException {

        // Without an id, editor or item id, getTemplates takes its whole-area branch, so every
        // template the default flags select is compared.
        GetTemplateParms searchParms = new GetTemplateParms();
        searchParms.processAreaUUID = parms.processAreaUUID;

        TemplateDTO[] searchTemplates = getTemplates(searchParms);
        for (TemplateDTO searchTemplate : searchTemplates) {
            // Templates with the requested id, and the stored copy of the template being edited,
            // are skipped so it never counts as a duplicate of its own name. A different template
            // that shares both id and name is also skipped.
            if ((searchTemplate.getId().equals(parms.id)) || searchTemplate.getItemId().equals(parms.itemId))
                continue;
            // The name from the request is compared exactly and case-sensitively with each
            // template's display name, which is what toDTO puts in the DTO.
            if (parms.name.equals(searchTemplate.getName())) {
                return true;
            }
        }
        return false;

    }

    /**
     * Set this template to be the default to this given editor
     * 
     * @return success
     * @throws TeamRepositoryException
     */
    public boolean postSetDefaultTemplate(PostSetDefaultParms parms) throws TeamRepositoryException {
        // Checks the "edit" action before delegating. setDefaultTemplate itself asks for no
        // permission.
        IPermissionService permissionSvc = getService(IPermissionService.class);
        permissionSvc.assertPermissionProcessArea(parms.processAreaUUID, "com.ibm.rqm.planning.template.save",
                "edit");
        // Always returns true, because setDefaultTemplate does and any failure is thrown.
        return setDefaultTemplate(parms.processAreaUUID, parms.editorId, parms.templateItemId);

    }

    /**
     * For the given editorId, use the first template found that qualifies
     * 
     * @param projectAreaUUID
     * @param editorId
     * @return the template that was set to default
     * @throws TeamRepositoryException
     */

    private TemplateDTO setDefaultById(String projectAreaUUID, String editorId) throws TeamRepositoryException {
        // Picks a default for an editor that has none. The editor's templates are listed with
        // archived ones excluded by default, one is chosen, and the choice is stored.
        GetTemplateParms getParms = new GetTemplateParms();
        getParms.processAreaUUID = projectAreaUUID;

        getParms.editorId = editorId;
        TemplateDTO[] templates = getTemplates(getParms);

        // With no templates for the editor nothing is stored and null is returned.
        if (templates.length > 0) {
            TemplateDTO defaultTemplate = findDefaultById(templates);
            setDefaultTemplate(projectAreaUUID, editorId, defaultTemplate.getItemId());
            return defaultTemplate;
        }
        return null;
    }

    /**
     * Set this template to be the default to this given editor
     * 
     * @param projectAreaUUID
     * @param editorId
     * @param templateItemId
     *            template item uuid
     * @return success
     * @throws TeamRepositoryException
     */
    @Override
    public boolean setDefaultTemplate(String projectAreaUUID, String editorId,
            String templateItemId) throws TeamRepositoryException {

        // Writes the preference "default.template_" plus editorId, for example
        // "default.template_ed1", with the template's item UUID as its value.
        IProjectAreaHandle areaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                UUID.valueOf(projectAreaUUID), null);
        String key = "default.template_" + editorId;
        IPreferenceService service = getService(IPreferenceService.class);

        IPreferenceEntry preference = service.findPreferenceEntry(areaHandle, key);
        // A new entry is created on first use, and an existing one is edited as a working copy so
        // the save updates it instead of adding a second entry.
        if (preference == null) {
            preference = (IPreferenceEntry) IPreferenceEntry.ITEM_TYPE.createItem();
            preference.setProjectArea(areaHandle);
            preference.setKey(key);
        }
        else {
            preference = (IPreferenceEntry) preference.getWorkingCopy();
        }

        // The value is parsed and then written back in the UUID's own string form, so every stored
        // default has one format.
        UUID templateUUID = UUID.valueOf(templateItemId);
        preference.setValue(templateUUID.getUuidValue());
        preference = service.save(preference);

        return true;
    }

    /**
     * Get the default ITemplate for the given editor
     * 
     * @param parms
     * @return
     * @throws TeamRepositoryException
     */
    @Override
    public TemplateDTO getDefaultTemplate(GetDefaultParms parms) throws TeamRepositoryException {
        // Returns the stored default when it still exists in the area and is not archived.
        // Otherwise it picks and stores a new one through setDefaultById, which can return null.
        IProjectAreaHandle areaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                UUID.valueOf(parms.processAreaUUID), null);
        String key = "default.template_" + parms.editorId;
        IPreferenceService prefService = getService(IPreferenceService.class);

        IPreferenceEntry preference = prefService.findPreferenceEntry(areaHandle, key);
        if (preference != null) {
            String itemId = preference.getValue();
            // The stored value is used as a template item UUID and fetched directly. An entry
            // pointing at a missing item makes fetchItem throw.
            ITemplateHandle templateHandle = (ITemplateHandle) ITemplate.ITEM_TYPE.createItemHandle(
                    UUID.valueOf(itemId), null);
            ITemplate template = (ITemplate) getItemService().fetchItem(templateHandle,
                    IRepositoryItemService.COMPLETE);

            // An archived stored default falls through and gets replaced. The DTO for a valid
            // default includes sections and enumerated values.
            if (!template.isArchived()) {
                return toDTO(new ITemplate[] { template }, true, true)[0];
            }
        }

        TemplateDTO defaultTemplate = setDefaultById(parms.processAreaUUID, parms.editorId);
        return defaultTemplate;

    }

    /**
     * This method is called to initialize the template service and link any new editors or sections into the db
     * 
     * @param parms
     * @throws TeamRepositoryException
     */

    @Override
    public void deployTemplates(DeployParms parms) throws TeamRepositoryException {
        // Seeds a project area from the extension registry. Sections and templates already stored,
        // matched by their id strings, are left alone and only the missing ones are created.
        EditorExtensionRegistry registry = EditorExtensionRegistry.getInstance();

        int templatesCreated = 0;
        int sectionsCreated = 0;

        IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                UUID.valueOf(parms.processAreaUUID), null);

        /*
         * Deploy new sections
         */
        HashMap<String, ISection> sectionMap = getSectionMap(projectAreaHandle);

        Set<String> sectionIds = registry.getAllSectionIds();

        for (String sectionId : sectionIds) {
            if (!sectionMap.containsKey(sectionId)) {
                EditorExtensionRegistry.SectionDef def = registry.getSectionExtensionConfiguration(sectionId);

                // Registry sections are stored as static sections, copying the definition's id,
                // name, description, required flag and allowed editor ids.
                IStaticSection section = (StaticSection) IStaticSection.ITEM_TYPE.createItem();
                section.setId(def.id);
                section.setName(def.name);
                section.setDescription(def.description);
                section.setProjectArea(projectAreaHandle);
                section.setRequired(def.required);

                for (String editorId : def.allowedEditors) {
                    IEditor editor = (IEditor) IEditor.HELPER_TYPE.createHelper();
                    editor.setId(editorId);
                    section.getEditorsAllowed().add(editor);
                }

                section = TransactionUtils.saveItem(getItemService(), section);
                sectionMap.put(sectionId, section);
                getLog().debug(MessageFormat.format(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("TemplateRestService.0"), section.getId()));
                ++sectionsCreated;
            }
        }

        /*
         * Deploy new templates
         */
        HashMap<String, ITemplate> templateMap = getTemplateMap(projectAreaHandle);
        Set<String> templateIds = registry.getAllTemplateIds();
        for (String templateId : templateIds) {
            if (!templateMap.containsKey(templateId)) {
                EditorExtensionRegistry.TemplateDef def = registry.getTemplateExtensionConfiguration(templateId);

                ITemplate template = (ITemplate) ITemplate.ITEM_TYPE.createItem();
                template.setId(def.id);
                template.setName(def.name);
                template.setDescription(def.description);
                template.setProjectArea(projectAreaHandle);
                template.setEditorId(def.editorId);
                // Registry templates are saved as not modifiable, so postTemplate refuses to edit
                // them.
                template.setModifiable(false);

                for (String sectionId : def.sections) {
                    // Section ids the map does not know are skipped quietly, and the template
                    // keeps the remaining sections in definition order.
                    ISectionHandle handle = sectionMap.get(sectionId);
                    if (handle != null) {
                        template.getSections().add(handle);
                    }
                }
                /*
                 * Adding Artifact Attributes.
                 */
                if (def.sectionArtifactAttributes != null && def.sectionArtifactAttributes.size() > 0) {
                    IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

                    // Built once per template from the predefined attribute registry values. Any
                    // id found in this list is kept as a predefined id instead of being read as a
                    // custom attribute UUID.
                    Map<String, SimpleExtensionType> predefinedAttributeMap = ManualStepPredefinedAttributeRegistry.getInstance().getTypes();
                    Set<String> keys = predefinedAttributeMap.keySet();
                    List<String> predefinedAttributeIdList = new ArrayList<String>();
                    for (String key : keys) {
                        SimpleExtensionType type = predefinedAttributeMap.get(key);
                        predefinedAttributeIdList.add(type.getId());

                    }

                    for (EditorExtensionRegistry.SectionArtifactAttribute atrifactAttribute : def.sectionArtifactAttributes) {
                        // A link whose section id is unknown is dropped, the same way unknown
                        // sections are skipped above.
                        ISectionHandle handle = sectionMap.get(atrifactAttribute.section);
                        if (handle != null) {
                            ISectionArtifactAttribute sectionArtifactAttribute = (ISectionArtifactAttribute) ISectionArtifactAttribute.HELPER_TYPE.createHelper();
                            sectionArtifactAttribute.getArtifactAttributes().clear();
                            sectionArtifactAttribute.setSection(handle);
                            for (String id : atrifactAttribute.attributeIds) {
                                IArtifactAttribute attribute = (IArtifactAttribute) IArtifactAttribute.HELPER_TYPE.createHelper();
                                if (predefinedAttributeIdList.contains(id)) {
                                    attribute.setPredefinedAttributeId(id);
                                }
                                else {
                                    ICustomAttributeHandle customAttributeHandle = (ICustomAttributeHandle) ICustomAttribute.ITEM_TYPE.createItemHandle(UUID.valueOf(id),
                                                                                                                                                        null);
                                    try {
                                        // The fetch only tests that the custom attribute exists.
                                        // If it is not found the whole deployment stops with
                                        // message 9 for that id.
                                        ICustomAttribute attribute1 = (ICustomAttribute) rSvc.fetchItem(customAttributeHandle,
                                                                                                        null);
                                    }
                                    catch (ItemNotFoundException e) {
                                        throw new TeamRepositoryException(Messages.getClientString("Planning_TemplateRestService_9",
                                                                                                   new String[] { id }));
                                    }
                                    attribute.setCustomAttribute(customAttributeHandle);
                                }

                                sectionArtifactAttribute.getArtifactAttributes().add(attribute);
                            }

                            template.getSectionArtifactAttributes().add(sectionArtifactAttribute);
                        }
                    }
                }
                // Each template is saved as soon as it is built, so templates saved before a later
                // failure stay saved.
                template = TransactionUtils.saveItem(getItemService(), template);
                templateMap.put(templateId, template);
                getLog().debug(
                        MessageFormat.format(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("TemplateRestService.17"), template.getId())); //$NON-NLS-1$
                ++templatesCreated;

                // A registry default is applied only when the editor has no stored default yet. If
                // one exists it is kept and a warning names the editor.
                if (def.isDefault) {

                    String defaultTemplate = getDefault(projectAreaHandle, def.editorId);
                    if (defaultTemplate == null) {
                        setDefaultTemplate(projectAreaHandle.getItemId().getUuidValue(), def.editorId,
                                template.getItemId().getUuidValue());
                    }
                    else {
                        getLog().warn(Messages.getClientString("Planning_TemplateRestService_3",
                                new Object[] { def.editorId }));
                    }
                }
            }
        }

        // Logs at info level how many templates and sections this call created. Both are 0 when
        // the area already had everything.
        getLog().info(MessageFormat.format(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("TemplateRestService.19"), templatesCreated,
                sectionsCreated));

    }

    /**
     * Returns a map of template ID keys to template object values.
     * 
     * @param areaHandle
     * @return map of templates
     * @throws TeamRepositoryException
     */
    private HashMap<String, ITemplate> getTemplateMap(IProjectAreaHandle areaHandle) throws TeamRepositoryException {
        // The template map has the same semantics as the section map, keyed by template id. When
        // two stored templates share an id, the later one in the query result replaces the earlier
        // one.
        final IItemQuery query = createAllTemplatesQuery(true, false, false);

        IItemQueryPage page = getService(IQueryService.class).queryItems(query, new Object[] { areaHandle.getItemId() },
                Integer.MAX_VALUE);
        List<IItem> templates = getAllItemsForPages(page);
        HashMap<String, ITemplate> templateMap = new HashMap<String, ITemplate>();
        for (IItem i : templates) {
            ITemplate t = (ITemplate) i;
            templateMap.put(t.getId(), t);
        }

        return templateMap;
    }

    /**
     * Returns a map of section ID keys to section object values.
     * 
     * @param areaHandle
     * @return map of sections
     * @throws TeamRepositoryException
     */
    @Override
    public HashMap<String, ISection> getSectionMap(IProjectAreaHandle areaHandle) throws TeamRepositoryException {

        // Returns section id to section for the area: the stored sections that the query returns,
        // plus sections saved in the current transaction.
        IItemQueryPage page = getService(IQueryService.class).queryItems(ALL_SECTIONS_QUERY,
                new Object[] { areaHandle.getItemId() }, Integer.MAX_VALUE);
        List<IItem> templates = getAllItemsForPages(page);

        List<IItemHandle> itemsSaved = new ArrayList<IItemHandle>();
        List<IItemHandle> itemsDeleted = new ArrayList<IItemHandle>();
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

        // Collects the section items saved and deleted in the current transaction, so sections
        // written earlier in the same transaction can be added below.
        rSvc.itemsModifiedInTxn(IDataQuery.FACTORY.newInstance(BaseSectionQueryModel.SectionQueryModel.ROOT), itemsSaved,
                itemsDeleted);

        // Add sections saved in the current transaction that the query did not return

        for (IItemHandle handle : itemsSaved) {
            // Each saved handle is turned into a full item so its id can be read and compared.
            IItem item = EnhancedItemFactory.INSTANCE.enhanceAsSelfFetchingItemHandle(handle, rSvc).getFullState();
            ISection section = (ISection) item;

            boolean found = false;
            for (IItem i : templates) {
                ISection s = (ISection) i;
                // Matching by item id stops a section that the query already returned from being
                // added twice.
                if (s.sameItemId(section)) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                templates.add(section);
            }
        }

        HashMap<String, ISection> sectionMap = new HashMap<String, ISection>();
        for (IItem i : templates) {
            ISection s = (ISection) i;
            // When two sections share an id string, the later one in the list is kept.
            sectionMap.put(s.getId(), s);
        }

        return sectionMap;
    }

    /**
     * Get the defaults for all editors
     * 
     * @param projectAreaHandle
     * @return
     * @throws TeamRepositoryException
     */
    private HashMap<String, String> getAllDefaults(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
        // Only editors known to the registry are looked up, so a stored default for an editor
        // outside the registry never appears in the map.
        Set<String> editorIds = EditorExtensionRegistry.getInstance().getAllEditorIds();
        HashMap<String, String> defaultMap = new HashMap<String, String>();
        for (String editorId : editorIds) {
            String defaultTemplateItemId = getDefault(projectAreaHandle, editorId);
            if (defaultTemplateItemId != null) {
                defaultMap.put(editorId, defaultTemplateItemId);
            }
        }
        return defaultMap;
    }

    /*
     * Get the default template item id for the given editor, or null if none is set
     * 
     * @param projectAreaHandle
     * 
     * @param editorId
     * 
     * @return itemId
     * 
     * @throws TeamRepositoryException
     */
    private String getDefault(IProjectAreaHandle projectAreaHandle, String editorId) throws TeamRepositoryException {

        // Uses the same key form as setDefaultTemplate and getDefaultTemplate, and returns the
        // stored item UUID string or null.
        String key = "default.template_" + editorId;
        IPreferenceEntry preference = getService(IPreferenceService.class).findPreferenceEntry(projectAreaHandle,
                key);

        if (preference != null) {
            return preference.getValue();
        }
        return null;
    }

    /**
     * Find the default template : id has "default" in it
     * 
     * @param dtos
     * @return
     */
    public TemplateDTO findDefaultById(TemplateDTO[] dtos) {
        // The first template whose id contains "default", case-sensitively, wins. For example ids
        // ["planA", "my.default.plan"] pick the second, and ["planA", "planB"] fall back to
        // "planA". Null or empty input gives null.
        if (dtos != null && dtos.length > 0) {
            for (TemplateDTO dto : dtos) {
                if (dto.getId().indexOf("default") > -1) {
                    return dto;
                }
            }

            // Just return the first one
            return (dtos[0]);
        }

        return null;
    }

    /**
     * Convert a ITemplate array to an TemplateDTO array
     * 
     * @param templates
     *            Array of ITemplate Objects
     * @param includeSections
     * @param includeEnumeratedValues
     * @return TemplateDTO
     */
    @Override
    public TemplateDTO[] toDTO(ITemplate[] templates, boolean includeSections, boolean includeEnumeratedValues) throws TeamRepositoryException {

        // Converts each template in input order. Purged templates keep only identity, name,
        // archive and purge flags, modifier and timestamp. The rest also carry description,
        // editor, state, area and, on request, their sections.
        List<TemplateDTO> dtos = new ArrayList<TemplateDTO>();
        for (ITemplate template : templates) {
            TemplateDTO dto = RestFactory.eINSTANCE.createTemplateDTO();

            dto.setItemId(template.getItemId().getUuidValue());
            dto.setId(template.getId());
            // The name and description go through TemplateNameResolver, so callers see display
            // text, not the stored values.
            dto.setName(TemplateNameResolver.getDisplayName(template));
            dto.setArchived(template.isArchived());
            dto.setPurged(template.isPurged());

            IContributorHandle modifiedBy = template.getModifiedBy();
            // The modifier is fetched only for archived or purged templates, which saves a
            // contributor lookup for every active template.
            if (modifiedBy != null && (template.isArchived() || template.isPurged())) {
                IContributor contributor = (IContributor) (getService(IRepositoryItemService.class)).fetchItem(
                        template.getModifiedBy(), null);

                dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
            }
            if (template.modified() != null) {
                // The modification time is sent as milliseconds since the epoch in a string, for
                // example "1700000000000".
                dto.setModified(Long.toString(template.modified().getTime()));
            }

            if (!template.isPurged()) {
                dto.setDescription(TemplateNameResolver.getDisplayDescription(template));
                dto.setEditorId(template.getEditorId());
                dto.setModifiable(template.isModifiable());
                // The state id is returned so a client can send it back as stateId when it edits
                // the template.
                dto.setStateId(template.getStateId().getUuidValue());

                ItemDTO areaDTO = RestFactory.eINSTANCE.createItemDTO();
                areaDTO.setItemId(template.getProjectArea().getItemId().getUuidValue());
                dto.setProjectArea(areaDTO);

                if (includeSections) {
                    ISectionHandle[] handles = template.getSections().toArray(
                            new ISectionHandle[template.getSections().size()]);
                    List<ISection> sections = new ArrayList<ISection>();
                    // Each section is fetched in full one at a time. Archived sections are left
                    // out of the DTO but stay in the stored template.
                    for (ISectionHandle h : handles) {
                        ISection sec = (ISection) (getService(IRepositoryItemService.class)).fetchItem(
                                h, IRepositoryItemService.COMPLETE);
                        if (!sec.isArchived()) {
                            sections.add(sec);
                        }
                    }

                    // The template's artifact attribute links go along so the section service can
                    // attach the right attributes to each section DTO.
                    Section[] sectionDTOs = getService(ITemplateSectionRestService.class).toDTO(
                            sections.toArray(new ISection[sections.size()]), template.getSectionArtifactAttributes(),
                            includeEnumeratedValues);
                    for (Section s : sectionDTOs) {
                        dto.getSections().add(s);
                    }
                }

            }
            dtos.add(dto);
        }

        return dtos.toArray(new TemplateDTO[dtos.size()]);
    }

    // save to the repository the managed copy from the workingCopy
    ITemplate saveTemplate(ITemplate workingCopy) throws TeamRepositoryException {
        // Saves through the same TransactionUtils helper as the create and edit paths of
        // postTemplate.
        return TransactionUtils.saveItem(getService(IRepositoryItemService.class),
                workingCopy);
    }

    //
    // REST support for Restore/Purge
    //

    public RestoreHandler<ITemplate> getRestoreHandler() {
        // Each call returns a new handler bound to this service instance.
        return new TemplateRestoreHandler(this);
    }

    @Override
    public PurgeHandler<ITemplate> getPurgeHandler() {
        // Like the restore handler, a new purge handler is built on each call and bound to this
        // service.
        return new TemplatePurgeHandler(this);
    }
}
