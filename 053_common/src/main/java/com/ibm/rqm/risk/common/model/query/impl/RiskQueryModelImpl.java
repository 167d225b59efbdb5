package com.ibm.rqm.risk.common.model.query.impl;

import com.ibm.rqm.risk.common.model.query.BaseRiskQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * <!-- begin-user-doc --> An implementation of the model query '<em><b>Risk Query Model</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.risk.common.model.query.impl.RiskQueryModelImpl#calculatedRisk <em>Calculated Risk</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.model.query.impl.RiskQueryModelImpl#communityRisk <em>Community Risk</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class RiskQueryModelImpl extends AuditableQueryModelImpl
		implements BaseRiskQueryModel.ManyRiskQueryModel, BaseRiskQueryModel.RiskQueryModel {

	/**
	 * The cached value of the '{@link #calculatedRisk() <em>Calculated Risk</em>}' reference query model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #calculatedRisk()
	 * @generated
	 * @ordered
	 */
	private SystemRiskQueryModelImpl calculatedRisk;

	/**
	 * The cached value of the '{@link #communityRisk() <em>Community Risk</em>}' reference query model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #communityRisk()
	 * @generated
	 * @ordered
	 */
	private CommunityRiskQueryModelImpl communityRisk;

	/**
	 * Construct a new query model instance.
	 */
	public RiskQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		_implementation.setItemType("Risk", "com.ibm.rqm.risk"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Returns the reference query model '<em>Calculated Risk</em>'.
	 * <!-- begin-genuserdoc -->
	 * <!-- end-genuserdoc -->
	 * @return the reference query model '<em>Calculated Risk</em>'.
	 * @generated
	 */
	public SystemRiskQueryModelImpl calculatedRisk() {
		synchronized (this) {
			if (calculatedRisk == null)
				calculatedRisk = new SystemRiskQueryModelImpl(_implementation, "calculatedRisk"); //$NON-NLS-1$
		}
		return calculatedRisk;
	}

	/**
	 * Returns the reference query model '<em>Community Risk</em>'.
	 * <!-- begin-genuserdoc -->
	 * <!-- end-genuserdoc -->
	 * @return the reference query model '<em>Community Risk</em>'.
	 * @generated
	 */
	public CommunityRiskQueryModelImpl communityRisk() {
		synchronized (this) {
			if (communityRisk == null)
				communityRisk = new CommunityRiskQueryModelImpl(_implementation, "communityRisk"); //$NON-NLS-1$
		}
		return communityRisk;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		allReferenceNames.add("calculatedRisk"); //$NON-NLS-1$
		allReferenceNames.add("communityRisk"); //$NON-NLS-1$
	}

	@Override
	protected AbstractQueryPathModel getReference(String name) {
		if ("calculatedRisk".equals(name)) //$NON-NLS-1$
			return calculatedRisk();
		else
			if ("communityRisk".equals(name)) //$NON-NLS-1$
				return communityRisk();
		return super.getReference(name);
	}

} // IQueryPath Model Class
