/*
 * Keeps one lazily created registry of the calmFilter extensions contributed to the integration
 * service plugin. As the reader reports each extension, handleExtensionAdded parses it into a
 * descriptor, stores it under its id and starts its extension service. The later lookups by id or
 * resource type only read that shared map. getCalmFilter resolves the implementation on demand
 * from the stored descriptor, while getFilterTitle and getFilterIds never touch the
 * implementation.
 */
package com.ibm.rqm.integration.service.calm;

import com.ibm.rqm.integration.calm.common.ICalmFilter;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.IConfigurationElement;

public class CalmFilterRegistry extends ExtensionRegistryReader<ICalmFilterElementDescriptor> {
	private static final String PLUGIN_ID = "com.ibm.rqm.integration.service";
	private static final String EXTENSION_POINT_ID = "calmFilter";
	
	/**
	 * Created on the first getInstance call and reused for every later call.
	 */
	private static CalmFilterRegistry INSTANCE = null;
	/**
	 * Keyed by the id attribute; a second contribution with the same id replaces the first.
	 */
	private Map<String, ICalmFilterElementDescriptor> calmFilterMap = new HashMap<String, ICalmFilterElementDescriptor>();
	private Log log = LogFactory.getLog(CalmFilterRegistry.class.getName());
	
	public static CalmFilterRegistry getInstance() {
		if(INSTANCE == null) {
			INSTANCE = new CalmFilterRegistry();
		}
		return INSTANCE;
	}
	
	private CalmFilterRegistry() {
		super(PLUGIN_ID, EXTENSION_POINT_ID);
	}

	@Override
	protected ICalmFilterElementDescriptor handleExtensionAdded(IConfigurationElement configElement) throws Exception {
		if (log.isTraceEnabled()) {
			this.log.trace("ENTRY:" + CalmFilterRegistry.class + ":" + "handleExtensionAdded" + "("+ (configElement != null ? configElement.getValue(): null) +")");
		}
		ICalmFilterElementDescriptor descriptor = new CalmFilterElementDescriptor(configElement);
		String id = descriptor.getIdAttribute();
		// The descriptor is stored before its extension service is started, and both happen before
		// this method hands the descriptor back to the reader.
		calmFilterMap.put(id, descriptor);
		
		// Start the services.
		descriptor.getExtensionServiceElementDescriptor().start();
		if (this.log.isTraceEnabled()) {
			this.log.trace("EXIT:" + CalmFilterRegistry.class + ":" + "handleExtensionAdded" + "("+ (configElement != null ? configElement.getValue(): null) +")");
		}
		return descriptor;
	}
	
	/**
	 * Returns null when the id is unknown or when getImplementation throws
	 * TeamServiceRegistryException. That exception is logged rather than passed on, so callers
	 * must treat null as no filter.
	 */
	public ICalmFilter getCalmFilter(String id) {
		if (log.isTraceEnabled()) {
			this.log.trace("ENTRY:" + CalmFilterRegistry.class + ":" + "getCalmFilter" + "("+ id +")");
		}
		
		ICalmFilter filter = null;
		ICalmFilterElementDescriptor descriptor = calmFilterMap.get(id);
		if (descriptor != null) {
			IExtensionServiceElementDescriptor<ICalmFilter> extensionServiceElementDescriptor = descriptor.getExtensionServiceElementDescriptor();
			try {
				filter = extensionServiceElementDescriptor.getImplementation();
			} catch(TeamServiceRegistryException e) {
				log.error("", e);
			}
		}
		
		if (this.log.isTraceEnabled()) {
			this.log.trace("EXIT:" + CalmFilterRegistry.class + ":" + "getCalmFilter" + "("+ id +")");
		}
		
		return filter;
	}
	
	public String getFilterTitle(String filterId) {
		if (this.log.isTraceEnabled()) {
			this.log.trace("ENTRY:" + CalmFilterRegistry.class + ":" + "getFilterTitle" + "("+ filterId +")");
		}
		String title = null;
		ICalmFilterElementDescriptor descriptor = this.calmFilterMap.get(filterId);
		if(descriptor != null) {
			title = descriptor.getTitleAttribute();
		}
		if (this.log.isTraceEnabled()) {
			this.log.trace("EXIT:" + CalmFilterRegistry.class + ":" + "getFilterTitle" + "("+ filterId +")");
		}
		return title;
	}
	
	/**
	 * Only exact, case-sensitive matches of resourceType count. Filters that declare no
	 * resourceType are never listed, and a null argument yields an empty array. The order follows
	 * the HashMap and is not fixed.
	 */
	public String[] getFilterIds(String resourceType) {
		if (this.log.isTraceEnabled()) {
			this.log.trace("ENTRY:" + CalmFilterRegistry.class + ":" + "getFilterIds" + "()");
		}
		List<String> filterIds = new ArrayList<String>();
		for (ICalmFilterElementDescriptor descriptor : calmFilterMap.values()) {
			
			// If the resource type for the filter is defined then make sure it matches the target resource.
			String tmp = descriptor.getResourceTypeAttribute();

			if(tmp != null && tmp.equals(resourceType)) {
				filterIds.add(descriptor.getIdAttribute());
			}
		}
		
		if (this.log.isTraceEnabled()) {
			this.log.trace("EXIT:" + CalmFilterRegistry.class + ":" + "getFilterIds" + "()");
		}
		// An empty list gives a zero-length array, never null.
		return filterIds.toArray(new String[filterIds.size()]);
	}
}
