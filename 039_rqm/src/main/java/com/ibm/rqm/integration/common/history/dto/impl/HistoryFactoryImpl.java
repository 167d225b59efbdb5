/*
 * Creates instances of the four history model classes and converts the ChangeEventType enum to and
 * from text. init first asks the global EPackage registry for a factory under a fixed namespace
 * key and falls back to a new HistoryFactoryImpl when none is found or the lookup throws. The
 * reflective create, createFromString and convertToString switch on the classifier ID of the
 * requested EClass or EDataType, delegate to the typed methods below, and reject any other ID with
 * IllegalArgumentException.
 */
package com.ibm.rqm.integration.common.history.dto.impl;

import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeEvent;
import com.ibm.rqm.integration.common.history.dto.ChangeEventType;
import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.common.history.dto.HistoryDTO;
import com.ibm.rqm.integration.common.history.dto.HistoryFactory;
import com.ibm.rqm.integration.common.history.dto.HistoryPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class HistoryFactoryImpl extends EFactoryImpl implements HistoryFactory {
	public static HistoryFactory init() {
		// Both the lookup and the cast sit inside the try, so a registered object that is not a
		// HistoryFactory is logged through EcorePlugin, and a fresh factory is returned instead of
		// an exception.
		try {
			HistoryFactory theHistoryFactory = (HistoryFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.planning.history.dto"); 
			if (theHistoryFactory != null) {
				return theHistoryFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new HistoryFactoryImpl();
	}

	public HistoryFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The classifier IDs are the HistoryPackage constants, so an EClass from another package
		// that happens to share an ID would be matched by number alone.
		switch (eClass.getClassifierID()) {
			case HistoryPackage.CHANGE_LOG: return (EObject)createChangeLog();
			case HistoryPackage.CHANGE_ENTRY: return (EObject)createChangeEntry();
			case HistoryPackage.CHANGE_EVENT: return (EObject)createChangeEvent();
			case HistoryPackage.HISTORY_DTO: return (EObject)createHistoryDTO();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// CHANGE_EVENT_TYPE is the only data type this factory converts, and convertToString below
		// accepts the same single ID.
		switch (eDataType.getClassifierID()) {
			case HistoryPackage.CHANGE_EVENT_TYPE:
				return createChangeEventTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case HistoryPackage.CHANGE_EVENT_TYPE:
				return convertChangeEventTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public ChangeLog createChangeLog() {
		ChangeLogImpl changeLog = new ChangeLogImpl();
		return changeLog;
	}

	public ChangeEntry createChangeEntry() {
		ChangeEntryImpl changeEntry = new ChangeEntryImpl();
		return changeEntry;
	}

	public ChangeEvent createChangeEvent() {
		ChangeEventImpl changeEvent = new ChangeEventImpl();
		return changeEvent;
	}

	public HistoryDTO createHistoryDTO() {
		HistoryDTOImpl historyDTO = new HistoryDTOImpl();
		return historyDTO;
	}

	public ChangeEventType createChangeEventTypeFromString(EDataType eDataType, String initialValue) {
		// When ChangeEventType.get finds no enumerator for the text, including for null text, the
		// method throws and names both the rejected value and the data type.
		ChangeEventType result = ChangeEventType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertChangeEventTypeToString(EDataType eDataType, Object instanceValue) {
		// A null value gives null text instead of an exception; any other value gives its toString
		// form.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public HistoryPackage getHistoryPackage() {
		// Returns the package linked to this factory through EFactoryImpl, cast to the history
		// package type.
		return (HistoryPackage)getEPackage();
	}

	public static HistoryPackage getPackage() {
		// Static access that goes through HistoryPackage.eINSTANCE rather than through a factory
		// instance.
		return HistoryPackage.eINSTANCE;
	}

} //HistoryFactoryImpl
