/*
 * Describes the queryable shape of a ToolAdapterHealth item for the repository query path
 * framework, adding one Long-typed numeric field, lastHeartBeat, on top of what
 * SimpleItemQueryModelImpl supplies. The constructor hands the extent and field name to the
 * superclass and then tags the item type. initProperties builds the field and records it under the
 * same name in both the name list and the name-to-field map.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rqm.execution.common.model.query.BaseToolAdapterHealthQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

@SuppressWarnings({ "all", "rawtypes", "unchecked" })
public class ToolAdapterHealthQueryModelImpl extends SimpleItemQueryModelImpl implements BaseToolAdapterHealthQueryModel.ManyToolAdapterHealthQueryModel , BaseToolAdapterHealthQueryModel.ToolAdapterHealthQueryModel{
	///////////////////////////////////////
	// primitive fields
	private NumericField lastHeartBeat;
	// Returns null until initProperties has assigned the field.
	public NumericField lastHeartBeat() { return lastHeartBeat; }
	
	
	///////////////////////////////////////
	// constructor

	public ToolAdapterHealthQueryModelImpl(IQueryPath anExtent, String aField)
	{
		super(anExtent, aField);

		// register the item type this query model describes
		_implementation.setItemType("ToolAdapterHealth", "com.ibm.rqm.execution");
	}
	
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
	{
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		
		lastHeartBeat = new NumericField(_implementation, "lastHeartBeat", Long.class.getName());
		allFieldNames.add("lastHeartBeat");
		allFields.put("lastHeartBeat", lastHeartBeat);
		
	}

	

	
}
