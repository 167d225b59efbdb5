package com.ibm.rqm.planning.common.internal.registry;

/**
 * This registry is loaded once from the adapterInstructionType extension point of the execution
 * common bundle.
 */
public class AdapterInstructionTypeRegistry extends AbstractSimpleTypeRegistry  {

	public static final String BUNDLE_ID = "com.ibm.rqm.execution.common"; //$NON-NLS-1$$

	/*
	 * Constant for the extension point id
	 */
	public static final String EXT_PT_ID = "adapterInstructionType"; //$NON-NLS-1$
	
	 /**
	  * This constant is not checked against the loaded types.
	  */
	 public static final String CANCEL = "CANCEL";
	
	private static volatile AdapterInstructionTypeRegistry INSTANCE = null;

	/**
	 * Load the registry by walking through the adapterInstructionType extension point.
	 */
	private AdapterInstructionTypeRegistry() {
		super();
		loadDescriptors(BUNDLE_ID,EXT_PT_ID);
	}

	
	/**
	 * Create a singleton instance.
	 * @return AdapterInstructionTypeRegistry
	 */
	public static AdapterInstructionTypeRegistry getInstance() {
		if(INSTANCE == null) {
			synchronized(AdapterInstructionTypeRegistry.class) {
				if(INSTANCE == null) {
					INSTANCE = new AdapterInstructionTypeRegistry();
				}
			}
		}
		return INSTANCE;
	}
	
}
