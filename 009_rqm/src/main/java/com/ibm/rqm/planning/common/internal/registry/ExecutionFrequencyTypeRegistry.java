package com.ibm.rqm.planning.common.internal.registry;

import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;

/**
 * Registry for Execution Frequency Types. Reads in types defined by extension point
 *
 */
public class ExecutionFrequencyTypeRegistry extends AbstractSimpleTypeRegistry {
	
	/**
	 * The default type id
	 */
	public static final String DEFAULT = "com.ibm.rqm.execution.common.frequency.once"; //$NON-NLS-1$
	
	/**
	 * Plug-in id for definition
	 */
	public static final String BUNDLE_ID = "com.ibm.rqm.execution.common"; //$NON-NLS-1$
	
	/**
	 * Extension Point id
	 */
	public static final String EXT_PT_ID = "executionFrequencyType";//$NON-NLS-1$
		
	/**
	 * Built lazily on the first getInstance call.
	 */
	private static volatile ExecutionFrequencyTypeRegistry INSTANCE = null;
	
	

	/**
	 * Private so getInstance is the only way in; the constructor fills the registry from the
	 * execution frequency extension point.
	 */
	private ExecutionFrequencyTypeRegistry() {
		super();
		
		// Read from extension point and add any types
		loadDescriptors(BUNDLE_ID, EXT_PT_ID);
	}		

	/**
	 * 
	 * @return the singleton instance for this registry, never null
	 */
	public static ExecutionFrequencyTypeRegistry getInstance() {
	    // Checked again under the class lock so only one thread builds the registry.
	    if (INSTANCE == null) {
	        synchronized (ExecutionFrequencyTypeRegistry.class) {
	            if (INSTANCE == null) {
	            	INSTANCE = new ExecutionFrequencyTypeRegistry();
	            }
	        }
	    }
		return INSTANCE;
	}	
	
	/**
	 * Returns the default
	 */
	@Override
	public SimpleExtensionType getDefault(){
		return getInstance().getTypeById(DEFAULT);
	}
}
