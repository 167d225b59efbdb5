/*
 * Builds the query model for TestPhase items. The constructor tags the wrapped query path with the
 * item type and its namespace. initProperties eagerly creates the plain attribute fields and
 * records each in allFieldNames and allFields, while reference attributes are only listed by name
 * in allReferenceNames. Reference models are built lazily by synchronized accessors on first use,
 * and getReference maps a reference name to its accessor, handing unknown names to the superclass.
 * Multi-valued references, phaseDetails and the eight extension-entry models, are flagged as not
 * single-valued when created; owner, targetTestPlan and projectArea are not flagged.
 */
package com.ibm.rqm.rqmprocess.common.model.query.impl;

import com.ibm.rqm.rqmprocess.common.model.query.BaseTestPhaseQueryModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.DateTimeField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

public class TestPhaseQueryModelImpl extends AuditableQueryModelImpl implements BaseTestPhaseQueryModel.ManyTestPhaseQueryModel, BaseTestPhaseQueryModel.TestPhaseQueryModel { 

  /**
   * Plain attribute fields are assigned in initProperties and stay null until then. The reference
   * fields further down stay null until their accessor is first called.
   */
  private NumericField id;
  private StringField name;
  private StringField tableType;
  private DateTimeField startDate;
  private DateTimeField endDate;
  private NumericField duration;
  /**
   * Single-valued references, each built on demand by its accessor.
   */
  private com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl owner;
  private com.ibm.rqm.planning.common.model.query.impl.VersionedTestPlanQueryModelImpl targetTestPlan;
  private StringField externalId;
  private StringField customField1;
  private StringField customField2;
  private StringField customField3;
  private NumericField expectedTotalPoints;
  private NumericField expectedDefects;
  private NumericField expectedValidityRate;
  private DateTimeField expectedStartDate;
  private DateTimeField expectedEndDate;
  private NumericField expectedDuration;
  private com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea;
  /**
   * phaseDetails and the extension-entry models below are multi-valued references: each accessor
   * clears the single-value flag at the moment it creates the model.
   */
  private TestPhaseDetailQueryModelImpl phaseDetails;
  private BooleanField archived;
  private com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
  private com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl booleanExtensions;
  private com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl intExtensions;
  private com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
  private com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl longExtensions;
  private com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
  private com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl stringExtensions;
  private com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl timestampExtensions;

  public TestPhaseQueryModelImpl(IQueryPath anExtent, String aField) {
    super(anExtent, aField);
    // Marks the wrapped query path node with the item type name "TestPhase" and its namespace
    // "com.ibm.rqm.process".
    _implementation.setItemType("TestPhase", "com.ibm.rqm.process");
  }

  /**
   * Returns the field created in initProperties, or null if called before that method has run; the
   * other scalar accessors behave the same way.
   */
  public NumericField id() {
    return id;
  }

  public StringField name() {
    return name;
  }

  public StringField tableType() {
    return tableType;
  }

  public DateTimeField startDate() {
    return startDate;
  }

  public DateTimeField endDate() {
    return endDate;
  }

  public NumericField duration() {
    return duration;
  }

  /**
   * Lazily creates the owner model on the shared path under the field name "owner". Holding the
   * lock on this means concurrent first calls create only one instance, and every later call
   * returns that same object, so owner() == owner() holds.
   */
  public com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl owner() {
    synchronized (this) {
      if (this.owner == null) {
        this.owner = new com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl(_implementation, "owner");
      }
      return this.owner;
    }
  }

  public com.ibm.rqm.planning.common.model.query.impl.VersionedTestPlanQueryModelImpl targetTestPlan() {
    synchronized (this) {
      if (this.targetTestPlan == null) {
        this.targetTestPlan = new com.ibm.rqm.planning.common.model.query.impl.VersionedTestPlanQueryModelImpl(_implementation, "targetTestPlan");
      }
      return this.targetTestPlan;
    }
  }

  public StringField externalId() {
    return externalId;
  }

  public StringField customField1() {
    return customField1;
  }

  public StringField customField2() {
    return customField2;
  }

  public StringField customField3() {
    return customField3;
  }

  public NumericField expectedTotalPoints() {
    return expectedTotalPoints;
  }

  public NumericField expectedDefects() {
    return expectedDefects;
  }

  public NumericField expectedValidityRate() {
    return expectedValidityRate;
  }

  public DateTimeField expectedStartDate() {
    return expectedStartDate;
  }

  public DateTimeField expectedEndDate() {
    return expectedEndDate;
  }

  public NumericField expectedDuration() {
    return expectedDuration;
  }

  public com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea() {
    synchronized (this) {
      if (this.projectArea == null) {
        this.projectArea = new com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl(_implementation, "projectArea");
      }
      return this.projectArea;
    }
  }

  /**
   * Same lazy pattern as owner(), but the new model is also marked multi-valued before it is
   * stored and returned. Doing this inside the lock means no caller can obtain the model before
   * the flag has been cleared.
   */
  public TestPhaseDetailQueryModelImpl phaseDetails() {
    synchronized (this) {
      if (this.phaseDetails == null) {
        // getImplementation reaches the child model's path node. The null check ensures
        // setSingleValueRef(false) runs exactly once, at creation.
        this.phaseDetails = new TestPhaseDetailQueryModelImpl(_implementation, "phaseDetails");
        (getImplementation(this.phaseDetails)).setSingleValueRef(false);
      }
      return this.phaseDetails;
    }
  }

  public BooleanField archived() {
    return archived;
  }

  /**
   * Each extension accessor follows the phaseDetails pattern, with a field name that must match
   * the name listed in allReferenceNames and tested in getReference.
   */
  public com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
    synchronized (this) {
      if (this.bigDecimalExtensions == null) {
        this.bigDecimalExtensions = new com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
        (getImplementation(this.bigDecimalExtensions)).setSingleValueRef(false);
      }
      return this.bigDecimalExtensions;
    }
  }

  public com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl booleanExtensions() {
    synchronized (this) {
      if (this.booleanExtensions == null) {
        this.booleanExtensions = new com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
        (getImplementation(this.booleanExtensions)).setSingleValueRef(false);
      }
      return this.booleanExtensions;
    }
  }

  public com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl intExtensions() {
    synchronized (this) {
      if (this.intExtensions == null) {
        this.intExtensions = new com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
        (getImplementation(this.intExtensions)).setSingleValueRef(false);
      }
      return this.intExtensions;
    }
  }

  public com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
    synchronized (this) {
      if (this.largeStringExtensions == null) {
        this.largeStringExtensions = new com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
        (getImplementation(this.largeStringExtensions)).setSingleValueRef(false);
      }
      return this.largeStringExtensions;
    }
  }

  public com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl longExtensions() {
    synchronized (this) {
      if (this.longExtensions == null) {
        this.longExtensions = new com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
        (getImplementation(this.longExtensions)).setSingleValueRef(false);
      }
      return this.longExtensions;
    }
  }

  public com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
    synchronized (this) {
      if (this.mediumStringExtensions == null) {
        this.mediumStringExtensions = new com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
        (getImplementation(this.mediumStringExtensions)).setSingleValueRef(false);
      }
      return this.mediumStringExtensions;
    }
  }

  public com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl stringExtensions() {
    synchronized (this) {
      if (this.stringExtensions == null) {
        this.stringExtensions = new com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
        (getImplementation(this.stringExtensions)).setSingleValueRef(false);
      }
      return this.stringExtensions;
    }
  }

  /**
   * Last of the extension accessors; the "timestampExtensions" string passed here is the same one
   * getReference compares against.
   */
  public com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl timestampExtensions() {
    synchronized (this) {
      if (this.timestampExtensions == null) {
        this.timestampExtensions = new com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
        (getImplementation(this.timestampExtensions)).setSingleValueRef(false);
      }
      return this.timestampExtensions;
    }
  }

  /**
   * Registration order: the superclass properties come first. Then each plain field is created and
   * added to allFieldNames and allFields, while references only receive a name in
   * allReferenceNames; no reference model is built here.
   */
  protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
    super.initProperties(allFieldNames, allReferenceNames, allFields);

    id = new NumericField(_implementation, "id", Integer.class.getName());
    allFieldNames.add("id");
    allFields.put("id", id);

    name = new StringField(_implementation, "name");
    allFieldNames.add("name");
    allFields.put("name", name);

    tableType = new StringField(_implementation, "tableType");
    allFieldNames.add("tableType");
    allFields.put("tableType", tableType);

    startDate = new DateTimeField(_implementation, "startDate");
    allFieldNames.add("startDate");
    allFields.put("startDate", startDate);

    endDate = new DateTimeField(_implementation, "endDate");
    allFieldNames.add("endDate");
    allFields.put("endDate", endDate);

    duration = new NumericField(_implementation, "duration", Integer.class.getName());
    allFieldNames.add("duration");
    allFields.put("duration", duration);

    // owner and targetTestPlan are references, so only their names are listed. Their models come
    // from the accessors when getReference is asked for them.
    allReferenceNames.add("owner");
    allReferenceNames.add("targetTestPlan");

    externalId = new StringField(_implementation, "externalId");
    allFieldNames.add("externalId");
    allFields.put("externalId", externalId);

    customField1 = new StringField(_implementation, "customField1");
    allFieldNames.add("customField1");
    allFields.put("customField1", customField1);

    customField2 = new StringField(_implementation, "customField2");
    allFieldNames.add("customField2");
    allFields.put("customField2", customField2);

    customField3 = new StringField(_implementation, "customField3");
    allFieldNames.add("customField3");
    allFields.put("customField3", customField3);

    // expectedTotalPoints and expectedDefects are declared with Long, whereas id, duration,
    // expectedValidityRate and expectedDuration use Integer.
    expectedTotalPoints = new NumericField(_implementation, "expectedTotalPoints", Long.class.getName());
    allFieldNames.add("expectedTotalPoints");
    allFields.put("expectedTotalPoints", expectedTotalPoints);

    expectedDefects = new NumericField(_implementation, "expectedDefects", Long.class.getName());
    allFieldNames.add("expectedDefects");
    allFields.put("expectedDefects", expectedDefects);

    expectedValidityRate = new NumericField(_implementation, "expectedValidityRate", Integer.class.getName());
    allFieldNames.add("expectedValidityRate");
    allFields.put("expectedValidityRate", expectedValidityRate);

    expectedStartDate = new DateTimeField(_implementation, "expectedStartDate");
    allFieldNames.add("expectedStartDate");
    allFields.put("expectedStartDate", expectedStartDate);

    expectedEndDate = new DateTimeField(_implementation, "expectedEndDate");
    allFieldNames.add("expectedEndDate");
    allFields.put("expectedEndDate", expectedEndDate);

    expectedDuration = new NumericField(_implementation, "expectedDuration", Integer.class.getName());
    allFieldNames.add("expectedDuration");
    allFields.put("expectedDuration", expectedDuration);

    // projectArea is single-valued and phaseDetails multi-valued, yet both are registered the same
    // way; the difference is applied only inside their accessors.
    allReferenceNames.add("projectArea");
    allReferenceNames.add("phaseDetails");

    // archived is the only boolean attribute that this model declares.
    archived = new BooleanField(_implementation, "archived");
    allFieldNames.add("archived");
    allFields.put("archived", archived);

    // All eight extension-entry models are registered only by name, just as the other references
    // are.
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
   * Resolves a reference name to its model by exact, case-sensitive comparison, and calling the
   * accessor creates the model on the first request. For example, getReference("phaseDetails")
   * builds the multi-valued TestPhaseDetailQueryModelImpl once and returns that same instance on
   * later calls. A null name matches none of the literals, because "owner".equals(null) is false,
   * so it falls through to the superclass.
   */
  protected com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel getReference(String name) {
    if ("owner".equals(name))
      return owner();

    if ("targetTestPlan".equals(name))
      return targetTestPlan();

    if ("projectArea".equals(name))
      return projectArea();

    if ("phaseDetails".equals(name))
      return phaseDetails();

    if ("bigDecimalExtensions".equals(name))
      return bigDecimalExtensions();

    if ("booleanExtensions".equals(name))
      return booleanExtensions();

    if ("intExtensions".equals(name))
      return intExtensions();

    if ("largeStringExtensions".equals(name))
      return largeStringExtensions();

    if ("longExtensions".equals(name))
      return longExtensions();

    if ("mediumStringExtensions".equals(name))
      return mediumStringExtensions();

    if ("stringExtensions".equals(name))
      return stringExtensions();

    if ("timestampExtensions".equals(name))
      return timestampExtensions();

    // Any name not listed above, including differences in letter case, is handed to the superclass
    // lookup.
    return super.getReference(name);
  }
}
