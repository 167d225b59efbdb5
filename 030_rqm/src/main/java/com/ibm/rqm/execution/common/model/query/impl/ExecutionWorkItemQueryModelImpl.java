/*
 * Implements the execution work item query model, serving as both its single and its many form.
 * Scalar fields (strings, a numeric weight, booleans) are created and registered by name in
 * initProperties. Reference models are created lazily on first access and can also be reached by
 * name through getReference. Every child is bound to this model's _implementation path plus its
 * attribute name, so navigating from ROOT builds a chained query path.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rqm.execution.common.model.query.BaseExecutionWorkItemQueryModel;
import com.ibm.rqm.planning.common.model.query.impl.ExecutionEnvironmentQueryModelImpl;
import com.ibm.rqm.planning.common.model.query.impl.VersionedExecutionScriptQueryModelImpl;
import com.ibm.rqm.planning.common.model.query.impl.VersionedTestCaseQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.ContentQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ExecutionWorkItemQueryModelImpl extends ExecutionRecordQueryModelImpl implements BaseExecutionWorkItemQueryModel.ManyExecutionWorkItemQueryModel, BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel {
  /**
   * Tags the underlying path with the ExecutionWorkItem type in the com.ibm.rqm.execution
   * namespace after the superclass has set up _implementation.
   */
  public ExecutionWorkItemQueryModelImpl(IQueryPath anExtent, String aField) {
    super(anExtent, aField);
    _implementation.setItemType("ExecutionWorkItem", "com.ibm.rqm.execution");
  }

  /**
   * Returns the field assigned in initProperties; it stays null if that method has not yet run.
   */
  public StringField frequency() {
    return frequency;
  }

  public ExecutionResultQueryModelImpl results() {
    // Locking on this makes concurrent first calls share one child model instead of each creating
    // and returning its own.
    synchronized(this) {
      if(results == null) {
        results = new ExecutionResultQueryModelImpl(_implementation, "results");
        // Only this reference is flagged as not single-valued, matching its Many result type in
        // the interface.
        getImplementation(results).setSingleValueRef(false);
      }
      return results;
    }
  }

  public VersionedExecutionScriptQueryModelImpl vDefaultScript() {
    synchronized(this) {
      if(vDefaultScript == null) {
        vDefaultScript = new VersionedExecutionScriptQueryModelImpl(_implementation, "vDefaultScript");
      }
      return vDefaultScript;
    }
  }

  public ExecutionEnvironmentQueryModelImpl environment() {
    synchronized(this) {
      if(environment == null) {
        environment = new ExecutionEnvironmentQueryModelImpl(_implementation, "environment");
      }
      return environment;
    }
  }

  /**
   * Same lazy, locked creation as results, but without the multi-value flag, since the interface
   * types it as a single result.
   */
  public ExecutionResultQueryModelImpl currentResult() {
    synchronized(this) {
      if(currentResult == null) {
        currentResult = new ExecutionResultQueryModelImpl(_implementation, "currentResult");
      }
      return currentResult;
    }
  }

  public NumericField weight() {
    return weight;
  }

  public VersionedTestCaseQueryModelImpl testCase() {
    synchronized(this) {
      if(testCase == null) {
        testCase = new VersionedTestCaseQueryModelImpl(_implementation, "testCase");
      }
      return testCase;
    }
  }

  public StringField priority() {
    return priority;
  }

  public ContentQueryModelImpl legacyData() {
    synchronized(this) {
      if(legacyData == null) {
        legacyData = new ContentQueryModelImpl(_implementation, "legacyData");
      }
      return legacyData;
    }
  }

  public StringField reservationRequest() {
    return reservationRequest;
  }

  public StringField tags() {
    return tags;
  }

  public BooleanField regression() {
    return regression;
  }

  public BooleanField clonedForSnapshot() {
    return clonedForSnapshot;
  }

  @Override
  protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
    // The superclass call comes first, so inherited names are registered before the ones added
    // here.
    super.initProperties(allFieldNames, allReferenceNames, allFields);
    frequency = new StringField(_implementation, "frequency");
    allFieldNames.add("frequency");
    allFields.put("frequency", frequency);
    allReferenceNames.add("results");
    allReferenceNames.add("vDefaultScript");
    allReferenceNames.add("environment");
    allReferenceNames.add("currentResult");
    // The numeric field records its value type as the name of java.lang.Integer.
    weight = new NumericField(_implementation, "weight", Integer.class.getName());
    allFieldNames.add("weight");
    allFields.put("weight", weight);
    allReferenceNames.add("testCase");
    priority = new StringField(_implementation, "priority");
    allFieldNames.add("priority");
    allFields.put("priority", priority);
    allReferenceNames.add("legacyData");
    reservationRequest = new StringField(_implementation, "reservationRequest");
    allFieldNames.add("reservationRequest");
    allFields.put("reservationRequest", reservationRequest);
    tags = new StringField(_implementation, "tags");
    allFieldNames.add("tags");
    allFields.put("tags", tags);
    regression = new BooleanField(_implementation, "regression");
    allFieldNames.add("regression");
    allFields.put("regression", regression);
    clonedForSnapshot = new BooleanField(_implementation, "clonedForSnapshot");
    allFieldNames.add("clonedForSnapshot");
    allFields.put("clonedForSnapshot", clonedForSnapshot);
  }

  @Override
  protected AbstractQueryPathModel getReference(String name) {
    if("results".equals(name)) {
      return results();
    } else if("vDefaultScript".equals(name)) {
      return vDefaultScript();
    } else if("environment".equals(name)) {
      return environment();
    } else if("currentResult".equals(name)) {
      return currentResult();
    } else if("testCase".equals(name)) {
      return testCase();
    } else if("legacyData".equals(name)) {
      return legacyData();
    } else {
      return super.getReference(name);
    }
  }

  /**
   * Scalar fields are set in initProperties; the reference fields below start null and are filled
   * by their synchronized accessors.
   */
  private StringField frequency;

  private ExecutionResultQueryModelImpl results;

  private VersionedExecutionScriptQueryModelImpl vDefaultScript;

  private ExecutionEnvironmentQueryModelImpl environment;

  private ExecutionResultQueryModelImpl currentResult;

  private NumericField weight;

  private VersionedTestCaseQueryModelImpl testCase;

  private StringField priority;

  private ContentQueryModelImpl legacyData;

  private StringField reservationRequest;

  private StringField tags;

  private BooleanField regression;

  private BooleanField clonedForSnapshot;
}
