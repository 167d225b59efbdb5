/*
 * Query-path model for a filter value, with one string field, field, and one nested reference,
 * customAttribute. initProperties creates the field and registers both names in the superclass's
 * lists. getReference turns the registered reference name back into a
 * CustomAttributeQueryModelImpl, which is built lazily on first use.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseFilterValueQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

public class FilterValueQueryModelImpl extends HelperQueryModelImpl implements BaseFilterValueQueryModel.ManyFilterValueQueryModel, BaseFilterValueQueryModel.FilterValueQueryModel
{
	private StringField field;

	private CustomAttributeQueryModelImpl customAttribute;

	public FilterValueQueryModelImpl(IQueryPath anExtent, String aField)
	{
		super(anExtent, aField);
	}

	public StringField field()
	{
		// Returns null until initProperties has assigned the field.
		return field;
	}

	public CustomAttributeQueryModelImpl customAttribute()
	{
		// The lock on this makes the null check and the creation atomic, so concurrent callers
		// share one instance; setSingleValueRef is not called for this reference.
		synchronized (this)
		{
			if (customAttribute == null) {
				customAttribute = new CustomAttributeQueryModelImpl(_implementation, "customAttribute");
			}
			return customAttribute;
		}
	}



	@Override
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
	{
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		field = new StringField(_implementation, "field");
		allFieldNames.add("field");
		allFields.put("field", field);

		// Only the name is registered here; the model object is built on demand by
		// customAttribute(), which getReference calls.
		allReferenceNames.add("customAttribute");
	}


	@Override
	protected AbstractQueryPathModel getReference(String name)
	{
		if ("customAttribute".equals(name)) {
			return customAttribute();
		}

		return super.getReference(name);
	}

}
