/*
 * Serves plan-editor and project-configuration data to the web UI as serialized DTOs. Each public
 * request method follows the same pattern: it starts a PerfMeter, creates a session item store,
 * wraps that store in a WebUISerializer, and resolves a plan or project area from the request
 * parameters. It then serializes configuration elements into the result's items. The serializer
 * collects the items those elements reference, so serializer.buildDTOs() is called only after all
 * serialization and its output goes into the referenced items. The two project-level methods first
 * pass the request token to the web service guard, before any store is created.
 */
package com.ibm.team.apt.internal.service.rest;
import com.ibm.team.apt.api.common.ItemType;
import com.ibm.team.apt.api.common.planning.PlanningAttributeType;
import com.ibm.team.apt.common.IIterationPlanRecord;
import com.ibm.team.apt.common.IIterationPlanRecordHandle;
import com.ibm.team.apt.common.resource.IResourcePlanningService;
import com.ibm.team.apt.common.resource.IWorkLocationDefinition;
import com.ibm.team.apt.internal.common.Iterations;
import com.ibm.team.apt.internal.common.items.ItemUtil;
import com.ibm.team.apt.internal.common.plantype.IAttributeDefinitionDescriptor;
import com.ibm.team.apt.internal.common.plantype.IConfigurationElement;
import com.ibm.team.apt.internal.common.plantype.IParameter;
import com.ibm.team.apt.internal.common.plantype.IPlanEditorTabContribution;
import com.ibm.team.apt.internal.common.plantype.IPlanModeDescription;
import com.ibm.team.apt.internal.common.plantype.IProcessNature;
import com.ibm.team.apt.internal.common.plantype.IProperty;
import com.ibm.team.apt.internal.common.plantype.ISharedPlanMode;
import com.ibm.team.apt.internal.common.process.EstimateConfiguration;
import com.ibm.team.apt.internal.common.rcp.IIterationPlanService;
import com.ibm.team.apt.internal.common.rcp.IPlanningItemStore;
import com.ibm.team.apt.internal.common.resource.ContributorWorkEnvironment;
import com.ibm.team.apt.internal.common.rest.dto.PlanEditorResultDTO;
import com.ibm.team.apt.internal.common.rest.dto.RestFactory;
import com.ibm.team.apt.internal.common.rest.items.dto.ResultDTO;
import com.ibm.team.apt.internal.common.util.EstimateOutputFormat;
import com.ibm.team.apt.internal.common.util.ItemHashMap;
import com.ibm.team.apt.internal.common.wiki.IWikiPage;
import com.ibm.team.apt.internal.common.wiki.IWikiService;
import com.ibm.team.apt.internal.service.AbstractPlanService;
import com.ibm.team.apt.internal.service.calm.PlanReferences;
import com.ibm.team.apt.internal.service.rest.helper.GeneralConfiguration;
import com.ibm.team.apt.internal.service.rest.serialize.WebUISerializer;
import com.ibm.team.apt.internal.service.rest.serialize.configuration.PlanEditorTabConfigurationSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.workitem.WorkItemAttributeSerializable;
import com.ibm.team.apt.internal.service.tools.AbstractPlanResolveHelper;
import com.ibm.team.calm.foundation.common.ServiceProvider;
import com.ibm.team.calm.foundation.common.linking.CALMLinkTypeInformation;
import com.ibm.team.calm.foundation.common.linking.CALMLinkTypeInformationRegistry;
import com.ibm.team.calm.foundation.common.linking.IProjectLinkingContext;
import com.ibm.team.calm.foundation.server.linking.ProjectLinkingContext;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.process.common.IProcessConfigurationData;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ILicenseService;
import com.ibm.team.repository.common.LicenseNotGrantedException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.rtc.internal.common.service.IWebServiceGuardService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IAttributeHandle;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.NullProgressMonitor;

public class PlanRestService extends AbstractPlanService implements IPlanRestService {

	private static final Log fgLogger = LogFactory.getLog(PlanRestService.class);

	/**
	 * Fallback process nature used by getProjectConfiguration when the process defines none. It
	 * has a fixed id, a single processType=agile property, a "false" deprecation flag and no
	 * description, and its display name is the localized name.
	 */
	private static class DefaultProcessNature implements IProcessNature {
		/**
		 * Built once per instance, and getProperties hands out this same array rather than a copy.
		 */
		private final IProperty[] fProperties = new IProperty[] { new DefaultProperty("processType", "agile") };

		public String getId() {
			return "com.ibm.team.apt.processNature"; //$NON-NLS-1$
		}
		public String isDeprecated() {
			return "false"; //$NON-NLS-1$
		}
		public String getName() {
			return Messages.getServerString("PlanRestService.DefaultProcessNature.name"); //$NON-NLS-1$
		}
		public String getDescription() {
			return null;
		}
		public IProperty[] getProperties() {
			return fProperties;
		}
		public String getDisplayName() {
			return getName();
		}
	}

	/**
	 * Gathers data for one plan attribute descriptor into the caller's collections: a link type
	 * for REFERENCE attributes and, when the descriptor maps to a work item attribute, that
	 * attribute serialized with the given flags into extraItems. It also rewrites the descriptor's
	 * own parameters in place for the process-area hierarchy attribute, so callers see the changed
	 * descriptor afterwards.
	 */
	private void collectAttributeRelatedData(WebUISerializer serializer, IAttributeDefinitionDescriptor attribute, Collection<String> extraItems, Collection<ILinkType> linkTypes, ItemHashMap<IItemHandle, IAttribute> workItemAttrsMap, int flags) throws TeamRepositoryException {
		if (PlanningAttributeType.REFERENCE.equals(attribute.getType())) { //collect link types
			for (IParameter parameter : attribute.getParameters()) {
				if (parameter.getKey().equals("linkType")) { //$NON-NLS-1$
					// Only the first parameter keyed "linkType" is used; the break ignores any
					// later ones.
					linkTypes.add(ILinkTypeRegistry.INSTANCE.getLinkType(parameter.getValue()));
					break;
				}
			}
		}
		
		if ("com.ibm.team.apt.attribute.planmodel.processAreaHierarchy".equals(attribute.getId())) { //root the hierarchy at the owner
			for (IParameter parameter : attribute.getParameters()) {
				if (parameter.getKey().equals("root")) { //$NON-NLS-1$
					// There is no break here, so every parameter keyed "root" on this descriptor
					// is rewritten.
					parameter.setValue("com.ibm.team.apt.attribute.planmodel.owner"); //$NON-NLS-1$
				}
			}
		}			
		
		// inject the WI attribute into the plan model
		IAttributeHandle attributeHandle = IAttributeDefinitionDescriptor.FACTORY.getWorkItemAttribute(attribute);
		if (attributeHandle != null) {
			// A hit in the preloaded map avoids a repository fetch; on a miss the attribute is
			// fetched with the serializable's profile so the serializer has the fields it needs.
			IAttribute workItemAttribute = workItemAttrsMap.get(attributeHandle);
			if (workItemAttribute == null) {
				workItemAttribute = (IAttribute) serializer.getContext().fetchItem(attributeHandle, WorkItemAttributeSerializable.PROFILE);
			}
			extraItems.add(serializer.attribute(workItemAttribute, flags));
		}
	}
	
	/**
	 * Loads everything the web plan editor needs for one plan: its tab configurations, the plan
	 * modes defined by the plan type, and the shared plan modes. All referenced items go into one
	 * PlanEditorResultDTO.
	 */
	@SuppressWarnings("deprecation")
	public PlanEditorResultDTO getPlan(final PlanLoadParams params) throws TeamRepositoryException {
		PerfMeter perf = PerfMeter.create(fgLogger, "getPlan"); //$NON-NLS-1$
		PlanEditorResultDTO result = RestFactory.eINSTANCE.createPlanEditorResultDTO();
		IPlanningItemStore itemStore = createSessionItemStore(perf);
		// The plan id string from the request becomes a typed handle, and the rest of the method
		// resolves everything from it.
		IIterationPlanRecordHandle planHandle = (IIterationPlanRecordHandle) RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, params.planId);
		WebUISerializer serializer = new WebUISerializer(this, itemStore);
		AbstractPlanResolveHelper resolveHelper = serializer.getContext().getPlanResolver(planHandle);
		// The project area is taken from the plan's resolver, not from the request, so tabs and
		// modes are serialized against the plan's own project area.
		IProjectArea projectArea = resolveHelper.getProjectArea();
		IPlanningItemStore.IPlanningProcessStore process = itemStore.getProcessStore(projectArea, null);
		
		// Tabs are added before any buildDTOs call, so items the tab serialization references are
		// still collected.
		addTabConfigurations(planHandle, serializer, process, result);

		// serialize both plan modes
		for (IPlanModeDescription planMode : resolveHelper.getPlanType().getPlanModes()) {
			result.getPlanModes().add(serializer.configuration(planMode, projectArea, 1));			
		}
		// Shared plan modes go into the same list after the plan type's own modes, so clients see
		// type modes first.
		for (ISharedPlanMode sharedPlanMode : resolveHelper.fetchSharedPlanModes()) {
			result.getPlanModes().add(serializer.sharedPlanMode(sharedPlanMode, projectArea, 2));
		}
		
		// Must follow every serializer call above; anything serialized afterwards would not have
		// its referenced items included.
		result.getReferencedItems().addAll(serializer.buildDTOs());
		PerfMeter.appendResults(perf, result);
		return result;
	}
	
	/**
	 * Fills two lists on the result: dynamicTabs gets one synthetic tab per wiki page owned by the
	 * plan, and contributedTabs gets the tab contributions found in the process configuration.
	 */
	@SuppressWarnings("deprecation")
	private void addTabConfigurations(	IIterationPlanRecordHandle planHandle, WebUISerializer serializer, 
								IPlanningItemStore.IPlanningProcessStore process, PlanEditorResultDTO result)
								throws TeamRepositoryException {
		// create dynamic dummy contributions for Wiki tabs
		for (final IWikiPage wikiPage : ((IWikiService)getService(IWikiService.class)).findAllPagesUsingOwner(planHandle)) {
			// Anonymous contribution built per wiki page; it captures wikiPage and serializer, so
			// the serializer must still be usable whenever these methods run during serialization.
			IPlanEditorTabContribution dynamicTab = new IPlanEditorTabContribution() {
				public String getId() {
					// The id is the interface's class name directly followed by the wiki ID, with
					// no separator.
					return IPlanEditorTabContribution.class.getName() + wikiPage.getWikiID();
				}
				@Override
				public String isDeprecated() {
					return null;
				}
				public IParameter[] getParameters() {
					// A new array is built on each call, and the page is serialized again each
					// time; the "handle" parameter carries that serialized page.
					return new IParameter[] { IParameter.FACTORY.create("handle", serializer.item(wikiPage, 2)) }; //$NON-NLS-1$
				}
				public String getImplementationName() {
					return "com.ibm.team.apt.web.ui.internal.editor.wiki.WikiTab"; //$NON-NLS-1$
				}
				public String getDisplayName() {
					try {
						// If the label lookup throws, the display name falls back to the synthetic
						// id instead of propagating the error.
						return serializer.getContext().getServerLabelProvider().getText(wikiPage);
					} catch (TeamRepositoryException e) {
						return getId();
					}
				}
				public String getDescription() {
					return null;
				}
				public String getPriority() {
					return String.valueOf(1000);
				}
			};

			PlanEditorTabConfigurationSerializable serializable = new PlanEditorTabConfigurationSerializable(dynamicTab, serializer.getContext(), process.getProjectArea());
			result.getDynamicTabs().add(serializable.serialize(serializer.getContext()));
		}
		
		// get static tabs from all nature providers
		for (IPlanEditorTabContribution contributedTab : getPlanningCommon().findConfigurationElements2(IPlanEditorTabContribution.class, process, null)) {
			PlanEditorTabConfigurationSerializable serializable = new PlanEditorTabConfigurationSerializable(contributedTab, serializer.getContext(), process.getProjectArea());
			result.getContributedTabs().add(serializable.serialize(serializer.getContext()));
		}
	}
	
	/**
	 * Lists the CALM service providers reachable through the link types of a plan's references.
	 * Each provider is serialized as one result item.
	 */
	@SuppressWarnings("deprecation")
	public ResultDTO getCALMServiceProviders(final CALMServiceProviderParams params) throws TeamRepositoryException {
		PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "getCALMServiceProviders"); //$NON-NLS-1$
		ResultDTO result = ProxyFactory.createResultDTO(params.flags);
		IPlanningItemStore itemStore = createSessionItemStore(perf);
		IProjectAreaHandle projectAreaHandle = RestUtils.getProjectArea(params.projectAreaId);
		IIterationPlanRecordHandle planHandle = (IIterationPlanRecordHandle) RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, params.planId);
		WebUISerializer serializer = new WebUISerializer(this, itemStore);
		AbstractPlanResolveHelper resolveHelper = serializer.getContext().getPlanResolver(planHandle);
		PlanReferences planReferences = resolveHelper.getPlanReferences();
		Collection<ILinkType> linkTypes = planReferences.getLinkTypes();
		// The linking context uses the project area from the request, which can differ from the
		// plan's, plus the repository item service obtained through the plan resolver.
		IProjectLinkingContext linkingContext = new ProjectLinkingContext(projectAreaHandle, resolveHelper.getService(IRepositoryItemService.class));
		for (ILinkType linkType : linkTypes) {
			CALMLinkTypeInformation calmLinkType = CALMLinkTypeInformationRegistry.getLinkTypeInformation(linkType);
			// Link types without CALM registration info are skipped, so link types with no CALM
			// info add no items.
			if (calmLinkType != null) {
				Collection<ServiceProvider> serviceProviders = calmLinkType.getServiceProviders(linkingContext);
				for (ServiceProvider serviceProvider : serviceProviders) {
					String calmServiceProvider = serializer.calmServiceProvider(serviceProvider, projectAreaHandle, 2);
					result.getItems().add(calmServiceProvider);
				}
			}
		}
		result.getReferencedItems().addAll(serializer.buildDTOs());
		// finish may return a different object than result, so perf data is appended to the
		// finished DTO and that one is returned.
		ResultDTO finish = ProxyFactory.finish(result);
		PerfMeter.appendResults(perf, finish);
		return finish;
	}

	/**
	 * Builds the project-level configuration for the web client. The items are, in order: one
	 * process nature, a default work environment, the general configuration, and then, if
	 * requested, the backlog iteration and timeline pairs.
	 */
	public ResultDTO getProjectConfiguration(ProjectConfigurationParams params) throws TeamRepositoryException {
		PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "getProjectConfiguration"); //$NON-NLS-1$
		((IWebServiceGuardService) getService(IWebServiceGuardService.class)).validateCall(IPlanRestService.class, params._t);
		IPlanningItemStore itemStore = createSessionItemStore(perf);
		IProjectAreaHandle projectAreaHandle = RestUtils.getProjectArea(params.projectAreaId);
		WebUISerializer serializer = new WebUISerializer(this, itemStore);
		IProjectAreaHandle projectArea = projectAreaHandle;

		((IIterationPlanService) getService(IIterationPlanService.class)).validatePlanningConfiguration(projectArea);
		
		ResultDTO result = ProxyFactory.createResultDTO(params.flags);
		IPlanningItemStore.IPlanningProcessStore process = itemStore.getProcessStore(projectAreaHandle, null);
		Class<? extends IConfigurationElement> clazz = ItemUtil.getConfigurationType(ItemType.ProcessNature);
		List<? extends IConfigurationElement> elements = getPlanningCommon().findConfigurationElements2(clazz, process, null);
		// If several process nature elements are found, only the first one is serialized.
		if (elements.size() > 0) {
			result.getItems().add(serializer.configuration(elements.get(0), projectArea, 2));
		}
		else { //no process nature found - add default one
			result.getItems().add(serializer.configuration(new DefaultProcessNature(), projectArea, 2));
		}
		IResourcePlanningService rps = (IResourcePlanningService) getService(IResourcePlanningService.class);
		// Handle for the null contributor item id, so the work environment below describes
		// unassigned work rather than any real contributor.
		IContributorHandle unassigned = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
		IWorkLocationDefinition defaultWorkLocation = rps.findWorkLocation(projectArea);
		ContributorWorkEnvironment cwe = new ContributorWorkEnvironment(unassigned);
		cwe.setWorkLocationDefinition(defaultWorkLocation);
		// The project's work location is dereferenced without a check, so its work days become the
		// work days of the unassigned environment.
		cwe.setWorkDayDefintions(defaultWorkLocation.getWorkDays());
		result.getItems().addAll(serializer.allocations(Collections.singletonList(cwe), 2));
		
		// These defaults stand unless the progress-mode configuration exists; if it does, both
		// values come from that configuration.
		EstimateOutputFormat outputFormat = EstimateOutputFormat.Mixed;
		String progressMode = "TimeSpent"; //$NON-NLS-1$
		IProcessConfigurationData data = process.findProcessConfiguration("com.ibm.team.apt.configuration.workItemProgressMode", null); //$NON-NLS-1$
		if (data != null) {
			EstimateConfiguration config = new EstimateConfiguration(data);
			progressMode = config.getProgressMode();
			outputFormat = config.getEstimateOutputFormat();
		}
		
		// add the license info for APT
		ILicenseService licenseService = (ILicenseService) getService(ILicenseService.class);
		// The message stays empty when the read-access license is granted; a denial is not
		// rethrown but reported to the client through the general configuration.
		String message = "";
		try {
			licenseService.assertLicense("com.ibm.team.apt.readaccess"); //$NON-NLS-1$
		} catch (LicenseNotGrantedException ex) {
			message = ex.getLocalizedMessage();
		}
		// The general configuration bundles progress mode, estimate format, license message and
		// the project's complexity attribute into a single serialized item.
		GeneralConfiguration generalConfiguration = new GeneralConfiguration(progressMode, outputFormat, message, getPlanningCommon()
				.findComplexityAttribute2(projectArea, serializer.getContext().getItemStore(), null));
		result.getItems().add(serializer.configuration(generalConfiguration, projectArea, 2));
		
		// add the backlog iteration, if requested from the client
		if (RestUtils.isTrue(params.includeBacklogIteration)) {
			Map<String, Iterations.BacklogPair> backlogInfo = Iterations.getBacklogInformation(projectAreaHandle, getPlanningCommon(), itemStore, new NullProgressMonitor());
			for (Map.Entry<String, Iterations.BacklogPair> backlogEntry : backlogInfo.entrySet()) {
				// Entries with a null value or an error message are skipped; each valid entry adds
				// two items, iteration then timeline.
				if (backlogEntry.getValue() != null && backlogEntry.getValue().errorMessage == null) {
					result.getItems().add(serializer.item(backlogEntry.getValue().iteration, 2));
					result.getItems().add(serializer.item(backlogEntry.getValue().timeLine, 2));
				}
			}
		}
		
		// Placed after the optional backlog items so their referenced items are also collected.
		result.getReferencedItems().addAll(serializer.buildDTOs());

		ResultDTO finish = ProxyFactory.finish(result);
		PerfMeter.appendResults(perf, finish);
		return finish;
	}
	
	/**
	 * Returns further project-area data gathered by piggyBackProjectAreaData as plain result
	 * items, after the same guard validation as getProjectConfiguration.
	 */
	public ResultDTO getProjectExtraData(ProjectConfigurationParams params) throws TeamRepositoryException {
		PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "getProjectExtraData"); //$NON-NLS-1$
		((IWebServiceGuardService) getService(IWebServiceGuardService.class)).validateCall(IPlanRestService.class, params._t);
		IPlanningItemStore itemStore = createSessionItemStore(perf);
		IProjectAreaHandle projectAreaHandle = RestUtils.getProjectArea(params.projectAreaId);
		WebUISerializer serializer = new WebUISerializer(this, itemStore);
		IPlanningItemStore.IPlanningProcessStore process = itemStore.getProcessStore(projectAreaHandle, null);

		ResultDTO result = ProxyFactory.createResultDTO(params.flags);

		// piggy-back other project area specific data
		Collection<String> references = piggyBackProjectAreaData(process.getProjectArea(), serializer, process);
		result.getItems().addAll(references);

		ResultDTO finish = ProxyFactory.finish(result);
		PerfMeter.appendResults(perf, finish);
		return finish;
	}
}
