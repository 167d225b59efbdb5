package com.ibm.rqm.planning.service.internal.process;

import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.advice.IReportInfo;
import com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector;
import org.eclipse.core.runtime.IStatus;

/**
 * <p>
 * Utilities for use with process participants
 * </p>
 * 
 * 
 */
public class ParticipantUtil {
   /**
    * <p>
    * Reports whether a string is meaningfully initialized, that is, not
    * <code>null</code> nor empty nor consisting of white-space, only.
    * </p>
    * 
    * @param value a string to test
    * @return <code>true</code> if the value contains at least one
    *         non-whitespace character; <code>false</code> otherwise
    */
   public static boolean isSet(String value) {
      // Whitespace-only strings count as unset, so "  " gives false just like null or "".
      if (value == null || value.trim().length() <= 0) {
         return false;
      }

      return true;
   }

   /**
    * Reports that a participant failed to do its job due to a missing
    * configuration attribute.
    * 
    * @param participantType a throw-away name that describes for users the kinds of changes that this
    *  participant makes (exhibit types, artifacts, etc. that 
    *  it creates, modifies, delete, or otherwise affects)
    * @param attribute the attribute that is missing
    * @param projectArea the project area to which the participant was applied
    * @param collector a helper to record the knowledge that may be useful when
    *  the participant finishes running.
    */
   public static void reportMissingAttribute(String participantType, String attribute,  IProjectArea projectArea, IParticipantInfoCollector collector) {
      // A missing attribute always stops the element it belongs to from being
      // created.
      reportInfo(IStatus.ERROR,
            Messages.getClientString("Planning.ProjectParticipant.3",  //$NON-NLS-1$
                  participantType),
                  Messages.getClientString("Planning.ProjectParticipant.4", attribute,  //$NON-NLS-1$
                              projectArea.getName()),
            collector);
   }
   
   /**
    * Reports that a participant failed to do its job due to a invalid
    * configuration attribute.
    * 
    * @param participantType a throw-away name that describes for users the kinds of changes that this
    *  participant makes (exhibit types, artifacts, etc. that 
    *  it creates, modifies, delete, or otherwise affects)
    * @param attribute the attribute that is invalid
    * @param projectArea the project area to which the participant was applied
    * @param collector a helper to record the knowledge that may be useful when
    *  the participant finishes running.
    */
   public static void reportInvalidAttribute(String participantType, String attribute,  IProjectArea projectArea, IParticipantInfoCollector collector) {
      // Used for values that are present but cannot be used.
      reportInfo(IStatus.WARNING,
            Messages.getClientString("Planning.ProjectParticipant.3",  //$NON-NLS-1$
                  participantType),
                  Messages.getClientString("Planning.ProjectParticipant.5", attribute,  //$NON-NLS-1$
                              projectArea.getName()),
            collector);
   }
   
   /**
    * Convenient shortcut for reporting configuration errors and warnings to the advisor of
    * an operation via the participant's collector.
    * @param severity a report severity value, usually a warning (2) or an error (4)
    * @param summary the text summarizing the participant's configuration issue
    * @param description the configuration issue description
    * @param collector a helper to record the knowledge that may be useful when
    *  the participant finishes running; nothing is reported if <code>null</code>
    */
   public static void reportInfo(int severity, String summary, String description, IParticipantInfoCollector collector) {
      // With a null collector the report is dropped silently. Callers need not check for null
      // first.
      if (collector != null) {
         IReportInfo info = collector.createInfo(summary, description);
         info.setSeverity(severity);
         collector.addInfo(info);
      }
   }
   
   /**
    * Resolves the trimmed value of a configuration element's attribute.
    * @param processConfigurationElement the thing configured, for which you want an attribute's value
    * @param attributeId the attribute to get
    * @return the <code>processConfigurationElement</code>'s <code>attributeId</code> attribute's trimmed
    * value, or <code>null</code> if not set
    */
   public static String resolveAttributeValue(IProcessConfigurationElement processConfigurationElement, String attributeId) {
	   String attributeValue;
	   // A blank attribute id returns null without reading the element. A blank or missing value
	   // also returns null, so callers see null rather than an empty string.
	   if (ParticipantUtil.isSet(attributeId)) {
		   attributeValue = processConfigurationElement.getAttribute(attributeId);
		   if (ParticipantUtil.isSet(attributeValue)) {
			   return attributeValue.trim();
		   }
	   }
	   
	   return null;
   }
}
