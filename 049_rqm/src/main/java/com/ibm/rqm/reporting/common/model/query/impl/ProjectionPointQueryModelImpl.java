/*
 * Describes one projection point as a query node: a date field plus three integer-typed numeric
 * fields, each exposed as a typed query path for building queries. The fields are created and
 * registered only in initProperties, so each getter returns null until that method has run on this
 * instance.
 */
package com.ibm.rqm.reporting.common.model.query.impl;

import com.ibm.rqm.reporting.common.model.query.BaseProjectionPointQueryModel;
import com.ibm.team.repository.common.internal.querypath.DateTimeField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Implementation for Class: The expectation chart point 
 */
public class ProjectionPointQueryModelImpl extends HelperQueryModelImpl implements BaseProjectionPointQueryModel.ManyProjectionPointQueryModel, BaseProjectionPointQueryModel.ProjectionPointQueryModel {


	private DateTimeField pointDate;
	private NumericField completed;
	private NumericField attempted;
	private NumericField delivered;

	public ProjectionPointQueryModelImpl(final IQueryPath anExtent, final String aField) {
		super(anExtent, aField);
	}



    /**
     * The superclass runs first so its inherited properties are registered ahead of these. Each
     * field is built on this._implementation, its name is appended to allFieldNames, and the same
     * object is put into allFields under that name, which keeps the name list and the lookup map
     * in step.
     */
    @Override
    protected void initProperties(final List allFieldNames, final List allReferenceNames, final Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
		this.pointDate = new DateTimeField(this._implementation, "pointDate"); //$NON-NLS-1$
		allFieldNames.add("pointDate"); //$NON-NLS-1$
		allFields.put("pointDate", this.pointDate); //$NON-NLS-1$
		this.completed = new NumericField(this._implementation, "completed", java.lang.Integer.class.getName()); //$NON-NLS-1$
		allFieldNames.add("completed"); //$NON-NLS-1$
		allFields.put("completed", this.completed); //$NON-NLS-1$
		this.attempted = new NumericField(this._implementation, "attempted", java.lang.Integer.class.getName()); //$NON-NLS-1$
		allFieldNames.add("attempted"); //$NON-NLS-1$
		allFields.put("attempted", this.attempted); //$NON-NLS-1$
		this.delivered = new NumericField(this._implementation, "delivered", java.lang.Integer.class.getName()); //$NON-NLS-1$
		allFieldNames.add("delivered"); //$NON-NLS-1$
		allFields.put("delivered", this.delivered); //$NON-NLS-1$
    }



	/**
	 * Each getter returns the exact object stored in allFields for its name, so the getter and a
	 * lookup by name give the same field.
	 */
	public DateTimeField pointDate() { return this.pointDate; }
	public NumericField completed() { return this.completed; }
	public NumericField attempted() { return this.attempted; }
	public NumericField delivered() { return this.delivered; }



}
