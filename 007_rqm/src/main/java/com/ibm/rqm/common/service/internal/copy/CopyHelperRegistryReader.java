/*
 * Collects copy helpers contributed to the "copyHelper" extension point and returns the ones
 * registered for a given item or helper type. A single private instance is started through
 * startReader. As each extension is added, handleExtensionAdded files its descriptor in a map
 * keyed by a lookup string built from the descriptor's component id attribute and item type.
 * getHelpers builds the same kind of key from the type's namespace URI and name, starts any
 * matching descriptor not yet started, and returns each implementation, turning registry failures
 * into TeamRepositoryException. The two methods that touch the map are synchronized on the
 * instance.
 */
package com.ibm.rqm.common.service.internal.copy;

import com.ibm.rqm.process.deployment.ICopyHelper;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

final class CopyHelperRegistryReader extends
		ExtensionRegistryReader<CopyHelperElementDescriptor> {

	static final String EXTENSION_POINT_ID = "copyHelper"; //$NON-NLS-1$
	
	private final static CopyHelperRegistryReader INSTANCE = new CopyHelperRegistryReader();

	public static void startReader() {
		INSTANCE.start();
	}

	public static List<ICopyHelper> getHelpers(IItemType type) throws TeamRepositoryException {
		return getHelpers(type.getNamespaceURI(), type.getName());
	}
	public static List<ICopyHelper> getHelpers(IHelperType type) throws TeamRepositoryException {
		return getHelpers(type.getNamespaceURI(), type.getName());
	}

	/**
	 * Returns null when nothing is filed under the key. Descriptors whose extension descriptor is
	 * null are skipped, so the result can be shorter than the filed list. Extensions are started
	 * lazily here, on their first lookup, not when they are registered.
	 */
	private synchronized List<IExtensionServiceElementDescriptor<ICopyHelper>> getExecutableExtensions(
			String itemTypeNSUri, String itemTypeName) throws TeamServiceRegistryException {
		List<CopyHelperElementDescriptor> descriptors = m_copyHelpersMap
				.get(CopyHandlerRegistryReader.toLookupString(itemTypeNSUri,
						itemTypeName));
		if (descriptors != null) {
			int size = descriptors.size();
			if (size >= 1) {
				ArrayList<IExtensionServiceElementDescriptor<ICopyHelper>> extDescriptors = new ArrayList<IExtensionServiceElementDescriptor<ICopyHelper>>(
						size);
				for (CopyHelperElementDescriptor descriptor : descriptors) {
					IExtensionServiceElementDescriptor<ICopyHelper> extension = descriptor
							.getExtensionServiceDescriptor();
					if (extension == null) {
						continue;
					}
					if (!extension.isStarted()) {
						extension.start();
					}
					extDescriptors.add(extension);
				}
				return extDescriptors;
			}
		}

		return null;
	}

	/**
	 * Several helpers may share one key; they are appended in the order the registry reports them.
	 */
	protected synchronized CopyHelperElementDescriptor handleExtensionAdded(
			IConfigurationElement element) throws Exception {
		CopyHelperElementDescriptor descriptor = new CopyHelperElementDescriptor(
				element);
		String itemType = CopyHandlerRegistryReader.toLookupString(
				descriptor.getExtensionServiceDescriptor()
						.getComponentIdAttribute(), descriptor.getItemType());

		ArrayList<CopyHelperElementDescriptor> descriptors = m_copyHelpersMap
				.get(itemType);
		if (descriptors == null) {
			descriptors = new ArrayList<CopyHelperElementDescriptor>();
			m_copyHelpersMap.put(itemType, descriptors);
		}
		descriptors.add(descriptor);

		return descriptor;
	}

	/**
	 * Always returns a list, possibly empty, because a null or empty descriptor list adds no
	 * helpers.
	 */
	private static List<ICopyHelper> getHelpers(String itemTypeNSUri, String itemTypeName) throws TeamRepositoryException 
	{
		try {
			List<IExtensionServiceElementDescriptor<ICopyHelper>> descs = INSTANCE
					.getExecutableExtensions(itemTypeNSUri, itemTypeName);
			ArrayList<ICopyHelper> helpers = new ArrayList<ICopyHelper>();
			if (descs != null && descs.size() != 0) {
				for (IExtensionServiceElementDescriptor<ICopyHelper> desc : descs) {
					helpers.add(desc.getImplementation());
				}
			}
			return helpers;
		} catch (TeamServiceRegistryException e) {
			throw new TeamRepositoryException(e);
		}
	}

	private CopyHelperRegistryReader() {
		super("com.ibm.rqm.process.deployment", EXTENSION_POINT_ID); //$NON-NLS-1$
	}

	private HashMap<String, ArrayList<CopyHelperElementDescriptor>> m_copyHelpersMap = new HashMap<String, ArrayList<CopyHelperElementDescriptor>>();

}
