package com.ibm.rqm.planning.common.internal.registry;

import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;

/**
 * This registry is loaded from the artifactActionType extension point in planning common.
 */
public class ArtifactActionTypeRegistry extends AbstractSimpleTypeRegistry  {


	public static final String BUNDLE_ID = "com.ibm.rqm.planning.common"; //$NON-NLS-1$$

	/*
	 * Constant for the extension point id
	 */
	public static final String EXT_PT_ID = "artifactActionType"; //$NON-NLS-1$

	
	private static volatile ArtifactActionTypeRegistry INSTANCE = null;

	/**
	 * Load the registry by walking through the artifactActionType extension point.
	 */
	private ArtifactActionTypeRegistry() {
		super();
		loadDescriptors(BUNDLE_ID,EXT_PT_ID);
	}

	
	/**
	 * Create a singleton instance.
	 * @return ArtifactActionTypeRegistry
	 */
	public static ArtifactActionTypeRegistry getInstance() {
		if(INSTANCE == null) {
			synchronized(ArtifactActionTypeRegistry.class) {
				if(INSTANCE == null) {
					INSTANCE = new ArtifactActionTypeRegistry();
				}
			}
		}
		return INSTANCE;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.planning.common.internal.registry.AbstractSimpleTypeRegistry#getDefault()
	 */
	@Override
	public SimpleExtensionType getDefault() {
		// The default is looked up by name. If "Ready for Review" is absent, getTypeByName calls
		// this getDefault again and recursion never ends.
		return getInstance().getTypeByName("Ready for Review");
	}
}
