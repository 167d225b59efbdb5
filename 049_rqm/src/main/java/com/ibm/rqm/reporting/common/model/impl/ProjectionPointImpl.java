package com.ibm.rqm.reporting.common.model.impl;

import com.ibm.rqm.reporting.common.model.ProjectionPoint;
import com.ibm.rqm.reporting.common.model.ReportingPackage;
import com.ibm.rqm.reports.common.IProjectionPoint;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.sql.Timestamp;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * @generated
 */
public class ProjectionPointImpl extends HelperImpl implements
		ProjectionPoint {
	/**
	 * @generated
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getPointDate() <em>Point Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointDate()
	 * @generated
	 * @ordered
	 */
	protected static final Timestamp POINT_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPointDate() <em>Point Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointDate()
	 * @generated
	 * @ordered
	 */
	protected Timestamp pointDate = POINT_DATE_EDEFAULT;

	/**
	 * This is true if the Point Date attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int POINT_DATE_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getCompleted() <em>Completed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCompleted()
	 * @generated
	 * @ordered
	 */
	protected static final int COMPLETED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCompleted() <em>Completed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCompleted()
	 * @generated
	 * @ordered
	 */
	protected int completed = COMPLETED_EDEFAULT;

	/**
	 * This is true if the Completed attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int COMPLETED_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getAttempted() <em>Attempted</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttempted()
	 * @generated
	 * @ordered
	 */
	protected static final int ATTEMPTED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAttempted() <em>Attempted</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttempted()
	 * @generated
	 * @ordered
	 */
	protected int attempted = ATTEMPTED_EDEFAULT;

	/**
	 * This is true if the Attempted attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ATTEMPTED_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getDelivered() <em>Delivered</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDelivered()
	 * @generated
	 * @ordered
	 */
	protected static final int DELIVERED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDelivered() <em>Delivered</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDelivered()
	 * @generated
	 * @ordered
	 */
	protected int delivered = DELIVERED_EDEFAULT;

	/**
	 * This is true if the Delivered attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int DELIVERED_ESETFLAG = 1 << 4;

	private static final int EOFFSET_CORRECTION = ReportingPackage.Literals.PROJECTION_POINT
			.getFeatureID(ReportingPackage.Literals.PROJECTION_POINT__POINT_DATE) - ReportingPackage.PROJECTION_POINT__POINT_DATE;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected ProjectionPointImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return ReportingPackage.Literals.PROJECTION_POINT;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public Timestamp getPointDate() {
		return pointDate;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setPointDate(Timestamp newPointDate) {
		Timestamp oldPointDate = pointDate;
		pointDate = newPointDate;
		boolean oldPointDateESet = (ALL_FLAGS & POINT_DATE_ESETFLAG) != 0;
		ALL_FLAGS |= POINT_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ReportingPackage.PROJECTION_POINT__POINT_DATE + EOFFSET_CORRECTION, oldPointDate, pointDate,
					!oldPointDateESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void unsetPointDate() {
		Timestamp oldPointDate = pointDate;
		boolean oldPointDateESet = (ALL_FLAGS & POINT_DATE_ESETFLAG) != 0;
		pointDate = POINT_DATE_EDEFAULT;
		ALL_FLAGS &= ~POINT_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					ReportingPackage.PROJECTION_POINT__POINT_DATE + EOFFSET_CORRECTION, oldPointDate,
					POINT_DATE_EDEFAULT, oldPointDateESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isSetPointDate() {
		if ((ALL_FLAGS & POINT_DATE_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the cached value of the '{@link #getCompleted() <em>Completed</em>}' attribute.
	 * @see #getCompleted()
	 * @generated
	 * @ordered
	 */
	public int getCompleted() {
		return completed;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setCompleted(int newCompleted) {
		int oldCompleted = completed;
		completed = newCompleted;
		boolean oldCompletedESet = (ALL_FLAGS & COMPLETED_ESETFLAG) != 0;
		ALL_FLAGS |= COMPLETED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ReportingPackage.PROJECTION_POINT__COMPLETED + EOFFSET_CORRECTION, oldCompleted, completed,
					!oldCompletedESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void unsetCompleted() {
		int oldCompleted = completed;
		boolean oldCompletedESet = (ALL_FLAGS & COMPLETED_ESETFLAG) != 0;
		completed = COMPLETED_EDEFAULT;
		ALL_FLAGS &= ~COMPLETED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					ReportingPackage.PROJECTION_POINT__COMPLETED + EOFFSET_CORRECTION, oldCompleted,
					COMPLETED_EDEFAULT, oldCompletedESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isSetCompleted() {
		if ((ALL_FLAGS & COMPLETED_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the cached value of the '{@link #getAttempted() <em>Attempted</em>}' attribute.
	 * @see #getAttempted()
	 * @generated
	 * @ordered
	 */
	public int getAttempted() {
		return attempted;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setAttempted(int newAttempted) {
		int oldAttempted = attempted;
		attempted = newAttempted;
		boolean oldAttemptedESet = (ALL_FLAGS & ATTEMPTED_ESETFLAG) != 0;
		ALL_FLAGS |= ATTEMPTED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ReportingPackage.PROJECTION_POINT__ATTEMPTED + EOFFSET_CORRECTION, oldAttempted, attempted,
					!oldAttemptedESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void unsetAttempted() {
		int oldAttempted = attempted;
		boolean oldAttemptedESet = (ALL_FLAGS & ATTEMPTED_ESETFLAG) != 0;
		attempted = ATTEMPTED_EDEFAULT;
		ALL_FLAGS &= ~ATTEMPTED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					ReportingPackage.PROJECTION_POINT__ATTEMPTED + EOFFSET_CORRECTION, oldAttempted,
					ATTEMPTED_EDEFAULT, oldAttemptedESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isSetAttempted() {
		if ((ALL_FLAGS & ATTEMPTED_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the cached value of the '{@link #getDelivered() <em>Delivered</em>}' attribute.
	 * @see #getDelivered()
	 * @generated
	 * @ordered
	 */
	public int getDelivered() {
		return delivered;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setDelivered(int newDelivered) {
		int oldDelivered = delivered;
		delivered = newDelivered;
		boolean oldDeliveredESet = (ALL_FLAGS & DELIVERED_ESETFLAG) != 0;
		ALL_FLAGS |= DELIVERED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ReportingPackage.PROJECTION_POINT__DELIVERED + EOFFSET_CORRECTION, oldDelivered, delivered,
					!oldDeliveredESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void unsetDelivered() {
		int oldDelivered = delivered;
		boolean oldDeliveredESet = (ALL_FLAGS & DELIVERED_ESETFLAG) != 0;
		delivered = DELIVERED_EDEFAULT;
		ALL_FLAGS &= ~DELIVERED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					ReportingPackage.PROJECTION_POINT__DELIVERED + EOFFSET_CORRECTION, oldDelivered,
					DELIVERED_EDEFAULT, oldDeliveredESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isSetDelivered() {
		if ((ALL_FLAGS & DELIVERED_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ReportingPackage.PROJECTION_POINT__POINT_DATE:
			return getPointDate();
		case ReportingPackage.PROJECTION_POINT__COMPLETED:
			return new Integer(getCompleted());
		case ReportingPackage.PROJECTION_POINT__ATTEMPTED:
			return new Integer(getAttempted());
		case ReportingPackage.PROJECTION_POINT__DELIVERED:
			return new Integer(getDelivered());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ReportingPackage.PROJECTION_POINT__POINT_DATE:
			setPointDate((Timestamp) newValue);
			return;
		case ReportingPackage.PROJECTION_POINT__COMPLETED:
			setCompleted(((Integer) newValue).intValue());
			return;
		case ReportingPackage.PROJECTION_POINT__ATTEMPTED:
			setAttempted(((Integer) newValue).intValue());
			return;
		case ReportingPackage.PROJECTION_POINT__DELIVERED:
			setDelivered(((Integer) newValue).intValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ReportingPackage.PROJECTION_POINT__POINT_DATE:
			unsetPointDate();
			return;
		case ReportingPackage.PROJECTION_POINT__COMPLETED:
			unsetCompleted();
			return;
		case ReportingPackage.PROJECTION_POINT__ATTEMPTED:
			unsetAttempted();
			return;
		case ReportingPackage.PROJECTION_POINT__DELIVERED:
			unsetDelivered();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ReportingPackage.PROJECTION_POINT__POINT_DATE:
			return isSetPointDate();
		case ReportingPackage.PROJECTION_POINT__COMPLETED:
			return isSetCompleted();
		case ReportingPackage.PROJECTION_POINT__ATTEMPTED:
			return isSetAttempted();
		case ReportingPackage.PROJECTION_POINT__DELIVERED:
			return isSetDelivered();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IProjectionPoint.class) {
			return -1;
		}
		if (baseClass == ProjectionPoint.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case ReportingPackage.PROJECTION_POINT__POINT_DATE:
				return ReportingPackage.PROJECTION_POINT__POINT_DATE + EOFFSET_CORRECTION;
			case ReportingPackage.PROJECTION_POINT__COMPLETED:
				return ReportingPackage.PROJECTION_POINT__COMPLETED + EOFFSET_CORRECTION;
			case ReportingPackage.PROJECTION_POINT__ATTEMPTED:
				return ReportingPackage.PROJECTION_POINT__ATTEMPTED + EOFFSET_CORRECTION;
			case ReportingPackage.PROJECTION_POINT__DELIVERED:
				return ReportingPackage.PROJECTION_POINT__DELIVERED + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pointDate: "); //$NON-NLS-1$
		if ((ALL_FLAGS & POINT_DATE_ESETFLAG) != 0)
			result.append(pointDate);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", completed: "); //$NON-NLS-1$
		if ((ALL_FLAGS & COMPLETED_ESETFLAG) != 0)
			result.append(completed);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", attempted: "); //$NON-NLS-1$
		if ((ALL_FLAGS & ATTEMPTED_ESETFLAG) != 0)
			result.append(attempted);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", delivered: "); //$NON-NLS-1$
		if ((ALL_FLAGS & DELIVERED_ESETFLAG) != 0)
			result.append(delivered);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

}
