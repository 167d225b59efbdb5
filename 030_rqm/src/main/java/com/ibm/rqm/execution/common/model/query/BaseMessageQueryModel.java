package com.ibm.rqm.execution.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Generated Query Model for the {@link Message}
 * Do not modify this Interface!
 */
public interface BaseMessageQueryModel extends BaseHelperQueryModel
{
  
  /**
   * Single-value view of the message helper query model. It extends ISingleQueryModel rather than
   * the item variant and defines no ROOT, so a message is reached only through an owning item's
   * dependency.
   */
  public static interface MessageQueryModel extends BaseMessageQueryModel, ISingleQueryModel
  {
  };
  
  /**
   * Collection-valued view of message fields, for owners that hold several messages. As with the
   * single form, it cannot start a query by itself.
   */
  public static interface ManyMessageQueryModel extends BaseMessageQueryModel, IManyQueryModel
  {
  };

  /**
   * Field for attribute {@link Message#getMessage() message}.
   * @return StringField
   */
  IStringField message();
  
  /**
   * Field for attribute {@link Message#getStatusCode() statusCode}.
   * @return NumericField
   */
  INumericField statusCode();
  
}
