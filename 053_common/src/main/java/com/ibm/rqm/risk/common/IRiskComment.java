/*
 * Comment listed by a community risk, holding its text, the contributor handle of its author and a
 * creation time. The time is a java.sql.Timestamp, so it can keep precision finer than a
 * millisecond.
 */
package com.ibm.rqm.risk.common;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.model.Helper;

import java.sql.Timestamp;

public interface IRiskComment extends Helper {
  IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(RiskPackage.eINSTANCE.getRiskComment().getName(), "com.ibm.rqm.risk");
  
  Timestamp getCreationDate();
  void setCreationDate(Timestamp value);
  
  String getContent();
  void setContent(String value);
  
  IContributorHandle getCreator();
  void setCreator(IContributorHandle value);
  
}
