package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.IRiskComment;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.Helper;

import java.sql.Timestamp;

/**
 * Model interface adding unset and isSet to IRiskComment; an unset field differs from one set to
 * null.
 */
public interface Comment extends Helper, IRiskComment {
  Timestamp getCreationDate();
  void setCreationDate(Timestamp value);
  void unsetCreationDate();
  boolean isSetCreationDate();
  
  String getContent();
  void setContent(String value);
  void unsetContent();
  boolean isSetContent();
  
  IContributorHandle getCreator();
  void setCreator(IContributorHandle value);
  void unsetCreator();
  boolean isSetCreator();
  
}
