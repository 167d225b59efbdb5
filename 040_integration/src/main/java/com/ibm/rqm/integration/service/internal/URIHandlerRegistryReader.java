/*
 * Collects the handlers contributed to the uriHandler extension point and lets callers find one by
 * method and path, or go the other way from a handler object to its path or schema location.
 * handleExtensionAdded builds a descriptor for each element, stores it in handlerMap under the
 * method followed by the path, and starts its extension service. Lookups by key return the service
 * implementation. The reverse lookups scan the descriptors and compare implementation classes.
 * getInstance creates and starts the single reader before any lookup runs.
 */
package com.ibm.rqm.integration.service.internal;

import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.IConfigurationElement;

public class URIHandlerRegistryReader extends ExtensionRegistryReader<IURIHandlerElementDescriptor> {
	private static final String PLUGIN_ID = "com.ibm.rqm.integration.service";
	private static final String EXTENSION_POINT_ID = "uriHandler";
	
	private static volatile URIHandlerRegistryReader INSTANCE = null;
	/**
	 * The key is the method concatenated with the path; for example, method GET and path /plans
	 * give the key GET/plans. Each key holds a single descriptor.
	 */
	private Map<String, IURIHandlerElementDescriptor> handlerMap;
	private Log log = LogFactory.getLog(URIHandlerRegistryReader.class.getName());
	
	
	public static URIHandlerRegistryReader getInstance() {
		if (INSTANCE == null) {
			synchronized (URIHandlerRegistryReader.class) {
				if (INSTANCE == null) {
					// Published before start(): the handlers it activates call getInstance on
					// this thread and must get this reader.
					INSTANCE = new URIHandlerRegistryReader();
					INSTANCE.start();
				}
			}
		}
		// start() holds the reader's lock until every handler is registered, so another thread
		// waits here for it; a started reader returns at once.
		INSTANCE.start();

		return INSTANCE;
	}
	
	private URIHandlerRegistryReader() {
		super(PLUGIN_ID, EXTENSION_POINT_ID);
		handlerMap = new HashMap<String, IURIHandlerElementDescriptor>();
	}

	@Override
	protected IURIHandlerElementDescriptor handleExtensionAdded(
			IConfigurationElement element) throws Exception {
		if (log.isTraceEnabled()){
			log.trace("ENTRY:" + URIHandlerRegistryReader.class + ":handleExtensionAdded(" + (element != null ? element.getValue() : null) + ")");
		}
		IURIHandlerElementDescriptor ported = new URIHandlerElementDescriptor(element);
		String method = ported.getMethodAttribute();
		String path = ported.getPathAttribute();
		// A later element with the same method and path replaces the earlier descriptor, so only
		// the last one registered can be returned.
		handlerMap.put(method + path, ported);

		// The service is started after the map entry is written, so a handler activated here that
		// looks itself up through getInstance can already be found.
		ported.getExtensionServiceElementDescriptor().start();
		if (log.isTraceEnabled()){
			log.trace("EXIT:" + URIHandlerRegistryReader.class + ":handleExtensionAdded(" + (element != null ? element.getValue() : null) + ")");
		}
		return ported;
	}
	
	/** The handler registered for the method under the path the given handler serves. */
	public IURIHandler getURIHandler(IURIHandler handler, String method) {
		return getURIHandler(getPath(handler), method);
	}

	public IURIHandler getURIHandler(String path, String method) {
		if (log.isTraceEnabled()){
			log.trace("ENTRY:" + URIHandlerRegistryReader.class + ":getURIHandler(" + path + "," + method + ")");
		}
		IURIHandler handler = null;
		// The key has the same shape as in handleExtensionAdded: the method first, then the path.
		IURIHandlerElementDescriptor urp = handlerMap.get(method + path);
		if (urp != null) {
			IExtensionServiceElementDescriptor<IURIHandler> esd = urp.getExtensionServiceElementDescriptor();
			try {
				handler = esd.getImplementation();
			} catch (TeamServiceRegistryException e) {
				log.error("", e);
			}
		}
		if (log.isTraceEnabled()){
			log.trace("EXIT:" + URIHandlerRegistryReader.class + ":getURIHandler(" + path + "," + method + ")");
		}
		return handler;
	}
	
	public String getPath(IURIHandler uriHandler){
		if (log.isTraceEnabled()){
			log.trace("ENTRY:" + URIHandlerRegistryReader.class + ":getPath( " + (uriHandler!=null?uriHandler.getClass().getName() : null) + ")");
		}
		String path = null;
		for (IURIHandlerElementDescriptor urp : handlerMap.values()) {
			try {
				@SuppressWarnings("unchecked")
				Class<IURIHandler> implementationClass = (Class<IURIHandler>)urp.getExtensionServiceElementDescriptor().getImplementationClass();
				// Classes are compared by identity, so only a handler whose exact class was
				// registered matches; an instance of a subclass does not. Map iteration order is
				// not defined, so if two descriptors share a class, either path may be returned.
				if (implementationClass == uriHandler.getClass()){
					return urp.getPathAttribute();
				}
			} catch (Exception e) {
				log.error("", e);
			}
		}
		if (log.isTraceEnabled()){
			log.trace("EXIT:" + URIHandlerRegistryReader.class + ":getPath( " + (uriHandler!=null?uriHandler.getClass().getName() : null) + ")");
		}
		return path;
	}
	
	public String getSchemaLocation(IURIHandler uriHandler){
		if (log.isTraceEnabled()){
			log.trace("ENTRY:" + URIHandlerRegistryReader.class + ":getSchemaLocation( " + (uriHandler!=null?uriHandler.getClass().getName() : null) + ")");
		}
		String path = null;
		for (IURIHandlerElementDescriptor urp : handlerMap.values()) {
			try {
				@SuppressWarnings("unchecked")
				Class<IURIHandler> implementationClass = (Class<IURIHandler>)urp.getExtensionServiceElementDescriptor().getImplementationClass();
				// Uses the same exact-class match as getPath but returns the schemaLocation
				// attribute. The result is null when no descriptor matches.
				if (implementationClass == uriHandler.getClass()){
					return urp.getSchemaLocationAttribute();
				}
			} catch (Exception e) {
				log.error("", e);
			}
		}
		if (log.isTraceEnabled()){
			log.trace("EXIT:" + URIHandlerRegistryReader.class + ":getSchemaLocation( " + (uriHandler!=null?uriHandler.getClass().getName() : null) + ")");
		}
		return path;
	}
}
