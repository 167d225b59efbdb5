package com.ibm.rqm.integration.service.history;

import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Registry reader to the ItemHistoryProvider extension point
 * 
 */
public class HistoryProviderRegistryReader extends
		ExtensionRegistryReader<IHistoryProviderElementDescriptor> {
	/**
	 * The plug-in ID declaring the extension point.
	 */
	private final static String PLUGIN_ID = "com.ibm.rqm.process.deployment";

	/**
	 * ItemHistoryProviders extension point.
	 */
	private final static String EXTENSION_POINT_ID = "itemHistoryProvider";
	
	/**
	 * The singleton instance for the reader.
	 */
	private static volatile HistoryProviderRegistryReader INSTANCE = null;

	/**
	 * The map of all registered history providers for a given item type, keyed
	 * by their item type.
	 */
	private Map<IItemType, List<IHistoryProviderElementDescriptor>> historyProvidersByItemType = new HashMap<IItemType, List<IHistoryProviderElementDescriptor>>();
	
	/**
	 * Gets the singleton reader
	 * @return the  singleton reader
	 */
	public static HistoryProviderRegistryReader getInstance() {
		// The double check uses a volatile field, so no thread observes it before construction is
		// complete.
		if (INSTANCE == null) {
			synchronized (HistoryProviderRegistryReader.class) {
				if (INSTANCE == null) {
					INSTANCE =  new HistoryProviderRegistryReader();
				}
			}
		}
		return INSTANCE;
	}	
	
	/**
	 * Construct the registry reader for the history providers
	 */
	private HistoryProviderRegistryReader() {
		super(PLUGIN_ID, EXTENSION_POINT_ID);
	}
	/**
	 * Handle the extension addition.
	 */
	@Override
	protected IHistoryProviderElementDescriptor handleExtensionAdded(IConfigurationElement configurationElement) throws Exception {
		IHistoryProviderElementDescriptor historyProviderDescriptor = new HistoryProviderElementDescriptor(configurationElement);
		// A provider declaring several types is registered under each type, and providers for one
		// type accumulate in registration order.
		for (IItemType supportedType : historyProviderDescriptor.getSupportedItemTypes()) {
			// See if a provider is defined for this item type and add the one for this plug-in to the list
			List<IHistoryProviderElementDescriptor> result = historyProvidersByItemType.get(supportedType);
			if (result == null) {
				result = new ArrayList<IHistoryProviderElementDescriptor>();
			}
			result.add(historyProviderDescriptor);

			historyProvidersByItemType.put(supportedType, result);
		}

		// Start the extension
		historyProviderDescriptor.getExtensionServiceElementDescriptor().start();
		return historyProviderDescriptor;
	}
	
	
	
	/**
	 * Get the history provider from a history provider element descriptor
	 * @param historyProviderDescriptor
	 * @return the history provider, or null if it could not be obtained
	 */
	private IHistoryProvider getHistoryProvider(IHistoryProviderElementDescriptor historyProviderDescriptor) {

		IExtensionServiceElementDescriptor<IHistoryProvider> extensionServiceElementDescriptor = historyProviderDescriptor.getExtensionServiceElementDescriptor();
		IHistoryProvider<IAuditable> historyProvider = null;
		
		try {
			// Obtain the history provider object
			historyProvider = (IHistoryProvider<IAuditable>) extensionServiceElementDescriptor.getImplementation();
			if(historyProvider != null){
				return historyProvider;
			}
		} catch (TeamServiceRegistryException e) {
			// Registry errors are only printed, and the provider is returned as null.
			e.printStackTrace();
		}
		return historyProvider;

	}	

	
	/**
	 * Get the list of registered history provicer for the item type
	 * 
	 * @param itemType
	 *            the item type
	 * @return the corresponding history providers, may be null
	 */
	public IHistoryProvider[] getRegisteredHistoryProviders(IItemType itemType) {
		List<IHistoryProviderElementDescriptor> descriptors = historyProvidersByItemType.get(itemType);

		if (descriptors != null) {
			List<IHistoryProvider> historyProviders = new ArrayList<IHistoryProvider>();
			for (IHistoryProviderElementDescriptor descriptor : descriptors) {
				// Providers that could not be obtained add null entries, so callers must check
				// each element.
				historyProviders.add(getHistoryProvider(descriptor));
			}
			return historyProviders.toArray(new IHistoryProvider[historyProviders.size()]);
		}
		
		// Null, not an empty array, means no provider is registered for the type.
		return null;
	}

}
