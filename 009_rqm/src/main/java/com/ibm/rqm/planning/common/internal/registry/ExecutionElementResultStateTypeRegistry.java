package com.ibm.rqm.planning.common.internal.registry;

/**
 * This registry inherits severity-aware loading, so each entry carries the severity attribute from
 * the executionElementResultStateType extension point of execution common.
 */
public class ExecutionElementResultStateTypeRegistry extends AbstractExecutionStateTypeRegistry  {



	public static final String BUNDLE_ID = "com.ibm.rqm.execution.common"; //$NON-NLS-1$$

	/*
	 * Constant for the extension point id
	 */
	public static final String EXT_PT_ID = "executionElementResultStateType"; //$NON-NLS-1$


	private static volatile ExecutionElementResultStateTypeRegistry INSTANCE = null;

	/**
	 * Load the registry by walking through the executionElementResultStateType extension point.
	 */
	private ExecutionElementResultStateTypeRegistry() {
		super();
		loadDescriptors(BUNDLE_ID,EXT_PT_ID);
	}

	
	/**
	 * Create a singleton instance.
	 * @return ExecutionElementResultStateTypeRegistry
	 */
	public static ExecutionElementResultStateTypeRegistry getInstance() {
		if(INSTANCE == null) {
			synchronized(ExecutionElementResultStateTypeRegistry.class) {
				if(INSTANCE == null) {
					INSTANCE = new ExecutionElementResultStateTypeRegistry();
				}
			}
		}
		return INSTANCE;
	}
	
}
