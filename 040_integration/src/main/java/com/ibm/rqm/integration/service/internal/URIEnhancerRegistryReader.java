package com.ibm.rqm.integration.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IURIEnhancer;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * A registry of all the URI Enhancers
 */
public class URIEnhancerRegistryReader extends ExtensionRegistryReader<IURIEnhancerElementDescriptor> {
	private static final String PLUGIN_ID = "com.ibm.rqm.integration.service";
	private static final String EXTENSION_POINT_ID = "uriEnhancer";

	private static volatile URIEnhancerRegistryReader INSTANCE = null;
	private Map<String, List<IURIEnhancerElementDescriptor>> enhancerMap;
	private Log log = LogFactory.getLog(URIEnhancerRegistryReader.class.getName());

	/**
	 * Singleton getInstance mathod
	 * @return
	 */
	public static URIEnhancerRegistryReader getInstance(){
		// Double-checked creation; start() runs inside the lock so only one thread registers the
		// extensions, and the reader is published only once they are all registered.
		if (INSTANCE == null) {
			synchronized (URIEnhancerRegistryReader.class) {
				if (INSTANCE == null) {
					URIEnhancerRegistryReader reader = new URIEnhancerRegistryReader();
					reader.start();
					INSTANCE = reader;
				}
			}
		}
		return INSTANCE;
	}
	
	/**
	 * Construct Reader
	 */
	private URIEnhancerRegistryReader() {
		super(PLUGIN_ID, EXTENSION_POINT_ID);
		this.enhancerMap = Collections.synchronizedMap(new HashMap<String, List<IURIEnhancerElementDescriptor>>());
	}

	@Override
	protected IURIEnhancerElementDescriptor handleExtensionAdded(
			IConfigurationElement element) throws Exception {
		logger.traceEntry(CLAZZ, "handleExtensionAdded");
		IURIEnhancerElementDescriptor enhancer = new URIEnhancerElementDescriptor(element);
		
		/*
		 * Build a key from the known path and method attributes
		 */
		String method = enhancer.getMethodAttribute();
		String path = enhancer.getPathAttribute();
		// The key is method followed by path with no separator, so lookups must concatenate in the
		// same order; a null attribute appears as the text "null" in the key.
		String key = method + path;

		
		// Locking the map itself keeps the get-then-put and the add to the shared list atomic
		// against concurrent lookups, which the synchronized wrapper alone would not do.
		synchronized (this.enhancerMap) {
			/*
			 * Find the enhancers that are available for this
			 * path & method combo
			 */
			List<IURIEnhancerElementDescriptor> dds = this.enhancerMap.get(key);
			if ( dds == null ){
				/*
				 * One or more descriptors with a configuration-specific
				 * key does not exist, so we'll add a new entry with one
				 * descriptor
				 */
				dds = new ArrayList<IURIEnhancerElementDescriptor>();
				this.enhancerMap.put(key, dds);
			}
			
			/*
			 * Add the descriptor
			 */
			dds.add(enhancer);
		}
		

		// The descriptor is registered before its service is started, so a lookup in between can
		// see an enhancer whose service has not started yet.
		enhancer.getExtensionServiceElementDescriptor().start();
		logger.traceExit(CLAZZ, "handleExtensionAdded");
		return enhancer;
	}
	
	/**
	 * 
	 * @param path
	 * @param method
	 * @return a collection of the URI Enhancers found for the path & method combination
	 * @throws TeamServiceRegistryException
	 */
	public List<IURIEnhancer> getURIEnhancers(String path, String method) throws TeamServiceRegistryException {
		logger.traceEntry(CLAZZ, "getURIEnhancers");
		// Never returns null; an unknown path and method combination yields an empty list.
		List<IURIEnhancer> enhancers = new ArrayList<IURIEnhancer>();
		
		/*
		 * Build the key
		 */
		String key = method + path;

		// Iterating a list taken from the map must happen under the same lock the add step uses,
		// or a concurrent add can make the loop fail.
		synchronized (this.enhancerMap) {
			/*
			 * Find the descriptors that are available for this
			 * path & method combo
			 */
			List<IURIEnhancerElementDescriptor> descriptors = 
					this.enhancerMap.get(key);
			
			if ( descriptors != null ){
				for(IURIEnhancerElementDescriptor ede : descriptors){
					IExtensionServiceElementDescriptor<IURIEnhancer> esd = ede.getExtensionServiceElementDescriptor();
					// A failure to obtain any one implementation propagates and discards the
					// enhancers collected so far for this key.
					IURIEnhancer enhancer = esd.getImplementation();
					enhancers.add(enhancer);
				}
			}
		}
		logger.traceExit(CLAZZ, "getURIEnhancers");
		return enhancers;
	}

	private static final ITracer logger = RlmTracer.getTracer(PLUGIN_ID);
	private static final Class<URIEnhancerRegistryReader> CLAZZ = URIEnhancerRegistryReader.class;
}
