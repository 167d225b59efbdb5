// Stand-in for the team-server platform's RepositoryPlatformServices: the repository's smaller services: change events kept in memory, EMF packages, one configuration, distributed values in memory, locations resolved against the store, data queries read whole; auto-scheduled tasks put back on their schedule; no component database schemas.
package com.ibm.team.repository.service.internal;

import com.ibm.team.jfs.app.distributed.IValueSerializer;
import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.service.IChangeEventService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IComponentService;
import com.ibm.team.repository.service.IConfigurationAwareRepositoryItemService;
import com.ibm.team.repository.service.IDataQueryResult;
import com.ibm.team.repository.service.IDistributedOperationService;
import com.ibm.team.repository.service.ILocationService;
import com.ibm.team.repository.service.IServerQueryService;
import com.ibm.team.repository.service.internal.rdbmodel.Schema;
import com.ibm.team.repository.service.vvc.model.IConfiguration;
import com.ibm.team.repository.service.vvc.model.IConfigurationHandle;
import com.ibm.team.workitem.common.model.IWorkItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.eclipse.emf.ecore.EPackage;

public class RepositoryPlatformServices extends AbstractService implements IChangeEventService, IComponentService,
        IConfigurationAwareRepositoryItemService, IDistributedOperationService, ILocationService, IServerQueryService,
        IComponentMetadataProviderManagerService, IMappingService, com.ibm.team.repository.service.IAsynchronousTaskSchedulerService {

    private final List<IChangeEvent> changeEvents = Collections.synchronizedList(new ArrayList<IChangeEvent>());

    private final Map<String, Object> distributedValues = new ConcurrentHashMap<String, Object>();

    /** Puts the component's auto-scheduled task (off its schedule when it cancelled itself) back on it: it runs after its next delay. */
    public void schedule(String componentId, String taskId) throws TeamRepositoryException {
        com.ibm.team.repository.service.async.AbstractAutoScheduledTask task = com.ibm.team.repository.service.ServiceRegistry.getCurrent()
                .getScheduledTask(componentId, taskId);
        if (task == null) {
            throw new TeamRepositoryException("No task " + taskId + " of " + componentId + " is registered"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        task.setCancelled(false);
    }

    public IChangeEvent save(IChangeEvent event) {
        this.changeEvents.add(event);
        return event;
    }

    public void delete(IChangeEvent event) {
        this.changeEvents.remove(event);
    }

    public EPackage getPackage(String namespaceURI) {
        return EPackage.Registry.INSTANCE.getEPackage(namespaceURI);
    }

    /** Every item lives in the one configuration of this server. */
    public List<IConfigurationHandle> getConfigurationsContainingItem(IItemHandle item, boolean includeArchived) {
        IConfiguration configuration = TeamServiceContext.getCurrent().getConfiguration();
        return ItemStore.getCurrent().current(item) == null || configuration == null ? Collections.<IConfigurationHandle> emptyList()
                : Collections.<IConfigurationHandle> singletonList(configuration);
    }

    public void setPredecessorConfiguration(IItemHandle item, IConfiguration configuration) {
        // one configuration here: no predecessors
    }

    public void deleteAllStates(IItemHandle item) throws TeamRepositoryException {
        ItemStore.getCurrent().delete(item.getItemId());
    }

    /** A value kept in this server's memory under the key. */
    public <T> IDistributedValue<T> getValueHolder(final String key, IValueSerializer<T> serializer) {
        return new IDistributedValue<T>() {
            @SuppressWarnings("unchecked")
            public T get() {
                return (T) RepositoryPlatformServices.this.distributedValues.get(key);
            }

            public boolean compareAndSet(T expected, T newValue) {
                Map<String, Object> values = RepositoryPlatformServices.this.distributedValues;
                return expected == null ? values.putIfAbsent(key, newValue) == null : values.replace(key, expected, newValue);
            }

            public void destroy() {
                RepositoryPlatformServices.this.distributedValues.remove(key);
            }
        };
    }

    /** The item an item-id location names, or a work item (by id) or contributor (by user id) a named one names. */
    public IItem resolveItem(Location location, String[] properties) throws TeamRepositoryException {
        IItemHandle handle = location.getItemHandle();
        if (handle != null) {
            IItem item = ItemStore.getCurrent().current(handle);
            if (item != null) {
                return item;
            }
        } else if (location.isNamed() && location.getItemType() != null) {
            String name = location.getNamedId();
            IItemType type = location.getItemType();
            for (IItem item : ItemStore.getCurrent().currentItems(((ItemType) type).getEClass())) {
                if (item instanceof IWorkItem && String.valueOf(((IWorkItem) item).getId()).equals(name)
                        || item instanceof IContributor && ((IContributor) item).getUserId().equals(name)) {
                    return item;
                }
            }
        }
        throw new ItemNotFoundException("No item at " + location.toRelativeUri()); //$NON-NLS-1$
    }

    /** All rows of the data query, read one by one. */
    public IDataQueryResult queryData(IDataQuery query, Object[] parameters) throws TeamRepositoryException {
        final IDataQueryPage page = getService(IQueryService.class).queryData(query, parameters, Integer.MAX_VALUE);
        return new IDataQueryResult() {
            private int next;

            public boolean hasNext() {
                return this.next < page.getSize();
            }

            public IDataRow nextDataRow() {
                return page.getRow(this.next++);
            }

            public void close() {
                // nothing held
            }
        };
    }

    /** No component keeps database tables here. */
    public Schema getSchema(String componentId) {
        return null;
    }
}
