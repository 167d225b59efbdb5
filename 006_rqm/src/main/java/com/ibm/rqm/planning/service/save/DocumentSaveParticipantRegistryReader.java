/*
 * Maps item types to save participants declared as extensions and hands out their implementations.
 * getInstance builds the single shared instance lazily. As each extension is added,
 * handleExtensionAdded wraps its configuration element in a SaveParticipantElementDescriptor,
 * resolves the item type from its name and package URI, records the descriptor in a map keyed by
 * that type and starts its extension service. getSaveParticipant and getParameterWrapperClass then
 * read that map, and both answer null for a type that no extension registered.
 */
package com.ibm.rqm.planning.service.save;

import com.ibm.rqm.planning.common.service.ISaveParticipant;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * The responsibility of this object is read the extension points.
 * 
 */
public class DocumentSaveParticipantRegistryReader extends ExtensionRegistryReader<ISaveParticipantElementDescriptor> {
	private static final String PLUGIN_ID = "com.ibm.rqm.planning.service";
	private static final String EXTENSION_POINT_ID = "documentSaveParticipant";

	private static DocumentSaveParticipantRegistryReader INSTANCE = null;
	/**
	 * Filled only by handleExtensionAdded; a second extension for the same item type replaces the
	 * earlier entry, so the last one added wins.
	 */
	private Map<IItemType, ISaveParticipantElementDescriptor> saveParticipantsByItemType;

	public static DocumentSaveParticipantRegistryReader getInstance() {
		if (INSTANCE == null)
			INSTANCE = new DocumentSaveParticipantRegistryReader();
		return INSTANCE;
	}

	/**
	 * Construct a new instance of this class.
	 */
	private DocumentSaveParticipantRegistryReader() {
		super(PLUGIN_ID, EXTENSION_POINT_ID);
		saveParticipantsByItemType = new HashMap<IItemType, ISaveParticipantElementDescriptor>();
	}

	@Override
	protected ISaveParticipantElementDescriptor handleExtensionAdded(IConfigurationElement element) throws Exception {
		ISaveParticipantElementDescriptor descriptor = new SaveParticipantElementDescriptor(element);

		IItemType type = IItemType.IRegistry.INSTANCE.getItemType(descriptor.getItemTypeNameAttribute(),
				descriptor.getPackageURIAttribute());
		saveParticipantsByItemType.put(type, descriptor);

		descriptor.getExtensionServiceElementDescriptor().start();

		return descriptor;
	}

	private ISaveParticipant getSaveHandler(ISaveParticipantElementDescriptor descriptor) {
		IExtensionServiceElementDescriptor<ISaveParticipant> extensionServiceElementDescriptor = descriptor
				.getExtensionServiceElementDescriptor();
		// Any TeamServiceRegistryException is printed and swallowed, so callers of
		// getSaveParticipant get null both for an unregistered type and for an implementation that
		// could not be obtained.
		ISaveParticipant<IParameterWrapper> handler = null;
		try {
			handler = extensionServiceElementDescriptor.getImplementation();
			if (handler != null)
				return handler;
		} catch (TeamServiceRegistryException e) {
			e.printStackTrace();
		}
		return null;
	}

	public ISaveParticipant getSaveParticipant(IItemType itemType) {
		ISaveParticipantElementDescriptor descriptor = saveParticipantsByItemType.get(itemType);
		if (descriptor != null)
			return getSaveHandler(descriptor);
		else
			return null;
	}

	public Class<? extends IParameterWrapper> getParameterWrapperClass(IItemType itemType) {
		ISaveParticipantElementDescriptor descriptor = saveParticipantsByItemType.get(itemType);
		if (descriptor == null)
			return null;
		// Null when the extension gave no parameterWrapperClass attribute or when that class
		// failed to load.
		return descriptor.getParameterWrapperClass();
	}
}
