/*
 * Defines string keys for the custom attributes of requirement work items, plus an array that
 * gathers most of them. The class is final and cannot be instantiated, so callers only read the
 * static constants.
 */
package com.ibm.rqm.requirement.common;

public final class CustomAttributes {

    /**
     * The private constructor means no instance can be created, and together with final no
     * subclass either.
     */
    private CustomAttributes() {
    }
    
    public static final String SRC_ID = "com.ibm.team.workitem.workItemType.requirement.reqSrcId"; //$NON-NLS-1$
    public static final String LAUNCH_URL     = "com.ibm.team.workitem.workItemType.requirement.launchUrl"; //$NON-NLS-1$
    /**
     * This key and the next spell workitemType with a lower-case i, unlike the other prefixed
     * keys, and string comparison is case-sensitive.
     */
    public static final String STATUSTRACE    = "com.ibm.team.workitem.workitemType.requirement.statusTrace"; //$NON-NLS-1$
    public static final String REQUIRMENTTYPE = "com.ibm.team.workitem.workitemType.requirement.reqType"; //$NON-NLS-1$
    public static final String SRC_TAG        = "com.ibm.team.workitem.workItemType.requirement.tag"; //$NON-NLS-1$
    public static final String PRIORITY       = "com.ibm.team.workitem.workItemType.requirement.priority"; //$NON-NLS-1$
    public static final String REVIEWSTATUS   = "com.ibm.team.workitem.workItemType.requirement.reviewStatus"; //$NON-NLS-1$
    public static final String RISKASSESSMENT = "com.ibm.team.workitem.workItemType.requirement.riskAssessment"; //$NON-NLS-1$
    public static final String COMMUNITYRISK = "com.ibm.team.workitem.workItemType.requirement.communityRisk"; //$NON-NLS-1$
    public static final String SHORT_DESC = "com.ibm.team.workitem.workItemType.requirement.shortDescription"; //$NON-NLS-1$
    /**
     * This is the only key without a dotted prefix, and it is absent from ALL_CUSTOM_ATTRIBUTES.
     */
    public static final String RISK_LEVEL ="riskLevel"; //$NON-NLS-1$
    /**
     * RISK has the same value as RISKASSESSMENT, so both constants name one attribute key.
     */
    public static final String RISK = "com.ibm.team.workitem.workItemType.requirement.riskAssessment"; //$NON-NLS-1$
    public static final String REQUIRMENTPACKAGE = "com.ibm.team.workitem.workItemType.requirement.packageInfo"; //$NON-NLS-1$
    public static final String AUTHORING = "com.ibm.team.workitem.workItemType.authoring.section"; //$NON-NLS-1$
    
    
    /**
     * Holds twelve entries; RISK_LEVEL, RISK and AUTHORING are not listed, though RISK's value
     * appears through RISKASSESSMENT.
     */
    public static final String[] ALL_CUSTOM_ATTRIBUTES = {SRC_ID,LAUNCH_URL,STATUSTRACE,REQUIRMENTTYPE,SRC_TAG,PRIORITY,REVIEWSTATUS,RISKASSESSMENT,COMMUNITYRISK,SHORT_DESC,RISKASSESSMENT,REQUIRMENTPACKAGE};
    
}
