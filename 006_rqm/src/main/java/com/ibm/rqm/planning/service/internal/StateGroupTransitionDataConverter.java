/*
 * Declares the XML terms for the enabled state groups setting and five review states, takes its
 * conversion logic from PreconditionDataConverter, and supplies its own namespace.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.service.util.XMLUtil;

public class StateGroupTransitionDataConverter
  extends PreconditionDataConverter
{
  public static final XMLUtil.XMLTerm ENABLED_STATE_GROUPS = xmlTerms.create("enabledStateGroups", false);

  public static final XMLUtil.XMLTerm UNDERREVIEW = xmlTerms.create("underreview");
  public static final XMLUtil.XMLTerm REVIEWED = xmlTerms.create("reviewed");
  public static final XMLUtil.XMLTerm APPROVED = xmlTerms.create("approved");
  public static final XMLUtil.XMLTerm PUBLISHED = xmlTerms.create("published");
  public static final XMLUtil.XMLTerm CLOSED = xmlTerms.create("closed");

  @Override
  public String getNamespace()
  {
    // Returns this converter's namespace URI in place of the inherited one.
    return "http://com.ibm.rqm.process/childApprovalAdvisor";
  }
}
