/*
 * Query-path model for PreferenceEntry items, with a string key field and a project-area
 * reference. The constructor tags the implementation with the PreferenceEntry item type.
 * initProperties creates key and registers it together with the reference name. getReference
 * resolves that name to a project-area model that is built once, on first request, under this
 * object's lock.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BasePreferenceEntryQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

public class PreferenceEntryQueryModelImpl extends SimpleItemQueryModelImpl implements BasePreferenceEntryQueryModel.ManyPreferenceEntryQueryModel, BasePreferenceEntryQueryModel.PreferenceEntryQueryModel
{
	private StringField key;

	private ProjectAreaQueryModelImpl projectArea;


	public PreferenceEntryQueryModelImpl(IQueryPath anExtent, String aField)
	{
		super(anExtent, aField);
		_implementation.setItemType("PreferenceEntry", "com.ibm.rqm.planning");
	}

	public StringField key()
	{
		// Null until initProperties has assigned it.
		return key;
	}

	public ProjectAreaQueryModelImpl projectArea()
	{
		synchronized (this)
		{
			if (projectArea == null) {
				projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
			}
			return projectArea;
		}
	}


	@Override
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
	{
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		key = new StringField(_implementation, "key");
		allFieldNames.add("key");
		allFields.put("key", key);

		allReferenceNames.add("projectArea");
	}


	@Override
	protected AbstractQueryPathModel getReference(String name)
	{
		if ("projectArea".equals(name)) {
			return projectArea();
		}

		// Any other name is resolved by SimpleItemQueryModelImpl.
		return super.getReference(name);
	}

}
