package com.ibm.rqm.planning.common.internal.registry;

/**
 * Registry for Execution Result Verdict Types. Reads in types defined by extension point
 *
 */
public class ExecutionResultVerdictTypeRegistry extends AbstractSimpleTypeRegistry {
	
		
	/**
	 * Plug-in id for definition
	 */
	public static final String BUNDLE_ID = "com.ibm.rqm.execution.common"; //$NON-NLS-1$
	
	/**
	 * Extension Point id
	 */
	public static final String EXT_PT_ID = "executionResultVerdictType";//$NON-NLS-1$
		
	/**
	 * Built lazily on the first getInstance call.
	 */
	private static volatile ExecutionResultVerdictTypeRegistry INSTANCE = null;
	
	

	/**
	 * Private so getInstance is the only way in; loading happens once here.
	 */
	private ExecutionResultVerdictTypeRegistry() {
		super();
		
		// Read from extension point and add any types
		loadDescriptors(BUNDLE_ID, EXT_PT_ID);
	}		

	/**
	 * 
	 * @return the singleton instance for this registry, never null
	 */
	public static synchronized ExecutionResultVerdictTypeRegistry getInstance() {
	    // The method is already synchronized on the class, so the inner block takes the same lock
	    // again.
	    if (INSTANCE == null) {
	        synchronized (ExecutionResultVerdictTypeRegistry.class) {
	            if (INSTANCE == null) {
	            	INSTANCE = new ExecutionResultVerdictTypeRegistry();
	            }
	        }
	    }
		return INSTANCE;
	}	
	
	
}
