// Stand-in for the team-server platform's AttributeTypes: the attribute type ids of work item attributes.
package com.ibm.team.workitem.common.model;

public final class AttributeTypes {
    private AttributeTypes() {
    }

    /** Whether the type is an enumeration (no enumerations are defined here). */
    public static boolean isEnumerationAttributeType(String attributeType) {
        return attributeType != null && attributeType.startsWith("enumeration"); //$NON-NLS-1$
    }
}
