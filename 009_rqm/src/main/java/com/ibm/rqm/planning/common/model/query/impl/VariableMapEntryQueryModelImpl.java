/*
 * Query model for a map-entry item that adds one string field, key, on top of
 * HelperQueryModelImpl; a single class serves both the single and the many query interfaces.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseVariableMapEntryQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

public class VariableMapEntryQueryModelImpl
	extends
		HelperQueryModelImpl
	implements
		BaseVariableMapEntryQueryModel.ManyVariableMapEntryQueryModel,
		BaseVariableMapEntryQueryModel.VariableMapEntryQueryModel
{
	public VariableMapEntryQueryModelImpl(
			IQueryPath anExtent,
			String aField) {
		super(anExtent, aField);
	}
	
	/**
	 * Null until initProperties runs, since that is the only place it is assigned.
	 */
	private StringField key;
	
	public StringField key()
	{
		return this.key;
	}
		
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) 
	{
		super.initProperties(allFieldNames, allReferenceNames, allFields);				
		// The superclass registers its fields first; the same StringField object then goes into
		// allFields, so key() and a lookup by name give one instance.
		this.key = new StringField(_implementation, "key"); //$NON-NLS-1$
		allFieldNames.add("key"); //$NON-NLS-1$
		allFields.put("key", this.key); //$NON-NLS-1$
	}
		
}
