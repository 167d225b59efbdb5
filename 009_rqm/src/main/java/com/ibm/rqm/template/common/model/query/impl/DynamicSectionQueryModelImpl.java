/*
 * Implements the dynamic-section query model by extending the section implementation, so it
 * inherits id, name, projectArea, editorsAllowed and the boolean flags and adds the eight
 * extension-entry collections. Each collection model is created lazily on first access under the
 * instance lock, attached to this model's own query-path node and marked as many-valued.
 * initProperties registers the collection names as references, and getReference maps each name
 * back to its accessor, passing any other name to SectionQueryModelImpl. Both methods must list
 * the same names for lookups by name to resolve.
 */
package com.ibm.rqm.template.common.model.query.impl;

import com.ibm.rqm.template.common.model.query.BaseDynamicSectionQueryModel;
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

public class DynamicSectionQueryModelImpl
  extends SectionQueryModelImpl
  implements BaseDynamicSectionQueryModel.ManyDynamicSectionQueryModel, BaseDynamicSectionQueryModel.DynamicSectionQueryModel
{
  /**
   * Each extension field stays null until its accessor first runs, so code in this class should
   * call the accessor rather than read the field.
   */
  private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
  private BooleanExtensionEntryQueryModelImpl booleanExtensions;
  private IntExtensionEntryQueryModelImpl intExtensions;
  private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
  private LongExtensionEntryQueryModelImpl longExtensions;
  private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
  private StringExtensionEntryQueryModelImpl stringExtensions;
  private TimestampExtensionEntryQueryModelImpl timestampExtensions;
  
  public DynamicSectionQueryModelImpl(IQueryPath anExtent, String aField)
  {
    super(anExtent, aField);
    // The superclass constructor has just set the item type to Section. This call runs after it
    // and replaces that type with DynamicSection in the same namespace; without it the type would
    // stay Section.
    this._implementation.setItemType("DynamicSection", "com.ibm.rqm.template");
  }
  
  public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions()
  {
    // Locking on this makes the null check and the creation one step, so concurrent first calls
    // get the same child model instead of two different ones.
    synchronized (this)
    {
      if (this.bigDecimalExtensions == null)
      {
        // The child is attached under this model's _implementation with the reference name
        // bigDecimalExtensions, the same string that getReference matches.
        this.bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(this._implementation, "bigDecimalExtensions");
        // setSingleValueRef(false) marks the reference as many-valued, which matches the Many*
        // return type in the interface; the other seven accessors repeat this pattern with their
        // own names.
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
   * Only names are added here; the reference models are not built, so creation is left to the lazy
   * accessors. The super call runs first, so the section's own field and reference names come
   * before these eight in the lists.
   */
  protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
  {
    super.initProperties(allFieldNames, allReferenceNames, allFields);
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
   * Names are resolved by exact, case-sensitive string match. For example, "intExtensions" returns
   * intExtensions(), while "projectArea" matches nothing here and is passed up to
   * SectionQueryModelImpl.getReference.
   */
  protected AbstractQueryPathModel getReference(String name)
  {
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
    // Any name not matched here, including an unknown one, goes to the superclass chain, which
    // decides what to return.
    return super.getReference(name);
  }
}
