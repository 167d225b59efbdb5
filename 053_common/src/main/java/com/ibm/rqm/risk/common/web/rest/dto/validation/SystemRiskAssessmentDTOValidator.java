/*
 * Declares a whole-object validate() plus boolean checks on three strings and a raw List of
 * assessed elements.
 */
package com.ibm.rqm.risk.common.web.rest.dto.validation;

import java.util.List;

public interface SystemRiskAssessmentDTOValidator
{
  public boolean validate();

  public boolean validateId(String value);

  public boolean validateRiskLevel(String value);

  public boolean validateAssessElements(List value);

  public boolean validateTargetArtifactItemId(String value);
}
