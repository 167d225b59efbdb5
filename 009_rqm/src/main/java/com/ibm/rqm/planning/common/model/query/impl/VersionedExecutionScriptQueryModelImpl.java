/*
 * Query model for a versioned execution script: it inherits every field and reference of
 * VersionableItemQueryModelImpl and adds one reference, executionScript, to the execution script
 * model. The name is listed in initProperties and resolved in getReference, and getReference
 * builds the child model on first use.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;

import java.util.List;
import java.util.Map;

public class VersionedExecutionScriptQueryModelImpl
	extends
		VersionableItemQueryModelImpl
	implements
		BaseVersionedExecutionScriptQueryModel.ManyVersionedExecutionScriptQueryModel,
		BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel
{
	public VersionedExecutionScriptQueryModelImpl(
			IQueryPath anExtent,
			String aField) {
		super(anExtent, aField);
		// Runs after the superclass constructor has set the VersionableItem type, so this type is
		// the one set last.
		_implementation.setItemType("VersionedExecutionScript", "com.ibm.rqm.planning"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	private ExecutionScriptQueryModelImpl executionScript;
	
	public ExecutionScriptQueryModelImpl executionScript()
	{
		synchronized (this) {
			if (executionScript == null) {
				executionScript = new ExecutionScriptQueryModelImpl(_implementation, "executionScript"); //$NON-NLS-1$
			}
		}
		return executionScript;
	}
		
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) 
	{
		super.initProperties(allFieldNames, allReferenceNames, allFields);				
		allReferenceNames.add("executionScript"); //$NON-NLS-1$
	}
		
	protected AbstractQueryPathModel getReference(String name) {
		if ("executionScript".equals(name)) { //$NON-NLS-1$
			return executionScript();
		}	
		return super.getReference(name);
	}				
}
