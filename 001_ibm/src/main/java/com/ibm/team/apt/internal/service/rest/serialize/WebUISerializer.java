package com.ibm.team.apt.internal.service.rest.serialize;

import com.ibm.team.apt.api.common.IUIItem;
import com.ibm.team.apt.api.common.IUIItemHandle;
import com.ibm.team.apt.api.common.ItemType;
import com.ibm.team.apt.api.common.UIItemHandle;
import com.ibm.team.apt.api.common.internal.Flags;
import com.ibm.team.apt.common.IIterationPlanRecordHandle;
import com.ibm.team.apt.common.resource.IContributorAbsenceHandle;
import com.ibm.team.apt.common.resource.IWorkResourceDetails;
import com.ibm.team.apt.internal.common.plantype.IAttributeDefinitionDescriptor;
import com.ibm.team.apt.internal.common.plantype.IConfigurationElement;
import com.ibm.team.apt.internal.common.plantype.IFilterDescription;
import com.ibm.team.apt.internal.common.plantype.IGroupModeDescription;
import com.ibm.team.apt.internal.common.plantype.IPlanCheckDescription;
import com.ibm.team.apt.internal.common.plantype.IPlanConfigurationElement;
import com.ibm.team.apt.internal.common.plantype.IPlanModeDescription;
import com.ibm.team.apt.internal.common.plantype.IPlanType;
import com.ibm.team.apt.internal.common.plantype.IProcessNature;
import com.ibm.team.apt.internal.common.plantype.ISchedulerDescription;
import com.ibm.team.apt.internal.common.plantype.ISharedPlanMode;
import com.ibm.team.apt.internal.common.plantype.ISnapshotType;
import com.ibm.team.apt.internal.common.plantype.ISortModeDescription;
import com.ibm.team.apt.internal.common.plantype.IViewModeDescription;
import com.ibm.team.apt.internal.common.rcp.IIterationPlanService;
import com.ibm.team.apt.internal.common.rcp.IPlanningItemStore;
import com.ibm.team.apt.internal.common.resource.ContributorWorkEnvironment;
import com.ibm.team.apt.internal.common.rest.dto.WorkItemAttributeType;
import com.ibm.team.apt.internal.common.util.CMode;
import com.ibm.team.apt.internal.common.util.ItemHashMap;
import com.ibm.team.apt.internal.common.util.ItemMap;
import com.ibm.team.apt.internal.common.util.SerializeHelper;
import com.ibm.team.apt.internal.common.wiki.IWikiPageHandle;
import com.ibm.team.apt.internal.service.APTServicePlugin;
import com.ibm.team.apt.internal.service.rest.PerfMeter;
import com.ibm.team.apt.internal.service.rest.helper.GeneralConfiguration;
import com.ibm.team.apt.internal.service.rest.serialize.configuration.CALMServiceProviderSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.configuration.GeneralConfigurationSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.configuration.LeanPlanViewSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.configuration.PlanConfigurationSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.configuration.PlanModeSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.configuration.PlanTypeSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.configuration.PlanningAttributeDescriptionSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.configuration.ProcessNatureSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.configuration.SharedPlanModelSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.configuration.SnapshotTypeSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.AllParentsSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.CategorySerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.ContributorAbsenceSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.ContributorSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.ContributorWorkEnvironmentSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.DeliverableSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.DevelopmentLineSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.GenericItemSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.IterationPlanSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.IterationSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.IterationTypeSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.ProcessAreaSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.ProjectAreaSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.TeamAllocationSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.TeamAreaPathSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.TeamAreaSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.WikiPageSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.meta.CategoryHierarchySerializable;
import com.ibm.team.apt.internal.service.rest.serialize.meta.ItemCollectionSerialzable;
import com.ibm.team.apt.internal.service.rest.serialize.meta.IterationHierarchySerializable2;
import com.ibm.team.apt.internal.service.rest.serialize.meta.ProcessArea2CategorySerializable;
import com.ibm.team.apt.internal.service.rest.serialize.meta.ProcessAreaHierarchySerializable;
import com.ibm.team.apt.internal.service.rest.serialize.meta.ProjectAreaDevelopmentLinesSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.meta.ValueSetItemMappingSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.repository.LinkSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.repository.LinkTypeSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.workitem.EnumerationLiteralSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.workitem.PlanItemInfoSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.workitem.StateTransitionSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.workitem.WorkItemAttributeSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.workitem.WorkItemSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.workitem.WorkItemTypeSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.workitem.WorkflowActionSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.workitem.WorkflowInfoSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.workitem.WorkflowResolutionSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.workitem.WorkflowStateGroupSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.workitem.WorkflowStateSerializable;
import com.ibm.team.apt.internal.service.tools.AbstractPlanResolveHelper;
import com.ibm.team.apt.internal.service.tools.ProcessItemResolver;
import com.ibm.team.apt.internal.service.tools.WorkItemResolver;
import com.ibm.team.calm.foundation.common.ServiceProvider;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkHandle;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.process.common.IDevelopmentLine;
import com.ibm.team.process.common.IDevelopmentLineHandle;
import com.ibm.team.process.common.IIterationHandle;
import com.ibm.team.process.common.IIterationType;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.workitem.common.internal.ResourceLocation;
import com.ibm.team.workitem.common.internal.model.ConfigurationItem;
import com.ibm.team.workitem.common.internal.model.WorkItemType;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IAttributeHandle;
import com.ibm.team.workitem.common.model.ICategoryHandle;
import com.ibm.team.workitem.common.model.IDeliverableHandle;
import com.ibm.team.workitem.common.model.IEnumeration;
import com.ibm.team.workitem.common.model.ILiteral;
import com.ibm.team.workitem.common.model.IResolution;
import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.IStateTransition;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.common.model.IWorkItemType;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.common.workflow.IStateGroup;
import com.ibm.team.workitem.common.workflow.IWorkflowAction;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;

public class WebUISerializer {

	/**
	 * Maps each referenced serializable to its pending flags; built entries are reset to 0.
	 */
	private final Map<AbstractWebUISerializable<?>, Integer> fReferencedItems = new HashMap<AbstractWebUISerializable<?>, Integer>();

	/**
	 * Serializables whose DTO has already been built.
	 */
	private final Set<AbstractWebUISerializable<?>> fBuiltItems = new HashSet<AbstractWebUISerializable<?>>();

	/**
	 * Per-DTO-class options set by setOption and read through the context's getOption.
	 */
	private final Map<Class<?>, Map<Object, Object>> fOptions = new HashMap<Class<?>, Map<Object, Object>>();
	private final WebUISerializationContext fContext;
	
	/**
	 * Cache enumeration used for resolving literal enumeration, e.g. priorities, severity, etc.
	 */
	private final Map<UUID, IEnumeration<? extends ILiteral>> fAttributeCache = 
			new HashMap<UUID, IEnumeration<? extends ILiteral>>(25);

	/**
	 * Plan resolver that takes services and the authenticated contributor from the owning
	 * AbstractService.
	 */
	private static final class DefaultPlanResolveHelper extends AbstractPlanResolveHelper {
		private final AbstractService fService;
		private DefaultPlanResolveHelper(AbstractService service, IIterationPlanRecordHandle planHandle,
				ProcessItemResolver processItemResolver, WorkItemResolver workItemResolver, IPlanningItemStore store,
				PerfMeter perfMeter) throws TeamRepositoryException {
			super(planHandle, processItemResolver, workItemResolver, store, perfMeter);
			fService = service;
		}

		public <T> T getService(Class<T> serviceClass) {
			return fService.getService(serviceClass);
		}

		public IContributorHandle getAuthenticatedContributor() {
			return fService.getAuthenticatedContributor();
		}
	}

	/**
	 * Default context that resolves services, repository URL, options and plan resolvers through
	 * the given AbstractService. As an inner class it reads fOptions of the enclosing serializer,
	 * so options set after construction are still seen.
	 */
	private class DefaultWebUISerializationContext extends WebUISerializationContext {

		private final AbstractService fService;
		private final WorkItemResolver fWorkItemResolver;
		private final ProcessItemResolver fProcessItemResolver;
		private final ItemMap<IIterationPlanRecordHandle, AbstractPlanResolveHelper> fResolveHelpers = new ItemHashMap<IIterationPlanRecordHandle, AbstractPlanResolveHelper>(
				CMode.CURRENT_HANDLEONLY);
		private final IPlanningItemStore fItemStore;
		private String fRepositoryUrl;

		public DefaultWebUISerializationContext(AbstractService service, IPlanningItemStore itemStore,
				WebUISerializer serializer, PerfMeter perf) {
			super(serializer, perf);
			fService = service;
			fItemStore = itemStore;
			// The work item server is fetched once and shared by both resolvers; with a PerfMeter
			// it is the intercepted instance.
			IWorkItemServer workItemServer = getService(IWorkItemServer.class);
			fWorkItemResolver = new WorkItemResolver(workItemServer);
			fProcessItemResolver = new ProcessItemResolver(getService(IProcessServerService.class),
					workItemServer.getAuditableServer(), getService(IIterationPlanService.class), itemStore);
		}

		public IPlanningItemStore getItemStore() {
			return fItemStore;
		}

		/**
		 * When a PerfMeter is present every service is wrapped by it so calls are measured;
		 * otherwise the raw service is returned.
		 */
		public <T> T getService(Class<T> serviceClass) {
			if (getPerfMeter()!=null) {
				return getPerfMeter().intercept(serviceClass, fService.getService(serviceClass));
			} else {
				return fService.getService(serviceClass);
			}
		}

		public String getRepositoryUrl() {
			// The public repository URL is looked up once and cached for this context.
			if (fRepositoryUrl==null) {
				fRepositoryUrl = fService.getPublicRepositoryURL();
			}
			return fRepositoryUrl;
		}

		/**
		 * Returns defaultValue when no option map exists for the class or the key was never set. A
		 * key set explicitly to null returns null, not the default, because containsKey is checked
		 * rather than the value.
		 */
		public Object getOption(Class<?> dtoClass, Object optionKey, Object defaultValue) {
			Object result = defaultValue;
			Map<Object, Object> dtoOptions = fOptions.get(dtoClass);
			if (dtoOptions!=null) {
				if (dtoOptions.containsKey(optionKey)) {
					result = dtoOptions.get(optionKey);
				}
			}
			return result;
		}

		/**
		 * One resolve helper per plan handle is cached for the life of this context, so repeated
		 * lookups for the same plan reuse its resolved state.
		 */
		public AbstractPlanResolveHelper getPlanResolver(IIterationPlanRecordHandle planHandle) throws TeamRepositoryException {
			AbstractPlanResolveHelper result = fResolveHelpers.get(planHandle);
			if (result==null) {
				result = new DefaultPlanResolveHelper(fService, planHandle, 
						fProcessItemResolver, fWorkItemResolver, fItemStore, WebUISerializer.this.getContext().getPerfMeter());
				fResolveHelpers.put(planHandle, result);
			}
			return result;
		}

		public WorkItemResolver getWorkItemResolver() {
			return fWorkItemResolver;
		}

		public ProcessItemResolver getProcessItemResolver() {
			return fProcessItemResolver;
		}
	}
	
	/**
	 * Builds the default context; it passes this serializer to the context, so the context is
	 * created before fContext is assigned.
	 */
	public WebUISerializer(AbstractService planService, IPlanningItemStore itemStore, PerfMeter perf) {
		this.fContext = new DefaultWebUISerializationContext(planService,itemStore,this,perf);
	}
	
	public WebUISerializer(AbstractService planService, IPlanningItemStore itemStore) {
		this(planService,itemStore,null);
	}

	/**
	 * Uses a caller-supplied context; options set on this serializer reach it only if that context
	 * reads them itself.
	 */
	public WebUISerializer(WebUISerializationContext context) {
		fContext = context;
	}
	
	/**
	 * Sets an option - each DTO can interpret and use that option.
	 *
	 * @param dtoClass The DTO class.
	 * @param optionKey The option key. Options depend on the respective DTO class.
	 * @param value A value. Type depends on option interpretation.
	 */
	public void setOption(Class<?> dtoClass, Object optionKey, Object value) {
		Map<Object, Object> dtoOptions = fOptions.get(dtoClass);
		if (dtoOptions==null) {
			dtoOptions = new HashMap<Object, Object>();
			fOptions.put(dtoClass, dtoOptions);
		}
		dtoOptions.put(optionKey, value);
	}
	
	/**
	 * Builds the dto of all objects referenced during the serialization.
	 * Be aware that the serialization of a DTO could reference new DTOs and so forth.
	 *
	 * @return The built DTOs.
	 * @throws TeamRepositoryException
	 */
	public Collection<Object> buildDTOs() throws TeamRepositoryException {
		PerfMeter perf = getContext().getPerfMeter();
		
		List<Object> result = new ArrayList<Object>();
		List<AbstractWebUISerializable<?>> toBuild = new ArrayList<AbstractWebUISerializable<?>>();
		// Serializing one DTO may call back into getReference and add new entries with flag 2, so
		// the scan is repeated until a pass finds nothing to build. Each built entry is set to 0
		// first, so the loop ends once no new references appear.
		do {
			toBuild.clear();
			// Candidates are copied into toBuild before serializing, because serialize can add to
			// fReferencedItems and changing the map while iterating its entry set would fail.
			for (Map.Entry<AbstractWebUISerializable<?>, Integer> entry : fReferencedItems.entrySet()) {
				Integer value = entry.getValue();
				// Only entries referenced with flag 2 are emitted as DTOs; references made without
				// it yield a handle string but no DTO.
				if (Flags.isSet(value, 2)) {
					AbstractWebUISerializable<?> serializable = entry.getKey();
					toBuild.add(serializable);
					// Resetting to 0 and recording the entry as built keeps later passes and later
					// getReference calls from queuing it again.
					entry.setValue(0);
					fBuiltItems.add(serializable);
				}
			}
			for (AbstractWebUISerializable<?> serializable : toBuild) {
				long start = System.nanoTime();
				// Result order follows HashMap iteration within each pass, so callers must not
				// rely on DTO order.
				result.add(serializable.serialize(fContext));
				if (perf!=null) {
					// Timing is recorded per item type and serializable class, only when a
					// PerfMeter was supplied.
					perf.signalInvoke(serializable.getItemType().getName()+" - "+serializable.getClass().getSimpleName(), 
							System.nanoTime()-start);
				}
			}
		} while (!toBuild.isEmpty());
		return result;
	}

	/**
	 * @return The internal context used by the web-ui serializer.
	 */
	public WebUISerializationContext getContext() {
		return fContext;
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param sharedPlanMode The shared plan mode.
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String sharedPlanMode(ISharedPlanMode sharedPlanMode, IProjectAreaHandle projectArea, int flags) throws TeamRepositoryException {
		return getReference(new SharedPlanModelSerializable(sharedPlanMode, fContext, projectArea), flags);
	}

	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param element The element.
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String leanPlanView(IPlanModeDescription element, IProjectAreaHandle projectArea, int flags) throws TeamRepositoryException {
		return getReference(new LeanPlanViewSerializable(element, fContext, projectArea), flags);
	}

	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param element The element.
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String configuration(IConfigurationElement element, IProjectAreaHandle projectArea, int flags) throws TeamRepositoryException {
		// Chooses the serializable by the element's runtime type; the order of the instanceof
		// checks decides which applies when an element implements several of these interfaces.
		// Unsupported types throw IllegalArgumentException.
		AbstractWebUISerializable<?> serializable;
		
		if (element instanceof IAttributeDefinitionDescriptor) {
			IAttributeDefinitionDescriptor desc = (IAttributeDefinitionDescriptor) element;
			serializable = new PlanningAttributeDescriptionSerializable(desc, fContext, projectArea);
		}
		else if (element instanceof IPlanModeDescription) {
			IPlanModeDescription desc = (IPlanModeDescription) element;
			serializable = new PlanModeSerializable(desc, fContext, projectArea);
		}
		else if (element instanceof IViewModeDescription) {
			IViewModeDescription desc = (IViewModeDescription) element;
			serializable = new PlanConfigurationSerializable(desc, fContext, projectArea);
		}
		else if (element instanceof IGroupModeDescription) {
			IGroupModeDescription desc = (IGroupModeDescription) element;
			serializable = new PlanConfigurationSerializable(desc, fContext, projectArea);
		}
		else if (element instanceof ISortModeDescription) {
			ISortModeDescription desc = (ISortModeDescription) element;
			serializable = new PlanConfigurationSerializable(desc, fContext, projectArea);
		}
		else if (element instanceof IFilterDescription) {
			IFilterDescription desc = (IFilterDescription) element;
			serializable = new PlanConfigurationSerializable(desc, fContext, projectArea);
		}
		else if (element instanceof IPlanType) {
			IPlanType desc = (IPlanType) element;
			serializable = new PlanTypeSerializable(desc, fContext, projectArea);
		}
		else if (element instanceof IPlanCheckDescription) {
			IPlanCheckDescription desc = (IPlanCheckDescription) element;
			serializable = new PlanConfigurationSerializable(desc, fContext, projectArea);
		}
		else if (element instanceof ISchedulerDescription) {
			ISchedulerDescription desc = (ISchedulerDescription) element;
			serializable = new PlanConfigurationSerializable(desc, fContext, projectArea);
		}
		else if (element instanceof IProcessNature) {
			serializable = new ProcessNatureSerializable((IProcessNature) element, fContext, projectArea);
		}
		else if (element instanceof ISnapshotType) {
			serializable = new SnapshotTypeSerializable((ISnapshotType) element, fContext, projectArea);
		}
		else if (element instanceof GeneralConfiguration) {
			serializable = new GeneralConfigurationSerializable(
					(GeneralConfiguration) element, fContext, projectArea);
		}
		else {
			throw new IllegalArgumentException();
		}
		
		return getReference(serializable, flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param attribute The element.
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 */
	public String attribute(IAttribute attribute, int flags) {
		return getReference(new WorkItemAttributeSerializable(attribute), flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param workItem The work item.
	 * @param attribute The attribute.
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String attributeValue(IWorkItem workItem, IAttribute attribute, int flags) throws TeamRepositoryException {
		// Attributes the work item does not have give the same fixed reference as an empty value.
		if(workItem.hasAttribute(attribute)){
			Object value= workItem.getValue(attribute);
			return attributeValue(workItem, attribute, value, flags);
		}
		else
			return "_sM_UI_9bEd24fuo2IY3YYw";	
	}

	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param workItem The work item.
	 * @param attribute The attribute.
	 * @param value The attribute value.
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String attributeValue(IWorkItem workItem, IAttribute attribute, Object value, int flags) throws TeamRepositoryException {
		// Null values and values whose string form is empty both give the fixed empty-value
		// reference.
		if (value==null || String.valueOf(value).length()==0) {
			return "_sM_UI_9bEd24fuo2IY3YYw";
		}
		IProjectAreaHandle projectArea = attribute.getProjectArea();
		
		WorkItemAttributeType attributeType = SerializeHelper.getAttributeType(attribute);
		// Resolution is checked before the type switch, so it is always serialized as a workflow
		// resolution whatever its attribute type.
		if (IWorkItem.RESOLUTION_PROPERTY.equals(attribute.getIdentifier())) {
			IWorkflowInfo workflowInfo = getContext().getWorkItemService().findWorkflowInfo(workItem,null);
			Identifier<IResolution> identifier = Identifier.create(IResolution.class, String.valueOf(value));
			return workflowResolution(identifier, workflowInfo, projectArea, flags);
		}
		// switch on the numeric value of the attribute type
		switch (attributeType.getValue()) {
		case 0:
			return (String) value;
		case 1:
			// The value is parsed as XML text and only its plain text is returned.
			return XMLString.createFromXMLText((String) value).getPlainText();
		case 2:
			// Any Number is reduced to its long value, so a fractional part is dropped.
			return String.valueOf(((Number) value).longValue());
		case 3:
			return Float.toString((Float) value);
		case 4:
			return Boolean.toString((Boolean) value);
		case 5:
			// Dates go out as milliseconds since the epoch, e.g. 1970-01-01T00:00:01Z becomes
			// "1000".
			return String.valueOf(((Date) value).getTime());
		case 6:
			// Strings are joined with commas and no escaping, so an element containing a comma
			// cannot be told apart from two elements. An empty collection gives "".
			StringBuilder result = new StringBuilder();
			Iterator<String> iter = ((Collection<String>) value).iterator();
			while(iter.hasNext()){
				result.append(iter.next());
				if(iter.hasNext()){
					result.append(',');
				}
			}
			return result.toString();
		case 7:
			return Long.toString((Long) value);
		case 8:
			return ((UUID) value).getUuidValue();
		case 9:
			Identifier<IWorkItemType> identifier = Identifier.create(IWorkItemType.class, (String) value);
			return workItemType(identifier, projectArea, flags);
		case 10:
			BigDecimal bigdecimal = (BigDecimal) value;
			// toPlainString avoids exponent notation, e.g. 1E+3 becomes "1000".
			return bigdecimal.toPlainString();
		case 100:
			return item((IItemHandle) value, flags);
		case 101:
			return literal(attribute, (Identifier) value, flags);
		case 102:
			Identifier<IState> stateIdentifier = Identifier.create(IState.class, String.valueOf(value));
			// The workflow info is looked up for each state value; nothing is cached here.
			IWorkflowInfo workflowInfo = getContext().getWorkItemService().findWorkflowInfo(workItem,null);
			return state(stateIdentifier, workflowInfo, projectArea, flags);
		default:
			// Unhandled attribute types give a fixed reference instead of throwing.
			return "_qqX1ZP9cEd2KEOAL-50s4g";
		}
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param attribute The attribute.
	 * @param literal The literal.
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String literal(IAttribute attribute, ILiteral literal, IEnumeration<? extends ILiteral> enumeration, int flags) throws TeamRepositoryException {
		return getReference(new EnumerationLiteralSerializable(literal, enumeration, fContext, attribute), flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param attribute
	 * @param identifier
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String literal(IAttribute attribute, Identifier<? extends ILiteral> identifier, int flags) throws TeamRepositoryException {
		// Enumerations are cached per attribute item id for the life of this serializer, so later
		// literal lookups for the same attribute skip the service.
		IEnumeration<? extends ILiteral> enumeration = null;

		// look up the enumeration in the cache first
		if (attribute != null){
			enumeration = fAttributeCache.get(attribute.getItemId());
		}
		
		if (enumeration == null){
			IWorkItemServer workItemService = fContext.getWorkItemService();
			
			if (attribute != null){
				// The work item server's own cache is tried before a full resolve.
				enumeration = workItemService.findCachedEnumeration(attribute);
				if (enumeration == null) {
					enumeration = workItemService.resolveEnumeration(attribute, new NullProgressMonitor());
				}
			}
		}
		if (attribute != null && enumeration != null){
			fAttributeCache.put(attribute.getItemId(), enumeration);
		}
			
		// A null attribute leaves enumeration null, so this call throws NullPointerException; a
		// non-null attribute whose enumeration cannot be resolved does the same.
		ILiteral literal = enumeration.findEnumerationLiteral(identifier);

		// in case enumeration literal can't be found (which could have been deleted for instance)
		// create unknown enumeration literal using the internal identifier as name
		if (literal == null) {
			String id = identifier.getStringIdentifier();
			URL unknownIconUrl = getUnknownIconUrl();
			literal = new ConfigurationItem(attribute.getProjectArea(), id, id, unknownIconUrl, Integer.MAX_VALUE);
		}

		return literal(attribute, literal, enumeration, flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param leafItemType
	 * @param handle
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String hierarchy(ItemType leafItemType, IItemHandle handle, int flags) throws TeamRepositoryException {
		// Each hierarchy kind fetches its root item with the serializable's profile and casts it;
		// the handle must point to the item type that matches leafItemType or the cast fails.
		IItem item;
		switch (leafItemType) {	
		case Category:
			item = getContext().fetchItem(handle, ProjectAreaSerializable.PROFILE);
			return getReference(new CategoryHierarchySerializable(getContext(), (IProjectArea) item), flags);
		case Iteration:
			item = getContext().fetchItem(handle, DevelopmentLineSerializable.PROFILE);
			return getReference(new IterationHierarchySerializable2(getContext(), (IDevelopmentLine) item), flags);
		case ProcessArea:
			item = getContext().fetchItem(handle, ProcessAreaSerializable.PROFILE);
			return getReference(new ProcessAreaHierarchySerializable(getContext(), (IProcessArea) item), flags);
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param key
	 * @param value
	 * @param handle
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 */
	public String mapping(ItemType key, ItemType value, IItemHandle handle, int flags) {
		// The handle is always refreshed to its current state handle before building the mapping.
		handle = updateHandle(handle);
		switch (key) {
		case ProcessArea:
			switch (value) {
			case Category:
				return getReference(
						new ProcessArea2CategorySerializable((IProcessAreaHandle) handle, true), flags);
			default:
				throw new IllegalArgumentException();
			}
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param itemType
	 * @param projectArea
	 * @param collection
	 * @param flags Flags to control the reference generation.
	 *
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String collection(ItemType itemType, IProjectAreaHandle projectArea, 
			Collection<?> collection, int flags) throws TeamRepositoryException {
		return getReference(new ItemCollectionSerialzable(itemType, fContext, projectArea, collection), flags);
	}

	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param planHandle
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String allParents(IIterationPlanRecordHandle planHandle, int flags) throws TeamRepositoryException {
		return getReference(new AllParentsSerializable(fContext, planHandle), flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param attributeHandle
	 * @param keyHandle
	 * @param values
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 */
	public String valueSet(IAttributeHandle attributeHandle, IItemHandle keyHandle, Collection<?> values, int flags) {
		return getReference(new ValueSetItemMappingSerializable(attributeHandle, keyHandle, values), flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param handle
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 */
	public String item(IItemHandle handle, int flags) {
		
		// no need for update if shallow or already a state handle
		if((Flags.isNotSet(flags, 64) && Flags.isNotSet(flags, 1))){
			handle = updateHandle(handle);
		}
		return getReference(itemSerializable(handle), flags);
	}
	
	/**
	 * Replaces a handle with the current state handle of its item. On fetch failure the original
	 * handle is returned unchanged and the error is dropped.
	 */
	private IItemHandle updateHandle(IItemHandle handle){
		// refresh item to get latest state handle
		try {
			// Only the id and state id are fetched, which is enough to build the state handle.
			IItem resolvedItem = getContext().fetchItem(handle, new String[]{IItem.ITEM_ID_PROPERTY, IItem.STATE_ID_PROPERTY});
			handle = resolvedItem.getStateHandle();
		} catch (TeamRepositoryException e) {
			// we should not fail because of this here, so use what we have as fallback
		}
		return handle;
	}

	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param handles
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 */
	public List<String> items(Collection<? extends IItemHandle> handles, int flags) {
		// Fetches the handles in one batch per item type, using the union of properties the
		// matching serializables need, and returns their references. The output is grouped by item
		// type in HashMap order, not in input order.
		List<String> result = new ArrayList<String>();
		
		// remember properties and handles sorted by type
		Map<IItemType, Collection<String>> mapProperties = new HashMap<IItemType, Collection<String>>();
		Map<IItemType, List<IItemHandle>> mapHandles = new HashMap<IItemType, List<IItemHandle>>();
		for (IItemHandle handle : handles) {
			IItemType key = handle.getItemType();
			// Properties are collected only from the first handle of each type, on the assumption
			// that every handle of that type maps to the same serializable class.
			if (!mapProperties.containsKey(key)) {
				AbstractWebUISerializable<?> serializable = itemSerializable(handle);
				if (serializable instanceof AbstractItemUIItemSerializable) {
					AbstractItemUIItemSerializable itemSerializable = (AbstractItemUIItemSerializable) serializable;
					String[] properties = itemSerializable.getProperties();
					if (properties != null && properties.length > 0) {
						Collection<String> value = mapProperties.get(key);
						if (value == null) {
							value = new HashSet<String>();
							mapProperties.put(key, value);
						}
						value.addAll(Arrays.asList(properties));
					}
				}
			}
			List<IItemHandle> handlesForType = mapHandles.get(key);
			if (handlesForType == null) {
				handlesForType = new ArrayList<IItemHandle>();
				mapHandles.put(key, handlesForType);
			}
			handlesForType.add(handle);
		}
		
		Collection<IItemHandle> currentHandles = new ArrayList<IItemHandle>();
		Iterator<IItemType> iter = mapHandles.keySet().iterator();
		while (iter.hasNext()) {
			IItemType itemType = iter.next();
			Collection<String> propertiesCollection = mapProperties.get(itemType);
			List<IItemHandle> handlesForType = mapHandles.get(itemType);
			try {
				String[] properties = null;
				if (propertiesCollection != null) {
					properties = propertiesCollection.toArray(new String[propertiesCollection.size()]);
				}
				// Null results are dropped, so an item that cannot be fetched gives no reference
				// and the result can be shorter than the input.
				List<IItem> items = fContext.fetchItems(handlesForType, properties);
				for (IItem item : items) {
					if (item != null) {
						currentHandles.add(item.getStateHandle());
					}
				}
			} catch (TeamRepositoryException e) {
				// don't let things fail which usually work by displaying the item though without resolving the stateHandle
				APTServicePlugin.getDefault().log(new Status(IStatus.ERROR, "com.ibm.team.apt.service", e.getMessage(), e));
				// On failure the unrefreshed handles of this type are kept, so their references
				// are still produced.
				currentHandles.addAll(handlesForType);
			}
		}
		
		// now get references sorted by type using the sorted handles
		for (IItemHandle handle : currentHandles) {
			result.add(getReference(itemSerializable(handle), flags));
		}
		return result;
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param iterationType
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 *
	 * @throws TeamRepositoryException
	 */
	public String iterationType(IIterationType iterationType, int flags) throws TeamRepositoryException {
		return getReference(new IterationTypeSerializable(iterationType), flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param typeIdentifier
	 * @param projectArea
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String workItemType(Identifier<IWorkItemType> typeIdentifier, IProjectAreaHandle projectArea, int flags) throws TeamRepositoryException {
		IWorkItemType workItemType = fContext.getWorkItemService().findWorkItemType(projectArea, typeIdentifier.getStringIdentifier(), new NullProgressMonitor());
		
		// if no type was resolved, likely because type was deleted, create unknown type
		if (workItemType == null) {
			String id = typeIdentifier.getStringIdentifier();
			URL unknownIconUrl = getUnknownIconUrl();
			List<IState> states = Collections.emptyList();
			// Deleted or unknown work item types get a placeholder with no project area, no
			// states, the unknown icon and Integer.MAX_VALUE as sort order.
			workItemType = new WorkItemType(null, id, "deleted", Collections.EMPTY_LIST, id, states, unknownIconUrl, null, Integer.MAX_VALUE);
		}
		
		return workItemType(workItemType, projectArea, flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param workItemType
	 * @param projectArea
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String workItemType(IWorkItemType workItemType, IProjectAreaHandle projectArea, int flags) throws TeamRepositoryException {
		return getReference(new WorkItemTypeSerializable(workItemType, fContext, projectArea), flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param planItemInfo
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 */
	public String planItemInfo(AbstractPlanResolveHelper.PlanItemInfo planItemInfo, int flags){
		return getReference(new PlanItemInfoSerializable(planItemInfo), flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param workflowInfo
	 * @param projectArea
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String workflowInfo(IWorkflowInfo workflowInfo, IProjectAreaHandle projectArea, int flags) throws TeamRepositoryException {
		return getReference(new WorkflowInfoSerializable(workflowInfo, fContext, projectArea), flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param state
	 * @param workflowInfo
	 * @param projectArea
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String state(Identifier<IState> state, IWorkflowInfo workflowInfo, IProjectAreaHandle projectArea, int flags) throws TeamRepositoryException {
		return getReference(new WorkflowStateSerializable(state, workflowInfo, fContext, projectArea), flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param action
	 * @param workflowInfo
	 * @param projectArea
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String workflowAction(Identifier<IWorkflowAction> action, IWorkflowInfo workflowInfo, IProjectAreaHandle projectArea, int flags) throws TeamRepositoryException {
		return getReference(new WorkflowActionSerializable(action, workflowInfo, fContext, projectArea), flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param resolution
	 * @param workflowInfo
	 * @param projectArea
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String workflowResolution(Identifier<IResolution> resolution, IWorkflowInfo workflowInfo, IProjectAreaHandle projectArea, int flags) throws TeamRepositoryException {
		return getReference(new WorkflowResolutionSerializable(resolution, workflowInfo, fContext, projectArea), flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param stateGroup
	 * @param projectArea
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 * @throws TeamRepositoryException
	 */
	public String workflowStateGroup(IStateGroup stateGroup, IProjectAreaHandle projectArea, int flags) throws TeamRepositoryException {
		return getReference(new WorkflowStateGroupSerializable(stateGroup, fContext, projectArea), flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param stateTransition
	 * @param workItemId
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 */
	public String stateTransition(IStateTransition stateTransition, int workItemId, int flags){
		return getReference(new StateTransitionSerializable(stateTransition, workItemId), flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param projectAreaHandle
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 */
	public String timelines(IProjectAreaHandle projectAreaHandle, int flags){
		return getReference(new ProjectAreaDevelopmentLinesSerializable(projectAreaHandle), flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param teamArea
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 */
	public String teamAreaPath(ITeamArea teamArea, int flags){
		return getReference(new TeamAreaPathSerializable(teamArea), flags);
	}
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param linkType
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 */
	public String linkType(ILinkType linkType, int flags){
		return getReference(new LinkTypeSerializable(linkType), flags);
	}
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param link
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 */
	public String link(ILink link, int flags){
		return getReference(new LinkSerializable(link), flags);
	}
	
	
	/**
	 * Creates a reference as returned by the REST API.
	 *
	 * @param serviceProvider
	 * @param flags Flags to control the reference generation.
	 * @see IWebUISerializer
	 * @return The serialized representation.
	 */
	public String calmServiceProvider(ServiceProvider serviceProvider, IProjectAreaHandle projectAreaHandle, int flags){
		return getReference(new CALMServiceProviderSerializable(serviceProvider, projectAreaHandle), flags);
	}

	/**
	 * Create JSON references for the given items.
	 *
	 * @param items Expects either instanceof ContributorWorkEnvironment and/or IWorkResourceDetails
	 * @param flags Flags to control the reference generation.
	 * @return The references of the supported items.
	 */
	public List<String> allocations(Collection<? extends Object> items, int flags) {
		// Items of other types are skipped without error.
		List<String> references = new ArrayList<String>();
		for (Object item : items) {
			if (item instanceof IWorkResourceDetails) {
				references.add(getReference(new TeamAllocationSerializable((IWorkResourceDetails) item), flags));
			} else if (item instanceof ContributorWorkEnvironment) {
				references.add(getReference(
						new ContributorWorkEnvironmentSerializable((ContributorWorkEnvironment) item),
						flags));
			}

		}
		return references;
	}

	/**
	 * Records the serializable for the next buildDTOs pass and returns its handle string. A first
	 * reference stores the given flags; later references OR in new flags, but an entry already
	 * reset to 0 by buildDTOs stays 0, so a DTO emitted once is never emitted again by the same
	 * serializer. Example: a first call with flags 2 stores 2, a second call with 64 stores 66;
	 * after buildDTOs the entry is 0 and a further call with 2 leaves it at 0.
	 */
	protected String getReference(final AbstractWebUISerializable<?> serializable, int flags) {
		Integer value = fReferencedItems.get(serializable);
		if (value!=null) {
			// OR-ing flags into an entry already serialized is skipped to keep it from being
			// queued again.
			if (!fBuiltItems.contains(serializable)) {
				value |= flags;
			}
		} else {
			value = flags;
		}
		// Keys are serializable instances, so deduplication depends on their equals and hashCode;
		// two serializables for the same item only share one entry if those methods treat them as
		// equal.
		fReferencedItems.put(serializable, value);
		final ItemType itemType = serializable.getItemType();
		// An unknown item type still produces a handle, but it is logged as a warning because the
		// client cannot tell what kind of item it refers to.
		if (itemType==ItemType.$UNKNOWN) {
			APTServicePlugin.getDefault().log(new Status(IStatus.WARNING, "com.ibm.team.apt.service",
					NLS.bind("No ItemType for {0} by {1}", itemType, new Object[] { 
						serializable.getClass() })));
		}
		final IUIItemHandle<? extends IUIItem> handle;
		// Flag 64 asks for a state handle, which carries both item id and state id; without it
		// only the item id goes into the reference.
		if (Flags.isSet(flags, 64)) {
			handle = UIItemHandle.stateHandleFrom(itemType, serializable.getItemId(), serializable.getStateId());
		} else {
			handle = UIItemHandle.itemHandleFrom(itemType, serializable.getItemId());
		}
		return handle.getHandleValue();
	}

	/**
	 * Maps a handle to its serializable by runtime type. The order matters where interfaces
	 * overlap: IContributorAbsenceHandle is tested before IContributorHandle and
	 * IIterationPlanRecordHandle before IIterationHandle. Anything unmatched falls back to
	 * GenericItemSerializable.
	 */
	private AbstractWebUISerializable<?> itemSerializable(final IItemHandle handle) {
		if (handle instanceof ICategoryHandle) {
			return new CategorySerializable((ICategoryHandle) handle);
		} else if (handle instanceof IContributorAbsenceHandle) {
			return new ContributorAbsenceSerializable((IContributorAbsenceHandle) handle);
		} else if (handle instanceof IContributorHandle) {
			return new ContributorSerializable((IContributorHandle) handle);
		} else if (handle instanceof IIterationPlanRecordHandle) {
			return new IterationPlanSerializable((IIterationPlanRecordHandle) handle);
		} else if (handle instanceof IIterationHandle) {
			return new IterationSerializable((IIterationHandle) handle);
		} else if (handle instanceof IDevelopmentLineHandle) {
			return new DevelopmentLineSerializable((IDevelopmentLineHandle) handle);
		} else if (handle instanceof ITeamAreaHandle) {
			return new TeamAreaSerializable((ITeamAreaHandle) handle);
		} else if (handle instanceof IProjectAreaHandle) {
			return new ProjectAreaSerializable((IProjectAreaHandle) handle);
		} else if (handle instanceof IWorkItemHandle) {
			return new WorkItemSerializable((IWorkItemHandle) handle);
		} else if (handle instanceof IWikiPageHandle){
			return new WikiPageSerializable((IWikiPageHandle) handle);
		} else if (handle instanceof ILinkHandle) {
			return new LinkSerializable((ILinkHandle) handle);
		} else if (handle instanceof IAttribute) {
			return new WorkItemAttributeSerializable((IAttribute) handle);
		} else if (handle instanceof IDeliverableHandle) {
			return new DeliverableSerializable((IDeliverableHandle) handle);
		}
		return new GenericItemSerializable(handle);
	}

	/**
	 * @return The unknown icon URL (needs to be converted in a valid URL to be useable in a client)
	 */
	public URL getUnknownIconUrl() {
		Bundle bundle = Platform.getBundle("com.ibm.team.apt.common");
		URL localUrl = FileLocator.find(bundle, new Path("icons/obj16/unknown.png"), null);
		try {
			return ResourceLocation.getRemoteResourceURL(localUrl.toURI(), fContext.getRepositoryUrl());
		} catch (MalformedURLException e) {
			APTServicePlugin.getDefault().log(e.getMessage(), e);
		} catch (URISyntaxException e) {
			APTServicePlugin.getDefault().log(e.getMessage(), e);
		}
		return null;
		
	}

}
