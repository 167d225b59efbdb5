package com.ibm.rqm.planning.common.internal.registry;

/**
 * This registry is loaded once from the executionElementType extension point of the execution
 * common bundle. Lookups that miss return Unknown.
 */
public class ExecutionElementTypeRegistry extends AbstractSimpleTypeRegistry  {

	public static final String BUNDLE_ID = "com.ibm.rqm.execution.common"; //$NON-NLS-1$$

	/*
	 * Constant for the extension point id
	 */
	public static final String EXT_PT_ID = "executionElementType"; //$NON-NLS-1$


	private static volatile ExecutionElementTypeRegistry INSTANCE = null;

	/**
	 * Load the registry by walking through the executionElementType extension point.
	 */
	private ExecutionElementTypeRegistry() {
		super();
		loadDescriptors(BUNDLE_ID,EXT_PT_ID);
	}

	
	/**
	 * Create a singleton instance.
	 * @return ExecutionElementTypeRegistry
	 */
	public static ExecutionElementTypeRegistry getInstance() {
		if(INSTANCE == null) {
			synchronized(ExecutionElementTypeRegistry.class) {
				if(INSTANCE == null) {
					INSTANCE = new ExecutionElementTypeRegistry();
				}
			}
		}
		return INSTANCE;
	}
	
}
