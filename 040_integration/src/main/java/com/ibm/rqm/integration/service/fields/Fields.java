/*
 * Answers two questions about a requested resource shape held as a tree of nodes: whether a
 * slash-separated property path was asked for, and what query predicate the filter expressions on
 * those nodes become. Filtering walks the tree depth first and builds a path prefix for each node.
 * It looks up a binding in the supplied map by that prefix plus the field name. Each binding turns
 * one comparison into a predicate and appends its value to the shared parameter list. Anything
 * that cannot be bound is logged against the URI and left out of the result.
 */
package com.ibm.rqm.integration.service.fields;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.integration.service.fields.expression.ComparisonExpression;
import com.ibm.rqm.integration.service.fields.expression.IPredicateExpression;
import com.ibm.rqm.integration.service.fields.expression.LogicalExpression;
import com.ibm.rqm.integration.service.fields.node.Node;
import com.ibm.rqm.integration.service.internal.logging.LoggingUtils;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.HashMap;
import java.util.List;

public final class Fields implements IFields, IntegrationFrameworkConstants {
	
	/**
	 * All three arguments are required; the map is read later with keys made of a path prefix plus
	 * a field name, such as "owner/name".
	 */
	public Fields(IIntegrationServiceURI uri, Node resourceNode, HashMap<String, IPredicateBinding> predicateBindingMap)
	{
		if (uri == null) {
			throw new IllegalArgumentException("requires integration service URI"); //$NON-NLS-1$
		}
		if (resourceNode == null) {
			throw new IllegalArgumentException("requires resourceNode node"); //$NON-NLS-1$
		}
		if (predicateBindingMap == null) {
			throw new IllegalArgumentException("requires predicate binding map"); //$NON-NLS-1$
		}
		this.uri = uri;
		this.resourceNode = resourceNode;
		this.predicateBindingMap = predicateBindingMap;
	}
	
	public boolean select(final String propertyPath) throws TeamRepositoryException 
	{
		return internalSelect(propertyPath, resourceNode);
	}
	
	/**
	 * Consumes one segment per call: for "owner/name" it descends into child "owner", or into a
	 * "*" child if there is none, then checks "name". The last segment matches when the node has a
	 * child or attribute of that name, or a "*" child or attribute; a missing child with no
	 * wildcard gives false.
	 */
	private boolean internalSelect(final String propertyPath, final Node elementNode)
	throws TeamRepositoryException
	{
	
		final int pathSeparatorIndex = propertyPath.indexOf("/"); //$NON-NLS-1$
		if (pathSeparatorIndex != -1) {
				
			Node childElementNode = elementNode.getChild(propertyPath.substring(0, pathSeparatorIndex));
			if (childElementNode == null) {
				childElementNode = elementNode.getChild("*"); //$NON-NLS-1$
			}
			if (childElementNode != null) {
				return internalSelect(propertyPath.substring(pathSeparatorIndex + 1), childElementNode);
			}
		} else if (elementNode.hasChild("*") || elementNode.hasChild(propertyPath) || //$NON-NLS-1$
				   elementNode.hasAttribute("*") || elementNode.hasAttribute(propertyPath)) { //$NON-NLS-1$
			return true;
		}
		return false;
	}
	
	
	/**
	 * Starts at the resource node with a null parent path, so the root's own name never becomes
	 * part of a lookup key.
	 */
	public IPredicate filter(final IQuery jazzQuery, final List<Object> jazzQueryParameters) throws TeamRepositoryException
	{
		return internalFilter(jazzQuery, jazzQueryParameters, null, resourceNode);
	}
	
	private IPredicate internalFilter(final IQuery jazzQuery, final List<Object> jazzQueryParameters,
									  final String parentPropertyPath, final Node elementNode)
	throws TeamRepositoryException
	{
		// The root keeps the empty prefix and each level below adds its name and a slash, so a
		// comparison "name" under the root's child "owner" is looked up as "owner/name".
		String propertyPath = ""; //$NON-NLS-1$
		if (parentPropertyPath != null) {
			propertyPath = parentPropertyPath.concat(elementNode.getName()).concat("/"); //$NON-NLS-1$
		}
		
		// The node's own expression and each child's predicate are joined with AND, skipping
		// nulls; null is returned only if nothing under this node could be bound.
		IPredicate predicate = internalFilter(jazzQuery, jazzQueryParameters, propertyPath, elementNode.getPredicateExpression());
		for (Node childElement : elementNode.getChildren()) {
			IPredicate childPredicate =  internalFilter(jazzQuery, jazzQueryParameters, propertyPath, childElement);
			if (childPredicate != null) {
				if (predicate == null) {
					predicate = childPredicate;
				} else {
					predicate = predicate._and(childPredicate);
				}
			}
		}
		return predicate;
	}
	
	private IPredicate internalFilter(final IQuery jazzQuery, final List<Object> jazzQueryParameters,
									  final String propertyPath, final IPredicateExpression predicateExpression)
	throws TeamRepositoryException
	{

		if (predicateExpression != null) {
			if (predicateExpression instanceof LogicalExpression) {
				final LogicalExpression logicalExpression = (LogicalExpression)predicateExpression;
				final IPredicate leftPredicate = internalFilter(jazzQuery, jazzQueryParameters, propertyPath, logicalExpression.getLeftOperand());
				final IPredicate rightPredicate = internalFilter(jazzQuery, jazzQueryParameters, propertyPath, logicalExpression.getRightOperand());
				// If only one side could be bound, that side is returned alone whatever the
				// operator; if neither side could, the result is null.
				if (leftPredicate != null && rightPredicate != null) {
					switch (logicalExpression.getLogicalOperator()) {
					case AND:
						return leftPredicate._and(rightPredicate);
					case OR:
						return leftPredicate._or(rightPredicate);
					default:
						return null;
					}
				}
				
				if (leftPredicate != null) {
					return leftPredicate;
				}
				
				return rightPredicate;
				
			} else if (predicateExpression instanceof ComparisonExpression) {
				final ComparisonExpression comparisonExpression = (ComparisonExpression)predicateExpression;
				final IPredicateBinding predicateBinding = predicateBindingMap.get(propertyPath.concat(comparisonExpression.getName()));
				if (predicateBinding != null) {
					try {
						return predicateBinding.bind(jazzQuery, jazzQueryParameters, comparisonExpression.getComparisonOperator(),
								 					 comparisonExpression.getValue());
					} catch (final TeamRepositoryException t) {
						LoggingUtils.error(this.uri, t,  
								com.ibm.rqm.integration.service.constants.Error.API_GET_INVALID_FIELDS_FILTER_ERROR.id(),
								propertyPath.concat(comparisonExpression.toString()));
						//Don't raise exceptions for illegal values in the query
						return null;
					}
					
				}	
				// Reached only when the map has no binding for the key; the comparison is logged
				// as unsupported and yields null.
				LoggingUtils.error(this.uri,
						com.ibm.rqm.integration.service.constants.Error.API_GET_UNSUPPORTED_FIELDS_FILTER_ERROR.id(),
						propertyPath.concat(comparisonExpression.getName()));
			}
		}
		return null;
	}
	
	private final IIntegrationServiceURI uri;
	private final Node resourceNode;
	private final HashMap<String, IPredicateBinding> predicateBindingMap;
}
