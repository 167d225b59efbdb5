package com.ibm.rqm.planning.common.internal.registry;

import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;

/**
 * This registry holds states keyed by name, from the same extension point as
 * ArtifactStateTransitionRegistry.
 */
public class ArtifactStateTypeRegistry extends AbstractSimpleTypeRegistry  {

	public static final String BUNDLE_ID = "com.ibm.rqm.planning.common"; //$NON-NLS-1$$

	/*
	 * Constant for the extension point id
	 */
	public static final String EXT_PT_ID = "artifactStateType"; //$NON-NLS-1$
	
	private static volatile ArtifactStateTypeRegistry INSTANCE = null;

	/**
	 * Load the registry by walking through the artifactStateType extension point.
	 */
	private ArtifactStateTypeRegistry() {
		super();
		loadDescriptors(BUNDLE_ID,EXT_PT_ID);
	}

	
	/**
	 * Create a singleton instance.
	 * @return ArtifactStateTypeRegistry
	 */
	public static ArtifactStateTypeRegistry getInstance() {
		if(INSTANCE == null) {
			synchronized(ArtifactStateTypeRegistry.class) {
				if(INSTANCE == null) {
					INSTANCE = new ArtifactStateTypeRegistry();
				}
			}
		}
		return INSTANCE;
	}
	
	@Override
	public SimpleExtensionType getDefault(){
		ArtifactStateTypeRegistry registry = getInstance();
		// The default is looked up by id. If that id is absent, getTypeById calls this getDefault
		// again and recursion never ends.
		return registry.getTypeById("com.ibm.rqm.planning.common.new"); //$NON-NLS-1$
	}
}
