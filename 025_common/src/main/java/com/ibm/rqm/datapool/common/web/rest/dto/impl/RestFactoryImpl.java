/*
 * Creates instances of the six DTO model classes, either directly through the typed create methods
 * or reflectively from an EClass. init first asks the global EPackage registry for a factory
 * registered under the package URI. It falls back to a new RestFactoryImpl when none is found or
 * the lookup fails. create maps the class's classifier ID to the matching typed create method.
 */
package com.ibm.rqm.datapool.common.web.rest.dto.impl;

import com.ibm.rqm.datapool.common.web.rest.dto.CellDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.DataDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.NamedElement;
import com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RestFactory;
import com.ibm.rqm.datapool.common.web.rest.dto.RestPackage;
import com.ibm.rqm.datapool.common.web.rest.dto.VariableDTO;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class RestFactoryImpl extends EFactoryImpl implements RestFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static RestFactory init() {
		try {
			// Any exception here, including a ClassCastException if the registered factory is not
			// a RestFactory, is logged rather than thrown, and a new factory is returned instead.
			RestFactory theRestFactory = (RestFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.datapool.rest.dto");
			if (theRestFactory != null) {
				return theRestFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RestFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public RestFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// Any ID other than the six RestPackage class constants raises IllegalArgumentException
		// naming the class.
		switch (eClass.getClassifierID()) {
			case RestPackage.VARIABLE_DTO: return (EObject)createVariableDTO();
			case RestPackage.NAMED_ELEMENT: return (EObject)createNamedElement();
			case RestPackage.CELL_DTO: return (EObject)createCellDTO();
			case RestPackage.RECORD_DTO: return (EObject)createRecordDTO();
			case RestPackage.DATAPOOL_DTO: return (EObject)createDatapoolDTO();
			case RestPackage.DATA_DTO: return (EObject)createDataDTO();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public VariableDTO createVariableDTO() {
		VariableDTOImpl variableDTO = new VariableDTOImpl();
		return variableDTO;
	}

	@Override
	public NamedElement createNamedElement() {
		NamedElementImpl namedElement = new NamedElementImpl();
		return namedElement;
	}

	@Override
	public CellDTO createCellDTO() {
		CellDTOImpl cellDTO = new CellDTOImpl();
		return cellDTO;
	}

	@Override
	public RecordDTO createRecordDTO() {
		RecordDTOImpl recordDTO = new RecordDTOImpl();
		return recordDTO;
	}

	@Override
	public DatapoolDTO createDatapoolDTO() {
		DatapoolDTOImpl datapoolDTO = new DatapoolDTOImpl();
		return datapoolDTO;
	}

	@Override
	public DataDTO createDataDTO() {
		DataDTOImpl dataDTO = new DataDTOImpl();
		return dataDTO;
	}

	/**
	 * Returns the package this factory instance belongs to, cast to RestPackage, while getPackage
	 * below always returns the static RestPackage.eINSTANCE.
	 */
	public RestPackage getRestPackage() {
		return (RestPackage)getEPackage();
	}

	public static RestPackage getPackage() {
		return RestPackage.eINSTANCE;
	}

} // RestFactoryImpl
