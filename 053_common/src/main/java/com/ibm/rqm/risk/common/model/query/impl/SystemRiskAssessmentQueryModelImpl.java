package com.ibm.rqm.risk.common.model.query.impl;

import com.ibm.rqm.risk.common.model.query.BaseSystemRiskAssessmentQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * <!-- begin-user-doc --> An implementation of the model query '<em><b>System Risk Assessment Query Model</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.risk.common.model.query.impl.SystemRiskAssessmentQueryModelImpl#id <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.model.query.impl.SystemRiskAssessmentQueryModelImpl#riskLevel <em>Risk Level</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.model.query.impl.SystemRiskAssessmentQueryModelImpl#assessElements <em>Assess Elements</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class SystemRiskAssessmentQueryModelImpl extends HelperQueryModelImpl
		implements BaseSystemRiskAssessmentQueryModel.ManySystemRiskAssessmentQueryModel, BaseSystemRiskAssessmentQueryModel.SystemRiskAssessmentQueryModel {

	/**
	 * The cached value of the '{@link #id() <em>Id</em>}' field query model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #id()
	 * @generated
	 * @ordered
	 */
	private NumericField id;

	/**
	 * The cached value of the '{@link #riskLevel() <em>Risk Level</em>}' field query model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #riskLevel()
	 * @generated
	 * @ordered
	 */
	private NumericField riskLevel;

	/**
	 * The cached value of the '{@link #assessElements() <em>Assess Elements</em>}' reference query model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #assessElements()
	 * @generated
	 * @ordered
	 */
	private RiskMeasurementQueryModelImpl assessElements;

	/**
	 * Construct a new query model instance.
	 */
	public SystemRiskAssessmentQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
	}

	/**
	 * Returns the field query model '<em>Id</em>'.
	 * <!-- begin-genuserdoc -->
	 * <!-- end-genuserdoc -->
	 * @return the field query model '<em>Id</em>'.
	 * @generated
	 */
	public NumericField id() {
		return id;
	}

	/**
	 * Returns the field query model '<em>Risk Level</em>'.
	 * <!-- begin-genuserdoc -->
	 * <!-- end-genuserdoc -->
	 * @return the field query model '<em>Risk Level</em>'.
	 * @generated
	 */
	public NumericField riskLevel() {
		return riskLevel;
	}

	/**
	 * Returns the reference query model '<em>Assess Elements</em>'.
	 * <!-- begin-genuserdoc -->
	 * <!-- end-genuserdoc -->
	 * @return the reference query model '<em>Assess Elements</em>'.
	 * @generated
	 */
	public RiskMeasurementQueryModelImpl assessElements() {
		synchronized (this) {
			if (assessElements == null) {
				assessElements = new RiskMeasurementQueryModelImpl(_implementation, "assessElements"); //$NON-NLS-1$
				getImplementation(assessElements).setSingleValueRef(false);
			}
		}
		return assessElements;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		id = new NumericField(_implementation, "id", Integer.class.getName()); //$NON-NLS-1$
		allFieldNames.add("id"); //$NON-NLS-1$
		allFields.put("id", id); //$NON-NLS-1$
		riskLevel = new NumericField(_implementation, "riskLevel", Integer.class.getName()); //$NON-NLS-1$
		allFieldNames.add("riskLevel"); //$NON-NLS-1$
		allFields.put("riskLevel", riskLevel); //$NON-NLS-1$
		allReferenceNames.add("assessElements"); //$NON-NLS-1$
	}

	@Override
	protected AbstractQueryPathModel getReference(String name) {
		if ("assessElements".equals(name)) //$NON-NLS-1$
			return assessElements();
		return super.getReference(name);
	}

} // IQueryPath Model Class
