/*
 * Collects every oslcDialog extension into two lookup tables keyed by item type, one for creation
 * dialogs and one for selection dialogs, and builds dialog descriptions from them.
 * handleExtensionAdded, the base class's hook for each added element, parses the element and files
 * it by its action. Callers reach the one shared instance through getInstance and ask for a
 * dialog, or for its module id, by item type and action. A lookup that finds nothing throws
 * TeamRepositoryException.
 */
package com.ibm.rqm.oslc.service;

import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.service.IOslcDialogElementDescriptor.DialogAction;
import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;
import com.ibm.rqm.oslc.xml.dcterms.ObjectFactory;
import com.ibm.rqm.oslc.xml.oslc.Dialog;
import com.ibm.rqm.oslc.xml.oslc.DialogLC;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;

import org.eclipse.core.runtime.IConfigurationElement;

public class OslcDialogRegistry extends ExtensionRegistryReader<IOslcDialogElementDescriptor> {

	private static final String EXTENSION_POINT_ID = "oslcDialog"; //$NON-NLS-1$

	/**
	 * volatile, so a thread that sees a non-null value also sees a fully constructed registry.
	 */
	private static volatile OslcDialogRegistry INSTANCE = null;

	/**
	 * HashMap.put means a later declaration for the same item type replaces an earlier one.
	 */
	private Map<IItemType, IOslcDialogElementDescriptor> creationDialogMap =
		new HashMap<IItemType, IOslcDialogElementDescriptor>();

	private Map<IItemType, IOslcDialogElementDescriptor> selectionDialogMap =
		new HashMap<IItemType, IOslcDialogElementDescriptor>();	

	/**
	 * This factory builds the title elements, and the second factory builds Dialog and DialogLC.
	 */
	ObjectFactory dcObjectFactory = new ObjectFactory();

	com.ibm.rqm.oslc.xml.oslc.ObjectFactory oslcObjectFactory =
		new com.ibm.rqm.oslc.xml.oslc.ObjectFactory();	


	public static OslcDialogRegistry getInstance() {
		// Double-checked creation; INSTANCE is volatile.
		if(INSTANCE == null) {
			synchronized(OslcDialogRegistry.class) {
				// Checked again under the lock, so two threads racing past the first check still
				// create only one registry.
				if(INSTANCE == null) {
					OslcDialogRegistry registryToCreate = new OslcDialogRegistry();
					INSTANCE = registryToCreate;
				}
			}
		}

		return INSTANCE;
	}

	private OslcDialogRegistry() {
		super("com.ibm.rqm.oslc.service", EXTENSION_POINT_ID); //$NON-NLS-1$
	}

	@Override
	protected IOslcDialogElementDescriptor handleExtensionAdded(IConfigurationElement element) throws Exception {
		IOslcDialogElementDescriptor descriptor = new OslcDialogElementDescriptor(element);

		IItemType itemType = descriptor.getItemTypeAttribute();

		// A null or unknown action throws, and the element is not stored in either map.
		if(descriptor.getDialogAction() == DialogAction.CREATE) {
			creationDialogMap.put(itemType, descriptor);
		} else if(descriptor.getDialogAction() == DialogAction.SELECT) {
			selectionDialogMap.put(itemType, descriptor);
		} else {
			throw new Exception("unrecognized dialog action " + descriptor.getDialogAction());					
		}

		return descriptor;
	}

	/**
	 * A new Dialog is built on each call; only the descriptor lookup is shared.
	 */
	public com.ibm.rqm.oslc.xml.oslc.Dialog getDialog(IItemType itemType, DialogAction dialogAction, String repositoryUrl, String projectUUID) throws TeamRepositoryException {
		IOslcDialogElementDescriptor dialogDescriptor = getDialogDescriptor(itemType, dialogAction);
		Dialog dialog = createDialog(dialogDescriptor, repositoryUrl, projectUUID);
		return dialog;
	}

	public String getAjaxModuleId(IItemType itemType, DialogAction dialogAction) throws TeamRepositoryException {
		IOslcDialogElementDescriptor dialogDescriptor = getDialogDescriptor(itemType, dialogAction);
		return dialogDescriptor.getAjaxModuleId();
	}

	private IOslcDialogElementDescriptor getDialogDescriptor(IItemType itemType, DialogAction dialogAction) throws TeamRepositoryException {
		IOslcDialogElementDescriptor dialogDescriptor = null;
		// A null action matches neither branch and leads to the exception below.
		if(dialogAction == DialogAction.CREATE) {
			dialogDescriptor = creationDialogMap.get(itemType);
		} else if(dialogAction == DialogAction.SELECT) {
			dialogDescriptor = selectionDialogMap.get(itemType);
		}
		
		if(dialogDescriptor == null) {
			String msg = "no oslcDialog defined for item type : ";
			// Namespace "a.b" with name "Item" appears as "a.b.Item"; a null item type appears as
			// "null".
			msg += (itemType == null) ? null : itemType.getNamespaceURI() + "." + itemType.getName();
			throw new TeamRepositoryException(msg);
		}
		
		return dialogDescriptor;
	}
	
	private Dialog createDialog(IOslcDialogElementDescriptor dialogDescriptor, String repositoryUrl, String projectUUID) throws TeamRepositoryException {		
		Dialog dialog = oslcObjectFactory.createDialog();
		
		dialog.setHintHeight(dialogDescriptor.getHeight());
		dialog.setHintWidth(dialogDescriptor.getWidth());		
		// Label and title are resolved through Messages.getClientString each time a dialog is
		// built.
		String label = Messages.getClientString(dialogDescriptor.getLabel());
		dialog.setLabel(label);
		
		SimpleLiteral titleLiteral = new SimpleLiteral();
		String title = Messages.getClientString(dialogDescriptor.getTitle());
		titleLiteral.getContent().add(title);
		JAXBElement<SimpleLiteral> dcTitle = dcObjectFactory.createTitle(titleLiteral);
		dialog.setTitle(dcTitle);
		
		// Repository URL "R", module "m" and project "u" give "R_ajax-modules/m?projectAreaId=u",
		// the same shape as CreationDialogService's picker URL.
		StringBuilder sb = new StringBuilder(repositoryUrl);
		sb.append("_ajax-modules/");
		sb.append(dialogDescriptor.getAjaxModuleId());
		sb.append("?projectAreaId=" + projectUUID);		

		// The finished URL goes into a DialogLC, which becomes the dialog's target.
		DialogLC dialogLC = oslcObjectFactory.createDialogLC();
		dialogLC.setResource(sb.toString());
		dialog.setDialog(dialogLC);
		
		return dialog;
	}
}
