// Stand-in for the team-server platform's AttributeOperation: an operation of an attribute expression.
package com.ibm.team.workitem.common.model;

public class AttributeOperation {
}
