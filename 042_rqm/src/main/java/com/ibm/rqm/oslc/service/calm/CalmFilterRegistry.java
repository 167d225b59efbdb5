/*
 * Keeps a process-wide singleton map from filter id to the descriptor of each contributed
 * calmFilter extension. The base reader calls handleExtensionAdded for each contribution, which
 * stores the descriptor and starts its extension service. getCalmFilter then resolves the
 * implementation on demand, while getFilterTitle and the getFilterIds overloads answer lookups by
 * indexing or scanning that map.
 */
package com.ibm.rqm.oslc.service.calm;

import com.ibm.rqm.oslc.calm.common.ICalmFilter;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;

public class CalmFilterRegistry extends ExtensionRegistryReader<ICalmFilterElementDescriptor> {

	private static final String EXTENSION_POINT_ID = "calmFilter";

	private static volatile CalmFilterRegistry INSTANCE = null;

	private Map<String, ICalmFilterElementDescriptor> calmFilterMap = new HashMap<String, ICalmFilterElementDescriptor>();

	/**
	 * Lazily creates the instance under a class lock; the field is volatile.
	 */
	public static CalmFilterRegistry getInstance()
	{
		if (INSTANCE == null)
		{
			synchronized (CalmFilterRegistry.class)
			{
				if (INSTANCE == null)
				{
					INSTANCE = new CalmFilterRegistry();
				}
			}
		}

		return INSTANCE;
	}

	private CalmFilterRegistry()
	{
		// Targets the calmFilter extension point in the com.ibm.rqm.oslc.service namespace.
		super("com.ibm.rqm.oslc.service", EXTENSION_POINT_ID);
	}

	@Override
	protected ICalmFilterElementDescriptor handleExtensionAdded(IConfigurationElement element) throws Exception {
		ICalmFilterElementDescriptor descriptor = new CalmFilterElementDescriptor(element);
		String id = descriptor.getIdAttribute();
		
		// A second contribution with the same id replaces the first in the map. The service
		// descriptor is started before the descriptor is returned, ahead of any getImplementation
		// call.
		calmFilterMap.put(id, descriptor);
		descriptor.getExtensionServiceElementDescriptor().start();
		
		return descriptor;
	}

	public ICalmFilter getCalmFilter(String id)
	{
		ICalmFilter calmFilter = null;

		ICalmFilterElementDescriptor descriptor = calmFilterMap.get(id);
		if (descriptor != null)
		{
			IExtensionServiceElementDescriptor<ICalmFilter> esed = descriptor.getExtensionServiceElementDescriptor();
			try {
				// Returns null both for an unknown id and when the service registry cannot supply
				// an implementation, so callers cannot tell the two cases apart.
				calmFilter = esed.getImplementation();
			} catch (TeamServiceRegistryException e) {
				// no implementation available; null is returned
			}
		}

		return calmFilter;
	}

	public String getFilterTitle(String id)
	{
		String filterTitle = null;
		ICalmFilterElementDescriptor descriptor = calmFilterMap.get(id);
		if (descriptor != null) {
			filterTitle = descriptor.getTitleAttribute();
		}
		return filterTitle;
	}

	public String[] getFilterIds(String resourceType)
	{
		List<String> filterIdsList = new ArrayList<String>();
		// Scans every descriptor with exact, case-sensitive matching. Descriptors without a
		// resource type never match, and ids come out in HashMap order, so the array order is not
		// stable across registrations. No match gives an empty array.
		for (ICalmFilterElementDescriptor calmFilterElementDescriptor : calmFilterMap.values())
		{
			String tmp = calmFilterElementDescriptor.getResourceTypeAttribute();
			if (tmp != null && tmp.equals(resourceType)){
				filterIdsList.add(calmFilterElementDescriptor.getIdAttribute());
			}
		}

		return filterIdsList.toArray(new String[filterIdsList.size()]);
	}	
	
	public String[] getFilterIds(IItemType itemType)
	{
		List<String> filterIdsList = new ArrayList<String>();
		for (ICalmFilterElementDescriptor calmFilterElementDescriptor : calmFilterMap.values())
		{
			IItemType tmp = calmFilterElementDescriptor.getItemTypeAttribute();
			if (tmp != null && tmp.equals(itemType)){
				filterIdsList.add(calmFilterElementDescriptor.getIdAttribute());
			}
		}

		return filterIdsList.toArray(new String[filterIdsList.size()]);
	}
	

}
