/*
 * Declares the client-side contract for a print job repository item, which is both a simple item
 * and an extensible item and also serves as its own handle type. Its constants are read from the
 * EMF model package at class load, so first use of this interface also initializes
 * PrintPackage.eINSTANCE. The accessor pairs cover the job's request details, generated content,
 * progress state and target, with no call order imposed here.
 */
package com.ibm.rqm.print.common;

import com.ibm.rqm.print.common.model.PrintJobMimeType;
import com.ibm.rqm.print.common.model.PrintJobType;
import com.ibm.rqm.print.common.model.PrintPackage;
import com.ibm.rqm.print.common.model.Status;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IExtensibleItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.UUID;

import java.sql.Timestamp;

public interface IPrintJob extends IPrintJobHandle, ISimpleItem, IExtensibleItem {

  /**
   * The item type is looked up in the repository registry by the model class name and the
   * namespace "com.ibm.rqm.print", which matches PrintPackage.eNS_URI; the two must agree for the
   * lookup to find the registered type.
   */
  public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(PrintPackage.eINSTANCE
      .getPrintJob().getName(), "com.ibm.rqm.print"); //$NON-NLS-1$

  /**
   * Property names are taken from the EMF attribute names rather than typed as literals, so they
   * keep in step with the model if a feature is renamed.
   */
  public static final String NAME_PROPERTY = PrintPackage.eINSTANCE.getPrintJob_Name().getName();

  public static final String REQUESTOR_PROPERTY =
      PrintPackage.eINSTANCE.getPrintJob_Requestor().getName();

  public static final String STATUS_PROPERTY =
      PrintPackage.eINSTANCE.getPrintJob_Status().getName();

  //accessor methods  
  public String getName();

  public void setName(String name);

  public IContributorHandle getRequestor();

  public void setRequestor(IContributorHandle requestor);

  public Timestamp getRequested();

  public void setRequested(Timestamp requested);

  public IContent getContent();

  public void setContent(IContent content);

  public Status getStatus();

  public void setStatus(Status value);

  public String getStatusMessage();

  public void setStatusMessage(String value);

  public int getProgress();

  public void setProgress(int value);

  public IItemHandle getTargetItem();

  public void setTargetItem(IItemHandle handle);

  public UUID getTargetStateId();

  public void setTargetStateId(UUID stateId);

  public IProjectAreaHandle getProjectArea();

  public void setProjectArea(IProjectAreaHandle projectArea);

  public PrintJobType getPrintType();

  public void setPrintType(PrintJobType printType);

  public PrintJobMimeType getMimeType();

  public void setMimeType(PrintJobMimeType mimeType);

  public boolean isDirty();

  public void setDirty(boolean dirty);
}
