/*
 * Query-path model for Objective items. It exposes scalar fields (id, name, targetValue,
 * evaluatorId, archived, externalId) and references to a project area, to property entries and to
 * eight typed extension-entry collections. Scalar fields are created and registered in
 * initProperties, so their accessors return null until that method has run. References are
 * registered by name only and built lazily: getReference turns a registered name into a call to
 * the matching accessor, which creates the nested model once under this object's lock and returns
 * that same object on every later call.
 */
package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseObjectiveQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ObjectiveQueryModelImpl extends AuditableQueryModelImpl implements BaseObjectiveQueryModel.ManyObjectiveQueryModel, BaseObjectiveQueryModel.ObjectiveQueryModel
{
	private StringField id;

	private StringField name;

	private NumericField targetValue;

	private StringField evaluatorId;

	private BooleanField archived;

	private ProjectAreaQueryModelImpl projectArea;

	/**
	 * Built on the first call to properties() and marked multi-valued there.
	 */
	private PropertyEntryQueryModelImpl properties;

	private StringField externalId;

	/**
	 * Eight extension-entry references follow, one per value type; each accessor builds its model
	 * lazily and marks it multi-valued.
	 */
	private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;

	private BooleanExtensionEntryQueryModelImpl booleanExtensions;

	private IntExtensionEntryQueryModelImpl intExtensions;

	private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;

	private LongExtensionEntryQueryModelImpl longExtensions;

	private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;

	private StringExtensionEntryQueryModelImpl stringExtensions;

	private TimestampExtensionEntryQueryModelImpl timestampExtensions;


	public ObjectiveQueryModelImpl(IQueryPath anExtent, String aField)
	{
		super(anExtent, aField);
		// Records the item type name and its namespace on the shared implementation, which every
		// nested field and reference is built against as its parent path.
		_implementation.setItemType("Objective", "com.ibm.rqm.planning");
	}

	public StringField id()
	{
		// Null until initProperties has assigned it; the same holds for name, targetValue,
		// evaluatorId, archived and externalId.
		return id;
	}

	public StringField name()
	{
		return name;
	}

	public NumericField targetValue()
	{
		return targetValue;
	}

	public StringField evaluatorId()
	{
		return evaluatorId;
	}

	public BooleanField archived()
	{
		return archived;
	}

	public ProjectAreaQueryModelImpl projectArea()
	{
		// Holding the lock across the null check and the creation stops two threads from each
		// building a separate ProjectAreaQueryModelImpl; unlike properties and the extension
		// collections, no setSingleValueRef call is made for this reference.
		synchronized (this)
		{
			if (projectArea == null) {
				projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
			}
			return projectArea;
		}
	}

	public PropertyEntryQueryModelImpl properties()
	{
		synchronized (this)
		{
			if (properties == null)
			{
				properties = new PropertyEntryQueryModelImpl(_implementation, "properties");
				// Marks this reference as multi-valued in the query path; it is done before the
				// first return, so no caller sees the model without the flag.
				this.getImplementation(properties).setSingleValueRef(false);
			}
			return properties;
		}
	}

	public StringField externalId()
	{
		return externalId;
	}

	public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions()
	{
		synchronized (this)
		{
			if (bigDecimalExtensions == null)
			{
				bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
				// Same lazy, locked pattern as properties(); each of the extension accessors below
				// repeats it with its own field and reference name.
				this.getImplementation(bigDecimalExtensions).setSingleValueRef(false);
			}
			return bigDecimalExtensions;
		}
	}

	public BooleanExtensionEntryQueryModelImpl booleanExtensions()
	{
		synchronized (this)
		{
			if (booleanExtensions == null)
			{
				booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
				this.getImplementation(booleanExtensions).setSingleValueRef(false);
			}
			return booleanExtensions;
		}
	}

	public IntExtensionEntryQueryModelImpl intExtensions()
	{
		synchronized (this)
		{
			if (intExtensions == null)
			{
				intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
				this.getImplementation(intExtensions).setSingleValueRef(false);
			}
			return intExtensions;
		}
	}

	public LargeStringExtensionEntryQueryModelImpl largeStringExtensions()
	{
		synchronized (this)
		{
			if (largeStringExtensions == null)
			{
				largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
				this.getImplementation(largeStringExtensions).setSingleValueRef(false);
			}
			return largeStringExtensions;
		}
	}

	public LongExtensionEntryQueryModelImpl longExtensions()
	{
		synchronized (this)
		{
			if (longExtensions == null)
			{
				longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
				this.getImplementation(longExtensions).setSingleValueRef(false);
			}
			return longExtensions;
		}
	}

	public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions()
	{
		synchronized (this)
		{
			if (mediumStringExtensions == null)
			{
				mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
				this.getImplementation(mediumStringExtensions).setSingleValueRef(false);
			}
			return mediumStringExtensions;
		}
	}

	public StringExtensionEntryQueryModelImpl stringExtensions()
	{
		synchronized (this)
		{
			if (stringExtensions == null)
			{
				stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
				this.getImplementation(stringExtensions).setSingleValueRef(false);
			}
			return stringExtensions;
		}
	}

	public TimestampExtensionEntryQueryModelImpl timestampExtensions()
	{
		synchronized (this)
		{
			if (timestampExtensions == null)
			{
				timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
				this.getImplementation(timestampExtensions).setSingleValueRef(false);
			}
			return timestampExtensions;
		}
	}

	@Override
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
	{
		// The superclass registers its own properties first and this method only appends; a put
		// with a key the superclass already used would replace that entry in allFields.
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		id = new StringField(_implementation, "id");
		allFieldNames.add("id");
		allFields.put("id", id);

		name = new StringField(_implementation, "name");
		allFieldNames.add("name");
		allFields.put("name", name);

		// The third argument gives the field's value type by class name, here java.lang.Integer.
		targetValue = new NumericField(_implementation, "targetValue", Integer.class.getName());
		allFieldNames.add("targetValue");
		allFields.put("targetValue", targetValue);

		evaluatorId = new StringField(_implementation, "evaluatorId");
		allFieldNames.add("evaluatorId");
		allFields.put("evaluatorId", evaluatorId);

		archived = new BooleanField(_implementation, "archived");
		allFieldNames.add("archived");
		allFields.put("archived", archived);

		// References are added by name only; each string must match a branch in getReference, or a
		// lookup for it falls through to the superclass.
		allReferenceNames.add("projectArea");
		allReferenceNames.add("properties");
		externalId = new StringField(_implementation, "externalId");
		allFieldNames.add("externalId");
		allFields.put("externalId", externalId);

		// These eight names pair one-to-one with the extension branches in getReference; a name
		// added here without a branch there falls through to the superclass.
		allReferenceNames.add("bigDecimalExtensions");
		allReferenceNames.add("booleanExtensions");
		allReferenceNames.add("intExtensions");
		allReferenceNames.add("largeStringExtensions");
		allReferenceNames.add("longExtensions");
		allReferenceNames.add("mediumStringExtensions");
		allReferenceNames.add("stringExtensions");
		allReferenceNames.add("timestampExtensions");
	}

	@Override
	protected AbstractQueryPathModel getReference(String name)
	{
		// Exact, case-sensitive match; calling equals on the literal means a null name does not
		// throw and falls through to super.getReference.
		if ("projectArea".equals(name)) {
			return projectArea();
		}

		if ("properties".equals(name)) {
			return properties();
		}

		if ("bigDecimalExtensions".equals(name)) {
			return this.bigDecimalExtensions();
		}

		if ("booleanExtensions".equals(name)) {
			return this.booleanExtensions();
		}

		if ("intExtensions".equals(name)) {
			return this.intExtensions();
		}

		if ("largeStringExtensions".equals(name)) {
			return this.largeStringExtensions();
		}

		if ("longExtensions".equals(name)) {
			return this.longExtensions();
		}

		if ("mediumStringExtensions".equals(name)) {
			return this.mediumStringExtensions();
		}

		if ("stringExtensions".equals(name)) {
			return this.stringExtensions();
		}

		if ("timestampExtensions".equals(name)) {
			return this.timestampExtensions();
		}

		// Names not handled above, including the superclass's own references, are resolved by
		// AuditableQueryModelImpl.
		return super.getReference(name);
	}

}
