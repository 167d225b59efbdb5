/*
 * Declares a whole-object validate() and one boolean check per value; the amount, ranking and risk
 * level values all arrive as strings.
 */
package com.ibm.rqm.risk.common.web.rest.dto.validation;

import java.util.List;

public interface CommunityRiskAssessmentDTOValidator
{

  public boolean validate();

  public boolean validateId(String value);

  public boolean validateVeryHighAmount(String value);

  public boolean validateHighAmount(String value);

  public boolean validateNeutralAmount(String value);

  public boolean validateLowAmount(String value);

  public boolean validateVeryLowAmount(String value);

  public boolean validateMyRanking(String value);

  public boolean validateRiskLevel(String value);

  /**
   * The raw List leaves the element type unchecked by the compiler.
   */
  public boolean validateComments(List value);
}
