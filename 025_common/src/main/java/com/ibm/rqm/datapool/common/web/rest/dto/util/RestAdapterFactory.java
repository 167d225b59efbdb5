package com.ibm.rqm.datapool.common.web.rest.dto.util;

import com.ibm.rqm.datapool.common.web.rest.dto.CellDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.DataDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.NamedElement;
import com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RestPackage;
import com.ibm.rqm.datapool.common.web.rest.dto.VariableDTO;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.ibm.rqm.datapool.common.web.rest.dto.RestPackage
 */
public class RestAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static RestPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public RestAdapterFactory() {
		// The package is held in a static field shared by all factories; it is assigned from
		// RestPackage.eINSTANCE on the first construction only.
		if (modelPackage == null) {
			modelPackage = RestPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as a supported type, so adapter lookups keyed by the
		// package match this factory.
		if (object == modelPackage) {
			return true;
		}
		// Any model object matches only if its class belongs to this exact package instance;
		// objects from other packages return false.
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected RestSwitch modelSwitch =
		new RestSwitch() {
			// Each case returns the matching createXXX result; a null return lets RestSwitch try
			// the supertype case and then defaultCase.
			@Override
			public Object caseVariableDTO(VariableDTO object) {
				return createVariableDTOAdapter();
			}
			@Override
			public Object caseNamedElement(NamedElement object) {
				return createNamedElementAdapter();
			}
			@Override
			public Object caseCellDTO(CellDTO object) {
				return createCellDTOAdapter();
			}
			@Override
			public Object caseRecordDTO(RecordDTO object) {
				return createRecordDTOAdapter();
			}
			@Override
			public Object caseDatapoolDTO(DatapoolDTO object) {
				return createDatapoolDTOAdapter();
			}
			@Override
			public Object caseDataDTO(DataDTO object) {
				return createDataDTOAdapter();
			}
			// Reached for objects with no model case, or when every more specific case returned
			// null.
			@Override
			public Object defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// Throws ClassCastException if the target is not an EObject. With all createXXX methods
		// returning null, every result is null unless a subclass overrides one.
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.datapool.common.web.rest.dto.VariableDTO <em>Variable DTO</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.ibm.rqm.datapool.common.web.rest.dto.VariableDTO
	 */
	public Adapter createVariableDTOAdapter() {
		// Subclasses override the createXXX methods they need; returning null makes the switch
		// fall back to the supertype's adapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.datapool.common.web.rest.dto.NamedElement <em>Named Element</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.ibm.rqm.datapool.common.web.rest.dto.NamedElement
	 */
	public Adapter createNamedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.datapool.common.web.rest.dto.CellDTO <em>Cell DTO</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.ibm.rqm.datapool.common.web.rest.dto.CellDTO
	 */
	public Adapter createCellDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO <em>Record DTO</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO
	 */
	public Adapter createRecordDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO <em>Datapool DTO</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO
	 */
	public Adapter createDatapoolDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.datapool.common.web.rest.dto.DataDTO <em>Data DTO</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.ibm.rqm.datapool.common.web.rest.dto.DataDTO
	 */
	public Adapter createDataDTOAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //RestAdapterFactory
