/*
 * Implements the sizing record query model as one class that serves both its single-item and
 * many-item interfaces. initProperties builds the plain attribute fields and registers each by
 * name in the field-name list and field map. It registers each reference only by name in the
 * reference-name list. getReference maps a registered reference name to its lazy accessor. That
 * accessor creates the model on its first call under this object's lock, then returns the same
 * instance afterwards. Every part hangs off the shared _implementation, which the constructor tags
 * with the SizingRecord item type.
 */
package com.ibm.rqm.rqmprocess.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.impl.VersionableItemQueryModelImpl;
import com.ibm.rqm.rqmprocess.common.model.query.BaseSizingRecordQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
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

public class SizingRecordQueryModelImpl
  extends AuditableQueryModelImpl
  implements BaseSizingRecordQueryModel.ManySizingRecordQueryModel, BaseSizingRecordQueryModel.SizingRecordQueryModel
{
  /**
   * The attribute fields stay null until initProperties assigns them, and their accessors return
   * them without building anything.
   */
  private StringField effort;
  /**
   * Reference models such as this one are created lazily by their accessors, guarded by
   * synchronized(this).
   */
  private ContributorQueryModelImpl owner;
  private StringField unit;
  private NumericField id;
  private StringField state;
  private StringField description;
  private VersionableItemQueryModelImpl targetArtifact;
  private StringField externalId;
  private ProjectAreaQueryModelImpl projectArea;
  /**
   * Extension entry models are also built lazily, and each is flagged as a multi-valued reference
   * when first created.
   */
  private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
  private BooleanExtensionEntryQueryModelImpl booleanExtensions;
  private IntExtensionEntryQueryModelImpl intExtensions;
  private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
  private LongExtensionEntryQueryModelImpl longExtensions;
  private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
  private StringExtensionEntryQueryModelImpl stringExtensions;
  private TimestampExtensionEntryQueryModelImpl timestampExtensions;
  
  /**
   * The extent and field arguments place this model in a query path; ROOT passes null for both.
   */
  public SizingRecordQueryModelImpl(IQueryPath anExtent, String aField)
  {
    super(anExtent, aField);
    // Tags the shared _implementation with the item type and its namespace after the superclass
    // constructor returns.
    this._implementation.setItemType("SizingRecord", "com.ibm.rqm.process");
  }
  
  public StringField effort()
  {
    // Returns whatever initProperties stored. There is no lazy creation here, so before that call
    // the result is null.
    return this.effort;
  }
  
  public ContributorQueryModelImpl owner()
  {
    // Locking on this makes concurrent first calls agree on one instance. Without the lock, two
    // threads could each build a model, and one caller would keep an object the field no longer
    // holds.
    synchronized (this)
    {
      if (this.owner == null) {
        // The name "owner" must match the one initProperties adds to allReferenceNames and the one
        // getReference checks.
        this.owner = new ContributorQueryModelImpl(this._implementation, "owner");
      }
      return this.owner;
    }
  }
  
  public StringField unit()
  {
    return this.unit;
  }
  
  public NumericField id()
  {
    return this.id;
  }
  
  public StringField state()
  {
    return this.state;
  }
  
  public StringField description()
  {
    return this.description;
  }
  
  public VersionableItemQueryModelImpl targetArtifact()
  {
    synchronized (this)
    {
      if (this.targetArtifact == null) {
        // Passes this._implementation as the parent, so the versionable item path continues from
        // the sizing record path under "targetArtifact".
        this.targetArtifact = new VersionableItemQueryModelImpl(this._implementation, "targetArtifact");
      }
      return this.targetArtifact;
    }
  }
  
  public StringField externalId()
  {
    return this.externalId;
  }
  
  public ProjectAreaQueryModelImpl projectArea()
  {
    synchronized (this)
    {
      if (this.projectArea == null) {
        this.projectArea = new ProjectAreaQueryModelImpl(this._implementation, "projectArea");
      }
      return this.projectArea;
    }
  }
  
  public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions()
  {
    synchronized (this)
    {
      if (this.bigDecimalExtensions == null)
      {
        this.bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(this._implementation, "bigDecimalExtensions");
        // setSingleValueRef(false) marks the reference as multi-valued, matching the many-form
        // return type in the interface. It runs inside the null check, so it happens once, at
        // creation only.
        getImplementation(this.bigDecimalExtensions).setSingleValueRef(false);
      }
      return this.bigDecimalExtensions;
    }
  }
  
  public BooleanExtensionEntryQueryModelImpl booleanExtensions()
  {
    synchronized (this)
    {
      if (this.booleanExtensions == null)
      {
        this.booleanExtensions = new BooleanExtensionEntryQueryModelImpl(this._implementation, "booleanExtensions");
        getImplementation(this.booleanExtensions).setSingleValueRef(false);
      }
      return this.booleanExtensions;
    }
  }
  
  public IntExtensionEntryQueryModelImpl intExtensions()
  {
    synchronized (this)
    {
      if (this.intExtensions == null)
      {
        this.intExtensions = new IntExtensionEntryQueryModelImpl(this._implementation, "intExtensions");
        getImplementation(this.intExtensions).setSingleValueRef(false);
      }
      return this.intExtensions;
    }
  }
  
  public LargeStringExtensionEntryQueryModelImpl largeStringExtensions()
  {
    synchronized (this)
    {
      if (this.largeStringExtensions == null)
      {
        this.largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(this._implementation, "largeStringExtensions");
        getImplementation(this.largeStringExtensions).setSingleValueRef(false);
      }
      return this.largeStringExtensions;
    }
  }
  
  public LongExtensionEntryQueryModelImpl longExtensions()
  {
    synchronized (this)
    {
      if (this.longExtensions == null)
      {
        this.longExtensions = new LongExtensionEntryQueryModelImpl(this._implementation, "longExtensions");
        getImplementation(this.longExtensions).setSingleValueRef(false);
      }
      return this.longExtensions;
    }
  }
  
  public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions()
  {
    synchronized (this)
    {
      if (this.mediumStringExtensions == null)
      {
        this.mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(this._implementation, "mediumStringExtensions");
        getImplementation(this.mediumStringExtensions).setSingleValueRef(false);
      }
      return this.mediumStringExtensions;
    }
  }
  
  public StringExtensionEntryQueryModelImpl stringExtensions()
  {
    synchronized (this)
    {
      if (this.stringExtensions == null)
      {
        this.stringExtensions = new StringExtensionEntryQueryModelImpl(this._implementation, "stringExtensions");
        getImplementation(this.stringExtensions).setSingleValueRef(false);
      }
      return this.stringExtensions;
    }
  }
  
  public TimestampExtensionEntryQueryModelImpl timestampExtensions()
  {
    synchronized (this)
    {
      if (this.timestampExtensions == null)
      {
        this.timestampExtensions = new TimestampExtensionEntryQueryModelImpl(this._implementation, "timestampExtensions");
        getImplementation(this.timestampExtensions).setSingleValueRef(false);
      }
      return this.timestampExtensions;
    }
  }
  
  /**
   * Registers the plain fields and the reference names, calling super first so inherited entries
   * are added before these. Each attribute is created, added to allFieldNames and put into
   * allFields under the same key. References only add their name here and are built later by the
   * accessors through getReference.
   */
  protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
  {
    super.initProperties(allFieldNames, allReferenceNames, allFields);
    
    this.effort = new StringField(this._implementation, "effort");
    allFieldNames.add("effort");
    allFields.put("effort", this.effort);
    // Reference names are interleaved with field names in declaration order, and only the name is
    // recorded at this point.
    allReferenceNames.add("owner");
    
    this.unit = new StringField(this._implementation, "unit");
    allFieldNames.add("unit");
    allFields.put("unit", this.unit);
    
    // The id field is numeric, with Integer's class name, java.lang.Integer, given as its value
    // type.
    this.id = new NumericField(this._implementation, "id", Integer.class.getName());
    allFieldNames.add("id");
    allFields.put("id", this.id);
    
    this.state = new StringField(this._implementation, "state");
    allFieldNames.add("state");
    allFields.put("state", this.state);
    
    this.description = new StringField(this._implementation, "description");
    allFieldNames.add("description");
    allFields.put("description", this.description);
    allReferenceNames.add("targetArtifact");
    
    this.externalId = new StringField(this._implementation, "externalId");
    allFieldNames.add("externalId");
    allFields.put("externalId", this.externalId);
    // These nine names plus owner and targetArtifact are the eleven references that getReference
    // resolves. A new reference has to be added both here and in getReference.
    allReferenceNames.add("projectArea");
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
   * Resolves a reference name to its model through the lazy accessors, so the first lookup creates
   * the model and later lookups return the same instance. For example, "intExtensions" goes to
   * intExtensions(), which builds the model and marks it multi-valued on first use. An unlisted
   * name, such as the plain field "effort", falls through to the superclass.
   */
  protected AbstractQueryPathModel getReference(String name)
  {
    if ("owner".equals(name)) {
      return owner();
    }
    if ("targetArtifact".equals(name)) {
      return targetArtifact();
    }
    if ("projectArea".equals(name)) {
      return projectArea();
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
    // Any other name is delegated to the superclass.
    return super.getReference(name);
  }
}
