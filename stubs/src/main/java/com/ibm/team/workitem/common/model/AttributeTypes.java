// Stand-in for the team-server platform's AttributeTypes: the attribute type ids of work item attributes.
package com.ibm.team.workitem.common.model;

public final class AttributeTypes {
    private AttributeTypes() {
    }

    /** Whether the type is an enumeration (no enumerations are defined here). */
    public static boolean isEnumerationAttributeType(String attributeType) {
        return attributeType != null && attributeType.startsWith("enumeration"); //$NON-NLS-1$
    }

    /** The string attribute types. */
    public static final java.util.Set<String> STRING_TYPES = java.util.Collections.unmodifiableSet(new java.util.HashSet<String>(
            java.util.Arrays.asList("smallString", "mediumString", "string", "mediumHtml", "html"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
}
