/*
 * Fills a test case resource with its linked requirements and, for CALM link requests, its plan
 * work items. It first resolves the versioned test case from the handle, loading it from the
 * repository when no full state is cached. Requirements are appended in a fixed order: external
 * requirements, then ReqPro requirements, then either URI-based CALM links or REST-accessible CALM
 * requirements, depending on the request type. Each helper appends to the same requirement list of
 * the test case. Work items come from the CM integration service and are appended only when the
 * request asks for CALM links.
 */
package com.ibm.rqm.defects.service.internal.rest;

import com.ibm.rqm.defects.common.internal.rest.dto.WorkItemReference;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.handler.AbstractURIEnhancer;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.requirement.common.ICalmRequirement;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.RequirementUtils;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
import com.ibm.rqm.xml.bind.ObjectFactory;
import com.ibm.rqm.xml.bind.Testcase;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The URI enhancer for generating requirement links in test case.
 * 
 */
public class CmIntegrationTestcaseEnhancer extends AbstractURIEnhancer<Testcase> {

	@Override
	public void enhance(IIntegrationServiceURI iuri, Testcase obj, IItemHandle itemHandle, IFields fields) throws TeamRepositoryException {
		
		// With no item handle the test case object is returned unchanged, since every lookup below
		// needs the item.
		if(itemHandle == null) {
			return;
		}
		
		ObjectFactory qmObjectFactory = new ObjectFactory();
		IVersionedTestCase versionedTestcase = (IVersionedTestCase)itemHandle.getFullState();
		if(versionedTestcase == null) {
			versionedTestcase = (IVersionedTestCase)getService(IRepositoryItemService.class).fetchItem(itemHandle,IRepositoryItemService.COMPLETE);
		}
		
		// A null field set selects every field, so requirements and work items are both added.
		if ((fields == null) || fields.select("requirement")) {

			addExternalRequirementItems(iuri, obj, versionedTestcase, qmObjectFactory);
			addReqProRequirements(iuri, obj, versionedTestcase, qmObjectFactory);

			// CALM link requests report only validates-requirement links whose target is a URI,
			// using the reference comment as the summary. Other requests get item-based CALM
			// requirements through the REST-accessible helper instead.
			if (iuri.isCalmLinksRequest()) {
				ILinkServiceLibrary linkService = getService(ILinkService.class).getServiceLibrary(ILinkServiceLibrary.class);
				IReferenceFactory referenceFactory = linkService.referenceFactory();
				IItemReference source = referenceFactory.createReferenceToItem(itemHandle);

				ILinkQueryPage page = linkService.findLinks("com.ibm.rqm.planning.linktype.testcase.validatesRequirement", source);
				for (Iterator<ILink> iter = page.getAllLinksFromHereOn().iterator(); iter.hasNext();) {
					ILink link = iter.next();
					
					IReference target = link.getTargetRef();
					if (target.isURIReference()) {
						URI targetURI = target.createURI();
						com.ibm.rqm.xml.bind.Testcase.Requirement requirement = qmObjectFactory.createTestcaseRequirement();
						requirement.setHref(targetURI.toString());
						requirement.setSummary(target.getComment());
						requirement.setRel("validates");
						obj.getRequirement().add(requirement);
					}
				}
			} else {

				addRestAccessibleCalmRequirementsItems(iuri, obj, versionedTestcase, qmObjectFactory);
			}
		}
		
		// Work items are added only for CALM link requests, even when the field is selected. Each
		// plan item from the CM service becomes a work item with rel "tests".
		if((fields == null || fields.select("workitem")) && iuri.isCalmLinksRequest()) {
			ICmIntegrationRestService cmIntegrationService = getService(ICmIntegrationRestService.class);
			ICmIntegrationRestService.ParamsGetPlanItemLinks getPlanItemLinks = new ICmIntegrationRestService.ParamsGetPlanItemLinks();
			getPlanItemLinks.testArtifactItemId = itemHandle.getItemId().getUuidValue();
			WorkItemReference[] planitems = cmIntegrationService.getPlanItemLinks(getPlanItemLinks);
			for(WorkItemReference planitem : planitems) {
				com.ibm.rqm.xml.bind.Testcase.Workitem workitem = qmObjectFactory.createTestcaseWorkitem();
				workitem.setHref(planitem.getUri());
				workitem.setSummary(planitem.getSummary());
				workitem.setRel("tests");
				obj.getWorkitem().add(workitem);
			}
		}

	}

	private void addExternalRequirementItems(IIntegrationServiceURI iuri, Testcase obj, IVersionedTestCase versionedTestcase, ObjectFactory qmObjectFactory) throws TeamRepositoryException {
		// Setting the metadata to exactly "UUID" adds the repository UUID of each requirement as
		// its id.
		boolean includeVegaId = "UUID".equals(iuri.getMetadata());
		List<com.ibm.rqm.xml.bind.Testcase.Requirement> requirementList = obj.getRequirement();
		
		ILinkServiceLibrary linkService = getService(ILinkService.class).getServiceLibrary(ILinkServiceLibrary.class);
		IReferenceFactory referenceFactory = linkService.referenceFactory();
		IItemReference source = referenceFactory.createReferenceToItem(versionedTestcase);

		ILinkQueryPage page = linkService.findLinks("com.ibm.rqm.requirement.linkType.testCase", source);
		Iterator<ILink> iter = page.getAllLinksFromHereOn().iterator();

		IIntegrationService integrationService = getService(IIntegrationService.class);
		IURIHandler requirementHandler = integrationService.getHandler("requirement", "GET");
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		// This check runs before the loop, so a missing requirement handler fails the whole
		// request even when the test case has no such links.
		if(requirementHandler == null) {
			throw new TeamRepositoryException("required URI Handler not found ");
		}
        IRepositoryItemService repService = getService(IRepositoryItemService.class);
        
		while (iter.hasNext()) {
			ILink link = iter.next();
			
			IReference target = link.getTargetRef();
			// Only item references are handled here. URI references are skipped, and so are
			// targets that do not resolve to an external requirement item.
			if (!target.isURIReference()) {
				com.ibm.rqm.xml.bind.Testcase.Requirement requirement = qmObjectFactory.createTestcaseRequirement();
				IItemHandle requirementHandle = (IItemHandle) link.getTargetRef().resolve();
				if(requirementHandle == null || requirementHandle.getItemType() != IExternalRequirement.ITEM_TYPE) {
					continue;
				}
				// Failures are caught per requirement, so one unreadable requirement is logged and
				// skipped while the rest are still added.
				try {
					String reqExternalId = requirementHandler.getExternalId(requirementHandle, false);
					// For a generalized DOORS id with the DWA parameter, the href is the
					// requirement's launch URL. When that URL is null or empty, the href falls
					// back to the proxy URI "requirement/<externalId>" resolved against the
					// request URI.
					if(RequirementUtils.isGeneralizedDOORsExternalId(reqExternalId) && isDwaURLParam(iuri)){
						IExternalRequirement doorsReq = (IExternalRequirement) itemSvc.fetchItem(requirementHandle, IRepositoryItemService.COMPLETE);
						String launchUrl = doorsReq.getRequirementInfo().getLaunchURL();
						
						if(launchUrl != null && launchUrl.length() > 0){
							requirement.setHref(launchUrl);
						}
						else{
							log.warn("No DWA URL for the doors requirement " + doorsReq.getExternalUID() + " Using Proxy url instead.");
							IIntegrationServiceURI requirementUri = iuri.resolveHref("requirement/" + reqExternalId);
							requirement.setHref(requirementUri.toString());
						}
					}
					else{
						IIntegrationServiceURI requirementUri = iuri.resolveHref("requirement/" + reqExternalId);
						requirement.setHref(requirementUri.toString());
					}
					// The requirement is fetched completely to read its external UID, and it is
					// added to the list only after every setter has succeeded.
					IExternalRequirement req = (IExternalRequirement) repService.fetchItem(requirementHandle, IRepositoryItemService.COMPLETE);
					if (includeVegaId) {
						requirement.setId(requirementHandle.getItemId().getUuidValue());
					}
					requirement.setExternalReqId(req.getExternalUID());
					requirementList.add(requirement);
				} catch(TeamRepositoryException e) {
					log.warn("An error was caught tring to access the requirement external id.  This requirement will be skipped.", e);
				}
			}
		}
	}
	
	

	private void addReqProRequirements(IIntegrationServiceURI iuri,
			Testcase obj, IVersionedTestCase versionedTestcase,
			ObjectFactory qmObjectFactory) throws TeamRepositoryException {
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		List<com.ibm.rqm.xml.bind.Testcase.Requirement> requirementList = obj.getRequirement();
		boolean includeVegaId = "UUID".equals(iuri.getMetadata());
		
		//find all reqpro requirements and process them separately
		IReqProRequirementService reqproReqSvc = getService(IReqProRequirementService.class);
		IReqProRequirementHandle[] reqHandles = reqproReqSvc.findRequirementsForTestCase(versionedTestcase);
		// The fetch can return null entries, and those handles are skipped.
		for(IItem item : itemSvc.fetchItems(reqHandles, IRepositoryItemService.COMPLETE)) {
			if(item != null) {
				IReqProRequirement reqproReq = (IReqProRequirement)item;
				com.ibm.rqm.xml.bind.Testcase.Requirement requirement = qmObjectFactory.createTestcaseRequirement();
				String srcId = reqproReq.getSrcId();
				// Without a srcId there is no href to build, so the requirement is left out and a
				// warning is logged.
				if(srcId == null) {
					log.warn("reqpro requirement " + reqproReq.getName() + ":" + reqproReq.getItemId().getUuidValue() + " does not have a srcId attribute.  It will not be included in the test case");
					continue;
				}
				IIntegrationServiceURI requirementUri = iuri.resolveHref("requirement/" + srcId);
				requirement.setHref(requirementUri.toString());
				String unescapedExternalId = RequirementUtils.unescapeExternalId(srcId);
				// The id is split after unescaping. The ReqPro id and project are set only for
				// more than two segments. For "a/PRJ/PR7" the id is "PR7" and the project is
				// "PRJ"; "PRJ/PR7" sets neither.
				String[] segments = unescapedExternalId.split("/");
				if(segments.length > 2) {
					requirement.setReqProId(segments[segments.length - 1]);
					requirement.setReqProProject(segments[segments.length - 2]);
				}
				if (includeVegaId) {
					requirement.setId(reqproReq.getItemId().getUuidValue());
				}
				requirement.setExternalReqId(reqproReq.getExternalUID());
				requirementList.add(requirement);
			}
		}
	}
	
	/**
	 * Go through all the linked requirement and add those that are RestAccessible.
	 * 
	 * @return the calm links of the added requirements
	 * @throws TeamRepositoryException
	 */
	private List<String> addRestAccessibleCalmRequirementsItems(IIntegrationServiceURI iuri, Testcase obj, IVersionedTestCase versionedTestcase, ObjectFactory qmObjectFactory) throws TeamRepositoryException {
		boolean includeVegaId = "UUID".equals(iuri.getMetadata());
		ArrayList<String> restAccessibleCalmRequirementsUrls = new ArrayList<String>();
		List<com.ibm.rqm.xml.bind.Testcase.Requirement> requirementList = obj.getRequirement();
		
		ILinkServiceLibrary linkService = getService(ILinkService.class).getServiceLibrary(ILinkServiceLibrary.class);
		IReferenceFactory referenceFactory = linkService.referenceFactory();
		IItemReference source = referenceFactory.createReferenceToItem(versionedTestcase);

		ILinkQueryPage page = linkService.findLinks("com.ibm.rqm.calmrequirement.linkType.testCase", source);
		Iterator<ILink> iter = page.getAllLinksFromHereOn().iterator();

		
		IIntegrationService integrationService = getService(IIntegrationService.class);
		IURIHandler requirementHandler = integrationService.getHandler("requirement", "GET");
		IRepositoryItemService repService = getService(IRepositoryItemService.class);
		
		
			
		while (iter.hasNext()) {
			ILink link = iter.next();
			
			IReference target = link.getTargetRef();
			if (!target.isURIReference()) {
				
				IItemHandle requirementHandle = (IItemHandle) link.getTargetRef().resolve();
				
				// This check sits inside the loop, so a missing handler throws only once an
				// item-reference link is found.
				if(requirementHandler == null) {
					throw new TeamRepositoryException("required URI Handler not found ");
				}
				
				// The fetch is outside the try, so a failure here propagates out of enhance
				// instead of skipping this requirement.
				ICalmRequirement calmReq = (ICalmRequirement)repService.fetchItem(requirementHandle,IRepositoryItemService.COMPLETE);
					
				// Requirements that are not REST-accessible are left out entirely.
				if(calmReq.isRestAccessible())
				{
					
					try{
						com.ibm.rqm.xml.bind.Testcase.Requirement requirement = qmObjectFactory.createTestcaseRequirement();
						String externalID = requirementHandler.getExternalId(requirementHandle, false);
						IIntegrationServiceURI requirementUri = iuri.resolveHref("requirement/" + externalID);
						requirement.setHref(requirementUri.toString());
						
						if (includeVegaId) {
							requirement.setId(requirementHandle.getItemId().getUuidValue());
						}	
						requirementList.add(requirement);
						
						// A CALM link is recorded only when it is set, but the requirement itself
						// has already been added either way.
						if(RestUtils.isParameterSet(calmReq.getCalmLink())){
							restAccessibleCalmRequirementsUrls.add(calmReq.getCalmLink());
						}
					}catch(TeamRepositoryException e) {
						log.warn("An error was caught tring to process CalmRequirement item.  This requirement will be skipped.", e);
					}
				}
				
			}
		}
		
		return restAccessibleCalmRequirementsUrls;
	}
	
	
	
}
