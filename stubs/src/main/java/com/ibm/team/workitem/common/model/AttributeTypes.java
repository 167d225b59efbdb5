// Stand-in for the team-server platform's AttributeTypes: the attribute type ids of work item attributes.
package com.ibm.team.workitem.common.model;

public final class AttributeTypes {
}
