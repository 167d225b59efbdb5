/*
 * Creates, saves, finds and deletes requirement items of two kinds: CALM requirements that hold a
 * link URI, and external requirements built from a requirement work item's custom attributes. Both
 * kinds keep their links, risk items and full-text index entries in step with the item. New items
 * get a numeric id in save; getMaxIdQuery supplies the query for the highest id in use.
 * updateExternalRequirement copies a work item into a new external requirement through
 * createRequirementInfo and createExternalRequirment, then moves the work item's links onto it.
 * The delete methods remove test-case links first, then the requirement's risk links and risk,
 * then the item or its status.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.requirement.common.IAbstractRequirement;
import com.ibm.rqm.requirement.common.IAbstractRequirementHandle;
import com.ibm.rqm.requirement.common.ICalmRequirement;
import com.ibm.rqm.requirement.common.ICalmRequirementHandle;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.IExternalRequirementHandle;
import com.ibm.rqm.requirement.common.IRequirementHelper;
import com.ibm.rqm.requirement.common.model.StatusTraceType;
import com.ibm.rqm.requirement.common.model.query.BaseAbstractRequirementQueryModel;
import com.ibm.rqm.requirement.common.model.query.BaseCalmRequirementQueryModel;
import com.ibm.rqm.requirement.common.model.query.BaseExternalRequirementQueryModel;
import com.ibm.rqm.requirement.common.service.IRequirementService;
import com.ibm.rqm.requirement.service.internal.query.ExternalRequirementArtifact;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.rqm.requirement.service.rmproxy.util.RMRepository;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.rqm.service.util.StringUtils;
import com.ibm.team.foundation.common.URIReference;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkHandle;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IAttributeHandle;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the requirement service and also as an id generator, so it exposes the query model and
 * distributed operation service that id generation works with.
 */
public class RequirementService extends TestArtifactCommon
		implements IRequirementService, com.ibm.rqm.planning.service.internal.IIdGeneratorService {

	/**
	 * Every trace call in this class passes CLAZZ with a method name and its formatted parameters,
	 * on entry and again before the normal return.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	private static final Class<RequirementService> CLAZZ = RequirementService.class;

	/**
	 * Link type between a requirement work item (source) and related artifacts;
	 * updateLinksForReqItem moves these links so their source becomes the new external
	 * requirement.
	 */
	private static final String LINKTYPE_REQUIREMENT_ITEM = "com.ibm.team.workitem.linktype.relatedartifact"; //$NON-NLS-1$

	/**
	 * Link type from a test case to a requirement URI; updateCalmRequirement reads it and
	 * deleteCalmRequirementLinkToTestCase deletes matching instances of it.
	 */
	private static final String LINK_ID_VALIDATES_REQUIREMENT = "com.ibm.rqm.planning.linktype.testcase.validatesRequirement"; //$NON-NLS-1$
	
	/**
	 * Boolean configuration key read by configurationChanged; its string is used as it stands.
	 */
	private static final String ENABLED_PROPERTY = "enhableCustomAttributes"; //$NON-NLS-1$
	/**
	 * Static, so one value is shared by all instances; it stays false until configurationChanged
	 * runs, and each later configuration change overwrites it.
	 */
	private static boolean isEnabled = false;

	public RequirementService() {
		super();
	}

	@Override
	protected IDataQuery getMaxIdQuery() {
		logger.trace(CLAZZ, "getMaxIdQuery", null); //$NON-NLS-1$

		// we'll use the abstract requirement model since the query should work on both
		BaseAbstractRequirementQueryModel.AbstractRequirementQueryModel model = BaseAbstractRequirementQueryModel.AbstractRequirementQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		query.select(query.max(model.id()));

		logger.trace(CLAZZ, "getMaxIdQuery", null);  //$NON-NLS-1$
		return query;

	}

	/**
	 * Saves a new CALM requirement and then makes sure it has one risk linked through the
	 * requirement-to-risk link type. statusTrace must not be null; it is upper-cased with the
	 * English locale before lookup, so "new" becomes "NEW" whatever the server's default locale
	 * is. Risk strings are stored as given, with no "0" default here.
	 */
	public ICalmRequirement createCalmRequirment(String calmLink,
			String communityRisk, String riskAssessment, String statusTrace,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		logger.trace(CLAZZ, "createCalmRequirment", Util.paramsToString(calmLink, communityRisk, riskAssessment, statusTrace, projectArea) ); //$NON-NLS-1$

		ILinkService linkService = getService(ILinkService.class);
		IRiskService riskSvc = getService(IRiskService.class);
		
		ICalmRequirement calmReq = (ICalmRequirement)ICalmRequirement.ITEM_TYPE.createItem();
		calmReq.setCalmLink(calmLink);
		calmReq.setRiskAssessment(riskAssessment);
		calmReq.setCommunityRisk(communityRisk);
		calmReq.setProjectArea(projectArea);
		calmReq.setStatusTrace(StatusTraceType.get(statusTrace.toUpperCase(Locale.ENGLISH)));
		// The item is saved first because the risk link needs the saved item's handle as its
		// source.
		ICalmRequirement savedRequirement = (ICalmRequirement)save(calmReq);
		
		// check if it already has an attached risk
        IReference reqtRef = IReferenceFactory.INSTANCE.createReferenceToItem(savedRequirement.getItemHandle());
        Object[] linkObjs = linkService.findAuditableLinksByNamesBySource(new String[]{"com.ibm.rqm.risk.linkType.requirementToRisk"}, reqtRef ); //$NON-NLS-1$
        IRiskHandle riskHandle = null;
        // Takes the first link whose target is an item reference of the risk item type; URI
        // references and items of other types are skipped.
        for (Object linkObj : linkObjs) {
        	IReference target = ((ILink)linkObj).getTargetRef();
        	if (target.isItemReference()) {
        		IItemHandle itemHdl = ((IItemReference)target).getReferencedItem();
				if (IRisk.ITEM_TYPE.equals(itemHdl.getItemType())) {
					riskHandle = (IRiskHandle)itemHdl;
					break;
				}
        	}
		}
        
        boolean isNewRisk = riskHandle == null;
        // A new risk is created and linked only when the loop found none, so a requirement never
        // gets a second risk from this method.
        if (isNewRisk) {
			IItemReference source = IReferenceFactory.INSTANCE
					.createReferenceToItem(savedRequirement);
			
			riskHandle = riskSvc.createRisk(true);
			// The target reference carries the label as its comment; the source reference is built
			// from the saved item itself.
			IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(riskHandle, "Requirement Risk Assessment"); //$NON-NLS-1$
			ILink link = ILinkFactory.INSTANCE.createLink(
					"com.ibm.rqm.risk.linkType.requirementToRisk", source, target); //$NON-NLS-1$
			linkService.saveAuditableLink(link);
        }


        logger.trace(CLAZZ, "createCalmRequirment", Util.paramsToString(calmLink, communityRisk, riskAssessment, statusTrace, projectArea) ); //$NON-NLS-1$
		return savedRequirement;
	}

	/**
	 * Builds and saves an external requirement around an already built requirement info helper.
	 * The returned item comes back from save, so it carries the assigned id and has already been
	 * indexed or, if archived, removed from the index.
	 */
	public IExternalRequirement createExternalRequirment( IRequirementHelper requirementInfo,
			String communityRisk, String riskAssessment, String statusTrace, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
        logger.trace(CLAZZ, "createExternalRequirment", Util.paramsToString(requirementInfo, communityRisk, riskAssessment, statusTrace, projectArea) ); //$NON-NLS-1$
        
		IExternalRequirement externalReq = ( IExternalRequirement)IExternalRequirement.ITEM_TYPE.createItem();
		externalReq.setRequirementInfo(requirementInfo);
		// A null or empty risk value is stored as "0". updateExternalRequirement leaves both risk
		// values null when the work item lacks those attributes.
		if(riskAssessment==null || riskAssessment.equals(""))
			riskAssessment = "0";
		externalReq.setRiskAssessment(riskAssessment);
		if(communityRisk==null || communityRisk.equals(""))
			communityRisk = "0";
		externalReq.setCommunityRisk(communityRisk);
		externalReq.setProjectArea(projectArea);
		// A null statusTrace throws here. updateExternalRequirement passes "" when the work item
		// has no status trace attribute, or when that attribute has no value.
		externalReq.setStatusTrace(StatusTraceType.get(statusTrace.toUpperCase(Locale.ENGLISH)));
		IExternalRequirement savedRequirement = (IExternalRequirement)save(externalReq);
       logger.trace(CLAZZ, "createExternalRequirment", Util.paramsToString(requirementInfo, communityRisk, riskAssessment, statusTrace, projectArea) ); //$NON-NLS-1$
		return savedRequirement;
	}

	/**
	 * Builds an unsaved requirement info helper. name, srcTag, description and packageInfo are cut
	 * to the "mediumString" length through StringUtils.truncate. srcId, priority, reviewStatus,
	 * launchURL and owner are stored as given. The description goes into the short description
	 * field.
	 */
	public IRequirementHelper createRequirementInfo(String name, String srcId,
			String srcTag, String description, String priority,
			String reviewStatus, String packageInfo, String launchURL,
			IContributorHandle owner) throws TeamRepositoryException {
        logger.trace(CLAZZ, "createRequirementInfo", Util.paramsToString(name, srcId, srcTag, description, priority,
                reviewStatus, launchURL, packageInfo, owner) ); //$NON-NLS-1$
        
		IRequirementHelper reqInfo = (IRequirementHelper) IRequirementHelper.HELPER_TYPE.createHelper();
		name = StringUtils.truncate(name, "mediumString"); //$NON-NLS-1$
		reqInfo.setName(name);
		srcTag = StringUtils.truncate(srcTag, "mediumString"); //$NON-NLS-1$
		reqInfo.setSrcTag(srcTag);
		String shortDescription = StringUtils.truncate(description,
				"mediumString"); //$NON-NLS-1$
		reqInfo.setShortDescription(shortDescription);
		reqInfo.setLaunchURL(launchURL);
		reqInfo.setOwner(owner);
		reqInfo.setPriority(priority);
		reqInfo.setReviewStatus(reviewStatus);
		reqInfo.setRequirementPackage(StringUtils.truncate(packageInfo,
				"mediumString")); //$NON-NLS-1$
		reqInfo.setSrcId(srcId);
         logger.trace(CLAZZ, "createRequirementInfo", Util.paramsToString(name, srcId, srcTag, description, priority,
                 reviewStatus, launchURL, packageInfo, owner) ); //$NON-NLS-1$
		return reqInfo;
	}

	public IExternalRequirement[] findAllExternalRequirements()
			throws TeamRepositoryException {
		return null;
	}

	public IAbstractRequirement[] findAllRequirements()
			throws TeamRepositoryException {
		return null;
	}

	/**
	 * Assigns an id only to a new item, so saving an existing item again keeps its id. It saves
	 * through the repository item service and then keeps the full-text index in step for external
	 * requirements. CALM requirements are saved with no index work.
	 */
	public IAbstractRequirement save(IAbstractRequirement workingCopy) throws TeamRepositoryException {
		IFullTextService ftSvc = getService(IFullTextService.class);

		logger.trace(CLAZZ, "save", Util.paramsToString(workingCopy) ); //$NON-NLS-1$
		if (workingCopy.isNewItem()) {
			// computeId is inherited from TestArtifactCommon; here it supplies the next id for the
			// item before its first save.
			int id = computeId();
			workingCopy.setId(id);
		}

		// The checks below use the item returned by saveItem, not the working copy passed in.
		IAbstractRequirement item = (IAbstractRequirement)(getService(IRepositoryItemService.class)).saveItem(workingCopy);

		if (item instanceof IExternalRequirement) {
			IExternalRequirement req = (IExternalRequirement)item;
			// An archived external requirement has its index entry removed instead of being
			// indexed. The reference is built from the item's relative location, a type string of
			// namespace URI, "." and type name, and the item UUID, which is passed as both of its
			// first two arguments.
			if (req.getStatusTrace().equals(StatusTraceType.ARCHIVED_LITERAL)) {
				URI uri = Location.itemLocation(req, null).toRelativeUri();
				
				String type = req.getItemType().getNamespaceURI() + "." + req.getItemType().getName(); //$NON-NLS-1$
				
				String uuid = req.getItemId().getUuidValue();
				
				URIReference ref = new URIReference(uuid, uuid, type, uri);
			
				ftSvc.delete(ref, null);
			} else {
				
				// Any status other than archived, such as a change back from archived, indexes the
				// item again through an ExternalRequirementArtifact wrapper.
				index(new ExternalRequirementArtifact(req,
						getService(IRepositoryItemService.class)));
				
			}
		}

		logger.trace(CLAZZ, "save", Util.paramsToString(workingCopy) ); //$NON-NLS-1$
		return item;
	}

	/**
	 * Turns a requirement work item into an external requirement when its source id attribute has
	 * one of the accepted prefixes. Text fields default to "" and risk values to null, so
	 * attributes the work item lacks reach createExternalRequirment as "" or, for risk, as "0". A
	 * work item without an accepted source id is left alone and nothing is created.
	 */
	public void updateExternalRequirement(IWorkItem requirementWorkitem) throws TeamRepositoryException {

		String name = ""; //$NON-NLS-1$
		String srcId = ""; //$NON-NLS-1$
		String tag = ""; //$NON-NLS-1$
		String description = ""; //$NON-NLS-1$
		String priority = ""; //$NON-NLS-1$
		String reviewStatus = ""; //$NON-NLS-1$
		String packageInfo = ""; //$NON-NLS-1$
		String launchURL = ""; //$NON-NLS-1$
		String statusTrace = ""; //$NON-NLS-1$
		IContributorHandle owner = requirementWorkitem.getOwner();
		IProjectAreaHandle projectArea = requirementWorkitem.getProjectArea();
		String riskAssessment = null;
		String communityRisk = null;

		boolean isLocal = true;
		
		IRequirementService reqService = getService(IRequirementService.class);
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		
		// Each custom attribute handle is fetched to read its identifier, and the value is matched
		// by that identifier. An attribute that matches none of the branches is ignored.
		for (Iterator iterator = requirementWorkitem.getCustomAttributes().iterator(); iterator.hasNext();) { 
			IAttributeHandle attributeHandle = (IAttributeHandle) iterator.next();
			IAttribute attribute = (IAttribute)repoService.fetchItem(attributeHandle, null);
			String attId = attribute.getIdentifier();
			Object value = requirementWorkitem.getValue(attribute);
			String stringValue = value != null ? value.toString() : null;
			if (attId.equals("com.ibm.team.workitem.workitemType.requirement.statusTrace")) { //$NON-NLS-1$
				// A missing value becomes "" rather than null, because createExternalRequirment
				// upper-cases the status trace.
				statusTrace = stringValue != null ? stringValue : ""; //$NON-NLS-1$
			} else if (attId.equals("com.ibm.team.workitem.workItemType.requirement.shortDescription")) { //$NON-NLS-1$
				description = StringUtils.truncateMedium(stringValue);
			} else if (attId.equals("com.ibm.team.workitem.workItemType.requirement.riskAssessment")) { //$NON-NLS-1$
				riskAssessment = stringValue;
			} else if (attId.equals("com.ibm.team.workitem.workItemType.requirement.communityRisk")) { //$NON-NLS-1$
				communityRisk = stringValue;
			} else if (attId.equals("com.ibm.team.workitem.workItemType.requirement.reqSrcId")) { //$NON-NLS-1$
				// A source id without an accepted prefix leaves srcId as "" and isLocal true, so
				// the work item is treated as local and skipped.
				if(isGeneralizedExternalId(stringValue)){
					srcId = stringValue;
					isLocal = false;
				}
			} else if (attId.equals("com.ibm.team.workitem.workItemType.requirement.tag")) { //$NON-NLS-1$
				tag = stringValue;
			} else if (attId.equals("com.ibm.team.workitem.workItemType.requirement.packageInfo")) { //$NON-NLS-1$
				packageInfo = StringUtils.truncateMedium(stringValue);	
			} else if (attId.equals("com.ibm.team.workitem.workItemType.requirement.reviewStatus")) { //$NON-NLS-1$
				reviewStatus = stringValue;
			} else if (attId.equals("com.ibm.team.workitem.workItemType.requirement.launchUrl")) { //$NON-NLS-1$
				launchURL = stringValue;
			}
		}
		// Name and priority are read only for non-local work items: name from the plain text of
		// the HTML summary, cut to medium length, and priority from the priority's toString.
		if (!isLocal) {
			name = requirementWorkitem.getHTMLSummary().getPlainText();
			name = StringUtils.truncateMedium(name);
			priority = requirementWorkitem.getPriority().toString();
			// A non-archived requirement with the same source id in the same project area blocks
			// creation, so repeated calls for one work item create one requirement.
			IExternalRequirementHandle externalRequirement = getRequirementBySourceId(srcId, projectArea);
			if(externalRequirement==null) {
			// Creation goes through the registered IRequirementService rather than through this
			// object directly.
			IRequirementHelper reqInfo = reqService.createRequirementInfo(name, srcId, tag, description, priority, reviewStatus, packageInfo, launchURL, owner);
			IExternalRequirement req = reqService.createExternalRequirment(reqInfo, communityRisk, riskAssessment, statusTrace, projectArea);
			// Test case and test plan links have the work item as their target and are re-pointed
			// at the new requirement. Related-artifact links have the work item as their source
			// and get the new requirement as their source.
			updateLinks("com.ibm.rqm.requirement.linkType.testCase", requirementWorkitem.getItemHandle(), req.getItemHandle()); //$NON-NLS-1$
			updateLinks("com.ibm.rqm.requirement.linkType.testPlan", requirementWorkitem.getItemHandle(), req.getItemHandle()); //$NON-NLS-1$
			updateLinksForReqItem(LINKTYPE_REQUIREMENT_ITEM, requirementWorkitem.getItemHandle(), req.getItemHandle());
			}
		}
	}
	/**
	 * Converts every validates-requirement link in the repository into a CALM requirement. Each
	 * one is built from the link's target URI, with empty risk strings and status "NEW", in the
	 * source test case's project area. A calmrequirement test-case link from that test case to it
	 * is then saved. Each call creates one new requirement per link found, does not look for an
	 * existing one, and leaves the original links in place.
	 */
	public void updateCalmRequirement() throws TeamRepositoryException{
		
		IRequirementService requirementSrv = getService(IRequirementService.class);
		ILinkService linkSvc= getService(ILinkService.class);
		IRepositoryItemService repSrv =getService(IRepositoryItemService.class);
		String [] linkTypeid={LINK_ID_VALIDATES_REQUIREMENT};
		ILink [] links =linkSvc.findAuditableLinksByNames(linkTypeid );
		
		for(int i=0;i<links.length;i++){
			ILink linkItem=links[i]; 
			String linkUri=linkItem.getTargetRef().createURI().toString();
			IItemReference testCaseRef = (IItemReference)linkItem.getSourceRef();
			// The link source is resolved and fetched to reach the test case, whose project area
			// decides where the new requirement goes.
			IItemHandle testCaseHandle = repSrv.fetchItem((IItemHandle)(linkItem.getSourceRef()).resolve(),null).getWorkingCopy();
			
			IVersionedTestCase testCase = (IVersionedTestCase) repSrv.fetchItem(testCaseHandle, null);
			IProjectAreaHandle projectArea = testCase.getProjectArea();
			ICalmRequirement calmRequirement = requirementSrv.createCalmRequirment(linkUri,"","","NEW", projectArea);
			IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(calmRequirement.getItemHandle(), "");
			ILink link = ILinkFactory.INSTANCE.createLink("com.ibm.rqm.calmrequirement.linkType.testCase", testCaseRef, target);
			ILinkService linkService = getService(ILinkService.class);
			linkService.saveAuditableLink(link );
			}
	}

	/**
	 * Returns the links of one type whose target is the given item, as stored links from the link
	 * service.
	 */
	private ILink[] getLinksByTarget(String linkType, IItemHandle targetHandle) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getLinksByTarget", Util.paramsToString(linkType, targetHandle) ); //$NON-NLS-1$
		
		ILinkService linkService = getService(ILinkService.class);
		IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(targetHandle);
		ILink[] links = linkService.findAuditableLinksByNamesByTarget(new String[]{linkType}, target);
		
		logger.trace(CLAZZ, "getLinksByTarget", Util.paramsToString(linkType, targetHandle) ); //$NON-NLS-1$
		return links;
	}
	
	/**
	 * Returns the links of one type whose source is the given item.
	 */
	private ILink[] getLinksBySource(String linkType, IItemHandle srcHandle) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getLinksBySource", Util.paramsToString(linkType, srcHandle) ); //$NON-NLS-1$
		
		ILinkService linkService = getService(ILinkService.class);
		IItemReference src = IReferenceFactory.INSTANCE.createReferenceToItem(srcHandle);
		ILink[] links = linkService.findAuditableLinksByNamesBySource(new String[]{linkType}, src);
		
		logger.trace(CLAZZ, "getLinksBySource", Util.paramsToString(linkType, srcHandle) ); //$NON-NLS-1$
		return links;
	}

	/**
	 * For each link of the type that targets the work item, saves a same-typed link from the same
	 * source to the requirement and keeps the source reference's comment. The old link is deleted
	 * only after the new one is saved, so if the save throws, the old link is still there.
	 */
	private void updateLinks(String linkType, IItemHandle wiTarget, IItemHandle reqTarget) throws TeamRepositoryException {
		
		ILink[] oldLinks = getLinksByTarget(linkType, wiTarget);
		for (ILink link : oldLinks) {
			IReference reference = link.getSourceRef();
			IItemHandle source = (IItemHandle) reference.resolve();
			createNewLink(linkType, source, reqTarget, reference.getComment());
			
			getService(ILinkService.class).deleteAuditableLink(link);
		}
	}
	
	/**
	 * Mirrors updateLinks for links that start at the work item: the new link starts at the
	 * requirement, goes to the old target, and keeps the old target reference's comment.
	 */
	private void updateLinksForReqItem(String linkType, IItemHandle wiTarget, IItemHandle reqTarget) throws TeamRepositoryException {
		
		ILink[] oldLinks = getLinksBySource(linkType, wiTarget);
		for (ILink link : oldLinks) {
			IReference reference = link.getTargetRef();
			IItemHandle target = (IItemHandle) reference.resolve();
			createNewLinkForReqItem(linkType, reqTarget, target, link.getTargetRef().getComment());
			
			getService(ILinkService.class).deleteAuditableLink(link);
		}
	}

	/**
	 * Puts the comment on the target reference, matching where updateLinksForReqItem took it from.
	 */
	private void createNewLinkForReqItem(String linkType, IItemHandle srcHanle,
			IItemHandle targetHandle, String comment) throws TeamRepositoryException {
		IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(targetHandle, comment);
		IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(srcHanle);
		ILink link = ILinkFactory.INSTANCE.createLink(linkType, source, target);

		ILinkService linkService = getService(ILinkService.class);
		linkService.saveAuditableLink(link );
	}

	/**
	 * Puts the comment on the source reference, matching where updateLinks took it from.
	 */
	private void createNewLink(String linkType, IItemHandle srcHanle,
			IItemHandle targetHandle, String comment) throws TeamRepositoryException {
		IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(targetHandle);
		IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(srcHanle, comment);
		ILink link = ILinkFactory.INSTANCE.createLink(linkType, source, target);

		ILinkService linkService = getService(ILinkService.class);
		linkService.saveAuditableLink(link );
	}
	
	/**
	 * Returns true only for a non-null id that starts, in any letter case, with one of the four
	 * listed prefixes including its slash. For example, an upper-case prefix followed by "/12"
	 * matches, while the bare prefix without its slash does not. Lower-casing uses the default
	 * locale.
	 */
	public static boolean isGeneralizedExternalId(String eid) {
		if (eid == null)
			return false;
		String lowerEid = eid.toLowerCase();
		if (lowerEid.startsWith("reqpro/") || lowerEid.startsWith("reqprohttps/") ||  lowerEid.startsWith("doors/") || lowerEid.startsWith("caliberrm/")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			return true;
		}
		return false;
	}
	
	/**
	 * Gets the external requirement, based on the srcId, if there is one.
	 * @param srcId
	 * @param projectArea 
	 * @return IExternalRequirementHandle
	 * @throws TeamRepositoryException
	 */
	protected IExternalRequirementHandle getRequirementBySourceId(String srcId, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "getRequirementBySourceId", Util.paramsToString(srcId) ); //$NON-NLS-1$

		BaseExternalRequirementQueryModel.ExternalRequirementQueryModel model = BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);

		// All three conditions must hold: matching source id, same project area, and status not
		// archived.
		IPredicate predicate = model.requirementInfo().srcId()._eq(srcId);
		predicate = predicate._and(model.projectArea()._eq(projectArea));
		// Archived requirements are excluded. The query returns the first match; if there are none, it
		// returns null.
		predicate=predicate._and(model.statusTrace()._eq(StatusTraceType.ARCHIVED)._not());
		query.filter(predicate);

		// Asks for up to 512 handles per page; getAllItemHandlesForPages turns the page into a
		// list of handles.
		IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS,
				512);

		List<IItemHandle> results = getAllItemHandlesForPages(page);
		if (results == null || results.size() < 1) {
			return null;
		}
        logger.trace(CLAZZ, "getRequirementBySourceId", Util.paramsToString(srcId)); //$NON-NLS-1$
		return (IExternalRequirementHandle)results.get(0);
	}

	/**
	 * Unlike findCalmRequirementByURI, this keeps archived requirements and returns every match in
	 * the project area as a list.
	 */
	public List<IItemHandle> findRequirementsBasedonURI(String uri,
			IProjectAreaHandle pa) throws TeamRepositoryException {

		BaseCalmRequirementQueryModel.CalmRequirementQueryModel model = BaseCalmRequirementQueryModel.CalmRequirementQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);

		IPredicate predicate = model.projectArea()
				._eq(pa);
		predicate = predicate._and(model.calmLink()._eq(
				uri));
		query.filter(predicate);
		IItemQueryPage page = getQueryService().queryItems(query,
				IQueryService.EMPTY_PARAMETERS, 512);
		return getAllItemHandlesForPages(page);
		
	}

	@Override
	public IAbstractRequirementHandle findRequriementByInternalId(int id, IProjectAreaHandle pa) throws TeamRepositoryException {
		
		BaseAbstractRequirementQueryModel.AbstractRequirementQueryModel model = BaseAbstractRequirementQueryModel.AbstractRequirementQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);

		IPredicate predicate = model.projectArea()._eq(pa);
		predicate = predicate._and(model.id()._eq(Integer.valueOf(id)));
		query.filter(predicate);
		// Uses a page size of 100 here instead of 512, but the size check relies on getResultSize,
		// not on the handles in the page.
		IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, 100);

		int resultSize = page.getResultSize();
		if (resultSize == 1) {
			return (IAbstractRequirementHandle) page.getItemHandles().get(0);
		} else if (resultSize > 1 ) {
			throw new TeamRepositoryException("Unexpected result size when querying for IAbstractRequirementHandle with id = " + id); //$NON-NLS-1$
		}

		return null;
	}
	
	@Override
	public ICalmRequirementHandle findCalmRequirementByInternalId(int id, IProjectAreaHandle pa) throws TeamRepositoryException {
		
		BaseCalmRequirementQueryModel.CalmRequirementQueryModel model = BaseCalmRequirementQueryModel.CalmRequirementQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);

		IPredicate predicate = model.projectArea()._eq(pa);
		predicate = predicate._and(model.id()._eq(Integer.valueOf(id)));
		query.filter(predicate);
		IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);

		int resultSize = page.getResultSize();
		if (resultSize == 1) {
			return (ICalmRequirementHandle) page.getItemHandles().get(0);
		} else if (resultSize > 1 ) {
			throw new TeamRepositoryException("Unexpected result size when querying for CalmRequirement with id = " + id); //$NON-NLS-1$
		}

		return null;
	}
	
	@Override
	public ICalmRequirementHandle findCalmRequirementByExternalId(String externalId, IProjectAreaHandle pa) throws TeamRepositoryException {
		
		BaseCalmRequirementQueryModel.CalmRequirementQueryModel model = BaseCalmRequirementQueryModel.CalmRequirementQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);

		IPredicate predicate = model.projectArea()._eq(pa);
		predicate = predicate._and(model.externalId()._eq(externalId));
		query.filter(predicate);
		IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);

		int resultSize = page.getResultSize();
		if (resultSize == 1) {
			return (ICalmRequirementHandle) page.getItemHandles().get(0);
		} else if (resultSize > 1 ) {
			throw new TeamRepositoryException("Unexpected result size when querying for CalmRequirement with externalId = " + externalId); //$NON-NLS-1$
		}

		return null;
	}
	
	@Override
	public int getRequirementFeedMaxEntries() {
		Integer max = getIntegerConfigProperty("requirement.feed.maxentries"); //$NON-NLS-1$
		if (max == null) {
			return 10;
		} else {
			return max;
		}
	}

	@Override
	public String getRmProxyUserId() {
		return getStringConfigProperty("userName"); //$NON-NLS-1$
	}
	
	@Override
	public String getRmProxyPassword() {
		return getStringConfigProperty("userPassword"); //$NON-NLS-1$
	}

	@Override
	protected void configurationChanged() {
		isEnabled = getBooleanConfigProperty(ENABLED_PROPERTY);
		RMRepository.setMigrateStringCustomAttributes(isEnabled);
	}
	
	/**
	 * Static accessor, so callers without an instance can read the flag the last configuration
	 * change set.
	 */
	public static boolean isEnabled() {
		return isEnabled;
	}
	
	/**
	 * Looks up links of every type whose source is the test plan and keeps only those whose
	 * resolved target is a CALM requirement handle. Each match is fetched as a full item. Returns
	 * an empty array when nothing matches.
	 */
	public ICalmRequirement[] findCalmRequirementsByTestPlanItemID(UUID testPlanItemId, IProjectAreaHandle qmProjectArea) throws TeamRepositoryException {
	
		logger.trace(CLAZZ, "findCalmRequirementsByTestPlanItemID", Util.paramsToString(testPlanItemId)); //$NON-NLS-1$

		IItemHandle testPlanHandle = IVersionedTestPlan.ITEM_TYPE.createItemHandle(testPlanItemId, null);
		
		IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(testPlanHandle);
		ILink[] links = (getService(ILinkService.class)).findAuditableLinksBySource(source);

		List<ICalmRequirement> results = new ArrayList<ICalmRequirement>(links.length);

		for (ILink link : links) {
			
			if (link.getTargetRef().resolve() instanceof ICalmRequirementHandle){

				ICalmRequirementHandle itemHandle = (ICalmRequirementHandle) link.getTargetRef().resolve();
				ICalmRequirement requirement = (ICalmRequirement) (getService(IRepositoryItemService.class)).fetchItem(
						itemHandle, null);
				results.add(requirement);	
			}
		}

		logger.trace(CLAZZ, "findCalmRequirementsByTestPlanItemID", Util.paramsToString(testPlanItemId)); //$NON-NLS-1$

		return results.toArray(new ICalmRequirement[results.size()]);
	}
	

	/**
	 * Only the calmrequirement test-case link type is queried, so every target is cast straight to
	 * a CALM requirement handle and fetched.
	 */
	public ICalmRequirement[] findCalmRequirementsByTestCaseItemID(UUID testCaseItemId) throws TeamRepositoryException {
	
		logger.trace(CLAZZ, "findCalmRequirementsByTestCaseItemID", Util.paramsToString(testCaseItemId)); //$NON-NLS-1$

		IItemHandle testCaseHandle = IVersionedTestCase.ITEM_TYPE.createItemHandle(testCaseItemId, null);
		
		IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(testCaseHandle);
		ILink[] links = (getService(ILinkService.class)).findAuditableLinksByNamesBySource(new String[] {"com.ibm.rqm.calmrequirement.linkType.testCase" }, source); //$NON-NLS-1$

		List<ICalmRequirement> results = new ArrayList<ICalmRequirement>(links.length);

		for (ILink link : links) {

			ICalmRequirementHandle itemHandle = (ICalmRequirementHandle) link.getTargetRef().resolve();
			ICalmRequirement requirement = (ICalmRequirement) (getService(IRepositoryItemService.class)).fetchItem(
					itemHandle, null);
			results.add(requirement);
		}

		logger.trace(CLAZZ, "findCalmRequirementsByTestCaseItemID", Util.paramsToString(testCaseItemId)); //$NON-NLS-1$

		return results.toArray(new ICalmRequirement[results.size()]);
	}
	
	
	/**
	 * Returns the first non-archived CALM requirement in the project area whose link equals the
	 * URI, or null when there is none.
	 */
	public ICalmRequirementHandle findCalmRequirementByURI(String uri, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		logger.trace(CLAZZ, "findCalmRequirementByURI", Util.paramsToString(uri, projectArea ) ); //$NON-NLS-1$
		BaseCalmRequirementQueryModel.CalmRequirementQueryModel model = BaseCalmRequirementQueryModel.CalmRequirementQueryModel.ROOT;
		IItemQuery query =IItemQuery.FACTORY.newInstance(model);
		
		IPredicate predicate = model.calmLink()._eq(uri);
		predicate = predicate._and(model.projectArea()._eq(projectArea));
	    predicate=predicate._and(model.statusTrace()._eq(StatusTraceType.ARCHIVED)._not());
		query.filter(predicate);
		
		IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
		
		List<IItemHandle> results = getAllItemHandlesForPages(page);
		if (results == null || results.size() < 1) {
			 return null;
	    }
        logger.trace(CLAZZ, "findCalmRequirementByURI", Util.paramsToString(uri, projectArea ) ); //$NON-NLS-1$
       return (ICalmRequirementHandle)results.get(0);
	}
	
	/**
	 * Deletes the requirement found by URI together with its links, in this order: test-case
	 * links, then risk links and the risk, then the item. The lookup skips archived requirements.
	 */
	public void deleteCalmRequirement(String uri, IProjectAreaHandle projectArea) throws TeamRepositoryException { 
		logger.trace(CLAZZ, "deleteCalmRequirement", Util.paramsToString(uri, projectArea ) ); //$NON-NLS-1$

		ICalmRequirementHandle reqHandle = findCalmRequirementByURI(uri, projectArea);
	    //Acquiring service
		IRequirementService service = getService(IRequirementService.class);
		ILinkService linkService = getService(ILinkService.class);
		IRepositoryItemService reqItemService = getService(IRepositoryItemService.class);
		IReference req = IReferenceFactory.INSTANCE.createReferenceToItem(reqHandle);
		ILink[] links =linkService.findAuditableLinksByNamesByTarget(new String[]{"com.ibm.rqm.calmrequirement.linkType.testCase"}, req); //$NON-NLS-1$
		linkService.deleteAuditableLinks((ILinkHandle[])links);
		deleteRisk(req);
		reqItemService.deleteItem(reqHandle);
		
		logger.trace(CLAZZ, "deleteCalmRequirement", Util.paramsToString(uri, projectArea) ); //$NON-NLS-1$
	}
	
	/**
	 * Removes all of one test case's CALM requirement links and deletes each linked requirement
	 * that is left with no test-case links. For example, with links to A and B where another test
	 * case also links to A, both links are deleted, A is kept, and B and its risk are deleted.
	 */
	public void deleteCalmRequirementLinksFromTestCase(UUID testcaseItemId, IProjectAreaHandle projectArea) throws TeamRepositoryException { 
		logger.trace(CLAZZ, "deleteCalmRequirementLinksFromTestCase", Util.paramsToString(testcaseItemId) ); //$NON-NLS-1$

		IItemHandle testCaseHandle = IVersionedTestCase.ITEM_TYPE.createItemHandle(testcaseItemId, null);
		
		ILinkService linkService = getService(ILinkService.class);
		
		IRepositoryItemService reqItemService = getService(IRepositoryItemService.class);
		
		IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(testCaseHandle );
		ILink[] calmLinks =linkService.findAuditableLinksByNamesBySource(new String[] {"com.ibm.rqm.calmrequirement.linkType.testCase"}, source); //$NON-NLS-1$
		// Each test case link is deleted before its target requirement is fetched, risk-stripped
		// and deleted. A requirement that another test case still links to is kept.
		for (ILink link : calmLinks) {	
			linkService.deleteAuditableLink(link);
			ICalmRequirementHandle calmReqHandle = (ICalmRequirementHandle)reqItemService.fetchItem((IItemHandle)link.getTargetRef().resolve(), null).getWorkingCopy();
			IReference calmReq = IReferenceFactory.INSTANCE.createReferenceToItem(calmReqHandle);
			ILink[] otherLinks = (ILink[])linkService.findAuditableLinksByNamesByTarget(new String[] {"com.ibm.rqm.calmrequirement.linkType.testCase"}, calmReq); //$NON-NLS-1$
			// Because this test case's link is deleted before the check, any link found here comes
			// from another test case.
			if (otherLinks != null && otherLinks.length > 0) {
				continue;
			}
			deleteRisk(calmReq);
			reqItemService.deleteItem(calmReqHandle );
		}
		
		logger.trace(CLAZZ, "deleteCalmRequirementLinksFromTestCase", Util.paramsToString(testcaseItemId) ); //$NON-NLS-1$
	}
	
	/**
	 * Detaches a requirement found by URI from a test case, by the number of test-case links on
	 * it. One link: that link is deleted and the requirement is archived, not deleted. Several
	 * links on a requirement whose status is removed: all are deleted, validates links to the same
	 * URI are deleted, and it is archived. Several links otherwise: only links from the given test
	 * case go. No links: the item is deleted.
	 */
	public void deleteCalmRequirementLinkToTestCase(String uri, UUID testCaseItemId, IProjectAreaHandle projectArea) throws TeamRepositoryException { 
	     	
		logger.trace(CLAZZ, "deleteCalmRequirementLinkToTestCase", Util.paramsToString(uri) ); //$NON-NLS-1$
		ICalmRequirementHandle reqHandle = findCalmRequirementByURI(uri, projectArea);
		
		ILinkService linkService = getService(ILinkService.class);
		
		IRepositoryItemService reqItemService = getService(IRepositoryItemService.class);
		
		IReference req = IReferenceFactory.INSTANCE.createReferenceToItem(reqHandle);
		ILink[] links =linkService.findAuditableLinksByNamesByTarget(new String[]{"com.ibm.rqm.calmrequirement.linkType.testCase"}, req); //$NON-NLS-1$
		if (links != null && links.length >= 1) {
			// With a single link, it is deleted and the requirement archived without checking
			// which test case the link comes from.
			if (links.length == 1){
				linkService.deleteAuditableLink(links[0]);
			    ICalmRequirement rmLink = (ICalmRequirement) (getService(IRepositoryItemService.class).fetchItem(reqHandle, null)).getWorkingCopy();
			    rmLink.setStatusTrace(StatusTraceType.ARCHIVED_LITERAL);
			    getService(IRepositoryItemService.class).saveItem(rmLink);
			}else{
				ICalmRequirement rmLink = (ICalmRequirement) (getService(IRepositoryItemService.class).fetchItem(reqHandle, null)).getWorkingCopy();
				if(StatusTraceType.REMOVED_LITERAL.equals(rmLink.getStatusTrace())){
					// For each linking test case, validates links from it are deleted only when
					// their target URI string equals the given URI exactly.
					for (ILink link : links) {
						linkService.deleteAuditableLink(link);
						IItemHandle itemHandle = (IItemHandle) link.getSourceRef().resolve();
						URI.create(uri);
						IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(itemHandle);
						ILink[] reqLinks =linkService.findAuditableLinksByNamesBySource(new String[]{LINK_ID_VALIDATES_REQUIREMENT},source );
						for(int j=0;j<reqLinks.length;j++){
							String targetURIStr = reqLinks[j].getTargetRef().createURI().toString();
							if(uri.equals(targetURIStr) ){
								linkService.deleteAuditableLink(reqLinks[j]);
							}
						}
					}
					rmLink.setStatusTrace(StatusTraceType.ARCHIVED_LITERAL);
					getService(IRepositoryItemService.class).saveItem(rmLink);
					
				}else{
					// Example: test cases A, B and C link to a requirement with status "NEW"; a
					// call for B deletes only B's link, and two links and the requirement remain.
					for (ILink link : links) { 
					    IItemHandle itemHandle = (IItemHandle) link.getSourceRef().resolve();
					    if(itemHandle.getItemId().equals(testCaseItemId)){
					    	linkService.deleteAuditableLink(link);
					    }
					}
				}
			}
		} else {
			reqItemService.deleteItem(reqHandle);
		}
		
		logger.trace(CLAZZ, "deleteCalmRequirementLinkToTestCase", Util.paramsToString(uri) ); //$NON-NLS-1$
	}
	
	/**
	 * Finds the first risk among the requirement-to-risk links from the reference, deletes all of
	 * those links, and only then deletes that risk. A requirement with no risk link just has
	 * nothing deleted.
	 */
	private void deleteRisk(IReference req) throws TeamRepositoryException {
		ILinkService linkService = getService(ILinkService.class);
		ILink[] links = linkService.findAuditableLinksByNamesBySource(new String[]{"com.ibm.rqm.risk.linkType.requirementToRisk"}, req ); //$NON-NLS-1$
        
        IRiskHandle riskHandle = null;
        for (ILink linkObj : links) {
        	IReference target = linkObj.getTargetRef();
        	if (target.isItemReference()) {
        		IItemHandle itemHdl = ((IItemReference)target).getReferencedItem();
				if (IRisk.ITEM_TYPE.equals(itemHdl.getItemType())) {
					riskHandle = (IRiskHandle)itemHdl;
					break;
				}
        	}
		}
        linkService.deleteAuditableLinks((ILinkHandle[])links);
		
		if(riskHandle!=null)
			getService(IRiskService.class).deleteRisk(riskHandle);
	}
	

	/** The model whose "id" field numbers the items this service saves. */
	public com.ibm.team.repository.common.query.ast.ISingleItemQueryModel getISingleItemQueryModel() {
		return com.ibm.rqm.requirement.common.model.query.BaseAbstractRequirementQueryModel.AbstractRequirementQueryModel.ROOT;
	}

	/**
	 * Returns the registered distributed operation service for the id generation side of this
	 * class.
	 */
	public com.ibm.team.repository.service.IDistributedOperationService getCacheService() {
		return getService(com.ibm.team.repository.service.IDistributedOperationService.class);
	}
}
