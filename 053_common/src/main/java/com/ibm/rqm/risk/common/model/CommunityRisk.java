/*
 * Model form of ICommunityRisk that adds unset and isSet operations for each feature. With these,
 * a feature that was never assigned can be told apart from one holding its default value, such as
 * 0 for the counts.
 */
package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.ICommunityRisk;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface CommunityRisk extends Helper, ICommunityRisk {
	int getRiskLevel();

	void setRiskLevel(int value);

	void unsetRiskLevel();

	boolean isSetRiskLevel();

	int getVeryHighAmount();

	void setVeryHighAmount(int value);

	void unsetVeryHighAmount();

	boolean isSetVeryHighAmount();

	int getHighAmount();

	void setHighAmount(int value);

	void unsetHighAmount();

	boolean isSetHighAmount();

	int getNeutralAmount();

	void setNeutralAmount(int value);

	void unsetNeutralAmount();

	boolean isSetNeutralAmount();

	int getLowAmount();

	void setLowAmount(int value);

	void unsetLowAmount();

	boolean isSetLowAmount();

	int getVeryLowAmount();

	void setVeryLowAmount(int value);

	void unsetVeryLowAmount();

	boolean isSetVeryLowAmount();

	/**
	 * Redeclared with a raw List, which Java still accepts in place of the generic list return
	 * types inherited from ICommunityRisk.
	 */
	List getIndividualAssessments();

	void unsetIndividualAssessments();

	boolean isSetIndividualAssessments();

	List getComments();

	void unsetComments();

	boolean isSetComments();
}
