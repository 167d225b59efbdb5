package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.UUIDField;

import com.ibm.rqm.planning.common.model.query.BaseTestCaseQueryModel;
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
 * Query model for the "TestCase" item type in the "com.ibm.rqm.planning" namespace. It exposes
 * attribute fields and reference sub-models on top of what AuditableQueryModelImpl already
 * provides. Attribute fields are assigned only in initProperties. Reference sub-models are built
 * lazily, on first access.
 */
public class TestCaseQueryModelImpl extends AuditableQueryModelImpl implements BaseTestCaseQueryModel.ManyTestCaseQueryModel, BaseTestCaseQueryModel.TestCaseQueryModel 
{
    private com.ibm.team.process.internal.common.query.impl.ProcessAreaQueryModelImpl processArea;
    private com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl suspectedByCalmLinks;
    private com.ibm.rqm.planning.common.model.query.impl.ArtifactExecutionVariableQueryModelImpl executionVariables;
    private com.ibm.rqm.planning.common.model.query.impl.ExecutionScriptQueryModelImpl scripts;
    private NumericField estimate;
    private StringField priority;
    // attribute: risk
    private StringField risk;
    private com.ibm.rqm.planning.common.model.query.impl.ScriptDatapoolRecordSelectionMapQueryModelImpl scriptDatapoolRecordSelectionMap;
    private UUIDField templateItemId;
    private com.ibm.rqm.planning.common.model.query.impl.CustomAttributeValueQueryModelImpl enumeratedCustomAttributeValues;
    // attribute: name
    private StringField name;

    // reference: originator
    private ContributorQueryModelImpl originator;

    // attribute: creationDate
    private DateTimeField creationDate;

    // attribute: weight
    private NumericField weight;

    // attribute: id
    private NumericField id;

    // reference: owner
    private ContributorQueryModelImpl owner;

    // attribute: state
    private StringField state;

    // reference: collections
    private CategoryQueryModelImpl collections;

    // attribute: externalId
    private StringField externalId;

    // attribute: regressionTest
    private BooleanField regressionTest;

    // reference: sections
    private SectionQueryModelImpl sections;

    // attribute: suspect
    private BooleanField suspect;

    // reference: projectArea
    private ProjectAreaQueryModelImpl projectArea;

    // attribute: locked
    private BooleanField locked;

    // reference: objectives
    private ObjectiveStatusQueryModelImpl objectives;

    // attribute: trigger
    private StringField trigger;

    // attribute: activity
    private StringField activity;

    // reference: customAttributes
    private CustomAttributeQueryModelImpl customAttributes;

    // reference: s0
    private CategoryQueryModelImpl s0;

    // reference: s1
    private CategoryQueryModelImpl s1;

    // reference: s2
    private CategoryQueryModelImpl s2;

    // reference: s3
    private CategoryQueryModelImpl s3;

    // reference: s4
    private CategoryQueryModelImpl s4;

    // reference: s5
    private CategoryQueryModelImpl s5;

    // reference: s6
    private CategoryQueryModelImpl s6;

    // reference: s7
    private CategoryQueryModelImpl s7;

    // reference: s8
    private CategoryQueryModelImpl s8;

    // reference: s9
    private CategoryQueryModelImpl s9;

    // reference: s10
    private CategoryQueryModelImpl s10;

    // reference: s11
    private CategoryQueryModelImpl s11;

    // reference: s12
    private CategoryQueryModelImpl s12;

    // reference: s13
    private CategoryQueryModelImpl s13;

    // reference: s14
    private CategoryQueryModelImpl s14;

    // reference: s15
    private CategoryQueryModelImpl s15;

    // reference: s16
    private CategoryQueryModelImpl s16;

    // reference: s17
    private CategoryQueryModelImpl s17;

    // reference: s18
    private CategoryQueryModelImpl s18;

    // reference: s19
    private CategoryQueryModelImpl s19;

    // reference: s20
    private CategoryQueryModelImpl s20;

    // reference: s21
    private CategoryQueryModelImpl s21;

    // reference: s22
    private CategoryQueryModelImpl s22;

    // reference: s23
    private CategoryQueryModelImpl s23;

    // reference: s24
    private CategoryQueryModelImpl s24;

    // reference: s25
    private CategoryQueryModelImpl s25;

    // reference: s26
    private CategoryQueryModelImpl s26;

    // reference: s27
    private CategoryQueryModelImpl s27;

    // reference: s28
    private CategoryQueryModelImpl s28;

    // reference: s29
    private CategoryQueryModelImpl s29;

    // reference: s30
    private CategoryQueryModelImpl s30;

    // reference: s31
    private CategoryQueryModelImpl s31;

    // reference: s32
    private CategoryQueryModelImpl s32;

    // reference: s33
    private CategoryQueryModelImpl s33;

    // reference: s34
    private CategoryQueryModelImpl s34;

    // reference: s35
    private CategoryQueryModelImpl s35;

    // reference: s36
    private CategoryQueryModelImpl s36;

    // reference: s37
    private CategoryQueryModelImpl s37;

    // reference: s38
    private CategoryQueryModelImpl s38;

    // reference: s39
    private CategoryQueryModelImpl s39;

    // reference: s40
    private CategoryQueryModelImpl s40;

    // reference: s41
    private CategoryQueryModelImpl s41;

    // reference: s42
    private CategoryQueryModelImpl s42;

    // reference: s43
    private CategoryQueryModelImpl s43;

    // reference: s44
    private CategoryQueryModelImpl s44;

    // reference: s45
    private CategoryQueryModelImpl s45;

    // reference: s46
    private CategoryQueryModelImpl s46;

    // reference: s47
    private CategoryQueryModelImpl s47;

    // reference: s48
    private CategoryQueryModelImpl s48;

    // reference: s49
    private CategoryQueryModelImpl s49;

    // reference: bigDecimalExtensions
    private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;

    // reference: booleanExtensions
    private BooleanExtensionEntryQueryModelImpl booleanExtensions;

    // reference: intExtensions
    private IntExtensionEntryQueryModelImpl intExtensions;

    // reference: largeStringExtensions
    private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;

    // reference: longExtensions
    private LongExtensionEntryQueryModelImpl longExtensions;

    // reference: mediumStringExtensions
    private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;

    // reference: stringExtensions
    private StringExtensionEntryQueryModelImpl stringExtensions;

    // reference: timestampExtensions
    private TimestampExtensionEntryQueryModelImpl timestampExtensions;




    /**
     * extent and field are passed straight to the superclass. They place this model within a
     * larger query path.
     */
    public TestCaseQueryModelImpl(IQueryPath extent, String field) {
        super(extent, field);

        // The item type is set after super(...) because _implementation is only usable once the
        // superclass constructor has run. The type and namespace strings must match the stored
        // item type, or queries built from this model target a different type.
        _implementation.setItemType("TestCase", "com.ibm.rqm.planning");

    }

    /**
     * Attribute getters like this one return the field created in initProperties. They return null
     * if called before initProperties has run, because nothing else assigns these fields.
     */
    public StringField name() {
        return name;
    }

    /**
     * Reference getters create their sub-model on first call, under the lock on this, so
     * concurrent callers share one instance rather than each building their own. Every later call
     * returns that same object. The second argument to the constructor is the reference name and
     * must equal the string that getReference matches.
     */
    public ContributorQueryModelImpl originator() {
        synchronized (this) {
            if (originator == null) {
                originator = new ContributorQueryModelImpl(_implementation, "originator");
            }
            return originator;
        }
    }

    /**
     * Returns the creationDate field set in initProperties, or null before that runs.
     */
    public DateTimeField creationDate() {
        return creationDate;
    }

    /**
     * Typed as Integer in initProperties, so comparisons on it are numeric, not textual.
     */
    public NumericField weight() {
        return weight;
    }

    /**
     * Typed as Integer in initProperties, like weight.
     */
    public NumericField id() {
        return id;
    }

    /**
     * Built lazily under the lock on this, like originator. It is left with the default
     * single-value setting.
     */
    public ContributorQueryModelImpl owner() {
        synchronized (this) {
            if (owner == null) {
                owner = new ContributorQueryModelImpl(_implementation, "owner");
            }
            return owner;
        }
    }

    public StringField state() {
        return state;
    }

    /**
     * Unlike originator and owner, this reference is marked many-valued right after construction.
     * The flag is set inside the same lock, so no caller ever sees the model before the flag is
     * applied.
     */
    public CategoryQueryModelImpl collections() {
        synchronized (this) {
            if (collections == null) {
                collections = new CategoryQueryModelImpl(_implementation, "collections");
                // Without setSingleValueRef(false) the reference would keep its default
                // single-value setting.
                getImplementation(collections).setSingleValueRef(false);
            }
            return collections;
        }
    }

    public StringField externalId() {
        return externalId;
    }

    public BooleanField regressionTest() {
        return regressionTest;
    }

    /**
     * Many-valued reference, created and flagged under the lock like collections.
     */
    public SectionQueryModelImpl sections() {
        synchronized (this) {
            if (sections == null) {
                sections = new SectionQueryModelImpl(_implementation, "sections");
                getImplementation(sections).setSingleValueRef(false);
            }
            return sections;
        }
    }

    public BooleanField suspect() {
        return suspect;
    }

    /**
     * Single-valued reference; the default single-value setting is kept.
     */
    public ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (projectArea == null) {
                projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
            }
            return projectArea;
        }
    }

    public BooleanField locked() {
        return locked;
    }

    /**
     * Many-valued reference, created and flagged under the lock like collections.
     */
    public ObjectiveStatusQueryModelImpl objectives() {
        synchronized (this) {
            if (objectives == null) {
                objectives = new ObjectiveStatusQueryModelImpl(_implementation, "objectives");
                getImplementation(objectives).setSingleValueRef(false);
            }
            return objectives;
        }
    }

    public StringField trigger() {
        return trigger;
    }

    public StringField activity() {
        return activity;
    }

    /**
     * Many-valued reference, created and flagged under the lock like collections.
     */
    public CustomAttributeQueryModelImpl customAttributes() {
        synchronized (this) {
            if (customAttributes == null) {
                customAttributes = new CustomAttributeQueryModelImpl(_implementation, "customAttributes");
                getImplementation(customAttributes).setSingleValueRef(false);
            }
            return customAttributes;
        }
    }

    /**
     * s0 through s49 all follow the same pattern: lazy creation under the lock on this, with the
     * default single-value setting. Each one's name string must match its entry in initProperties
     * and in getReference.
     */
    public CategoryQueryModelImpl s0() {
        synchronized (this) {
            if (s0 == null) {
                s0 = new CategoryQueryModelImpl(_implementation, "s0");
            }
            return s0;
        }
    }

    public CategoryQueryModelImpl s1() {
        synchronized (this) {
            if (s1 == null) {
                s1 = new CategoryQueryModelImpl(_implementation, "s1");
            }
            return s1;
        }
    }

    public CategoryQueryModelImpl s2() {
        synchronized (this) {
            if (s2 == null) {
                s2 = new CategoryQueryModelImpl(_implementation, "s2");
            }
            return s2;
        }
    }

    public CategoryQueryModelImpl s3() {
        synchronized (this) {
            if (s3 == null) {
                s3 = new CategoryQueryModelImpl(_implementation, "s3");
            }
            return s3;
        }
    }

    public CategoryQueryModelImpl s4() {
        synchronized (this) {
            if (s4 == null) {
                s4 = new CategoryQueryModelImpl(_implementation, "s4");
            }
            return s4;
        }
    }

    public CategoryQueryModelImpl s5() {
        synchronized (this) {
            if (s5 == null) {
                s5 = new CategoryQueryModelImpl(_implementation, "s5");
            }
            return s5;
        }
    }

    public CategoryQueryModelImpl s6() {
        synchronized (this) {
            if (s6 == null) {
                s6 = new CategoryQueryModelImpl(_implementation, "s6");
            }
            return s6;
        }
    }

    public CategoryQueryModelImpl s7() {
        synchronized (this) {
            if (s7 == null) {
                s7 = new CategoryQueryModelImpl(_implementation, "s7");
            }
            return s7;
        }
    }

    public CategoryQueryModelImpl s8() {
        synchronized (this) {
            if (s8 == null) {
                s8 = new CategoryQueryModelImpl(_implementation, "s8");
            }
            return s8;
        }
    }

    public CategoryQueryModelImpl s9() {
        synchronized (this) {
            if (s9 == null) {
                s9 = new CategoryQueryModelImpl(_implementation, "s9");
            }
            return s9;
        }
    }

    public CategoryQueryModelImpl s10() {
        synchronized (this) {
            if (s10 == null) {
                s10 = new CategoryQueryModelImpl(_implementation, "s10");
            }
            return s10;
        }
    }

    public CategoryQueryModelImpl s11() {
        synchronized (this) {
            if (s11 == null) {
                s11 = new CategoryQueryModelImpl(_implementation, "s11");
            }
            return s11;
        }
    }

    public CategoryQueryModelImpl s12() {
        synchronized (this) {
            if (s12 == null) {
                s12 = new CategoryQueryModelImpl(_implementation, "s12");
            }
            return s12;
        }
    }

    public CategoryQueryModelImpl s13() {
        synchronized (this) {
            if (s13 == null) {
                s13 = new CategoryQueryModelImpl(_implementation, "s13");
            }
            return s13;
        }
    }

    public CategoryQueryModelImpl s14() {
        synchronized (this) {
            if (s14 == null) {
                s14 = new CategoryQueryModelImpl(_implementation, "s14");
            }
            return s14;
        }
    }

    public CategoryQueryModelImpl s15() {
        synchronized (this) {
            if (s15 == null) {
                s15 = new CategoryQueryModelImpl(_implementation, "s15");
            }
            return s15;
        }
    }

    public CategoryQueryModelImpl s16() {
        synchronized (this) {
            if (s16 == null) {
                s16 = new CategoryQueryModelImpl(_implementation, "s16");
            }
            return s16;
        }
    }

    public CategoryQueryModelImpl s17() {
        synchronized (this) {
            if (s17 == null) {
                s17 = new CategoryQueryModelImpl(_implementation, "s17");
            }
            return s17;
        }
    }

    public CategoryQueryModelImpl s18() {
        synchronized (this) {
            if (s18 == null) {
                s18 = new CategoryQueryModelImpl(_implementation, "s18");
            }
            return s18;
        }
    }

    public CategoryQueryModelImpl s19() {
        synchronized (this) {
            if (s19 == null) {
                s19 = new CategoryQueryModelImpl(_implementation, "s19");
            }
            return s19;
        }
    }

    public CategoryQueryModelImpl s20() {
        synchronized (this) {
            if (s20 == null) {
                s20 = new CategoryQueryModelImpl(_implementation, "s20");
            }
            return s20;
        }
    }

    public CategoryQueryModelImpl s21() {
        synchronized (this) {
            if (s21 == null) {
                s21 = new CategoryQueryModelImpl(_implementation, "s21");
            }
            return s21;
        }
    }

    public CategoryQueryModelImpl s22() {
        synchronized (this) {
            if (s22 == null) {
                s22 = new CategoryQueryModelImpl(_implementation, "s22");
            }
            return s22;
        }
    }

    public CategoryQueryModelImpl s23() {
        synchronized (this) {
            if (s23 == null) {
                s23 = new CategoryQueryModelImpl(_implementation, "s23");
            }
            return s23;
        }
    }

    public CategoryQueryModelImpl s24() {
        synchronized (this) {
            if (s24 == null) {
                s24 = new CategoryQueryModelImpl(_implementation, "s24");
            }
            return s24;
        }
    }

    public CategoryQueryModelImpl s25() {
        synchronized (this) {
            if (s25 == null) {
                s25 = new CategoryQueryModelImpl(_implementation, "s25");
            }
            return s25;
        }
    }

    public CategoryQueryModelImpl s26() {
        synchronized (this) {
            if (s26 == null) {
                s26 = new CategoryQueryModelImpl(_implementation, "s26");
            }
            return s26;
        }
    }

    public CategoryQueryModelImpl s27() {
        synchronized (this) {
            if (s27 == null) {
                s27 = new CategoryQueryModelImpl(_implementation, "s27");
            }
            return s27;
        }
    }

    public CategoryQueryModelImpl s28() {
        synchronized (this) {
            if (s28 == null) {
                s28 = new CategoryQueryModelImpl(_implementation, "s28");
            }
            return s28;
        }
    }

    public CategoryQueryModelImpl s29() {
        synchronized (this) {
            if (s29 == null) {
                s29 = new CategoryQueryModelImpl(_implementation, "s29");
            }
            return s29;
        }
    }

    public CategoryQueryModelImpl s30() {
        synchronized (this) {
            if (s30 == null) {
                s30 = new CategoryQueryModelImpl(_implementation, "s30");
            }
            return s30;
        }
    }

    public CategoryQueryModelImpl s31() {
        synchronized (this) {
            if (s31 == null) {
                s31 = new CategoryQueryModelImpl(_implementation, "s31");
            }
            return s31;
        }
    }

    public CategoryQueryModelImpl s32() {
        synchronized (this) {
            if (s32 == null) {
                s32 = new CategoryQueryModelImpl(_implementation, "s32");
            }
            return s32;
        }
    }

    public CategoryQueryModelImpl s33() {
        synchronized (this) {
            if (s33 == null) {
                s33 = new CategoryQueryModelImpl(_implementation, "s33");
            }
            return s33;
        }
    }

    public CategoryQueryModelImpl s34() {
        synchronized (this) {
            if (s34 == null) {
                s34 = new CategoryQueryModelImpl(_implementation, "s34");
            }
            return s34;
        }
    }

    public CategoryQueryModelImpl s35() {
        synchronized (this) {
            if (s35 == null) {
                s35 = new CategoryQueryModelImpl(_implementation, "s35");
            }
            return s35;
        }
    }

    public CategoryQueryModelImpl s36() {
        synchronized (this) {
            if (s36 == null) {
                s36 = new CategoryQueryModelImpl(_implementation, "s36");
            }
            return s36;
        }
    }

    public CategoryQueryModelImpl s37() {
        synchronized (this) {
            if (s37 == null) {
                s37 = new CategoryQueryModelImpl(_implementation, "s37");
            }
            return s37;
        }
    }

    public CategoryQueryModelImpl s38() {
        synchronized (this) {
            if (s38 == null) {
                s38 = new CategoryQueryModelImpl(_implementation, "s38");
            }
            return s38;
        }
    }

    public CategoryQueryModelImpl s39() {
        synchronized (this) {
            if (s39 == null) {
                s39 = new CategoryQueryModelImpl(_implementation, "s39");
            }
            return s39;
        }
    }

    public CategoryQueryModelImpl s40() {
        synchronized (this) {
            if (s40 == null) {
                s40 = new CategoryQueryModelImpl(_implementation, "s40");
            }
            return s40;
        }
    }

    public CategoryQueryModelImpl s41() {
        synchronized (this) {
            if (s41 == null) {
                s41 = new CategoryQueryModelImpl(_implementation, "s41");
            }
            return s41;
        }
    }

    public CategoryQueryModelImpl s42() {
        synchronized (this) {
            if (s42 == null) {
                s42 = new CategoryQueryModelImpl(_implementation, "s42");
            }
            return s42;
        }
    }

    public CategoryQueryModelImpl s43() {
        synchronized (this) {
            if (s43 == null) {
                s43 = new CategoryQueryModelImpl(_implementation, "s43");
            }
            return s43;
        }
    }

    public CategoryQueryModelImpl s44() {
        synchronized (this) {
            if (s44 == null) {
                s44 = new CategoryQueryModelImpl(_implementation, "s44");
            }
            return s44;
        }
    }

    public CategoryQueryModelImpl s45() {
        synchronized (this) {
            if (s45 == null) {
                s45 = new CategoryQueryModelImpl(_implementation, "s45");
            }
            return s45;
        }
    }

    public CategoryQueryModelImpl s46() {
        synchronized (this) {
            if (s46 == null) {
                s46 = new CategoryQueryModelImpl(_implementation, "s46");
            }
            return s46;
        }
    }

    public CategoryQueryModelImpl s47() {
        synchronized (this) {
            if (s47 == null) {
                s47 = new CategoryQueryModelImpl(_implementation, "s47");
            }
            return s47;
        }
    }

    public CategoryQueryModelImpl s48() {
        synchronized (this) {
            if (s48 == null) {
                s48 = new CategoryQueryModelImpl(_implementation, "s48");
            }
            return s48;
        }
    }

    public CategoryQueryModelImpl s49() {
        synchronized (this) {
            if (s49 == null) {
                s49 = new CategoryQueryModelImpl(_implementation, "s49");
            }
            return s49;
        }
    }

    /**
     * The eight extension references below are all many-valued. Each is created and flagged under
     * the lock like collections.
     */
    public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
        synchronized (this) {
            if (bigDecimalExtensions == null) {
                bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
                getImplementation(bigDecimalExtensions).setSingleValueRef(false);
            }
            return bigDecimalExtensions;
        }
    }

    public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
        synchronized (this) {
            if (booleanExtensions == null) {
                booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
                getImplementation(booleanExtensions).setSingleValueRef(false);
            }
            return booleanExtensions;
        }
    }

    public IntExtensionEntryQueryModelImpl intExtensions() {
        synchronized (this) {
            if (intExtensions == null) {
                intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
                getImplementation(intExtensions).setSingleValueRef(false);
            }
            return intExtensions;
        }
    }

    public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
        synchronized (this) {
            if (largeStringExtensions == null) {
                largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
                getImplementation(largeStringExtensions).setSingleValueRef(false);
            }
            return largeStringExtensions;
        }
    }

    public LongExtensionEntryQueryModelImpl longExtensions() {
        synchronized (this) {
            if (longExtensions == null) {
                longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
                getImplementation(longExtensions).setSingleValueRef(false);
            }
            return longExtensions;
        }
    }

    public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
        synchronized (this) {
            if (mediumStringExtensions == null) {
                mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
                getImplementation(mediumStringExtensions).setSingleValueRef(false);
            }
            return mediumStringExtensions;
        }
    }

    public StringExtensionEntryQueryModelImpl stringExtensions() {
        synchronized (this) {
            if (stringExtensions == null) {
                stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
                getImplementation(stringExtensions).setSingleValueRef(false);
            }
            return stringExtensions;
        }
    }

    public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
        synchronized (this) {
            if (timestampExtensions == null) {
                timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
                getImplementation(timestampExtensions).setSingleValueRef(false);
            }
            return timestampExtensions;
        }
    }


    /**
     * Fills the caller's collections with this type's properties. allFieldNames and
     * allReferenceNames are appended to, and allFields maps each attribute name to its field
     * object. Only attributes get an entry in allFields; references are listed by name only, and
     * their models come from getReference on demand.
     */
    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        // The superclass runs first, so inherited names precede this type's names in both lists.
        // The field objects are created here rather than at declaration because _implementation
        // must already be set up.
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("processArea"); //$NON-NLS-1$
        allReferenceNames.add("suspectedByCalmLinks"); //$NON-NLS-1$
        allReferenceNames.add("executionVariables"); //$NON-NLS-1$
        allReferenceNames.add("scripts"); //$NON-NLS-1$
        estimate = new NumericField(_implementation, "estimate", Long.class.getName()); //$NON-NLS-1$
        allFieldNames.add("estimate"); //$NON-NLS-1$
        allFields.put("estimate", estimate); //$NON-NLS-1$
        priority = new StringField(_implementation, "priority"); //$NON-NLS-1$
        allFieldNames.add("priority"); //$NON-NLS-1$
        allFields.put("priority", priority); //$NON-NLS-1$
        // field mapping: risk
        risk = new StringField(_implementation, "risk"); //$NON-NLS-1$
        allFieldNames.add("risk"); //$NON-NLS-1$
        allFields.put("risk", risk); //$NON-NLS-1$
        allReferenceNames.add("scriptDatapoolRecordSelectionMap"); //$NON-NLS-1$
        templateItemId = new UUIDField(_implementation, "templateItemId"); //$NON-NLS-1$
        allFieldNames.add("templateItemId"); //$NON-NLS-1$
        allFields.put("templateItemId", templateItemId); //$NON-NLS-1$
        allReferenceNames.add("enumeratedCustomAttributeValues"); //$NON-NLS-1$

        // field mapping: name
        name = new StringField(_implementation, "name");
        // The name added to the list and the key put into the map must be the same string as the
        // one given to the field constructor; a mismatch leaves the field unreachable by name.
        allFieldNames.add("name");
        allFields.put("name", name);

        // reference mapping: originator
        allReferenceNames.add("originator");

        // field mapping: creationDate
        creationDate = new DateTimeField(_implementation, "creationDate");
        allFieldNames.add("creationDate");
        allFields.put("creationDate", creationDate);

        // field mapping: weight
        weight = new NumericField(_implementation, "weight", Integer.class.getName());
        // Integer.class.getName() tells the field its values are integers.
        allFieldNames.add("weight");
        allFields.put("weight", weight);

        // field mapping: id
        id = new NumericField(_implementation, "id", Integer.class.getName());
        allFieldNames.add("id");
        allFields.put("id", id);

        // reference mapping: owner
        allReferenceNames.add("owner");

        // field mapping: state
        state = new StringField(_implementation, "state");
        allFieldNames.add("state");
        allFields.put("state", state);

        // reference mapping: collections
        allReferenceNames.add("collections");

        // field mapping: externalId
        externalId = new StringField(_implementation, "externalId");
        allFieldNames.add("externalId");
        allFields.put("externalId", externalId);

        // field mapping: regressionTest
        regressionTest = new BooleanField(_implementation, "regressionTest");
        allFieldNames.add("regressionTest");
        allFields.put("regressionTest", regressionTest);

        // reference mapping: sections
        allReferenceNames.add("sections");

        // field mapping: suspect
        suspect = new BooleanField(_implementation, "suspect");
        allFieldNames.add("suspect");
        allFields.put("suspect", suspect);

        // reference mapping: projectArea
        allReferenceNames.add("projectArea");

        // field mapping: locked
        locked = new BooleanField(_implementation, "locked");
        allFieldNames.add("locked");
        allFields.put("locked", locked);

        // reference mapping: objectives
        allReferenceNames.add("objectives");

        // field mapping: trigger
        trigger = new StringField(_implementation, "trigger");
        allFieldNames.add("trigger");
        allFields.put("trigger", trigger);

        // field mapping: activity
        activity = new StringField(_implementation, "activity");
        allFieldNames.add("activity");
        allFields.put("activity", activity);

        // reference mapping: customAttributes
        allReferenceNames.add("customAttributes");

        // reference mapping: s0
        allReferenceNames.add("s0");

        // reference mapping: s1
        allReferenceNames.add("s1");

        // reference mapping: s2
        allReferenceNames.add("s2");

        // reference mapping: s3
        allReferenceNames.add("s3");

        // reference mapping: s4
        allReferenceNames.add("s4");

        // reference mapping: s5
        allReferenceNames.add("s5");

        // reference mapping: s6
        allReferenceNames.add("s6");

        // reference mapping: s7
        allReferenceNames.add("s7");

        // reference mapping: s8
        allReferenceNames.add("s8");

        // reference mapping: s9
        allReferenceNames.add("s9");

        // reference mapping: s10
        allReferenceNames.add("s10");

        // reference mapping: s11
        allReferenceNames.add("s11");

        // reference mapping: s12
        allReferenceNames.add("s12");

        // reference mapping: s13
        allReferenceNames.add("s13");

        // reference mapping: s14
        allReferenceNames.add("s14");

        // reference mapping: s15
        allReferenceNames.add("s15");

        // reference mapping: s16
        allReferenceNames.add("s16");

        // reference mapping: s17
        allReferenceNames.add("s17");

        // reference mapping: s18
        allReferenceNames.add("s18");

        // reference mapping: s19
        allReferenceNames.add("s19");

        // reference mapping: s20
        allReferenceNames.add("s20");

        // reference mapping: s21
        allReferenceNames.add("s21");

        // reference mapping: s22
        allReferenceNames.add("s22");

        // reference mapping: s23
        allReferenceNames.add("s23");

        // reference mapping: s24
        allReferenceNames.add("s24");

        // reference mapping: s25
        allReferenceNames.add("s25");

        // reference mapping: s26
        allReferenceNames.add("s26");

        // reference mapping: s27
        allReferenceNames.add("s27");

        // reference mapping: s28
        allReferenceNames.add("s28");

        // reference mapping: s29
        allReferenceNames.add("s29");

        // reference mapping: s30
        allReferenceNames.add("s30");

        // reference mapping: s31
        allReferenceNames.add("s31");

        // reference mapping: s32
        allReferenceNames.add("s32");

        // reference mapping: s33
        allReferenceNames.add("s33");

        // reference mapping: s34
        allReferenceNames.add("s34");

        // reference mapping: s35
        allReferenceNames.add("s35");

        // reference mapping: s36
        allReferenceNames.add("s36");

        // reference mapping: s37
        allReferenceNames.add("s37");

        // reference mapping: s38
        allReferenceNames.add("s38");

        // reference mapping: s39
        allReferenceNames.add("s39");

        // reference mapping: s40
        allReferenceNames.add("s40");

        // reference mapping: s41
        allReferenceNames.add("s41");

        // reference mapping: s42
        allReferenceNames.add("s42");

        // reference mapping: s43
        allReferenceNames.add("s43");

        // reference mapping: s44
        allReferenceNames.add("s44");

        // reference mapping: s45
        allReferenceNames.add("s45");

        // reference mapping: s46
        allReferenceNames.add("s46");

        // reference mapping: s47
        allReferenceNames.add("s47");

        // reference mapping: s48
        allReferenceNames.add("s48");

        // reference mapping: s49
        allReferenceNames.add("s49");

        // reference mapping: bigDecimalExtensions
        allReferenceNames.add("bigDecimalExtensions");

        // reference mapping: booleanExtensions
        allReferenceNames.add("booleanExtensions");

        // reference mapping: intExtensions
        allReferenceNames.add("intExtensions");

        // reference mapping: largeStringExtensions
        allReferenceNames.add("largeStringExtensions");

        // reference mapping: longExtensions
        allReferenceNames.add("longExtensions");

        // reference mapping: mediumStringExtensions
        allReferenceNames.add("mediumStringExtensions");

        // reference mapping: stringExtensions
        allReferenceNames.add("stringExtensions");

        // reference mapping: timestampExtensions
        allReferenceNames.add("timestampExtensions");
    }

    /**
     * Resolves a reference name to its sub-model, creating it on first use through the lazy
     * getter. Matching is exact and case-sensitive. A name not listed here, including null, falls
     * through to the superclass. Every name added to allReferenceNames in initProperties needs a
     * branch here, or the lookup reaches the superclass instead.
     */
    @Override
    protected AbstractQueryPathModel getReference(String name) {
        if ("processArea".equals(name)) { //$NON-NLS-1$
            return processArea();
        }
        if ("suspectedByCalmLinks".equals(name)) { //$NON-NLS-1$
            return suspectedByCalmLinks();
        }
        if ("executionVariables".equals(name)) { //$NON-NLS-1$
            return executionVariables();
        }
        if ("scripts".equals(name)) { //$NON-NLS-1$
            return scripts();
        }
        if ("scriptDatapoolRecordSelectionMap".equals(name)) { //$NON-NLS-1$
            return scriptDatapoolRecordSelectionMap();
        }
        if ("enumeratedCustomAttributeValues".equals(name)) { //$NON-NLS-1$
            return enumeratedCustomAttributeValues();
        }
        // "originator".equals(name) is written with the literal first, so a null name simply fails
        // the test instead of throwing.
        if ("originator".equals(name)) {
            return originator();
        }
        if ("owner".equals(name)) {
            return owner();
        }
        if ("collections".equals(name)) {
            return collections();
        }
        if ("sections".equals(name)) {
            return sections();
        }
        if ("projectArea".equals(name)) {
            return projectArea();
        }
        if ("objectives".equals(name)) {
            return objectives();
        }
        if ("customAttributes".equals(name)) {
            return customAttributes();
        }
        if ("s0".equals(name)) {
            return s0();
        }
        if ("s1".equals(name)) {
            return s1();
        }
        if ("s2".equals(name)) {
            return s2();
        }
        if ("s3".equals(name)) {
            return s3();
        }
        if ("s4".equals(name)) {
            return s4();
        }
        if ("s5".equals(name)) {
            return s5();
        }
        if ("s6".equals(name)) {
            return s6();
        }
        if ("s7".equals(name)) {
            return s7();
        }
        if ("s8".equals(name)) {
            return s8();
        }
        if ("s9".equals(name)) {
            return s9();
        }
        if ("s10".equals(name)) {
            return s10();
        }
        if ("s11".equals(name)) {
            return s11();
        }
        if ("s12".equals(name)) {
            return s12();
        }
        if ("s13".equals(name)) {
            return s13();
        }
        if ("s14".equals(name)) {
            return s14();
        }
        if ("s15".equals(name)) {
            return s15();
        }
        if ("s16".equals(name)) {
            return s16();
        }
        if ("s17".equals(name)) {
            return s17();
        }
        if ("s18".equals(name)) {
            return s18();
        }
        if ("s19".equals(name)) {
            return s19();
        }
        if ("s20".equals(name)) {
            return s20();
        }
        if ("s21".equals(name)) {
            return s21();
        }
        if ("s22".equals(name)) {
            return s22();
        }
        if ("s23".equals(name)) {
            return s23();
        }
        if ("s24".equals(name)) {
            return s24();
        }
        if ("s25".equals(name)) {
            return s25();
        }
        if ("s26".equals(name)) {
            return s26();
        }
        if ("s27".equals(name)) {
            return s27();
        }
        if ("s28".equals(name)) {
            return s28();
        }
        if ("s29".equals(name)) {
            return s29();
        }
        if ("s30".equals(name)) {
            return s30();
        }
        if ("s31".equals(name)) {
            return s31();
        }
        if ("s32".equals(name)) {
            return s32();
        }
        if ("s33".equals(name)) {
            return s33();
        }
        if ("s34".equals(name)) {
            return s34();
        }
        if ("s35".equals(name)) {
            return s35();
        }
        if ("s36".equals(name)) {
            return s36();
        }
        if ("s37".equals(name)) {
            return s37();
        }
        if ("s38".equals(name)) {
            return s38();
        }
        if ("s39".equals(name)) {
            return s39();
        }
        if ("s40".equals(name)) {
            return s40();
        }
        if ("s41".equals(name)) {
            return s41();
        }
        if ("s42".equals(name)) {
            return s42();
        }
        if ("s43".equals(name)) {
            return s43();
        }
        if ("s44".equals(name)) {
            return s44();
        }
        if ("s45".equals(name)) {
            return s45();
        }
        if ("s46".equals(name)) {
            return s46();
        }
        if ("s47".equals(name)) {
            return s47();
        }
        if ("s48".equals(name)) {
            return s48();
        }
        if ("s49".equals(name)) {
            return s49();
        }
        if ("bigDecimalExtensions".equals(name)) {
            return bigDecimalExtensions();
        }
        if ("booleanExtensions".equals(name)) {
            return booleanExtensions();
        }
        if ("intExtensions".equals(name)) {
            return intExtensions();
        }
        if ("largeStringExtensions".equals(name)) {
            return largeStringExtensions();
        }
        if ("longExtensions".equals(name)) {
            return longExtensions();
        }
        if ("mediumStringExtensions".equals(name)) {
            return mediumStringExtensions();
        }
        if ("stringExtensions".equals(name)) {
            return stringExtensions();
        }
        if ("timestampExtensions".equals(name)) {
            return timestampExtensions();
        }
        // Reached only when no branch above matched. Inherited references such as those of
        // AuditableQueryModelImpl are resolved by the superclass.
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
    public com.ibm.rqm.planning.common.model.query.impl.ScriptDatapoolRecordSelectionMapQueryModelImpl scriptDatapoolRecordSelectionMap() {
        synchronized (this) {
            if (scriptDatapoolRecordSelectionMap == null) {
                scriptDatapoolRecordSelectionMap = new com.ibm.rqm.planning.common.model.query.impl.ScriptDatapoolRecordSelectionMapQueryModelImpl(_implementation, "scriptDatapoolRecordSelectionMap"); //$NON-NLS-1$
            }
            return scriptDatapoolRecordSelectionMap;
        }
    }

    /**
     * @generated
     */
    public UUIDField templateItemId() {
        return templateItemId;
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
    public com.ibm.rqm.planning.common.model.query.impl.ExecutionScriptQueryModelImpl scripts() {
        synchronized (this) {
            if (scripts == null) {
                scripts = new com.ibm.rqm.planning.common.model.query.impl.ExecutionScriptQueryModelImpl(_implementation, "scripts"); //$NON-NLS-1$
                getImplementation(scripts).setSingleValueRef(false);
            }
            return scripts;
        }
    }

    /**
     * @generated
     */
    public com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl suspectedByCalmLinks() {
        synchronized (this) {
            if (suspectedByCalmLinks == null) {
                suspectedByCalmLinks = new com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl(_implementation, "suspectedByCalmLinks"); //$NON-NLS-1$
                getImplementation(suspectedByCalmLinks).setSingleValueRef(false);
            }
            return suspectedByCalmLinks;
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

    /**
     * @generated
     */
    public StringField risk() {
        return risk;
    }
}
