package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseExecutionScriptQueryModel;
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
import com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * ExecutionScriptQueryModel implementation. 
 */
@SuppressWarnings("unchecked") 
public class ExecutionScriptQueryModelImpl extends AuditableQueryModelImpl implements BaseExecutionScriptQueryModel.ManyExecutionScriptQueryModel, BaseExecutionScriptQueryModel.ExecutionScriptQueryModel {
    private com.ibm.team.process.internal.common.query.impl.ProcessAreaQueryModelImpl processArea;
    private com.ibm.rqm.planning.common.model.query.impl.ArtifactExecutionVariableQueryModelImpl executionVariables;
    private BooleanField purged;
    private BooleanField includeBuiltInVars;
    private com.ibm.rqm.planning.common.model.query.impl.DatapoolRecordSelectionCriteriaQueryModelImpl datapoolRecordSelectionCriteria;
    private com.ibm.rqm.planning.common.model.query.impl.CustomAttributeValueQueryModelImpl enumeratedCustomAttributeValues;

  private StringField name;
  private StringField scriptType;
  private NumericField id;
  private StringField tags;
  private StringField externalId;
  private ContributorQueryModelImpl originator;
  private ContributorQueryModelImpl owner;
  private BooleanField archived;
  private SectionQueryModelImpl sections;
  private StringField state;
  private ProjectAreaQueryModelImpl projectArea;
  private BooleanField locked;
  private CustomAttributeQueryModelImpl customAttributes;
  private DateTimeField creationDate;
  private CategoryQueryModelImpl collections;
  private CategoryQueryModelImpl s0;
  private CategoryQueryModelImpl s1;
  private CategoryQueryModelImpl s2;
  private CategoryQueryModelImpl s3;
  private CategoryQueryModelImpl s4;
  private CategoryQueryModelImpl s5;
  private CategoryQueryModelImpl s6;
  private CategoryQueryModelImpl s7;
  private CategoryQueryModelImpl s8;
  private CategoryQueryModelImpl s9;
  private CategoryQueryModelImpl s10;
  private CategoryQueryModelImpl s11;
  private CategoryQueryModelImpl s12;
  private CategoryQueryModelImpl s13;
  private CategoryQueryModelImpl s14;
  private CategoryQueryModelImpl s15;
  private CategoryQueryModelImpl s16;
  private CategoryQueryModelImpl s17;
  private CategoryQueryModelImpl s18;
  private CategoryQueryModelImpl s19;
  private CategoryQueryModelImpl s20;
  private CategoryQueryModelImpl s21;
  private CategoryQueryModelImpl s22;
  private CategoryQueryModelImpl s23;
  private CategoryQueryModelImpl s24;
  private CategoryQueryModelImpl s25;
  private CategoryQueryModelImpl s26;
  private CategoryQueryModelImpl s27;
  private CategoryQueryModelImpl s28;
  private CategoryQueryModelImpl s29;
  private CategoryQueryModelImpl s30;
  private CategoryQueryModelImpl s31;
  private CategoryQueryModelImpl s32;
  private CategoryQueryModelImpl s33;
  private CategoryQueryModelImpl s34;
  private CategoryQueryModelImpl s35;
  private CategoryQueryModelImpl s36;
  private CategoryQueryModelImpl s37;
  private CategoryQueryModelImpl s38;
  private CategoryQueryModelImpl s39;
  private CategoryQueryModelImpl s40;
  private CategoryQueryModelImpl s41;
  private CategoryQueryModelImpl s42;
  private CategoryQueryModelImpl s43;
  private CategoryQueryModelImpl s44;
  private CategoryQueryModelImpl s45;
  private CategoryQueryModelImpl s46;
  private CategoryQueryModelImpl s47;
  private CategoryQueryModelImpl s48;
  private CategoryQueryModelImpl s49;
  private ItemHandleQueryModelImpl usedKeywords;
  private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
  private BooleanExtensionEntryQueryModelImpl booleanExtensions;
  private IntExtensionEntryQueryModelImpl intExtensions;
  private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
  private LongExtensionEntryQueryModelImpl longExtensions;
  private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
  private StringExtensionEntryQueryModelImpl stringExtensions;
  private TimestampExtensionEntryQueryModelImpl timestampExtensions;

  /**
   * The item type is set after super(...) returns, so any work the superclass constructor does on
   * _implementation happens before the type is known. Every child model is later built against
   * this same _implementation.
   */
  public ExecutionScriptQueryModelImpl(IQueryPath anExtent,  String aField) {
    super(anExtent, aField);
    _implementation.setItemType("ExecutionScript",
        "com.ibm.rqm.planning");  //$NON-NLS-1$
  }

  public StringField name() {
    return name;
  }

  public StringField scriptType() {
    return scriptType;
  }

  public NumericField id() {
    return id;
  }

  public StringField tags() {
    return tags;
  }

  public StringField externalId() {
    return externalId;
  }

  /**
   * Each lazy reference getter locks on this instance while it checks and assigns the field.
   * Concurrent first calls therefore share one model object, and the shared lock guards every
   * reference field of the instance.
   */
  public ContributorQueryModelImpl originator() {
    synchronized (this) {
      if (originator == null) {
        // The string passed to the constructor must stay equal to the name registered in
        // initProperties and tested in getReference, or the three places will disagree about which
        // reference they mean.
        originator = new ContributorQueryModelImpl(_implementation, "originator"); //$NON-NLS-1$
      }
      return originator;
    }
  }

  public ContributorQueryModelImpl owner() {
    synchronized (this) {
      if (owner == null) {
        owner = new ContributorQueryModelImpl(_implementation, "owner"); //$NON-NLS-1$
      }
      return owner;
    }
  }

  public BooleanField archived() {
    return archived;
  }

  public SectionQueryModelImpl sections() {
    synchronized (this) {
      if (sections == null) {
        sections = new SectionQueryModelImpl(_implementation, "sections"); //$NON-NLS-1$
        // Marked as multi-valued right after creation and while the lock is still held, so no
        // caller can see the sections model before the flag is set. Most other references do the
        // same, but originator, owner, projectArea and s0 to s49 never make this call.
        getImplementation(sections).setSingleValueRef(false);
      }
      return sections;
    }
  }

  public StringField state() {
    return state;
  }

  public ProjectAreaQueryModelImpl projectArea() {
    synchronized (this) {
      if (projectArea == null) {
        projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea"); //$NON-NLS-1$
      }
      return projectArea;
    }
  }

  public BooleanField locked() {
    return locked;
  }

  public CustomAttributeQueryModelImpl customAttributes() {
    synchronized (this) {
      if (customAttributes == null) {
        customAttributes = new CustomAttributeQueryModelImpl(_implementation, "customAttributes"); //$NON-NLS-1$
        // Multi-valued, like sections. The flag is set before the model is returned for the first
        // time.
        getImplementation(customAttributes).setSingleValueRef(false);
      }
      return customAttributes;
    }
  }

  public DateTimeField creationDate() {
    return creationDate;
  }

  public CategoryQueryModelImpl collections() {
    synchronized (this) {
      if (collections == null) {
        collections = new CategoryQueryModelImpl(_implementation, "collections"); //$NON-NLS-1$
        // collections is multi-valued, although s0 to s49 use the same CategoryQueryModelImpl type
        // and are left as they are built.
        getImplementation(collections).setSingleValueRef(false);
      }
      return collections;
    }
  }

  /**
   * Same lazy pattern for s0 through s49, fifty references numbered 0 to 49. Adding or removing
   * one means changing the field, this getter, the allReferenceNames entry and the getReference
   * branch all together.
   */
  public CategoryQueryModelImpl s0() {
    synchronized (this) {
      if (s0 == null) {
        s0 = new CategoryQueryModelImpl(_implementation, "s0"); //$NON-NLS-1$
      }
      return s0;
    }
  }

  public CategoryQueryModelImpl s1() {
    synchronized (this) {
      if (s1 == null) {
        s1 = new CategoryQueryModelImpl(_implementation, "s1"); //$NON-NLS-1$
      }
      return s1;
    }
  }

  public CategoryQueryModelImpl s2() {
    synchronized (this) {
      if (s2 == null) {
        s2 = new CategoryQueryModelImpl(_implementation, "s2"); //$NON-NLS-1$
      }
      return s2;
    }
  }

  public CategoryQueryModelImpl s3() {
    synchronized (this) {
      if (s3 == null) {
        s3 = new CategoryQueryModelImpl(_implementation, "s3"); //$NON-NLS-1$
      }
      return s3;
    }
  }

  public CategoryQueryModelImpl s4() {
    synchronized (this) {
      if (s4 == null) {
        s4 = new CategoryQueryModelImpl(_implementation, "s4"); //$NON-NLS-1$
      }
      return s4;
    }
  }

  public CategoryQueryModelImpl s5() {
    synchronized (this) {
      if (s5 == null) {
        s5 = new CategoryQueryModelImpl(_implementation, "s5"); //$NON-NLS-1$
      }
      return s5;
    }
  }

  public CategoryQueryModelImpl s6() {
    synchronized (this) {
      if (s6 == null) {
        s6 = new CategoryQueryModelImpl(_implementation, "s6"); //$NON-NLS-1$
      }
      return s6;
    }
  }

  public CategoryQueryModelImpl s7() {
    synchronized (this) {
      if (s7 == null) {
        s7 = new CategoryQueryModelImpl(_implementation, "s7"); //$NON-NLS-1$
      }
      return s7;
    }
  }

  public CategoryQueryModelImpl s8() {
    synchronized (this) {
      if (s8 == null) {
        s8 = new CategoryQueryModelImpl(_implementation, "s8"); //$NON-NLS-1$
      }
      return s8;
    }
  }

  public CategoryQueryModelImpl s9() {
    synchronized (this) {
      if (s9 == null) {
        s9 = new CategoryQueryModelImpl(_implementation, "s9"); //$NON-NLS-1$
      }
      return s9;
    }
  }

  public CategoryQueryModelImpl s10() {
    synchronized (this) {
      if (s10 == null) {
        s10 = new CategoryQueryModelImpl(_implementation, "s10"); //$NON-NLS-1$
      }
      return s10;
    }
  }

  public CategoryQueryModelImpl s11() {
    synchronized (this) {
      if (s11 == null) {
        s11 = new CategoryQueryModelImpl(_implementation, "s11"); //$NON-NLS-1$
      }
      return s11;
    }
  }

  public CategoryQueryModelImpl s12() {
    synchronized (this) {
      if (s12 == null) {
        s12 = new CategoryQueryModelImpl(_implementation, "s12"); //$NON-NLS-1$
      }
      return s12;
    }
  }

  public CategoryQueryModelImpl s13() {
    synchronized (this) {
      if (s13 == null) {
        s13 = new CategoryQueryModelImpl(_implementation, "s13"); //$NON-NLS-1$
      }
      return s13;
    }
  }

  public CategoryQueryModelImpl s14() {
    synchronized (this) {
      if (s14 == null) {
        s14 = new CategoryQueryModelImpl(_implementation, "s14"); //$NON-NLS-1$
      }
      return s14;
    }
  }

  public CategoryQueryModelImpl s15() {
    synchronized (this) {
      if (s15 == null) {
        s15 = new CategoryQueryModelImpl(_implementation, "s15"); //$NON-NLS-1$
      }
      return s15;
    }
  }

  public CategoryQueryModelImpl s16() {
    synchronized (this) {
      if (s16 == null) {
        s16 = new CategoryQueryModelImpl(_implementation, "s16"); //$NON-NLS-1$
      }
      return s16;
    }
  }

  public CategoryQueryModelImpl s17() {
    synchronized (this) {
      if (s17 == null) {
        s17 = new CategoryQueryModelImpl(_implementation, "s17"); //$NON-NLS-1$
      }
      return s17;
    }
  }

  public CategoryQueryModelImpl s18() {
    synchronized (this) {
      if (s18 == null) {
        s18 = new CategoryQueryModelImpl(_implementation, "s18"); //$NON-NLS-1$
      }
      return s18;
    }
  }

  public CategoryQueryModelImpl s19() {
    synchronized (this) {
      if (s19 == null) {
        s19 = new CategoryQueryModelImpl(_implementation, "s19"); //$NON-NLS-1$
      }
      return s19;
    }
  }

  public CategoryQueryModelImpl s20() {
    synchronized (this) {
      if (s20 == null) {
        s20 = new CategoryQueryModelImpl(_implementation, "s20"); //$NON-NLS-1$
      }
      return s20;
    }
  }

  public CategoryQueryModelImpl s21() {
    synchronized (this) {
      if (s21 == null) {
        s21 = new CategoryQueryModelImpl(_implementation, "s21"); //$NON-NLS-1$
      }
      return s21;
    }
  }

  public CategoryQueryModelImpl s22() {
    synchronized (this) {
      if (s22 == null) {
        s22 = new CategoryQueryModelImpl(_implementation, "s22"); //$NON-NLS-1$
      }
      return s22;
    }
  }

  public CategoryQueryModelImpl s23() {
    synchronized (this) {
      if (s23 == null) {
        s23 = new CategoryQueryModelImpl(_implementation, "s23"); //$NON-NLS-1$
      }
      return s23;
    }
  }

  public CategoryQueryModelImpl s24() {
    synchronized (this) {
      if (s24 == null) {
        s24 = new CategoryQueryModelImpl(_implementation, "s24"); //$NON-NLS-1$
      }
      return s24;
    }
  }

  public CategoryQueryModelImpl s25() {
    synchronized (this) {
      if (s25 == null) {
        s25 = new CategoryQueryModelImpl(_implementation, "s25"); //$NON-NLS-1$
      }
      return s25;
    }
  }

  public CategoryQueryModelImpl s26() {
    synchronized (this) {
      if (s26 == null) {
        s26 = new CategoryQueryModelImpl(_implementation, "s26"); //$NON-NLS-1$
      }
      return s26;
    }
  }

  public CategoryQueryModelImpl s27() {
    synchronized (this) {
      if (s27 == null) {
        s27 = new CategoryQueryModelImpl(_implementation, "s27"); //$NON-NLS-1$
      }
      return s27;
    }
  }

  public CategoryQueryModelImpl s28() {
    synchronized (this) {
      if (s28 == null) {
        s28 = new CategoryQueryModelImpl(_implementation, "s28"); //$NON-NLS-1$
      }
      return s28;
    }
  }

  public CategoryQueryModelImpl s29() {
    synchronized (this) {
      if (s29 == null) {
        s29 = new CategoryQueryModelImpl(_implementation, "s29"); //$NON-NLS-1$
      }
      return s29;
    }
  }

  public CategoryQueryModelImpl s30() {
    synchronized (this) {
      if (s30 == null) {
        s30 = new CategoryQueryModelImpl(_implementation, "s30"); //$NON-NLS-1$
      }
      return s30;
    }
  }

  public CategoryQueryModelImpl s31() {
    synchronized (this) {
      if (s31 == null) {
        s31 = new CategoryQueryModelImpl(_implementation, "s31"); //$NON-NLS-1$
      }
      return s31;
    }
  }

  public CategoryQueryModelImpl s32() {
    synchronized (this) {
      if (s32 == null) {
        s32 = new CategoryQueryModelImpl(_implementation, "s32"); //$NON-NLS-1$
      }
      return s32;
    }
  }

  public CategoryQueryModelImpl s33() {
    synchronized (this) {
      if (s33 == null) {
        s33 = new CategoryQueryModelImpl(_implementation, "s33"); //$NON-NLS-1$
      }
      return s33;
    }
  }

  public CategoryQueryModelImpl s34() {
    synchronized (this) {
      if (s34 == null) {
        s34 = new CategoryQueryModelImpl(_implementation, "s34"); //$NON-NLS-1$
      }
      return s34;
    }
  }

  public CategoryQueryModelImpl s35() {
    synchronized (this) {
      if (s35 == null) {
        s35 = new CategoryQueryModelImpl(_implementation, "s35"); //$NON-NLS-1$
      }
      return s35;
    }
  }

  public CategoryQueryModelImpl s36() {
    synchronized (this) {
      if (s36 == null) {
        s36 = new CategoryQueryModelImpl(_implementation, "s36"); //$NON-NLS-1$
      }
      return s36;
    }
  }

  public CategoryQueryModelImpl s37() {
    synchronized (this) {
      if (s37 == null) {
        s37 = new CategoryQueryModelImpl(_implementation, "s37"); //$NON-NLS-1$
      }
      return s37;
    }
  }

  public CategoryQueryModelImpl s38() {
    synchronized (this) {
      if (s38 == null) {
        s38 = new CategoryQueryModelImpl(_implementation, "s38"); //$NON-NLS-1$
      }
      return s38;
    }
  }

  public CategoryQueryModelImpl s39() {
    synchronized (this) {
      if (s39 == null) {
        s39 = new CategoryQueryModelImpl(_implementation, "s39"); //$NON-NLS-1$
      }
      return s39;
    }
  }

  public CategoryQueryModelImpl s40() {
    synchronized (this) {
      if (s40 == null) {
        s40 = new CategoryQueryModelImpl(_implementation, "s40"); //$NON-NLS-1$
      }
      return s40;
    }
  }

  public CategoryQueryModelImpl s41() {
    synchronized (this) {
      if (s41 == null) {
        s41 = new CategoryQueryModelImpl(_implementation, "s41"); //$NON-NLS-1$
      }
      return s41;
    }
  }

  public CategoryQueryModelImpl s42() {
    synchronized (this) {
      if (s42 == null) {
        s42 = new CategoryQueryModelImpl(_implementation, "s42"); //$NON-NLS-1$
      }
      return s42;
    }
  }

  public CategoryQueryModelImpl s43() {
    synchronized (this) {
      if (s43 == null) {
        s43 = new CategoryQueryModelImpl(_implementation, "s43"); //$NON-NLS-1$
      }
      return s43;
    }
  }

  public CategoryQueryModelImpl s44() {
    synchronized (this) {
      if (s44 == null) {
        s44 = new CategoryQueryModelImpl(_implementation, "s44"); //$NON-NLS-1$
      }
      return s44;
    }
  }

  public CategoryQueryModelImpl s45() {
    synchronized (this) {
      if (s45 == null) {
        s45 = new CategoryQueryModelImpl(_implementation, "s45"); //$NON-NLS-1$
      }
      return s45;
    }
  }

  public CategoryQueryModelImpl s46() {
    synchronized (this) {
      if (s46 == null) {
        s46 = new CategoryQueryModelImpl(_implementation, "s46"); //$NON-NLS-1$
      }
      return s46;
    }
  }

  public CategoryQueryModelImpl s47() {
    synchronized (this) {
      if (s47 == null) {
        s47 = new CategoryQueryModelImpl(_implementation, "s47"); //$NON-NLS-1$
      }
      return s47;
    }
  }

  public CategoryQueryModelImpl s48() {
    synchronized (this) {
      if (s48 == null) {
        s48 = new CategoryQueryModelImpl(_implementation, "s48"); //$NON-NLS-1$
      }
      return s48;
    }
  }

  public CategoryQueryModelImpl s49() {
    synchronized (this) {
      if (s49 == null) {
        s49 = new CategoryQueryModelImpl(_implementation, "s49"); //$NON-NLS-1$
      }
      return s49;
    }
  }

  public ItemHandleQueryModelImpl usedKeywords() {
    synchronized (this) {
      if (usedKeywords == null) {
        usedKeywords = new ItemHandleQueryModelImpl(_implementation, "usedKeywords"); //$NON-NLS-1$
        // The extension entry references that follow usedKeywords are all built the same way and
        // all marked multi-valued.
        getImplementation(usedKeywords).setSingleValueRef(false);
      }
      return usedKeywords;
    }
  }

  public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
    synchronized (this) {
      if (bigDecimalExtensions == null) {
        bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions"); //$NON-NLS-1$
        getImplementation(bigDecimalExtensions).setSingleValueRef(false);
      }
      return bigDecimalExtensions;
    }
  }

  public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
    synchronized (this) {
      if (booleanExtensions == null) {
        booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions"); //$NON-NLS-1$
        getImplementation(booleanExtensions).setSingleValueRef(false);
      }
      return booleanExtensions;
    }
  }

  public IntExtensionEntryQueryModelImpl intExtensions() {
    synchronized (this) {
      if (intExtensions == null) {
        intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions"); //$NON-NLS-1$
        getImplementation(intExtensions).setSingleValueRef(false);
      }
      return intExtensions;
    }
  }

  public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
    synchronized (this) {
      if (largeStringExtensions == null) {
        largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions"); //$NON-NLS-1$
        getImplementation(largeStringExtensions).setSingleValueRef(false);
      }
      return largeStringExtensions;
    }
  }

  public LongExtensionEntryQueryModelImpl longExtensions() {
    synchronized (this) {
      if (longExtensions == null) {
        longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions"); //$NON-NLS-1$
        getImplementation(longExtensions).setSingleValueRef(false);
      }
      return longExtensions;
    }
  }

  public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
    synchronized (this) {
      if (mediumStringExtensions == null) {
        mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions"); //$NON-NLS-1$
        getImplementation(mediumStringExtensions).setSingleValueRef(false);
      }
      return mediumStringExtensions;
    }
  }

  public StringExtensionEntryQueryModelImpl stringExtensions() {
    synchronized (this) {
      if (stringExtensions == null) {
        stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions"); //$NON-NLS-1$
        getImplementation(stringExtensions).setSingleValueRef(false);
      }
      return stringExtensions;
    }
  }

  public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
    synchronized (this) {
      if (timestampExtensions == null) {
        timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions"); //$NON-NLS-1$
        getImplementation(timestampExtensions).setSingleValueRef(false);
      }
      return timestampExtensions;
    }
  }

  /**
   * Registers this item's properties with the collections the superclass passes in. Plain fields
   * are built here at once and go into both allFieldNames and allFields, so name(), id(), state()
   * and the other field getters return null until this method has run. References are only named
   * here; their models are created on first use by their getters and getReference.
   */
  protected void initProperties(List allFieldNames, List allReferenceNames,  Map allFields) {
    // The superclass properties are registered first, so that the inherited fields come before
    // this item's own fields in allFieldNames.
    super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("processArea"); //$NON-NLS-1$
        allReferenceNames.add("executionVariables"); //$NON-NLS-1$
        purged = new BooleanField(_implementation, "purged"); //$NON-NLS-1$
        allFieldNames.add("purged"); //$NON-NLS-1$
        allFields.put("purged", purged); //$NON-NLS-1$
        includeBuiltInVars = new BooleanField(_implementation, "includeBuiltInVars"); //$NON-NLS-1$
        allFieldNames.add("includeBuiltInVars"); //$NON-NLS-1$
        allFields.put("includeBuiltInVars", includeBuiltInVars); //$NON-NLS-1$
        allReferenceNames.add("datapoolRecordSelectionCriteria"); //$NON-NLS-1$
        allReferenceNames.add("enumeratedCustomAttributeValues"); //$NON-NLS-1$
    name = new StringField(_implementation, "name"); //$NON-NLS-1$
    allFieldNames.add("name"); //$NON-NLS-1$
    allFields.put("name", this.name); //$NON-NLS-1$
    scriptType = new StringField(_implementation, "scriptType"); //$NON-NLS-1$
    allFieldNames.add("scriptType"); //$NON-NLS-1$
    allFields.put("scriptType", this.scriptType); //$NON-NLS-1$
    // The class name of Integer is given as the numeric type, so id is treated as an int-valued
    // field rather than as a generic number.
    id = new NumericField(_implementation, "id", Integer.class.getName()); //$NON-NLS-1$
    allFieldNames.add("id"); //$NON-NLS-1$
    allFields.put("id", this.id); //$NON-NLS-1$
    tags = new StringField(_implementation, "tags"); //$NON-NLS-1$
    allFieldNames.add("tags"); //$NON-NLS-1$
    allFields.put("tags", this.tags); //$NON-NLS-1$
    externalId = new StringField(_implementation, "externalId"); //$NON-NLS-1$
    allFieldNames.add("externalId"); //$NON-NLS-1$
    allFields.put("externalId", this.externalId); //$NON-NLS-1$
    // originator and owner are only named in allReferenceNames; their models are built later
    // through getReference or their getters.
    allReferenceNames.add("originator"); //$NON-NLS-1$
    allReferenceNames.add("owner"); //$NON-NLS-1$
    archived = new BooleanField(_implementation, "archived"); //$NON-NLS-1$
    allFieldNames.add("archived"); //$NON-NLS-1$
    allFields.put("archived", this.archived); //$NON-NLS-1$
    allReferenceNames.add("sections"); //$NON-NLS-1$
    state = new StringField(_implementation, "state"); //$NON-NLS-1$
    allFieldNames.add("state"); //$NON-NLS-1$
    allFields.put("state", this.state); //$NON-NLS-1$
    allReferenceNames.add("projectArea"); //$NON-NLS-1$
    locked = new BooleanField(_implementation, "locked"); //$NON-NLS-1$
    allFieldNames.add("locked"); //$NON-NLS-1$
    allFields.put("locked", this.locked); //$NON-NLS-1$
    allReferenceNames.add("customAttributes"); //$NON-NLS-1$
    creationDate = new DateTimeField(_implementation, "creationDate"); //$NON-NLS-1$
    allFieldNames.add("creationDate"); //$NON-NLS-1$
    allFields.put("creationDate", this.creationDate); //$NON-NLS-1$
    allReferenceNames.add("collections"); //$NON-NLS-1$
    // The order of s0 to s49 here matches the order of their branches in getReference. A new
    // reference name added here also needs a matching branch in getReference.
    allReferenceNames.add("s0"); //$NON-NLS-1$
    allReferenceNames.add("s1"); //$NON-NLS-1$
    allReferenceNames.add("s2"); //$NON-NLS-1$
    allReferenceNames.add("s3"); //$NON-NLS-1$
    allReferenceNames.add("s4"); //$NON-NLS-1$
    allReferenceNames.add("s5"); //$NON-NLS-1$
    allReferenceNames.add("s6"); //$NON-NLS-1$
    allReferenceNames.add("s7"); //$NON-NLS-1$
    allReferenceNames.add("s8"); //$NON-NLS-1$
    allReferenceNames.add("s9"); //$NON-NLS-1$
    allReferenceNames.add("s10"); //$NON-NLS-1$
    allReferenceNames.add("s11"); //$NON-NLS-1$
    allReferenceNames.add("s12"); //$NON-NLS-1$
    allReferenceNames.add("s13"); //$NON-NLS-1$
    allReferenceNames.add("s14"); //$NON-NLS-1$
    allReferenceNames.add("s15"); //$NON-NLS-1$
    allReferenceNames.add("s16"); //$NON-NLS-1$
    allReferenceNames.add("s17"); //$NON-NLS-1$
    allReferenceNames.add("s18"); //$NON-NLS-1$
    allReferenceNames.add("s19"); //$NON-NLS-1$
    allReferenceNames.add("s20"); //$NON-NLS-1$
    allReferenceNames.add("s21"); //$NON-NLS-1$
    allReferenceNames.add("s22"); //$NON-NLS-1$
    allReferenceNames.add("s23"); //$NON-NLS-1$
    allReferenceNames.add("s24"); //$NON-NLS-1$
    allReferenceNames.add("s25"); //$NON-NLS-1$
    allReferenceNames.add("s26"); //$NON-NLS-1$
    allReferenceNames.add("s27"); //$NON-NLS-1$
    allReferenceNames.add("s28"); //$NON-NLS-1$
    allReferenceNames.add("s29"); //$NON-NLS-1$
    allReferenceNames.add("s30"); //$NON-NLS-1$
    allReferenceNames.add("s31"); //$NON-NLS-1$
    allReferenceNames.add("s32"); //$NON-NLS-1$
    allReferenceNames.add("s33"); //$NON-NLS-1$
    allReferenceNames.add("s34"); //$NON-NLS-1$
    allReferenceNames.add("s35"); //$NON-NLS-1$
    allReferenceNames.add("s36"); //$NON-NLS-1$
    allReferenceNames.add("s37"); //$NON-NLS-1$
    allReferenceNames.add("s38"); //$NON-NLS-1$
    allReferenceNames.add("s39"); //$NON-NLS-1$
    allReferenceNames.add("s40"); //$NON-NLS-1$
    allReferenceNames.add("s41"); //$NON-NLS-1$
    allReferenceNames.add("s42"); //$NON-NLS-1$
    allReferenceNames.add("s43"); //$NON-NLS-1$
    allReferenceNames.add("s44"); //$NON-NLS-1$
    allReferenceNames.add("s45"); //$NON-NLS-1$
    allReferenceNames.add("s46"); //$NON-NLS-1$
    allReferenceNames.add("s47"); //$NON-NLS-1$
    allReferenceNames.add("s48"); //$NON-NLS-1$
    allReferenceNames.add("s49"); //$NON-NLS-1$
    // The extension references are registered last, after all of this item's own fields and
    // references.
    allReferenceNames.add("usedKeywords");        //$NON-NLS-1$
    allReferenceNames.add("bigDecimalExtensions");        //$NON-NLS-1$
    allReferenceNames.add("booleanExtensions");        //$NON-NLS-1$
    allReferenceNames.add("intExtensions");        //$NON-NLS-1$
    allReferenceNames.add("largeStringExtensions");        //$NON-NLS-1$
    allReferenceNames.add("longExtensions");        //$NON-NLS-1$
    allReferenceNames.add("mediumStringExtensions");        //$NON-NLS-1$
    allReferenceNames.add("stringExtensions");        //$NON-NLS-1$
    allReferenceNames.add("timestampExtensions");        //$NON-NLS-1$
  }

  /**
   * Resolves a reference name, as listed by initProperties, to its lazily built query model. Each
   * name listed there must be matched here, or the lookup falls through to super.getReference,
   * which does not know this item's references. Matching is case-sensitive through String.equals,
   * and a null name matches none of the branches and is passed on to super unchanged.
   */
  protected AbstractQueryPathModel getReference(String name) {
        if ("processArea".equals(name)) { //$NON-NLS-1$
            return processArea();
        }
        if ("executionVariables".equals(name)) { //$NON-NLS-1$
            return executionVariables();
        }
        if ("datapoolRecordSelectionCriteria".equals(name)) { //$NON-NLS-1$
            return datapoolRecordSelectionCriteria();
        }
        if ("enumeratedCustomAttributeValues".equals(name)) { //$NON-NLS-1$
            return enumeratedCustomAttributeValues();
        }
		if ("originator".equals(name)) { //$NON-NLS-1$
			return originator();
		}
		if ("owner".equals(name)) { //$NON-NLS-1$
			return owner();
		}
		if ("sections".equals(name)) { //$NON-NLS-1$
			return sections();
		}
		if ("projectArea".equals(name)) { //$NON-NLS-1$
			return projectArea();
		}
		if ("customAttributes".equals(name)) { //$NON-NLS-1$
			return customAttributes();
		}
		if ("collections".equals(name)) { //$NON-NLS-1$
			return collections();
		}
		if ("s0".equals(name)) { //$NON-NLS-1$
			return s0();
		}
		if ("s1".equals(name)) { //$NON-NLS-1$
			return s1();
		}
		if ("s2".equals(name)) { //$NON-NLS-1$
			return s2();
		}
		if ("s3".equals(name)) { //$NON-NLS-1$
			return s3();
		}
		if ("s4".equals(name)) { //$NON-NLS-1$
			return s4();
		}
		if ("s5".equals(name)) { //$NON-NLS-1$
			return s5();
		}
		if ("s6".equals(name)) { //$NON-NLS-1$
			return s6();
		}
		if ("s7".equals(name)) { //$NON-NLS-1$
			return s7();
		}
		if ("s8".equals(name)) { //$NON-NLS-1$
			return s8();
		}
		if ("s9".equals(name)) { //$NON-NLS-1$
			return s9();
		}
		if ("s10".equals(name)) { //$NON-NLS-1$
			return s10();
		}
		if ("s11".equals(name)) { //$NON-NLS-1$
			return s11();
		}
		if ("s12".equals(name)) { //$NON-NLS-1$
			return s12();
		}
		if ("s13".equals(name)) { //$NON-NLS-1$
			return s13();
		}
		if ("s14".equals(name)) { //$NON-NLS-1$
			return s14();
		}
		if ("s15".equals(name)) { //$NON-NLS-1$
			return s15();
		}
		if ("s16".equals(name)) { //$NON-NLS-1$
			return s16();
		}
		if ("s17".equals(name)) { //$NON-NLS-1$
			return s17();
		}
		if ("s18".equals(name)) { //$NON-NLS-1$
			return s18();
		}
		if ("s19".equals(name)) { //$NON-NLS-1$
			return s19();
		}
		if ("s20".equals(name)) { //$NON-NLS-1$
			return s20();
		}
		if ("s21".equals(name)) { //$NON-NLS-1$
			return s21();
		}
		if ("s22".equals(name)) { //$NON-NLS-1$
			return s22();
		}
		if ("s23".equals(name)) { //$NON-NLS-1$
			return s23();
		}
		if ("s24".equals(name)) { //$NON-NLS-1$
			return s24();
		}
		if ("s25".equals(name)) { //$NON-NLS-1$
			return s25();
		}
		if ("s26".equals(name)) { //$NON-NLS-1$
			return s26();
		}
		if ("s27".equals(name)) { //$NON-NLS-1$
			return s27();
		}
		if ("s28".equals(name)) { //$NON-NLS-1$
			return s28();
		}
		if ("s29".equals(name)) { //$NON-NLS-1$
			return s29();
		}
		if ("s30".equals(name)) { //$NON-NLS-1$
			return s30();
		}
		if ("s31".equals(name)) { //$NON-NLS-1$
			return s31();
		}
		if ("s32".equals(name)) { //$NON-NLS-1$
			return s32();
		}
		if ("s33".equals(name)) { //$NON-NLS-1$
			return s33();
		}
		if ("s34".equals(name)) { //$NON-NLS-1$
			return s34();
		}
		if ("s35".equals(name)) { //$NON-NLS-1$
			return s35();
		}
		if ("s36".equals(name)) { //$NON-NLS-1$
			return s36();
		}
		if ("s37".equals(name)) { //$NON-NLS-1$
			return s37();
		}
		if ("s38".equals(name)) { //$NON-NLS-1$
			return s38();
		}
		if ("s39".equals(name)) { //$NON-NLS-1$
			return s39();
		}
		if ("s40".equals(name)) { //$NON-NLS-1$
			return s40();
		}
		if ("s41".equals(name)) { //$NON-NLS-1$
			return s41();
		}
		if ("s42".equals(name)) { //$NON-NLS-1$
			return s42();
		}
		if ("s43".equals(name)) { //$NON-NLS-1$
			return s43();
		}
		if ("s44".equals(name)) { //$NON-NLS-1$
			return s44();
		}
		if ("s45".equals(name)) { //$NON-NLS-1$
			return s45();
		}
		if ("s46".equals(name)) { //$NON-NLS-1$
			return s46();
		}
		if ("s47".equals(name)) { //$NON-NLS-1$
			return s47();
		}
		if ("s48".equals(name)) { //$NON-NLS-1$
			return s48();
		}
		if ("s49".equals(name)) { //$NON-NLS-1$
			return s49();
		}
		if ("usedKeywords".equals(name)) { //$NON-NLS-1$
			return usedKeywords();
		}
		if ("bigDecimalExtensions".equals(name)) { //$NON-NLS-1$
			return bigDecimalExtensions();
		}
		if ("booleanExtensions".equals(name)) { //$NON-NLS-1$
			return booleanExtensions();
		}
		if ("intExtensions".equals(name)) { //$NON-NLS-1$
			return intExtensions();
		}
		if ("largeStringExtensions".equals(name)) { //$NON-NLS-1$
			return largeStringExtensions();
		}
		if ("longExtensions".equals(name)) { //$NON-NLS-1$
			return longExtensions();
		}
		if ("mediumStringExtensions".equals(name)) { //$NON-NLS-1$
			return mediumStringExtensions();
		}
		if ("stringExtensions".equals(name)) { //$NON-NLS-1$
			return stringExtensions();
		}
		if ("timestampExtensions".equals(name)) { //$NON-NLS-1$
			return timestampExtensions();
		}
		// Names not handled above are left to AuditableQueryModelImpl, which resolves the
		// inherited references.
		return super.getReference(name);
	}

  

    /**
     * @generated
     */
    public BooleanField purged() {
        return purged;
    }

    /**
     * @generated
     */
    public BooleanField includeBuiltInVars() {
        return includeBuiltInVars;
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.DatapoolRecordSelectionCriteriaQueryModelImpl datapoolRecordSelectionCriteria() {
        synchronized (this) {
            if (datapoolRecordSelectionCriteria == null) {
                datapoolRecordSelectionCriteria = new com.ibm.rqm.planning.common.model.query.impl.DatapoolRecordSelectionCriteriaQueryModelImpl(_implementation, "datapoolRecordSelectionCriteria"); //$NON-NLS-1$
            }
            return datapoolRecordSelectionCriteria;
        }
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
    public com.ibm.team.process.internal.common.query.impl.ProcessAreaQueryModelImpl processArea() {
        synchronized (this) {
            if (processArea == null) {
                processArea = new com.ibm.team.process.internal.common.query.impl.ProcessAreaQueryModelImpl(_implementation, "processArea"); //$NON-NLS-1$
            }
            return processArea;
        }
    }
}
