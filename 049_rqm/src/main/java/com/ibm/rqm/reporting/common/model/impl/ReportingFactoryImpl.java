package com.ibm.rqm.reporting.common.model.impl;

import com.ibm.rqm.reporting.common.model.Projection;
import com.ibm.rqm.reporting.common.model.ProjectionHandle;
import com.ibm.rqm.reporting.common.model.ProjectionPoint;
import com.ibm.rqm.reporting.common.model.ReportingFactory;
import com.ibm.rqm.reporting.common.model.ReportingPackage;
import com.ibm.rqm.reporting.common.model.TimeUnit;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class ReportingFactoryImpl extends EFactoryImpl implements
		ReportingFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static ReportingFactory init() {
		try {
			ReportingFactory theReportingFactory = (ReportingFactory) EPackage.Registry.INSTANCE
					.getEFactory("com.ibm.rqm.reporting"); //$NON-NLS-1$
			if (theReportingFactory != null) {
				return theReportingFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ReportingFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ReportingFactoryImpl() {
		super();
	}

	/**
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case ReportingPackage.PROJECTION:
			return (EObject) createProjection();
		case ReportingPackage.PROJECTION_HANDLE:
			return (EObject) createProjectionHandle();
		case ReportingPackage.PROJECTION_POINT:
			return (EObject) createProjectionPoint();
		}
		throw new IllegalArgumentException(
				"The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case ReportingPackage.TIME_UNIT:
			return createTimeUnitFromString(eDataType, initialValue);
		}
		throw new IllegalArgumentException(
				"The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case ReportingPackage.TIME_UNIT:
			return convertTimeUnitToString(eDataType, instanceValue);
		}
		throw new IllegalArgumentException(
				"The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Projection createProjection() {
		ProjectionImpl projection = new ProjectionImpl();
		return projection;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ProjectionHandle createProjectionHandle() {
		ProjectionHandleImpl projectionHandle = new ProjectionHandleImpl();
		return projectionHandle;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ProjectionPoint createProjectionPoint() {
		ProjectionPointImpl projectionPoint = new ProjectionPointImpl();
		return projectionPoint;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public TimeUnit createTimeUnitFromString(EDataType eDataType,
			String initialValue) {
		TimeUnit result = TimeUnit.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertTimeUnitToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ReportingPackage getReportingPackage() {
		return (ReportingPackage) getEPackage();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static ReportingPackage getPackage() {
		return ReportingPackage.eINSTANCE;
	}

}
