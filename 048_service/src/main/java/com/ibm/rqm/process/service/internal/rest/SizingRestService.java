/*
 * Reads and writes sizing records attached to versioned test plans, and turns them into DTOs for
 * REST callers. On the read side, getTestArtifactWithSizingDTO fetches a versioned plan.
 * toArtifactWithSizingDTO then fetches the plan it wraps and adds the sizing record, which
 * getSizingRecordDTO and toSizingRecordDTO build, including the first linked work item fetched
 * through the work item REST service. On the write side, save calls postSizingRecord, which calls
 * saveSizingData: that finds or creates the record for the artifact in the project area, asserts
 * create or edit permission, writes only changed fields, adds an audit event, and for an existing
 * record may reassign and resolve the linked work item. Collaborating services are looked up
 * through getService on each use, and the only shared state is static constants.
 */
package com.ibm.rqm.process.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionableItemHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.rqm.process.common.service.ISizingService;
import com.ibm.rqm.process.common.service.rest.ISizingRestService;
import com.ibm.rqm.process.common.web.sizing.dto.ArtifactWithSizingRecordDTO;
import com.ibm.rqm.process.common.web.sizing.dto.SizingFactory;
import com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO;
import com.ibm.rqm.process.common.web.sizing.dto.TestPlanWithSizingDTO;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.rest.IWorkItemRestService;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.common.model.ItemProfile;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

/**
 * Has no instance fields: every collaborator comes from the inherited getService at call time, so
 * the public methods can be called in any order.
 */
public class SizingRestService extends AbstractService implements ISizingRestService{

	/**
	 * One tracer shared by all instances; most methods trace their arguments through
	 * Util.paramsToString on the way in and out.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.process.service");

	/**
	 * Put in the artifact DTO's id slot when the plan has no sizing record, where the record's
	 * numeric id would otherwise go.
	 */
	private static final String UN_SIZED = "Unsized";

	/**
	 * Class passed as the first argument to every trace call.
	 */
	private static final Class CLAZZ = SizingRestService.class;

	//a workitem profile so only the properties that needs to be saved/updated  and validated are sent.
	private static final ItemProfile WORKITEM_PROFILE_FOR_UPDATE =
		ItemProfile.createProfile(IWorkItem.ITEM_TYPE, new String[]{
				IWorkItem.DUE_DATE_PROPERTY,
				IWorkItem.OWNER_PROPERTY,
				IWorkItem.SUMMARY_PROPERTY,
				IWorkItem.STATE_PROPERTY,
				IWorkItem.PROJECT_AREA_PROPERTY
		});

	/**
	 * Nothing to set up, since services are resolved lazily through getService.
	 */
	public SizingRestService() {

	}


	/**
	 * params.processArea must be a non-empty project area UUID string, or the call fails before
	 * any fetch; params.uid names the versioned test plan whose sizing is returned.
	 */
	@Override
	public ArtifactWithSizingRecordDTO getTestArtifactWithSizingDTO(ParamsGetTestArtifactWithSizing params)
	throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "getTestArtifactWithSizingDTO");
		logger.trace(CLAZZ, "getTestArtifactWithSizingDTO", Util.paramsToString(new Object[]{params}));

		// createProjectAreaHandle gives null for a null or empty id, and that case is reported as
		// an error here.
		IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
		if (projectArea == null) {
			logger.trace(CLAZZ, "getTestArtifactWithSizingDTO", Util.paramsToString(new Object[]{params}));
			throw new TeamRepositoryException(Messages.getClientString("Process_SizingRestService_3"));
		}


		IItemHandle handle = getItemHandle(IVersionedTestPlan.ITEM_TYPE, params.uid);
		// The cast assumes the uid names a versioned test plan, because the handle was built with
		// that item type.
		IVersionedTestPlan vPlan = (IVersionedTestPlan)getRepoItemService().fetchItem(handle, null);
		ArtifactWithSizingRecordDTO dto = toArtifactWithSizingDTO(projectArea, vPlan);

		logger.traceExit(CLAZZ, "getTestArtifactWithSizingDTO");
		return dto;
	}

	/*
	 * returns null if no artifact is given.
	 */
	public ArtifactWithSizingRecordDTO toArtifactWithSizingDTO(
			final IProjectAreaHandle projectArea, final IVersionableItem artifact) throws TeamRepositoryException {
		logger.trace(CLAZZ, "toArtifactWithSizingDTO", Util.paramsToString(new Object[]{artifact}));
		if( artifact == null ) {
			logger.trace(CLAZZ, "toArtifactWithSizingDTO", Util.paramsToString(new Object[]{artifact}));
			return null;
		}

		ArtifactWithSizingRecordDTO artifactWithSizingRecordDTO = null;
		// Only versioned test plans are mapped; plan fields come from the test plan it refers to,
		// while the sizing record is looked up by the versioned plan's own handle.
		if ( artifact instanceof IVersionedTestPlan) {
			IVersionedTestPlan vTestPlan  = (IVersionedTestPlan)artifact;
			// The versioned plan only refers to its test plan, so name, id, state id and owner
			// need this second fetch.
			ITestPlan testPlan = (ITestPlan)getRepoItemService().fetchItem(vTestPlan.getTestPlan(), null);
			TestPlanWithSizingDTO planWithSizingDTO = SizingFactory.eINSTANCE.createTestPlanWithSizingDTO();
			planWithSizingDTO.setArtifactType(IVersionedTestPlan.ITEM_TYPE.getName());
			planWithSizingDTO.setName(testPlan.getName());
			planWithSizingDTO.setItemId(testPlan.getItemId().getUuidValue());
			planWithSizingDTO.setStateId(testPlan.getStateId().getUuidValue());
			// Null when no sizing record exists for this artifact in the project area.
			planWithSizingDTO.setSizingRecord(getSizingRecordDTO(projectArea, vTestPlan.getItemHandle()));
			planWithSizingDTO.setArtifactId(testPlan.getId());
			planWithSizingDTO.setOwner(toContributorDTO(testPlan.getOwner()));
			artifactWithSizingRecordDTO = planWithSizingDTO;
		}

		// The DTO id is the record's numeric id as text, for example record id 42 gives "42";
		// without a record it is "Unsized".
		if (artifactWithSizingRecordDTO.getSizingRecord() != null ) {
			artifactWithSizingRecordDTO.setId(new Integer(artifactWithSizingRecordDTO.getSizingRecord().getId()).toString());
		} else {
			artifactWithSizingRecordDTO.setId(UN_SIZED);
		}

		logger.traceExit(CLAZZ, "toArtifactWithSizingDTO");
		return artifactWithSizingRecordDTO;
	}


	/**
	 * Tries the keys in the order id, uid, externalId, and the first non-empty one decides; later
	 * keys are then ignored. The result holds zero or one record, and a non-numeric id makes
	 * Integer.parseInt throw.
	 */
	@Override
	public ISizingRecord[] getSizingRecord(ParamsGetSizingRecord params)throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "getSizingRecord");
		logger.trace(CLAZZ, "getSizingRecord", Util.paramsToString(new Object[]{params}));
		// Starting from an empty array means a request with no key set, or a lookup that finds
		// nothing, returns an empty array rather than null.
		ISizingRecord[] result = new ISizingRecord[0];
		if ( params.id != null && !params.id.equalsIgnoreCase("")){
			ISizingRecord record = getSizingService().findSizingRecordById(Integer.parseInt(params.id));
			result = (record == null ? new ISizingRecord[0] : new ISizingRecord[]{record});
		} else if (params.uid != null && !params.uid.equalsIgnoreCase("")) {
			ISizingRecord record = getSizingService().findSizingRecordByUId(params.uid);
			result = (record == null ? new ISizingRecord[0] : new ISizingRecord[]{record});
		} else if (params.externalId != null && !params.externalId.equalsIgnoreCase("")) {
			ISizingRecord record = getSizingService().findSizingRecordByExternalId(params.externalId);
			result = (record == null ? new ISizingRecord[0] : new ISizingRecord[]{record});
		}

		logger.traceExit(CLAZZ, "getSizingRecord");
		return result;
	}

	/**
	 * Looked up on every call rather than cached.
	 */
	private ISizingService getSizingService() {
		return getService(ISizingService.class);
	}

	/**
	 * Each element must be an IItemHandle whose fetched item is an IVersionableItem; one fetch per
	 * element, output in input order, and an empty list gives an empty list.
	 */
	public List<IVersionableItem> toArtifactList(final List artifacts) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "toArtifactList");
		logger.trace(CLAZZ, "toArtifactList", Util.paramsToString(new Object[]{artifacts}));
		List<IVersionableItem> result = new ArrayList();
		for( Object object : artifacts) {
			IRepositoryItemService itemService = getRepoItemService();
			result.add((IVersionableItem)itemService.fetchItem((IItemHandle)object, null));
		}
		logger.traceExit(CLAZZ, "toArtifactList");
		return result;
	}


	private IRepositoryItemService getRepoItemService() {
		return getService(IRepositoryItemService.class);
	}


	/**
	 * Returns null when the artifact has no sizing record in the project area, because
	 * toSizingRecordDTO maps null to null.
	 */
	public SizingRecordDTO getSizingRecordDTO(final IProjectAreaHandle projectArea, final IItemHandle itemHandle)
	throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "getSizingRecordDTO");
		logger.trace(CLAZZ, "getSizingRecordDTO", Util.paramsToString(new Object[]{itemHandle}));
		ISizingRecord sizingRecord = getSizingService().findSizingRecordByArtifact(projectArea, itemHandle);
		SizingRecordDTO dto = toSizingRecordDTO(sizingRecord);
		logger.traceExit(CLAZZ, "getSizingRecordDTO");
		return dto;
	}


	/**
	 * Copies the record's fields into a new DTO, resolving contributors to contributor DTOs and
	 * the first sizing link to a work item DTO. A null record gives null.
	 */
	public SizingRecordDTO toSizingRecordDTO(final ISizingRecord sizingRecord ) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "toSizingRecordDTO");
		logger.trace(CLAZZ, "toSizingRecordDTO", Util.paramsToString(new Object[]{sizingRecord}));
		if (sizingRecord == null) {
			logger.traceExit(CLAZZ, "toSizingRecordDTO");
			return null;
		}

		SizingRecordDTO sizingRecordDTO = SizingFactory.eINSTANCE.createSizingRecordDTO();
		sizingRecordDTO.setUid(sizingRecord.getItemId().getUuidValue());
		sizingRecordDTO.setStateId(sizingRecord.getStateId().getUuidValue());
		sizingRecordDTO.setId(sizingRecord.getId());
		sizingRecordDTO.setDescription(sizingRecord.getDescription());
		// Effort is stored as text and parsed here; saveSizingRecord writes it as a double's
		// string form, for example 2.5 becomes "2.5", so it parses back to 2.5.
		sizingRecordDTO.setEffort(Double.parseDouble(sizingRecord.getEffort()));
		sizingRecordDTO.setSizingType(sizingRecord.getSizingType());
		sizingRecordDTO.setState(sizingRecord.getState());
		sizingRecordDTO.setUnit(sizingRecord.getUnit());
		sizingRecordDTO.setOriginator(toContributorDTO(sizingRecord.getOriginator()));
		//owner can be null.
		if (sizingRecord.getOwner() != null)  {
			sizingRecordDTO.setOwner(toContributorDTO(sizingRecord.getOwner()));
		}
		sizingRecordDTO.setName(sizingRecord.getName());
		sizingRecordDTO.setEstimatedEffort(Double.parseDouble(sizingRecord.getEstimatedEffort()));
		//only the first linked work item is used.
		Iterator<ILink> wiHandleIterator = findLinks(sizingRecord).iterator();
		if (wiHandleIterator.hasNext()) {
			// The cast expects the link's source end to be the work item, with the sizing record
			// at the other end.
			IWorkItemHandle workItemHandle = ((IWorkItemHandle)wiHandleIterator.next().getSourceRef().resolve());
			// The work item DTO is built by the work item REST service from its item id, so its
			// shape is whatever that service returns.
			IWorkItemRestService.ParmsGetWorkItem getWI = new IWorkItemRestService.ParmsGetWorkItem();
			getWI.itemId = workItemHandle.getItemId().getUuidValue();
			sizingRecordDTO.setWorkItem(getWorkItemRestService().getWorkItemDTO(getWI));
		}

		logger.traceExit(CLAZZ, "toSizingRecordDTO");
		return sizingRecordDTO;
	}

	/**
	 * Public so callers get the same lookup; resolved through getService on each call.
	 */
	public IWorkItemRestService getWorkItemRestService()  {
		logger.trace(CLAZZ, "getWorkItemRestService", null);
		logger.trace(CLAZZ, "getWorkItemRestService", null);
		return (getService(IWorkItemRestService.class));
	}


	/**
	 * Builds a reference to the item, gets every link from it through the link service library,
	 * then keeps the links whose type id matches the related sizing record link type. Returns an
	 * empty list, never null, when the item has no links.
	 */
	public Collection<ILink> findLinks(IItemHandle item) throws TeamRepositoryException {
		logger.trace(CLAZZ, "findLinks", Util.paramsToString(new Object[]{item}));

		ILinkService linkService = getService(ILinkService.class);
		ILinkServiceLibrary linkServiceLibrary =
			linkService.getServiceLibrary(ILinkServiceLibrary.class);
		IReference reference = linkServiceLibrary.referenceFactory().createReferenceToItem(item);
		ILinkCollection allLinks = null ;
		allLinks = linkServiceLibrary.findLinks(reference).getAllLinksFromHereOn();
		// With no links at all, the registry lookup is skipped and an empty list is returned.
		if (allLinks != null && allLinks.size() > 0) {
			ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(
			"com.ibm.rqm.process.linktype.relatedSizingRecord");
			logger.trace(CLAZZ, "findLinks", Util.paramsToString(new Object[]{item}));
			return allLinks.getLinksById(linkType.getLinkTypeId());
		} else {
			logger.trace(CLAZZ, "findLinks", Util.paramsToString(new Object[]{item}));
			return new ArrayList<ILink>();
		}
	}


	/**
	 * Fetches the full contributor from its handle, then maps it through the shared
	 * ContributorDTOManager instance.
	 */
	public ContributorDTO toContributorDTO(IContributorHandle contribHandle) throws TeamRepositoryException {

		logger.trace(CLAZZ, "toContributorDTO", Util.paramsToString(new Object[]{contribHandle}));
		IContributor  contributor =  (IContributor)(getService(IRepositoryItemService.class))
				.fetchItem(contribHandle, null);
		logger.trace(CLAZZ, "toContributorDTO", Util.paramsToString(new Object[]{contribHandle}));
		return ContributorDTOManager.getInstance().getContributorDTO(contributor);
	}


	/**
	 * With params.id set, returns the single plan with that numeric id in the project area, or an
	 * empty array; otherwise returns every plan in the area.
	 */
	@SuppressWarnings("unused")
	private IVersionedTestPlan[] getTestPlans(final ParamsGetTestArtifactWithSizing params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getTestPlans", Util.paramsToString(new Object[]{params}));
		IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);


		if (params.id != null ) {
			IVersionedTestPlan testPlan = getService(ITestPlanService.class).findTestPlanWithIdAsVersionable(
					projectArea, Integer.parseInt(params.id), false);
			logger.trace(CLAZZ, "getTestPlans", Util.paramsToString(new Object[]{params}));
			return (testPlan != null ? new IVersionedTestPlan[]{testPlan} : new IVersionedTestPlan[0]);
		} else {
			logger.trace(CLAZZ, "getTestPlans", Util.paramsToString(new Object[]{params}));
			return (getService(ITestPlanService.class)).findAllTestPlansAsVersionable(projectArea, false);
		}

	}


	/**
	 * Central write path. A missing record is created under the create permission, filled from the
	 * request, saved and logged with History_Sizing1. An existing record is saved under the edit
	 * permission and logged with History_Sizing2 only if its state id changed, then its linked
	 * work item may be updated. The work item step runs only for existing records.
	 */
	public ISizingRecord saveSizingData(final ParamsPostSizingRecord obj) throws TeamRepositoryException {
		logger.trace(CLAZZ, "saveSizingData", Util.paramsToString(new Object[]{obj}));
		// artifactItemId is always typed as a versioned test plan here; the sizing lookup, the new
		// record and the audit events are all keyed on this handle.
		IItemHandle artifactHandle = IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(obj.artifactItemId), null);

		if (artifactHandle == null) {
			throw new TeamRepositoryException(Messages.getClientString("Process_SizingRestService_1"));
		}
		IProjectAreaHandle projectArea= createProjectAreaHandle(obj.processArea);
		if (projectArea == null) {
			logger.trace(CLAZZ, "saveSizingData", Util.paramsToString(new Object[]{obj}));
			throw new TeamRepositoryException(Messages.getClientString("Process_SizingRestService_3"));
		}

		//based on the artifactHandle get the sizing record.
		ISizingRecord sizingRecord = getSizingService().findSizingRecordByArtifact(projectArea, artifactHandle);
		//if does not exist creat it.
		if (sizingRecord == null) {
			//check save permission
			getService(IPermissionService.class).assertPermissionProcessArea(obj.processArea,
			"com.ibm.rqm.process.sizing.save", "create");
			// The fresh record is filled from the request by saveSizingRecord, which calls the
			// sizing service's save only if a request field differs from what the new record
			// holds.
			sizingRecord = createNewSizingRecord(artifactHandle, obj);
			sizingRecord = saveSizingRecord(sizingRecord, obj);

			//add a history change record
			String detail = Messages.getClientString("History_Sizing3", sizingRecord.getEffort() + " " +
					sizingRecord.getUnit(),
					sizingRecord.getEstimatedEffort() + " " + sizingRecord.getDescription());

			// The audit event is attached to the artifact handle, not to the sizing record, and
			// its text joins effort and unit, then estimated effort and description.
			getService(IAuditEventService.class).createEvent(artifactHandle,
					Messages.getClientString("History_Sizing1") + " " + detail);
		} else {
			//check save permission
			getService(IPermissionService.class).assertPermissionProcessArea(
					obj.processArea,
					"com.ibm.rqm.process.sizing.save", "edit");

			//get old state id
			UUID uuidOld = sizingRecord.getStateId();
			// saveSizingRecord returns the same instance when nothing changed, so an unchanged
			// state id means no save happened.
			sizingRecord =  saveSizingRecord(sizingRecord, obj);
			//get new state id.
			UUID uuidNew = sizingRecord.getStateId();
			// State ids are compared by UUID string; only a real save adds a history entry, so
			// resubmitting the same values logs nothing.
			if (!uuidOld.getUuidValue().equals(uuidNew.getUuidValue())) {
				//add a history change record
				String detail = Messages.getClientString("History_Sizing3",
						sizingRecord.getEffort() + " " + sizingRecord.getUnit(),
						sizingRecord.getEstimatedEffort() + " " + sizingRecord.getDescription());

				getService(IAuditEventService.class).createEvent(artifactHandle,
						Messages.getClientString("History_Sizing2") + " " + detail);
			}
			// Runs even when the record itself was unchanged, since the request owner can still
			// differ from the work item's owner.
			updateWorkItem(sizingRecord, obj);
		}
		logger.trace(CLAZZ, "saveSizingData", Util.paramsToString(new Object[]{obj}));
		return sizingRecord;
	}

	/**
	 * Resolves the project area again from the request and asks the sizing service for a new
	 * record bound to the artifact; a null project area is an error.
	 */
	private ISizingRecord createNewSizingRecord(final IItemHandle artifactHandle,
			final ParamsPostSizingRecord obj) throws TeamRepositoryException {
		logger.trace(CLAZZ, "createNewSizingRecord", Util.paramsToString(new Object[]{artifactHandle, obj}));

		IProjectAreaHandle projectArea= createProjectAreaHandle(obj.processArea);
		if (projectArea == null) {
			logger.trace(CLAZZ, "createNewSizingRecord", Util.paramsToString(new Object[]{obj}));
			throw new TeamRepositoryException(Messages.getClientString("Process_SizingRestService_3"));
		}

		ISizingRecord sizingRecord = getSizingService().createSizingRecord(projectArea,(IVersionableItemHandle)artifactHandle);
		logger.trace(CLAZZ, "createNewSizingRecord", Util.paramsToString(new Object[]{artifactHandle, obj}));
		return sizingRecord;
	}

	/**
	 * Acts only when the record has a linked work item and the request names an owner different
	 * from the work item's current owner. It then reassigns the work item, sets it to Resolved
	 * when the effort is non-zero, and saves it.
	 */
	private void updateWorkItem(final ISizingRecord sizingRecord, final ParamsPostSizingRecord wiJSON)
	throws TeamRepositoryException {
		logger.trace(CLAZZ, "updateWorkItem", Util.paramsToString(new Object[]{sizingRecord, wiJSON}));
		// Rebuilding the DTO is how the linked work item is found, so only the first sizing link
		// counts, as in toSizingRecordDTO.
		SizingRecordDTO sizingRecordDTO = toSizingRecordDTO(sizingRecord);
		if (sizingRecordDTO.getWorkItem() == null) {
			logger.trace(CLAZZ, "updateWorkItem", Util.paramsToString(new Object[]{sizingRecord, wiJSON}));
			return;
		}

		String workItemId = sizingRecordDTO.getWorkItem().getItemId();
		// A linked work item DTO with a blank item id is an error that names the sizing record's
		// UUID.
		if (workItemId == null || workItemId.trim().length() == 0) {
			throw new TeamRepositoryException(Messages.getClientString("Process_SizingRestService_2",
					sizingRecord.getItemId().getUuidValue()));
		}

		IWorkItemHandle handle = (IWorkItemHandle)getItemHandle(IWorkItem.ITEM_TYPE, workItemId);

		//fetch compulsory properties
		IWorkItem workItem = (IWorkItem)(getService(IRepositoryItemService.class)).fetchItem(
				handle, WORKITEM_PROFILE_FOR_UPDATE.getPropertiesArray()).getWorkingCopy();

		//make checks.  make updates using the workingcopy.
		//only assignee and hte state can be updated.
		Object ownerItemIdObj = wiJSON.owner;
		if (ownerItemIdObj != null) {
			// The comparison ignores case, so an owner UUID differing only in letter case counts
			// as the same owner and nothing is saved.
			if (!workItem.getOwner().getItemId().getUuidValue().equalsIgnoreCase(ownerItemIdObj.toString())) {
				workItem.setOwner((IContributorHandle)getItemHandle(IContributor.ITEM_TYPE, ownerItemIdObj.toString()));
				// An effort of zero, or no effort, leaves the state alone.
				if ( sizingRecord.getEffort() != null && Double.parseDouble(sizingRecord.getEffort()) != 0) {
					//set resovled state.
					IWorkflowInfo info = getService(IWorkItemServer.class).findWorkflowInfo(
							workItem, new NullProgressMonitor());

					// The workflow's state identifiers are matched exactly and with case against
					// "Resolved".
					Identifier<IState> state = getState(info, "Resolved");
					workItem.setState2(state);
				}
				// The save happens only inside the owner-change branch, so a state change never
				// goes out without an owner change.
				getService(IWorkItemServer.class).saveWorkItem2(workItem, null, null);
			}
		}
		logger.trace(CLAZZ, "updateWorkItem", Util.paramsToString(new Object[]{sizingRecord, wiJSON}));
	}

	/**
	 * Scans the workflow's state ids in order and returns the first whose string identifier equals
	 * stateString exactly; null if none matches.
	 */
	private Identifier<IState> getState(final IWorkflowInfo info, final String stateString) {
		logger.trace(CLAZZ, "getState", Util.paramsToString(new Object[]{info, stateString}));
		Identifier[] ids = info.getAllStateIds();
		for ( int i = 0 ; i < ids.length ; i ++ ) {
			if (ids[i].getStringIdentifier().equals(stateString)) {
				logger.trace(CLAZZ, "getState", Util.paramsToString(new Object[]{info, stateString}));
				return ids[i];
			}
		}

		logger.trace(CLAZZ, "getState", Util.paramsToString(new Object[]{info, stateString}));
		return null;
	}


	/**
	 * Null or empty uuidValue gives a null handle; otherwise the string is parsed with
	 * UUID.valueOf and a handle of itemType is built with no state id.
	 */
	private IItemHandle getItemHandle(final IItemType itemType, final String uuidValue) {
		logger.trace(CLAZZ, "getItemHandle", Util.paramsToString(new Object[]{itemType, uuidValue}));
		if ( uuidValue == null || uuidValue.length() == 0)  {
			logger.trace(CLAZZ, "getItemHandle", Util.paramsToString(new Object[]{itemType, uuidValue}));
			return null ;
		}

		UUID itemId = UUID.valueOf(uuidValue);
		logger.trace(CLAZZ, "getItemHandle", Util.paramsToString(new Object[]{itemType, uuidValue}));
		return itemType.createItemHandle(itemId,null);
	}


	/**
	 * Compares each request field with the working copy, and saves only if one differs. Text
	 * fields count only when set per RestUtils.isParameterSet, but effort and estimated effort are
	 * always compared, as strings. For example a request effort of 5.0 becomes "5.0", which
	 * differs from a stored "5", so the record is dirty. Unchanged input returns the original
	 * instance.
	 */
	private ISizingRecord saveSizingRecord(final ISizingRecord sizingRecord,
			final ParamsPostSizingRecord obj) throws TeamRepositoryException {
		logger.trace(CLAZZ, "saveSizingRecord", Util.paramsToString(new Object[]{sizingRecord, obj}));
		ISizingRecord workingCopy = (ISizingRecord)sizingRecord.getWorkingCopy();
		boolean isDirty = false;
		isDirty = ( RestUtils.isParameterSet(obj.description) && !obj.description.equals(workingCopy.getDescription()) ? true : isDirty);
		isDirty = ( !Double.toString(obj.effort).equals(workingCopy.getEffort()) ? true : isDirty);
		// A record without an owner yields null here, so any owner given in the request counts as
		// a change.
		String ownerUUID = ( workingCopy.getOwner() != null ? workingCopy.getOwner().getItemId().getUuidValue() : null);
		isDirty = ( RestUtils.isParameterSet(obj.owner) && !obj.owner.equals(ownerUUID) ? true : isDirty);
		isDirty = ( RestUtils.isParameterSet(obj.state) && !obj.state.equals(workingCopy.getState()) ? true : isDirty);
		isDirty = ( RestUtils.isParameterSet(obj.unit) && !obj.unit.equals(workingCopy.getUnit()) ? true : isDirty);
		isDirty = ( !Double.toString(obj.estimatedEffort).equals(workingCopy.getEstimatedEffort()) ? true : isDirty);
		isDirty = ( RestUtils.isParameterSet(obj.externalId) && !obj.externalId.equals(workingCopy.getExternalId()) ? true : isDirty);


		// Once anything differs, the fields set in the request are copied to the record; a record
		// with no owner, and no owner in the request, gets the caller as owner.
		if (isDirty) {
			if (RestUtils.isParameterSet(obj.description)) {
				workingCopy.setDescription(obj.description);
			}
			// Written as obj.effort + "", the same text as Double.toString, so a repeat request
			// with 5.0 compares equal to "5.0" next time.
			workingCopy.setEffort(obj.effort + "");
			if (RestUtils.isParameterSet(obj.owner)) {
				workingCopy.setOwner((IContributorHandle)getItemHandle(IContributor.ITEM_TYPE, obj.owner.toString()));
			} else if (workingCopy.getOwner() == null) {
				workingCopy.setOwner(getAuthenticatedContributor());
			}
			if (RestUtils.isParameterSet(obj.state)) {
				workingCopy.setState(obj.state);
			}
			if (RestUtils.isParameterSet(obj.unit)) {
				workingCopy.setUnit(obj.unit);
			}
			workingCopy.setEstimatedEffort(obj.estimatedEffort + "");
			if (RestUtils.isParameterSet(obj.externalId)) {
				workingCopy.setExternalId(obj.externalId);
			}
			// Returns the record as saved by the sizing service; its new state id is what
			// saveSizingData compares.
			return getSizingService().save(workingCopy);
		} else {
			logger.trace(CLAZZ, "saveSizingRecord", Util.paramsToString(new Object[]{sizingRecord, obj}));
			return sizingRecord;
		}
	}


	/**
	 * Returns null for a null or empty id; otherwise wraps the parsed UUID in a project area
	 * handle with no state id.
	 */
	private IProjectAreaHandle createProjectAreaHandle(final String itemId) {
		IProjectAreaHandle projectArea = null;
		if ( itemId == null || itemId.equals("")) {
			return projectArea;
		}
		IItemHandle handle = IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(itemId), null);

		projectArea = (handle == null ? null : (IProjectAreaHandle)handle);
		return projectArea;
	}



	//API in ISizingRestService
	@Override
	public SizingRecordDTO postSizingRecord(ParamsPostSizingRecord params) throws TeamRepositoryException {
		// Saves through saveSizingData, then maps the returned record to a DTO, including its
		// linked work item.
		logger.trace(CLAZZ, "postSizingRecord", Util.paramsToString(new Object[]{params}));
		return toSizingRecordDTO(saveSizingData(params));
	}

	//API in ISizingRestService
	@Override
	public ITransactionStatus save(final TransactionItem item, final ParamsPostSizingRecord wrapper)
	throws TeamRepositoryException {
		// Transaction entry point: the request is handled by postSizingRecord, and the result is
		// reported with OK status.
		logger.traceEntry(CLAZZ, "save");
		logger.trace(CLAZZ, "save", Util.paramsToString(new Object[]{item, wrapper}));
		SizingRecordDTO result = postSizingRecord(wrapper);
		logger.traceExit(CLAZZ, "save");
		// The status is keyed by the record's UUID parsed back from the DTO's uid and carries the
		// DTO itself as its EObject.
		return new TransactionStatus(Status.OK_STATUS, UUID.valueOf(result.getUid()), (EObject)result);
	}



	/**
	 * Adding a link needs no follow-up for sizing records.
	 */
	public void linkAdded(IReference link) throws TeamRepositoryException {
		//nothing to do.
	}

	/**
	 * Sizing records stay with an archived plan: nothing to archive here.
	 */
	public void archiveFollowUp(IItemHandle itemHandle) throws TeamRepositoryException {
	}



}
