/*
 * Query-path model for an objective status entry, with two string fields, group and state, and one
 * reference to an ObjectiveQueryModelImpl. initProperties creates and registers the fields and
 * records the reference name. getReference maps that name to objective(), which builds the nested
 * Objective model lazily under this object's lock.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseObjectiveStatusQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ObjectiveStatusQueryModelImpl extends HelperQueryModelImpl implements BaseObjectiveStatusQueryModel.ManyObjectiveStatusQueryModel, BaseObjectiveStatusQueryModel.ObjectiveStatusQueryModel
{
	private StringField group;

	private ObjectiveQueryModelImpl objective;

	private StringField state;

	public ObjectiveStatusQueryModelImpl(IQueryPath anExtent, String aField)
	{
		super(anExtent, aField);
	}

	public StringField group()
	{
		return group;
	}

	public ObjectiveQueryModelImpl objective()
	{
		synchronized (this)
		{
			if (objective == null) {
				// The nested model uses this model's implementation as its parent path under the
				// field name objective; setSingleValueRef is not called for it here.
				objective = new ObjectiveQueryModelImpl(_implementation, "objective");
			}
			return objective;
		}
	}

	public StringField state()
	{
		// Like group, this is null until initProperties has run.
		return state;
	}



	@Override
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
	{
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		group = new StringField(_implementation, "group");
		allFieldNames.add("group");
		allFields.put("group", group);

		allReferenceNames.add("objective");
		state = new StringField(_implementation, "state");
		allFieldNames.add("state");
		allFields.put("state", state);
	}


	@Override
	protected AbstractQueryPathModel getReference(String name)
	{
		if ("objective".equals(name)) {
			return objective();
		}

		return super.getReference(name);
	}

}
