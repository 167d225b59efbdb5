/*
 * Describes the queryable attributes of a test phase detail: a date and two integer point counts,
 * attempted and completed. initProperties first lets the superclass register its own properties.
 * It then creates one field object per attribute, each bound to the shared _implementation path,
 * and records each under the same name in allFieldNames and allFields. The accessors only return
 * those objects, so they yield null until initProperties has run.
 */
package com.ibm.rqm.rqmprocess.common.model.query.impl;

import com.ibm.rqm.rqmprocess.common.model.query.BaseTestPhaseDetailQueryModel;
import com.ibm.team.repository.common.internal.querypath.DateTimeField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

public class TestPhaseDetailQueryModelImpl extends HelperQueryModelImpl implements BaseTestPhaseDetailQueryModel.ManyTestPhaseDetailQueryModel, BaseTestPhaseDetailQueryModel.TestPhaseDetailQueryModel { 

  private DateTimeField date;
  private NumericField pointsAttempted;
  private NumericField pointsCompleted;

  public TestPhaseDetailQueryModelImpl(IQueryPath anExtent, String aField) {
    super(anExtent, aField);
  }

  public DateTimeField date() {
    return date;
  }

  public NumericField pointsAttempted() {
    return pointsAttempted;
  }

  public NumericField pointsCompleted() {
    return pointsCompleted;
  }

  /**
   * Each attribute name is written three times, in the field constructor, the list entry and the
   * map key, and all three must stay identical so the registered name matches the attribute the
   * field queries.
   */
  protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
    super.initProperties(allFieldNames, allReferenceNames, allFields);

    date = new DateTimeField(_implementation, "date");
    allFieldNames.add("date");
    allFields.put("date", date);

    // Both point counts are declared with Integer as their numeric type.
    pointsAttempted = new NumericField(_implementation, "pointsAttempted", Integer.class.getName());
    allFieldNames.add("pointsAttempted");
    allFields.put("pointsAttempted", pointsAttempted);

    pointsCompleted = new NumericField(_implementation, "pointsCompleted", Integer.class.getName());
    allFieldNames.add("pointsCompleted");
    allFields.put("pointsCompleted", pointsCompleted);

  }
}
