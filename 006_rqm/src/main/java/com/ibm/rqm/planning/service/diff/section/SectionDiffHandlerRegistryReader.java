/*
 * Maps section ids to diff handlers. The one shared instance reads the "sectionDiffHandler"
 * extension point and indexes each descriptor under every section id it supports. getHandler
 * builds a handler for an id on first request, configures it from that id's descriptor flags, and
 * caches it. Ids with no descriptor fall back to a shared pseudo-id handler or to a
 * NullSectionDiffHandler. A listener attached to each built handler's extension removes the cached
 * handler when the extension is deactivated, so the next getHandler call builds it again. Both
 * maps are only touched while holding this instance's lock.
 */
package com.ibm.rqm.planning.service.diff.section;

import com.ibm.rational.test.lm.logging.ILogger;
import com.ibm.rational.test.lm.logging.RlmLogger;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptorListener;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.emf.ecore.EStructuralFeature;

public class SectionDiffHandlerRegistryReader extends ExtensionRegistryReader<SectionDiffHandlerElementDescriptor> {

	private static final String BASE_SECTION_DIFF_HANDLER_ID = "com.ibm.rqm.planning.editor.section.baseSectionDiffHandler"; //$NON-NLS-1$

	public static final String PLUGIN_ID = "com.ibm.rqm.planning.common"; //$NON-NLS-1$

	public static final String EXTENSION_POINT_ID = "sectionDiffHandler"; //$NON-NLS-1$
	
	private static final String DYNAMIC_GRID_SECTION_PREFIX = "dynamicGridSection_"; //$NON-NLS-1$
	
	private static final String DYNAMIC_SECTION_PREFIX = "dynamicSection_"; //$NON-NLS-1$
    
    private static final String CUSTOM_RICH_TEXT_SECTION_PSEUDO_ID = "com.ibm.planning.common.editor.dynamicSection.richText"; //$NON-NLS-1$
    
    private static final String CUSTOM_GRID_SECTION_PSEUDO_ID = "com.ibm.planning.common.editor.dynamicSection.grid"; //$NON-NLS-1$

	private static final SectionDiffHandlerRegistryReader INSTANCE = new SectionDiffHandlerRegistryReader();

	private Map<String, SectionDiffHandlerElementDescriptor> descriptorsMap = new HashMap<String, SectionDiffHandlerElementDescriptor>();
	
	private Map<String, ISectionDiffHandler> handlerMap = new HashMap<String, ISectionDiffHandler>();
	
	/**
	 * Static logger, created on first use by serviceLog() rather than when the class loads.
	 */
	private static ILogger serviceLog; 
    
    private ILogger serviceLog() 
    {
      if (null == serviceLog) 
      {
        synchronized (this) 
        {
          if (null == serviceLog)
          {
        	  serviceLog = RlmLogger.getLogger("com.ibm.rqm.planning.service"); //$NON-NLS-1$
          }
        }
      }
      return serviceLog;
    }

	public static SectionDiffHandlerRegistryReader getInstance() {
		return INSTANCE;
	}

	private SectionDiffHandlerRegistryReader() {
		super(PLUGIN_ID, EXTENSION_POINT_ID);
	}

	/**
	 * One descriptor may list several section ids, and each id maps to that same descriptor; an id
	 * registered again by a later extension replaces the earlier mapping. Any failure is printed
	 * and the method returns null or the partly indexed descriptor.
	 */
	protected synchronized SectionDiffHandlerElementDescriptor handleExtensionAdded(IConfigurationElement element)
			throws Exception {
		SectionDiffHandlerElementDescriptor descriptor = null;
		try {
			descriptor = new SectionDiffHandlerElementDescriptor(element);
			for (String id: descriptor.getSupportedSections()) {
				descriptorsMap.put(id, descriptor);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return descriptor;
	}
	
	public synchronized ISectionDiffHandler getHandler(String id) throws TeamRepositoryException {
		// Every path below ends in handlerMap.put, so an unknown id is also cached and its info
		// message is logged only once per id.
		if (handlerMap.containsKey(id))
			return handlerMap.get(id);
		ISectionDiffHandler handler = null;
		List<EStructuralFeature> ownedAttributes = null;
		SectionDiffHandlerElementDescriptor descriptor 
			= descriptorsMap.get(id);
        if (descriptor == null) {
        	// The prefix test decides the fallback: for example "dynamicSection_7" reuses the
        	// rich-text pseudo handler, while "dynamicGridSection_7" does not start with
        	// "dynamicSection_" and reuses the grid pseudo handler.
        	if (id.startsWith(DYNAMIC_SECTION_PREFIX)) {
        		// The recursive call returns, and caches, the single handler of the pseudo id, so
        		// every dynamic rich-text section shares one instance. The pseudo ids have neither
        		// prefix, so the recursion stops after one level.
        		handler = getHandler(CUSTOM_RICH_TEXT_SECTION_PSEUDO_ID);
        		// setAcceptable(true) acts on that shared instance, so it also affects the cached
        		// pseudo-id handler.
        		handler.setAcceptable(true);
        	} else if (id.startsWith(DYNAMIC_GRID_SECTION_PREFIX)){
        		handler = getHandler(CUSTOM_GRID_SECTION_PSEUDO_ID);
            } else {
        		handler = new NullSectionDiffHandler();
        		serviceLog()
        		.info(getClass(),
        		"getHandlerFromRegistry", "PLANNING_DIFF_NOHANDLER", //$NON-NLS-1$ //$NON-NLS-2$
        		new Object[] {id});
    		}
		} else {
			try {
				ownedAttributes = descriptor
					.getOwnedAttributes(id);
				boolean isDiffItemMergeable =  descriptor
					.isDifferentItemMergeable(id);
				boolean isSameItemMergeable = descriptor
					.isSameItemMergeable(id);
				// All four flags are read from the section's own descriptor before the variable
				// may be switched to the base descriptor below, so a section that relies on the
				// base implementation keeps its own attributes and merge settings.
				boolean isAcceptable = descriptor.isAcceptable(id);
				IExtensionServiceElementDescriptor<ISectionDiffHandler> extension 
					= descriptor.getExtensionServiceDescriptor();
				// Base SectionDiffHandler is acting as default handler
				if (extension == null) {
					descriptor = descriptorsMap.get(BASE_SECTION_DIFF_HANDLER_ID);
					if (descriptor == null) {
						// Without the base extension registered, a descriptor that has no service
						// class cannot produce a handler at all.
						throw new TeamRepositoryException("Base SectionDiffHandler wasn't found in registry."); //$NON-NLS-1$
					}
					IConfigurationElement extensionServiceElement = descriptor.getExtensionServiceElement();
					// This fallback builds a new extension descriptor around the base element on
					// each call, so every such section id gets its own base-class instance.
					extension = new ExtensionServiceElementDescriptor(extensionServiceElement, ISectionDiffHandler.class);
				}
				// The listener is bound to this id, so deactivating the extension evicts only this
				// section's cached handler.
				extension.addListener(createExtensionServiceElementDescriptorListener(id));
				if (!extension.isStarted()) {
					extension.start();
				}
				handler = extension.getImplementation();
				handler.setSectionId(id);
				handler.setOwnedAttributes(ownedAttributes);
				handler.setDifferentItemMergeable(isDiffItemMergeable);
				handler.setSameItemMergeable(isSameItemMergeable);
				handler.setAcceptable(isAcceptable);
			} catch (TeamServiceRegistryException e) {
				throw new TeamRepositoryException(e);
			}
		}
		handlerMap.put(id, handler);
		return handler;
	}

	
	private IExtensionServiceElementDescriptorListener<ISectionDiffHandler> createExtensionServiceElementDescriptorListener(final String id) {
		return new IExtensionServiceElementDescriptorListener<ISectionDiffHandler>() {

			public void deactivated(IExtensionServiceElementDescriptor<ISectionDiffHandler> extensionSericeDescriptor) {
				SectionDiffHandlerElementDescriptor descriptor;
				// The maps are changed while holding the reader's lock. The descriptor is then
				// locked on its own, outside the reader's lock, so that the descriptor can rebuild
				// its service descriptor for the next getHandler call.
				synchronized (SectionDiffHandlerRegistryReader.this) {
					handlerMap.remove(id);
					descriptor = descriptorsMap.get(id);
				}
				if (descriptor != null) {
					synchronized (descriptor) {
						descriptor.createExtensionServiceDescriptor();
					}
				}
			}

			public void activated(IExtensionServiceElementDescriptor<ISectionDiffHandler> extensionSericeDescriptor) {
				
			}
			
		};
	}

}
