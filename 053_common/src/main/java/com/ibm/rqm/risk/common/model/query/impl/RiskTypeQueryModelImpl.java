package com.ibm.rqm.risk.common.model.query.impl;

import com.ibm.rqm.risk.common.model.query.BaseRiskTypeQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * <!-- begin-user-doc --> An implementation of the model query '<em><b>Risk Type Query Model</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.risk.common.model.query.impl.RiskTypeQueryModelImpl#id <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.model.query.impl.RiskTypeQueryModelImpl#name <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.model.query.impl.RiskTypeQueryModelImpl#projectArea <em>Project Area</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class RiskTypeQueryModelImpl extends SimpleItemQueryModelImpl
		implements BaseRiskTypeQueryModel.ManyRiskTypeQueryModel, BaseRiskTypeQueryModel.RiskTypeQueryModel {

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
	 * The cached value of the '{@link #name() <em>Name</em>}' field query model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #name()
	 * @generated
	 * @ordered
	 */
	private StringField name;

	/**
	 * The cached value of the '{@link #projectArea() <em>Project Area</em>}' reference query model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #projectArea()
	 * @generated
	 * @ordered
	 */
	private ProjectAreaQueryModelImpl projectArea;

	/**
	 * Construct a new query model instance.
	 */
	public RiskTypeQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		_implementation.setItemType("RiskType", "com.ibm.rqm.risk"); //$NON-NLS-1$ //$NON-NLS-2$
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
	 * Returns the field query model '<em>Name</em>'.
	 * <!-- begin-genuserdoc -->
	 * <!-- end-genuserdoc -->
	 * @return the field query model '<em>Name</em>'.
	 * @generated
	 */
	public StringField name() {
		return name;
	}

	/**
	 * Returns the reference query model '<em>Project Area</em>'.
	 * <!-- begin-genuserdoc -->
	 * <!-- end-genuserdoc -->
	 * @return the reference query model '<em>Project Area</em>'.
	 * @generated
	 */
	public ProjectAreaQueryModelImpl projectArea() {
		synchronized (this) {
			if (projectArea == null)
				projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea"); //$NON-NLS-1$
		}
		return projectArea;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		id = new NumericField(_implementation, "id", Integer.class.getName()); //$NON-NLS-1$
		allFieldNames.add("id"); //$NON-NLS-1$
		allFields.put("id", id); //$NON-NLS-1$
		name = new StringField(_implementation, "name"); //$NON-NLS-1$
		allFieldNames.add("name"); //$NON-NLS-1$
		allFields.put("name", name); //$NON-NLS-1$
		allReferenceNames.add("projectArea"); //$NON-NLS-1$
	}

	@Override
	protected AbstractQueryPathModel getReference(String name) {
		if ("projectArea".equals(name)) //$NON-NLS-1$
			return projectArea();
		return super.getReference(name);
	}

} // IQueryPath Model Class
