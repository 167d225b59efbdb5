/*
 * Query model for an execution request item, with six scalar fields and nineteen references to
 * related items and typed extension collections. initProperties creates the scalar handles eagerly
 * and adds each to both the field-name list and the field map. References are only named there,
 * and their models are built lazily by the matching accessor under the instance lock. getReference
 * connects the two by mapping each registered reference name to its accessor, so name-based and
 * typed callers receive the same child instance. Adding a reference therefore needs a field, an
 * accessor, a name in initProperties and a branch in getReference.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rational.test.lm.common.model.query.impl.ReservationQueryModelImpl;
import com.ibm.rqm.buildintegration.common.model.query.impl.BuildRecordQueryModelImpl;
import com.ibm.rqm.execution.common.model.query.BaseExecutionRequestQueryModel;
import com.ibm.rqm.planning.common.model.query.impl.VersionedExecutionScriptQueryModelImpl;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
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

public class ExecutionRequestQueryModelImpl
  extends SimpleItemQueryModelImpl
  implements BaseExecutionRequestQueryModel.ManyExecutionRequestQueryModel, BaseExecutionRequestQueryModel.ExecutionRequestQueryModel
{
  /**
   * The six scalar handles stay null until initProperties assigns them. Each reference field stays
   * null until its accessor is first called.
   */
  private NumericField id;
  private ToolAdapterQueryModelImpl selectedAdapter;
  private NumericField progress;
  private AdapterResponseQueryModelImpl response;
  private StringField requestType;
  private BooleanField taken;
  private StringField state;
  private ProjectAreaQueryModelImpl projectArea;
  private BooleanField scrapable;
  private TestcaseExecutionRecordQueryModelImpl ter;
  private VersionedExecutionScriptQueryModelImpl vScript;
  private ExecutionResultQueryModelImpl terResult;
  private TestSuiteExecutionRecordQueryModelImpl tser;
  private ExecutionResultGroupQueryModelImpl tserResult;
  private ExecutionTaskQueryModelImpl executionTask;
  /**
   * reservations and the eight extension collections below, but not buildRecord, are the
   * references whose single-value flag is cleared when their accessor first builds them.
   */
  private ReservationQueryModelImpl reservations;
  private BuildRecordQueryModelImpl buildRecord;
  private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
  private BooleanExtensionEntryQueryModelImpl booleanExtensions;
  private IntExtensionEntryQueryModelImpl intExtensions;
  private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
  private LongExtensionEntryQueryModelImpl longExtensions;
  private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
  private StringExtensionEntryQueryModelImpl stringExtensions;
  private TimestampExtensionEntryQueryModelImpl timestampExtensions;
  
  public ExecutionRequestQueryModelImpl(IQueryPath anExtent, String aField)
  {
    super(anExtent, aField);
    // Tags the implementation with this item's type name and namespace. Every child model below is
    // constructed from this same _implementation together with its own field name.
    _implementation.setItemType("ExecutionRequest", "com.ibm.rqm.execution");
  }
  
  /**
   * Returns the Integer-typed handle made in initProperties, or null if called before that method
   * has run.
   */
  public NumericField id()
  {
    return this.id;
  }
  
  /**
   * Single reference, built once under the instance lock so two threads asking at the same time
   * still share one child. Unlike the collection accessors, it leaves the single-value flag
   * untouched.
   */
  public ToolAdapterQueryModelImpl selectedAdapter()
  {
    synchronized (this)
    {
      if (this.selectedAdapter == null) {
        this.selectedAdapter = new ToolAdapterQueryModelImpl(_implementation, "selectedAdapter");
      }
      return this.selectedAdapter;
    }
  }
  
  /**
   * Integer-typed numeric handle, assigned in initProperties in the same way as id.
   */
  public NumericField progress()
  {
    return this.progress;
  }
  
  public AdapterResponseQueryModelImpl response()
  {
    synchronized (this)
    {
      if (this.response == null) {
        this.response = new AdapterResponseQueryModelImpl(_implementation, "response");
      }
      return this.response;
    }
  }
  
  public StringField requestType()
  {
    return this.requestType;
  }
  
  public BooleanField taken()
  {
    return this.taken;
  }
  
  public StringField state()
  {
    return this.state;
  }
  
  public ProjectAreaQueryModelImpl projectArea()
  {
    synchronized (this)
    {
      if (this.projectArea == null) {
        this.projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
      }
      return this.projectArea;
    }
  }
  
  public BooleanField scrapable()
  {
    return this.scrapable;
  }
  
  /**
   * As with every reference here, the string given to the child constructor must equal the name in
   * initProperties and the one tested in getReference. Otherwise a lookup by name would not find
   * the typed child.
   */
  public TestcaseExecutionRecordQueryModelImpl ter()
  {
    synchronized (this)
    {
      if (this.ter == null) {
        this.ter = new TestcaseExecutionRecordQueryModelImpl(_implementation, "ter");
      }
      return this.ter;
    }
  }
  
  public VersionedExecutionScriptQueryModelImpl vScript()
  {
    synchronized (this)
    {
      if (this.vScript == null) {
        this.vScript = new VersionedExecutionScriptQueryModelImpl(_implementation, "vScript");
      }
      return this.vScript;
    }
  }
  
  public ExecutionResultQueryModelImpl terResult()
  {
    synchronized (this)
    {
      if (this.terResult == null) {
        this.terResult = new ExecutionResultQueryModelImpl(_implementation, "terResult");
      }
      return this.terResult;
    }
  }
  
  public TestSuiteExecutionRecordQueryModelImpl tser()
  {
    synchronized (this)
    {
      if (this.tser == null) {
        this.tser = new TestSuiteExecutionRecordQueryModelImpl(_implementation, "tser");
      }
      return this.tser;
    }
  }
  
  public ExecutionResultGroupQueryModelImpl tserResult()
  {
    synchronized (this)
    {
      if (this.tserResult == null) {
        this.tserResult = new ExecutionResultGroupQueryModelImpl(_implementation, "tserResult");
      }
      return this.tserResult;
    }
  }
  
  public ExecutionTaskQueryModelImpl executionTask()
  {
    synchronized (this)
    {
      if (this.executionTask == null) {
        this.executionTask = new ExecutionTaskQueryModelImpl(_implementation, "executionTask");
      }
      return this.executionTask;
    }
  }
  
  /**
   * The flag is set only inside the creation branch, so repeat calls return the already configured
   * instance without touching it again.
   */
  public ReservationQueryModelImpl reservations()
  {
    synchronized (this)
    {
      if (this.reservations == null)
      {
        this.reservations = new ReservationQueryModelImpl(_implementation, "reservations");
        getImplementation(this.reservations).setSingleValueRef(false);
      }
      return this.reservations;
    }
  }
  
  public BuildRecordQueryModelImpl buildRecord()
  {
    synchronized (this)
    {
      if (this.buildRecord == null) {
        this.buildRecord = new BuildRecordQueryModelImpl(_implementation, "buildRecord");
      }
      return this.buildRecord;
    }
  }
  
  /**
   * The eight extension accessors share one pattern: lazy creation under the lock, then clearing
   * the single-value flag so each one is handled as a collection of entries.
   */
  public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions()
  {
    synchronized (this)
    {
      if (this.bigDecimalExtensions == null)
      {
        this.bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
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
        this.booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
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
        this.intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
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
        this.largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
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
        this.longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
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
        this.mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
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
        this.stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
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
        this.timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
        getImplementation(this.timestampExtensions).setSingleValueRef(false);
      }
      return this.timestampExtensions;
    }
  }
  
  /**
   * Runs the superclass registration first, then appends this type's own names. Each scalar goes
   * into allFieldNames and into allFields under the same key, whereas each reference goes only
   * into allReferenceNames.
   */
  protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields)
  {
    super.initProperties(allFieldNames, allReferenceNames, allFields);
    
    // id and progress carry the Integer class name as their numeric type, in contrast to the
    // Long-typed time fields of execution element results.
    this.id = new NumericField(_implementation, "id", Integer.class.getName());
    allFieldNames.add("id");
    allFields.put("id", this.id);
    // Reference names are interleaved with field names in this method but land in a separate list,
    // so their placement matters only relative to other references.
    allReferenceNames.add("selectedAdapter");
    
    this.progress = new NumericField(_implementation, "progress", Integer.class.getName());
    
    allFieldNames.add("progress");
    allFields.put("progress", this.progress);
    
    allReferenceNames.add("response");
    this.requestType = new StringField(_implementation, "requestType");
    allFieldNames.add("requestType");
    allFields.put("requestType", this.requestType);
    // taken and scrapable are boolean handles, while requestType and state are plain string
    // handles.
    this.taken = new BooleanField(_implementation, "taken");
    allFieldNames.add("taken");
    allFields.put("taken", this.taken);
    this.state = new StringField(_implementation, "state");
    allFieldNames.add("state");
    allFields.put("state", this.state);
    
    allReferenceNames.add("projectArea");
    this.scrapable = new BooleanField(_implementation, "scrapable");
    allFieldNames.add("scrapable");
    allFields.put("scrapable", this.scrapable);
    
    // Every remaining entry is a reference. Each name needs a matching branch in getReference, or
    // a lookup by that name falls through to the superclass.
    allReferenceNames.add("ter");
    allReferenceNames.add("vScript");
    allReferenceNames.add("terResult");
    allReferenceNames.add("tser");
    allReferenceNames.add("tserResult");
    allReferenceNames.add("executionTask");
    allReferenceNames.add("reservations");
    allReferenceNames.add("buildRecord");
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
   * A chain of exact, case-sensitive string matches. A name that matches none, including null,
   * goes to super.getReference. Each branch calls the accessor instead of reading the field, so a
   * lookup creates the child on first use. Example: getReference("tser") on a fresh instance
   * builds and stores a TestSuiteExecutionRecordQueryModelImpl named tser, and a later tser() call
   * returns that same object.
   */
  protected AbstractQueryPathModel getReference(String name)
  {
    if ("selectedAdapter".equals(name)) {
      return selectedAdapter();
    }
    if ("response".equals(name)) {
      return response();
    }
    if ("projectArea".equals(name)) {
      return projectArea();
    }
    if ("ter".equals(name)) {
      return ter();
    }
    if ("vScript".equals(name)) {
      return vScript();
    }
    if ("terResult".equals(name)) {
      return terResult();
    }
    if ("tser".equals(name)) {
      return tser();
    }
    if ("tserResult".equals(name)) {
      return tserResult();
    }
    if ("executionTask".equals(name)) {
      return executionTask();
    }
    // Resolving through the accessor means the returned reservations model already has its
    // single-value flag cleared.
    if ("reservations".equals(name)) {
      return reservations();
    }
    if ("buildRecord".equals(name)) {
      return buildRecord();
    }
    // The extension names are tested last. Order among the branches has no effect because every
    // tested name is distinct.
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
    return super.getReference(name);
  }
}
