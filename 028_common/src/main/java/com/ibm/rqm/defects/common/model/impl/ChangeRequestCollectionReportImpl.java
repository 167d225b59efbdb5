package com.ibm.rqm.defects.common.model.impl;

import com.ibm.rqm.defects.common.IChangeRequestCollectionReport;
import com.ibm.rqm.defects.common.IChangeRequestCollectionReportHandle;
import com.ibm.rqm.defects.common.model.ChangeRequestCollectionReport;
import com.ibm.rqm.defects.common.model.ChangeRequestCollectionReportHandle;
import com.ibm.rqm.defects.common.model.ModelPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Object</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportImpl#getExecutionTime <em>Execution Time</em>}</li>
 *   <li>{@link com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportImpl#getServiceProviderUri <em>Service Provider Uri</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ChangeRequestCollectionReportImpl extends SimpleItemImpl implements ChangeRequestCollectionReport {

	/**
	 * The flags representing all Boolean attributes.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportImpl#getExecutionTime <em>Execution Time</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getExecutionTime()
	 * @generated
	 * @ordered
	 */
	protected static final long EXECUTION_TIME_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportImpl#getExecutionTime <em>Execution Time</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getExecutionTime()
	 * @generated
	 * @ordered
	 */
	protected long executionTime = EXECUTION_TIME_EDEFAULT;

	/**
	 * The flag representing whether the Execution Time attribute has been set.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int EXECUTION_TIME_ESETFLAG = 1 << 11;


	/**
	 * The default value of the '{@link com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportImpl#getServiceProviderUri <em>Service Provider Uri</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getServiceProviderUri()
	 * @generated
	 * @ordered
	 */
	protected static final String SERVICE_PROVIDER_URI_EDEFAULT = null;

	/**
	 * The flag representing whether the Service Provider Uri attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	protected static final int SERVICE_PROVIDER_URI_ESETFLAG = EXECUTION_TIME_ESETFLAG << 1;

	/**
	 * The correction in offset between static and dynamic features.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final int EOFFSET_CORRECTION =
		ModelPackage.Literals.CHANGE_REQUEST_COLLECTION_REPORT.getFeatureID(ModelPackage.Literals.CHANGE_REQUEST_COLLECTION_REPORT__EXECUTION_TIME) - ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__EXECUTION_TIME;
	/**
	 * The cached value of the '{@link com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportImpl#getServiceProviderUri <em>Service Provider Uri</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getServiceProviderUri()
	 * @generated
	 * @ordered
	 */
	protected String serviceProviderUri = SERVICE_PROVIDER_URI_EDEFAULT;

	/**
	 * Constructs a new Object object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	protected ChangeRequestCollectionReportImpl() {
		super();
	}

	/**
	 * Returns the meta object for this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	protected EClass eStaticClass() {
		return ModelPackage.Literals.CHANGE_REQUEST_COLLECTION_REPORT;
	}

	/**
	 * Returns the value of the '<em><b>Execution Time</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * The default value is <code>"0"</code>.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Execution Time</em>' attribute.
	 * @see #setExecutionTime(long)
	 * @see com.ibm.rqm.defects.common.model.ModelPackage#getChangeRequestCollectionReport_ExecutionTime()
	 * @generated
	 */
	 public long getExecutionTime() {
		return executionTime;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportImpl#getExecutionTime <em>Execution Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newExecutionTime the new value of the '<em>Execution Time</em>' attribute.
	 * @see #getExecutionTime()
	 * @generated
	 */
	 public void setExecutionTime(long newExecutionTime) {
		long oldExecutionTime = executionTime;
		executionTime = newExecutionTime;
		boolean oldExecutionTimeESet = (ALL_FLAGS & EXECUTION_TIME_ESETFLAG) != 0;
		ALL_FLAGS |= EXECUTION_TIME_ESETFLAG;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__EXECUTION_TIME + EOFFSET_CORRECTION, oldExecutionTime, executionTime, !oldExecutionTimeESet));
		}
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportImpl#getExecutionTime <em>Execution Time</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #setExecutionTime(long)
	 * @generated
	 */
	public void unsetExecutionTime() {
		long oldExecutionTime = executionTime;
		boolean oldExecutionTimeESet = (ALL_FLAGS & EXECUTION_TIME_ESETFLAG) != 0;
		executionTime = EXECUTION_TIME_EDEFAULT;
		ALL_FLAGS &= ~EXECUTION_TIME_ESETFLAG;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__EXECUTION_TIME + EOFFSET_CORRECTION, oldExecutionTime, EXECUTION_TIME_EDEFAULT, oldExecutionTimeESet));
		}
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportImpl#getExecutionTime <em>Execution Time</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Execution Time</em>' attribute is set.
	 * @see #unsetExecutionTime()
	 * @see #setExecutionTime(long)
	 * @see #getExecutionTime()
	 * @generated
	 */
	public boolean isSetExecutionTime() {
		if((ALL_FLAGS & EXECUTION_TIME_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Returns the value of the '<em><b>Service Provider Uri</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Service Provider Uri</em>' attribute.
	 * @see #setServiceProviderUri(String)
	 * @see com.ibm.rqm.defects.common.model.ModelPackage#getChangeRequestCollectionReport_ServiceProviderUri()
	 * @generated
	 */
	 public String getServiceProviderUri() {
		return serviceProviderUri;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportImpl#getServiceProviderUri <em>Service Provider Uri</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newServiceProviderUri the new value of the '<em>Service Provider Uri</em>' attribute.
	 * @see #getServiceProviderUri()
	 * @generated
	 */
	 public void setServiceProviderUri(String newServiceProviderUri) {
		String oldServiceProviderUri = serviceProviderUri;
		serviceProviderUri = newServiceProviderUri;
		boolean oldServiceProviderUriESet = (ALL_FLAGS & SERVICE_PROVIDER_URI_ESETFLAG) != 0;
		ALL_FLAGS |= SERVICE_PROVIDER_URI_ESETFLAG;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__SERVICE_PROVIDER_URI + EOFFSET_CORRECTION, oldServiceProviderUri, serviceProviderUri, !oldServiceProviderUriESet));
		}
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportImpl#getServiceProviderUri <em>Service Provider Uri</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #setServiceProviderUri(String)
	 * @generated
	 */
	public void unsetServiceProviderUri() {
		String oldServiceProviderUri = serviceProviderUri;
		boolean oldServiceProviderUriESet = (ALL_FLAGS & SERVICE_PROVIDER_URI_ESETFLAG) != 0;
		serviceProviderUri = SERVICE_PROVIDER_URI_EDEFAULT;
		ALL_FLAGS &= ~SERVICE_PROVIDER_URI_ESETFLAG;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__SERVICE_PROVIDER_URI + EOFFSET_CORRECTION, oldServiceProviderUri, SERVICE_PROVIDER_URI_EDEFAULT, oldServiceProviderUriESet));
		}
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportImpl#getServiceProviderUri <em>Service Provider Uri</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Service Provider Uri</em>' attribute is set.
	 * @see #unsetServiceProviderUri()
	 * @see #setServiceProviderUri(String)
	 * @see #getServiceProviderUri()
	 * @generated
	 */
	public boolean isSetServiceProviderUri() {
		if((ALL_FLAGS & SERVICE_PROVIDER_URI_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Returns the value of the feature on the specified object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch(featureID - EOFFSET_CORRECTION) {
			case ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__EXECUTION_TIME:
				return new Long(getExecutionTime());
			case ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__SERVICE_PROVIDER_URI:
				return getServiceProviderUri();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Sets the value of the feature on the specified object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	public void eSet(int featureID, Object newValue) {
		switch(featureID - EOFFSET_CORRECTION) {
			case ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__EXECUTION_TIME:
				setExecutionTime(((Long)newValue).longValue());
				return;
			case ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__SERVICE_PROVIDER_URI:
				setServiceProviderUri((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsets the value of the feature on the specified object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	public void eUnset(int featureID) {
		switch(featureID - EOFFSET_CORRECTION) {
			case ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__EXECUTION_TIME:
				unsetExecutionTime();
				return;
			case ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__SERVICE_PROVIDER_URI:
				unsetServiceProviderUri();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Returns whether the value of the feature on the specified object is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	public boolean eIsSet(int featureID) {
		switch(featureID - EOFFSET_CORRECTION) {
			case ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__EXECUTION_TIME:
				return isSetExecutionTime();
			case ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__SERVICE_PROVIDER_URI:
				return isSetServiceProviderUri();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Returns the derived structural feature ID for the given base class feature ID.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, @SuppressWarnings("rawtypes") Class baseClass) {
		if(baseClass == IChangeRequestCollectionReportHandle.class)
		{
			switch(baseFeatureID) {
				default: return -1;
			}
		}
		if(baseClass == ChangeRequestCollectionReportHandle.class)
		{
			switch(baseFeatureID) {
				default: return -1;
			}
		}
		if(baseClass == IChangeRequestCollectionReport.class)
		{
			switch(baseFeatureID) {
				default: return -1;
			}
		}
		if(baseClass == ChangeRequestCollectionReport.class)
		{
			switch(baseFeatureID - EOFFSET_CORRECTION) {
				case ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__EXECUTION_TIME: return ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__EXECUTION_TIME + EOFFSET_CORRECTION;
				case ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__SERVICE_PROVIDER_URI: return ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT__SERVICE_PROVIDER_URI + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Returns a string representation of this object.
	 * <!-- begin-user-doc -->
	 * <p>
	 * The string representation consists of a concatenation of all attribute values, including
	 * those introduced by this object's super types.
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 */
	public String toString() {
		if(eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (executionTime: ");
		if((ALL_FLAGS & EXECUTION_TIME_ESETFLAG) != 0)
			result.append(executionTime);
		else result.append("<unset>");
		result.append(", serviceProviderUri: ");
		if((ALL_FLAGS & SERVICE_PROVIDER_URI_ESETFLAG) != 0)
			result.append(serviceProviderUri);
		else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ChangeRequestCollectionReportImpl
