/*
 * Declares a whole-object validate check, plus one boolean check for each field: an int id, a risk
 * level, five int vote counts from very high to very low, and two lists.
 */
package com.ibm.rqm.risk.common.model.validation;

import java.util.List;

public interface CommunityRiskAssessmentValidator {

	public boolean validate();

	public boolean validateId(int id);

	public boolean validateRiskLevel(int riskLevel);

	public boolean validateVeryHighAmount(int veryHighAmount);

	public boolean validateHighAmount(int highAmount);

	public boolean validateNeutralAmount(int neutralAmount);

	public boolean validateLowAmount(int lowAmount);

	public boolean validateVeryLowAmount(int veryLowAmount);

	/**
	 * Both list parameters here and on the next method are raw List types, so the compiler does
	 * not check their element types.
	 */
	public boolean validateIndividualAssessments(List individualAssessments);

	public boolean validateComments(List comments);

}
