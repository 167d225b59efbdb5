/*
 * Query vocabulary for test phase detail entries: a date plus attempted and completed point
 * counts. It builds on a helper query model, its forms use the plain rather than item query
 * interfaces, and it declares no ROOT.
 */
package com.ibm.rqm.rqmprocess.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IDateTimeField;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

public interface BaseTestPhaseDetailQueryModel
  extends BaseHelperQueryModel
{
  
  public static abstract interface ManyTestPhaseDetailQueryModel
    extends BaseTestPhaseDetailQueryModel, IManyQueryModel
  {}
  
  public static abstract interface TestPhaseDetailQueryModel
    extends BaseTestPhaseDetailQueryModel, ISingleQueryModel
  {}
  
  public abstract IDateTimeField date();
  
  public abstract INumericField pointsAttempted();
  
  public abstract INumericField pointsCompleted();
}
