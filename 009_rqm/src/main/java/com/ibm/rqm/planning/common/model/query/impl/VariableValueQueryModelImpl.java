/*
 * Query model for a value item that adds one string field, value, on top of HelperQueryModelImpl;
 * a single class serves both the single and the many query interfaces.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseVariableValueQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

public class VariableValueQueryModelImpl
	extends
		HelperQueryModelImpl
	implements
		BaseVariableValueQueryModel.ManyVariableValueQueryModel,
		BaseVariableValueQueryModel.VariableValueQueryModel
{
	public VariableValueQueryModelImpl(
			IQueryPath anExtent,
			String aField) {
		super(anExtent, aField);
	}
	
	/**
	 * Null until initProperties runs, since that is the only place it is assigned.
	 */
	private StringField value;
	
	public StringField value()
	{
		return this.value;
	}
		
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) 
	{
		super.initProperties(allFieldNames, allReferenceNames, allFields);				
		// The superclass registers its fields first; the same StringField object then goes into
		// allFields, so value() and a lookup by name give one instance.
		this.value = new StringField(_implementation, "value"); //$NON-NLS-1$
		allFieldNames.add("value"); //$NON-NLS-1$
		allFields.put("value", this.value); //$NON-NLS-1$
	}
		
}
