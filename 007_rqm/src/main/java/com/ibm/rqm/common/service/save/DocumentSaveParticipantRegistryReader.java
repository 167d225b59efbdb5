/*
 * Reads the documentSaveParticipant extension point of the com.ibm.rqm.process.deployment plug-in
 * and maps each contributed item type to its descriptor. As each extension is added,
 * handleExtensionAdded builds a SaveParticipantElementDescriptor, resolves the IItemType from its
 * item type name and package URI, stores the pair in the map and starts the extension service.
 * Callers fetch the one shared instance through getInstance and then ask for a save participant or
 * a parameter wrapper class by item type.
 */
package com.ibm.rqm.common.service.save;

import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 *         This class is responsible for reading the content of the
 *         documentSaveParticipant extension point.
 *
 */
public class DocumentSaveParticipantRegistryReader extends ExtensionRegistryReader<ISaveParticipantElementDescriptor> {

	private static final String PLUGIN_ID = "com.ibm.rqm.process.deployment";
	private static final String EXTENSION_POINT_ID = "documentSaveParticipant";

	/**
	 * Volatile so that the double-checked locking in getInstance never hands out a reference
	 * before the constructor has finished.
	 */
	private static volatile DocumentSaveParticipantRegistryReader INSTANCE = null;

	/**
	 * Holds one descriptor per item type.
	 */
	private Map<IItemType, ISaveParticipantElementDescriptor> saveParticipantsByItemType;

	/* (non-Javadoc)
	 * @see com.ibm.team.repository.common.util.ExtensionRegistryReader#handleExtensionAdded(org.eclipse.core.runtime.IConfigurationElement)
	 */
	@Override
	protected ISaveParticipantElementDescriptor handleExtensionAdded(
			IConfigurationElement configurationElement) throws Exception {
		ISaveParticipantElementDescriptor saveParticipantElementDescriptor = 
			new SaveParticipantElementDescriptor(configurationElement);
		// get item type for save participant element
		IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(saveParticipantElementDescriptor.getItemTypeNameAttribute(), 
				saveParticipantElementDescriptor.getPackageURIAttribute());
		// A later extension for the same item type replaces the earlier one in the map.
		this.saveParticipantsByItemType.put(itemType, saveParticipantElementDescriptor);
		saveParticipantElementDescriptor.getExtensionServiceElementDescriptor().start();
		return saveParticipantElementDescriptor;
	}

	/**
	 * Returns null when the service has no implementation or when the lookup throws
	 * TeamServiceRegistryException, whose stack trace is printed.
	 */
	private ISaveParticipant getSaveHandler(ISaveParticipantElementDescriptor saveParticipantElementDescriptor) {
		IExtensionServiceElementDescriptor<ISaveParticipant> extSerElemDescriptor = 
			saveParticipantElementDescriptor.getExtensionServiceElementDescriptor();
		ISaveParticipant<IParameterWrapper> saveHandler = null;
		try {
			saveHandler =
				extSerElemDescriptor.getImplementation();
			if (saveHandler != null) {
				return saveHandler;
			}
		} catch (TeamServiceRegistryException e) {
			e.printStackTrace();
		}
		return null;
	}

	
	/**
	 * Returns null for an item type that no extension registered.
	 */
	public ISaveParticipant getSaveParticipant(IItemType item) {
		ISaveParticipantElementDescriptor saveParticipantElementDescriptor = this.saveParticipantsByItemType.get(item);
		if (saveParticipantElementDescriptor != null) {
			return getSaveHandler(saveParticipantElementDescriptor);			
		}
		return null;
	}
	
	
	
	
	/**
	 * Requires an item type that has a registered descriptor, because the lookup result is used
	 * without a null check; returns null when the extension named no parameter wrapper class or
	 * the class failed to load.
	 */
	public Class<? extends IParameterWrapper> getParameterWrapperClass(IItemType item) {
		
		ISaveParticipantElementDescriptor saveParticipantElementDescriptor = this.saveParticipantsByItemType.get(item);
		
		return saveParticipantElementDescriptor.getParameterWrapperClass();
		
	}	


	

	/**
	 * Returns singleton instance
	 * 
	 * @return the shared registry reader
	 */
	public static DocumentSaveParticipantRegistryReader getInstance() {
		if (INSTANCE == null) {
			// The second check inside the lock stops two threads that both passed the first check
			// from each creating an instance.
			synchronized (DocumentSaveParticipantRegistryReader.class) {
				if (INSTANCE == null) {
					INSTANCE = new DocumentSaveParticipantRegistryReader();
				}
			}
		}
		return INSTANCE;
	}

	/**
	 * Private, so getInstance is the only way to obtain the reader.
	 */
	private DocumentSaveParticipantRegistryReader() {
		super(PLUGIN_ID, EXTENSION_POINT_ID);
		saveParticipantsByItemType = new HashMap<IItemType, ISaveParticipantElementDescriptor>();
	}

}
