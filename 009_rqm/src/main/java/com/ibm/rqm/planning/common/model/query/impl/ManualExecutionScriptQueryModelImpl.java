package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.UUIDField;

import com.ibm.rqm.planning.common.model.query.BaseManualExecutionScriptQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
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

/**
 * Query model for manual execution scripts; it adds the eight typed extension collections to the
 * inherited script model.
 */
public class ManualExecutionScriptQueryModelImpl extends ExecutionScriptQueryModelImpl implements BaseManualExecutionScriptQueryModel.ManyManualExecutionScriptQueryModel, BaseManualExecutionScriptQueryModel.ManualExecutionScriptQueryModel
{
    private com.ibm.rqm.planning.common.model.query.impl.SectionQueryModelImpl manualScriptSections;
    private UUIDField templateStateId;

	private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;

	private BooleanExtensionEntryQueryModelImpl booleanExtensions;

	private IntExtensionEntryQueryModelImpl intExtensions;

	private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;

	private LongExtensionEntryQueryModelImpl longExtensions;

	private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;

	private StringExtensionEntryQueryModelImpl stringExtensions;

	private TimestampExtensionEntryQueryModelImpl timestampExtensions;


	public ManualExecutionScriptQueryModelImpl(IQueryPath anExtent, String aField)
	{
		super(anExtent, aField);
		// Sets the item type to this subtype in the planning namespace, so queries target
		// ManualExecutionScript rather than the parent type.
		_implementation.setItemType("ManualExecutionScript", "com.ibm.rqm.planning");
	}

	/**
	 * Each extension accessor builds its child once under the lock on this and returns the same
	 * instance after that.
	 */
	@Override
	public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions()
	{
		synchronized (this)
		{
			if (bigDecimalExtensions == null)
			{
				bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
				// Marked multi-valued because an item can hold many extension entries; the sibling
				// accessors below do the same.
				this.getImplementation(bigDecimalExtensions).setSingleValueRef(false);
			}
			return bigDecimalExtensions;
		}
	}

	@Override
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

	@Override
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

	@Override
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

	@Override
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

	@Override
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

	@Override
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

	@Override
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

	/**
	 * Every name added here needs a matching branch in getReference, or resolving that reference
	 * falls through to the superclass.
	 */
	@Override
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
	{
		super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("manualScriptSections"); //$NON-NLS-1$
        templateStateId = new UUIDField(_implementation, "templateStateId"); //$NON-NLS-1$
        allFieldNames.add("templateStateId"); //$NON-NLS-1$
        allFields.put("templateStateId", templateStateId); //$NON-NLS-1$

		allReferenceNames.add("bigDecimalExtensions");
		allReferenceNames.add("booleanExtensions");
		allReferenceNames.add("intExtensions");
		allReferenceNames.add("largeStringExtensions");
		allReferenceNames.add("longExtensions");
		allReferenceNames.add("mediumStringExtensions");
		allReferenceNames.add("stringExtensions");
		allReferenceNames.add("timestampExtensions");
	}

	/**
	 * Each name is checked against the same string used in initProperties; going through the
	 * accessor means a child built here is the one later returned.
	 */
	@Override
	protected AbstractQueryPathModel getReference(String name)
	{
        if ("manualScriptSections".equals(name)) { //$NON-NLS-1$
            return manualScriptSections();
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

		return super.getReference(name);
	}


    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.SectionQueryModelImpl manualScriptSections() {
        synchronized (this) {
            if (manualScriptSections == null) {
                manualScriptSections = new com.ibm.rqm.planning.common.model.query.impl.SectionQueryModelImpl(_implementation, "manualScriptSections"); //$NON-NLS-1$
                this.getImplementation(manualScriptSections).setSingleValueRef(false);
            }
            return manualScriptSections;
        }
    }

    /**
     * @generated
     */
    public UUIDField templateStateId() {
        return templateStateId;
    }
}
