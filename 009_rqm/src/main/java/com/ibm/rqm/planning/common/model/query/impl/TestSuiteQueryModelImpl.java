package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseTestSuiteQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.DateTimeField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Query model for a test suite item, built on the auditable model. The same class backs both the
 * single-valued and the many-valued query interfaces, and the caller's extent and field decide
 * which one an instance stands for.
 */
public class TestSuiteQueryModelImpl extends AuditableQueryModelImpl implements BaseTestSuiteQueryModel.ManyTestSuiteQueryModel, BaseTestSuiteQueryModel.TestSuiteQueryModel
{
    private com.ibm.team.process.internal.common.query.impl.ProcessAreaQueryModelImpl processArea;
    private com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl testCell;
    private com.ibm.rqm.planning.common.model.query.impl.ArtifactExecutionVariableQueryModelImpl executionVariables;
    private NumericField estimate;
    private StringField priority;
    private com.ibm.rqm.planning.common.model.query.impl.CustomAttributeValueQueryModelImpl enumeratedCustomAttributeValues;

    public TestSuiteQueryModelImpl(IQueryPath anExtent, String aField)
    {
        super(anExtent, aField);
        // The item type and namespace are set once here, before any child model exists, so
        // children built later from _implementation see the right type.
        _implementation.setItemType("TestSuite", "com.ibm.rqm.planning");
    }


    private NumericField id;

    /**
     * The scalar field accessors return fields created in initProperties. They hold no lock and
     * build nothing, and they return null if called before initProperties has run.
     */
    public NumericField id()
    {
        return this.id;
    }

    private StringField externalId;

    public StringField externalId()
    {
        return this.externalId;
    }

    private StringField name;

    public StringField name()
    {
        return this.name;
    }

    private ContributorQueryModelImpl originator;

    /**
     * Each reference accessor below builds its child model on first call and returns the same
     * instance afterwards. The lock on this makes that creation happen once even when threads
     * race, so every caller shares one child and its state. The accessors all lock the same
     * monitor, so a thread building one reference briefly blocks calls to the others.
     */
    public ContributorQueryModelImpl originator()
    {
        synchronized(this)
        {
            if (this.originator == null)
            {
                this.originator = new ContributorQueryModelImpl(_implementation, "originator");
            }
            return this.originator;
        }
    }

    private ContributorQueryModelImpl owner;

    public ContributorQueryModelImpl owner()
    {
        synchronized(this)
        {
            if (this.owner == null)
            {
                this.owner = new ContributorQueryModelImpl(_implementation, "owner");
            }
            return this.owner;
        }
    }

    private DateTimeField creationDate;

    public DateTimeField creationDate()
    {
        return this.creationDate;
    }

    private StringField state;

    public StringField state()
    {
        return this.state;
    }

    private ProjectAreaQueryModelImpl projectArea;

    public ProjectAreaQueryModelImpl projectArea()
    {
        synchronized(this)
        {
            if (this.projectArea == null)
            {
                this.projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
            }
            return this.projectArea;
        }
    }

    private BooleanField archived;

    public BooleanField archived()
    {
        return this.archived;
    }

    private SectionQueryModelImpl sections;

    public SectionQueryModelImpl sections()
    {
        synchronized(this)
        {
            if (this.sections == null)
            {
                this.sections = new SectionQueryModelImpl(_implementation, "sections");
                // Marks the reference as many-valued, since a suite can hold several sections.
                // This must be set before the instance is returned. If it were left unset, the
                // reference would be treated as single-valued, as happens for originator and
                // owner.
                getImplementation(this.sections).setSingleValueRef(false);
            }
            return this.sections;
        }
    }

    private BooleanField locked;

    public BooleanField locked()
    {
        return this.locked;
    }

    private CategoryQueryModelImpl collections;

    public CategoryQueryModelImpl collections()
    {
        synchronized(this)
        {
            if (this.collections == null)
            {
                this.collections = new CategoryQueryModelImpl(_implementation, "collections");
                // Many-valued, like sections. The same CategoryQueryModelImpl type also backs s0
                // to s49, and those stay single-valued because they never make this call.
                getImplementation(this.collections).setSingleValueRef(false);
            }
            return this.collections;
        }
    }

    private NumericField weight;

    public NumericField weight()
    {
        return this.weight;
    }

    private CustomAttributeQueryModelImpl customAttributes;

    public CustomAttributeQueryModelImpl customAttributes()
    {
        synchronized(this)
        {
            if (this.customAttributes == null)
            {
                this.customAttributes = new CustomAttributeQueryModelImpl(_implementation, "customAttributes");
                // Many-valued, so a query can match any of the suite's custom attribute entries.
                getImplementation(this.customAttributes).setSingleValueRef(false);
            }
            return this.customAttributes;
        }
    }

    private CategoryQueryModelImpl s0;

    public CategoryQueryModelImpl s0()
    {
        synchronized(this)
        {
            if (this.s0 == null)
            {
                // s0 to s49 follow one pattern: the query name equals the accessor name, and the
                // reference stays single-valued. Adding or removing one means changing the field,
                // the accessor, the name in initProperties and the branch in getReference
                // together.
                this.s0 = new CategoryQueryModelImpl(_implementation, "s0");
            }
            return this.s0;
        }
    }

    private CategoryQueryModelImpl s1;

    public CategoryQueryModelImpl s1()
    {
        synchronized(this)
        {
            if (this.s1 == null)
            {
                this.s1 = new CategoryQueryModelImpl(_implementation, "s1");
            }
            return this.s1;
        }
    }

    private CategoryQueryModelImpl s2;

    public CategoryQueryModelImpl s2()
    {
        synchronized(this)
        {
            if (this.s2 == null)
            {
                this.s2 = new CategoryQueryModelImpl(_implementation, "s2");
            }
            return this.s2;
        }
    }

    private CategoryQueryModelImpl s3;

    public CategoryQueryModelImpl s3()
    {
        synchronized(this)
        {
            if (this.s3 == null)
            {
                this.s3 = new CategoryQueryModelImpl(_implementation, "s3");
            }
            return this.s3;
        }
    }

    private CategoryQueryModelImpl s4;

    public CategoryQueryModelImpl s4()
    {
        synchronized(this)
        {
            if (this.s4 == null)
            {
                this.s4 = new CategoryQueryModelImpl(_implementation, "s4");
            }
            return this.s4;
        }
    }

    private CategoryQueryModelImpl s5;

    public CategoryQueryModelImpl s5()
    {
        synchronized(this)
        {
            if (this.s5 == null)
            {
                this.s5 = new CategoryQueryModelImpl(_implementation, "s5");
            }
            return this.s5;
        }
    }

    private CategoryQueryModelImpl s6;

    public CategoryQueryModelImpl s6()
    {
        synchronized(this)
        {
            if (this.s6 == null)
            {
                this.s6 = new CategoryQueryModelImpl(_implementation, "s6");
            }
            return this.s6;
        }
    }

    private CategoryQueryModelImpl s7;

    public CategoryQueryModelImpl s7()
    {
        synchronized(this)
        {
            if (this.s7 == null)
            {
                this.s7 = new CategoryQueryModelImpl(_implementation, "s7");
            }
            return this.s7;
        }
    }

    private CategoryQueryModelImpl s8;

    public CategoryQueryModelImpl s8()
    {
        synchronized(this)
        {
            if (this.s8 == null)
            {
                this.s8 = new CategoryQueryModelImpl(_implementation, "s8");
            }
            return this.s8;
        }
    }

    private CategoryQueryModelImpl s9;

    public CategoryQueryModelImpl s9()
    {
        synchronized(this)
        {
            if (this.s9 == null)
            {
                this.s9 = new CategoryQueryModelImpl(_implementation, "s9");
            }
            return this.s9;
        }
    }

    private CategoryQueryModelImpl s10;

    public CategoryQueryModelImpl s10()
    {
        synchronized(this)
        {
            if (this.s10 == null)
            {
                this.s10 = new CategoryQueryModelImpl(_implementation, "s10");
            }
            return this.s10;
        }
    }

    private CategoryQueryModelImpl s11;

    public CategoryQueryModelImpl s11()
    {
        synchronized(this)
        {
            if (this.s11 == null)
            {
                this.s11 = new CategoryQueryModelImpl(_implementation, "s11");
            }
            return this.s11;
        }
    }

    private CategoryQueryModelImpl s12;

    public CategoryQueryModelImpl s12()
    {
        synchronized(this)
        {
            if (this.s12 == null)
            {
                this.s12 = new CategoryQueryModelImpl(_implementation, "s12");
            }
            return this.s12;
        }
    }

    private CategoryQueryModelImpl s13;

    public CategoryQueryModelImpl s13()
    {
        synchronized(this)
        {
            if (this.s13 == null)
            {
                this.s13 = new CategoryQueryModelImpl(_implementation, "s13");
            }
            return this.s13;
        }
    }

    private CategoryQueryModelImpl s14;

    public CategoryQueryModelImpl s14()
    {
        synchronized(this)
        {
            if (this.s14 == null)
            {
                this.s14 = new CategoryQueryModelImpl(_implementation, "s14");
            }
            return this.s14;
        }
    }

    private CategoryQueryModelImpl s15;

    public CategoryQueryModelImpl s15()
    {
        synchronized(this)
        {
            if (this.s15 == null)
            {
                this.s15 = new CategoryQueryModelImpl(_implementation, "s15");
            }
            return this.s15;
        }
    }

    private CategoryQueryModelImpl s16;

    public CategoryQueryModelImpl s16()
    {
        synchronized(this)
        {
            if (this.s16 == null)
            {
                this.s16 = new CategoryQueryModelImpl(_implementation, "s16");
            }
            return this.s16;
        }
    }

    private CategoryQueryModelImpl s17;

    public CategoryQueryModelImpl s17()
    {
        synchronized(this)
        {
            if (this.s17 == null)
            {
                this.s17 = new CategoryQueryModelImpl(_implementation, "s17");
            }
            return this.s17;
        }
    }

    private CategoryQueryModelImpl s18;

    public CategoryQueryModelImpl s18()
    {
        synchronized(this)
        {
            if (this.s18 == null)
            {
                this.s18 = new CategoryQueryModelImpl(_implementation, "s18");
            }
            return this.s18;
        }
    }

    private CategoryQueryModelImpl s19;

    public CategoryQueryModelImpl s19()
    {
        synchronized(this)
        {
            if (this.s19 == null)
            {
                this.s19 = new CategoryQueryModelImpl(_implementation, "s19");
            }
            return this.s19;
        }
    }

    private CategoryQueryModelImpl s20;

    public CategoryQueryModelImpl s20()
    {
        synchronized(this)
        {
            if (this.s20 == null)
            {
                this.s20 = new CategoryQueryModelImpl(_implementation, "s20");
            }
            return this.s20;
        }
    }

    private CategoryQueryModelImpl s21;

    public CategoryQueryModelImpl s21()
    {
        synchronized(this)
        {
            if (this.s21 == null)
            {
                this.s21 = new CategoryQueryModelImpl(_implementation, "s21");
            }
            return this.s21;
        }
    }

    private CategoryQueryModelImpl s22;

    public CategoryQueryModelImpl s22()
    {
        synchronized(this)
        {
            if (this.s22 == null)
            {
                this.s22 = new CategoryQueryModelImpl(_implementation, "s22");
            }
            return this.s22;
        }
    }

    private CategoryQueryModelImpl s23;

    public CategoryQueryModelImpl s23()
    {
        synchronized(this)
        {
            if (this.s23 == null)
            {
                this.s23 = new CategoryQueryModelImpl(_implementation, "s23");
            }
            return this.s23;
        }
    }

    private CategoryQueryModelImpl s24;

    public CategoryQueryModelImpl s24()
    {
        synchronized(this)
        {
            if (this.s24 == null)
            {
                this.s24 = new CategoryQueryModelImpl(_implementation, "s24");
            }
            return this.s24;
        }
    }

    private CategoryQueryModelImpl s25;

    public CategoryQueryModelImpl s25()
    {
        synchronized(this)
        {
            if (this.s25 == null)
            {
                this.s25 = new CategoryQueryModelImpl(_implementation, "s25");
            }
            return this.s25;
        }
    }

    private CategoryQueryModelImpl s26;

    public CategoryQueryModelImpl s26()
    {
        synchronized(this)
        {
            if (this.s26 == null)
            {
                this.s26 = new CategoryQueryModelImpl(_implementation, "s26");
            }
            return this.s26;
        }
    }

    private CategoryQueryModelImpl s27;

    public CategoryQueryModelImpl s27()
    {
        synchronized(this)
        {
            if (this.s27 == null)
            {
                this.s27 = new CategoryQueryModelImpl(_implementation, "s27");
            }
            return this.s27;
        }
    }

    private CategoryQueryModelImpl s28;

    public CategoryQueryModelImpl s28()
    {
        synchronized(this)
        {
            if (this.s28 == null)
            {
                this.s28 = new CategoryQueryModelImpl(_implementation, "s28");
            }
            return this.s28;
        }
    }

    private CategoryQueryModelImpl s29;

    public CategoryQueryModelImpl s29()
    {
        synchronized(this)
        {
            if (this.s29 == null)
            {
                this.s29 = new CategoryQueryModelImpl(_implementation, "s29");
            }
            return this.s29;
        }
    }

    private CategoryQueryModelImpl s30;

    public CategoryQueryModelImpl s30()
    {
        synchronized(this)
        {
            if (this.s30 == null)
            {
                this.s30 = new CategoryQueryModelImpl(_implementation, "s30");
            }
            return this.s30;
        }
    }

    private CategoryQueryModelImpl s31;

    public CategoryQueryModelImpl s31()
    {
        synchronized(this)
        {
            if (this.s31 == null)
            {
                this.s31 = new CategoryQueryModelImpl(_implementation, "s31");
            }
            return this.s31;
        }
    }

    private CategoryQueryModelImpl s32;

    public CategoryQueryModelImpl s32()
    {
        synchronized(this)
        {
            if (this.s32 == null)
            {
                this.s32 = new CategoryQueryModelImpl(_implementation, "s32");
            }
            return this.s32;
        }
    }

    private CategoryQueryModelImpl s33;

    public CategoryQueryModelImpl s33()
    {
        synchronized(this)
        {
            if (this.s33 == null)
            {
                this.s33 = new CategoryQueryModelImpl(_implementation, "s33");
            }
            return this.s33;
        }
    }

    private CategoryQueryModelImpl s34;

    public CategoryQueryModelImpl s34()
    {
        synchronized(this)
        {
            if (this.s34 == null)
            {
                this.s34 = new CategoryQueryModelImpl(_implementation, "s34");
            }
            return this.s34;
        }
    }

    private CategoryQueryModelImpl s35;

    public CategoryQueryModelImpl s35()
    {
        synchronized(this)
        {
            if (this.s35 == null)
            {
                this.s35 = new CategoryQueryModelImpl(_implementation, "s35");
            }
            return this.s35;
        }
    }

    private CategoryQueryModelImpl s36;

    public CategoryQueryModelImpl s36()
    {
        synchronized(this)
        {
            if (this.s36 == null)
            {
                this.s36 = new CategoryQueryModelImpl(_implementation, "s36");
            }
            return this.s36;
        }
    }

    private CategoryQueryModelImpl s37;

    public CategoryQueryModelImpl s37()
    {
        synchronized(this)
        {
            if (this.s37 == null)
            {
                this.s37 = new CategoryQueryModelImpl(_implementation, "s37");
            }
            return this.s37;
        }
    }

    private CategoryQueryModelImpl s38;

    public CategoryQueryModelImpl s38()
    {
        synchronized(this)
        {
            if (this.s38 == null)
            {
                this.s38 = new CategoryQueryModelImpl(_implementation, "s38");
            }
            return this.s38;
        }
    }

    private CategoryQueryModelImpl s39;

    public CategoryQueryModelImpl s39()
    {
        synchronized(this)
        {
            if (this.s39 == null)
            {
                this.s39 = new CategoryQueryModelImpl(_implementation, "s39");
            }
            return this.s39;
        }
    }

    private CategoryQueryModelImpl s40;

    public CategoryQueryModelImpl s40()
    {
        synchronized(this)
        {
            if (this.s40 == null)
            {
                this.s40 = new CategoryQueryModelImpl(_implementation, "s40");
            }
            return this.s40;
        }
    }

    private CategoryQueryModelImpl s41;

    public CategoryQueryModelImpl s41()
    {
        synchronized(this)
        {
            if (this.s41 == null)
            {
                this.s41 = new CategoryQueryModelImpl(_implementation, "s41");
            }
            return this.s41;
        }
    }

    private CategoryQueryModelImpl s42;

    public CategoryQueryModelImpl s42()
    {
        synchronized(this)
        {
            if (this.s42 == null)
            {
                this.s42 = new CategoryQueryModelImpl(_implementation, "s42");
            }
            return this.s42;
        }
    }

    private CategoryQueryModelImpl s43;

    public CategoryQueryModelImpl s43()
    {
        synchronized(this)
        {
            if (this.s43 == null)
            {
                this.s43 = new CategoryQueryModelImpl(_implementation, "s43");
            }
            return this.s43;
        }
    }

    private CategoryQueryModelImpl s44;

    public CategoryQueryModelImpl s44()
    {
        synchronized(this)
        {
            if (this.s44 == null)
            {
                this.s44 = new CategoryQueryModelImpl(_implementation, "s44");
            }
            return this.s44;
        }
    }

    private CategoryQueryModelImpl s45;

    public CategoryQueryModelImpl s45()
    {
        synchronized(this)
        {
            if (this.s45 == null)
            {
                this.s45 = new CategoryQueryModelImpl(_implementation, "s45");
            }
            return this.s45;
        }
    }

    private CategoryQueryModelImpl s46;

    public CategoryQueryModelImpl s46()
    {
        synchronized(this)
        {
            if (this.s46 == null)
            {
                this.s46 = new CategoryQueryModelImpl(_implementation, "s46");
            }
            return this.s46;
        }
    }

    private CategoryQueryModelImpl s47;

    public CategoryQueryModelImpl s47()
    {
        synchronized(this)
        {
            if (this.s47 == null)
            {
                this.s47 = new CategoryQueryModelImpl(_implementation, "s47");
            }
            return this.s47;
        }
    }

    private CategoryQueryModelImpl s48;

    public CategoryQueryModelImpl s48()
    {
        synchronized(this)
        {
            if (this.s48 == null)
            {
                this.s48 = new CategoryQueryModelImpl(_implementation, "s48");
            }
            return this.s48;
        }
    }

    private CategoryQueryModelImpl s49;

    public CategoryQueryModelImpl s49()
    {
        synchronized(this)
        {
            if (this.s49 == null)
            {
                this.s49 = new CategoryQueryModelImpl(_implementation, "s49");
            }
            return this.s49;
        }
    }

    private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;

    public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions()
    {
        synchronized(this)
        {
            if (this.bigDecimalExtensions == null)
            {
                this.bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
                // Each extension-entry collection is many-valued, so the same flag is set right
                // after construction. The eight extension accessors differ only in the entry type
                // and the name they pass.
                getImplementation(this.bigDecimalExtensions).setSingleValueRef(false);
            }
            return this.bigDecimalExtensions;
        }
    }

    private BooleanExtensionEntryQueryModelImpl booleanExtensions;

    public BooleanExtensionEntryQueryModelImpl booleanExtensions()
    {
        synchronized(this)
        {
            if (this.booleanExtensions == null)
            {
                this.booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
                getImplementation(this.booleanExtensions).setSingleValueRef(false);
            }
            return this.booleanExtensions;
        }
    }

    private IntExtensionEntryQueryModelImpl intExtensions;

    public IntExtensionEntryQueryModelImpl intExtensions()
    {
        synchronized(this)
        {
            if (this.intExtensions == null)
            {
                this.intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
                getImplementation(this.intExtensions).setSingleValueRef(false);
            }
            return this.intExtensions;
        }
    }

    private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;

    public LargeStringExtensionEntryQueryModelImpl largeStringExtensions()
    {
        synchronized(this)
        {
            if (this.largeStringExtensions == null)
            {
                this.largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
                getImplementation(this.largeStringExtensions).setSingleValueRef(false);
            }
            return this.largeStringExtensions;
        }
    }

    private LongExtensionEntryQueryModelImpl longExtensions;

    public LongExtensionEntryQueryModelImpl longExtensions()
    {
        synchronized(this)
        {
            if (this.longExtensions == null)
            {
                this.longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
                getImplementation(this.longExtensions).setSingleValueRef(false);
            }
            return this.longExtensions;
        }
    }

    private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;

    public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions()
    {
        synchronized(this)
        {
            if (this.mediumStringExtensions == null)
            {
                this.mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
                getImplementation(this.mediumStringExtensions).setSingleValueRef(false);
            }
            return this.mediumStringExtensions;
        }
    }

    private StringExtensionEntryQueryModelImpl stringExtensions;

    public StringExtensionEntryQueryModelImpl stringExtensions()
    {
        synchronized(this)
        {
            if (this.stringExtensions == null)
            {
                this.stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
                getImplementation(this.stringExtensions).setSingleValueRef(false);
            }
            return this.stringExtensions;
        }
    }

    private TimestampExtensionEntryQueryModelImpl timestampExtensions;

    public TimestampExtensionEntryQueryModelImpl timestampExtensions()
    {
        synchronized(this)
        {
            if (this.timestampExtensions == null)
            {
                this.timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
                getImplementation(this.timestampExtensions).setSingleValueRef(false);
            }
            return this.timestampExtensions;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
    {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("processArea"); //$NON-NLS-1$
        allReferenceNames.add("testCell"); //$NON-NLS-1$
        allReferenceNames.add("executionVariables"); //$NON-NLS-1$
        estimate = new NumericField(_implementation, "estimate", Long.class.getName()); //$NON-NLS-1$
        allFieldNames.add("estimate"); //$NON-NLS-1$
        allFields.put("estimate", estimate); //$NON-NLS-1$
        priority = new StringField(_implementation, "priority"); //$NON-NLS-1$
        allFieldNames.add("priority"); //$NON-NLS-1$
        allFields.put("priority", priority); //$NON-NLS-1$
        allReferenceNames.add("enumeratedCustomAttributeValues"); //$NON-NLS-1$
        // id and weight are numeric fields whose value type is given as java.lang.Integer.
        // Changing that type name changes how values are compared in queries built on them.
        this.id = new NumericField(_implementation, "id", Integer.class.getName());
        allFieldNames.add("id");
        allFields.put("id", this.id);
        this.externalId = new StringField(_implementation, "externalId");
        allFieldNames.add("externalId");
        allFields.put("externalId", this.externalId);
        this.name = new StringField(_implementation, "name");
        allFieldNames.add("name");
        allFields.put("name", this.name);
        // originator and owner are only named here. Their models are created on first access, and
        // they keep the default single-valued setting.
        allReferenceNames.add("originator");
        allReferenceNames.add("owner");
        this.creationDate = new DateTimeField(_implementation, "creationDate");
        allFieldNames.add("creationDate");
        allFields.put("creationDate", this.creationDate);
        this.state = new StringField(_implementation, "state");
        allFieldNames.add("state");
        allFields.put("state", this.state);
        // projectArea stays single-valued as well, because its accessor does not call
        // setSingleValueRef.
        allReferenceNames.add("projectArea");
        this.archived = new BooleanField(_implementation, "archived");
        allFieldNames.add("archived");
        allFields.put("archived", this.archived);
        allReferenceNames.add("sections");
        this.locked = new BooleanField(_implementation, "locked");
        allFieldNames.add("locked");
        allFields.put("locked", this.locked);
        allReferenceNames.add("collections");
        this.weight = new NumericField(_implementation, "weight", Integer.class.getName());
        allFieldNames.add("weight");
        allFields.put("weight", this.weight);
        allReferenceNames.add("customAttributes");
        // Each sN name must match the string passed to its CategoryQueryModelImpl constructor, or
        // lookups by name and the generated query path will refer to different properties.
        allReferenceNames.add("s0");
        allReferenceNames.add("s1");
        allReferenceNames.add("s2");
        allReferenceNames.add("s3");
        allReferenceNames.add("s4");
        allReferenceNames.add("s5");
        allReferenceNames.add("s6");
        allReferenceNames.add("s7");
        allReferenceNames.add("s8");
        allReferenceNames.add("s9");
        allReferenceNames.add("s10");
        allReferenceNames.add("s11");
        allReferenceNames.add("s12");
        allReferenceNames.add("s13");
        allReferenceNames.add("s14");
        allReferenceNames.add("s15");
        allReferenceNames.add("s16");
        allReferenceNames.add("s17");
        allReferenceNames.add("s18");
        allReferenceNames.add("s19");
        allReferenceNames.add("s20");
        allReferenceNames.add("s21");
        allReferenceNames.add("s22");
        allReferenceNames.add("s23");
        allReferenceNames.add("s24");
        allReferenceNames.add("s25");
        allReferenceNames.add("s26");
        allReferenceNames.add("s27");
        allReferenceNames.add("s28");
        allReferenceNames.add("s29");
        allReferenceNames.add("s30");
        allReferenceNames.add("s31");
        allReferenceNames.add("s32");
        allReferenceNames.add("s33");
        allReferenceNames.add("s34");
        allReferenceNames.add("s35");
        allReferenceNames.add("s36");
        allReferenceNames.add("s37");
        allReferenceNames.add("s38");
        allReferenceNames.add("s39");
        allReferenceNames.add("s40");
        allReferenceNames.add("s41");
        allReferenceNames.add("s42");
        allReferenceNames.add("s43");
        allReferenceNames.add("s44");
        allReferenceNames.add("s45");
        allReferenceNames.add("s46");
        allReferenceNames.add("s47");
        allReferenceNames.add("s48");
        allReferenceNames.add("s49");
        // The order of the extension names here matches the order of the accessors and of the
        // getReference branches. Keep that order when adding a new type.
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
     * Resolves a reference name from initProperties to its lazily built child model by calling its
     * accessor, so a model resolved by name is the same instance the accessor returns later. Names
     * not matched here, including null, go to the superclass. The chain is linear, so a name near
     * the end such as timestampExtensions passes through every earlier comparison before it
     * matches.
     */
    @Override
    protected AbstractQueryPathModel getReference(String name)
    {
        if ("processArea".equals(name)) { //$NON-NLS-1$
            return processArea();
        }
        if ("testCell".equals(name)) { //$NON-NLS-1$
            return testCell();
        }
        if ("executionVariables".equals(name)) { //$NON-NLS-1$
            return executionVariables();
        }
        if ("enumeratedCustomAttributeValues".equals(name)) { //$NON-NLS-1$
            return enumeratedCustomAttributeValues();
        }
        if ("originator".equals(name)) { return this.originator(); }
        if ("owner".equals(name)) { return this.owner(); }
        if ("projectArea".equals(name)) { return this.projectArea(); }
        if ("sections".equals(name)) { return this.sections(); }
        if ("collections".equals(name)) { return this.collections(); }
        if ("customAttributes".equals(name)) { return this.customAttributes(); }
        if ("s0".equals(name)) { return this.s0(); }
        if ("s1".equals(name)) { return this.s1(); }
        if ("s2".equals(name)) { return this.s2(); }
        if ("s3".equals(name)) { return this.s3(); }
        if ("s4".equals(name)) { return this.s4(); }
        if ("s5".equals(name)) { return this.s5(); }
        if ("s6".equals(name)) { return this.s6(); }
        if ("s7".equals(name)) { return this.s7(); }
        if ("s8".equals(name)) { return this.s8(); }
        if ("s9".equals(name)) { return this.s9(); }
        if ("s10".equals(name)) { return this.s10(); }
        if ("s11".equals(name)) { return this.s11(); }
        if ("s12".equals(name)) { return this.s12(); }
        if ("s13".equals(name)) { return this.s13(); }
        if ("s14".equals(name)) { return this.s14(); }
        if ("s15".equals(name)) { return this.s15(); }
        if ("s16".equals(name)) { return this.s16(); }
        if ("s17".equals(name)) { return this.s17(); }
        if ("s18".equals(name)) { return this.s18(); }
        if ("s19".equals(name)) { return this.s19(); }
        if ("s20".equals(name)) { return this.s20(); }
        if ("s21".equals(name)) { return this.s21(); }
        if ("s22".equals(name)) { return this.s22(); }
        if ("s23".equals(name)) { return this.s23(); }
        if ("s24".equals(name)) { return this.s24(); }
        if ("s25".equals(name)) { return this.s25(); }
        if ("s26".equals(name)) { return this.s26(); }
        if ("s27".equals(name)) { return this.s27(); }
        if ("s28".equals(name)) { return this.s28(); }
        if ("s29".equals(name)) { return this.s29(); }
        if ("s30".equals(name)) { return this.s30(); }
        if ("s31".equals(name)) { return this.s31(); }
        if ("s32".equals(name)) { return this.s32(); }
        if ("s33".equals(name)) { return this.s33(); }
        if ("s34".equals(name)) { return this.s34(); }
        if ("s35".equals(name)) { return this.s35(); }
        if ("s36".equals(name)) { return this.s36(); }
        if ("s37".equals(name)) { return this.s37(); }
        if ("s38".equals(name)) { return this.s38(); }
        if ("s39".equals(name)) { return this.s39(); }
        if ("s40".equals(name)) { return this.s40(); }
        if ("s41".equals(name)) { return this.s41(); }
        if ("s42".equals(name)) { return this.s42(); }
        if ("s43".equals(name)) { return this.s43(); }
        if ("s44".equals(name)) { return this.s44(); }
        if ("s45".equals(name)) { return this.s45(); }
        if ("s46".equals(name)) { return this.s46(); }
        if ("s47".equals(name)) { return this.s47(); }
        if ("s48".equals(name)) { return this.s48(); }
        if ("s49".equals(name)) { return this.s49(); }
        if ("bigDecimalExtensions".equals(name)) { return this.bigDecimalExtensions(); }
        if ("booleanExtensions".equals(name)) { return this.booleanExtensions(); }
        if ("intExtensions".equals(name)) { return this.intExtensions(); }
        if ("largeStringExtensions".equals(name)) { return this.largeStringExtensions(); }
        if ("longExtensions".equals(name)) { return this.longExtensions(); }
        if ("mediumStringExtensions".equals(name)) { return this.mediumStringExtensions(); }
        if ("stringExtensions".equals(name)) { return this.stringExtensions(); }
        if ("timestampExtensions".equals(name)) { return this.timestampExtensions(); }
        // Inherited references such as the auditable ones are resolved by the superclass, so any
        // name added above must not shadow one of them unless that is wanted.
        return super.getReference(name);
    }
    

    /**
     * @generated
     */
    public NumericField estimate() {
        return estimate;
    }

    /**
     * @generated
     */
    public StringField priority() {
        return priority;
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.CustomAttributeValueQueryModelImpl enumeratedCustomAttributeValues() {
        synchronized (this) {
            if (enumeratedCustomAttributeValues == null) {
                enumeratedCustomAttributeValues = new com.ibm.rqm.planning.common.model.query.impl.CustomAttributeValueQueryModelImpl(_implementation, "enumeratedCustomAttributeValues"); //$NON-NLS-1$
                getImplementation(enumeratedCustomAttributeValues).setSingleValueRef(false);
            }
            return enumeratedCustomAttributeValues;
        }
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.ArtifactExecutionVariableQueryModelImpl executionVariables() {
        synchronized (this) {
            if (executionVariables == null) {
                executionVariables = new com.ibm.rqm.planning.common.model.query.impl.ArtifactExecutionVariableQueryModelImpl(_implementation, "executionVariables"); //$NON-NLS-1$
                getImplementation(executionVariables).setSingleValueRef(false);
            }
            return executionVariables;
        }
    }

    /**
     * @generated
     */
    public com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl testCell() {
        synchronized (this) {
            if (testCell == null) {
                testCell = new com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl(_implementation, "testCell"); //$NON-NLS-1$
            }
            return testCell;
        }
    }

    /**
     * @generated
     */
    public com.ibm.team.process.internal.common.query.impl.ProcessAreaQueryModelImpl processArea() {
        synchronized (this) {
            if (processArea == null) {
                processArea = new com.ibm.team.process.internal.common.query.impl.ProcessAreaQueryModelImpl(_implementation, "processArea"); //$NON-NLS-1$
            }
            return processArea;
        }
    }
}
