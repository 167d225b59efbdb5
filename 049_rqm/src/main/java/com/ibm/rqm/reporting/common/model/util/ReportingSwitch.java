package com.ibm.rqm.reporting.common.model.util;

import com.ibm.rqm.reporting.common.model.Projection;
import com.ibm.rqm.reporting.common.model.ProjectionHandle;
import com.ibm.rqm.reporting.common.model.ProjectionPoint;
import com.ibm.rqm.reporting.common.model.ReportingPackage;
import com.ibm.rqm.reports.common.IProjection;
import com.ibm.rqm.reports.common.IProjectionHandle;
import com.ibm.rqm.reports.common.IProjectionPoint;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.AuditableHandle;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.common.model.ManagedItem;
import com.ibm.team.repository.common.model.ManagedItemHandle;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.reporting.common.model.ReportingPackage
 * @generated
 */
public class ReportingSwitch {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ReportingPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ReportingSwitch() {
		if (modelPackage == null) {
			modelPackage = ReportingPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ReportingPackage.PROJECTION: {
				Projection projection = (Projection)theEObject;
				Object result = caseProjection(projection);
				if (result == null) result = caseAuditable(projection);
				if (result == null) result = caseProjectionHandle(projection);
				if (result == null) result = caseProjectionFacade(projection);
				if (result == null) result = caseManagedItem(projection);
				if (result == null) result = caseAuditableHandle(projection);
				if (result == null) result = caseAuditableFacade(projection);
				if (result == null) result = caseProjectionHandleFacade(projection);
				if (result == null) result = caseItem(projection);
				if (result == null) result = caseManagedItemHandle(projection);
				if (result == null) result = caseManagedItemFacade(projection);
				if (result == null) result = caseAuditableHandleFacade(projection);
				if (result == null) result = caseItemHandle(projection);
				if (result == null) result = caseItemFacade(projection);
				if (result == null) result = caseManagedItemHandleFacade(projection);
				if (result == null) result = caseItemHandleFacade(projection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ReportingPackage.PROJECTION_HANDLE: {
				ProjectionHandle projectionHandle = (ProjectionHandle)theEObject;
				Object result = caseProjectionHandle(projectionHandle);
				if (result == null) result = caseAuditableHandle(projectionHandle);
				if (result == null) result = caseProjectionHandleFacade(projectionHandle);
				if (result == null) result = caseManagedItemHandle(projectionHandle);
				if (result == null) result = caseAuditableHandleFacade(projectionHandle);
				if (result == null) result = caseItemHandle(projectionHandle);
				if (result == null) result = caseManagedItemHandleFacade(projectionHandle);
				if (result == null) result = caseItemHandleFacade(projectionHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ReportingPackage.PROJECTION_POINT: {
				ProjectionPoint projectionPoint = (ProjectionPoint)theEObject;
				Object result = caseProjectionPoint(projectionPoint);
				if (result == null) result = caseHelper(projectionPoint);
				if (result == null) result = caseProjectionPointFacade(projectionPoint);
				if (result == null) result = caseHelperFacade(projectionPoint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.rqm.reporting.common.model.Projection <em>Projection</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Projection</em>'.
	 * @see com.ibm.rqm.reporting.common.model.Projection
	 * @generated
	 */
	public Object caseProjection(Projection object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.rqm.reporting.common.model.ProjectionHandle <em>Projection Handle</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Projection Handle</em>'.
	 * @see com.ibm.rqm.reporting.common.model.ProjectionHandle
	 * @generated
	 */
	public Object caseProjectionHandle(ProjectionHandle object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.rqm.reports.common.IProjectionHandle <em>Projection Handle Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Projection Handle Facade</em>'.
	 * @see com.ibm.rqm.reports.common.IProjectionHandle
	 * @generated
	 */
	public Object caseProjectionHandleFacade(IProjectionHandle object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.rqm.reports.common.IProjection <em>Projection Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Projection Facade</em>'.
	 * @see com.ibm.rqm.reports.common.IProjection
	 * @generated
	 */
	public Object caseProjectionFacade(IProjection object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.rqm.reporting.common.model.ProjectionPoint <em>Projection Point</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Projection Point</em>'.
	 * @see com.ibm.rqm.reporting.common.model.ProjectionPoint
	 * @generated
	 */
	public Object caseProjectionPoint(ProjectionPoint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.rqm.reports.common.IProjectionPoint <em>Projection Point Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Projection Point Facade</em>'.
	 * @see com.ibm.rqm.reports.common.IProjectionPoint
	 * @generated
	 */
	public Object caseProjectionPointFacade(IProjectionPoint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.team.repository.common.IItemHandle <em>Handle Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Handle Facade</em>'.
	 * @see com.ibm.team.repository.common.IItemHandle
	 * @generated
	 */
	public Object caseItemHandleFacade(IItemHandle object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.team.repository.common.model.ItemHandle <em>Handle</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Handle</em>'.
	 * @see com.ibm.team.repository.common.model.ItemHandle
	 * @generated
	 */
	public Object caseItemHandle(ItemHandle object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.team.repository.common.IItem <em>Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Facade</em>'.
	 * @see com.ibm.team.repository.common.IItem
	 * @generated
	 */
	public Object caseItemFacade(IItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.team.repository.common.model.Item <em>Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Item</em>'.
	 * @see com.ibm.team.repository.common.model.Item
	 * @generated
	 */
	public Object caseItem(Item object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.team.repository.common.IManagedItemHandle <em>Managed Handle Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Managed Handle Facade</em>'.
	 * @see com.ibm.team.repository.common.IManagedItemHandle
	 * @generated
	 */
	public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.team.repository.common.model.ManagedItemHandle <em>Managed Handle</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Managed Handle</em>'.
	 * @see com.ibm.team.repository.common.model.ManagedItemHandle
	 * @generated
	 */
	public Object caseManagedItemHandle(ManagedItemHandle object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.team.repository.common.IManagedItem <em>Managed Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Managed Facade</em>'.
	 * @see com.ibm.team.repository.common.IManagedItem
	 * @generated
	 */
	public Object caseManagedItemFacade(IManagedItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.team.repository.common.model.ManagedItem <em>Managed Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Managed Item</em>'.
	 * @see com.ibm.team.repository.common.model.ManagedItem
	 * @generated
	 */
	public Object caseManagedItem(ManagedItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.team.repository.common.IAuditableHandle <em>Auditable Handle Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Auditable Handle Facade</em>'.
	 * @see com.ibm.team.repository.common.IAuditableHandle
	 * @generated
	 */
	public Object caseAuditableHandleFacade(IAuditableHandle object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.team.repository.common.model.AuditableHandle <em>Auditable Handle</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Auditable Handle</em>'.
	 * @see com.ibm.team.repository.common.model.AuditableHandle
	 * @generated
	 */
	public Object caseAuditableHandle(AuditableHandle object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.team.repository.common.IAuditable <em>Auditable Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Auditable Facade</em>'.
	 * @see com.ibm.team.repository.common.IAuditable
	 * @generated
	 */
	public Object caseAuditableFacade(IAuditable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.team.repository.common.model.Auditable <em>Auditable</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Auditable</em>'.
	 * @see com.ibm.team.repository.common.model.Auditable
	 * @generated
	 */
	public Object caseAuditable(Auditable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.team.repository.common.IHelper <em>Helper Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Helper Facade</em>'.
	 * @see com.ibm.team.repository.common.IHelper
	 * @generated
	 */
	public Object caseHelperFacade(IHelper object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.ibm.team.repository.common.model.Helper <em>Helper</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @return the result of interpreting the object as an instance of '<em>Helper</em>'.
	 * @see com.ibm.team.repository.common.model.Helper
	 * @generated
	 */
	public Object caseHelper(Helper object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
