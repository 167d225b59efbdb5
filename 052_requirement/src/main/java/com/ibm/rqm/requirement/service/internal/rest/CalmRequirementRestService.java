/*
 * Serves the REST calls that tie CALM requirements, found by their internal URI or item ID, to
 * versioned test cases, test plans and risk items, and returns them as DTOs. Each method gets its
 * services through getService on every call, and no instance state is kept beyond the static
 * tracer. Requirements are linked to test cases with auditable links of the
 * "calmrequirement.linkType.testCase" type, pointing from the test case to the requirement. Risk
 * items are linked with "requirementToRisk" links, pointing from the requirement to the risk.
 * Status changes write the requirement's status trace directly, and deletions are handed to the
 * requirement service.
 */
package com.ibm.rqm.requirement.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.rest.ParamsPostArtifactRisk;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.requirement.common.IAbstractRequirement;
import com.ibm.rqm.requirement.common.ICalmRequirement;
import com.ibm.rqm.requirement.common.model.StatusTraceType;
import com.ibm.rqm.requirement.common.service.IRequirementService;
import com.ibm.rqm.requirement.common.service.rest.ICalmRequirementRestService;
import com.ibm.rqm.requirement.common.web.rest.dto.CalmRequirementDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestFactory;
import com.ibm.rqm.requirement.common.web.rest.dto.TestCaseItemDTO;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public class CalmRequirementRestService extends TestArtifactRestCommon implements ICalmRequirementRestService {
	
	/**
	 * Shared by all methods, which trace on entry and again on exit with the same parameter
	 * string.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	/**
	 * Passed as the source class to every trace call.
	 */
	private static final Class<CalmRequirementRestService> CLAZZ = CalmRequirementRestService.class;

	/**
	 * This method returns the CalmRequirements given a TestCase Item ID
	 *
	 */
	@Override
	public CalmRequirementDTO[] getCalmRequirements(ParametersGetCalmRequirementsByTestCase params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getCalmRequirements", //$NON-NLS-1$
				Util.paramsToString(params.testCaseItemId, params.processArea));

		// The lookup uses only the test case ID, with no project area, and the DTO array keeps the
		// service's order and length, so no match gives an empty array.
		ICalmRequirement[] calmRequirements = getRequirementService().findCalmRequirementsByTestCaseItemID(UUID.valueOf(params.testCaseItemId));
		CalmRequirementDTO[] result = new CalmRequirementDTO[calmRequirements.length];
		for (int i=0; i<calmRequirements.length; i++) {
			result[i] = requirementToDTO(calmRequirements[i]);
		}
		return result;
	}

	/**
	 * This method returns the CalmRequirements given a TestPlan Item ID
	 */
	@Override
	public CalmRequirementDTO[] getCalmRequirementsByTestPlan(ParametersGetCalmRequirementsByTestPlan params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getCalmRequirementsByTestPlan", //$NON-NLS-1$
				Util.paramsToString(params.testPlanItemId, params.processArea));

		// Builds a handle holding only the project area ID, without fetching it, because the plan
		// lookup needs just the handle.
		IProjectAreaHandle projectArea = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);

		ICalmRequirement[] calmRequirements = getRequirementService().findCalmRequirementsByTestPlanItemID(UUID.valueOf(params.testPlanItemId), projectArea);
		CalmRequirementDTO[] result = new CalmRequirementDTO[calmRequirements.length];
		for (int i=0; i<calmRequirements.length; i++) {
			result[i] = requirementToDTO(calmRequirements[i]);
		}
		return result;
	}

	/**
	 * Copies the URI, item ID, a combined risk string and the lower-cased status trace into a new
	 * DTO, then adds the ID of a linked risk item when one is found.
	 */
	private CalmRequirementDTO requirementToDTO(ICalmRequirement req) throws TeamRepositoryException {
		CalmRequirementDTO itemDTO = RestFactory.eINSTANCE.createCalmRequirementDTO();
		itemDTO.setCalmLink(req.getCalmLink());
		itemDTO.setRisk(getRiskAssessmentValue(req));
		itemDTO.setStatus(req.getStatusTrace().toString().toLowerCase());
		itemDTO.setInternalId(req.getItemId());
		// This costs one extra link query per requirement, and riskItemID stays unset when there
		// is no risk link or the query fails, since the lookup swallows repository errors.
		IRiskHandle risk = getCalmReqRelatedRisk(req.getItemId());
		if (risk != null) {
			itemDTO.setRiskItemID(risk.getItemId().getUuidValue());
		}
		return itemDTO;
	}

	@Override
	public void postCalmRequirement(ParametersPostCalmReq params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postCalmRequirement", //$NON-NLS-1$
				Util.paramsToString(params.testCaseItemId, params.internalReqURI, params.processArea));
		IProjectAreaHandle projectAreaHandle = createProjectAreaHandle(params.processArea);
		// The URI search needs the fully fetched project area, while creating a requirement only
		// needs the handle.
		IProjectArea	projectArea = (IProjectArea)getItemService().fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
		ICalmRequirement calmRequirement = null;

		List<IItemHandle> page = getService(IRequirementService.class).findRequirementsBasedonURI(params.internalReqURI,projectArea);
		if (page != null && page.size() > 0) {
			// Only the first match is used, so duplicate requirements with the same URI are
			// ignored.
			IItemHandle handle = page.get(0);
			calmRequirement = (ICalmRequirement)(getService(IRepositoryItemService.class)).fetchItem(handle, IRepositoryItemService.COMPLETE);
			// An archived requirement is revived as NEW rather than a second one being created for
			// the same URI.
			if (StatusTraceType.ARCHIVED_LITERAL.equals(calmRequirement.getStatusTrace()))
			{
				ICalmRequirement reqCopy = (ICalmRequirement)calmRequirement.getWorkingCopy();
				reqCopy.setStatusTrace(StatusTraceType.NEW_LITERAL);
				getService(IRepositoryItemService.class).saveItem(reqCopy);
				// Fetches again after the save so the later link and save steps work on the stored
				// state, not on the discarded working copy.
				calmRequirement = (ICalmRequirement)(getService(IRepositoryItemService.class)).fetchItem(handle, IRepositoryItemService.COMPLETE);
			}
		}
		if (calmRequirement == null) {
			// Reached when no requirement has the URI; the new one gets the literal values "0",
			// "0" and "NEW" for its other creation arguments.
			calmRequirement = getRequirementService().createCalmRequirment(params.internalReqURI, "0", "0", "NEW", projectAreaHandle); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(calmRequirement.getItemHandle(), ""); //$NON-NLS-1$
		ILinkService linkService = getService(ILinkService.class);
		// Only links of the test case type that end at this requirement are examined.
		ILink[] links = linkService.findAuditableLinksByNamesByTarget(new String[] {"com.ibm.rqm.calmrequirement.linkType.testCase"}, target); //$NON-NLS-1$
		boolean found = false;

		for (ILink link : links) {
			IReference sourceRef = link.getSourceRef();
			IItemHandle h = (IItemHandle)sourceRef.resolve();
			// Compares UUID strings, so testCaseItemId must be in the same text form that
			// getUuidValue produces, or no link matches and a new one is added.
			if (h.getItemId().getUuidValue().equals(params.testCaseItemId)) {

				// The new link is saved before the old one is deleted, so a link between this pair
				// exists at every step.
				ILink newLink = ILinkFactory.INSTANCE.createLink("com.ibm.rqm.calmrequirement.linkType.testCase", sourceRef, target); //$NON-NLS-1$
				linkService.saveAuditableLink(newLink);

				getService(ILinkService.class).deleteAuditableLink(link);

				found = true;
				// Only the first link from this test case is replaced; any further ones are left
				// as they are.
				break;
			}
		}

		if (!found) {
			// Builds the source from the test case ID as a versioned test case handle, without
			// fetching the item.
			IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.testCaseItemId), null));
			ILink link = ILinkFactory.INSTANCE.createLink("com.ibm.rqm.calmrequirement.linkType.testCase", source, target); //$NON-NLS-1$
			linkService.saveAuditableLink(link);
		}
		// Saves a working copy even when nothing on the requirement changed.
		getService(IRequirementService.class).save((IAbstractRequirement)calmRequirement.getWorkingCopy());
		logger.trace(CLAZZ, "postCalmRequirement", //$NON-NLS-1$
				Util.paramsToString(params.testCaseItemId, params.internalReqURI, params.processArea));
	}
	
	/**
	 * This method posts a community rating for a CALM requirement and updates its stored risk values
	 *
	 */
	@Override
	public void postCalmRequirementRisk(ParamsPostArtifactRisk params) throws TeamRepositoryException {
		
		//Check the parameter
		if (!RestUtils.isParameterSet(params.artifactItemId))
		{
			// A missing artifact ID is rejected with an empty message before any service is
			// called.
			throw new TeamRepositoryException(""); //$NON-NLS-1$
		}

		IRiskService		riskSvc 	= getService(IRiskService.class);
		ILinkService 		linkService 	= getService(ILinkService.class);
		
		IItemHandle 		reqHandle   	= ICalmRequirement.ITEM_TYPE.createItemHandle(params.artifactItemId , null) ;
		IReference 		reqtRef 	= IReferenceFactory.INSTANCE.createReferenceToItem(reqHandle);
		Object[] 		linkObjs 	= linkService.findAuditableLinksByNamesBySource(new String[]{"com.ibm.rqm.risk.linkType.requirementToRisk"} , reqtRef ); //$NON-NLS-1$
		
		IRiskHandle		riskHandle 	= null;
		
		// Takes the first link whose target is a risk item; this is the same search as
		// getCalmReqRelatedRisk, except that repository errors propagate here.
		for (Object linkObj: linkObjs) {
			IReference target= ((ILink)linkObj).getTargetRef();
			if (target.isItemReference()) {
				IItemHandle itemHdl = ((IItemReference)target).getReferencedItem();
				if (IRisk.ITEM_TYPE.equals(itemHdl.getItemType())) {
					riskHandle = ((IRiskHandle)itemHdl);
					break;
				}
			}
		}

		// Having no linked risk item means one must be created and linked before the rating can be
		// stored.
		boolean isNewRisk = riskHandle == null;
		
		//Get a working copy of the requirement
		ICalmRequirement 	req		= (ICalmRequirement) (getService(IRepositoryItemService.class)).fetchItem(reqHandle, null);
		// A working copy is needed because the risk attributes are set on the requirement below.
		req 				= (ICalmRequirement) req.getWorkingCopy();
		
		if (!isNewRisk) {

			// Adding the rating returns the risk with its recalculated calculated and community
			// levels, which are then mirrored onto the requirement.
			IRisk risk = getService(IRiskService.class).addCommunityRating(riskHandle, params.ranking, params.comment, true);
			
			boolean isModified = false;
			
			String 			riskAttrVal 	= req.getRiskAssessment(); 
			// A null stored value counts as an empty string, so a first value always counts as a
			// change.
			String  		oldVal 		= (riskAttrVal != null) ? riskAttrVal : new String();
			String 			newVal 		= Integer.toString(risk.getCalculatedRisk().getRiskLevel()); 
					
			// For example, a stored "3" with a recalculated level of 3 gives equal strings, so
			// nothing is written for this attribute.
			if (!newVal.equals(oldVal)) 
			{
		  		req.setRiskAssessment(newVal); 
		  		isModified = true;
			}
			String 		comRiskAttrVal 	= req.getCommunityRisk();
			String 		oldCVal 	= (comRiskAttrVal != null) ? comRiskAttrVal  : new String();
			
			String 		newCVal 	= Integer.toString(risk.getCommunityRisk().getRiskLevel()); 
			
			if (!newCVal.equals(oldCVal)) {
		  		req.setCommunityRisk(newCVal); 
		  		isModified = true;
			}

			// Saves only when at least one of the two mirrored attributes changed.
			if (isModified) {
				getService(IRequirementService.class).save(req);
			}
		}
		else {
			
			IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(req);
			
			// New risk item path: create the risk, rate it, link it from the requirement, then
			// copy both levels onto the requirement unconditionally.
			riskHandle = riskSvc.createRisk(true);

			IRisk risk = getService(IRiskService.class).addCommunityRating(riskHandle, params.ranking, params.comment, true);

			// The link target carries the comment "Requirement Risk Assessment".
			IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(riskHandle, "Requirement Risk Assessment"); //$NON-NLS-1$
			ILink link = ILinkFactory.INSTANCE.createLink("com.ibm.rqm.risk.linkType.requirementToRisk", source, target); //$NON-NLS-1$
			
			linkService.saveAuditableLink(link);

			req = (ICalmRequirement)req.getWorkingCopy();
			req.setRiskAssessment(Integer.toString(risk.getCalculatedRisk().getRiskLevel()));
		    req.setCommunityRisk(Integer.toString(risk.getCommunityRisk().getRiskLevel()));
		    getService(IRequirementService.class).save(req);
		}
	}
	
	/**
	 * Checks the "archive" action on the requirement save operation first; when it is denied the
	 * exception stops the call before anything is deleted.
	 */
	public void getDeleteRequirementLink(ParametersDeleteCalmReq params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getDeleteRequirementLink", Util.paramsToString(params.internalReqURI, params.processArea)); //$NON-NLS-1$
		getService(IPermissionService.class).assertPermissionProcessArea(params.processArea, "com.ibm.rqm.requirement.save", "archive"); //$NON-NLS-1$ //$NON-NLS-2$
		IProjectAreaHandle projectAreaHandle = createProjectAreaHandle(params.processArea);
		// Deletion by URI within the project area is done entirely by the requirement service.
		getRequirementService().deleteCalmRequirement(params.internalReqURI,projectAreaHandle);
		logger.trace(CLAZZ, "getDeleteRequirementLink", Util.paramsToString(params.internalReqURI, params.processArea)); //$NON-NLS-1$
	}
	
	@Override
	public void deleteAllCalmReqFromTestCase(ParametersdeleteAllCalmReqFromTestCase params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "deleteAllCalmReqFromTestCase", Util.paramsToString(params.testCaseItemId, params.processArea)); //$NON-NLS-1$
		IProjectAreaHandle projectAreaHandle = createProjectAreaHandle(params.processArea);
		// Hands off to the requirement service, which removes the requirement links of this test
		// case within the project area.
		getRequirementService().deleteCalmRequirementLinksFromTestCase(UUID.valueOf(params.testCaseItemId),projectAreaHandle);
		logger.trace(CLAZZ, "deleteAllCalmReqFromTestCase", Util.paramsToString(params.testCaseItemId, params.processArea)); //$NON-NLS-1$
	}
	
	public void getDeleteRequirementLinkFromTestCase(ParametersDeleteReqFromTestCase params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getDeleteRequirementLinkFromTestCase", Util.paramsToString(params.testCaseItemId, params.internalReqURI, params.processArea)); //$NON-NLS-1$
		IProjectAreaHandle projectAreaHandle = createProjectAreaHandle(params.processArea);
		// Removes only the link between this one requirement URI and this one test case.
		getRequirementService().deleteCalmRequirementLinkToTestCase(params.internalReqURI, UUID.valueOf(params.testCaseItemId), projectAreaHandle);
		logger.trace(CLAZZ, "getDeleteRequirementLinkFromTestCase", Util.paramsToString(params.testCaseItemId, params.internalReqURI, params.processArea)); //$NON-NLS-1$
	}
	
	@Override
	public void getSetReqLinksStatus(ParametersSetReqLinksStatus params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getSetReqLinksStatus", Util.paramsToString(params.testCaseItemId, params.internalReqURI, params.processArea)); //$NON-NLS-1$
		getService(IPermissionService.class).assertPermissionProcessArea(params.processArea, "com.ibm.rqm.requirement.save", "changestatus"); //$NON-NLS-1$ //$NON-NLS-2$
		
		createProjectAreaHandle(params.processArea);
		// The lookup is by test case ID only, with no project area.
		ICalmRequirement[] calmRequirements = getRequirementService().findCalmRequirementsByTestCaseItemID(UUID.valueOf(params.testCaseItemId));
		for (int i=0; i<calmRequirements.length; i++) {
			ICalmRequirement calmReq = (ICalmRequirement)calmRequirements[i].getWorkingCopy();
			// Every matching requirement is updated, not just the first, and each is saved on its
			// own.
			if (calmReq.getCalmLink().equals(params.internalReqURI)) {
				// Compared case-insensitively, so "Removed" gives REMOVED; any other value,
				// including null, gives NEW.
				if ("updated".equalsIgnoreCase(params.status)) { //$NON-NLS-1$
					calmReq.setStatusTrace(StatusTraceType.UPDATED_LITERAL);
				}
				else if ("removed".equalsIgnoreCase(params.status)) { //$NON-NLS-1$
					calmReq.setStatusTrace(StatusTraceType.REMOVED_LITERAL);
				} else {
					calmReq.setStatusTrace(StatusTraceType.NEW_LITERAL);
				}
				getService(IRepositoryItemService.class).saveItem(calmReq);
			}
		}
		logger.trace(CLAZZ, "getSetReqLinksStatus", Util.paramsToString(params.testCaseItemId, params.internalReqURI, params.processArea)); //$NON-NLS-1$
	}
	
	@Override
	public void getResetReqLinksStatus(ParametersResetReqLinksStatus params) throws TeamRepositoryException{
		logger.trace(CLAZZ, "getResetReqLinksStatus", Util.paramsToString(params.testCaseItemId, params.internalReqURI, params.processArea)); //$NON-NLS-1$
		// a usual permission error will be thrown here
		getService(IPermissionService.class).assertPermissionProcessArea(params.processArea, "com.ibm.rqm.requirement.save", "changestatus"); //$NON-NLS-1$ //$NON-NLS-2$
		
		createProjectAreaHandle(params.processArea);
		ICalmRequirement[] calmRequirements = getRequirementService().findCalmRequirementsByTestCaseItemID(UUID.valueOf(params.testCaseItemId));
		for (int i=0; i<calmRequirements.length; i++) {
			ICalmRequirement calmReq = (ICalmRequirement)calmRequirements[i].getWorkingCopy();
			if (calmReq.getCalmLink().equals(params.internalReqURI)) {
				calmReq.setStatusTrace(StatusTraceType.NEW_LITERAL);
				getService(IRepositoryItemService.class).saveItem(calmReq);
			}
		}
		logger.trace(CLAZZ, "getResetReqLinksStatus", Util.paramsToString(params.testCaseItemId, params.internalReqURI, params.processArea)); //$NON-NLS-1$
	}
	
	/**
	 * Looks the service up again on each call, and subclasses can override this to supply another
	 * service.
	 */
	protected IRequirementService getRequirementService() {
		logger.trace(CLAZZ, "getRequirementService", null); //$NON-NLS-1$
		IRequirementService requirementService = getService(IRequirementService.class);
		
		logger.trace(CLAZZ, "getRequirementService", null); //$NON-NLS-1$
		return requirementService;
	}
	
	/**
	 * Builds "communityRisk:<c> calculatedRisk:<s>", using 0 for a missing value; a null community
	 * risk and a stored "2" give "communityRisk:0 calculatedRisk:2".
	 */
	private String getRiskAssessmentValue(IAbstractRequirement req) throws TeamRepositoryException {
		String systemRiskStr = "calculatedRisk:"; //$NON-NLS-1$
		String communityRiskStr = "communityRisk:"; //$NON-NLS-1$
		String communityrisk = req.getCommunityRisk();
		if (communityrisk != null) {
			communityRiskStr += communityrisk;
		} else {
			communityRiskStr += 0;
		}
		String systemrisk = req.getRiskAssessment();
		if (systemrisk != null) {
			systemRiskStr += systemrisk;
		} else {
			systemRiskStr += 0;
		}
		return communityRiskStr + " " + systemRiskStr;		 //$NON-NLS-1$
	}
	
	@Override
	public TestCaseItemDTO[] getTestCasesByRequirementURI(ParametersGetTestCasesByRequirementURI param) throws TeamRepositoryException {
		IProjectAreaHandle projectAreaHandle = createProjectAreaHandle(param.processArea);
		IProjectArea	projectArea = (IProjectArea)getItemService().fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
		
		
		List<IItemHandle> reqs = getService(IRequirementService.class).findRequirementsBasedonURI(param.internalReqURI,projectArea);

		List<TestCaseItemDTO> results = new ArrayList<TestCaseItemDTO>();
		if(reqs != null && reqs.size()>0) {
			IReference reqReference = IReferenceFactory.INSTANCE.createReferenceToItem(reqs.get(0));
			ILinkService linkService = getService(ILinkService.class);

			// Takes links of any type that end at the requirement, so non-test-case sources are
			// filtered out below by item type.
			ILink[] links = linkService.findAuditableLinksByTarget(reqReference);
			// A null result is treated as having no links.
			if (links == null)
				links = new ILink[0];


			for (int step = 0; step < links.length; step++) {

				ILink singleLink = links[step];

				if (singleLink.getSourceRef().isItemReference()) {
					IItemHandle handle = ((IItemReference) singleLink.getSourceRef()).getReferencedItem();
					Object o = getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);
					String versionedItemID = "";
					if (o instanceof IVersionedTestCase){				
						versionedItemID = ((IVersionedTestCase) o).getItemId().getUuidValue();
						// Only versioned test cases whose underlying item is a test case produce a
						// DTO; every other source is skipped.
						o = getService(IRepositoryItemService.class).fetchItem(((IVersionedTestCase) o).getTestCase(),IRepositoryItemService.COMPLETE);
						if (o instanceof ITestCase){
							TestCaseItemDTO dto = RestFactory.eINSTANCE.createTestCaseItemDTO();
							dto.setTestCaseName(((ITestCase) o).getName());
							dto.setItemID(versionedItemID);
							results.add(dto);
						}
					}		 
				}
			}
		}

		// Copies the list into an array in link order for the REST response.
		TestCaseItemDTO[] resultArray = new TestCaseItemDTO[results.size()];
		for (int step=0; step < results.size(); step++) {
			resultArray[step] = results.get(step);
		}
		return resultArray;
	}
	
	/**
	 * Returns the first risk item linked from the requirement, or null when there is no such link
	 * or the link query throws.
	 */
	private IRiskHandle getCalmReqRelatedRisk(UUID itemId){
		IRiskService		riskSvc 	= getService(IRiskService.class);
		ILinkService 		linkService 	= getService(ILinkService.class);

		IItemHandle 		reqHandle   	= ICalmRequirement.ITEM_TYPE.createItemHandle(itemId , null) ;
		IReference 		reqtRef 	= IReferenceFactory.INSTANCE.createReferenceToItem(reqHandle);

		IRiskHandle		riskHandle 	= null;

		Object[] 		linkObjs 	;
		try {
			linkObjs = linkService.findAuditableLinksByNamesBySource(new String[]{"com.ibm.rqm.risk.linkType.requirementToRisk"} , reqtRef ); //$NON-NLS-1$
			for (Object linkObj: linkObjs) {
				IReference target= ((ILink)linkObj).getTargetRef();
				if (target.isItemReference()) {
					IItemHandle itemHdl = ((IItemReference)target).getReferencedItem();
					if (IRisk.ITEM_TYPE.equals(itemHdl.getItemType())) {
						riskHandle = ((IRiskHandle)itemHdl);
						break;
					}
				}
			}
		} catch (TeamRepositoryException e) {
			//do nothing.
		}

		return riskHandle;

	}
	
}
