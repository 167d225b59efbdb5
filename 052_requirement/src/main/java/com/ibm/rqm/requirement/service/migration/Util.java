/*
 * Static lookup tables for migrating requirement custom attributes, keyed by attribute identifier
 * and filled once in the static initializer. REQ_ATTR_TYPES_101x holds the five attributes stored
 * as "string" in 1.0.1 data, REQ_ATTR_TYPES_20x gives the 2.0 type of eleven identifiers, and
 * REQ_ATTR_NAMES_20x their display names. RequirementMigrationHandler uses the 1.0.1 keys to find
 * attributes and values to move, the 2.0 types to retype and size them, and the names when it
 * creates missing attributes.
 */
package com.ibm.rqm.requirement.service.migration;

import java.util.HashMap;

public class Util {
    /**
     * No instances; all members are static.
     */
    private Util() { }
    
    public static final String ATTR_SHORT_DESC_NAME = "shortDescription";
    public static final String ATTR_LAUCH_URL_NAME = "Launch URL";
    public static final String ATTR_STATUS_TRACE_NAME = "Status Trace";
    public static final String ATTR_SRC_TAG_NAME = "Source ID";
    public static final String ATTR_SRC_ID_NAME = "ID";
    public static final String ATTR_REQUIRMENT_TYPE_NAME = "Requirement Type";
    public static final String ATTR_PRIORITY_NAME = "Requirement Priority";
    public static final String ATTR_REVIEW_STATUS_NAME = "Review Status";
    public static final String ATTR_COMMUNITY_RISK_NAME = "Community Risk";
    public static final String ATTR_RISK_ASSESSMENT_NAME = "Risk Assessment";
    public static final String ATTR_PACKAGE_INFO_NAME = "Package Information";
    /**
     * Enumerated type given to both risk attributes in the 2.0 table.
     */
    public static final String ATTR_TYPE_RISKLEVEL = "riskLevel";

    /**
     * Identifier to 1.0.1 type; a null result tells modifyAttributes that a key is new in 2.0.
     */
    public static final HashMap<String,String> REQ_ATTR_TYPES_101x = new HashMap<String,String>();
    public static final HashMap<String,String> REQ_ATTR_TYPES_20x = new HashMap<String,String>();
    /**
     * Identifier to display name, used when an attribute has to be created.
     */
    public static final HashMap<String,String> REQ_ATTR_NAMES_20x = new HashMap<String,String>();

    static {
        // Keys must match exactly, including the "workitemType" spelling of statusTrace and
        // reqType; another case gives null. Each of these five keys also appears in
        // REQ_ATTR_TYPES_20x with a medium or small type.
        REQ_ATTR_TYPES_101x.put("com.ibm.team.workitem.workItemType.requirement.launchUrl", "string");
        REQ_ATTR_TYPES_101x.put("com.ibm.team.workitem.workitemType.requirement.statusTrace", "string");
        REQ_ATTR_TYPES_101x.put("com.ibm.team.workitem.workItemType.requirement.tag", "string");
        REQ_ATTR_TYPES_101x.put("com.ibm.team.workitem.workItemType.requirement.priority", "string");
        REQ_ATTR_TYPES_101x.put("com.ibm.team.workitem.workItemType.requirement.reviewStatus", "string");


        // reqSrcId, reqType, shortDescription, packageInfo and the two risk attributes have no
        // 1.0.1 entry, so they go through addAttributeIfNecessary.
        REQ_ATTR_TYPES_20x.put("com.ibm.team.workitem.workItemType.requirement.reqSrcId", "mediumString");
        REQ_ATTR_TYPES_20x.put("com.ibm.team.workitem.workItemType.requirement.launchUrl", "mediumString");
        REQ_ATTR_TYPES_20x.put("com.ibm.team.workitem.workitemType.requirement.statusTrace", "smallString");
        REQ_ATTR_TYPES_20x.put("com.ibm.team.workitem.workitemType.requirement.reqType", "smallString");
        REQ_ATTR_TYPES_20x.put("com.ibm.team.workitem.workItemType.requirement.tag", "mediumString");
        REQ_ATTR_TYPES_20x.put("com.ibm.team.workitem.workItemType.requirement.priority", "mediumString");
        REQ_ATTR_TYPES_20x.put("com.ibm.team.workitem.workItemType.requirement.reviewStatus", "mediumString");
        REQ_ATTR_TYPES_20x.put("com.ibm.team.workitem.workItemType.requirement.shortDescription", "smallString");
        REQ_ATTR_TYPES_20x.put("com.ibm.team.workitem.workItemType.requirement.riskAssessment", ATTR_TYPE_RISKLEVEL);
        REQ_ATTR_TYPES_20x.put("com.ibm.team.workitem.workItemType.requirement.communityRisk", ATTR_TYPE_RISKLEVEL);
        REQ_ATTR_TYPES_20x.put("com.ibm.team.workitem.workItemType.requirement.packageInfo", "mediumString");

        REQ_ATTR_NAMES_20x.put("com.ibm.team.workitem.workItemType.requirement.reqSrcId", ATTR_SRC_ID_NAME);
        REQ_ATTR_NAMES_20x.put("com.ibm.team.workitem.workItemType.requirement.launchUrl", ATTR_LAUCH_URL_NAME);
        REQ_ATTR_NAMES_20x.put("com.ibm.team.workitem.workitemType.requirement.statusTrace", ATTR_STATUS_TRACE_NAME);
        REQ_ATTR_NAMES_20x.put("com.ibm.team.workitem.workitemType.requirement.reqType", ATTR_REQUIRMENT_TYPE_NAME);
        REQ_ATTR_NAMES_20x.put("com.ibm.team.workitem.workItemType.requirement.tag", ATTR_SRC_TAG_NAME);
        REQ_ATTR_NAMES_20x.put("com.ibm.team.workitem.workItemType.requirement.priority", ATTR_PRIORITY_NAME);
        REQ_ATTR_NAMES_20x.put("com.ibm.team.workitem.workItemType.requirement.reviewStatus", ATTR_REVIEW_STATUS_NAME);
        REQ_ATTR_NAMES_20x.put("com.ibm.team.workitem.workItemType.requirement.riskAssessment", ATTR_RISK_ASSESSMENT_NAME);
        REQ_ATTR_NAMES_20x.put("com.ibm.team.workitem.workItemType.requirement.communityRisk", ATTR_COMMUNITY_RISK_NAME);
        REQ_ATTR_NAMES_20x.put("com.ibm.team.workitem.workItemType.requirement.shortDescription", ATTR_SHORT_DESC_NAME);
        REQ_ATTR_NAMES_20x.put("com.ibm.team.workitem.workItemType.requirement.packageInfo", ATTR_PACKAGE_INFO_NAME);
    }
    
    /**
     * Returns null for an identifier missing from the names table.
     */
    public static String getAttributeName(String attributeId) {
        return REQ_ATTR_NAMES_20x.get(attributeId);
    }
    
    /**
     * Unlike a direct lookup, unknown identifiers fall back to "smallString"; e.g. launchUrl gives
     * "mediumString" and an identifier absent from the table gives "smallString".
     */
    public static String getAttributeType(String attributeId) {
        String attributeType = REQ_ATTR_TYPES_20x.get(attributeId);
        
        return (attributeType == null) ? "smallString" : attributeType;
    }
    
}
