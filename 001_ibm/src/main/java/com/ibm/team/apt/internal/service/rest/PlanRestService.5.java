/*
 * Serves REST requests from a planning web UI. It saves shared plan modes built from client DTOs,
 * returns work item attribute values, and returns the sets of values an attribute may take within
 * a plan. Each public request creates a session item store and a WebUISerializer, fetches items
 * through the serializer's context, and adds serialized entries to a ResultDTO. That result is
 * finished and then given timing data by PerfMeter. savePlanMode reuses configuration elements
 * that the project's process store already defines and writes only the client-defined ones into
 * the plan mode's XML description. The protected fetch helpers build sorted value lists from the
 * plan's resolver, using comparators that order entries by locale-aware text.
 */
package com.ibm.team.apt.internal.service.rest;

import com.ibm.icu.text.Collator;
import com.ibm.team.apt.api.common.UIItemHandle;
import com.ibm.team.apt.api.common.internal.CombinedIdentifier;
import com.ibm.team.apt.api.common.internal.Flags;
import com.ibm.team.apt.common.IIterationPlanRecordHandle;
import com.ibm.team.apt.internal.common.ProgressMode;
import com.ibm.team.apt.internal.common.plantype.IAttributeDefinitionDescriptor;
import com.ibm.team.apt.internal.common.plantype.IColorizeDescription;
import com.ibm.team.apt.internal.common.plantype.IColumnDescriptor;
import com.ibm.team.apt.internal.common.plantype.IFilterDescription;
import com.ibm.team.apt.internal.common.plantype.IGroupModeDescription;
import com.ibm.team.apt.internal.common.plantype.IParameter;
import com.ibm.team.apt.internal.common.plantype.IPlanModeDescription;
import com.ibm.team.apt.internal.common.plantype.ISharedPlanMode;
import com.ibm.team.apt.internal.common.plantype.ISharedPlanModeHandle;
import com.ibm.team.apt.internal.common.plantype.ISortModeDescription;
import com.ibm.team.apt.internal.common.plantype.IViewModeDescription;
import com.ibm.team.apt.internal.common.process.ConfigurationElementCache;
import com.ibm.team.apt.internal.common.process.ConfigurationElementFactory;
import com.ibm.team.apt.internal.common.rcp.IPlanningItemStore;
import com.ibm.team.apt.internal.common.rest.dto.ColorizeDTO;
import com.ibm.team.apt.internal.common.rest.dto.ColumnDescriptorDTO;
import com.ibm.team.apt.internal.common.rest.dto.ConfigurationDTO;
import com.ibm.team.apt.internal.common.rest.dto.ParameterDTO;
import com.ibm.team.apt.internal.common.rest.dto.SharedPlanModeDTO;
import com.ibm.team.apt.internal.common.rest.items.dto.ResultDTO;
import com.ibm.team.apt.internal.common.util.CMode;
import com.ibm.team.apt.internal.common.util.IFilter;
import com.ibm.team.apt.internal.common.util.ItemHashSet;
import com.ibm.team.apt.internal.common.util.Node;
import com.ibm.team.apt.internal.service.AbstractPlanService;
import com.ibm.team.apt.internal.service.rest.serialize.WebUISerializer;
import com.ibm.team.apt.internal.service.rest.serialize.items.ContributorSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.ProcessAreaSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.workitem.WorkItemAttributeSerializable;
import com.ibm.team.apt.internal.service.tools.AbstractPlanResolveHelper;
import com.ibm.team.foundation.common.util.XMLMemento;
import com.ibm.team.process.common.IIteration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.ICategory;
import com.ibm.team.workitem.common.model.IDeliverable;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Plan REST endpoints built on AbstractPlanService, which supplies the planning common, work item
 * server, iteration plan service and session item store used throughout.
 */
@SuppressWarnings("restriction")
public class PlanRestService extends AbstractPlanService implements IPlanRestService {

    /**
     * Shared logger handed to each PerfMeter, so request timings for every endpoint go to one log.
     */
    private static final Log fgLogger = LogFactory.getLog(PlanRestService.class);

    /**
     * Builds a plan mode description from the DTO, stores it in the shared plan mode item, saves
     * it and returns the serializer's string for the saved item at depth 2. When isNew is false,
     * the DTO's combined item id selects an existing item to update. When isNew is true, a new
     * item is created that is owned by the DTO's owner and scoped to its plan.
     */
    private String savePlanMode(WebUISerializer serializer, SharedPlanModeDTO dto, boolean isNew) throws TeamRepositoryException {
        IProjectAreaHandle projectArea;
        ISharedPlanMode sharedPlanMode;
        if (!isNew) {
            // the item id combines the project area id and the shared plan mode id
            CombinedIdentifier combinedIdentifier = new CombinedIdentifier(dto.getItemId());
            projectArea = (IProjectAreaHandle) RestUtils.createItemHandle(IProjectArea.ITEM_TYPE, combinedIdentifier.first());
            ISharedPlanModeHandle handle = (ISharedPlanModeHandle) RestUtils.createItemHandle(ISharedPlanMode.ITEM_TYPE, combinedIdentifier.second());
            // A working copy is taken because the item fetched from the context is modified below
            // and then saved.
            sharedPlanMode = (ISharedPlanMode) serializer.getContext().fetchItem(handle).getWorkingCopy();
            ConfigurationElementCache cacheIfExists = getPlanningCommon().getConfigurationElementCacheIfExists(projectArea);
            // Invalidation only happens when a cache already exists for the project area. The
            // strategy returns false for any cached state, so a later lookup cannot serve the
            // description as it was before this save.
            if (cacheIfExists != null) {
                // always drop the cached state of the plan mode being changed
                cacheIfExists.validate(handle.getItemId(), new ConfigurationElementCache.IInvalidationStrategy() {
                    public boolean validate(Object cachedState) {
                        return false;
                    }
                });
            }
        } else {
            // For a new mode the project area is not in the DTO, so it is read from the owning
            // process area, fetched with the ProcessAreaSerializable profile.
            sharedPlanMode = (ISharedPlanMode) ISharedPlanMode.ITEM_TYPE.createItem();
            sharedPlanMode.setOwner(RestUtils.createItemHandle(dto.getOwner()));
            sharedPlanMode.setPlan(RestUtils.getItemId(dto.getScope()));
            IProcessAreaHandle processAreaHandle = (IProcessAreaHandle) sharedPlanMode.getOwner();
            IProcessArea processArea = (IProcessArea) serializer.getContext().fetchItem(processAreaHandle, ProcessAreaSerializable.PROFILE);
            projectArea = processArea.getProjectArea();
        }

        // configuration elements that are not predefined and have to be stored with the plan mode
        ArrayList<Object> toSerialize = new ArrayList<Object>();
        // All findConfigurationElement2 lookups below resolve ids against this process store of
        // the project area.
        IPlanningItemStore.IPlanningProcessStore process = serializer.getContext().getItemStore().getProcessStore(projectArea, null);

        IPlanModeDescription description = (IPlanModeDescription) ConfigurationElementFactory.emptyInstance(IPlanModeDescription.class);
        description.setId(dto.getId());
        description.setDisplayName(dto.getLabel());
        description.setProgressMode(ProgressMode.fromValue(dto.getBarMode()));

        ConfigurationDTO viewModeDto = dto.getViewMode();
        // A view mode the process does not define is rebuilt from the DTO's id, label and
        // implementation, and queued in toSerialize so it is stored inside the description. DTO
        // parameters are copied in both cases.
        IViewModeDescription viewMode = (IViewModeDescription) getPlanningCommon().findConfigurationElement2(IViewModeDescription.class, viewModeDto.getId(), process, null);
        if (viewMode == null) {
            viewMode = (IViewModeDescription) ConfigurationElementFactory.emptyInstance(IViewModeDescription.class);
            viewMode.setId(viewModeDto.getId());
            viewMode.setDisplayName(viewModeDto.getLabel());
            viewMode.setImplementationName(viewModeDto.getImplementation());
            toSerialize.add(viewMode);
        }
        ParametersHelper.copyParametersIfNotAbsent(viewModeDto, viewMode);
        description.setViewMode(viewMode);

        // The group mode id is segment 1 of the DTO's handle string. The lookup result is set as
        // is, with no fallback element built from the DTO.
        description.setGroupMode((IGroupModeDescription) getPlanningCommon().findConfigurationElement2(IGroupModeDescription.class, RestUtils.getItemIdSegment(dto.getGroupMode(), 1), process, null));

        ConfigurationDTO sortModeDto = dto.getSortMode();
        // Unlike the view mode, the sort mode is always taken from the process store. Only its
        // parameters can come from the client.
        ISortModeDescription sortMode = (ISortModeDescription) getPlanningCommon().findConfigurationElement2(ISortModeDescription.class, sortModeDto.getId(), process, null);
        String sortModeId = sortMode.getId();
        // Only the two ranking sort modes accept client parameters. Each key is appended to, or
        // overwrites, the predefined parameters. The changed element is queued for serialization
        // so those parameters persist. Other sort modes are stored by reference only.
        if (sortModeId.equals("com.ibm.team.apt.sortmode.newRanking") || sortModeId.equals("com.ibm.team.apt.sortmode.ranking")) { //$NON-NLS-1$ //$NON-NLS-2$
            if (sortModeDto.getParameters() != null) {
                IParameter.Factory factory = IParameter.FACTORY;
                IParameter[] parameters = sortMode.getParameters();
                Iterator<JSONObject> paramsIter = sortModeDto.getParameters().iterator();
                while (paramsIter.hasNext()) {
                    ParameterDTO param = (ParameterDTO) ProxyFactory.createPutItemsParamWrapper(ParameterDTO.class, paramsIter.next());
                    parameters = factory.appendOrOverwrite(parameters, factory.create(param.getKey(), param.getValue()));
                }
                sortMode.setParameters(parameters);
            }
            toSerialize.add(sortMode);
        }
        description.setSortMode(sortMode);

        // nextIndex is read before next(), so descriptions[i] keeps the DTO order. For example,
        // with two filters the first lands at index 0 and the second at 1. A filter found in the
        // process is used unchanged and its DTO parameters are ignored. An unknown filter is
        // rebuilt from the DTO, with parameters starting from an empty array.
        List filter = dto.getFilters();
        if (!filter.isEmpty()) {
            IFilterDescription[] descriptions = new IFilterDescription[filter.size()];
            ListIterator<JSONObject> iter = filter.listIterator();
            while (iter.hasNext()) {
                int i = iter.nextIndex();
                ConfigurationDTO filterDto = (ConfigurationDTO) ProxyFactory.createPutItemsParamWrapper(ConfigurationDTO.class, iter.next());
                IFilterDescription filterDescription = (IFilterDescription) getPlanningCommon().findConfigurationElement2(IFilterDescription.class, filterDto.getId(), process, null);
                if (filterDescription == null) {
                    filterDescription = (IFilterDescription) ConfigurationElementFactory.emptyInstance(IFilterDescription.class);
                    filterDescription.setId(filterDto.getId());
                    filterDescription.setDisplayName(filterDto.getLabel());
                    filterDescription.setImplementationName(filterDto.getImplementation());
                    if (filterDto.getParameters() != null) {
                        IParameter.Factory factory = IParameter.FACTORY;
                        IParameter[] parameters = new IParameter[0];
                        Iterator<JSONObject> paramsIter = filterDto.getParameters().iterator();
                        while (paramsIter.hasNext()) {
                            ParameterDTO param = (ParameterDTO) ProxyFactory.createPutItemsParamWrapper(ParameterDTO.class, paramsIter.next());
                            parameters = factory.appendOrOverwrite(parameters, factory.create(param.getKey(), param.getValue()));
                        }
                        filterDescription.setParameters(parameters);
                    }
                    toSerialize.add(filterDescription);
                }
                descriptions[i] = filterDescription;
            }
            description.setFilters(descriptions);
        }

        // Columns are always created fresh and are never queued in toSerialize. Each one gets its
        // width, an attribute resolved from segment 1 of the DTO handle, and parameters merged by
        // key from an empty array.
        List columns = dto.getColumns();
        if (!columns.isEmpty()) {
            IColumnDescriptor[] descriptions = new IColumnDescriptor[columns.size()];
            ListIterator<JSONObject> iter = columns.listIterator();
            while (iter.hasNext()) {
                int i = iter.nextIndex();
                JSONObject next = iter.next();
                ColumnDescriptorDTO columnDTO = (ColumnDescriptorDTO) ProxyFactory.createPutItemsParamWrapper(ColumnDescriptorDTO.class, next);
                IColumnDescriptor column = (IColumnDescriptor) ConfigurationElementFactory.emptyInstance(IColumnDescriptor.class);
                column.setWidth(columnDTO.getWidth());
                column.setAttribute((IAttributeDefinitionDescriptor) getPlanningCommon().findConfigurationElement2(IAttributeDefinitionDescriptor.class, RestUtils.getItemIdSegment(columnDTO.getAttribute(), 1), process, null));
                IParameter.Factory factory = IParameter.FACTORY;
                IParameter[] parameters = new IParameter[0];
                List<JSONObject> parameterDtos = columnDTO.getParameters();
                for (JSONObject parameterDto : parameterDtos) {
                    ParameterDTO param = (ParameterDTO) ProxyFactory.createPutItemsParamWrapper(ParameterDTO.class, parameterDto);
                    parameters = factory.appendOrOverwrite(parameters, factory.create(param.getKey(), param.getValue()));
                }
                column.setParameter(parameters);
                descriptions[i] = column;
            }
            description.setColumns(descriptions);
        }

        // Colors are the only list checked for null here. Each colorize entry is copied field by
        // field, keeping the list order.
        List colorDTOs = dto.getColors();
        if (colorDTOs != null && colorDTOs.size() > 0) {
            IColorizeDescription[] colors = new IColorizeDescription[colorDTOs.size()];
            for (int i = 0; i < colorDTOs.size(); i++) {
                ColorizeDTO colorizeDTO = (ColorizeDTO) ProxyFactory.createPutItemsParamWrapper(ColorizeDTO.class, (JSONObject) colorDTOs.get(i));
                IColorizeDescription newColor = (IColorizeDescription) ConfigurationElementFactory.emptyInstance(IColorizeDescription.class);
                newColor.setEnabled(colorizeDTO.isEnabled());
                newColor.setPriority(colorizeDTO.getPriority());
                newColor.setLabel(colorizeDTO.getLabel());
                newColor.setValue(colorizeDTO.getColor());
                newColor.setExpression(colorizeDTO.getExpression());
                colors[i] = newColor;
            }
            description.setColors(colors);
        }

        // Checks arrive as plain handle strings. The attribute id is segment 1 of each string, and
        // index i keeps the original order.
        List checks = dto.getChecks();
        int n = checks.size();
        if (n > 0) {
            IAttributeDefinitionDescriptor[] checkAttrs = new IAttributeDefinitionDescriptor[n];
            ListIterator iter = checks.listIterator();
            while (iter.hasNext()) {
                int i = iter.nextIndex();
                String handleValue = (String) iter.next();
                checkAttrs[i] = (IAttributeDefinitionDescriptor) getPlanningCommon().findConfigurationElement2(IAttributeDefinitionDescriptor.class, RestUtils.getItemIdSegment(handleValue, 1), process, null);
            }
            description.setPlanChecks(checkAttrs);
        }

        // The plan mode description is queued last, after any custom view, sort or filter elements
        // added above.
        toSerialize.add(description);
        // Every queued element is serialized under a single root named auxiliaryData, and the
        // resulting XML becomes the item's description.
        XMLMemento memento = XMLMemento.createWriteRoot("auxiliaryData"); //$NON-NLS-1$
        for (Object object : toSerialize) {
            ConfigurationElementFactory.serializeIntoConfigData(object, memento);
        }
        try {
            sharedPlanMode.setDescription(memento.asXMLString());
        } catch (IOException e) {
            // asXMLString declares IOException, which this method cannot throw, so it is wrapped
            // in the repository exception.
            throw new TeamRepositoryException(e);
        }
        // The returned saved item replaces the local copy, so the serialized result reflects what
        // was stored.
        sharedPlanMode = saveSharedPlanMode(sharedPlanMode, serializer.getContext().getItemStore());
        return serializer.sharedPlanMode(sharedPlanMode, projectArea, 2);
    }
    
    /**
     * params.a holds attribute handle strings and params.h holds work item handles in UI form. The
     * attributes are fetched first to decide which work item properties to load. The result then
     * holds one value entry per attribute and work item, grouped by attribute: 2 attributes and 3
     * work items give 6 entries, the first 3 for the first attribute.
     */
    @Override
    public ResultDTO postGetWorkItemAttributeValues(AttributeValueParams params) throws TeamRepositoryException {
        PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "postGetWorkItemAttributeValues"); //$NON-NLS-1$
        ResultDTO result = ProxyFactory.createResultDTO(params.flags);   
        
        IPlanningItemStore itemStore = createSessionItemStore(perf);
        WebUISerializer serializer = new WebUISerializer(this, itemStore);
        
        IItemHandle[] attributeHandles = new IItemHandle[params.a.length];
        for (int i = 0; i < params.a.length; i++) {
            attributeHandles[i] = RestUtils.createItemHandle(params.a[i]);
        }
        
        List<IItem> attributes = serializer.getContext().fetchItems(Arrays.asList(attributeHandles), WorkItemAttributeSerializable.PROFILE);
        // A built-in attribute adds only its own identifier to the small profile. Any custom
        // attribute adds the whole set of custom attribute properties, since it is not a property
        // of its own.
        Set<String> properties = new HashSet<String>(); 
        properties.addAll(IWorkItem.SMALL_PROFILE.getProperties());
        for (IItem item : attributes) {
            IAttribute attribute = (IAttribute) item;
            if (attribute.isBuiltIn()) {
                properties.add(attribute.getIdentifier());
            } else {
                properties.addAll(IWorkItem.CUSTOM_ATTRIBUTE_PROPERTIES);
            }
        }
        
        IItemHandle[] workItemHandles = new IItemHandle[params.h.length];
        for (int i = 0; i < params.h.length; i++) {
            // Incoming handles are in UI handle form and are converted before the item handle is
            // created.
            workItemHandles[i] = RestUtils.createItemHandle(UIItemHandle.fromHandle(params.h[i]));
        }
        
        // All work items are loaded in one call with the merged property set, so each
        // attributeValue call below reads properties that are already loaded.
        List<IItem> workItems = serializer.getContext().fetchItems(Arrays.asList(workItemHandles), properties.toArray(new String[properties.size()]));
        
        for (String attributeId : params.a) {
            IItemHandle attributeHandle = RestUtils.createItemHandle(attributeId);
            // Attributes are looked up again by id in request order, so the output follows
            // params.a rather than the order fetchItems returned.
            IAttribute attribute = (IAttribute) serializer.getContext().fetchItem(attributeHandle, WorkItemAttributeSerializable.PROFILE);
            for (IItem item : workItems) {
                IWorkItem workItem = (IWorkItem) item;
                result.getItems().add(serializer.attributeValue(workItem, attribute, 2));
            }
        }

        // Referenced item DTOs are added unless flag 1 is set in params.flags.
        if (Flags.isNotSet(params.flags, 1)) {
            result.getReferencedItems().addAll(serializer.buildDTOs());
        }

        // The result is finished before PerfMeter appends its timings to it.
        result = ProxyFactory.finish(result);
        PerfMeter.appendResults(perf, result);
        return result;
    }

    /**
     * params.h is a plan handle. For each attribute in params.a, in order, the value source is
     * chosen by identifier: owner, target iteration or category. If none of these match, the
     * attribute type deliverable is checked. Each attribute adds exactly one entry, so the items
     * stay aligned with the request.
     */
    @Override
    public ResultDTO postGetWorkItemAttributeValueSets(WorkItemAttributeValueSetsParams params) throws TeamRepositoryException {    
        PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "postGetWorkItemAttributeValueSets"); //$NON-NLS-1$
        ResultDTO result = ProxyFactory.createResultDTO(params.flags);
        IPlanningItemStore itemStore = createSessionItemStore(perf);
        WebUISerializer serializer = new WebUISerializer(this, itemStore);
        IIterationPlanRecordHandle planHandle = (IIterationPlanRecordHandle) RestUtils.createItemHandle(params.h);
        for (String attributeId : params.a) {
            IItemHandle attributeHandle = RestUtils.createItemHandle(attributeId);
            IAttribute attribute = (IAttribute) serializer.getContext().fetchItem(attributeHandle, WorkItemAttributeSerializable.PROFILE);
            if (IWorkItem.OWNER_PROPERTY.equals(attribute.getIdentifier())) {
                List<IContributor> items = fetchOwnerValues(planHandle, serializer);
                result.getItems().add(serializer.valueSet(attribute, planHandle, items, 2));  
            } else if (IWorkItem.TARGET_PROPERTY.equals(attribute.getIdentifier())) {
                Collection<IIteration> values = fetchIterationValues(planHandle, itemStore);
                result.getItems().add(serializer.valueSet(attribute, planHandle, values, 2));   
            } else if (IWorkItem.CATEGORY_PROPERTY.equals(attribute.getIdentifier())) {
                List<ICategory> categories = fetchCategoryValues(planHandle, serializer);
                result.getItems().add(serializer.valueSet(attribute, planHandle, categories, 2)); 
            } else if (attribute.getAttributeType().equals("deliverable")) { //$NON-NLS-1$
                Collection<IDeliverable> releases = fetchReleaseValues(planHandle, serializer);
                result.getItems().add(serializer.valueSet(attribute, planHandle, releases, 2));
            } else {
                // Attributes with no supported value source get this fixed string entry instead of
                // a value set, keeping one entry per attribute.
                result.getItems().add("_sM_UI_9bEd24fuo2IY3YYw"); //$NON-NLS-1$
            }
        }
        // Unlike postGetWorkItemAttributeValues, referenced items are always included here,
        // whatever the flags.
        result.getReferencedItems().addAll(serializer.buildDTOs());
        result = ProxyFactory.finish(result);
        PerfMeter.appendResults(perf, result);
        return result;
    }
    
    /**
     * Orders items by the server label provider's text for each item, using a default-locale ICU
     * Collator.
     */
    private final class ItemComparator implements Comparator<IItem> {
        private final WebUISerializer fSerializer;

        private ItemComparator(WebUISerializer serializer) {
            fSerializer = serializer;
        }

        @Override
        public int compare(IItem o1, IItem o2) {
            try {
                String l1 = fSerializer.getContext().getServerLabelProvider().getText(o1);
                String l2 = fSerializer.getContext().getServerLabelProvider().getText(o2);
                return Collator.getInstance().compare(l1, l2);
            } catch (TeamRepositoryException e) {
                // compare cannot throw checked exceptions, so repository failures are rethrown
                // unchecked and escape from Collections.sort to the caller.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Orders contributors by name with a default-locale Collator. No label provider is needed, so
     * it holds no serializer.
     */
    private final class ContributorComparator implements Comparator<IContributor> {
        @Override
        public int compare(IContributor o1, IContributor o2) {
            return Collator.getInstance().compare(o1.getName(), o2.getName());
        }
    }

    /**
     * Sorts shallower categories first and orders equal depths by label. A depth 1 category comes
     * before any depth 2 category, whatever their labels.
     */
    private final class CategoryComparator implements Comparator<ICategory> {
        private final WebUISerializer fSerializer;

        private CategoryComparator(WebUISerializer serializer) {
            fSerializer = serializer;
        }

        @Override
        public int compare(ICategory o1, ICategory o2) {
            if (o1.getDepth() != o2.getDepth()) {
                if (o1.getDepth() > o2.getDepth()) {
                    return 1;
                } else {
                    return -1;
                }
            }
            try {
                String l1 = fSerializer.getContext().getServerLabelProvider().getText(o1);
                String l2 = fSerializer.getContext().getServerLabelProvider().getText(o2);
                return Collator.getInstance().compare(l1, l2);
            } catch (TeamRepositoryException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Gets the team area categories from the plan's resolver and sorts that list in place by
     * depth, then label.
     */
    protected List<ICategory> fetchCategoryValues(IIterationPlanRecordHandle planHandle, WebUISerializer serializer) throws TeamRepositoryException {
        List<ICategory> categories;
        AbstractPlanResolveHelper resolveHelper = serializer.getContext().getPlanResolver(planHandle);
        categories = resolveHelper.fetchTeamAreaCategories();
        Collections.sort(categories, new CategoryComparator(serializer));
        return categories;
    }

    /**
     * Lists the deliverables visible in the plan's project area, loaded with the full profile, and
     * sorts them by label text.
     */
    protected Collection<IDeliverable> fetchReleaseValues(IIterationPlanRecordHandle planHandle, WebUISerializer serializer) throws TeamRepositoryException {
        List<IDeliverable> deliverables;
        AbstractPlanResolveHelper resolveHelper = serializer.getContext().getPlanResolver(planHandle);
        IProjectArea projectArea = resolveHelper.getProjectArea();
        deliverables = getWorkItemServer().findVisibleDeliverablesByProjectArea(projectArea, false, IDeliverable.FULL_PROFILE, null);
        Collections.sort(deliverables, new ItemComparator(serializer));
        return deliverables;
    }

    /**
     * Walks the plan's context iteration tree depth first and collects the iterations in visit
     * order. The list is not sorted afterwards.
     */
    protected Collection<IIteration> fetchIterationValues(IIterationPlanRecordHandle planHandle, IPlanningItemStore itemStore) throws TeamRepositoryException {
        Collection<IIteration> values = new ArrayList<IIteration>();
        Node<IIteration> iterations = getPlanningCommon().fetchContextIterations2(planHandle, itemStore, new NullProgressMonitor());
        Iterator<Node<IIteration>> iter = iterations.depthFirstIterator(new IFilter<IIteration>() {
            
            // The visited set lives in this filter instance, so it is new for each call. The
            // handle-only mode compares items by handle, so an iteration reached twice is listed
            // once, at its first position.
            private final ItemHashSet<IItemHandle> visited = new ItemHashSet<IItemHandle>(CMode.CURRENT_HANDLEONLY);
            
            @Override
            public boolean accept(IIteration element) {
                // Null elements and iterations already seen are rejected.
                if (element == null || visited.contains(element)) {
                    return false;
                }
                visited.add(element);
                return true;
            }
        });
        
        while (iter.hasNext()) {
            values.add(iter.next().getElement());
        }
        return values;
    }

    /**
     * Collects the member handles of every team member area the plan includes, fetches them with
     * the contributor profile and sorts them by name.
     */
    protected List<IContributor> fetchOwnerValues(IIterationPlanRecordHandle planHandle, WebUISerializer serializer) throws TeamRepositoryException {
        List<IItemHandle> handles = new LinkedList<IItemHandle>();
        AbstractPlanResolveHelper resolveHelper = serializer.getContext().getPlanResolver(planHandle);
        List<IProcessArea> processAreas = resolveHelper.fetchIncludedTeamMemberAreas();
        for (IProcessArea processArea : processAreas) {
            handles.addAll(Arrays.asList(processArea.getMembers()));
        }
        List<IContributor> items = serializer.getContext().fetchItems(handles, ContributorSerializable.PROFILE);
        Collections.sort(items, new ContributorComparator());
        return items;
    }
    
    /**
     * Cache clearing for the project area is delegated to the iteration plan service.
     */
    protected void clearCaches(IProjectAreaHandle projectArea) {
        PerfMeter.create(fgLogger, "clearCaches"); //$NON-NLS-1$
        getIterationPlanService().clearCaches(projectArea);
    }    
}
