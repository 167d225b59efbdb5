/*
 * Supplies the model-version-5 step of a chained planning migration: each hook it overrides first
 * calls a PreV5 hook that subclasses can replace, then adds its own work. Before the first save it
 * defers manual scripts, test plans, versioned test cases and versioned test plans, and renames a
 * legacy category scope. In the deferred save it relinks risks, rebuilds test plan catalog types
 * from the imported blackboard properties, and turns manual script step properties into keyword,
 * comment, compare and attachment fields. It also re-saves test suites after their category
 * columns are set, and sets the keyword migration handler's needKeyowrdIdMap flag; the manual
 * script step later reads that handler's keyword maps.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.service.migration.KeywordComponentMigrationHandlerMtoM;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICatalogType;
import com.ibm.rqm.planning.common.ICategorizedItem;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRiskEnabledItem;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IColumnMappingService.ArtifactType;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.common.service.ServiceUtils;
import com.ibm.rqm.process.deployment.ICatalogTypeLookupService;
import com.ibm.rqm.process.migration.DynamicReferencedHelpersRetriever;
import com.ibm.rqm.process.migration.MigrationUtil;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.rqm.process.migration.StringRetriever;
import com.ibm.rqm.process.migration.WrappedElementsRetriever;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.migration.blackboard.IArbitraryProperties;
import com.ibm.team.repository.migration.blackboard.IDynamicElement;
import com.ibm.team.repository.migration.blackboard.IMigrationDataStore;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.migration.blackboard.IWrappedElement;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IStatus;

public class PlanningMigrationHandlerV5 extends PlanningMigrationHandlerV6 {

	/**
	 * Hides the inherited MODEL_VERSION of PlanningMigrationHandlerV6, which is 6.
	 */
	public static final Integer MODEL_VERSION = Integer.valueOf(5);

	/**
	 * MessageFormat patterns: the doubled quote prints one apostrophe, and the arguments are
	 * script name, script item id, the index value and the offending value.
	 */
	private static final String INVALID_ATTACHMENT_ITEMID = "ManualScript {0} (itemId: {1})''s step#{2} contains invalid attachment itemId {3}";
	private static final String INVALID_KEYWORD_REFERENCE = "ManualScript {0} (itemId: {1})''s step#{2} keyword reference (keywordId: {3}) could not be resolved";
	private final static String UNRESOLVED_KEYWORD_ID = "Could not resolve Manual script{0}''s element reference to keyword(id):{1}";
	/**
	 * Category scope name that is rewritten to the test suite item type name before save.
	 */
	private static final String LEGACY_SUITETYPE = "TestExecutionSuite";
	private static final String NAME = "name";
	private static final String VALUES = "values";
	private static final Log fLog = LogFactory.getLog(PlanningMigrationHandlerMtoM.class);
	
	
	@Override
	protected final void initializeMappingPreV10() {
		// The flag is static, so it holds for the keyword handler for the whole run; the manual
		// script conversion below reads keywordIdMap and keywordExternalIdMap from that same
		// handler.
		KeywordComponentMigrationHandlerMtoM.needKeyowrdIdMap = true;
	}
	
	@Override
	protected final RQMMigrationHandler.PreSaveAction preSavePreV6(final IItem item, final boolean isCurrent,
			final IUnknownProperties unknownProperties) throws TeamRepositoryException {
		// The subclass hook runs first, and its action is the one returned, so levels added here
		// go onto whatever it built; the default is a plain SAVE.
		final RQMMigrationHandler.PreSaveAction action = preSavePreV5(item, isCurrent, unknownProperties);

		// DEFER sends these four item kinds on to preDeferredSavePreV7 below, where their
		// references are reworked.
		if (item instanceof IManualExecutionScript) {
			action.addLevel(RQMMigrationHandler.PreSaveActionLevel.DEFER);
		} else if (item instanceof ITestPlan) {
			action.addLevel(RQMMigrationHandler.PreSaveActionLevel.DEFER);
		} else if (item instanceof ICategoryType) {
			final ICategoryType category = (ICategoryType) item;
			if (category.getScope().equals(LEGACY_SUITETYPE)) { // change TestExecutionSuite to TestSuite
				category.setScope(ITestSuite.ITEM_TYPE.getName());
			}
		} else if (item instanceof IVersionedTestCase) {
			action.addLevel(RQMMigrationHandler.PreSaveActionLevel.DEFER);
		} else if (item instanceof IVersionedTestPlan) {
			action.addLevel(RQMMigrationHandler.PreSaveActionLevel.DEFER);
		} 

		return action;
	}
	
	@Override
	protected final boolean preDeferredSavePreV7(final IItem item, final boolean isCurrent,
			final IUnknownProperties unknownProperties) throws TeamRepositoryException {
		// The subclass hook runs first, and its result is returned unchanged; nothing below alters
		// it.
		boolean save = preDeferredSavePreV5(item, isCurrent, unknownProperties);
		if (item instanceof IVersionedTestCase) {
			// Only the current version gets the risk link; older versions are saved without one.
			if (isCurrent) {
				correlateLinkedRisk((IVersionedTestCase) item);
			}
		} else if (item instanceof IVersionedTestPlan) {
			if (isCurrent) {
				correlateLinkedRisk((IVersionedTestPlan) item);
			}
		} else if (item instanceof ITestPlan) {
			//Fix Catalog Types
			ICatalogTypeLookupService ctlSvc = getService(ICatalogTypeLookupService.class);
			ITestPlan testPlan = (ITestPlan) item;

			IProcessArea processArea = (IProcessArea) (getService(IRepositoryItemService.class))
					.fetchItem(testPlan.getProcessArea(), IRepositoryItemService.COMPLETE);

			IProjectAreaHandle projectArea = processArea.getProjectArea();
			// Catalog types are rebuilt from the blackboard "catalogTypes" entries. Each entry's
			// helper gets its whitch item and values and is then appended to the plan's list.
			// Entries with no name, or whose name the lookup service rejects with
			// IllegalArgumentException, are skipped.
			List<ICatalogType> catalogTypes = testPlan.getCatalogTypeEntries();
			List<IWrappedElement> wepCatalogTypes = (List<IWrappedElement>) (List) WrappedElementsRetriever.INSTANCE.get(unknownProperties, "catalogTypes");
			for(IWrappedElement element : wepCatalogTypes){
				ICatalogType catalogType = (ICatalogType) element.getHelper();
				IUnknownProperties catalogTypeProps = element.getUnknownProperties();
				
				// The name may be stored as JSON with a name member, for example {"name":"X"}
				// gives X. When parsing throws IOException, the raw text is used as the name.
				String jsonString = StringRetriever.INSTANCE.get(catalogTypeProps, NAME);
				if(jsonString == null || jsonString.length() == 0){
					continue;
				}
				
				StringReader nameJSON = new StringReader(jsonString);
				JSONObject obj;
				String name;
				try {
					obj = JSONObject.parse(nameJSON);
					name =(String) obj.get(NAME); 
				} catch (IOException e) {
					name = jsonString;
				}
				IItemHandle whitchItem;
				try {
				whitchItem = ctlSvc.getWhitchItemByName(projectArea, name);
				}catch (IllegalArgumentException e) {
					continue;
				}
				catalogType.setWhitchItem(whitchItem);

				// values is the helper's own list, so each resolved type is appended in place; a
				// value whose external id is rejected is dropped and the rest still load.
				List<IItemHandle> values = catalogType.getValues();
				List<IDynamicElement> dynamicValues = (List<IDynamicElement>) (List) DynamicReferencedHelpersRetriever.INSTANCE.get(catalogTypeProps, VALUES);
				for(IDynamicElement catalogEntry : dynamicValues){

					try {
						IItemHandle type = ctlSvc.getTypeByExternalId(projectArea, catalogEntry.getString(NAME));
						values.add(type);
					} catch (IllegalArgumentException e) {
						continue;
					}
				}
				
				// Only entries whose whitch item was found reach the plan; a skipped entry leaves
				// no catalog type behind.
				catalogTypes.add(catalogType);
			}
		}else if(item instanceof IManualExecutionScript) {
			IManualExecutionScript manualScript = (IManualExecutionScript) item;
			final String scriptName = manualScript.getName();
			final String scriptItemId = manualScript.getItemId().getUuidValue();
			final List<IExecutionElement> elements = manualScript.getElements();
			final List<IItemHandle> usedKeywords = manualScript.getUsedKeywords();
			// usedKeywords is cleared and rebuilt from the steps, so it ends up holding only
			// keywords resolved in this pass, each once by item id.
			usedKeywords.clear();
			int index = 1;
			// Each step's properties are sorted: recognised keys become typed fields and are
			// removed, and the rest are kept as custom properties.
			for(IExecutionElement element : elements) {
				boolean isKeyword = IManualExecutionScript.KEYWORD_ELEMENT_TYPE.equals(element.getElementType());
				final List<IPropertyEntry> elementProperties = element.getProperties();
				List<IPropertyEntry> customProperties = null;
				for(IPropertyEntry propertyEntry : elementProperties) {
					final String propertyKey = propertyEntry.getKey();
					final String propertyValue = propertyEntry.getValue();
					// By Java precedence this matches a keywordId entry on a keyword step, or a
					// non-empty keywordExternalId entry on any step; the non-empty test applies
					// only to the external id branch.
					if(isKeyword && "keywordId".equals(propertyKey) ||  //get the keywordId from the keywords props map
							("keywordExternalId".equals(propertyKey))
							&& propertyValue != null && propertyValue.length() > 0) {
						IKeywordHandle keywordH = null;
						try {
							if("keywordId".equals(propertyKey)) {
								// get handle by integer id
								keywordH = KeywordComponentMigrationHandlerMtoM.keywordIdMap.get(Integer.valueOf(propertyValue));
							}else {
								// get handle by string external ID
								keywordH = KeywordComponentMigrationHandlerMtoM.keywordExternalIdMap.get(propertyValue);
							}
							// A handle found in either map is set on the step. Only the current
							// version also records it in usedKeywords, and only if no handle with
							// that item id is there yet.
							if (keywordH != null) {
								element.setKeyword(keywordH);
								//add the element keyword to the usedKeywords
								if(isCurrent) {
									IItemHandle existingUsedKeyword = ServiceUtils.findInList(keywordH.getItemId(), usedKeywords);
									if(existingUsedKeyword == null){
										usedKeywords.add(keywordH);
									}
								}
							}else{
								fLog.warn(MessageFormat.format(UNRESOLVED_KEYWORD_ID, scriptName, propertyValue));
							}
						}catch (Exception e) {
							// Any failure here, such as Integer.valueOf throwing on a keywordId
							// that is not an integer, becomes a warning status instead of stopping
							// the migration.
							final String logMessage = MessageFormat.format(
									INVALID_KEYWORD_REFERENCE,
									scriptName, scriptItemId, Integer.valueOf(index), propertyValue);
							addStatusMessage(IStatus.WARNING, logMessage, e);
						}
						// The keyword entry is dropped from the step in every outcome, whether
						// resolved, unresolved or failed.
						continue;
					}else if("dataentry".equals(propertyKey)) {
						//interpret compare property as a expected result attribute
						element.setCompare(propertyValue);
						continue;
					}else if("comment".equals(propertyKey)) {
						element.setComment(propertyValue);
						continue;
					}else if("compare".equals(propertyKey)) {
						// dataentry and compare both write the compare field, so when a step has
						// both, the later entry in the list wins.
						element.setCompare(propertyValue);
						continue;
					}else if("attachmentView".equals(propertyEntry.getPropertyType())) { // attachment should be mapped by itemId and not by filename.
						// Only the text after the last colon is read as the attachment item id;
						// for example, a value of a:b:c gives c, and a value with no colon is
						// taken whole.
						final String[] exp = propertyValue.split(":");
				        try {
				        	UUID attItemId = UUID.valueOf(exp[exp.length-1]);
				        	IAttachmentHandle attachmentH =  (IAttachmentHandle)IAttachment.ITEM_TYPE.createItemHandle(attItemId, null);
							element.getAttachments().add(attachmentH);
							continue;
				        }catch (Exception e) {
				        	// An id that cannot become an attachment handle gives a warning
				        	// status, and the entry is still dropped, so no attachment is added
				        	// for it.
				        	final String logMessage = MessageFormat.format(INVALID_ATTACHMENT_ITEMID,
				        		scriptName, scriptItemId, Integer.valueOf(index), exp[exp.length-1]);
				        	addStatusMessage(IStatus.WARNING, logMessage);
				        	continue;
				        }
					}
					// Created lazily, so steps whose properties were all recognised allocate no
					// list.
					if(customProperties == null) {
						customProperties = new ArrayList<IPropertyEntry>();
					}
					customProperties.add(propertyEntry);
				}
				// Rewriting the list in place removes every consumed entry and keeps the custom
				// ones in their original order.
				elementProperties.clear();
				if(customProperties != null) {
					elementProperties.addAll(customProperties);
				}
			}

		}
		return save;
	}
	


	/**
	 * Hook for subclasses; the default asks for a plain SAVE with no deferral.
	 */
	protected RQMMigrationHandler.PreSaveAction preSavePreV5(final IItem item, final boolean isCurrent,
			final IUnknownProperties unknownProperties) throws TeamRepositoryException {
		return new RQMMigrationHandler.PreSaveAction(RQMMigrationHandler.PreSaveActionLevel.SAVE);
	}
	
	/**
	 * The default lets the deferred save go ahead.
	 */
	protected boolean preDeferredSavePreV5(final IItem item, final boolean isCurrent,
			final IUnknownProperties unknownProperties) throws TeamRepositoryException {
		return true;
	}
	
    @Override
    protected final void postImportPreV6() throws TeamRepositoryException {
    	// Runs only the subclass hook; this version adds no post-import work of its own.
    	postImportPreV5();
    }
    
    protected void postImportPreV5() throws TeamRepositoryException {
    	//Nothing to do
	}
    
    private void correlateLinkedRisk(final IRiskEnabledItem item) throws TeamRepositoryException {

		// The risk link is stored on the migration blackboard under a key unique to this item. If
		// no entry exists, either by ItemNotFoundException or a null result, the item is left
		// without a risk.
		final String key = MigrationUtil.uniqueBlackboardKey(item);
		final IArbitraryProperties props;
		try {
			props = getService(IMigrationDataStore.class).fetchArbitraryProperties(key);
		} catch (final ItemNotFoundException e) {
			// not found, so do nothing
			return;
		}

		if(props != null) {
			final UUID riskItemId = props.getUUID(IItem.ITEM_ID_PROPERTY);
			final UUID riskStateId = props.getUUID(IItem.STATE_ID_PROPERTY);
			// The handle has no state id; the risk state is set separately through setRiskStateId.
			final IRiskHandle riskHandle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(riskItemId, null);
			item.setRisk(riskHandle);
			item.setRiskStateId(riskStateId);
			if(fLog.isDebugEnabled()){
				fLog.debug(MessageFormat.format("{0}: Added reference/state from {1} --> [{2}] to IRisk --> [{3}]",
						componentId, item.getItemType().getName(), item.getItemId().getUuidValue(), riskItemId));
			}
		}else if(fLog.isDebugEnabled()){
			fLog.debug(componentId + ": No IRisk link found for key --> " + key);
		}
	}

	@Override
    protected final void updateCategoryMapping(ICategorizedItem item, IVersionableItem vItem, ArtifactType artifactType,
            IProjectAreaHandle projectArea, IColumnMappingService cmSvc, ITestCaseService tcSvc, ITestPlanService tpSvc, ITestSuiteQueryService tsSvc) {
    
         // The subclass hook runs first for every artifact type; only test suites get the extra
         // work below.
         updateCategoryMappingPreV5(item, vItem, artifactType, projectArea, cmSvc, tcSvc, tpSvc, tsSvc );
   
        if (artifactType.equals(ArtifactType.TESTSUITE)) {
        	// Set the category columns of the test suite
			try {
				// Columns are set on the suite item. The same suite is then put back on its
				// versioned item and saved, so the versioned copy holds the updated suite.
				cmSvc.setAllCategoryColumns(item, artifactType, item.getCollections(), projectArea);
				// Reset the TestSuite item on its versioned item as well
				IVersionedTestSuite vTestSuite = (IVersionedTestSuite)vItem;
				ITestSuite testSuite = (ITestSuite)item;
				vTestSuite.setTestSuite(testSuite);
				tsSvc.save(vTestSuite);
			} catch (Exception e) {
                // Any failure in the block, including a cast error if vItem is not a versioned
                // test suite, becomes a warning that names the artifact type and the exception
                // message.
                final String objMsg = MessageFormat.format(ERROR_SORT_COLUMN, artifactType.name(), e.getMessage());
                addStatusMessage(IStatus.WARNING, objMsg);
			}
        }
    }
	
	protected void updateCategoryMappingPreV5(ICategorizedItem item, IVersionableItem vItem, ArtifactType artifactType,
            IProjectAreaHandle projectArea, IColumnMappingService cmSvc, ITestCaseService tcSvc, ITestPlanService tpSvc, ITestSuiteQueryService tsSvc) {
		//Do Nothing
	}
	
	/**
	 * Arguments are the artifact type name and the exception message.
	 */
	protected final static String ERROR_SORT_COLUMN = "Error setting sortable columns for {0} categories: (Exception: {1})";
}
