package com.ibm.rqm.risk.service.migration;

import com.ibm.rqm.process.migration.DynamicReferencedItemsRetriever;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.rqm.risk.common.ICommunityRisk;
import com.ibm.rqm.risk.common.IIndividualRisk;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.IRiskComment;
import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.ISystemRisk;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkHandle;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.migration.blackboard.IArbitraryProperties;
import com.ibm.team.repository.migration.blackboard.IDynamicItem;
import com.ibm.team.repository.migration.blackboard.IDynamicItemHandle;
import com.ibm.team.repository.migration.blackboard.IMigrationDataStore;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IStatus;

/**
 * Migration Handler class for Risk Service Stream
 * </p>
 * 
 * This handler handles only pre 3.0 Risk Service Information and constructs
 * corresponding post 3.0 items.
 */
public class RiskMigrationHandlerV1 extends RiskMigrationHandlerV2  {

	private static final String TYPE_PRE30_SYSTEM_RISK = "com.ibm.rqm.risk.SystemRiskAssessment"; //$NON-NLS-1$
	private static final String TYPE_PRE30_COMMUNITY_RISK = "com.ibm.rqm.risk.CommunityRiskAssessment"; //$NON-NLS-1$
	private static final String TYPE_PRE30_INDIV_ASSESSMENT = "com.ibm.rqm.risk.IndividualAssessment"; //$NON-NLS-1$
	private static final String TYPE_PRE30_RISK_MEASUREMENT = "com.ibm.rqm.risk.RiskMeasurement"; //$NON-NLS-1$
	private static final String TYPE_PRE30_COMMENT = "com.ibm.rqm.risk.Comment"; //$NON-NLS-1$

	private static final String  LEGACY_LINK_TYPES[] = new String[]{
		"com.ibm.rqm.risk.linkType.planToRisk",     //$NON-NLS-1$
		"com.ibm.rqm.risk.linkType.planToProfile",  //$NON-NLS-1$
		"com.ibm.rqm.risk.linkType.caseToRisk",     //$NON-NLS-1$
		"com.ibm.rqm.risk.linkType.caseToProfile"   //$NON-NLS-1$
	};

	/**
	 * Counters are static, so they add up across every instance of this handler in the process;
	 * the summary in postImportPreV2 reports these totals, not per-instance counts.
	 */
	static private int fRisksSeen = 0;

	static private int fRiskProfilesSeen = 0;

	static private int fRiskLinksSeen = 0;
	
    private final static Log fLog = LogFactory.getLog(RiskMigrationHandlerV1.class);
    
    private final static String MSG_SUMMARY =
	        "Risk Migration Summary: IRisk items migrated: {0}; IRiskProfile items migrated: {1}; IRisk Links correlated: {2}"; //$NON-NLS-1$
    private final static String MSG_REFERENCE_MISSING=
    		"No Pre-3.0 {0} Item found for ItemId: [{1}]; This indicates a dangling reference in the containing {2} item."; //$NON-NLS-1$
    private final static String MSG_NO_LEGACY_LINKS = "No Links found for legacy linkType: {0}."; //$NON-NLS-1$
    private final static String MSG_LEGACY_LINKS = "Found {0} Links for legacy linkType: {1}."; //$NON-NLS-1$
    private final static String MSG_LINKS_DELETED = "Deleted {0} Links: {1}"; //$NON-NLS-1$
    private final static String MSG_UNHANDLED_DYN_ITEM = "Found Unhandled IDynamicItem --> "; //$NON-NLS-1$
    	
 // Traces
    private final static String TRC_MSG_RISK_TO_BLACKBOARD =
    		"Stored link to IRisk(ItemId/StateId): [{0}/{1}] on blackboard for later correlation. Key: [{2}]"; //$NON-NLS-1$
    
	/**
	 * Process risk items
	 * Defers saving of IRisk/IRiskProfile items so that the dynamic parts of the items
	 * they correspond to in pre-3.0 can be used to construct the corresponding post-3.0
	 * composite items.
	 */
	@Override
	final protected RQMMigrationHandler.PreSaveAction preSavePreV2(IItem toSave, boolean isCurrent, IUnknownProperties unknown)
			throws TeamRepositoryException {
		
		// Every item starts at SAVE; IRisk and IRiskProfile also get DEFER so that
		// preDeferredSavePreV2 runs for them once the pre-3.0 parts are on the blackboard.
		RQMMigrationHandler.PreSaveAction retVal = new RQMMigrationHandler.PreSaveAction(RQMMigrationHandler.PreSaveActionLevel.SAVE);
		final IItemType type = toSave.getItemType();
		if (IRisk.ITEM_TYPE.equals(type) || IRiskProfile.ITEM_TYPE.equals(type)) {
			retVal.addLevel(RQMMigrationHandler.PreSaveActionLevel.DEFER);
		}

		return retVal;
	}
	
	/**
	 * Look for data from pre-3.0 service that needs to be handled.
	 */
	final public void handleUnknownItemRQM(IDynamicItem unknownItem, boolean isCurrent) throws TeamRepositoryException {
		
		// The key is namespace URI plus "." plus type name, which must match the TYPE_PRE30_*
		// constants exactly or the item falls through to the unhandled branch.
		final String typeName = unknownItem.getNamespaceURI() + "." + unknownItem.getTypeName(); //$NON-NLS-1$

		IArbitraryProperties aProps = null;
		
		// Convert the unknown item to arbitrary properties 
		// NOTE: this only supports items carried forward from pre-3.0.
		//
		if (TYPE_PRE30_SYSTEM_RISK.equals(typeName)) {
			aProps = MigrationUtil.systemRiskToProperties(unknownItem);
		} else if (TYPE_PRE30_COMMUNITY_RISK.equals(typeName)) {
			aProps = MigrationUtil.communityRiskToProperties(unknownItem);
		} else if (TYPE_PRE30_INDIV_ASSESSMENT.equals(typeName)) {
			aProps = MigrationUtil.indivAssessmentToProperties(unknownItem);
		} else if (TYPE_PRE30_RISK_MEASUREMENT.equals(typeName)) {
			aProps = MigrationUtil.riskMeasurementToProperties(unknownItem);
		} else if (TYPE_PRE30_COMMENT.equals(typeName)) {
			aProps = MigrationUtil.commentToProperties(unknownItem);
		} else { // Found a Dynamic item we haven't handled
			// Unrecognised dynamic items are only reported as errors; nothing is stored for them,
			// so any container referring to them later will log a missing-reference warning.
			addStatusMessage(IStatus.ERROR,
					MSG_UNHANDLED_DYN_ITEM
							+ MigrationUtil.dynamicItemToString(unknownItem, isCurrent));
		}

		if (aProps != null) {
			final IMigrationDataStore blackboard = getService(IMigrationDataStore.class);
			// Stored under the dynamic item's own UUID string, which is the key
			// updateFromArbitraryPropertiesOrWarn uses to fetch it back during the deferred save.
			blackboard.storeArbitraryProperties(unknownItem.getItemId().getUuidValue(), aProps);
		}
	}

	/**
	 * Second-level Handling to fix-up the composite items from pre-3.0.
	 */
	@Override
	final public boolean preDeferredSavePreV2(final IItem item, final boolean isCurrent,
			final IUnknownProperties unknown) throws TeamRepositoryException {

		final IItemType type = item.getItemType();
		final IMigrationDataStore blackboard = getService(IMigrationDataStore.class); 
		
		if (IRisk.ITEM_TYPE.equals(type)) {
			final IRisk risk = (IRisk) item;
			// Counted for every deferred IRisk, current or not, before any of its parts are
			// resolved.
			fRisksSeen++;
			
			//
			//  Pre-3.0 dynamic item in a IRisk: SystemRiskAssessment.
			//
			IDynamicItemHandle sHandle = unknown.getDynamicReferencedItem(MigrationUtil.ATTR_CALCULATED_RISK);
			// A null handle means the pre-3.0 risk had no calculated risk; the IRisk is then left
			// without one.
			if (sHandle != null) {
				updateFromArbitraryPropertiesOrWarn(blackboard, sHandle,
						new IArbitraryPropertiesHandler() {
							public void handle(IArbitraryProperties sysRiskProps)
									throws TeamRepositoryException {

								ISystemRisk systemRisk = MigrationUtil.systemRiskFromProps(sysRiskProps);
								// The assessment list is looked up by the literal
								// "assessElements", not a MigrationUtil constant.
								List<IDynamicItemHandle> oldAssessElements =
										sysRiskProps.getDynamicReferencedItems("assessElements"); //$NON-NLS-1$
								final List<IRiskAssessment> newAssessments = systemRisk.getAssessments();

								// IRiskAssessment in IDynamicItem from SystemRiskAssessment: RiskMeasurement
								for (Iterator iterator = oldAssessElements.iterator(); iterator.hasNext();) {
									IDynamicItemHandle aHandle = (IDynamicItemHandle) iterator.next();
									
									updateFromArbitraryPropertiesOrWarn(blackboard, aHandle, new IArbitraryPropertiesHandler() {
										public void handle(IArbitraryProperties assessProps) {
											
											IRiskAssessment assess = MigrationUtil.assessmentFromProps(assessProps);
											// Assessments whose props are missing are skipped with
											// a warning, so the new list can be shorter than the
											// old one, but the order of the rest is kept.
											newAssessments.add(assess);
										}
									}, TYPE_PRE30_RISK_MEASUREMENT, aHandle, type);
								}
								// The system risk is set only after all its assessments are added,
								// and only if its own props were found on the blackboard.
								risk.setCalculatedRisk(systemRisk);
							}
						}, TYPE_PRE30_SYSTEM_RISK, sHandle, type);
			}
			
			//
			//  Pre-3.0 dynamic items in an IRisk: CommunityRiskAssessement
			//
			IDynamicItemHandle crHandle = unknown.getDynamicReferencedItem(MigrationUtil.ATTR_COMMUNITY_RISK);
			if (crHandle != null) {
				updateFromArbitraryPropertiesOrWarn(blackboard, crHandle, new IArbitraryPropertiesHandler() {
						public void handle(IArbitraryProperties commRiskProps)
								throws TeamRepositoryException {

							ICommunityRisk communityRisk = MigrationUtil.commRiskFromProps(commRiskProps);
							List<IDynamicItemHandle> oldAssessments = commRiskProps.getDynamicReferencedItems(MigrationUtil.ATTR_INDIV_ASSESSMENTS);
							final List<IIndividualRisk> newAssessments = communityRisk.getIndividualAssessments();
							
							// Migrate the IndividualAssessments
							for (Iterator iterator = oldAssessments.iterator(); iterator.hasNext();) {
								IDynamicItemHandle aHandle = (IDynamicItemHandle) iterator.next();
								
								updateFromArbitraryPropertiesOrWarn(blackboard, aHandle, new IArbitraryPropertiesHandler() {
									public void handle(IArbitraryProperties indivProps) {
										IIndividualRisk indRisk = MigrationUtil.individualRiskFromProps(indivProps);
										newAssessments.add(indRisk);
									}
								}, TYPE_PRE30_INDIV_ASSESSMENT, aHandle, type);
							}
							
							// Migrate the comments
							List<IDynamicItemHandle> oldComments = commRiskProps.getDynamicReferencedItems(MigrationUtil.ATTR_COMMENTS);
							final List<IRiskComment> newComments = communityRisk.getComments();
							
							for (Iterator iterator = oldComments.iterator(); iterator.hasNext();) {
								IDynamicItemHandle cHandle = (IDynamicItemHandle) iterator.next();
								
								updateFromArbitraryPropertiesOrWarn(blackboard, cHandle, new IArbitraryPropertiesHandler() {
									public void handle(IArbitraryProperties commentProps) {
										IRiskComment comment = MigrationUtil.riskCommentFromProps(commentProps);
										newComments.add(comment);
									}
								}, TYPE_PRE30_COMMENT, cHandle, type);
							}
							// The community risk is attached only after both individual
							// assessments and comments have been added to it.
							risk.setCommunityRisk(communityRisk);
						}
					}, TYPE_PRE30_COMMUNITY_RISK, crHandle, type);
			}
			
			//
			// If the current version we're importing has a pre-3.0 Risk link,
			// we need to create the corresponding IRisk composite in the post-3.0
			// repository and hook it up.  The code below correlates the pre-3.0 Link
			// data and the new IRisk items.
			//
			if (isCurrent) {
				// Only current versions are correlated with pre-3.0 links; older states stop after
				// their parts are rebuilt.
				final HashMap<UUID, LinkItem>riskLinks = getRiskLinkMap();

				final UUID riskItemId = risk.getItemId();
				
				// If there was not a pre-3.0 Link for this IRisk,
				// we don't have anything to store on the Blackboard
				if (!riskLinks.containsKey(riskItemId)) {
					// Returning true here skips the blackboard entry but not the save; the item is
					// still persisted.
					return true;  
				}
				
				// Store the pre-3.0 containing object's ItemHandle and
				// the new IRisk's ItemId to the Blackboard so that we can
				// properly hook up the Link.
				//
				final LinkItem linkItem = riskLinks.get(riskItemId); 
				// The blackboard key comes from the link's source item, not the risk, so the
				// handler of that source can find which new IRisk state to link to.
				final String key = com.ibm.rqm.process.migration.MigrationUtil.uniqueBlackboardKey(linkItem.linkedItem);
				final IArbitraryProperties props = IArbitraryProperties.FACTORY.createArtitraryProperties(); 
				
				// Both item ID and state ID are stored so the link can point at this exact saved
				// state of the risk.
				props.setUUID(IItem.ITEM_ID_PROPERTY, risk.getItemId());
				props.setUUID(IItem.STATE_ID_PROPERTY, risk.getStateId());
				
				blackboard.storeArbitraryProperties(key, props);
				
				if (fLog.isDebugEnabled()) {  
					fLog.debug(MessageFormat.format(RiskMigrationHandlerV1.TRC_MSG_RISK_TO_BLACKBOARD,
							risk.getItemId().getUuidValue(), risk.getStateId().getUuidValue(), key));
				}
			}
			
		} else if (IRiskProfile.ITEM_TYPE.equals(type)) {
			
			final IRiskProfile profile = (IRiskProfile) item;
			fRiskProfilesSeen++;
				
			// IRiskAssessment in IDynamicItem from RiskProfile: RiskMeasurement
			List<IDynamicItemHandle> measurements = 
					DynamicReferencedItemsRetriever.INSTANCE.get(unknown, MigrationUtil.ATTR_RISK_MEASUREMENTS);
			
			for (Iterator iterator = measurements.iterator(); iterator.hasNext();) {
				IDynamicItemHandle mHandle = (IDynamicItemHandle) iterator.next();
				
				updateFromArbitraryPropertiesOrWarn(blackboard, mHandle, new IArbitraryPropertiesHandler() {
					public void handle(IArbitraryProperties assessProps) {
						
						IRiskAssessment assess = MigrationUtil.assessmentFromProps(assessProps);
						// Measurements are appended to the profile's own list in the order the
						// pre-3.0 profile referenced them.
						profile.getRiskMeasurements().add(assess);
					}
				}, TYPE_PRE30_RISK_MEASUREMENT, mHandle, type);
			}
		}
		
		// 
		// No such DEFERRED saves in RQM.
		//
		return true;
	}
	
	/**
	 * Keyed by the target risk's item ID; if several legacy links target the same risk, the last
	 * one found replaces the earlier ones, and only that one is later deleted.
	 */
	private final HashMap<UUID, LinkItem>fRiskLinkMap = new HashMap<UUID, LinkItem>();
	private boolean fRiskLinksQueried = false;
	
	/**
	 * We need to correlate IRisks with their associated pre-3.0 Link objects before persisting IRisk.
	 * Create a fRiskLinkMap so that we can do so.
	 * 
	 * @throws TeamRepositoryException
	 */
	@SuppressWarnings("unchecked")
	private final HashMap<UUID, LinkItem> getRiskLinkMap() throws TeamRepositoryException {
		
		// Shortcut
		if (fRiskLinksQueried) {
			// The repository is queried once per handler instance; later calls reuse the map even
			// if links were added in between.
			return fRiskLinkMap;
		}

		final ILinkServiceLibrary linkSvc = 
			(getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
		
		//
		//  Get all known "legacy" Risk-related Links from the repository.
		//  There are 4 (see LEGACY_LINK_TYPES[]).
		//
		for (String legacyLinkType : LEGACY_LINK_TYPES) {
			// Each of the four legacy link types is queried separately; a null or empty result
			// only yields a level-1 status message.
			final ILinkCollection links = linkSvc.findUnregisteredLinks(legacyLinkType);
			
			if (links == null || links.isEmpty()) {
				addStatusMessage(IStatus.INFO,
						MessageFormat.format(MSG_NO_LEGACY_LINKS, legacyLinkType));
			} else {
				if (fLog.isDebugEnabled()) {
					fLog.debug(MessageFormat.format(MSG_LEGACY_LINKS, links.size(), legacyLinkType));
				}
				
				
				for (Object o : links) {
					final ILink link = (ILink) o;
					// The target is assumed to be an item reference to the risk and the source to
					// the item containing it; any other reference kind fails the cast.
					final IItemHandle targetRisk = ((IItemReference) link.getTargetRef()).getReferencedItem();
					final IItemHandle sourceItem = ((IItemReference) link.getSourceRef()).getReferencedItem();
					
					fRiskLinkMap.put(targetRisk.getItemId(), new LinkItem(link.getItemId(), sourceItem));
					// Counts every link seen, including those that overwrite an existing map
					// entry, so this can exceed the number of entries.
					fRiskLinksSeen++;
				}
			}
		} 
		
		// Remember that we queried to short-circuit next time.
		fRiskLinksQueried = true;
		
		return fRiskLinkMap;
	}

	/**
	 * Callback for props fetched from the blackboard; it may throw so nested handlers can
	 * themselves fetch more props.
	 */
	private interface IArbitraryPropertiesHandler {
		public void  handle(IArbitraryProperties props) throws TeamRepositoryException;
	}
	
	// Local Class Stuff
	//
	private static class LinkItem {
		public UUID linkUUID;
		public IItemHandle linkedItem;

		public LinkItem(UUID uuid, IItemHandle handle) {
			this.linkUUID = uuid;
			this.linkedItem = handle;
		}
	}

	// We allow postImport() to properly rethrow TeamRepository Exceptions
	@Override
	protected void postImportPreV2() throws TeamRepositoryException {
		final ILinkService linkSvc = getService(ILinkService.class);
		final List<ILinkHandle> linksForDelete = new ArrayList<ILinkHandle>();
		
		// Delete link items from pre-3.0 repository
		HashMap<String, Integer>  counts = new HashMap<String, Integer>();
		// Only the links still held in the map are deleted, one per risk, and the map is emptied
		// afterwards.
		for (Map.Entry<UUID, LinkItem> entry : fRiskLinkMap.entrySet()) {
			final ILinkHandle linkHandle = 
				(ILinkHandle) ILink.ITEM_TYPE.createItemHandle(entry.getValue().linkUUID, null);
			linksForDelete.add(linkHandle);			
		}
		
		fRiskLinkMap.clear();
		if (!linksForDelete.isEmpty()) {
			linkSvc.deleteAuditableLinks(linksForDelete.toArray(new ILinkHandle[linksForDelete.size()]));
			
			if (fLog.isDebugEnabled()) {
				StringBuffer summary = new StringBuffer();
				// counts is never filled above, so the debug summary lists the number of deleted
				// links followed by an empty breakdown.
				for (Map.Entry<String, Integer> entry : counts.entrySet()) {
					summary.append(entry.getKey()).append(":").append(entry.getValue()).append("; "); //$NON-NLS-1$ //$NON-NLS-2$

				}
				fLog.debug(MessageFormat.format(MSG_LINKS_DELETED,
						linksForDelete.size(),
						summary.toString()));
			}
		}
		String summaryMsg = MessageFormat.format(MSG_SUMMARY, fRisksSeen, fRiskProfilesSeen, fRiskLinksSeen);
		addStatusMessage(IStatus.INFO, summaryMsg);
	}

	private void updateFromArbitraryPropertiesOrWarn(
			final IMigrationDataStore blackboard,
			IDynamicItemHandle handle,
			final IArbitraryPropertiesHandler handler,
			String oldType, IDynamicItemHandle missingHandle,
			IItemType container) throws TeamRepositoryException {
		// A missing blackboard entry is not fatal: it is reported at level 2 and the caller goes
		// on with the next reference.
		try {
			// The lookup key is the UUID string, the same form handleUnknownItemRQM stores under.
			handler.handle(blackboard.fetchArbitraryProperties(handle.getItemId().getUuidValue()));
		} catch (ItemNotFoundException e) {
			String msg = MessageFormat.format(
					RiskMigrationHandlerV1.MSG_REFERENCE_MISSING,
					oldType,
					missingHandle.getItemId().getUuidValue(),
					container.getNamespaceURI()+ "." + container.getName());  //$NON-NLS-1$
			addStatusMessage(IStatus.WARNING, msg);
		}
	}
}
