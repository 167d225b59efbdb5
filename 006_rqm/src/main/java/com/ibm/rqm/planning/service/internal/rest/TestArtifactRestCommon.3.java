package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.service.IMappingContentService;
import com.ibm.rqm.common.service.rest.BasePagedSearchRestService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ISectionEnabledItem;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotOrigin;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.service.internal.Messages;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.LineDelimiter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.utils.HashCode;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.IAuditableCommon;
import com.ibm.team.workitem.common.expression.IQueryableAttribute;
import com.ibm.team.workitem.common.expression.IQueryableAttributeFactory;
import com.ibm.team.workitem.common.expression.QueryableAttributes;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemDTO;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.common.model.ItemProfile;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import com.ibm.team.workitem.service.IAuditableServer;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.AssertionFailedException;
import org.eclipse.core.runtime.NullProgressMonitor;

/*
 * Helps build REST responses for test artifacts: JSON-to-model conversion, work item updates,
 * section checks, snapshot info and project area and attribute lookups.
 */
public abstract class TestArtifactRestCommon extends BasePagedSearchRestService {

    private ItemProfile<IWorkItem> WORKITEM_PROFILE_FOR_UPDATE;

    protected IItemHandle findIn(IItemHandle[] handles, IItemHandle handle) {
		for (int i = 0; i < handles.length; i++) {
			// Items are compared by item id only, so a handle for a different state of the same
			// item still matches. The method returns null when nothing matches.
			if (handle.getItemId().equals(handles[i].getItemId())) {
				return handles[i];
			}
		}
		return null;
	}


    protected IContent createIContent(String string, String contentType) throws TeamRepositoryException{
    // A missing content type defaults to plain text. XHTML goes to the mapping content service and
    // everything else goes to the generic content store.
    if (contentType == null) {
        contentType = "text/plain"; //$NON-NLS-1$
        }
        else if (CommonUtils.isXHTMLContentType(contentType)) {
        return ((IMappingContentService)getService(IMappingContentService.class)).storeText(string,contentType);
        }
        return ((IContentService)getService(IContentService.class)).storeText(contentType, string, null);
    }


    protected IContent createIContentObject(String string, String contentType) throws TeamRepositoryException{
        if (contentType == null) {
            contentType = "text/plain"; //$NON-NLS-1$
        }

        try {
            // The text is encoded as UTF-8 once for hashing and storing, and the declared length
            // is the UTF-8 byte count, not the character count. For example, "é" is 1 character
            // but 2 bytes.
            InputStream in= new ByteArrayInputStream(string.getBytes("UTF-8"));    //$NON-NLS-1$
            HashCode hc = HashCode.createHashCode(in);
            // ByteArrayInputStream marks position zero by default, so reset rewinds the stream
            // that hashing has just read to the end. Without this, the store call would receive an
            // exhausted stream and the stored content would not match the hash.
            in.reset();

            if (CommonUtils.isXHTMLContentType(contentType)) {
                return ((IMappingContentService)getService(IMappingContentService.class)).storeContent(in,string.getBytes("UTF-8").length,contentType,"UTF-8", LineDelimiter.LINE_DELIMITER_NONE ,null,hc);     //$NON-NLS-1$
            }

            return ((IContentService)getService(IContentService.class)).storeContent3(contentType, "UTF-8", LineDelimiter.LINE_DELIMITER_NONE, in, string.getBytes("UTF-8").length, null, hc); //$NON-NLS-1$
        } catch (IOException e) {
            throw new TeamRepositoryException(e);
        }
    }

    /** Use CommonUtils.fromIContent instead. */
    @Deprecated
    protected String fromIContent(IContent xhtml)throws TeamRepositoryException {
        return CommonUtils.fromIContent((IContentService)getService(IContentService.class), (IMappingContentService)getService(IMappingContentService.class),xhtml);
    }

    /** Use JSONUtil.toJSONObject instead. */
    @Deprecated
    protected JSONObject toJSONObject(String json) throws TeamRepositoryException {
        return JSONUtil.toJSONObject(json);
    }

    /** Use JSONUtil.toJSONArray instead */
    @Deprecated
    protected static JSONArray toJSONArray(String json) throws TeamRepositoryException {
        return JSONUtil.toJSONArray(json);
    }

    protected HashMap<String, ITestArtifactCommon.WorkItemData> workItemDataMapFromJSON(String json) throws TeamRepositoryException {
        JSONArray jsArray = JSONUtil.toJSONArray(json);

        HashMap<String, ITestArtifactCommon.WorkItemData> workItemMap = new HashMap<String, ITestArtifactCommon.WorkItemData>();
        for (int i = 0; i < jsArray.size(); i++) {

            JSONObject jsObj = (JSONObject) jsArray.get(i);
            String section = (String) jsObj.get("section"); //$NON-NLS-1$
            // Every entry must name a non-blank section. Entries are keyed by that section, so a
            // later duplicate replaces an earlier one.
            if (section == null || section.trim().length() == 0) {
                throw new TeamRepositoryException(Messages.getClientString("Planning_TestArtifactRestCommon_1", "section")); //$NON-NLS-1$ //$NON-NLS-2$
            }

            ITestArtifactCommon.WorkItemData wiData = newWorkItemDataFromJSON(jsObj);
            // The key is the untrimmed section string, so " a" and "a" are stored as separate
            // entries.
            workItemMap.put(section, wiData);
        }
        return workItemMap;
    }

    protected ITestArtifactCommon.WorkItemData newWorkItemDataFromJSON(String json) throws TeamRepositoryException {
        return newWorkItemDataFromJSON(JSONUtil.toJSONObject(json));
    }

    protected ITestArtifactCommon.WorkItemData newWorkItemDataFromJSON(JSONObject jsObj) throws TeamRepositoryException {
        Object summaryObj = jsObj.get("summary"); //$NON-NLS-1$
        Object dueDateObj = jsObj.get("dueDate"); //$NON-NLS-1$
        Object ownerObj = jsObj.get("owner"); //$NON-NLS-1$
        Object projAreaObj = jsObj.get("projectAreaName"); //$NON-NLS-1$
        Object stateObj = jsObj.get("state"); //$NON-NLS-1$
        
        ITestArtifactCommon.WorkItemData wiData = new ITestArtifactCommon.WorkItemData();
        
        if (summaryObj != null) {
            wiData.summary = summaryObj.toString();
        }

        if (dueDateObj != null) {
            // The due date is accepted either as a numeric string or as a Long of epoch
            // milliseconds. Any other type is silently ignored and leaves dueDate unset.
            if (dueDateObj instanceof String) {
                wiData.dueDate = new Timestamp(Long.parseLong((String)dueDateObj));
            } else if (dueDateObj instanceof Long) {
                wiData.dueDate = new Timestamp( ((Long)dueDateObj).longValue() );
            }
        }

        if (ownerObj != null) {
            wiData.owner = (IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, ownerObj.toString());
        }

        if (projAreaObj != null) {
            wiData.projectAreaName = (String) projAreaObj;
        }
        
        if (stateObj != null) {
            wiData.state = (String) stateObj;
        }

        return wiData;
    }

    protected void updateWorkItemFromJSON(JSONObject jsObj) throws TeamRepositoryException {

        String workItemId = (String) jsObj.get("workItemItemId"); //$NON-NLS-1$
        if (workItemId == null || workItemId.trim().length() == 0) {
            throw new TeamRepositoryException(Messages.getClientString("Planning_TestArtifactRestCommon_2", "workItemItemId")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        IWorkItemHandle wiHandle = (IWorkItemHandle) getItemHandle(IWorkItem.ITEM_TYPE, workItemId);

        // The fetched item is made into a working copy because saveWorkItem2 needs a mutable copy,
        // not the fetched shared state.
        IWorkItem workItem = (IWorkItem) getItemService().fetchItem(wiHandle, WORKITEM_PROFILE_FOR_UPDATE
                .getPropertiesArray()).getWorkingCopy();

        // Each JSON key is applied only when present, so absent keys leave the stored values
        // unchanged. There is no way to clear a field through this method.
        Object summaryObj = jsObj.get("summary"); //$NON-NLS-1$
        Object dueDateObj = jsObj.get("dueDate"); //$NON-NLS-1$
        Object ownerItemIdObj = jsObj.get("owner"); //$NON-NLS-1$
        Object stateObj = jsObj.get("state"); // $NON-NLS-1$
        
        if (summaryObj != null) {
            workItem.setHTMLSummary(XMLString.createFromPlainText(summaryObj.toString()));
        }
        
        if (dueDateObj != null) {
            // The due date must be epoch milliseconds, as a number or a numeric string. Any other
            // text throws NumberFormatException.
            workItem.setDueDate(new Timestamp(Long.parseLong(dueDateObj.toString())));
        }
        
        if (ownerItemIdObj != null) {
            workItem.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, ownerItemIdObj.toString()));
        }
        
        if (stateObj != null) {
        	IWorkflowInfo workflowInfo = getWorkItemServer().findWorkflowInfo(workItem, new NullProgressMonitor());
        	// The state is matched against the workflow's state ids by exact string.
        	Identifier<IState> stateId = getState(workflowInfo, stateObj.toString());
        	workItem.setState2(stateId);
        }

        getWorkItemServer().saveWorkItem2(workItem, null, null);
    }

    protected Section getSection(String editorId, String sectionId) {
        return EditorExtensionRegistry.getInstance().getSectionDTO(editorId, sectionId);
    }

    protected boolean isSectionAdded(UUID templateItemId, String sectionsJSONString, ISectionEnabledItem item) throws TeamRepositoryException {

        // The template id is required even for existing items, although it is only read when the
        // item is new.
        if (templateItemId == null) {
            throw new IllegalArgumentException("'templateItemId' must not be null."); //$NON-NLS-1$
        }

        // An unset or empty sections parameter means nothing was added.
        if (RestUtils.isParameterSet(sectionsJSONString)) {

            boolean newItem = ((IManagedItem)item).isNewItem();
            
            List<String> templateIds = new ArrayList<String>();

            if (newItem) {
                templateIds = getTemplateSectionIds(templateItemId);
            }
             
            JSONArray addedJSONArray = JSONUtil.toJSONArray(sectionsJSONString);
            JSONObject[] jObjects = (JSONObject[])addedJSONArray.toArray(new JSONObject[addedJSONArray.size()]);

            // This returns on the first section that qualifies. Ids already present on the item
            // never count as added.
            for (JSONObject addedJSON : jObjects) {
                String sectionId = (String) addedJSON.get("id"); //$NON-NLS-1$
                ISection section = findSection(item, sectionId);

                if (section == null) {
                    
                    // A new item has not been saved yet, so sections that its template supplies
                    // are not counted as added. Only an id outside the template's unarchived
                    // sections counts as a real addition.
                    if (newItem && !templateIds.contains(sectionId)) {
                        return true;
                    } else if (!newItem) {
                        return true;
                    }
                    
                }

            }
        }

        return false;
    }


    private List<String> getTemplateSectionIds(UUID templateItemId) throws TeamRepositoryException{
        List<String> templateIds = new ArrayList<String>();
        ITemplate template = (ITemplate)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(ITemplate.ITEM_TYPE.createItemHandle(templateItemId, null), IRepositoryItemService.COMPLETE);
        for(ISectionHandle sectionHandle : template.getSections()){
            com.ibm.rqm.template.common.ISection section = (com.ibm.rqm.template.common.ISection) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(sectionHandle, IRepositoryItemService.COMPLETE);
            // Archived template sections are left out, so a new item is treated as not inheriting
            // them.
            if (section.isArchived()) continue;
            templateIds.add(section.getId());
        }
        return templateIds;
    }

    /**
     * @return true if a section in sectionsRemoved exists in the item, or, for a new item, in its template
     */
    protected boolean isSectionRemoved(UUID templateItemId, String sectionsRemoved, ISectionEnabledItem item) throws TeamRepositoryException {

        if (RestUtils.isParameterSet(sectionsRemoved)) {
            boolean newItem = ((IManagedItem)item).isNewItem();
            List<String> templateIds = new ArrayList<String>();

            if (newItem) {
               templateIds = getTemplateSectionIds(templateItemId);
            }
            // The removed ids arrive as a comma-separated string with no trimming, so "a, b"
            // yields the id " b", which matches no section.
            String[] ids = sectionsRemoved.split(","); //$NON-NLS-1$

            for (String id : ids) {
                // For a new item, removing a section that the template would supply counts as a
                // removal even though the item does not hold it yet.
                if (newItem && templateIds.contains(id))
                {
                    return true;
                }

                for (Object sectionObj : item.getSections()) {
                    ISection section = (ISection) sectionObj;
                    if (id.equals(section.getId())) {
                        return true;
                    }
                }
            }

        }
        return false;
    }

    protected ISection findSection(ISectionEnabledItem item, String id) throws TeamRepositoryException {
        for (Object sectionObj : item.getSections()) {
            ISection section = (ISection) sectionObj;
            if (section.getId().equals(id)) {
                return section;
            }
        }
        return null;
    }


	private Identifier<IState> getState(IWorkflowInfo workflowInfo, String stateId) {
		Identifier<IState>[] states = workflowInfo.getAllStateIds();
		for (int i = 0; i < states.length; i++) {
			if (states[i].getStringIdentifier().equals(stateId)) {
				return states[i];
			}
		}
		return null;
	}

	protected TestArtifactWorkItemDTO createTestArtifactWorkItemDTO(ILink link) throws TeamRepositoryException {

        // we need link here so this assumes that the link refers to a work item or has uri reference
        Object handle = link.getSourceRef().resolve();
        if (handle == null) {
            // If the reference does not resolve to an item, the reference itself is kept so that
            // it can still match IURIReference below.
            handle = link.getSourceRef();
        }
        if (handle instanceof IWorkItemHandle || handle instanceof IURIReference) {
            // we found the side that has the work item
        } else {
            handle = link.getTargetRef().resolve();
            if (handle == null) {
                handle = link.getTargetRef();
            }
        }

		WorkItemDTO workItemDto = com.ibm.team.workitem.common.internal.web.rest.dto.RestFactory.eINSTANCE.createWorkItemDTO();
        if (handle instanceof IURIReference) {
            IURIReference sourceURI = (IURIReference) handle;
			// String.valueOf turns a null comment into the text "null" rather than a null summary.
			workItemDto.setSummary(String.valueOf(sourceURI.getComment()));
			try{
                String wiId = null;
				// A URI reference carries the numeric work item id only inside its extra-info
				// JSON. When that is absent, the DTO keeps no id and holds only the summary and
				// URI.
				if(sourceURI.getExtraInfo() != null){
					Map<String, String> wiProps = Util.readJsonString(sourceURI.getExtraInfo());
					wiId = String.valueOf(wiProps.get("workItemId")); //$NON-NLS-1$
					// A missing or non-numeric "workItemId" becomes the string "null" or text that
					// fails to parse. The NumberFormatException is dropped, so the DTO just keeps
					// no id.
					int id = Integer.parseInt(wiId);
					workItemDto.setId(id);
				}
			}catch (NumberFormatException e){
			}
			workItemDto.setItemId(String.valueOf(sourceURI.getURI().toString()));
			
		} else if (handle instanceof IWorkItemHandle) {
            IWorkItemHandle wiHandle = ((IWorkItemHandle) handle);
            IWorkItem wi = ((IWorkItem) getItemService().fetchItem(wiHandle, null));
			workItemDto.setSummary(wi.getHTMLSummary().getPlainText());
			workItemDto.setId(wi.getId());
			// For a local work item, the item id is built from the numeric id rather than the
			// UUID, so it has the same URI form as the remote case.
			workItemDto.setItemId(getUriString(wi.getId()));
		} else {
            // A link with no work item on either end yields null, and callers must handle that.
            return null;
        }



		TestArtifactWorkItemDTO wiDTO = RestFactory.eINSTANCE.createTestArtifactWorkItemDTO();
		wiDTO.setWorkItem(workItemDto);
		wiDTO.setSection("SECTION NEEDED"); //$NON-NLS-1$
		return wiDTO;
	}



    protected IProjectArea getProjectAreaByName(String name) throws TeamRepositoryException {
        // A null name skips the query and returns null.
        if (name != null) {
            BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(model);
            query.filter(model.name()._eq(query.newStringArg()));

            IQueryService qSvc = (IQueryService) getService(IQueryService.class);

            // At most one result is requested, so the size can only be 0 or 1. The else branch,
            // which logs and returns null, covers the case where no project area has this name.
            IItemQueryPage page = qSvc.queryItems(query, new Object[] { name}, 1);
            List<IItemHandle> itemHandles = page.getItemHandles();
            if (itemHandles.size() == 1) {
                return (IProjectArea) getItemService().fetchItem(itemHandles.get(0), null);
            } else {
                getLog().error(itemHandles.size() + " project areas found with same name " + name); //$NON-NLS-1$
            }
        }
        return null;
    }

    protected IAttribute getAttribute(String attributeId, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        IWorkItemServer workItemServer = (IWorkItemServer) getService(IWorkItemServer.class);
        IAttribute attribute = workItemServer.findAttribute(projectArea, attributeId, null);
        // A missing attribute is created on demand as a "smallString" attribute that uses its id
        // as its display name. This call therefore changes the project area the first time an id
        // is seen.
        if (attribute == null) {
            attribute = workItemServer.createAttribute(projectArea, attributeId, "smallString", attributeId, null); //$NON-NLS-1$
        }
        return attribute;
    }

    @SuppressWarnings("unchecked")
    protected <T> T getAttributeValue(IWorkItem  workItem, String attributeId, Class<T> clazz) throws TeamRepositoryException
    {
        IQueryableAttributeFactory factory = QueryableAttributes.getFactory(IWorkItem.ITEM_TYPE);


        IQueryableAttribute attribute = factory.findAttribute(workItem.getProjectArea(), attributeId, (IAuditableCommon) getService(IAuditableServer.class), null);
        if (attribute != null) {
            try {
                // The value is cast unchecked to T. A mismatch with clazz surfaces later, at the
                // caller's use site, as a ClassCastException.
                return (T) attribute.getValue(workItem, null, null);
            } catch (AssertionFailedException e) {
                getLog().debug(e);
                return null;
            }
        }
        return null;
    }


    protected SnapshotInfo[] createSnapshotInfo(IVersionableItem[] versionables) throws TeamRepositoryException {
        List<SnapshotInfo> snapshots = new ArrayList<SnapshotInfo>();
        for (IVersionableItem versionable : versionables) {
            // Only snapshot versionables are reported. Non-snapshot entries are skipped, so the
            // result can be shorter than the input.
            if (versionable.isSnapshot()) {
                snapshots.add(createSnapshotInfo(versionable));
            }
        }
        return snapshots.toArray(new SnapshotInfo[snapshots.size()]);
    }

    protected SnapshotInfo createMinimalSnapshotInfo(IVersionableItem versionable) throws TeamRepositoryException
    {
        SnapshotInfo snapshot = RestFactory.eINSTANCE.createSnapshotInfo();
        snapshot.setName(versionable.getName());
        snapshot.setRevision(versionable.getRevision());
        snapshot.setItemId(versionable.getItemId().getUuidValue());
        return snapshot;
    }


    protected SnapshotInfo createSnapshotInfo(IVersionableItem versionable) throws TeamRepositoryException {
        SnapshotInfo snapshot = RestFactory.eINSTANCE.createSnapshotInfo();

        snapshot.setName(versionable.getName());
        snapshot.setRevision(versionable.getRevision());
        snapshot.setDescription(versionable.getDescription());
        // The creation time of a snapshot is taken from its last-modified time.
        snapshot.setCreated(versionable.modified());
        snapshot.setItemId(versionable.getItemId().getUuidValue());

        IRepositoryItemService rSvc = getItemService();
        if (versionable.getModifiedBy() != null) {
            IContributor contributor = (IContributor)rSvc.fetchItem(versionable.getModifiedBy(), null);
            snapshot.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(contributor));
        }


        if (versionable instanceof IVersionedTestCase) {
            IVersionedTestCase versionedTestCase = (IVersionedTestCase) versionable;
            ITestCaseHandle testcase = versionedTestCase.getTestCase();
            snapshot.setArtifactId(testcase.getItemId().getUuidValue());
        }

        if (versionable.getOriginItem() != null) {
            IVersionableItem origin = (IVersionableItem) rSvc.fetchItem(versionable.getOriginItem(), null);
            SnapshotOrigin snapshotOrigin = RestFactory.eINSTANCE.createSnapshotOrigin();
            snapshotOrigin.setRevision(origin.getRevision());

            // An origin of any other type keeps only its revision, with no id, name or type.
            if (origin instanceof IVersionedTestPlan) {
                IVersionedTestPlan snapshot2 = (IVersionedTestPlan) origin;
                // The origin's version state id pins the handle to the plan as it was when the
                // origin was versioned, not to its current state.
                IAuditableHandle testPlanHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle(snapshot2.getTestPlan().getItemId(), origin.getVersionStateId());
                ITestPlan testPlan = (ITestPlan) rSvc.fetchState(testPlanHandle, null);
                snapshotOrigin.setId(testPlan.getId());
                snapshotOrigin.setName(testPlan.getName());
                snapshotOrigin.setItemType(itemTypeToDisplayType(testPlan.getItemType()));
            } else if (origin instanceof IVersionedTestCase) {
                IVersionedTestCase snapshot2 = (IVersionedTestCase) origin;
                IAuditableHandle testCaseHandle = (IAuditableHandle) ITestCase.ITEM_TYPE.createItemHandle(snapshot2.getTestCase().getItemId(), origin.getVersionStateId());
                ITestCase testCase = (ITestCase) rSvc.fetchState(testCaseHandle, null);
                snapshotOrigin.setId(testCase.getId());
                snapshotOrigin.setName(testCase.getName());
                snapshotOrigin.setItemType(itemTypeToDisplayType(testCase.getItemType()));
            } else if (origin instanceof IVersionedExecutionScript) {
                IVersionedExecutionScript snapshot2 = (IVersionedExecutionScript) origin;
                IAuditableHandle scriptHandle = (IAuditableHandle) IExecutionScript.ITEM_TYPE.createItemHandle(snapshot2.getExecutionScript().getItemId(), origin.getVersionStateId());
                IExecutionScript script = (IExecutionScript) rSvc.fetchState(scriptHandle, null);
                snapshotOrigin.setId(script.getId());
                snapshotOrigin.setName(script.getName());
                snapshotOrigin.setItemType(itemTypeToDisplayType(script.getItemType()));
            }


            snapshot.setSnapshotOrigin(snapshotOrigin);
        }

        return snapshot;
    }

    protected String getSnapshotPostfixName(SnapshotInfo info) {
        StringBuilder sb = new StringBuilder();
        // Example: revision 3 and name "Base" give " (3:Base)", with a leading space so the text
        // can be appended directly to a title.
        sb.append(" (").append(info.getRevision()).append(":").append(info.getName()).append(")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        return sb.toString();
    }

}
