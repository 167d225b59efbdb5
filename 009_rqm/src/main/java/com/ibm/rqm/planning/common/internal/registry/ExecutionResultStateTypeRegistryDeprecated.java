package com.ibm.rqm.planning.common.internal.registry;

/**
 * Registry for Execution Result State Types. Reads in types defined by extension point
 *
 */
public class ExecutionResultStateTypeRegistryDeprecated extends AbstractExecutionStateTypeRegistry {
	
		
	/**
	 * Plug-in id for definition
	 */
	public static final String BUNDLE_ID = "com.ibm.rqm.execution.common"; //$NON-NLS-1$
	
	/**
	 * Extension Point id
	 */
	public static final String EXT_PT_ID = "executionResultStateType";//$NON-NLS-1$
		
	/**
	 * Built lazily on the first getInstance call.
	 */
	private static volatile ExecutionResultStateTypeRegistryDeprecated INSTANCE = null;
	
	

	/**
	 * Private so getInstance is the only way in; loading happens once here.
	 */
	private ExecutionResultStateTypeRegistryDeprecated() {
		super();
		
		// Read from extension point and add any types
		loadDescriptors(BUNDLE_ID, EXT_PT_ID);
	}		

	/**
	 * 
	 * @return the singleton instance for this registry, never null
	 */
	public static ExecutionResultStateTypeRegistryDeprecated getInstance() {
	    // Checked again under the class lock so only one thread builds the registry.
	    if (INSTANCE == null) {
	        synchronized (ExecutionResultStateTypeRegistryDeprecated.class) {
	            if (INSTANCE == null) {
	            	INSTANCE = new ExecutionResultStateTypeRegistryDeprecated();
	            }
	        }
	    }
		return INSTANCE;
	}	
	
	
}
