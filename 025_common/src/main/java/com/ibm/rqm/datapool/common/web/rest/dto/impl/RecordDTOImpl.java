/*
 * Represents one record as a list of CellDTO references that is created lazily and can be unset.
 * getCells builds an EObjectResolvingEList.Unsettable on first use; this list does not own the
 * cells and resolves proxies on access. unsetCells and isSetCells work through that list's unset
 * state, and the reflective eGet, eSet, eUnset and eIsSet route the cells feature ID to those
 * methods.
 */
package com.ibm.rqm.datapool.common.web.rest.dto.impl;

import com.ibm.rqm.datapool.common.web.rest.dto.CellDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RestPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Record DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.datapool.common.web.rest.dto.impl.RecordDTOImpl#getCells <em>Cells</em>}</li>
 * </ul>
 * </p>
 */
public class RecordDTOImpl extends EObjectImpl implements RecordDTO {
	protected int ALL_FLAGS = 0;
	/**
	 * The cached value of the '{@link #getCells() <em>Cells</em>}' reference
	 * list.
	 * 
	 * @see #getCells()
	 */
	protected EList<CellDTO> cells;

	protected RecordDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.RECORD_DTO;
	}

	public List<CellDTO> getCells() {
		// Until the first call the field is null, so isSetCells returns false and unsetCells does
		// nothing.
		if (cells == null) {
			cells = new EObjectResolvingEList.Unsettable<CellDTO>(
					CellDTO.class, this, RestPackage.RECORD_DTO__CELLS);
		}
		return cells;
	}

	public void unsetCells() {
		if (cells != null)
			((InternalEList.Unsettable<?>) cells).unset();
	}

	public boolean isSetCells() {
		return cells != null && ((InternalEList.Unsettable<?>) cells).isSet();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RestPackage.RECORD_DTO__CELLS :
				return getCells();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RestPackage.RECORD_DTO__CELLS :
				// Replaces the whole list: existing cells are removed before every element of the
				// new collection is added, and newValue must be a collection of CellDTO.
				getCells().clear();
				getCells().addAll((Collection<? extends CellDTO>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RestPackage.RECORD_DTO__CELLS :
				unsetCells();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RestPackage.RECORD_DTO__CELLS :
				return isSetCells();
		}
		return super.eIsSet(featureID);
	}

} // RecordDTOImpl
