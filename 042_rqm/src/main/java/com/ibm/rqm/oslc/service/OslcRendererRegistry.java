/*
 * Keeps one shared reader for the oslcRenderer extension point. It indexes each contributed
 * renderer descriptor under every item type the descriptor lists, and returns the renderer
 * implementation for a given item type. The instance is created lazily with volatile
 * double-checked locking.
 */
package com.ibm.rqm.oslc.service;

import com.ibm.rqm.oslc.common.IOslcRenderer;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;

public class OslcRendererRegistry extends ExtensionRegistryReader<IOslcRendererElementDescriptor> {

	private final static String EXTENSION_POINT_ID = "oslcRenderer"; //$NON-NLS-1$
	private static volatile OslcRendererRegistry INSTANCE = null;
	private Map<IItemType, IOslcRendererElementDescriptor> rendererMap = new HashMap<IItemType, IOslcRendererElementDescriptor>();
	
	/**
	 * Returns the singleton instance, creating it on first use.
	 */
	public static OslcRendererRegistry getInstance() {
		if (INSTANCE == null) {
			synchronized(OslcRendererRegistry.class) {
				if (INSTANCE == null) {
					INSTANCE = new OslcRendererRegistry();
				}
			}
		}
		return INSTANCE;
	}
	
	private OslcRendererRegistry() {
		super("com.ibm.rqm.oslc.service", EXTENSION_POINT_ID); //$NON-NLS-1$
	}

	@Override
	protected IOslcRendererElementDescriptor handleExtensionAdded(IConfigurationElement element) throws Exception {
		IOslcRendererElementDescriptor descriptor = new OslcRendererElementDescriptor(element);
		// start runs before any item type is mapped, so a descriptor whose start throws is never
		// indexed. When two descriptors list the same item type, the one added later replaces the
		// earlier mapping.
		descriptor.getExtensionServiceElementDescriptor().start();
		for (IItemType itemType : descriptor.getItemTypesAttribute()) {
			rendererMap.put(itemType, descriptor);
		}
		return descriptor;
	}
	
	/**
	 * Returns null for an unmapped item type. It also returns null when getImplementation throws
	 * TeamServiceRegistryException, which is dropped.
	 */
	public IOslcRenderer getRenderer(IItemType itemType) {
		IOslcRendererElementDescriptor rt = rendererMap.get(itemType);
		IOslcRenderer renderer = null;
		try {
			if (rt != null) {
				renderer = rt.getExtensionServiceElementDescriptor().getImplementation();
			}
		} catch (TeamServiceRegistryException e) {
		}	
		return renderer;
	}
	
}
