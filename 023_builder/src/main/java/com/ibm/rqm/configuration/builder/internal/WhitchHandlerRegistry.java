/*
 * Loads Whitch Builder implementations from the handler extension point into a map keyed by id,
 * once, inside a lazily created single instance. The no-argument getHandler picks the id from a
 * system property on every call, falls back to tofu when the property is missing or empty, and
 * then looks that id up. An unknown id, or a class that failed to instantiate, yields null.
 * WhitchHandlerWrapper is the entry point the configuration builder goes through.
 */
package com.ibm.rqm.configuration.builder.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.research.testing.whitch.builder.Builder;
import com.ibm.rqm.configuration.builder.internal.util.Util;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * singleton, ensuring Whitch Handlers are actually loaded once. in an extension
 *
 */
public class WhitchHandlerRegistry {

	/** key used to look for the extension point identifier */
	private static final String PROPERTY_EXT_ID = "handler";
	private static final String WHITCH_HANDLER_ID = "com.ibm.research.testing.whitch";
	private static volatile WhitchHandlerRegistry INSTANCE = null;
	/**
	 * A later element with the same id overwrites the earlier one; entries whose class could not
	 * be created hold null.
	 */
	private Map<String, Builder> handlers;

	/*
	 * registered name of the default builder to use when generating test
	 * configurations
	 */
	private static final String DEFAULT_ID = "tofu";
	
	private static final ITracer logger= RlmTracer.getTracer("com.ibm.rqm.configuration.builder");
	
	private WhitchHandlerRegistry() {
		// The map must exist before loadDescriptors fills it.
		handlers = new HashMap<String, Builder>();
		loadDescriptors();
	}

	public static WhitchHandlerRegistry getInstance() {
		// Same double-checked pattern as the builder registry, on a volatile field.
		if (INSTANCE == null) {
			synchronized (WhitchHandlerRegistry.class) {
				if (INSTANCE == null) {
					INSTANCE = new WhitchHandlerRegistry();
				}
			}
		}
		return INSTANCE;
	}

	public Builder getHandler() {
	    logger.trace(getClass(), "getHandler", Util.paramsToString(new Object[0]));
		String defaultId = DEFAULT_ID;
		// Unlike the builder registry's default id, this property is read on each call, so a
		// change takes effect without reloading the handlers.
		String handlerId = System
				.getProperty("com.ibm.rqm.configuration.whitchHandler");
		if (handlerId != null && !handlerId.equals(""))
			defaultId = handlerId;

		logger.trace(getClass(), "getHandler", Util.paramsToString(new Object[0]));
		return getHandler(defaultId);

	}

	public Builder getHandler(String id) {
		logger.trace(getClass(), "getHandler", Util.paramsToString(new Object[]{id}));
		logger.trace(getClass(), "getHandler", Util.paramsToString(new Object[]{id}));
		return handlers.get(id);
	}

	private void loadDescriptors() {
	    logger.trace(getClass(), "loadDescriptors", Util.paramsToString(new Object[0]));
	    IExtensionRegistry registry = Platform.getExtensionRegistry();
		IConfigurationElement[] elements = registry
				.getConfigurationElementsFor(WHITCH_HANDLER_ID,
						PROPERTY_EXT_ID);
		for (int i = 0; i < elements.length; i++) {
			IConfigurationElement element = elements[i];

			String id = element.getAttribute("id");
			Builder builder = createBuilder(element.getAttribute("class"));
			handlers.put(id, builder);

		}
		logger.trace(getClass(), "loadDescriptors", Util.paramsToString(new Object[0]));
	}

	private Builder createBuilder(String className) {
	    logger.trace(getClass(), "createBuilder", Util.paramsToString(new Object[]{className}));
		Builder builder = null;
		try {
			// Reflective failures are printed to standard error and leave null, which
			// loadDescriptors still stores under the element's id.
			builder = (Builder) Class.forName(className).newInstance();
		} catch (IllegalAccessException e) {

			e.printStackTrace();
		} catch (InstantiationException e) {

			e.printStackTrace();
		} catch (ClassNotFoundException e) {

			e.printStackTrace();
		}
			logger.trace(getClass(), "createBuilder", Util.paramsToString(new Object[]{className}));

		return builder;
	}
}
