package com.ibm.rqm.planning.common.internal.registry;

/**
 * This registry is loaded once from the adapterRequestStateType extension point of the execution
 * common bundle. Unknown names fall back to the Unknown type.
 */
public class AdapterRequestStateTypeRegistry extends AbstractSimpleTypeRegistry  {

	public static final String BUNDLE_ID = "com.ibm.rqm.execution.common"; //$NON-NLS-1$$

	/*
	 * Constant for the extension point id
	 */
	public static final String EXT_PT_ID = "adapterRequestStateType"; //$NON-NLS-1$


	private static volatile AdapterRequestStateTypeRegistry INSTANCE = null;

	/**
	 * Load the registry by walking through the adapterRequestStateType extension point.
	 */
	private AdapterRequestStateTypeRegistry() {
		super();
		loadDescriptors(BUNDLE_ID,EXT_PT_ID);
	}

	
	/**
	 * Create a singleton instance.
	 * @return AdapterRequestStateTypeRegistry
	 */
	public static AdapterRequestStateTypeRegistry getInstance() {
		if(INSTANCE == null) {
			synchronized(AdapterRequestStateTypeRegistry.class) {
				if(INSTANCE == null) {
					INSTANCE = new AdapterRequestStateTypeRegistry();
				}
			}
		}
		return INSTANCE;
	}
	
}
