/*
 * Applies one batch of requirement changes, read as XML, to a project area's requirement work
 * items, requirement items and test plan links. dealBatchImport parses the stream with
 * DoorsBatchReqHandler and checks the import permission. If the batch names a plan, it finds or
 * creates that test plan and then acts on each parsed RequirementWIConfig according to its
 * suspectStatus. If no plan is named, only launch URLs are updated, through dealWebURLUpdate. The
 * private helpers find work items and requirement items by source id and create or test the two
 * link types: plan to work item, and work item to requirement item.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.internal.registry.ArtifactStateTypeRegistry;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.service.utils.LinkUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.IExternalRequirementHandle;
import com.ibm.rqm.requirement.common.IRequirementHelper;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementItemHandle;
import com.ibm.rqm.requirement.common.model.StatusTraceType;
import com.ibm.rqm.requirement.common.model.query.BaseExternalRequirementQueryModel;
import com.ibm.rqm.requirement.common.model.query.BaseRequirementItemQueryModel;
import com.ibm.rqm.requirement.common.service.IRequirementBatchPutService;
import com.ibm.rqm.requirement.common.service.IRequirementItemService;
import com.ibm.rqm.requirement.common.service.IRequirementService;
import com.ibm.rqm.requirement.common.service.rest.IRequirementWorkItemRestService;
import com.ibm.rqm.requirement.sync.DoorsBatchReqHandler;
import com.ibm.rqm.requirement.sync.RequirementConst;
import com.ibm.rqm.requirement.sync.RequirementWIConfig;
import com.ibm.rqm.service.util.StringUtils;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkHandle;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Stateless apart from its constants; each call gets its repository, link, query and REST services
 * through AbstractService.getService.
 */
public class RequirementBatchPutService extends AbstractService
			implements IRequirementBatchPutService{
	/**
	 * Shared tracer for the warnings, errors and info messages logged while a batch is processed.
	 */
	private final static ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");//$NON-NLS-1$
	
	/**
	 * Passed as the source class in every logger call.
	 */
	private static final Class<RequirementBatchPutService> CLAZZ = RequirementBatchPutService.class;
	
	/**
	 * Link type for links whose source is a versioned test plan and whose target is an external
	 * requirement work item.
	 */
	private static final String LINKTYPE_REQUIREMENT_PLAN = "com.ibm.rqm.requirement.linkType.testPlan";//$NON-NLS-1$
	
	/**
	 * Link type for links whose source is an external requirement work item and whose target is
	 * its requirement item.
	 */
	private static final String LINKTYPE_REQUIREMENT_ITEM = "com.ibm.team.workitem.linktype.relatedartifact";//$NON-NLS-1$
	
	/**
	 * Returned by getEditorId for the test plan item type, so the default template lookup asks for
	 * the test plan editor.
	 */
	private static final String TEST_PLAN_EDITOR_ID = "com.ibm.rqm.planning.editor.testplan";//$NON-NLS-1$
	
	private static final String TEST_CASE_EDITOR_ID = "com.ibm.rqm.planning.editor.testcase";//$NON-NLS-1$
	
	/**
	 * Start of the normalized source id for ids given in the PROTOCAL_DOORS form, and also the
	 * start of that form.
	 */
	private static final String PREFIX_DOORS = "doors";//$NON-NLS-1$
	private static final String PREFIX_CALIBER = "caliberrm";//$NON-NLS-1$
	
	/**
	 * Input form matched case-insensitively against externalId; a matching id is rewritten to the
	 * PREFIX_DOORS/host/rest form.
	 */
	private static final String PROTOCAL_DOORS = PREFIX_DOORS + "://";//$NON-NLS-1$
	/**
	 * Input form for the second id style; a match is rewritten to PREFIX_CALIBER/server/rest.
	 */
	private static final String PROTOCAL_CALIBER = "alm://" + PREFIX_CALIBER + "!";//$NON-NLS-1$	//$NON-NLS-2$
	
	private static final char SLASH = '/';
	
	
	/**
	 * Processes one batch; synchronized, so two batches on the same service instance never
	 * interleave. Any thrown exception stops the loop, so entries after the failing one are not
	 * processed, while changes already saved for earlier entries are not undone here.
	 */
	public synchronized void dealBatchImport(final String projectAreaUUID,
			InputStream in) throws ParserConfigurationException, SAXException,
			IOException, TeamRepositoryException {
		//deal with SAX Parser
		SAXParserFactory factory = SAXParserFactory.newInstance();
		//external entities and DTDs are not resolved
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);//$NON-NLS-1$
		// With these features off, the parser does not read external entities or an external DTD
		// while it parses the request stream.
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);//$NON-NLS-1$
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);//$NON-NLS-1$
		SAXParser saxParser = factory.newSAXParser();
		DoorsBatchReqHandler doorsnagenthandler = new DoorsBatchReqHandler();
		// The handler collects the planId, planName, planDescription and the requirements list
		// that the rest of this method reads.
		saxParser.parse(in,doorsnagenthandler);
		
		// An empty batch returns before the permission check and before any repository access.
		if(doorsnagenthandler.requirements.size() == 0){
			return;
		}
        
		// Throws if the caller lacks the import action in this process area, so no plan lookup or
		// change runs without it.
		IPermissionService pmservice = getService(IPermissionService.class);
		pmservice.assertPermissionProcessArea(projectAreaUUID, 
        		"com.ibm.rqm.requirement.batchimport", "import");//$NON-NLS-1$ //$NON-NLS-2$
		
    	IVersionedTestPlan plan = null;
		
		//find the TP
		if(doorsnagenthandler.planId != null && !doorsnagenthandler.planId.trim().equals("")){//$NON-NLS-1$
			String internalId = null;
			// A planId containing the getPrefix() text is read as an internal id: for a planId of
			// that prefix followed by 42, internalId becomes "42". Any other planId is treated as
			// an external id.
			int beginIndex = doorsnagenthandler.planId.indexOf(getPrefix());
			if(beginIndex != -1){
				internalId = doorsnagenthandler.planId.substring(beginIndex + getPrefix().length());
			}
			// Looked up once here and reused for every work item query and creation in the loop
			// below.
			IProjectArea projectArea = getProjectAreaByItemId(projectAreaUUID);
			ITestPlanRestService.ParamsGetTestPlan getParams = new ITestPlanRestService.ParamsGetTestPlan();
			getParams.processArea = projectAreaUUID;
			// The lookup goes by internal id or by external id, never by both.
			if(internalId != null){
				getParams.id = internalId;
			}else{
				getParams.externalId = doorsnagenthandler.planId;
			}
			ITestPlanRestService testPlanRestService = this.getService(ITestPlanRestService.class);
			IVersionedTestPlan[] testplans = testPlanRestService.getTestPlansAsVersionable(getParams);
			// When several plans match, the first one returned is used.
			if(testplans.length > 0){
				plan = testplans[0];
			}
			
			//plan not found, plan will be created first, then requirements will be saved
			if(plan == null){
				// A plan named by internal id must already exist; only a plan named by external id
				// may be created.
				if(internalId != null){
					throw new TeamRepositoryException("Test Plan can't be found. id: "//$NON-NLS-1$
							+ doorsnagenthandler.planId);
				}else{
					if(doorsnagenthandler.planName == null || doorsnagenthandler.planName.trim().equals("")){//$NON-NLS-1$
						throw new TeamRepositoryException("Lack for title of test plan, can't create");//$NON-NLS-1$
					}else{
						// Clears the external id so the second query searches by name alone; any
						// plan with the same name blocks creation.
						getParams.externalId = null;
						getParams.name = doorsnagenthandler.planName;
						testplans = testPlanRestService.getTestPlansAsVersionable(getParams);
						if(testplans.length > 0){
							throw new TeamRepositoryException("Duplicated title of test plan, can't create");//$NON-NLS-1$
						}
					}
					
					//create TP now
					plan = createTestPlanREST(doorsnagenthandler.planName, 
							doorsnagenthandler.planDescription, 
							doorsnagenthandler.planId,
							"com.ibm.rqm.planning.common.new", //$NON-NLS-1$
							projectArea);
				}
			}

			
			//fetch test plan item for getting ID, it's for the comment carried by the link
			ITestPlan testPlan = (ITestPlan)(getService(IRepositoryItemService.class)).fetchItem(plan.getTestPlan(), IRepositoryItemService.COMPLETE);
			// The same link comment, built from the plan's id, name and archived flag, is put on
			// every plan link created in this batch.
			String  comment = LinkUtil.createLinkComment(testPlan.getId(), testPlan.getName(), plan.isArchived());
			
			//sax parser gets all requirements under plan, then dispatch to process them
			for(RequirementWIConfig config : doorsnagenthandler.requirements){
				// prefix and tag stay empty unless the id matches one of the two known forms; they
				// feed the link comment and a new requirement item's tag.
				String prefix = "";//$NON-NLS-1$
				String tag = "";//$NON-NLS-1$
				// A config without an id throws and ends the whole batch, not just this entry.
				if(config.externalId == null || config.externalId.trim().equals("")){//$NON-NLS-1$
					throw new TeamRepositoryException("Lack for identifier of requirement");//$NON-NLS-1$
				}else if(config.externalId.toLowerCase().startsWith(PROTOCAL_DOORS)){//reformat sourceID and prefix if needed
					String substr = config.externalId.substring(PROTOCAL_DOORS.length());
					int idx = substr.indexOf(SLASH);
					String hostAndPort = substr.substring(0, idx);
					config.externalId = PREFIX_DOORS + SLASH +
										hostAndPort + SLASH +
										substr.substring(idx + 2);
					// Escapes '&', space and ';' after the rewrite, so "doors/h:1/x y" becomes
					// "doors/h:1/x%20y"; the escaped id is the one used in all lookups and
					// creations below.
					config.externalId = config.externalId.replaceAll("&", "%26").replaceAll(" ", "%20").replace(";", "%3b");//$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					prefix = "[DOORS] ";//$NON-NLS-1$
					tag = "DOORS_REQ";//$NON-NLS-1$
				}else if(config.externalId.toLowerCase().startsWith(PROTOCAL_CALIBER)){//reformat sourceID and prefix if needed
					String substr = config.externalId.substring(PROTOCAL_CALIBER.length());
					int idx = substr.indexOf(SLASH);
					String serverLocation = substr.substring(0, idx);
					config.externalId = PREFIX_CALIBER + SLASH +
										serverLocation + SLASH +
										substr.substring(idx + 1);
					config.externalId = config.externalId.replaceAll("&", "%26").replaceAll(" ", "%20").replace(";", "%3b");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					prefix = "[CaliberRM] ";//$NON-NLS-1$
					tag = "CALIBER_REQ";//$NON-NLS-1$
				}
				// suspectStatus chooses the branch below; a missing status throws and ends the
				// batch.
				if(config.suspectStatus == null || config.suspectStatus.trim().equals("")){//$NON-NLS-1$
					throw new TeamRepositoryException("Lack for suspectStatus of requirement");//$NON-NLS-1$
				}
				
				// DELETED marks the requirement item as removed and drops every plan link to the
				// work item, not just the link from this plan.
				if(config.suspectStatus.equals(RequirementConst.DELETED)){
					//1.If there's an existing requirement work item: 
					//if it's archived, log a warning and skip it
					//otherwise, mark the corresponding requirement item as removed and delete the links between the requirement work item and the plans
					//2.if no requirement work item on the server, log an error
					
					IExternalRequirementHandle reqWI = getRequirementBySourceId(config.externalId, projectArea);
					// getRequirementBySourceId prefers a non-archived match, so an archived one is
					// returned only when no active work item has this id.
					if(reqWI != null){
						IExternalRequirement requirement = (IExternalRequirement) 
								getService(IRepositoryItemService.class).fetchItem(reqWI, null).getWorkingCopy();
						// An archived work item is skipped with a warning, leaving its requirement
						// item and links untouched.
						if(requirement.getStatusTrace().equals(StatusTraceType.ARCHIVED_LITERAL)){
							logger.warning(CLAZZ, "dealBatchImport", "BATCH_REQ_MSG_WARNING",//$NON-NLS-1$//$NON-NLS-2$
									new Object[]{"Try to delete a requirement which is alaerdy archived"//$NON-NLS-1$
									+ config.externalId});
							continue;
						}
						// When the work item has no linked requirement item, nothing changes, and
						// its plan links stay in place too.
						IRequirementItem item = getLinkedRequirementItem(reqWI);
						if(item != null){
							IRequirementItem itemWorkingCopy = (IRequirementItem)item.getWorkingCopy();
							// An item already archived or removed is left as it is, together with
							// its links.
							if(!itemWorkingCopy.getStatus().equals(RequirementConst.STATUS_ARCHIVED) 
										&& !itemWorkingCopy.getStatus().equals(RequirementConst.STATUS_REMOVED)){
								itemWorkingCopy.setStatus(RequirementConst.STATUS_REMOVED);
								getService(IRequirementItemService.class).save(itemWorkingCopy);
								IRequirementWorkItemRestService wiRestService = getService(IRequirementWorkItemRestService.class);
								wiRestService.updateWorkItemStatus(itemWorkingCopy, RequirementConst.STATUS_REMOVED);
								IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(reqWI);
								// Finds plan links whose target is this work item, from any plan,
								// and deletes all of them after the status change.
								ILink[] links = getService(ILinkService.class).findAuditableLinksByNamesByTarget(new String[]{LINKTYPE_REQUIREMENT_PLAN} , target);
								getService(ILinkService.class).deleteAuditableLinks((ILinkHandle[])links);
							}
						}
					}else{
						logger.error(CLAZZ, "dealBatchImport", "BATCH_REQ_MSG_ERROR",//$NON-NLS-1$//$NON-NLS-2$
								new Object[]{"can't delete nonexisting requirement: " //$NON-NLS-1$
								+ config.externalId});
					}
				}else if(config.suspectStatus.equals(RequirementConst.STATUS_REMOVED)){
					//1.If there's an existing requirement work item: 
						//delete link between the requirement and plan 
						//don't remove the corresponding requirement item, so that it can be used by other requirement
					//2.if no requirement work item on the server, log an error
					IExternalRequirementHandle reqWI = getRequirementBySourceId(config.externalId, projectArea);
					// REMOVED only unlinks the work item from the current plan; the work item and
					// the requirement item remain.
					if(reqWI != null){
						IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(reqWI);
						ILink[] links = getService(ILinkService.class).findAuditableLinksByNamesByTarget(new String[]{LINKTYPE_REQUIREMENT_PLAN} , target);
						// Each link's source is fetched to learn which plan it comes from; a
						// source that no longer exists leaves planItem null and is skipped.
						for(ILink link : links){
							IReference reference=link.getSourceRef();
							IItemHandle itemHandle=(IItemHandle)reference.resolve();
							IVersionedTestPlan planItem = null;
							try{
								planItem = (IVersionedTestPlan)(getService(IRepositoryItemService.class)).fetchItem(itemHandle, null);
							}
							catch (ItemNotFoundException e) {
								//the corresponding item may have already been deleted
							}
							
							if (planItem == null){
								continue;
							}
							else if(planItem.getItemId().equals(plan.getItemId())){//delete link to plan
								// Only the first link from the current plan is deleted; the loop
								// stops there.
								getService(ILinkService.class).deleteAuditableLink(link);
								break;
							}
						}
						
					}else{
						logger.error(CLAZZ, "dealBatchImport", "BATCH_REQ_MSG_ERROR",//$NON-NLS-1$//$NON-NLS-2$
								new Object[]{"can't remove nonexisting requirement: "//$NON-NLS-1$
									+ config.externalId});
					}
				}else if(config.suspectStatus.equals(RequirementConst.STATUS_UPDATED)){
					//1.If there's an existing requirement work item: 
						//if no link between the requirement work item and the plan, create it
						//otherwise update the name in the requirement item if required
					//2.if no requirement work item on the server, log an error
					IExternalRequirementHandle reqWI = getRequirementBySourceId(config.externalId, projectArea);
					if(reqWI != null){
						// Ensures the plan link exists before the other updates, so even an
						// unchanged requirement becomes linked to this plan.
						if (!isAssociatedWithPlan(reqWI, plan.getItemId().getUuidValue())){
							createLinkToPlan(plan,reqWI,LINKTYPE_REQUIREMENT_PLAN,comment);
        				}
						IRequirementItem item = getLinkedRequirementItem(reqWI);
						// Looked up by requirement key as a fallback for a work item that has no
						// requirement item linked to it yet.
						IRequirementItem reqItem = getRequirementItemBySourceId(config.externalId);
						
						IExternalRequirement requirement = (IExternalRequirement) (getService(IRepositoryItemService.class)).fetchItem(reqWI, null).getWorkingCopy();
						// An archived work item is brought back to NEW_LITERAL and saved before
						// its requirement item is updated.
						if(requirement.getStatusTrace().equals(StatusTraceType.ARCHIVED_LITERAL)){//temp work around
							//restore the archived work item
							logger.warning(CLAZZ, "dealBatchImport", "BATCH_REQ_MSG_WARNING",//$NON-NLS-1$//$NON-NLS-2$
									new Object[]{"Try to update the archived requirement: "//$NON-NLS-1$
										+ config.externalId});
							requirement.setStatusTrace(StatusTraceType.NEW_LITERAL);
							this.getService(IRequirementService.class).save(requirement);
							logger.info(CLAZZ, "dealBatchImport", "BATCH_REQ_MSG_INFO",//$NON-NLS-1$//$NON-NLS-2$
									new Object[]{"Restore the archived requirement:"//$NON-NLS-1$
									+ config.externalId});
						}
						
						// With neither a linked item nor a key match, only the plan link and
						// archive restore above take effect.
						if(item != null || reqItem != null){
							if(item == null){
								//old Work Around, copy the requirementItem to link to requirementWI
								createLinkToExternal(requirement, reqItem, 
										LINKTYPE_REQUIREMENT_ITEM,
										prefix);
								item = reqItem;
							}
							
							IRequirementItem itemWorkingCopy = (IRequirementItem)item.getWorkingCopy();
							// A change in name or description marks the item UPDATED and stores
							// the new values; otherwise a status other than NEW is reset to NEW.
							// For each branch, the same status is pushed to the work item through
							// the REST service after the save.
							if(!itemWorkingCopy.getName().equals(config.name) 
									|| !itemWorkingCopy.getDescription().equals(config.description)){
								itemWorkingCopy.setName(config.name);
								itemWorkingCopy.setMediumStringExtension("REQGUID", config.guid);//$NON-NLS-1$
								itemWorkingCopy.setDescription(StringUtils.truncate(config.description,
							     "string"));//$NON-NLS-1$
								itemWorkingCopy.setStatus(RequirementConst.STATUS_UPDATED);
								getService(IRepositoryItemService.class).saveItem(itemWorkingCopy);
								IRequirementWorkItemRestService wiRestService = getService(IRequirementWorkItemRestService.class);
								wiRestService.updateWorkItemStatus(itemWorkingCopy, RequirementConst.STATUS_UPDATED);
							}else if (!itemWorkingCopy.getStatus().equals(RequirementConst.STATUS_NEW)){
								//update guid so that the link can be preserved when migrated in RQMI
								itemWorkingCopy.setMediumStringExtension("REQGUID", config.guid);//$NON-NLS-1$
								// Reached when name and description match, so an item marked
								// UPDATED or REMOVED returns to NEW when the source reports the
								// same text again.
								itemWorkingCopy.setStatus(RequirementConst.STATUS_NEW);
								getService(IRepositoryItemService.class).saveItem(itemWorkingCopy);
								IRequirementWorkItemRestService wiRestService = getService(IRequirementWorkItemRestService.class);
								wiRestService.updateWorkItemStatus(itemWorkingCopy, RequirementConst.STATUS_NEW);
							}
						}
					}else{
						logger.error(CLAZZ, "dealBatchImport", "BATCH_REQ_MSG_ERROR",//$NON-NLS-1$//$NON-NLS-2$
								new Object[]{"can't update nonexisting requirement: "//$NON-NLS-1$
									+ config.externalId});
					}
				}else if (config.suspectStatus.equals (RequirementConst.STATUS_MIGRATED)){
					//1.If there's an existing requirement work item: 
						//delete it together with its links, and delete the linked requirement item
						//unless other requirement work items link to it
					//2.if no requirement work item on the server, log an error
					IExternalRequirementHandle reqWI = getRequirementBySourceId(config.externalId, projectArea);
					if(reqWI != null){
						// MIGRATED removes the work item, its links and, unless shared, its
						// requirement item.
						IRequirementItem item = getLinkedRequirementItem(reqWI);
						
						IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(reqWI);
						// Both link sets are read before the transaction starts, and the links are
						// deleted inside it after the items.
						ILink[] tplinks = getService(ILinkService.class).findAuditableLinksByNamesByTarget(new String[]{LINKTYPE_REQUIREMENT_PLAN} , target);
						
						IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(reqWI);
						// Copied into a final local so the anonymous transaction runnable below
						// can read the item.
						final ILink[] reqLinks = getService(ILinkService.class).findAuditableLinksByNamesBySource(new String[]{LINKTYPE_REQUIREMENT_ITEM} , source);
						final IRequirementItem fitem=item;
						
						// Runs the deletions in one repository transaction, so they take effect
						// together.
						runInTransaction(false, new ITransactionRunnable<Object[]>(){
							public Object[] run()throws TeamRepositoryException{
								if(fitem != null){
									// The link from this work item counts as one, so the
									// requirement item is deleted only when no second work item
									// links to it.
									boolean isLinkedwithOther = ExistOtherLinksToRequirementItem(fitem.getItemHandle());
									if(!isLinkedwithOther){
										getService(IRepositoryItemService.class).deleteItem(fitem.getItemHandle());
									}
									getService(IRepositoryItemService.class).deleteItem(reqWI);
								}else{
									getService(IRepositoryItemService.class).deleteItem(reqWI);
								}
								getService(ILinkService.class).deleteAuditableLinks((ILinkHandle[])tplinks);
								getService(ILinkService.class).deleteAuditableLinks((ILinkHandle[])reqLinks);
								return null;
							}					
						});
					}else{
						logger.error(CLAZZ, "dealBatchImport", "BATCH_REQ_MSG_ERROR",//$NON-NLS-1$//$NON-NLS-2$
								new Object[]{"can't migrate nonexisting requirement: "//$NON-NLS-1$
									+ config.externalId});
					}
				}else if (config.suspectStatus.equals(RequirementConst.STATUS_NEW)){
					//1.If there's an existing, not archived requirement work item, log an error
					//2.if no requirement work item on the server, create one
					//3.if an archived requirement work item on server, restore it
					IExternalRequirementHandle reqWI = getRequirementBySourceId(config.externalId, projectArea);
					// With no work item for this id, the requirement item is reused by key or
					// created, then the work item and both links are created.
					if(reqWI == null){
						IRequirementItem item = getRequirementItemBySourceId(config.externalId);
                        // The new item gets status NEW, the tag chosen from the id form, and the
                        // source id and guid from the config.
                        if(item == null){
                			item = getService(IRequirementItemService.class).createRequirementItemSimple(config.name, tag, config.description, 
                					RequirementConst.STATUS_NEW, config.externalId, config.guid);
                		}
                        
                		//create externalRequirement work item
                		IExternalRequirement externalReq = createRequirementWI(config.name, config.description, config.externalId, config.webURL, config.guid, projectArea);
                		
                		//create link from plan to externalRequirement	
                        createLinkToPlan(plan, externalReq, LINKTYPE_REQUIREMENT_PLAN, comment);
                  
                		//create link from externalRequirement to requirementItem
                        createLinkToExternal(externalReq, item, 
                					LINKTYPE_REQUIREMENT_ITEM,
                					prefix);
					}else{
						// An existing work item is acceptable only when archived; it is restored
						// to NEW_LITERAL and relinked below.
						IExternalRequirement requirement = (IExternalRequirement) (getService(IRepositoryItemService.class)).fetchItem(reqWI, null).getWorkingCopy();
						if(requirement.getStatusTrace().equals(StatusTraceType.ARCHIVED_LITERAL)){
							//temp work around, when status is "new", restore the archived work item
							logger.warning(CLAZZ, "dealBatchImport", "BATCH_REQ_MSG_WARNING",//$NON-NLS-1$//$NON-NLS-2$
									new Object[]{"Try to create an archived reqirement:"//$NON-NLS-1$
									+ config.externalId});
							requirement.setStatusTrace(StatusTraceType.NEW_LITERAL);
							this.getService(IRequirementService.class).save(requirement);
							logger.info(CLAZZ, "dealBatchImport", "BATCH_REQ_MSG_INFO",//$NON-NLS-1$//$NON-NLS-2$
									new Object[]{"Restore the archived requirement:"//$NON-NLS-1$
									+ config.externalId});
						}else{
							logger.error(CLAZZ, "dealBatchImport", "BATCH_REQ_MSG_ERROR",//$NON-NLS-1$//$NON-NLS-2$
									new Object[]{"can't create the duplicated requirement as it has existing requirement: "//$NON-NLS-1$
									+ config.externalId});
							// An active work item with this id is a duplicate: it is logged and
							// skipped, and no links are added.
							continue;
						}
						// A restored work item gets a plan link only if it does not already have
						// one from this plan.
						if (!isAssociatedWithPlan(reqWI, plan.getItemId().getUuidValue())){
							createLinkToPlan(plan,reqWI,LINKTYPE_REQUIREMENT_PLAN,comment);
        				}
						IRequirementItem item = getLinkedRequirementItem(reqWI);
						// If the restored work item has no requirement item, one is found by key
						// and reset to NEW, or created, and then linked.
						if(item == null){
							IRequirementItem reqItem = getRequirementItemBySourceId(config.externalId);
							if(reqItem == null){
								logger.warning(CLAZZ, "dealBatchImport", "BATCH_WARN_MSG_ERROR",//$NON-NLS-1$//$NON-NLS-2$
											new Object[]{"can't find ReqItem for Requirment: "//$NON-NLS-1$
												+ config.externalId});
								reqItem = getService(IRequirementItemService.class).createRequirementItemSimple(config.name, tag, config.description, 
			                					RequirementConst.STATUS_NEW, config.externalId, config.guid);
							}else{
								IRequirementItem itemWorkingCopy = (IRequirementItem)reqItem.getWorkingCopy();
								itemWorkingCopy.setStatus(RequirementConst.STATUS_NEW);
								getService(IRepositoryItemService.class).saveItem(itemWorkingCopy);
							}
							createLinkToExternal(requirement, reqItem, 
									LINKTYPE_REQUIREMENT_ITEM, prefix);
						}
					}
				}else{
					// Any other status is logged and skipped, and the batch goes on with the next
					// entry.
					logger.error(CLAZZ, "dealBatchImport", "BATCH_REQ_MSG_ERROR",//$NON-NLS-1$//$NON-NLS-2$
							new Object[]{"The status send by RQMI is unknown"});//$NON-NLS-1$
				}
			}
		}else{
			//Or else, need to deal with the WebURL for the requirement, as no plan created.
			dealWebURLUpdate(projectAreaUUID,doorsnagenthandler);
		}
	}
	/*
	 * get the corresponding requirementItem from requirementwork item
	 */
	private IRequirementItem getLinkedRequirementItem(IItemHandle handle) throws TeamRepositoryException{
		// Follows the work item's requirement-item links from the work item as source and returns
		// the first target that fetches as an IRequirementItem, or null.
		IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(handle);
		ILink[] links = getService(ILinkService.class).findAuditableLinksByNamesBySource(new String[]{LINKTYPE_REQUIREMENT_ITEM} , source);
		
		for(ILink link : links){
			IReference reference=link.getTargetRef();
			IItemHandle itemHandle=(IItemHandle)reference.resolve();
			
			IItem item = null;
			try{
				item = getService(IRepositoryItemService.class).fetchItem(itemHandle, null);
				if(item instanceof IRequirementItem){
					return (IRequirementItem)item;
				}
			}catch (ItemNotFoundException e) {
				// A target that no longer exists ends the search at once, without trying any later
				// links.
				return null;
			}
		}
		return null;
	}
	
	/*
	 * check if there're other links linked to requirementItem
	 * return true if other links exists, otherwise, return false
	 */
	private boolean ExistOtherLinksToRequirementItem(IItemHandle handle) throws TeamRepositoryException{
		IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(handle);
		ILink[] links = getService(ILinkService.class).findAuditableLinksByNamesByTarget(new String[]{LINKTYPE_REQUIREMENT_ITEM} , target);
		
		// Counts every requirement-item link targeting the item; more than one means some other
		// work item still uses it.
		if(links.length > 1){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Returns true when a plan link targeting req has a source item whose UUID string equals
	 * planItemID; links whose source cannot be fetched are ignored.
	 */
	private boolean isAssociatedWithPlan(IExternalRequirementHandle req, String planItemID) throws TeamRepositoryException{
		IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(req);
		ILink[] links = getService(ILinkService.class).findAuditableLinksByNamesByTarget(new String[]{LINKTYPE_REQUIREMENT_PLAN} , target);
		for(ILink link : links){
			IReference reference=link.getSourceRef();
			IItemHandle itemHandle=(IItemHandle)reference.resolve();
			try{
				IItem item = getService(IRepositoryItemService.class).fetchItem(itemHandle, null);
			
				// Compares UUID strings, matching the getUuidValue() string the callers pass in.
				if(item.getItemId().getUuidValue().equals(planItemID)){
					return true;
                }
			}
			catch (ItemNotFoundException e) {
				//the corresponding item may have already been deleted
			}
		}
		return false;
	}
	
    /**
     * Saves one new auditable link from the test plan to the target item; the comment is stored on
     * the plan-side reference.
     */
    public void createLinkToPlan(
    		IVersionedTestPlan vTestPlan, 
    		IItemHandle targetHandle,
    		String linkTypeId, 
    		String comment ) throws TeamRepositoryException {        
    	
    	// The comment lives on the source reference, so it describes the plan as seen from the
    	// linked item.
    	IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(vTestPlan, comment);
        IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(targetHandle);
        
        ILink link = ILinkFactory.INSTANCE.createLink(linkTypeId, source, target);
        
        ILinkService linkService = this.getService(ILinkService.class);
        linkService.saveAuditableLink(link);
    }
    
    /**
     * Saves one new auditable link from the work item to the requirement item, with a short label
     * on the requirement item's reference.
     */
    public void createLinkToExternal(   
    		IExternalRequirement req,
    		IRequirementItem reqitem,
    		String linkTypeId,
    		String prefix) throws TeamRepositoryException {

    	
    	// The label is prefix plus tag, then ": " and the name, or the description when the name
    	// is blank.
    	String comment = prefix + reqitem.getTag();
    	
    	if(reqitem.getName() != null && !reqitem.getName().trim().equals("")){//$NON-NLS-1$
    		comment += ": " + reqitem.getName();//$NON-NLS-1$
    	}else if(reqitem.getDescription() != null && !reqitem.getDescription().trim().equals("")){//$NON-NLS-1$
    		comment += ": " + reqitem.getDescription();//$NON-NLS-1$
    	}
    	// Labels over 60 characters are cut to 60 and end with "...", so a long label ends up 63
    	// characters in total.
    	if(comment.length() > 60){
    		comment = comment.substring(0,60) + "...";//$NON-NLS-1$
    	}
    	
    	IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(req);
        IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(reqitem, comment);
        
        ILink link = ILinkFactory.INSTANCE.createLink(linkTypeId, source, target);
        
        ILinkService linkService = this.getService(ILinkService.class);
        linkService.saveAuditableLink(link);
        
    }
    /**
     * Creates and saves a new external requirement work item in the project area, owned by the
     * authenticated contributor, and returns it.
     */
    private IExternalRequirement createRequirementWI( String summary, 
    		String description, 
    		String reqId, 
    		String launchURL,
    		String guid,
    		IProjectArea projectArea) throws TeamRepositoryException {
    	
    	//initialize requirement info
    	IRequirementService reqService = getService(IRequirementService.class);
    	// Fields that this import does not carry, such as history and rationale, are set to empty
    	// strings.
    	IRequirementHelper reqInfo = reqService.createRequirementInfo(
				 summary, //name
				 reqId, //rid
				 "", //contentlist 
				 description, //description
				 "", //history
				 "", //rationale
				 "", //assumptions
				 launchURL, //launchURL 
				 this.getAuthenticatedContributor());
		    
		    //create externalRequirement
		    IExternalRequirement externalReq =(IExternalRequirement)IExternalRequirement.ITEM_TYPE.createItem();
		    externalReq.setRequirementInfo(reqInfo);
		    externalReq.setProjectArea(projectArea);
		    // The guid from the batch becomes the external UID of the work item.
		    externalReq.setExternalUID(guid);
		    reqService.save(externalReq);
		    return externalReq;
    }
    
    /**
     * Fetches complete items for a query result, following next-page tokens until hasNext() is
     * false.
     */
    protected IItem[] getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
    	List<IItem> results = new ArrayList<IItem>(page.getResultSize());
    	IRepositoryItemService rSvc = 
    	                        this.getService(IRepositoryItemService.class);
    	IQueryService qSvc = this.getService(IQueryService.class);
    	while (true) {
    		// Items from each page are added in page order before the next page is requested.
    		IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
    		for (IItem item : items) results.add(item);
    		if (page.hasNext()) {
    			// Later pages are requested with Integer.MAX_VALUE as the size, so the query
    			// service decides how many come back.
    			page = (IItemQueryPage)
    			qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
    		} else {
    			return results.toArray(new IItem[results.size()]);
    		}
    	}
	}
    
    /**
     * Finds work items with this source id in the given project area and returns a non-archived
     * one if possible, else an archived one, else null.
     */
    protected IExternalRequirementHandle getRequirementBySourceId(String srcId, IProjectAreaHandle projectArea) throws TeamRepositoryException {
    	// Use the query service to get the items we are interested in.
    	IRepositoryItemService rSvc = 
    	getService(IRepositoryItemService.class);
    	
    	// Create the Query model
    	BaseExternalRequirementQueryModel.ExternalRequirementQueryModel model =
    	BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT;
    	IItemQuery query = IItemQuery.FACTORY.newInstance(model);
    	
    	// Now set up the predicate (query parameters) you want to fetch on
        IPredicate predicate = model.requirementInfo().srcId()._eq(srcId)
                               ._and(model.projectArea()._eq(projectArea));

    	query.filter(predicate);
    	
    	// Now query for all of the items that satisfy the query
    	IQueryService qSvc = this.getService(IQueryService.class);
    	// Only this first page, of at most 512 results, is fetched; further pages are not
    	// followed.
    	IItemQueryPage page = 
    	qSvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
    	IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
    	
    	IExternalRequirementHandle result = null;
    	// No match returns null, which the callers treat as "no work item on the server".
    	if(items ==null || items.length<1){
    		return result;
    	}
    	result = (IExternalRequirementHandle)items[0].getItemHandle();
    	// Starts with the first item as a fallback and takes the first non-archived one; with only
    	// archived matches, the first of them is returned.
    	for (IItem item : items) {
    		IExternalRequirement req = (IExternalRequirement)item;
    		StatusTraceType preState = req.getStatusTrace();
    		if(preState !=StatusTraceType.ARCHIVED_LITERAL){
    			result = (IExternalRequirementHandle)req.getItemHandle();
    			break;
    		}
    	}
		return result;
    }
	/**
	 * Finds a requirement item by requirement key and returns the first match, or null when there
	 * is none.
	 */
	protected IRequirementItem getRequirementItemBySourceId(String srcId) throws TeamRepositoryException {
		// Create the Query model
		BaseRequirementItemQueryModel.RequirementItemQueryModel model = BaseRequirementItemQueryModel.RequirementItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);

		// Now set up the predicate (query parameters) you want to fetch on
		IPredicate predicate = model.reqKey()._eq(srcId);

		// The filter holds only reqKey, with no project area condition, unlike the work item
		// lookup.
		query.filter(predicate);

		// Now query for all of the items that satisfy the query
		IQueryService qSvc = getService(IQueryService.class);
		IItemQueryPage page = qSvc.queryItems(query,IQueryService.EMPTY_PARAMETERS,512);
		// Collects handles from every page before choosing; only the first handle is fetched as an
		// item.
		List<IItemHandle> results = getAllItemHandlesForPages(page);

		if(results == null || results.size()<1){
			return null;
		}
		IRequirementItem item = (IRequirementItem)(getService(IRepositoryItemService.class))
				.fetchItem((IRequirementItemHandle)results.get(0), null);
		return item;
    }
	
	/**
	 * Gathers item handles from every page of a query result, following next-page tokens until
	 * hasNext() is false, without fetching the items.
	 */
	protected List<IItemHandle> getAllItemHandlesForPages(IItemQueryPage page) throws TeamRepositoryException {
		IQueryService qSvc = this.getService(IQueryService.class);
		List<IItemHandle> results = new ArrayList<IItemHandle>(page.getResultSize());
		while (true) {
    		List<IItemHandle> handles = page.getItemHandles();
    		results.addAll(handles);
    		if (page.hasNext()) {
    			page = (IItemQueryPage)
    				qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
    		} else {
    			return results;
    		}
    	}
	}
	
	/**
	 * create a test plan using ITestPlanRestService
	 */
	private IVersionedTestPlan createTestPlanREST(String name,
			String description, 
			String externalId,
			String state, 
			IProjectArea projectArea) throws TeamRepositoryException {
		// Set the basic values...
		ITestPlanRestService.ParamsPostTestPlan parms = new ITestPlanRestService.ParamsPostTestPlan();
		// The plan is created in the same project area, identified by its UUID string.
		parms.processArea = projectArea.getItemId().getUuidValue();
		parms.isNewItem = true;
		parms.newTestPlan = true;
		parms.name = name;
		parms.description = description;
		parms.externalId = externalId;
		// Maps the state id through the registry and stores the id of the registered state type.
		parms.state = ArtifactStateTypeRegistry.getInstance().getTypeById(state).getId();

		// Set the template values
		TemplateDTO template = getDefaultTemplate(ITestPlan.ITEM_TYPE, projectArea);
		// If the project area has no default template, the plan is posted without template fields.
		if (null != template) {
			parms.templateItemId = template.getItemId();
			parms.templateStateId = template.getStateId();
		}

		return (getService(ITestPlanRestService.class)).postTestPlan(parms);
	}

	/**
	 * Asks the template REST service for the default template of the editor that matches itemType
	 * in this project area.
	 */
	private TemplateDTO getDefaultTemplate(IItemType itemType, IProjectArea projectArea) throws TeamRepositoryException {
		ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
		parms.processAreaUUID = projectArea.getItemId().getUuidValue();
		parms.editorId = getEditorId(itemType);

		return (getService(ITemplateRestService.class)).getDefaultTemplate(parms);
	}
	
	/**
	 * Maps the test plan and test case item types to their editor ids; any other type gives null.
	 */
	private String getEditorId(IItemType itemType) {
		if (ITestPlan.ITEM_TYPE.equals(itemType)) {
			return TEST_PLAN_EDITOR_ID;
		}
		if (ITestCase.ITEM_TYPE.equals(itemType)) {
			return TEST_CASE_EDITOR_ID;
		}
		return null;
	}
	/**
	 * Builds the text that marks a planId as an internal test plan id in dealBatchImport.
	 */
	private String getPrefix() {
		final StringBuffer prefix = new StringBuffer();
		prefix.append("urn:com.ibm.rqm");//$NON-NLS-1$
		prefix.append(":testplan:");//$NON-NLS-1$
		return prefix.toString();
	}
	
	/**
	 * Queries for the project area whose item id equals the given UUID string; returns null for a
	 * null id or when nothing matches.
	 */
	protected IProjectArea getProjectAreaByItemId(String itemId) throws TeamRepositoryException{
    	if (itemId == null) return null;
    	BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
    	 IItemQuery query = IItemQuery.FACTORY.newInstance(model);
    	 query.filter(model.itemId()._eq(UUID.valueOf(itemId)));
    	 IQueryService qSvc = getService(IQueryService.class);
    	 // A page size of 1 is enough, since an item id matches at most one project area.
    	 IItemQueryPage page = qSvc.queryItems(query,IQueryService.EMPTY_PARAMETERS,1);
    	
    	 List itemHandles = page.getItemHandles();
    	 if(itemHandles.size() > 0){
    		 return (IProjectArea)(getService(IRepositoryItemService.class)).fetchItem((IItemHandle)itemHandles.get(0), null);
    	 }
    	return null;
    }
	
		/**
		 * Updates only launch URLs for work items that already exist; entries with no work item
		 * are skipped without any change.
		 */
		public void dealWebURLUpdate(final String projectAreaUUID,
						DoorsBatchReqHandler doorsnagenthandler)			
												throws ParserConfigurationException, SAXException, IOException, TeamRepositoryException {
			// Repeats the empty check and the permission check, so this public method can also be
			// called directly.
			if(doorsnagenthandler.requirements.size() == 0){
				return;
			}
			IPermissionService pmservice = getService(IPermissionService.class);
			pmservice.assertPermissionProcessArea(projectAreaUUID, 
		    		"com.ibm.rqm.requirement.batchimport", "import");//$NON-NLS-1$ //$NON-NLS-2$
			IProjectArea projectArea = getProjectAreaByItemId(projectAreaUUID);
			for(RequirementWIConfig config : doorsnagenthandler.requirements){
				if(config.externalId == null || config.externalId.trim().equals("")){//$NON-NLS-1$
					throw new TeamRepositoryException("Lack for identifier of requirement");//$NON-NLS-1$
				}else if(config.externalId.toLowerCase().startsWith(PROTOCAL_DOORS)){//reformat sourceID and prefix if needed
					// Uses the same rewrite as dealBatchImport for the PROTOCAL_DOORS form; ids in
					// other forms are looked up unchanged.
					String substr = config.externalId.substring(PROTOCAL_DOORS.length());
					int idx = substr.indexOf(SLASH);
					String hostAndPort = substr.substring(0, idx);
					config.externalId = PREFIX_DOORS + SLASH +
										hostAndPort + SLASH +
										substr.substring(idx + 2);
					// Escaping must match the import path, or the source id lookup below would not
					// find work items stored with escaped ids.
					config.externalId = config.externalId.replaceAll("&", "%26").replaceAll(" ", "%20").replace(";", "%3b");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}
				IExternalRequirementHandle req = getRequirementBySourceId(config.externalId, projectArea);
					// A missing web URL throws only for an entry whose work item exists, and that
					// ends the remaining updates.
					if(req == null){
						continue;
					}else if(config.webURL ==null || config.webURL.equals("") ){//$NON-NLS-1$
						throw new TeamRepositoryException("Lack for web url of requirement");//$NON-NLS-1$		
					}
					// The URL is stored as the launch URL in the work item's requirement info.
					setDoorsRequirementWebURL(req,config.webURL);
			}
			
		}
		/**
		 * Fetches the work item, sets the launch URL on a working copy of its requirement info,
		 * and saves it through the requirement service.
		 */
		private void setDoorsRequirementWebURL(IExternalRequirementHandle reqHandle, String webURL)throws TeamRepositoryException {
			IExternalRequirement req = (IExternalRequirement)(getService(IRepositoryItemService.class)).fetchItem(reqHandle, null);
			IRequirementService reqService = getService(IRequirementService.class);
			// The null check guards the save; the URL is set only on the working copy, never on
			// the fetched item itself.
			if(req != null){
				req = (IExternalRequirement)req.getWorkingCopy();			
				req.getRequirementInfo().setLaunchURL(webURL);
				reqService.save(req);
			}
		} 
}
