/*
 * One person's ranking of a risk, listed by a community risk: an integer ranking paired with a
 * handle to the contributor who gave it.
 */
package com.ibm.rqm.risk.common;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.model.Helper;

public interface IIndividualRisk extends Helper {
  IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(RiskPackage.eINSTANCE.getIndividualRisk().getName(), "com.ibm.rqm.risk");
  
  int getMyRanking();
  void setMyRanking(int value);
  
  IContributorHandle getEvaluator();
  void setEvaluator(IContributorHandle value);
}
