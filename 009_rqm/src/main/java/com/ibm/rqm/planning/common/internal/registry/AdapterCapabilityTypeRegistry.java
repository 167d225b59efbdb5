package com.ibm.rqm.planning.common.internal.registry;

/**
 * This registry is loaded once from the adapterCapabilityType extension point of the execution
 * common bundle.
 */
public class AdapterCapabilityTypeRegistry extends AbstractSimpleTypeRegistry  {

	public static final String BUNDLE_ID = "com.ibm.rqm.execution.common"; //$NON-NLS-1$$

	/*
	 * Constant for the extension point id
	 */
	public static final String EXT_PT_ID = "adapterCapabilityType"; //$NON-NLS-1$
	
	 /**
	  * These are constant names only. They are not checked against what the extension point loads.
	  */
	 public static final String EXECUTE = "EXECUTE";
	 public static final String IMPORT = "IMPORT";
	 
	private static volatile AdapterCapabilityTypeRegistry INSTANCE = null;

	/**
	 * Load the registry by walking through the adapterCapabilityType extension point.
	 */
	private AdapterCapabilityTypeRegistry() {
		super();
		loadDescriptors(BUNDLE_ID,EXT_PT_ID);
	}

	
	/**
	 * Create a singleton instance.
	 * @return AdapterCapabilityTypeRegistry
	 */
	public static AdapterCapabilityTypeRegistry getInstance() {
		if(INSTANCE == null) {
			synchronized(AdapterCapabilityTypeRegistry.class) {
				if(INSTANCE == null) {
					INSTANCE = new AdapterCapabilityTypeRegistry();
				}
			}
		}
		return INSTANCE;
	}
	
}
