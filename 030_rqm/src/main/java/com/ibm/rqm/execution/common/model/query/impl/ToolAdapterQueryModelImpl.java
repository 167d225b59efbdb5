/*
 * Describes the queryable shape of a ToolAdapter item: six primitive fields created eagerly in
 * initProperties, three single-valued references, and seven multi-valued extension-entry
 * references created on first use. initProperties builds each primitive field and lists every
 * reference by name, and getReference maps those same names back to the lazy accessors, so a name
 * added in one place must be added in the other. Each lazy accessor locks the model instance, so
 * concurrent callers get the same child model. The health reference yields the ToolAdapterHealth
 * query model.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rational.test.lm.common.model.query.impl.LabResourceQueryModelImpl;
import com.ibm.rqm.execution.common.model.query.BaseToolAdapterQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl;

import java.util.List;
import java.util.Map;

@SuppressWarnings({ "all", "rawtypes", "unchecked" })
public class ToolAdapterQueryModelImpl extends SimpleItemQueryModelImpl implements BaseToolAdapterQueryModel.ManyToolAdapterQueryModel , BaseToolAdapterQueryModel.ToolAdapterQueryModel{
	///////////////////////////////////////
	// primitive fields
	private NumericField id;
	// Like the other primitive-field accessors, returns null until initProperties has run.
	public NumericField id() { return id; }
	
	private StringField name;
	public StringField name() { return name; }
	
	private StringField hostName;
	public StringField hostName() { return hostName; }
	
	private NumericField pollingInterval;
	public NumericField pollingInterval() { return pollingInterval; }
	
	private StringField externalId;
	public StringField externalId() { return externalId; }
	
	private StringField adapterType;
	public StringField adapterType() { return adapterType; }
	
	
	///////////////////////////////////////
	// many to one references
	
	private ProjectAreaQueryModelImpl projectArea;
	// The first call builds the child model rooted at this model's implementation with the path
	// segment "projectArea", and every later call returns that same object; health() and machine()
	// follow the same pattern.
	public ProjectAreaQueryModelImpl projectArea() { 
		synchronized (this) {
			if(projectArea == null)
				projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
			return projectArea; 
		}
	}
	
	private ToolAdapterHealthQueryModelImpl health;
	public ToolAdapterHealthQueryModelImpl health() { 
		synchronized (this) {
			if(health == null)
				health = new ToolAdapterHealthQueryModelImpl(_implementation, "health");
			return health; 
		}
	}
	
	private LabResourceQueryModelImpl machine;
	public LabResourceQueryModelImpl machine() { 
		synchronized (this) {
			if(machine == null)
				machine = new LabResourceQueryModelImpl(_implementation, "machine");
			return machine; 
		}
	}
	

	///////////////////////////////////////
	// many to many references
	private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
	// Created the same way as the single references, but the new child is also marked as not
	// single-valued so the query path treats bigDecimalExtensions as a collection; the six
	// accessors below repeat this step for their own entry types. Because the flag is set inside
	// the same locked block, no caller can obtain the child before it is set to false.
	public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() { 
		synchronized (this) {
			if(bigDecimalExtensions == null)
			{
				bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
				getImplementation(bigDecimalExtensions).setSingleValueRef(false);
			}
			return bigDecimalExtensions; 
		}
	}
	private BooleanExtensionEntryQueryModelImpl booleanExtensions;
	public BooleanExtensionEntryQueryModelImpl booleanExtensions() { 
		synchronized (this) {
			if(booleanExtensions == null)
			{
				booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
				getImplementation(booleanExtensions).setSingleValueRef(false);
			}
			return booleanExtensions; 
		}
	}
	private IntExtensionEntryQueryModelImpl intExtensions;
	public IntExtensionEntryQueryModelImpl intExtensions() { 
		synchronized (this) {
			if(intExtensions == null)
			{
				intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
				getImplementation(intExtensions).setSingleValueRef(false);
			}
			return intExtensions; 
		}
	}
	private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
	public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() { 
		synchronized (this) {
			if(largeStringExtensions == null)
			{
				largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
				getImplementation(largeStringExtensions).setSingleValueRef(false);
			}
			return largeStringExtensions; 
		}
	}
	private LongExtensionEntryQueryModelImpl longExtensions;
	public LongExtensionEntryQueryModelImpl longExtensions() { 
		synchronized (this) {
			if(longExtensions == null)
			{
				longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
				getImplementation(longExtensions).setSingleValueRef(false);
			}
			return longExtensions; 
		}
	}
	private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
	public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() { 
		synchronized (this) {
			if(mediumStringExtensions == null)
			{
				mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
				getImplementation(mediumStringExtensions).setSingleValueRef(false);
			}
			return mediumStringExtensions; 
		}
	}
	private StringExtensionEntryQueryModelImpl stringExtensions;
	public StringExtensionEntryQueryModelImpl stringExtensions() { 
		synchronized (this) {
			if(stringExtensions == null)
			{
				stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
				getImplementation(stringExtensions).setSingleValueRef(false);
			}
			return stringExtensions; 
		}
	}
	private TimestampExtensionEntryQueryModelImpl timestampExtensions;
	public TimestampExtensionEntryQueryModelImpl timestampExtensions() { 
		synchronized (this) {
			if(timestampExtensions == null)
			{
				timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
				getImplementation(timestampExtensions).setSingleValueRef(false);
			}
			return timestampExtensions; 
		}
	}
	
	
	///////////////////////////////////////
	// constructor

	public ToolAdapterQueryModelImpl(IQueryPath anExtent, String aField)
	{
		// The item type is set on the inherited _implementation only after the superclass
		// constructor returns; the name and namespace pair tag this model as describing
		// ToolAdapter items.
		super(anExtent, aField);

		// register the item type this query model describes
		_implementation.setItemType("ToolAdapter", "com.ibm.rqm.execution");
	}
	
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
	{
		// Superclass properties are registered first, so the ToolAdapter-specific names are
		// appended after the inherited ones in allFieldNames and allReferenceNames.
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		
		// Numeric fields carry the Java class name of their value type: id is typed as Integer
		// while pollingInterval below uses Long. Each field object is stored both in the ordered
		// name list and in the map under the same string.
		id = new NumericField(_implementation, "id", Integer.class.getName());
		allFieldNames.add("id");
		allFields.put("id", id);
		
		name = new StringField(_implementation, "name");
		allFieldNames.add("name");
		allFields.put("name", name);
		
		hostName = new StringField(_implementation, "hostName");
		allFieldNames.add("hostName");
		allFields.put("hostName", hostName);
		
		pollingInterval = new NumericField(_implementation, "pollingInterval", Long.class.getName());
		allFieldNames.add("pollingInterval");
		allFields.put("pollingInterval", pollingInterval);
		
		externalId = new StringField(_implementation, "externalId");
		allFieldNames.add("externalId");
		allFields.put("externalId", externalId);
		
		adapterType = new StringField(_implementation, "adapterType");
		allFieldNames.add("adapterType");
		allFields.put("adapterType", adapterType);
		
		// References are only named here, not built; their objects are created when getReference
		// or the matching accessor is first called, so each string must match a branch in
		// getReference exactly.
		allReferenceNames.add("projectArea");
		allReferenceNames.add("health");
		allReferenceNames.add("machine");
		allReferenceNames.add("bigDecimalExtensions");
		allReferenceNames.add("booleanExtensions");
		allReferenceNames.add("intExtensions");
		allReferenceNames.add("largeStringExtensions");
		allReferenceNames.add("longExtensions");
		allReferenceNames.add("mediumStringExtensions");
		allReferenceNames.add("stringExtensions");
		allReferenceNames.add("timestampExtensions");
		
	}

	// Resolves a reference name to its child model with case-sensitive equals checks in the same
	// order as initProperties lists them. Each hit goes through the lazy accessor, so repeated
	// lookups return the same instance. A null or unrecognized name matches no branch and is
	// passed to the superclass implementation.
	protected AbstractQueryPathModel getReference(String name)
	{
		if ("projectArea".equals(name)) return projectArea(); 
		if ("health".equals(name)) return health(); 
		if ("machine".equals(name)) return machine(); 
		if ("bigDecimalExtensions".equals(name)) return bigDecimalExtensions(); 
		if ("booleanExtensions".equals(name)) return booleanExtensions(); 
		if ("intExtensions".equals(name)) return intExtensions(); 
		if ("largeStringExtensions".equals(name)) return largeStringExtensions(); 
		if ("longExtensions".equals(name)) return longExtensions(); 
		if ("mediumStringExtensions".equals(name)) return mediumStringExtensions(); 
		if ("stringExtensions".equals(name)) return stringExtensions(); 
		if ("timestampExtensions".equals(name)) return timestampExtensions(); 
		return super.getReference(name);
	}

	
}
