/*
 * Query-path model for items whose type is set to "RequirementType" in the
 * "com.ibm.rqm.requirement" namespace. It exposes four scalar fields (id, prefix, name, status)
 * and eight extension references. initProperties creates the scalar fields and registers them in
 * the field-name list and name-to-field map. It registers the references by name only. Each
 * reference model is built on first use by its accessor under the instance lock and marked as
 * multi-valued. getReference turns a reference name into that accessor's result and passes any
 * other name to the superclass. The scalar getters return null until initProperties has run.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

import com.ibm.rqm.requirement.common.model.query.BaseRequirementTypeQueryModel;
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

/**
 * One class implements both the single and the many variants of the requirement-type query model,
 * so one instance can be used in either role.
 */
public class RequirementTypeQueryModelImpl
    extends SimpleItemQueryModelImpl
    implements BaseRequirementTypeQueryModel.ManyRequirementTypeQueryModel,
               BaseRequirementTypeQueryModel.RequirementTypeQueryModel
{
    /**
     * The four scalar fields are assigned only in initProperties, not in the constructor, so id(),
     * prefix(), name() and status() return null before that call.
     */
    private NumericField id;
    private StringField prefix;
    private StringField name;
    private StringField status;
    /**
     * The eight extension fields stay null until their accessor first runs, so read them through
     * the accessor, never the field directly.
     */
    private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
    private BooleanExtensionEntryQueryModelImpl booleanExtensions;
    private IntExtensionEntryQueryModelImpl intExtensions;
    private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
    private LongExtensionEntryQueryModelImpl longExtensions;
    private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
    private StringExtensionEntryQueryModelImpl stringExtensions;
    private TimestampExtensionEntryQueryModelImpl timestampExtensions;

    public RequirementTypeQueryModelImpl(
        IQueryPath anExtent,
        String aField)
    {
        super(anExtent, aField);
        // The item type is given as a type name plus a namespace, and every instance of this class
        // carries the same pair.
        _implementation.setItemType( "RequirementType", "com.ibm.rqm.requirement" );
    }

    public NumericField id()
    {
        return id;
    }

    public StringField prefix()
    {
        return prefix;
    }

    public StringField name()
    {
        return name;
    }

    public StringField status()
    {
        return status;
    }

    public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions()
    {
        // Locking on this makes the null check and the creation one atomic step, so concurrent
        // first calls get the same model instance. Every lazy accessor here takes the same lock,
        // so one caller's first access briefly blocks all the others.
        synchronized (this)
        {
            if (bigDecimalExtensions == null)
            {
                bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl( _implementation, "bigDecimalExtensions" );
                // setSingleValueRef(false) marks the reference as multi-valued, and all eight
                // extension references are set up this way. Setting it right after creation,
                // inside the lock, means no caller ever receives the model without the flag.
                getImplementation( bigDecimalExtensions ).setSingleValueRef( false );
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
                booleanExtensions = new BooleanExtensionEntryQueryModelImpl( _implementation, "booleanExtensions" );
                getImplementation( booleanExtensions ).setSingleValueRef( false );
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
                intExtensions = new IntExtensionEntryQueryModelImpl( _implementation, "intExtensions" );
                getImplementation( intExtensions ).setSingleValueRef( false );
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
                largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl( _implementation, "largeStringExtensions" );
                getImplementation( largeStringExtensions ).setSingleValueRef( false );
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
                longExtensions = new LongExtensionEntryQueryModelImpl( _implementation, "longExtensions" );
                getImplementation( longExtensions ).setSingleValueRef( false );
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
                mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl( _implementation, "mediumStringExtensions" );
                getImplementation( mediumStringExtensions ).setSingleValueRef( false );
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
                stringExtensions = new StringExtensionEntryQueryModelImpl( _implementation, "stringExtensions" );
                getImplementation( stringExtensions ).setSingleValueRef( false );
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
                timestampExtensions = new TimestampExtensionEntryQueryModelImpl( _implementation, "timestampExtensions" );
                getImplementation( timestampExtensions ).setSingleValueRef( false );
            }
            return timestampExtensions;
        }
    }

    @Override
    protected void initProperties(List allFieldNames, 
                                  List allReferenceNames, 
                                  Map allFields)
    {
        super.initProperties(allFieldNames, allReferenceNames, allFields);

        // The third argument records the field's value type as the class name of Integer, which
        // separates id from the three string fields.
        id = new NumericField( _implementation, "id", Integer.class.getName() );
        // Each scalar field goes into both the name list and the name-to-field map under the same
        // string passed to its constructor. Keep all three in step when adding or renaming a
        // field.
        allFieldNames.add( "id" );
        allFields.put( "id", id );
        prefix = new StringField( _implementation, "prefix" );
        allFieldNames.add( "prefix" );
        allFields.put( "prefix", prefix );
        name = new StringField( _implementation, "name" );
        allFieldNames.add( "name" );
        allFields.put( "name", name );
        status = new StringField( _implementation, "status" );
        allFieldNames.add( "status" );
        allFields.put( "status", status );
        // References are only named here. Their models are created on demand when getReference or
        // an accessor asks for them, so listing a name does not build its model.
        allReferenceNames.add( "bigDecimalExtensions" );
        allReferenceNames.add( "booleanExtensions" );
        allReferenceNames.add( "intExtensions" );
        allReferenceNames.add( "largeStringExtensions" );
        allReferenceNames.add( "longExtensions" );
        allReferenceNames.add( "mediumStringExtensions" );
        allReferenceNames.add( "stringExtensions" );
        allReferenceNames.add( "timestampExtensions" );
    }

    @Override
    protected AbstractQueryPathModel getReference(String name)
    {
        // Matching uses equals on the literal, so it is exact and case-sensitive. A null name
        // matches no branch and falls through to the superclass.
        if ( "bigDecimalExtensions".equals( name ) ) //$NON-NLS-1$
            return bigDecimalExtensions();
        else if ( "booleanExtensions".equals( name ) ) //$NON-NLS-1$
            return booleanExtensions();
        else if ( "intExtensions".equals( name ) ) //$NON-NLS-1$
            return intExtensions();
        else if ( "largeStringExtensions".equals( name ) ) //$NON-NLS-1$
            return largeStringExtensions();
        else if ( "longExtensions".equals( name ) ) //$NON-NLS-1$
            return longExtensions();
        else if ( "mediumStringExtensions".equals( name ) ) //$NON-NLS-1$
            return mediumStringExtensions();
        else if ( "stringExtensions".equals( name ) ) //$NON-NLS-1$
            return stringExtensions();
        else if ( "timestampExtensions".equals( name ) ) //$NON-NLS-1$
            return timestampExtensions();
        // Every name not listed above, including the four scalar field names, is resolved by the
        // superclass.
        return super.getReference( name );
    }
}
