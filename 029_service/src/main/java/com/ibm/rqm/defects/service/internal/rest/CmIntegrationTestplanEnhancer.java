/*
 * Fills a Testplan output object with link data read from the repository: requirements from three
 * sources, requirement sets and development plans. enhance resolves the full versioned test plan
 * from the handle. Then, for each section that fields allows (null allows every section), it calls
 * private helpers that each append to lists of the passed Testplan, and nothing is returned.
 * Requirements are added in a fixed order: linked external requirement items, then items from
 * findRequirementsForTestPlan with their views and packages, then rest-accessible requirements
 * from a managed collection on a remote RM server. Requirement sets and development plans come
 * from outgoing URI links and are added only when iuri.isCalmLinksRequest() is true.
 */
package com.ibm.rqm.defects.service.internal.rest;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.handler.AbstractURIEnhancer;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.requirement.common.ICalmRequirement;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.RequirementUtils;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
import com.ibm.rqm.requirement.common.service.IRequirementService;
import com.ibm.rqm.requirement.common.service.rest.IReqProPackageRestService;
import com.ibm.rqm.requirement.common.service.rest.IReqProViewRestService;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProPackageDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProViewDTO;
import com.ibm.rqm.requirement.service.rmproxy.QmCollectionItem;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyConnectionInfo;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyFacadeManager;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyGetFacade;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyUtils;
import com.ibm.rqm.xml.bind.ObjectFactory;
import com.ibm.rqm.xml.bind.Testplan;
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
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;
import java.util.Iterator;
import java.util.List;

/**
 * This class enhances a testplan with requirement items, requirement sets and
 * development plans based on the attributes set in the IIntegrationServiceURI.
 */
@SuppressWarnings("restriction")
public class CmIntegrationTestplanEnhancer extends AbstractURIEnhancer<Testplan> {

	/**
	 * Mutates testplan in place. The repository services are looked up once here and passed to the
	 * helpers, so the helpers do not look them up again.
	 */
	public void enhance(IIntegrationServiceURI iuri, Testplan testplan, IItemHandle itemHandle, IFields fields) throws TeamRepositoryException
	{	
		// With no handle, testplan is returned unchanged before any service lookup.
		if(itemHandle == null)
		{
			// we cannot enhance a state
			// that is not present
			return;
		}
		
		// One factory creates every requirement, requirement-set and development-plan element
		// added below, while views and packages are built with new instead.
		ObjectFactory qmObjectFactory = new ObjectFactory();

		IRepositoryItemService itemSvc = this.getService(IRepositoryItemService.class);
		ILinkService linkSvc = this.getService(ILinkService.class);
		IQueryService querySvc = this.getService(IQueryService.class);
		IIntegrationService integrationSvc = this.getService(IIntegrationService.class);
		
		// getFullState is used when the handle already carries a state; otherwise the complete
		// item is fetched, so the helpers get a full IVersionedTestPlan.
		IVersionedTestPlan versionedTestplan = (IVersionedTestPlan) itemHandle.getFullState();
		if(versionedTestplan == null)
		{
			// load versioned test plan
			versionedTestplan = (IVersionedTestPlan)itemSvc.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
		}
		
		// A null fields selects every section. With a filter, the three requirement helpers run
		// only when requirement is selected, and all three append to the same
		// testplan.getRequirement() list.
		if (fields == null || fields.select("requirement")) {
			//add all requirements that are referencing this test plan
			addExternalRequirementItems(iuri, testplan, versionedTestplan, qmObjectFactory, itemSvc, linkSvc, integrationSvc);
	
			//add ReqPro requirements, views and packages
			addReqProReferences(iuri, testplan, versionedTestplan, qmObjectFactory, itemSvc);
			
			//add CALM requirements assigned to this test plan
			addRestAccessibleCalmRequirementsItems(iuri, testplan, versionedTestplan, qmObjectFactory, itemSvc, linkSvc, integrationSvc, querySvc);		
		}
		
		//add related requirementSets
		if ((fields == null || fields.select("requirementset")) && iuri.isCalmLinksRequest())
		{
			ILinkServiceLibrary linkSvcLib = linkSvc.getServiceLibrary(ILinkServiceLibrary.class);
			IReferenceFactory referenceFactory = linkSvcLib.referenceFactory();
			IItemReference source = referenceFactory.createReferenceToItem(itemHandle);
			// The link lookup starts from the incoming handle, not the fetched versioned test
			// plan, and uses the requirement-set link type.
			ILinkQueryPage page = linkSvcLib.findLinks("com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet", source);
			for(Iterator<ILink> iter = page.getAllLinksFromHereOn().iterator();iter.hasNext();)
			{
				ILink link = iter.next();
				IReference target = link.getTargetRef();
				// Only URI references become output elements; links whose target is a repository
				// item are skipped. The reference comment becomes the summary and rel is fixed to
				// validates.
				if(target.isURIReference())
				{
					URI targetURI = target.createURI();
					String comment = target.getComment();
					
					Testplan.Requirementset requirementset= qmObjectFactory.createTestplanRequirementset();
					requirementset.setHref(targetURI.toString());
					requirementset.setSummary(comment);
					requirementset.setRel("validates");
			
					testplan.getRequirementset().add(requirementset);
				}
			}
		}
		//add related developmentplans
		if ((fields == null || fields.select("developmentplan")) && iuri.isCalmLinksRequest())
		{
			ILinkServiceLibrary linkSvcLib = linkSvc.getServiceLibrary(ILinkServiceLibrary.class);
			IReferenceFactory referenceFactory = linkSvcLib.referenceFactory();
			IItemReference source = referenceFactory.createReferenceToItem(itemHandle);
			// Same pattern as the requirement-set block, using the development-plan link type with
			// rel fixed to tests. The link service library and source reference are built again
			// rather than shared with that block.
			ILinkQueryPage developmentPlanLinksQueryPage = linkSvcLib.findLinks("com.ibm.rqm.planning.linktype.testplan.testsDevelopmentPlan", source);
			for(Iterator<ILink> developmentPlanLinksIterator = developmentPlanLinksQueryPage.getAllLinksFromHereOn().iterator();developmentPlanLinksIterator.hasNext();)
			{
				IReference developmentPlanReference = developmentPlanLinksIterator.next().getTargetRef();
				if(developmentPlanReference.isURIReference())
				{
					Testplan.Developmentplan developmentplan= qmObjectFactory.createTestplanDevelopmentplan();
					developmentplan.setHref(developmentPlanReference.createURI().toString());
					developmentplan.setSummary(developmentPlanReference.getComment());
					developmentplan.setRel("tests");
					testplan.getDevelopmentplan().add(developmentplan);
				}
			}
		}
	}

	/**
	 * Adds external requirement items that the versioned test plan reaches through item
	 * references. It throws TeamRepositoryException when no GET handler for requirement is
	 * registered, even if there are no links at all. A TeamRepositoryException for a single
	 * requirement is logged and only that requirement is skipped.
	 */
	private void addExternalRequirementItems(IIntegrationServiceURI iuri, Testplan testplan, IVersionedTestPlan versionedTestplan, ObjectFactory qmObjectFactory, IRepositoryItemService itemSvc,
			ILinkService linkSvc, IIntegrationService integrationSvc) throws TeamRepositoryException {
		List<Testplan.Requirement> reqList = testplan.getRequirement();
	
		// Only the exact, case-sensitive metadata value UUID adds the repository item UUID as id;
		// a null metadata gives false.
		boolean includeVegaId = "UUID".equals(iuri.getMetadata());
	
		long st = System.currentTimeMillis();
	
		ILinkServiceLibrary linkSvcLib = linkSvc.getServiceLibrary(ILinkServiceLibrary.class);
		IReferenceFactory referenceFactory = linkSvcLib.referenceFactory();
		// Here the source is the versioned test plan itself, unlike the link lookups in enhance,
		// which start from the incoming handle.
		IItemReference source = referenceFactory.createReferenceToItem(versionedTestplan);
		ILinkQueryPage page = linkSvcLib.findLinks("com.ibm.rqm.requirement.linkType.testPlan", source);
	
		Iterator<ILink> iter = page.getAllLinksFromHereOn().iterator();
	
		IURIHandler requirementHandler = integrationSvc.getHandler("requirement", "GET");
		
		if (requirementHandler == null)
		{
			throw new TeamRepositoryException("required URI Handler not found ");
		}
		
		for(; iter.hasNext();)
		{
			ILink link = iter.next();
			IReference target = link.getTargetRef();
			// URI targets are ignored here; only item references can be resolved to external
			// requirement handles.
			if(!target.isURIReference())
			{
	
				Testplan.Requirement requirement = qmObjectFactory.createTestplanRequirement();
	
				IItemHandle requirementHandle = (IItemHandle) link.getTargetRef().resolve();
	
				// Targets that do not resolve, or that resolve to any other item type, are dropped
				// without a log entry.
				if (requirementHandle == null || requirementHandle.getItemType() != IExternalRequirement.ITEM_TYPE)
				{
					continue;
				}
	
				try
				{
					// The external id both chooses the href branch and forms the href path. For an
					// id abc, the default href is iuri.resolveHref("requirement/abc").
					String reqExternalId = requirementHandler.getExternalId(requirementHandle, false);
	
					IIntegrationServiceURI requirementUri;
					// When the id has the generalized external id form and isDwaURLParam(iuri)
					// holds, the requirement's stored launch URL becomes the href. A null or empty
					// launch URL falls back to the resolved requirement URI and logs a warning.
					if ( RequirementUtils.isGeneralizedDOORsExternalId(reqExternalId) && this.isDwaURLParam(iuri))
					{
						IExternalRequirement doorsReq = (IExternalRequirement) itemSvc.fetchItem(requirementHandle, IRepositoryItemService.COMPLETE);
						String launchUrl = doorsReq.getRequirementInfo().getLaunchURL();
	
						if (launchUrl != null && launchUrl.length() > 0)
						{
							requirement.setHref(launchUrl);
						}
						else
						{
							log.warn("No DWA URL for the doors requirement " + doorsReq.getExternalUID() + " Using Proxy url instead.");
							requirementUri = iuri.resolveHref("requirement/" + reqExternalId );
							requirement.setHref(requirementUri.toString());
						}
					}				
					else
					{				
						requirementUri = iuri.resolveHref("requirement/" + reqExternalId );
						requirement.setHref(requirementUri.toString());
					}
	
					// The item is fetched in full to read its external UID. A fetch failure lands
					// in the catch below, so this requirement is not added.
					IExternalRequirement req =  (IExternalRequirement) itemSvc.fetchItem(requirementHandle, IRepositoryItemService.COMPLETE);
	
					if (includeVegaId)
					{
						requirement.setId(requirementHandle.getItemId().getUuidValue());
					}
					requirement.setExternalReqId(req.getExternalUID());
					// Adding is the last step of the try, so an element that failed part way never
					// reaches the list.
					reqList.add(requirement);
				}
				catch(TeamRepositoryException e)
				{
					log.warn("An error was caught tring to access the requirement external id.  This requirement will be skipped.", e);
				}
			}
		}
	}

	/**
	 * Adds the requirements returned by findRequirementsForTestPlan, then the views and packages
	 * found for the test plan's item id. Views and packages are added whenever requirements are
	 * selected, even when no requirement is found.
	 */
	private void addReqProReferences(IIntegrationServiceURI iuri, Testplan testplan, IVersionedTestPlan versionedTestplan, ObjectFactory qmObjectFactory, IRepositoryItemService itemSvc)
			throws TeamRepositoryException {
		List<Testplan.Requirement> reqList = testplan.getRequirement();
		boolean includeVegaId = "UUID".equals(iuri.getMetadata());
	
		IReqProRequirementService reqproReqSvc = this.getService(IReqProRequirementService.class);
		IReqProRequirementHandle[] reqHandles = reqproReqSvc.findRequirementsForTestPlan(versionedTestplan);
		IItem[] items = itemSvc.fetchItems(reqHandles, IRepositoryItemService.COMPLETE);
		
		for (IItem item : items)
		{
			// Null entries in the fetched array are skipped.
			if (item != null)
			{
				IReqProRequirement reqproReq = (IReqProRequirement)item;
				Testplan.Requirement requirement = qmObjectFactory.createTestplanRequirement();
	
				String srcId = reqproReq.getSrcId();
				// Without a srcId no href can be built, so the item is logged and left out.
				if (srcId == null)
				{
					log.warn("reqpro requirement " + reqproReq.getName() + ":" + reqproReq.getItemId().getUuidValue() + " does not have a srcId attribute.  It will not be included in the test plan");
					continue;
				}
				IIntegrationServiceURI requirementUri;
				// The href uses srcId as stored, before it is unescaped below.
				requirementUri = iuri.resolveHref("requirement/" + srcId );
				requirement.setHref(requirementUri.toString());
				// The project and id come from the last two slash-separated segments of the
				// unescaped srcId, and only when there are at least three segments. For x/proj/42
				// the project is proj and the id is 42, while proj/42 sets neither.
				String unescapedExternalId = RequirementUtils.unescapeExternalId(srcId);
				String[] segments = unescapedExternalId.split("/");
				if (segments.length > 2)
				{
					requirement.setReqProId(segments[segments.length-1]);
					requirement.setReqProProject(segments[segments.length-2]);
				}
	
				if (includeVegaId)
				{
					requirement.setId(reqproReq.getItemId().getUuidValue());
				}
				requirement.setExternalReqId(reqproReq.getExternalUID());
	
				reqList.add(requirement);
			}
		}
		
		IReqProViewRestService reqproViewRestSvc = this.getService(IReqProViewRestService.class);
		IReqProViewRestService.ParametersGetViewsForTestPlan viewParams = new IReqProViewRestService.ParametersGetViewsForTestPlan();
		// Both REST lookups are keyed by the versioned test plan's item UUID. Each returned view
		// and package is added with only its name and description.
		viewParams.vtestPlanItemId = versionedTestplan.getItemId().getUuidValue();
		ReqProViewDTO[] viewDTOs = reqproViewRestSvc.getViewsForTestPlan(viewParams);
		
		for (ReqProViewDTO viewDTO : viewDTOs) {
			Testplan.RequirementView view = new Testplan.RequirementView();
			view.setName(viewDTO.getName());
			view.setDescription(viewDTO.getDescription());
			testplan.getRequirementView().add(view);
		}
		
		IReqProPackageRestService reqproPackageRestSvc = this.getService(IReqProPackageRestService.class);
		IReqProPackageRestService.ParametersGetPackagesForTestPlan packageParams = new IReqProPackageRestService.ParametersGetPackagesForTestPlan();
		packageParams.vtestPlanItemId = versionedTestplan.getItemId().getUuidValue();
		ReqProPackageDTO[] packageDTOs = reqproPackageRestSvc.getPackagesForTestPlan(packageParams);
		
		for (ReqProPackageDTO packageDTO : packageDTOs) {
			Testplan.RequirementPackage pkg = new Testplan.RequirementPackage();
			pkg.setName(packageDTO.getName());
			pkg.setDescription(packageDTO.getDescription());
			testplan.getRequirementPackage().add(pkg);
		}
	}

	/**
	 * Adds the requirements of the managed collection on the remote RM server that this test plan
	 * is tied to. It adds nothing and returns early in ETL mode, when the test plan has no
	 * requirement-set links, when the connection info or facade cannot be obtained, or when no
	 * managed collection is found.
	 */
	private void addRestAccessibleCalmRequirementsItems(IIntegrationServiceURI iuri, 
										         Testplan testplan, 
										         IVersionedTestPlan versionedTestplan,
										         ObjectFactory qmObjectFactory,
										         IRepositoryItemService itemSvc,
										         ILinkService linkSvc,
										         IIntegrationService integrationSvc,
										         IQueryService querySvc) throws TeamRepositoryException
	{
		if (iuri.isEtlMode()) {
			// CALM requirements are not loaded in ETL mode
			return;
		}
		
		ICalmRequirement calmRequirement = null;
		IRequirementService reqSvc = this.getService(IRequirementService.class);

		boolean includeVegaId = "UUID".equals(iuri.getMetadata());
		// Stays null unless requirement-set links exist and the remote lookup returns a
		// collection, which drives the early return further down.
		QmCollectionItem restManagedCollection = null;
		
		// Get the managed collection associated to this test plan, if it still has requirement set links
		List<ILink> reqSetLinks = Util.findLinksFrom("com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet", versionedTestplan, linkSvc);
		
		if (reqSetLinks.size() > 0) {
			// Now we need to connect to the CALM Server...
			RmProxyConnectionInfo rmProxyConnectInfo = null;
			// A failure here is logged only at debug level and is treated like missing connection
			// info, so the method logs the info message and returns instead of throwing.
			try{
				rmProxyConnectInfo = RmProxyUtils.getRmConnectionInfo(iuri.getProjectArea(), itemSvc, querySvc, reqSvc);
			}
			catch(TeamRepositoryException e) 
			{
				log.debug("Unable to establish communication with RM server.", e);				
			}
			
			if (rmProxyConnectInfo == null) {
				log.info(Messages.getClientString("GetTestPlan_RmProxying_NotConfigured"));
				return;
			}
			
			RmProxyGetFacade facade = null;
			try {
				// A failed facade lookup is logged as an error and ends the method; the exception
				// is not passed to the caller.
				facade = RmProxyFacadeManager.INSTANCE.getRmProxyGetFacade(rmProxyConnectInfo);
			} catch (TeamRepositoryException e) {
				log.error(Messages.getClientString("GetTestPlan_RmProxying_ConnectionRefused"),e);
				return;
			}
			// We now have the connection to the CALM server, so we can query the adapter for 
			// the collection
			restManagedCollection = RmProxyUtils.getTestPlansManagedCollection(versionedTestplan, testplan.getTitle(), facade, linkSvc);
		}
		
		// if this top test plan does not have a valid managed collection associated w/it, then we have 
		// nothing to return.
		if (restManagedCollection == null) {
			log.debug("Unable to find a rest managed collection for test plan: " + testplan.getTitle() + "," + versionedTestplan.getItemId().getUuidValue());
			return;
		}
				
		IURIHandler requirementHandler = integrationSvc.getHandler("requirement", "GET"); 
		List<Testplan.Requirement> requirementList = testplan.getRequirement();
		IItemHandle calmReqHandle = null;
		// Each URL in the collection is looked up within the project area and only the first match
		// is used. URLs with no match, or whose requirement is not rest-accessible, are skipped.
		for (String requirementFileId : restManagedCollection.getRequirementUrls()) {
			List<IItemHandle> page = reqSvc.findRequirementsBasedonURI(requirementFileId, iuri.getProjectAreaHandle());
			if (page != null && page.size() > 0) {
				calmReqHandle = page.get(0);
				calmRequirement = (ICalmRequirement)itemSvc.fetchItem(calmReqHandle, IRepositoryItemService.COMPLETE);
			} else {
				calmRequirement = null;
			}			
			
			if(calmRequirement == null || !calmRequirement.isRestAccessible()) {
				continue;
			}
			
			// add requirement
			Testplan.Requirement requirement = qmObjectFactory.createTestplanRequirement();
			// For these requirements only href and, with UUID metadata, id are set; the external
			// requirement id is not filled in.
			String externalID = requirementHandler.getExternalId(calmRequirement, false);	
			IIntegrationServiceURI requirementUri;
			requirementUri = iuri.resolveHref("requirement/" + externalID );
			requirement.setHref(requirementUri.toString());
			if (includeVegaId) {
				requirement.setId(calmRequirement.getItemId().getUuidValue());
			}
			requirementList.add(requirement);	
		}				
	}
}
