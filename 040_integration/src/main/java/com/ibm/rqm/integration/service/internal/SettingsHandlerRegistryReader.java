/*
 * Keeps one process-wide index of contributed settings handlers. Each extension added to this
 * plug-in's settingsHandler point is wrapped in a SettingsHandlerElementDescriptor, stored under
 * its id and started; callers then look a handler up by id, map a handler object back to its id,
 * or list all ids. The map is filled only by handleExtensionAdded, so lookups see only extensions
 * already delivered to the reader.
 */
package com.ibm.rqm.integration.service.internal;

import com.ibm.rqm.integration.common.ISettingsHandler;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.IConfigurationElement;

public class SettingsHandlerRegistryReader extends
		ExtensionRegistryReader<ISettingsHandlerElementDescriptor> {

	private static final String PLUGIN_ID = "com.ibm.rqm.integration.service";

	private static final String EXTENSION_POINT_ID = "settingsHandler";

	private static volatile SettingsHandlerRegistryReader INSTANCE = null;

	/**
	 * Id to descriptor; a later extension with the same id replaces the earlier entry.
	 */
	private Map<String, ISettingsHandlerElementDescriptor> handlerMap;

	private Log log;

	/**
	 * @return the singleton instance, created lazily
	 */
	public static SettingsHandlerRegistryReader getInstance() {
		// Double-checked lazy creation; INSTANCE is volatile, so it is published fully built.
		if (INSTANCE == null) {
			synchronized (SettingsHandlerRegistryReader.class) {
				if (INSTANCE == null) {
					INSTANCE = new SettingsHandlerRegistryReader();
				}
			}
		}
		return INSTANCE;
	}

	private SettingsHandlerRegistryReader() {
		super(PLUGIN_ID, EXTENSION_POINT_ID);
		
		handlerMap = new HashMap<String, ISettingsHandlerElementDescriptor>();
		
		log = LogFactory.getLog(SettingsHandlerRegistryReader.class.getName());

	}
	

	@Override
	protected ISettingsHandlerElementDescriptor handleExtensionAdded(IConfigurationElement element) throws Exception {
		if (log.isTraceEnabled())
			log.trace("ENTRY:"+SettingsHandlerRegistryReader.class+":handleExtensionAdded("+(element != null ? element.getValue() : null)+")");

		ISettingsHandlerElementDescriptor descriptor = new SettingsHandlerElementDescriptor(element);
		String id = descriptor.getIdAttribute();
		// Each element must carry an extensionService child, because its descriptor is started
		// here right away.
		handlerMap.put(id, descriptor);
		descriptor.getExtensionServiceElementDescriptor().start();

		if (log.isTraceEnabled())
			log.trace("EXIT:"+SettingsHandlerRegistryReader.class+":handleExtensionAdded("+(element != null ? element.getValue() : null)+")");
		return descriptor;
	}

	/**
	 *
	 * @param id Settings Handler id as declared in the extension point
	 * @return the settings handler, or null if none
	 */
	public ISettingsHandler getSettingsHandler(String  id) {
		if (log.isTraceEnabled())
			log.trace("ENTRY:"+SettingsHandlerRegistryReader.class+":getSettingsHandler("+id+")");

		ISettingsHandler handler = null;
		// An unknown id yields null; a registry failure while creating the implementation is
		// logged and also yields null.
		ISettingsHandlerElementDescriptor descriptor = handlerMap.get(id);
		if (descriptor != null) {
			IExtensionServiceElementDescriptor<ISettingsHandler> extensionServiceElementDescriptor = descriptor.getExtensionServiceElementDescriptor();
			try {
				handler = extensionServiceElementDescriptor.getImplementation();
			} catch (TeamServiceRegistryException exception) {
				log.error("", exception);
			}
		}

		if (log.isTraceEnabled())
			log.trace("EXIT:"+SettingsHandlerRegistryReader.class+":getSettingsHandler("+id+")");
		return handler;
	}
	
	/** 
	 * @param settingsHandler registered settings handler class
	 * @return settings id associated with the handler class, or null if none found
	 */
	public String getId(ISettingsHandler settingsHandler) {
		if (log.isTraceEnabled())
			log.trace("ENTRY:"+SettingsHandlerRegistryReader.class+":getPath( "+(settingsHandler != null ? settingsHandler.getClass().getName() : null)+")");

		String id = null;

		// Linear scan matching the exact implementation class, so a subclass instance finds no id;
		// a descriptor that throws is logged and skipped. A match returns at once, so the exit
		// trace runs only when nothing matched.
		for (ISettingsHandlerElementDescriptor extensionServiceElementDescriptor : handlerMap.values()) {
			try {
				Class<?> candidate = extensionServiceElementDescriptor.getExtensionServiceElementDescriptor().getImplementationClass();
				if (candidate == settingsHandler.getClass()) {
					return extensionServiceElementDescriptor.getIdAttribute();
				}
			} catch (Exception e) {
				log.error("", e);
			}
		}

		if (log.isTraceEnabled())
			log.trace("EXIT:"+SettingsHandlerRegistryReader.class+":getId( "+(settingsHandler != null ? settingsHandler.getClass().getName() : null)+")");

		return id;

	
	}
	
	/** 
	 * @return settings ids associated with the handlers
	 */
	public Set<String> getIds() { 
		// Returns the HashMap's key-set view, not a copy, so later additions show up in it.
		return handlerMap.keySet();
	}

}
