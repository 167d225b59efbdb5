/*
 * Joins the repository SimpleItem model type, the model handle and the IPrintJob contract into the
 * EMF-backed print job interface. It redeclares the IPrintJob accessors and adds locale and
 * completion time, which callers typed only as IPrintJob cannot reach without this type. Every
 * feature follows the EMF unsettable pattern: besides get and set, each has an unset method that
 * returns it to its unset default and an isSet method that reports whether a value was explicitly
 * set.
 */
package com.ibm.rqm.print.common.model;

import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.SimpleItem;

import java.sql.Timestamp;

public interface PrintJob extends SimpleItem, PrintJobHandle, IPrintJob {

  String getName();

  void setName(String value);

  /**
   * isSetName() distinguishes a name never set from one set explicitly, which getName() alone
   * cannot show.
   */
  void unsetName();

  boolean isSetName();

  /**
   * Locale is declared only here, not in IPrintJob.
   */
  String getLocale();

  void setLocale(String value);

  void unsetLocale();

  boolean isSetLocale();

  IContributorHandle getRequestor();

  void setRequestor(IContributorHandle requestor);

  void unsetRequestor();

  boolean isSetRequestor();

  Timestamp getRequested();

  void setRequested(Timestamp value);

  void unsetRequested();

  boolean isSetRequested();

  /**
   * Completion time, like locale, is exposed only through this model interface.
   */
  Timestamp getCompleted();

  void setCompleted(Timestamp value);

  void unsetCompleted();

  boolean isSetCompleted();

  IContent getContent();

  void setContent(IContent _content);

  void unsetContent();

  boolean isSetContent();

  Status getStatus();

  void setStatus(Status value);

  void unsetStatus();

  boolean isSetStatus();

  String getStatusMessage();

  void setStatusMessage(String value);

  void unsetStatusMessage();

  boolean isSetStatusMessage();

  int getProgress();

  void setProgress(int value);

  void unsetProgress();

  boolean isSetProgress();

  IItemHandle getTargetItem();

  void setTargetItem(IItemHandle value);

  void unsetTargetItem();

  boolean isSetTargetItem();

  UUID getTargetStateId();

  void setTargetStateId(UUID value);

  void unsetTargetStateId();

  boolean isSetTargetStateId();

  IProjectAreaHandle getProjectArea();

  void setProjectArea(IProjectAreaHandle value);

  void unsetProjectArea();

  boolean isSetProjectArea();

  PrintJobType getPrintType();

  void setPrintType(PrintJobType value);

  void unsetPrintType();

  boolean isSetPrintType();

  PrintJobMimeType getMimeType();

  void setMimeType(PrintJobMimeType value);

  void unsetMimeType();

  boolean isSetMimeType();

  /**
   * After unsetDirty(), isSetDirty() is false even though isDirty() still returns a boolean
   * default.
   */
  boolean isDirty();

  void setDirty(boolean value);

  void unsetDirty();

  boolean isSetDirty();

}
