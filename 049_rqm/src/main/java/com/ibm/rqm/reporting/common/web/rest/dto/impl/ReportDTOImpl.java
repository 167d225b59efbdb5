package com.ibm.rqm.reporting.common.web.rest.dto.impl;

import com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO;
import com.ibm.rqm.reporting.common.web.rest.dto.RestPackage;
import com.ibm.team.reports.common.internal.dto.FolderDescriptorDTO;
import com.ibm.team.reports.common.internal.dto.ReportDescriptorDTO;
import com.ibm.team.reports.common.internal.dto.ReportQueryDescriptorDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Report DTO</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.reporting.common.web.rest.dto.impl.ReportDTOImpl#getFolderDescriptor <em>Folder
 * Descriptor</em>}</li>
 * <li>{@link com.ibm.rqm.reporting.common.web.rest.dto.impl.ReportDTOImpl#getQueryDescriptor <em>Query
 * Descriptor</em>}</li>
 * <li>{@link com.ibm.rqm.reporting.common.web.rest.dto.impl.ReportDTOImpl#getReportDescriptor <em>Report
 * Descriptor</em>}</li>
 * </ul>
 * </p>
 * @generated
 */
public class ReportDTOImpl extends HelperImpl implements ReportDTO {
	/**
	 * @generated NOT
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The cached value of the '{@link #getFolderDescriptor() <em>Folder Descriptor</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getFolderDescriptor()
	 * @generated
	 * @ordered
	 */
	protected FolderDescriptorDTO folderDescriptor;

	/**
	 * FolderDescriptor ESet flag.
	 * @generated NOT
	 */
	protected static final int FOLDER_DESCRIPTOR_ESETFLAG = 1 << 1;

	/**
	 * The cached value of the '{@link #getQueryDescriptor() <em>Query Descriptor</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getQueryDescriptor()
	 * @generated
	 * @ordered
	 */
	protected ReportQueryDescriptorDTO queryDescriptor;

	/**
	 * QueryDescriptor ESet flag.
	 * @generated NOT
	 */
	protected static final int QUERY_DESCRIPTOR_ESETFLAG = 1 << 2;

	/**
	 * The cached value of the '{@link #getReportDescriptor() <em>Report Descriptor</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getReportDescriptor()
	 * @generated
	 * @ordered
	 */
	protected ReportDescriptorDTO reportDescriptor;

	/**
	 * ReportDescriptor ESet flag.
	 * @generated NOT
	 */
	protected static final int REPORT_DESCRIPTOR_ESETFLAG = 1 << 3;

	/**
	 * Offset between the static feature ids of this class and its runtime feature ids.
	 * @generated NOT
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.REPORT_DTO.getFeatureID(RestPackage.Literals.REPORT_DTO__FOLDER_DESCRIPTOR)
			- RestPackage.REPORT_DTO__FOLDER_DESCRIPTOR;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected ReportDTOImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.REPORT_DTO;
	}

	public FolderDescriptorDTO getFolderDescriptor() {
		return folderDescriptor;
	}

	public NotificationChain basicSetFolderDescriptor(FolderDescriptorDTO newFolderDescriptor, NotificationChain msgs) {
		FolderDescriptorDTO oldFolderDescriptor = folderDescriptor;
		folderDescriptor = newFolderDescriptor;
		boolean oldFolderDescriptorESet = (ALL_FLAGS & FOLDER_DESCRIPTOR_ESETFLAG) != 0;
		ALL_FLAGS |= FOLDER_DESCRIPTOR_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					RestPackage.REPORT_DTO__FOLDER_DESCRIPTOR + EOFFSET_CORRECTION, oldFolderDescriptor,
					newFolderDescriptor, !oldFolderDescriptorESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setFolderDescriptor(FolderDescriptorDTO newFolderDescriptor) {
		if (newFolderDescriptor != folderDescriptor) {
			NotificationChain msgs = null;
			if (folderDescriptor != null)
				msgs = ((InternalEObject) folderDescriptor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- RestPackage.REPORT_DTO__FOLDER_DESCRIPTOR - EOFFSET_CORRECTION, null, msgs);
			if (newFolderDescriptor != null)
				msgs = ((InternalEObject) newFolderDescriptor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- RestPackage.REPORT_DTO__FOLDER_DESCRIPTOR - EOFFSET_CORRECTION, null, msgs);
			msgs = basicSetFolderDescriptor(newFolderDescriptor, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			boolean oldFolderDescriptorESet = (ALL_FLAGS & FOLDER_DESCRIPTOR_ESETFLAG) != 0;
			ALL_FLAGS |= FOLDER_DESCRIPTOR_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET,
						RestPackage.REPORT_DTO__FOLDER_DESCRIPTOR + EOFFSET_CORRECTION, newFolderDescriptor,
						newFolderDescriptor, !oldFolderDescriptorESet));
		}
	}

	public NotificationChain basicUnsetFolderDescriptor(NotificationChain msgs) {
		FolderDescriptorDTO oldFolderDescriptor = folderDescriptor;
		folderDescriptor = null;
		boolean oldFolderDescriptorESet = (ALL_FLAGS & FOLDER_DESCRIPTOR_ESETFLAG) != 0;
		ALL_FLAGS &= ~FOLDER_DESCRIPTOR_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET,
					RestPackage.REPORT_DTO__FOLDER_DESCRIPTOR + EOFFSET_CORRECTION, oldFolderDescriptor, null,
					oldFolderDescriptorESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void unsetFolderDescriptor() {
		if (folderDescriptor != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject) folderDescriptor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
					- RestPackage.REPORT_DTO__FOLDER_DESCRIPTOR - EOFFSET_CORRECTION, null, msgs);
			msgs = basicUnsetFolderDescriptor(msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			boolean oldFolderDescriptorESet = (ALL_FLAGS & FOLDER_DESCRIPTOR_ESETFLAG) != 0;
			ALL_FLAGS &= ~FOLDER_DESCRIPTOR_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET,
						RestPackage.REPORT_DTO__FOLDER_DESCRIPTOR + EOFFSET_CORRECTION, null, null,
						oldFolderDescriptorESet));
		}
	}

	public boolean isSetFolderDescriptor() {
		if ((ALL_FLAGS & FOLDER_DESCRIPTOR_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public ReportQueryDescriptorDTO getQueryDescriptor() {
		return queryDescriptor;
	}

	public NotificationChain basicSetQueryDescriptor(ReportQueryDescriptorDTO newQueryDescriptor,
			NotificationChain msgs) {
		ReportQueryDescriptorDTO oldQueryDescriptor = queryDescriptor;
		queryDescriptor = newQueryDescriptor;
		boolean oldQueryDescriptorESet = (ALL_FLAGS & QUERY_DESCRIPTOR_ESETFLAG) != 0;
		ALL_FLAGS |= QUERY_DESCRIPTOR_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					RestPackage.REPORT_DTO__QUERY_DESCRIPTOR + EOFFSET_CORRECTION, oldQueryDescriptor,
					newQueryDescriptor, !oldQueryDescriptorESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setQueryDescriptor(ReportQueryDescriptorDTO newQueryDescriptor) {
		if (newQueryDescriptor != queryDescriptor) {
			NotificationChain msgs = null;
			if (queryDescriptor != null)
				msgs = ((InternalEObject) queryDescriptor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- RestPackage.REPORT_DTO__QUERY_DESCRIPTOR - EOFFSET_CORRECTION, null, msgs);
			if (newQueryDescriptor != null)
				msgs = ((InternalEObject) newQueryDescriptor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- RestPackage.REPORT_DTO__QUERY_DESCRIPTOR - EOFFSET_CORRECTION, null, msgs);
			msgs = basicSetQueryDescriptor(newQueryDescriptor, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			boolean oldQueryDescriptorESet = (ALL_FLAGS & QUERY_DESCRIPTOR_ESETFLAG) != 0;
			ALL_FLAGS |= QUERY_DESCRIPTOR_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET,
						RestPackage.REPORT_DTO__QUERY_DESCRIPTOR + EOFFSET_CORRECTION, newQueryDescriptor,
						newQueryDescriptor, !oldQueryDescriptorESet));
		}
	}

	public NotificationChain basicUnsetQueryDescriptor(NotificationChain msgs) {
		ReportQueryDescriptorDTO oldQueryDescriptor = queryDescriptor;
		queryDescriptor = null;
		boolean oldQueryDescriptorESet = (ALL_FLAGS & QUERY_DESCRIPTOR_ESETFLAG) != 0;
		ALL_FLAGS &= ~QUERY_DESCRIPTOR_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET,
					RestPackage.REPORT_DTO__QUERY_DESCRIPTOR + EOFFSET_CORRECTION, oldQueryDescriptor, null,
					oldQueryDescriptorESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void unsetQueryDescriptor() {
		if (queryDescriptor != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject) queryDescriptor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
					- RestPackage.REPORT_DTO__QUERY_DESCRIPTOR - EOFFSET_CORRECTION, null, msgs);
			msgs = basicUnsetQueryDescriptor(msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			boolean oldQueryDescriptorESet = (ALL_FLAGS & QUERY_DESCRIPTOR_ESETFLAG) != 0;
			ALL_FLAGS &= ~QUERY_DESCRIPTOR_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET,
						RestPackage.REPORT_DTO__QUERY_DESCRIPTOR + EOFFSET_CORRECTION, null, null,
						oldQueryDescriptorESet));
		}
	}

	public boolean isSetQueryDescriptor() {
		if ((ALL_FLAGS & QUERY_DESCRIPTOR_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public ReportDescriptorDTO getReportDescriptor() {
		return reportDescriptor;
	}

	public NotificationChain basicSetReportDescriptor(ReportDescriptorDTO newReportDescriptor, NotificationChain msgs) {
		ReportDescriptorDTO oldReportDescriptor = reportDescriptor;
		reportDescriptor = newReportDescriptor;
		boolean oldReportDescriptorESet = (ALL_FLAGS & REPORT_DESCRIPTOR_ESETFLAG) != 0;
		ALL_FLAGS |= REPORT_DESCRIPTOR_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					RestPackage.REPORT_DTO__REPORT_DESCRIPTOR + EOFFSET_CORRECTION, oldReportDescriptor,
					newReportDescriptor, !oldReportDescriptorESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setReportDescriptor(ReportDescriptorDTO newReportDescriptor) {
		if (newReportDescriptor != reportDescriptor) {
			NotificationChain msgs = null;
			if (reportDescriptor != null)
				msgs = ((InternalEObject) reportDescriptor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- RestPackage.REPORT_DTO__REPORT_DESCRIPTOR - EOFFSET_CORRECTION, null, msgs);
			if (newReportDescriptor != null)
				msgs = ((InternalEObject) newReportDescriptor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- RestPackage.REPORT_DTO__REPORT_DESCRIPTOR - EOFFSET_CORRECTION, null, msgs);
			msgs = basicSetReportDescriptor(newReportDescriptor, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			boolean oldReportDescriptorESet = (ALL_FLAGS & REPORT_DESCRIPTOR_ESETFLAG) != 0;
			ALL_FLAGS |= REPORT_DESCRIPTOR_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET,
						RestPackage.REPORT_DTO__REPORT_DESCRIPTOR + EOFFSET_CORRECTION, newReportDescriptor,
						newReportDescriptor, !oldReportDescriptorESet));
		}
	}

	public NotificationChain basicUnsetReportDescriptor(NotificationChain msgs) {
		ReportDescriptorDTO oldReportDescriptor = reportDescriptor;
		reportDescriptor = null;
		boolean oldReportDescriptorESet = (ALL_FLAGS & REPORT_DESCRIPTOR_ESETFLAG) != 0;
		ALL_FLAGS &= ~REPORT_DESCRIPTOR_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET,
					RestPackage.REPORT_DTO__REPORT_DESCRIPTOR + EOFFSET_CORRECTION, oldReportDescriptor, null,
					oldReportDescriptorESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void unsetReportDescriptor() {
		if (reportDescriptor != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject) reportDescriptor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
					- RestPackage.REPORT_DTO__REPORT_DESCRIPTOR - EOFFSET_CORRECTION, null, msgs);
			msgs = basicUnsetReportDescriptor(msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			boolean oldReportDescriptorESet = (ALL_FLAGS & REPORT_DESCRIPTOR_ESETFLAG) != 0;
			ALL_FLAGS &= ~REPORT_DESCRIPTOR_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET,
						RestPackage.REPORT_DTO__REPORT_DESCRIPTOR + EOFFSET_CORRECTION, null, null,
						oldReportDescriptorESet));
		}
	}

	public boolean isSetReportDescriptor() {
		if ((ALL_FLAGS & REPORT_DESCRIPTOR_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.REPORT_DTO__FOLDER_DESCRIPTOR:
			return basicUnsetFolderDescriptor(msgs);
		case RestPackage.REPORT_DTO__QUERY_DESCRIPTOR:
			return basicUnsetQueryDescriptor(msgs);
		case RestPackage.REPORT_DTO__REPORT_DESCRIPTOR:
			return basicUnsetReportDescriptor(msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.REPORT_DTO__FOLDER_DESCRIPTOR:
			return getFolderDescriptor();
		case RestPackage.REPORT_DTO__QUERY_DESCRIPTOR:
			return getQueryDescriptor();
		case RestPackage.REPORT_DTO__REPORT_DESCRIPTOR:
			return getReportDescriptor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.REPORT_DTO__FOLDER_DESCRIPTOR:
			setFolderDescriptor((FolderDescriptorDTO) newValue);
			return;
		case RestPackage.REPORT_DTO__QUERY_DESCRIPTOR:
			setQueryDescriptor((ReportQueryDescriptorDTO) newValue);
			return;
		case RestPackage.REPORT_DTO__REPORT_DESCRIPTOR:
			setReportDescriptor((ReportDescriptorDTO) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.REPORT_DTO__FOLDER_DESCRIPTOR:
			unsetFolderDescriptor();
			return;
		case RestPackage.REPORT_DTO__QUERY_DESCRIPTOR:
			unsetQueryDescriptor();
			return;
		case RestPackage.REPORT_DTO__REPORT_DESCRIPTOR:
			unsetReportDescriptor();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.REPORT_DTO__FOLDER_DESCRIPTOR:
			return isSetFolderDescriptor();
		case RestPackage.REPORT_DTO__QUERY_DESCRIPTOR:
			return isSetQueryDescriptor();
		case RestPackage.REPORT_DTO__REPORT_DESCRIPTOR:
			return isSetReportDescriptor();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ReportDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case RestPackage.REPORT_DTO__FOLDER_DESCRIPTOR:
				return RestPackage.REPORT_DTO__FOLDER_DESCRIPTOR + EOFFSET_CORRECTION;
			case RestPackage.REPORT_DTO__QUERY_DESCRIPTOR:
				return RestPackage.REPORT_DTO__QUERY_DESCRIPTOR + EOFFSET_CORRECTION;
			case RestPackage.REPORT_DTO__REPORT_DESCRIPTOR:
				return RestPackage.REPORT_DTO__REPORT_DESCRIPTOR + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} // ReportDTOImpl
