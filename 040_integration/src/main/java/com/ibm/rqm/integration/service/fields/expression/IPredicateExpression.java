/*
 * Marker type with no members, shared by comparison and logical predicate nodes.
 */
package com.ibm.rqm.integration.service.fields.expression;

public interface IPredicateExpression
{
}
