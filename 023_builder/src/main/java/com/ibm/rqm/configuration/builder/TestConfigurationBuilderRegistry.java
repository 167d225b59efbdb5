/*
 * Finds test configuration builders registered on the builder extension point, instantiates each
 * one by class name, and hands them out by id. The single lazily created instance loads the
 * descriptors and then the default id during construction, so the map is filled before any lookup.
 * The no-argument getBuilder looks up that default id. A lookup returns null for an unknown id, or
 * for an id whose class could not be instantiated.
 */
package com.ibm.rqm.configuration.builder;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.configuration.builder.internal.util.Util;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * determines from an extension point which Test Config builder implementations
 * are registered then allows one of them to be called
 * For now, let's opt for a singleton
 * 
 */
public class TestConfigurationBuilderRegistry {

	final static ITracer logger= RlmTracer.getTracer("com.ibm.rqm.configuration.builder");
	
	/** Extension point for builders */
	private static final String WHITCH_BUILDER_ID = "com.ibm.rqm.configuration.builder";
	/** key used to look for the extension point identifier */
	private static final String PROPERTY_EXT_ID = "builder";
	private static volatile TestConfigurationBuilderRegistry INSTANCE = null;
	/**
	 * Keyed by each element's id attribute; a later element with the same id replaces the earlier
	 * one, and failed instantiations are stored as null.
	 */
	Map<String,ITestConfigurationBuilder> builders;
	String defaultBuilderID = "com.ibm.rqm.configuration.builder.whitchTestConfigurationBuilder";
	
	
	private TestConfigurationBuilderRegistry(){

		// The map must exist before loadDescriptors puts entries into it.
		builders= new HashMap<String, ITestConfigurationBuilder>();
		loadDescriptors();
		loadDefaultBuilderId();
		
	}
	
	public static TestConfigurationBuilderRegistry getInstance(){
		logger.trace(TestConfigurationBuilderRegistry.class, "getInstance", Util.paramsToString(new Object[0]));
		// INSTANCE is volatile, so no thread sees a partly built instance; the check inside the
		// lock prevents two constructions.
		if (INSTANCE == null) {
			synchronized (TestConfigurationBuilderRegistry.class) {
				if (INSTANCE == null) {
					INSTANCE = new TestConfigurationBuilderRegistry();
				}
			}
		}
		return INSTANCE;
	}
	
	/**
	 * uses the configuration builder id given by the system property, or the default one
	 * @return
	 */
	public ITestConfigurationBuilder getBuilder(){
		logger.trace(getClass(), "getBuilder", Util.paramsToString(new Object[0]));
		logger.trace(getClass(), "getBuilder", Util.paramsToString(new Object[0]));
		return getBuilder(defaultBuilderID);
	}
	
	public ITestConfigurationBuilder getBuilder(String builderId){
		logger.trace(getClass(), "getBuilder", Util.paramsToString(new Object[]{builderId}));
		logger.trace(getClass(), "getBuilder", Util.paramsToString(new Object[]{builderId}));
		return builders.get(builderId);
	}
	private void loadDefaultBuilderId(){
		
		logger.trace(getClass(), "loadDefaultBuilderId", Util.paramsToString(new Object[0]));
		// Read only once here; a missing or empty property keeps the built-in id, so changing the
		// property after the first getInstance call has no effect.
		String configBuilderID = System.getProperty(WHITCH_BUILDER_ID);
		if (configBuilderID != null && !configBuilderID.equals(""))
			defaultBuilderID = configBuilderID;

		logger.trace(getClass(), "loadDefaultBuilderId", Util.paramsToString(new Object[0]));
}
	private void loadDescriptors(){
		logger.trace(getClass(), "loadDescriptors", Util.paramsToString(new Object[0]));
		IExtensionRegistry registry= Platform.getExtensionRegistry();
		// Each configuration element of the extension point contributes one id and one class name.
		IConfigurationElement[] elements = registry.getConfigurationElementsFor(WHITCH_BUILDER_ID, PROPERTY_EXT_ID);
		for(int i=0;i<elements.length;i++){
			IConfigurationElement element = elements[i];
			
			String id =  element.getAttribute("id"); 
			ITestConfigurationBuilder builder = createBuilder(element.getAttribute("class"));
			builders.put(id, builder);
			
		}
		
		

		logger.trace(getClass(), "loadDescriptors", Util.paramsToString(new Object[0]));
	}
	
	private ITestConfigurationBuilder createBuilder(String className) {
	    logger.trace(getClass(), "createBuilder", Util.paramsToString(new Object[0]));
		ITestConfigurationBuilder builder = null;
	    try {
			// The class needs a public no-argument constructor; reflective failures are traced and
			// leave null, while a class that does not implement the interface throws
			// ClassCastException out of the constructor.
			builder = (ITestConfigurationBuilder)Class.forName(className).newInstance();
		} catch (IllegalAccessException e) {
			
		    logger.trace(getClass(), "createBuilder", e.getMessage(), e);
		} catch (InstantiationException e) {
			logger.trace(getClass(), "createBuilder", e.getMessage(), e);
		} catch (ClassNotFoundException e) {
			logger.trace(getClass(), "createBuilder", e.getMessage(), e);
		}
	    logger.trace(getClass(), "createBuilder", Util.paramsToString(new Object[0]));
		
		return builder;
	}
}
