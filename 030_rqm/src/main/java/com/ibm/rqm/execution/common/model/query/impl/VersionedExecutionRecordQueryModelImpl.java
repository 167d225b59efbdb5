package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rqm.execution.common.model.query.BaseVersionedExecutionRecordQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;

import java.util.List;
import java.util.Map;

/**
 * Implements a query model VersionedExecutionRecord.
 */
public class VersionedExecutionRecordQueryModelImpl
    extends VersionableItemQueryModelImpl
	implements  BaseVersionedExecutionRecordQueryModel.ManyVersionedExecutionRecordQueryModel,
				BaseVersionedExecutionRecordQueryModel.VersionedExecutionRecordQueryModel {
	
	/**
	* Creates the query model for the given extent and field.
	*/
	public VersionedExecutionRecordQueryModelImpl ( IQueryPath anExtent, String aField) {
		super( anExtent,aField);
		// Runs after VersionableItemQueryModelImpl has set "VersionableItem", so this value is the
		// one that stays.
		_implementation.setItemType("VersionedExecutionRecord",	"com.ibm.rqm.execution"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	* 
	* Method declarations.
	*/
	
	public ExecutionRecordQueryModelImpl executionRecord() {
	// Lazily builds the link back to the execution record under this object's lock, so all callers
	// share one instance; it stays a single-value reference.
	synchronized (this) {
		if (executionRecord == null) {
			executionRecord = new ExecutionRecordQueryModelImpl(  _implementation, "executionRecord"); //$NON-NLS-1$
		}
		return this.executionRecord;
		}
	}
	
	/**
	* Internal method for initializing parameters
	*/
	@Override
	@SuppressWarnings("unchecked")
	protected void initProperties(List allFieldNames,
							 List allReferenceNames,
						     Map allFields) 
	{
		// Adds one reference after all the VersionableItem fields and references have been
		// registered.
		super.initProperties(allFieldNames,allReferenceNames,allFields);
		allReferenceNames.add("executionRecord"); //$NON-NLS-1$
	}
	
	/**
	* Internal method for returning the query model for a given reference
	*/
	@Override
	protected AbstractQueryPathModel getReference(String name)
	{
		// This name must equal the string added in initProperties; anything else goes on to
		// VersionableItemQueryModelImpl.
		if ("executionRecord".equals(name)) { //$NON-NLS-1$
			return  executionRecord(); 
		}
		return super.getReference(name);
	}
	/**
	* Field implementations.
	*/		 
	private ExecutionRecordQueryModelImpl               executionRecord;

}
