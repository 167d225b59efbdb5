/*
 * Query node for Projection items, offering an integer totalPoints field, a string name field and
 * a many-valued reference to projection point nodes. The constructor tags the underlying path with
 * the Projection item type. initProperties registers the two scalar fields and only the name of
 * the reference. The point node is built lazily the first time it is asked for, either through
 * projectionPoints() or through getReference("projectionPoints"), and both routes return that same
 * instance.
 */
package com.ibm.rqm.reporting.common.model.query.impl;

import com.ibm.rqm.reporting.common.model.query.BaseProjectionQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Implementation for Class: The projection running chart 
 */
public class ProjectionQueryModelImpl extends AuditableQueryModelImpl implements BaseProjectionQueryModel.ManyProjectionQueryModel, BaseProjectionQueryModel.ProjectionQueryModel {


	private NumericField totalPoints;
	private ProjectionPointQueryModelImpl projectionPoints;
	private com.ibm.team.repository.common.internal.querypath.StringField name;

	public ProjectionQueryModelImpl(final IQueryPath anExtent, final String aField) {
		super(anExtent, aField);
		// The first argument is the item type name and the second is the string it is qualified
		// by.
		this._implementation.setItemType("Projection", "com.ibm.rqm.reporting");  //$NON-NLS-2$  //$NON-NLS-1$
	}

    /**
     * Only the exact string "projectionPoints" is resolved here; any other description, including
     * null, is passed to the superclass.
     */
    @Override
    protected AbstractQueryPathModel getReference(final String description) {
        if("projectionPoints".equals(description)) { //$NON-NLS-1$
            return this.projectionPoints();
        }

        return super.getReference(description);
    }

    @Override
    protected void initProperties(final List allFieldNames, final List allReferenceNames, final Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
		this.totalPoints = new NumericField(this._implementation, "totalPoints", java.lang.Integer.class.getName()); //$NON-NLS-1$
		allFieldNames.add("totalPoints"); //$NON-NLS-1$
		allFields.put("totalPoints", this.totalPoints); //$NON-NLS-1$
		// The reference is listed by name only and nothing is put into allFields for it. Its node
		// comes from projectionPoints() on demand.
		allReferenceNames.add("projectionPoints"); //$NON-NLS-1$
		this.name = new StringField(this._implementation, "name"); //$NON-NLS-1$
		allFieldNames.add("name"); //$NON-NLS-1$
		allFields.put("name", this.name); //$NON-NLS-1$
    }



	public NumericField totalPoints() { return this.totalPoints; }
	/**
	 * The lock ensures concurrent first calls build a single node. setSingleValueRef(false) marks
	 * the reference as many-valued, which matches the ManyProjectionPointQueryModel type that the
	 * interface declares for this member.
	 */
	public ProjectionPointQueryModelImpl projectionPoints() {
            synchronized (this) {
                if (this.projectionPoints == null) {
                    this.projectionPoints = new ProjectionPointQueryModelImpl(this._implementation, "projectionPoints"); //$NON-NLS-1$
                    this.getImplementation(this.projectionPoints).setSingleValueRef(false);
                }
            }
            return this.projectionPoints;
        }
	public StringField name() { return this.name; }

}
