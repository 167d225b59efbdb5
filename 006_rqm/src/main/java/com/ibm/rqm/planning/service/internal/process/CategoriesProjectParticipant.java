/*
 * Sets up a new project area's category types and their values from the participant's "categories"
 * configuration, but only when the project area has no category types yet. run decides whose
 * identity the work runs under: callers with the Jazz admin role run it impersonating the internal
 * admin, and everyone else runs it directly. doRun gathers the project area, item service and
 * contributor, then hands them to createCategories. That method saves each type and value as a
 * repository item. It tracks what it created in maps keyed by scope and name, and uses those maps
 * to reject duplicates, resolve parent types and link a parent's values to value sets of the child
 * type.
 */
package com.ibm.rqm.planning.service.internal.process;

import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryValueSetRestService;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.runtime.IOperationParticipant;
import com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IImpersonationService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.eclipse.core.runtime.IProgressMonitor;

public class CategoriesProjectParticipant extends AbstractService implements IOperationParticipant{
	
	/**
	 * Tag and attribute names that the configuration elements are matched against. A "category"
	 * element holds "value" children, and each value may carry a comma-separated "valueset" list.
	 */
	public static final String TAG_CATEGORIES = "categories"; //$NON-NLS-1$
	public static final String TAG_CATEGORY = "category"; //$NON-NLS-1$
	public static final String TAG_CATEGORY_VALUE = "value"; //$NON-NLS-1$
	public static final String ATTR_ID 			= "id"; //$NON-NLS-1$
	public static final String ATTR_NAME		= "name"; //$NON-NLS-1$
	public static final String ATTR_SCOPE		= "scope"; //$NON-NLS-1$
	public static final String ATTR_DEFAULT		= "default"; //$NON-NLS-1$
	public static final String ATTR_PARENT		= "parent"; //$NON-NLS-1$
	public static final String ATTR_MULTI		= "multivalue"; //$NON-NLS-1$
	public static final String ATTR_SET			= "valueset"; //$NON-NLS-1$
	public static final String ATTR_EXTERNAL_URI = "externalURI";  //$NON-NLS-1$
	/**
	 * Label passed to every ParticipantUtil report call, so problems are attributed to this
	 * participant.
	 */
	private static final String PARTICIPANT_TYPE = "Categories"; //$NON-NLS-1$
	
	/**
	 * An ExecutionException thrown out of the try block is rethrown wrapped in a
	 * TeamRepositoryException. Other TeamRepositoryExceptions pass through unchanged.
	 */
	@Override
	public void run(final AdvisableOperation operation,
			final IProcessConfigurationElement participantConfig,
			final IParticipantInfoCollector collector, IProgressMonitor monitor)
			throws TeamRepositoryException {
		try {
			IPermissionService permSvc = getService(IPermissionService.class);
			if (permSvc.isJazzAdminRole()) {
				IImpersonationService impService = getService(IImpersonationService.class);
				impService.runAs(IPermissionService.INTERNAL_ADMIN, new IImpersonationService.ImpersonationRunnable() {
					@Override
					public void run() throws Exception {
						doRun(operation, participantConfig, collector);
					}
				});
			} else {
				doRun(operation, participantConfig, collector);
			}
		} catch (ExecutionException e) {
			throw new TeamRepositoryException(e);
		}
	}

	/**
	 * The operation's process area is cast straight to IProjectArea, so this participant expects
	 * to run on a project area.
	 */
	private void doRun(final AdvisableOperation operation,
			final IProcessConfigurationElement participantConfig,
			final IParticipantInfoCollector collector) throws TeamRepositoryException {
		IProjectArea projectArea = (IProjectArea) operation.getProcessArea();
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IContributorHandle contributor = getAuthenticatedContributor();
		createCategories(itemSvc, participantConfig, projectArea, contributor, collector);
	}
	
	/**
	 * Works through category elements in document order, and a bad element is reported and skipped
	 * rather than stopping the loop. A missing parent type in the repository is the only case here
	 * that throws and ends the whole run.
	 */
	private void createCategories( IRepositoryItemService itemSvc,
								   IProcessConfigurationElement participantConfig,
								   IProjectArea				  projectArea,
								   IContributorHandle		  contributor,
								   IParticipantInfoCollector  collector) throws TeamRepositoryException{
		
		// typeMap maps "scope:name" to a saved type, and categoryMap maps "scope:name:value" to a
		// saved value. categorySetMap holds value-set requests under the same key as their value
		// until a child type that names this type as parent is created.
		HashMap <String, ICategoryType>              	typeMap = new HashMap <String, ICategoryType>();
		HashMap <String, ICategory>              		categoryMap = new HashMap <String, ICategory>();
		HashMap <String, ICategoryValueSetRestService.ParamsPostCategoryValueSet>	categorySetMap = new HashMap <String, ICategoryValueSetRestService.ParamsPostCategoryValueSet>();		
		
		ICategoryTypeRestService catTypeSvc = getService(ICategoryTypeRestService.class);
		// If any category type already exists, nothing is created, and the log line below reports
		// zero counts.
		boolean existingCategoryTypes = catTypeSvc.areExistingCategoryTypes(projectArea.getItemId());
		if (!existingCategoryTypes){
			//Create the Categories
			ICategoryValueSetRestService catValueSetSvc = getService(ICategoryValueSetRestService.class);
			for (IProcessConfigurationElement categories : participantConfig.getChildren()) {
				if (TAG_CATEGORIES.equals(categories.getName())) {
					IProcessConfigurationElement[] elements = categories.getChildren();
					for (IProcessConfigurationElement element : elements){
						if(TAG_CATEGORY.equals(element.getName())) {
							// The external id is optional and may stay null. Like the other
							// attributes read here, it is trimmed only when set.
							String externalId = element.getAttribute(ATTR_ID);
							if (ParticipantUtil.isSet(externalId)){
								externalId = externalId.trim();
							} 
							
							String name = element.getAttribute(ATTR_NAME);
							if (!ParticipantUtil.isSet(name)) {
								ParticipantUtil.reportMissingAttribute(PARTICIPANT_TYPE, ATTR_NAME, projectArea, collector);
								continue; // Go on to the next element in the "for" loop.
							}
							name = name.trim();
							
							String scope = element.getAttribute(ATTR_SCOPE);
							if (!ParticipantUtil.isSet(scope)) {
								ParticipantUtil.reportMissingAttribute(PARTICIPANT_TYPE, ATTR_SCOPE, projectArea, collector);
								continue;// Go on to the next element in the "for" loop.
							}
							scope = scope.trim();
							// Only the text after the last dot is kept, so "a.b.TestPlan" becomes
							// "TestPlan".
							if(scope.indexOf(".") != -1) {
								scope = scope.substring(scope.lastIndexOf(".")+1); //A qualified class name is reduced to its simple name.
							}
							
							// An unknown scope is reported as invalid, and the whole element,
							// including its values, is skipped.
							IItemType itemType = getService(ICategoryTypeRestService.class).findItemType(scope);	
							if (itemType == null){
								ParticipantUtil.reportInvalidAttribute(PARTICIPANT_TYPE, ATTR_SCOPE, projectArea, collector);
								continue;// Go on to the next element in the "for" loop.								
							}

							//Check for Duplicate - if Duplicate then this entry will be ignored.								
							String typeNameKey = scope + ":" + name;  //$NON-NLS-1$
							ICategoryType catType = typeMap.get(typeNameKey);
							if (catType == null){
								catType = (ICategoryType) ICategoryType.ITEM_TYPE.createItem();
								catType.setProjectArea(projectArea);
								catType.setOriginator(contributor);
					
								catType.setScope(scope);					
								catType.setName(name);
								catType.setExternalId(externalId);
								
								String externalURI = element.getAttribute(ATTR_EXTERNAL_URI);
								if (ParticipantUtil.isSet(externalURI)){
									externalURI = externalURI.trim();
								}	
								
								catType.setExternalURI(externalURI);
								
								String multivalue = element.getAttribute(ATTR_MULTI);
								// Multi-select is turned on only for "true" in any letter case.
								// Any other value, or a missing attribute, leaves the type as
								// created.
								if(multivalue != null && Boolean.parseBoolean(multivalue)) {
									catType.setMultiSelectable(true);								
								}
								
								// The parent is looked up by name within the same scope, and only
								// among types already created in this loop, so a parent element
								// must come before its children.
								String dependsOn = element.getAttribute(ATTR_PARENT);
								String dependsOnKey = null;
								if (ParticipantUtil.isSet(dependsOn)){
									dependsOnKey = scope + ":" + dependsOn;  //$NON-NLS-1$
									ICategoryType dependsOnCategoryType = typeMap.get(dependsOnKey);
									// An unknown parent skips the element before anything is
									// saved, so neither the type nor its values are created.
									if (dependsOnCategoryType == null){
										ParticipantUtil.reportInvalidAttribute(PARTICIPANT_TYPE, ATTR_PARENT + " (Does not exist!)", projectArea, collector); //$NON-NLS-1$
										continue;// Go on to the next element in the "for" loop.
									}
									ICategoryTypeHandle categoryTypeHandle = null;
									categoryTypeHandle = (ICategoryTypeHandle) ICategoryType.ITEM_TYPE.createItemHandle(dependsOnCategoryType.getItemId(), null);
									// The parent was saved earlier in this run, yet its existence
									// is checked again. A missing parent throws and ends the whole
									// run.
									if (! getService(IRepositoryItemService.class).itemExists(categoryTypeHandle)) {
										throw new TeamRepositoryException("Category Type with UUID " + dependsOnCategoryType.getItemId() + " does not exist."); //$NON-NLS-1$ //$NON-NLS-2$
									}
									catType.setDependsOn(categoryTypeHandle);
									
								}
								// The item returned by saveItem is what goes into the map and what
								// later values point at as their type.
								catType = TransactionUtils.saveItem(itemSvc, catType);
								typeMap.put(typeNameKey, catType);
								
								//Now create the Category Values for the Category Type
								for (IProcessConfigurationElement value : element.getChildren()) {
									if (TAG_CATEGORY_VALUE.equals(value.getName())) {
										String valueExternalId = value.getAttribute(ATTR_ID);
										if (ParticipantUtil.isSet(valueExternalId)){
											valueExternalId = valueExternalId.trim();
										} 
										
										String valueName = value.getAttribute(ATTR_NAME);
										// A value without a name is reported and skipped. Value
										// names are used untrimmed, both as the stored name and in
										// map keys.
										if (!ParticipantUtil.isSet(valueName)) {
											ParticipantUtil.reportMissingAttribute(PARTICIPANT_TYPE, ATTR_NAME, projectArea, collector);
											continue;// Go on to the next element in the "for" loop.
										} 
										
										// For example, "TestPlan:Release:R1". The same name
										// repeated under the same type is reported as a duplicate.
										String fullValueName = scope + ":" + name + ":" + valueName;   //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ 							
										ICategory category = categoryMap.get(fullValueName);
										if (category == null){
											String externalValueURI = value.getAttribute(ATTR_EXTERNAL_URI);
											if (ParticipantUtil.isSet(externalValueURI)){
												externalValueURI = externalValueURI.trim();
											}	
											
											category = (ICategory) ICategory.ITEM_TYPE.createItem();
											category.setProjectArea(projectArea);
											category.setOriginator(contributor);
											category.setName(valueName);
											category.setCategoryType(catType);
											category.setExternalId(valueExternalId);						
											category.setExternalURI(externalValueURI);
											category = TransactionUtils.saveItem(itemSvc, category);
											categoryMap.put(fullValueName, category);
		
											// The valueset names are only recorded at this point,
											// as raw strings. The category type is not set yet,
											// and the names are replaced by value UUIDs once a
											// child type of this type is created.
											String subSet = value.getAttribute(ATTR_SET);																			
											if (ParticipantUtil.isSet(subSet)){
												ICategoryValueSetRestService.ParamsPostCategoryValueSet params = new ICategoryValueSetRestService.ParamsPostCategoryValueSet();
												params.projectArea = projectArea.getItemId().getUuidValue();
												params.isNewItem = true; // There are no existing categories in the set..
												params.key = category.getItemId().getUuidValue();
												params.valuesAdded = subSet.split(",");  //$NON-NLS-1$;

												categorySetMap.put(fullValueName, params);											
											}
											
											String stDefault = value.getAttribute(ATTR_DEFAULT);
											// Only "true" in any letter case marks this value as
											// its type's default, posted through the category type
											// service.
											if(stDefault != null && Boolean.parseBoolean(stDefault)) {
												ICategoryTypeRestService.ParamsPostDefaultCategory params = new ICategoryTypeRestService.ParamsPostDefaultCategory(projectArea.getItemId().getUuidValue(), category.getItemId());
												getService(ICategoryTypeRestService.class).postDefaultCategory(params);								
											}	
										} else {
											ParticipantUtil.reportInvalidAttribute(PARTICIPANT_TYPE, ATTR_NAME + " (Duplicate!)", projectArea, collector); //$NON-NLS-1$
											continue;
										}
									}
								}
								
								// Runs after this child type's own values are saved, because the
								// parent's recorded value-set names are resolved against them.
								if (dependsOnKey != null){
									//Create all the subsets.
									for (String setKey : categorySetMap.keySet()){
										// Matching is a substring test on the key. With parent key
										// "TestPlan:Release", the entry "TestPlan:Release:R1"
										// matches.
										if (setKey.contains(dependsOnKey)){
											ICategoryValueSetRestService.ParamsPostCategoryValueSet setParams = categorySetMap.get(setKey);
											setParams.categoryType = catType.getItemId().getUuidValue();										
											
											List<String> newValuesAdded = new ArrayList<String>();
											// Each name is trimmed and looked up among this type's
											// values. For example, with type key
											// "TestPlan:Component", the list "A, B" looks up
											// "TestPlan:Component:A" and "TestPlan:Component:B",
											// and names that are not found are dropped.
											for (String subCategory : setParams.valuesAdded){
												//Sub-categories not found in this Category Type are skipped.
												ICategory subCategoryItem = categoryMap.get(typeNameKey + ":" + subCategory.trim());
												if (subCategoryItem != null){
													newValuesAdded.add(subCategoryItem.getItemId().getUuidValue());	
												}													
											}
											// The set is posted only if at least one name
											// resolved. Otherwise a report is made, the entry
											// stays in categorySetMap unposted, and the loop moves
											// to the next key.
											if (newValuesAdded.size() > 0){
												setParams.valuesAdded = newValuesAdded.toArray(new String[newValuesAdded.size()]);
												catValueSetSvc.postCategoryValueSet(setParams);	
											} else {
												ParticipantUtil.reportMissingAttribute(PARTICIPANT_TYPE, ATTR_NAME + " Not found during sub-category set creation.", projectArea, collector);  //$NON-NLS-1$
												continue;
											}
										}
									}									
								}
							} else {
								// A duplicate type skips the whole element, so its values are
								// ignored too.
								ParticipantUtil.reportInvalidAttribute(PARTICIPANT_TYPE, ATTR_NAME + " (Duplicate!)", projectArea, collector);  //$NON-NLS-1$
								continue;
							}
						}							
					}
				}
			}
		}
		
		// The logged set count is the size of categorySetMap, which includes requests that were
		// recorded but never posted.
		getLog().info(MessageFormat.format("{0}: Created CategoryTypes ({1}), Categories ({2}) and SubCategory Value Associations({3}) for new Project Area: {4}",  //$NON-NLS-1$
										   CategoriesProjectParticipant.class.getSimpleName(),
										   typeMap.size(),
										   categoryMap.size(),
										   categorySetMap.size(),
										   projectArea.getName()));	
	}
}
