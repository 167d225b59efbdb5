package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.IComment;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.SimpleItem;

import java.sql.Timestamp;

/**
 * Model interface adding unset and isSet to IComment; an unset field differs from one set to
 * null.
 */
public interface Comment extends SimpleItem, CommentHandle, IComment {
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
