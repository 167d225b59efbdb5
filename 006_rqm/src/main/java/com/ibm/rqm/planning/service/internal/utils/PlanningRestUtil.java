package com.ibm.rqm.planning.service.internal.utils;

import com.ibm.rational.test.lm.common.model.query.BaseOptionQueryModel;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.planning.common.IArchiveableItem;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteria;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.rqm.planning.common.IEnumeratedCustomAttributeItem;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.INamedItem;
import com.ibm.rqm.planning.common.IScriptDatapoolRecordSelectionMap;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.internal.registry.ManualStepPredefinedAttributeRegistry;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.service.rest.CustomAttributeItemUtil;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeValueRestService;
import com.ibm.rqm.planning.common.service.rest.IValidityConfigurationService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.DatapoolRecordSelectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IComponentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

public class PlanningRestUtil {
    private final static Logger log = Logger.getLogger(PlanningRestUtil.class);

    public final static String JSON_CUSTOMATTRIBUTE_ITEM_ID = "attributeId";
    public final static String JSON_CUSTOMATTRIBUTE_VALUE = "attributeValue";

    public static String getDatapoolItemIdFromTestScript(final ILinkServiceLibrary linkSvc,
            final IRepositoryItemService rSvc, IExecutionScript script) throws TeamRepositoryException {
        IItemReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(script);
        ILinkCollection links = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionScript", sourceRef)
                .getAllLinksFromHereOn();
        // Only the first link of this type is used. If a script has several datapool links, which
        // one is chosen depends on the order the collection iterates.
        if (links.size() > 0) {
            ILink link = (links.iterator().next());
            IItemHandle dpHandle = (IItemHandle) link.getTargetRef().resolve();
            IArchiveableItem item = null;
            // A link whose target datapool no longer exists is treated as no datapool, not as an
            // error.
            try {
                item = (IArchiveableItem) rSvc.fetchItem(dpHandle, null);
            } catch (ItemNotFoundException ex) {
                // Broken link pointing to a non-existing Datapool, just ignore it
            }

            // An archived datapool is treated as unlinked, so the caller sees null and no record
            // selection is produced.
            if (item != null && !item.isArchived()) {
                return dpHandle.getItemId().getUuidValue();
            }
        }
        return null;
    }

    /**
     * Returns Datapool handle corresponding to the given item id
     * 
     * @param componentService
     * @param itemId
     * @return IItemHandle
     */
    public static IItemHandle getDatapoolHandle(final IComponentService componentService, final UUID itemId) {
        // The handle is built from the model type without a fetch, so it can point to an item that
        // does not exist.
        EPackage pkg = componentService.getPackage("com.ibm.rqm.datapool");
        EClassifier e = pkg.getEClassifier("Datapool");
        return ItemUtil.createItemHandle((EClass) e, itemId, null);
    }

    /**
     * Returns Datapool variable handle corresponding to the given item id
     * 
     * @param componentService
     * @param itemId
     * @return IItemHandle
     */
    public static IItemHandle getDatapoolVariableHandle(final IComponentService componentService, final UUID itemId) {
        EPackage pkg = componentService.getPackage("com.ibm.rqm.datapool");
        EClassifier e = pkg.getEClassifier("DatapoolVariable");
        return ItemUtil.createItemHandle((EClass) e, itemId, null);
    }

    /**
     * Returns the variable name for a given datapool variable handle
     * 
     * @param rSvc
     * @param dpvHandle
     * @return String of Variable Name
     * @throws TeamRepositoryException
     */
    public static String getDatapoolvariableName(final IRepositoryItemService rSvc, final IItemHandle dpvHandle)
            throws TeamRepositoryException {
        // This fetches the item, so a stale handle propagates the repository's not-found exception
        // to the caller.
        INamedItem namedItem = (INamedItem) rSvc.fetchItem(dpvHandle, null);
        return namedItem.getName();
    }

    /**
     * Returns true if 'Show Channel' option is enabled in the Project
     * 
     * @param optSvc
     * @param projectAreaItemId
     * @return boolean
     * @throws TeamRepositoryException
     */
    public static boolean isChannelEnabled(final IOptionRestService optSvc, final UUID projectAreaItemId)
            throws TeamRepositoryException {
        String showChannel = resolveProjectOption(optSvc, projectAreaItemId,
                IOptionRestService.ProjectCategory.EXECUTION_SYSTEM_CONSTRAINTS, "showChannel");
        // An option that is missing or blank means false. Boolean.valueOf is true only for "true"
        // ignoring case, so any other text is also false.
        if (showChannel != null && !showChannel.trim().isEmpty()) {
        	return Boolean.valueOf(showChannel);
        }	
        return false;
    }
    
    /**
     * Returns true if 'Validity' is enabled in the Project along with global config url
     * 
     * @param optSvc
     * @param vSvc
     * @param projectAreaItemId
     * @param globalConfigurationUrl
     * @return boolean
     * @throws TeamRepositoryException
     */
    public static boolean isValidityEnabled(final IOptionRestService optSvc,
			final IValidityConfigurationService vSvc, final UUID projectAreaItemId,
			final String globalConfigurationUrl) throws TeamRepositoryException {
    	/**
		 * If the query parameter is provided but is not a global
		 * configuration, validity does not apply
		 */
        if (RestUtils.isParameterSet(globalConfigurationUrl)
				&& !isGCConfigQueryParameter(globalConfigurationUrl)) {
			return false;
		}
		
		/**
		 * first look if validity is enabled on the server.
		 */
		boolean isEnabled = vSvc.getIsValidityEnabled();

		/**
		 * next look at the project preference
		 */
		if (isEnabled) {
			String isvalidityEnabled = PlanningRestUtil
					.resolveProjectOption(optSvc, projectAreaItemId,
							IOptionRestService.ProjectCategory.CONFIGURATION_PREFERENCE,
							"isValidityEnabled");
			if (isvalidityEnabled != null
					&& !isvalidityEnabled.trim().isEmpty()) {
				return Boolean.valueOf(isvalidityEnabled);
			}
		}
		return false;
	}

    /**
     * Returns true if 'noSuspectOnCaseSave' is enabled in the Project
     * along with global config url
     * 
     * @param optSvc
     * @param vSvc
     * @param projectAreaItemId
     * @param globalConfigurationUrl
     * @return boolean
     * @throws TeamRepositoryException
     */
    public static boolean isSetValidOnSaveEnabled(final IOptionRestService optSvc,
			final IValidityConfigurationService vSvc, final UUID projectAreaItemId,
			final String globalConfigurationUrl) throws TeamRepositoryException {
		/**
		 * now look at this preference
		 */
		if (isValidityEnabled(optSvc, vSvc, projectAreaItemId,
				globalConfigurationUrl)) {
			String enabled = PlanningRestUtil
					.resolveProjectOption(optSvc, projectAreaItemId,
							IOptionRestService.ProjectCategory.CONFIGURATION_PREFERENCE,
							"noSuspectOnCaseSave");
			if (enabled != null && !enabled.trim().isEmpty()) {
				return Boolean.valueOf(enabled);
			}
		}
		return false;
	}
    
    /**
     * Returns true if 'validOnCaseApprove' is enabled in the Project
     * along with global config url
     * 
     * @param optSvc
     * @param vSvc
     * @param projectAreaItemId
     * @param globalConfigurationUrl
     * @return boolean
     * @throws TeamRepositoryException
     */
    public static boolean isSetValidOnApproveEnabled(final IOptionRestService optSvc,
			final IValidityConfigurationService vSvc, final UUID projectAreaItemId,
			final String globalConfigurationUrl) throws TeamRepositoryException {
		/**
		 * now look at this preference
		 */
		if (isValidityEnabled(optSvc, vSvc, projectAreaItemId,
				globalConfigurationUrl)) {
			String enabled = PlanningRestUtil
					.resolveProjectOption(optSvc, projectAreaItemId,
							IOptionRestService.ProjectCategory.CONFIGURATION_PREFERENCE,
							"validOnCaseApprove");
			if (enabled != null && !enabled.trim().isEmpty()) {
				return Boolean.valueOf(enabled);
			}
		}
		return false;
	}

    /**
	 * Returns true if the given URL is a global configuration URL rather than
	 * a legacy VVC configuration resource URL
	 */
	public static boolean isGCConfigQueryParameter(final String gcUrl) {
		boolean isGC = false;
		// A URL counts as a global configuration only if it contains "/configuration/" after
		// position 0 and does not contain the VVC configuration resource path. A null or empty
		// string is never a global configuration.
		if (gcUrl != null) {
			isGC = gcUrl
					.indexOf("oslc_config/resources/com.ibm.team.vvc.Configuration/") < 0
					&& gcUrl.indexOf("/configuration/") > 0;
		}
		return isGC;
	}

    /**
     * Returns true if createTCERsWithTSER' option is enabled in the Project
     * 
     * @param optSvc
     * @param projectAreaItemId
     * @return boolean
     * @throws TeamRepositoryException
     */
    public static boolean isCreateTCERWithTSEREnabled(final IOptionRestService optSvc, final UUID projectAreaItemId)
            throws TeamRepositoryException {
        String createTCERsWithTSER = resolveProjectOption(optSvc, projectAreaItemId,
                IOptionRestService.ProjectCategory.EXECUTION_SYSTEM_CONSTRAINTS, "createTCERsWithTSER");
        if (createTCERsWithTSER != null && !createTCERsWithTSER.trim().isEmpty()) {
        	return Boolean.valueOf(createTCERsWithTSER);
        }	
        return false;
    }
    
    /**
     * Returns true if 'runSuiteInSingleAdapter' option is enabled in the Project
     * 
     * @param optSvc
     * @param projectAreaItemId
     * @return boolean
     * @throws TeamRepositoryException
     */
    public static boolean isRunSuiteInSingleAdapter(final IOptionRestService optSvc, final UUID projectAreaItemId)
            throws TeamRepositoryException {
    	String runSuiteInSingleAdapter = resolveProjectOption(optSvc, projectAreaItemId,
                IOptionRestService.ProjectCategory.EXECUTION_SYSTEM_CONSTRAINTS, "runSuiteInSingleAdapter");
        if (runSuiteInSingleAdapter != null && !runSuiteInSingleAdapter.trim().isEmpty()) {
        	return Boolean.valueOf(runSuiteInSingleAdapter);
        }
        return false;
    }
    
    /**
     * Returns true if 'allowTestQueueAnyMachine' option is enabled in the Project
     * 
     * @param optSvc
     * @param projectAreaItemId
     * @return boolean
     * @throws TeamRepositoryException
     */
    public static boolean isAllowTestQueueAnyMachine(final IOptionRestService optSvc, final UUID projectAreaItemId)
            throws TeamRepositoryException {
    	String allowTestQueueAnyMachine = resolveProjectOption(optSvc, projectAreaItemId,
                IOptionRestService.ProjectCategory.EXECUTION_SYSTEM_CONSTRAINTS, "allowTestQueueAnyMachine");
        if (allowTestQueueAnyMachine != null && !allowTestQueueAnyMachine.trim().isEmpty()) {
        	return Boolean.valueOf(allowTestQueueAnyMachine);
        }
        return false;
    }
    
    /**
	* Return the list of projects using model queuing based on the option 'allowTestQueueAnyMachine'
    * @param qSvc
    * @param rSvc
    * @return ArrayList - the list of project area item id
    * @throws TeamRepositoryException
    */
    public static ArrayList<UUID> getProjectAreasForQueuingModelEnabledOption(final IQueryService qSvc, final IRepositoryItemService rSvc)
            throws TeamRepositoryException
    {
        BaseOptionQueryModel.OptionQueryModel model = BaseOptionQueryModel.OptionQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        ArrayList<Object> queryParams = new ArrayList<Object>();

        String category = IOptionRestService.ProjectCategory.EXECUTION_SYSTEM_CONSTRAINTS.name();
        IPredicate predicate = model.category()._eq(query.newStringArg());
        queryParams.add(category);

        query.filter(predicate);
        query.distinct();

        // Results are read in pages of 512. Each page's handles are fetched in one call, and the
        // loop follows next-page tokens until hasNext is false.
        IItemQueryPage page = qSvc.queryItems(query, queryParams.toArray(), 512);

        // IOption.value contains the JSON string: {"allowTestQueueAnyMachine":false,"lockTimeoutEnabled":true,....}
        ArrayList<UUID> projectAreaList = new ArrayList<UUID>();
        do
        {
            IItem[] items = rSvc.fetchItems(page.handlesAsArray(), null);
            for (IItem item : items)
            {
                IOption option = (IOption) item;
                String jsonPrefValue = option.getValue();
                // Only options whose JSON holds the key with a value of "true", ignoring case, add
                // their project area. Missing keys and empty values are skipped.
                if (jsonPrefValue != null && jsonPrefValue.length() > 0)
                {
                    JSONObject prefJSONArray = JSONUtil.toJSONObject(jsonPrefValue);
                    Object allowQueuing = prefJSONArray.get("allowTestQueueAnyMachine");
                    if (allowQueuing != null)
                    {
                    	Boolean allowTestQueueAnyMachine = Boolean.valueOf(allowQueuing.toString());// allowTestQueueAnyMachine = true/false
                        if (allowTestQueueAnyMachine)
                        {
                            // A project area is added once per matching option item. If several
                            // such items share a project, its id appears more than once.
                            projectAreaList.add(option.getProjectArea().getItemId());
                        }
                    }

                }
            }
            if (page.hasNext())
            {
                page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
            }
            else
            {
                break;
            }
        }while(true);
        return projectAreaList;
    }
    
    /**
	 * Return the list of projects using reserved by artifact based on the
	 * option 'doReserveByArtifactCheck'
	 * 
	 * @param qSvc
	 * @param rSvc
	 * @return ArrayList - the list of project area item id
	 * @throws TeamRepositoryException
	 */
	public static ArrayList<UUID> getProjectAreasForReservedByArtifactEnabledOption(
			IQueryService qSvc, IRepositoryItemService rSvc)
			throws TeamRepositoryException {
		BaseOptionQueryModel.OptionQueryModel model = BaseOptionQueryModel.OptionQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		ArrayList<Object> queryParams = new ArrayList<Object>();

		String category = IOptionRestService.ProjectCategory.EXECUTION_SYSTEM_CONSTRAINTS.name();
		IPredicate predicate = model.category()._eq(query.newStringArg());
		queryParams.add(category);

		query.filter(predicate);
		query.distinct();

		// Results are read in pages of 512, with the next-page token followed until no pages
		// remain.
		IItemQueryPage page = qSvc.queryItems(query, queryParams.toArray(),
				512);

		// IOption.value contains the JSON string:
		// {"doReserveByArtifactCheck":false,"lockTimeoutEnabled":true,....}
		ArrayList<UUID> projectAreaList = new ArrayList<UUID>();
		do {
			IItem[] items = rSvc.fetchItems(page.handlesAsArray(), null);
			for (IItem item : items) {
				IOption option = (IOption) item;
				String jsonPrefValue = option.getValue();
				if (jsonPrefValue != null && jsonPrefValue.length() > 0) {
					JSONObject prefJSONArray = JSONUtil.toJSONObject(jsonPrefValue);
					Object doReserveByArtifact = prefJSONArray.get("doReserveByArtifactCheck");
					if (doReserveByArtifact != null) {
					    // doReserveByArtifactCheck = true/false
						Boolean isReserveByArtifactCheck = Boolean.valueOf(doReserveByArtifact.toString());
						// Only a value of "true", ignoring case, includes the project. Anything
						// else, including a missing key, leaves it out.
						if (isReserveByArtifactCheck) {
							projectAreaList.add(option.getProjectArea()
									.getItemId());
						}
					}

				}
			}
			if (page.hasNext()) {
				page = (IItemQueryPage) qSvc.fetchPage(page.getToken(),
						page.getNextStartPosition(), 512);
			} else {
				break;
			}
		} while (true);
		return projectAreaList;
	}

    /**
     * Returns the datapool record selection for the given script, preferring the
     * test case selection over the script selection
     * 
     * @param script
     * @param vtch
     * @param rSvc
     * @param linkSvc
     * @return DatapoolRecordSelectionDTO
     * @throws TeamRepositoryException
     */
    public static DatapoolRecordSelectionDTO getDataSelectionDTO(IExecutionScript script,
            IVersionedTestCaseHandle vtch, IRepositoryItemService rSvc, ILinkServiceLibrary linkSvc)
            throws TeamRepositoryException
    {
        List<IScriptDatapoolRecordSelectionMap> scriptRecordMap = null;
        DatapoolRecordSelectionDTO selectionDTO = null;
        boolean testCaseCriteriaExists = false;
        if (vtch != null)
        {
            IVersionedTestCase vtc = (IVersionedTestCase) rSvc.fetchItem(vtch, null);
            ITestCaseHandle tch = vtc.getTestCase();
            ITestCase tc = (ITestCase) rSvc.fetchItem(tch, null);
            scriptRecordMap = tc.getScriptDatapoolRecordSelectionMap();
        }
        // Without a datapool linked to the script, no selection is returned, even if the test case
        // or script carries criteria.
        String datapoolItemId = PlanningRestUtil.getDatapoolItemIdFromTestScript(linkSvc, rSvc, script);

        if (datapoolItemId != null)
        {
            IDatapoolRecordSelectionCriteriaHandle testCaseRecordSelectionHandle = null;
            if (scriptRecordMap != null)
            {
                for (IScriptDatapoolRecordSelectionMap sdrs : scriptRecordMap)
                {
                    // The first map entry for this script wins, and its criteria take precedence
                    // over the script's own criteria.
                    if (sdrs.getExecutionScript().sameItemId(script))
                    {
                        testCaseRecordSelectionHandle = sdrs.getRecordSelectionCriteria();
                        break;
                    }
                }
            }

            if (testCaseRecordSelectionHandle != null)
            {
                IDatapoolRecordSelectionCriteria selection = (IDatapoolRecordSelectionCriteria) rSvc.fetchItem(
                        testCaseRecordSelectionHandle, null);
                // Need to make sure the Datapool ID in selection and TestScript are the same
                if (datapoolItemId.equals(selection.getDatapool().getItemId().getUuidValue()))
                {
                    selectionDTO = RestFactory.eINSTANCE.createDatapoolRecordSelectionDTO();
                    selectionDTO.setVariableItemId(selection.getDatapoolVariable().getItemId().getUuidValue());
                    selectionDTO.setValue(selection.getValue());
                    String variableName = PlanningRestUtil.getDatapoolvariableName(rSvc,
                            selection.getDatapoolVariable());
                    selectionDTO.setVariableName(variableName);
                    testCaseCriteriaExists = true;
                }
            }
            // The script's own criteria are used only when the test case gave no usable selection.
            // The result stays null if the script has none either.
            if (!testCaseCriteriaExists)
            {
                IDatapoolRecordSelectionCriteriaHandle selectionHandle = script.getDatapoolRecordSelectionCriteria();
                if (selectionHandle != null)
                {
                    IDatapoolRecordSelectionCriteria selection = (IDatapoolRecordSelectionCriteria) rSvc.fetchItem(
                            selectionHandle, null);
                    selectionDTO = RestFactory.eINSTANCE.createDatapoolRecordSelectionDTO();
                    selectionDTO.setVariableItemId(selection.getDatapoolVariable().getItemId().getUuidValue());
                    selectionDTO.setValue(selection.getValue());
                    String variableName = PlanningRestUtil.getDatapoolvariableName(rSvc,
                            selection.getDatapoolVariable());
                    selectionDTO.setVariableName(variableName);
                }
            }
        }
        return selectionDTO;
    }

    /**
     * Retrieves the Default Weight for a Test Case
     * 
     * @param optionRestService
     * @param projectAreaUuid
     * @return int defaultTestCaseWeight - the default weight configured or the standard default 100
     * @throws TeamRepositoryException
     */
    public static int resolveDefaultTestCaseWeight(final IOptionRestService optionRestService, final UUID projectAreaUuid)
            throws TeamRepositoryException
    {
        String defaultTestCaseWeight = resolveProjectOption(optionRestService, projectAreaUuid,
                IOptionRestService.ProjectCategory.TESTCASE_SYSTEM_PREFERENCE, "defaultTestCaseWeight");
        if (defaultTestCaseWeight != null && !defaultTestCaseWeight.trim().isEmpty())
        {
        	// An option that is set but not numeric throws NumberFormatException to the caller
        	// instead of falling back to 100.
        	return Integer.valueOf(defaultTestCaseWeight);
        }	
        return 100;
    }

    /**
     * Retrieves the Default Weight for a Test Suite
     * 
     * @param optionRestService
     * @param projectAreaUuid
     * @return int defaultTestSuiteWeight - the default weight configured or the standard default 100
     * @throws TeamRepositoryException
     */
    public static int resolveDefaultTestSuiteWeight(final IOptionRestService optionRestService, final UUID projectAreaUuid)
            throws TeamRepositoryException
    {
        String defaultTestSuiteWeight = resolveProjectOption(optionRestService, projectAreaUuid,
                IOptionRestService.ProjectCategory.TESTCASE_SYSTEM_PREFERENCE, "defaultTestSuiteWeight");
        if (defaultTestSuiteWeight != null && !defaultTestSuiteWeight.trim().isEmpty())
        {
        	// An option that is set but not numeric throws NumberFormatException to the caller
        	// instead of falling back to 100.
        	return Integer.valueOf(defaultTestSuiteWeight);
        }	
        return 100;
    }

    /**
     * Retrieve the corresponding project option value as a String
     * 
     * @param optionRestService
     * @param projectAreaUuid
     * @param projectCategory
     * @param optionName
     * @return String value or null if the option does not exist
     * @throws TeamRepositoryException
     */
    public static String resolveProjectOption(final IOptionRestService optionRestService, final UUID projectAreaUuid,
            final IOptionRestService.ProjectCategory projectCategory, final String optionName) throws TeamRepositoryException
    {
        IOptionRestService.GetOptionParameters getOptionParameters = new IOptionRestService.GetOptionParameters();
        getOptionParameters.category = projectCategory.name();
        getOptionParameters.projectAreaItemId = projectAreaUuid;
        // All options of one category are stored as a single JSON object per project. The named
        // key is read from that object, and its value is returned via toString, so a JSON true
        // becomes "true".
        final IOption option = optionRestService.getProjectOption(getOptionParameters);
        if (option != null)
        {
            final String optionValueJson = option.getValue();
            // No option, a blank value or a missing key all give null. Callers treat null as the
            // default.
            if (optionValueJson != null && !optionValueJson.trim().isEmpty())
            {
                final JSONObject jsonObject = JSONUtil.toJSONObject(optionValueJson);
                final Object optionValue = jsonObject.get(optionName);
                if (optionValue != null)
                {
                    return optionValue.toString();
                }
            }
        }
        return null;
    }

    /**
     * Gets list of ids of predefined custom attributes for Manual Steps
     * 
     * @return list of predefined attribute ids
     */
    public static List<String> getPredefinedAttributeForManualStep()
    {
        Map<String, SimpleExtensionType> predefinedAttributeMap = ManualStepPredefinedAttributeRegistry.getInstance()
                .getTypes();
        Set<String> keys = predefinedAttributeMap.keySet();
        List<String> predefinedAttributeIdList = new ArrayList<String>();
        for (String key : keys)
        {
            // The returned ids follow the map's key iteration order and may differ from the map
            // keys themselves.
            SimpleExtensionType type = predefinedAttributeMap.get(key);
            predefinedAttributeIdList.add(type.getId());
        }
        return predefinedAttributeIdList;
    }

    /**
     * Process Custom Attributes for an item, creating enumeration if a new value is passed in
     * 
     * @param artifact
     * @param jsonAttributes
     * @param rSvc
     * @param customAttrValueSvc
     * @throws TeamRepositoryException
     */
    public static void processCustomAttributesWithEnumeration(ICustomAttributeItem artifact, String jsonAttributes,
    		IRepositoryItemService rSvc, ICustomAttributeValueRestService customAttrValueSvc)
    		throws TeamRepositoryException {
    	// Removal happens before values are applied. The enumeration service is passed so that
    	// unknown type 4 names can be created.
    	JSONArray jsArrayList = processCustomAttributesCommon(artifact, jsonAttributes, rSvc);
    	processCustomAttributeJson(jsArrayList, artifact, rSvc, customAttrValueSvc);
    }
    
    /**
     * Process Custom Attributes for an item
     * 
     * @param artifact
     * @param jsonAttributes
     * @param rSvc
     * @throws TeamRepositoryException
     */
    public static void processCustomAttributes(ICustomAttributeItem artifact, String jsonAttributes,
          IRepositoryItemService rSvc)
            throws TeamRepositoryException
    {
    	JSONArray jsArrayList = processCustomAttributesCommon(artifact, jsonAttributes, rSvc);
    	// No value service is passed, so a type 4 entry with a new name would fail on the null
    	// service. That failure is reported as a TeamRepositoryException by the outer catch.
    	processCustomAttributeJson(jsArrayList, artifact, rSvc, null);
    }
    
    /**
     * Cleanup Custom Attributes for an item. Custom attributes which doesn't exist in jsonAttributes will be removed from the item
     * 
     * @param artifact
     * @param jsonAttributes
     * @param rSvc
     * @throws TeamRepositoryException
     */
    private static JSONArray processCustomAttributesCommon(ICustomAttributeItem artifact, String jsonAttributes,
            IRepositoryItemService rSvc) throws TeamRepositoryException
    {
        //No Custom Attributes specified
        if(jsonAttributes == null)
        {
        	// A null string means the request said nothing about custom attributes, so the item is
        	// left exactly as it is.
        	return null;
        }
        
        //An empty custom attribute set has been sent, clear the item custom attributes
        if(jsonAttributes.length() == 0)
        {
        	// An empty string is different from null. It is an explicit request to drop every
        	// custom attribute from the item.
        	artifact.getCustomAttributes().clear();
        	return null;
        }
        
        // This method removes attributes missing from the request before anything is written. The
        // caller then applies values, so the item ends up holding exactly the attributes that were
        // sent.
        JSONArray jsArrayList = JSONUtil.toJSONArray(jsonAttributes);
        // Handles are only collected while iterating and are removed afterwards. Removing them
        // during the loop would modify the list being iterated.
        Iterator<ICustomAttributeHandle> iter = artifact.getCustomAttributes().iterator();

        List<ICustomAttributeHandle> toRemove = new ArrayList<ICustomAttributeHandle>();
        
        while(iter.hasNext())
        {
            ICustomAttributeHandle handle = iter.next();
            boolean found = false;
            
            for(Object o : jsArrayList)
            {
                JSONObject jsObj = (JSONObject)o;
                
                // Check the Custom Attribute exists in the set passed in
                if(handle.getItemId().getUuidValue().equals(jsObj.get(JSON_CUSTOMATTRIBUTE_ITEM_ID)))
                {
                    found = true;
                    break;
                }                
            }
            
            if(!found)
            {
                toRemove.add(handle);
            }
        }
        
        if(toRemove.size() > 0)
        {
            int numAttr = toRemove.size();
            ICustomAttributeHandle[] attibutesToRemove = toRemove.toArray(new ICustomAttributeHandle[numAttr]);
            for(int i=0; i<numAttr; i++)
            {
                ICustomAttribute attribute = (ICustomAttribute)rSvc.fetchItem(attibutesToRemove[i], null);
                CustomAttributeItemUtil.removeCustomAttribute(artifact, attribute);
            }
            // Both branches return the parsed array so that the caller can then add or update the
            // attributes that were kept.
            return jsArrayList;
        }
        return jsArrayList;
    }
    
    /**
     * Process Custom Attributes from JSONArray.
     * 
     * @param jsArrayList
     * @param artifact
     * @param rSvc
     * @param customAttrValueSvc
     * @throws TeamRepositoryException
     */
    private static void processCustomAttributeJson(JSONArray jsArrayList, 
    		ICustomAttributeItem artifact,
    		IRepositoryItemService rSvc, ICustomAttributeValueRestService customAttrValueSvc)
    		throws TeamRepositoryException {
    	// A null array means the common step either found no attributes in the request or already
    	// cleared them all, so there is nothing to add.
    	if(jsArrayList == null) {
    		return;
    	}
    	ListIterator<JSONObject> jsIterator = jsArrayList.listIterator();
        
        while(jsIterator.hasNext())
        {
            JSONObject jsObject = jsIterator.next();
            String attributeItemId = (String)jsObject.get(JSON_CUSTOMATTRIBUTE_ITEM_ID);
            String attributeValue = (String)jsObject.get(JSON_CUSTOMATTRIBUTE_VALUE);
            
            try
            {
                ICustomAttributeHandle handle = (ICustomAttributeHandle)
                        ICustomAttribute.ITEM_TYPE.createItemHandle(UUID.valueOf(attributeItemId), null);
                
                ICustomAttribute attribute = (ICustomAttribute)rSvc.fetchItem(handle, null);
                Object value = null;
                // Any other type code is ignored without an error.
                switch (attribute.getType().getValue())
                {
                    case CustomAttributeType.SMALL_STRING:                         
                    case CustomAttributeType.MEDIUM_STRING:
                        value = attributeValue;
                        break;                        
                    case CustomAttributeType.INTEGER:
                                                
                        // Check to see if Custom Attribute value needs removing
                        if(!RestUtils.isParameterSet(attributeValue))
                        {
                            if(artifact.hasCustomAttribute(attribute))
                            {
                                artifact.removeCustomAttribute(attribute);
                            }
                            break;
                        }
                        
                        try
                        {
                            // When parsing fails, the error is only logged and value stays null.
                            // The attribute is then left unchanged rather than being cleared or
                            // rejected.
                            value = Integer.valueOf(attributeValue);
                        }
                        catch (NumberFormatException e)
                        {
                            log.error("Unable to parse value for " + attribute.getName());
                        }
                        break;                        
                    case CustomAttributeType.TIMESTAMP:                        
                                             
                        // Check to see if Custom Attribute value needs removing
                        if(!RestUtils.isParameterSet(attributeValue))
                        {
                            if(artifact.hasCustomAttribute(attribute))
                            {
                                artifact.removeCustomAttribute(attribute);
                            }
                            break;
                        }                        
                        // The value is read as milliseconds since the epoch. For example, "0"
                        // becomes the epoch instant, and a non-numeric value throws
                        // NumberFormatException, which the outer catch reports.
                        value = new Timestamp(Long.parseLong(attributeValue));
                        break;                    
                    case CustomAttributeType.ENUMERATION:
                        // Enumeration values are only recorded on items that can hold them. On any
                        // other item, or with a blank value, this case does nothing.
                        if((artifact instanceof IEnumeratedCustomAttributeItem) && 
                                RestUtils.isParameterSet(attributeValue))
                        {
                            IEnumeratedCustomAttributeItem item = (IEnumeratedCustomAttributeItem)artifact;
                            value = attributeValue;
                            
                            // Check if enumeration already exists
                            ICustomAttributeValueRestService.ParamsGetCustomAttributeValue params = new ICustomAttributeValueRestService.ParamsGetCustomAttributeValue();
                            params.customAttributeItemId = attributeItemId;
                            params.name = value.toString();
                            params.processArea = attribute.getProjectArea().getItemId().getUuidValue();
                            // Archived values are included in the lookup so that reusing the name
                            // of an archived value does not post a duplicate.
                            params.includeArchived = true;
                            
                            ICustomAttributeValue customValue = customAttrValueSvc.getCustomAttributeValue(params);
                            // If no value with this name exists yet for the attribute in its
                            // project area, one is created. This is the only path here that adds
                            // new enumeration values.
                            if(customValue == null)
                            {                                                                                 
                                // Need to create new Attribute value
                                ICustomAttributeValueRestService.ParamsPostCustomAttributeValue postParams = new ICustomAttributeValueRestService.ParamsPostCustomAttributeValue();
                                postParams.newCustomAttributeValue = true;
                                postParams.customAttributeItemId = attributeItemId;
                                postParams.name = value.toString();
                                postParams.processArea = attribute.getProjectArea().getItemId().getUuidValue();
                                customValue = customAttrValueSvc.postCustomAttributeValue(postParams);                                                                
                            }                            
                            
                            if(customValue != null)
                            {
                                // Values are appended to the list without checking for duplicates,
                                // so sending the same enumeration value twice adds it twice.
                                item.getEnumeratedCustomAttributeValues().add(customValue);                                
                            }
                        }
                        break;
                    default:
                        break;
                }
                
                // Enumeration values are stored on the item separately
                if(value != null && attribute.getType().getValue() != CustomAttributeType.ENUMERATION)
                {
                    //Check the Custom Attribute exists on the item
                    if(!artifact.hasCustomAttribute(attribute))
                    {
                        artifact.addCustomAttribute(attribute);
                    }                    
                    artifact.setValue(attribute, value);
                }
            }		
            catch (RuntimeException e)
            {
                // Any runtime failure while handling one entry, such as a malformed UUID, a
                // missing attribute or an unparsable timestamp, is turned into a checked
                // TeamRepositoryException carrying the raw id and value. Entries applied before
                // the failing one stay applied, and later entries are skipped.
                throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.Messages
                        .getClientString("Planning_TestArtifactRestCommon_3", String.valueOf(attributeItemId),  //$NON-NLS-1$
                                String.valueOf(attributeValue)));
            }				
        }
    }
    
    /**
     * Finds first required Custom Attribute which is missing from Custom Attribute Item
     * 
     * @param artifact
     * @param requiredAttributes
     * @param rSvc
     * @return First missing required Custom Attribute. Null if all required Custom Attributes are present
     * @throws TeamRepositoryException
     */
    public static ICustomAttribute findMissingRequiredCustomAttribute(ICustomAttributeItem artifact,
            List<ICustomAttribute> requiredAttributes, IRepositoryItemService rSvc) throws TeamRepositoryException
    {
        List<ICustomAttributeHandle> enumeratedCustomAttributes = new ArrayList<ICustomAttributeHandle>();
        if (artifact instanceof IEnumeratedCustomAttributeItem) {
            
            IEnumeratedCustomAttributeItem item = (IEnumeratedCustomAttributeItem) artifact;
            List<ICustomAttributeValueHandle> values =item.getEnumeratedCustomAttributeValues(); 

            for (ICustomAttributeValueHandle  handle : values){
                // Each enumeration value is fetched only to learn which attribute it belongs to.
                // This costs one repository fetch per value.
                ICustomAttributeHandle attribH = ((ICustomAttributeValue)rSvc.fetchItem(handle , null)).getCustomAttribute();
                enumeratedCustomAttributes.add(attribH);
            }
        }
        
        List<ICustomAttributeHandle> handles = artifact.getCustomAttributes();
        // Required attributes are checked in list order, and the first failure is returned. An
        // empty requirements list always yields null.
        for (ICustomAttribute attribute : requiredAttributes)
        {
            boolean found = false;
            for (ICustomAttributeHandle handle : handles)
            {
                if (attribute.sameItemId(handle))
                {
                    found = true;
                    Object value = artifact.getValue(attribute);
                    
                    // Check value of Custom Attribute            
                    if(value == null)
                    {
                        return attribute;
                    }

                    // Check Custom Attribute type
                    switch (attribute.getType().getValue())
                    {
                        case CustomAttributeType.SMALL_STRING:
                        case CustomAttributeType.MEDIUM_STRING:
                            // The value is assumed to be a String, so a
                            // value of any other class would throw ClassCastException here.
                            if(!RestUtils.isParameterSet((String)value))
                            {
                                return attribute;
                            }
                            break;
                        case CustomAttributeType.INTEGER:
                            if(!(value instanceof Integer))
                            {
                                return attribute;
                            }
                            break;
                        case CustomAttributeType.TIMESTAMP:
                            if(!(value instanceof Timestamp))
                            {
                                return attribute;
                            }
                            break;
                        default:
                            break;
                    }       
                }
            }
          
            // Look for the attribute in the enumerated Custom Attribute
            if (!found) {
                for (ICustomAttributeHandle enumeratedAttribHandle : enumeratedCustomAttributes) {
                    if (attribute.sameItemId(enumeratedAttribHandle)) {
                        found = true;
                        break;
                    }
                }

            }
            if (!found) {
                return attribute;
            }
        }
        
        return null;
    }
}
