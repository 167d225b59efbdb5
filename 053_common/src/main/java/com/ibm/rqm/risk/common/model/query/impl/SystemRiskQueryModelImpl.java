package com.ibm.rqm.risk.common.model.query.impl;

import com.ibm.rqm.risk.common.model.query.BaseSystemRiskQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * <!-- begin-user-doc --> An implementation of the model query '<em><b>System Risk Query Model</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.risk.common.model.query.impl.SystemRiskQueryModelImpl#riskLevel <em>Risk Level</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.model.query.impl.SystemRiskQueryModelImpl#assessments <em>Assessments</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class SystemRiskQueryModelImpl extends HelperQueryModelImpl
		implements BaseSystemRiskQueryModel.ManySystemRiskQueryModel, BaseSystemRiskQueryModel.SystemRiskQueryModel {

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
	 * The cached value of the '{@link #assessments() <em>Assessments</em>}' reference query model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #assessments()
	 * @generated
	 * @ordered
	 */
	private RiskAssessmentQueryModelImpl assessments;

	/**
	 * Construct a new query model instance.
	 */
	public SystemRiskQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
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
	 * Returns the reference query model '<em>Assessments</em>'.
	 * <!-- begin-genuserdoc -->
	 * <!-- end-genuserdoc -->
	 * @return the reference query model '<em>Assessments</em>'.
	 * @generated
	 */
	public RiskAssessmentQueryModelImpl assessments() {
		synchronized (this) {
			if (assessments == null) {
				assessments = new RiskAssessmentQueryModelImpl(_implementation, "assessments"); //$NON-NLS-1$
				getImplementation(assessments).setSingleValueRef(false);
			}
		}
		return assessments;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		riskLevel = new NumericField(_implementation, "riskLevel", Integer.class.getName()); //$NON-NLS-1$
		allFieldNames.add("riskLevel"); //$NON-NLS-1$
		allFields.put("riskLevel", riskLevel); //$NON-NLS-1$
		allReferenceNames.add("assessments"); //$NON-NLS-1$
	}

	@Override
	protected AbstractQueryPathModel getReference(String name) {
		if ("assessments".equals(name)) //$NON-NLS-1$
			return assessments();
		return super.getReference(name);
	}

} // IQueryPath Model Class
