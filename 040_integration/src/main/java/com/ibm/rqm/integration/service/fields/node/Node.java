package com.ibm.rqm.integration.service.fields.node;

import com.ibm.rqm.integration.service.fields.expression.IPredicateExpression;
import com.ibm.rqm.integration.service.fields.expression.LogicalExpression;
import com.ibm.rqm.integration.service.fields.operator.LogicalOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * An XPath node.
 */
public final class Node {

	private final String name;
	private IPredicateExpression predicateExpression;
	private final List<String> attributes;
	private final Map<String,Node> children;

	/**
	 * The public constructor builds an unnamed root whose placeholder name is never meant to
	 * appear in a path; real nodes come only from addChild.
	 */
	public Node() {
		this("document node -  do not use");
	}

	private Node(final String name) {
		// A null name is rejected because the name is the key in the parent's child map and is
		// printed by toString.
		if (name == null) throw new IllegalArgumentException("requires name");
		this.name = name;
		this.predicateExpression = null;
		this.attributes = new ArrayList<String>();
		this.children = new HashMap<String, Node>();
	}

	/**
	 * Gets the name.
	 * 
	 * @return the name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Gets the predicate expression representing the XPath filter function(s).
	 * 
	 * @return the predicate expression,
	 * or <code>null</code> if no filter functions are specified
	 */
	public IPredicateExpression getPredicateExpression() {
		return this.predicateExpression;
	}

	/**
	 * Adds a predicate expression to be applied (in an AND operation) with existing expressions.
	 * 
	 * @param predicateExpression the expression to be added
	 */
	public void addPredicateExpression(final IPredicateExpression predicateExpression) {
		// Filters accumulate as a left-nested AND chain, so adding A, B, C yields ((A and B) and
		// C).
		if (this.predicateExpression == null) { // no real filter exists yet
			this.predicateExpression = predicateExpression;
		} else if (!this.predicateExpression.equals(predicateExpression)) { // not just a duplicate filter
			this.predicateExpression = new LogicalExpression(this.predicateExpression, LogicalOperator.AND, predicateExpression);
		}
	}

	/**
	 * Get the list of names of the attributes.
	 * 
	 * @return the mutable list that may be inspected and modified,
	 * not <code>null</code>
	 */
	public List<String> getAttributes() {
		return this.attributes;
	}

	/**
	 * Determines whether or not this node has the specified attribute.
	 * 
	 * @param name the name
	 * 
	 * @return <code>true</code> if the attribute exists;
	 * <code>false</code> if not
	 */
	public boolean hasAttribute(final String name) {
		// Attributes are a list, so duplicates are kept and hasAttribute only reports presence.
		return this.attributes.contains(name);
	}

	/**
	 * Adds an attribute.
	 * 
	 * @param name the name
	 */
	public void addAttribute(final String name) {
		// No duplicate check is made here, unlike addChild.
		this.attributes.add(name);
	}

	/**
	 * Get the collection of child nodes.
	 * 
	 * @return the mutable collection that may be inspected and modified,
	 * not <code>null</code>
	 */
	public Collection<Node> getChildren() {
		// This is a live view of the child map: removing through it removes the child, while
		// adding through it is not supported.
		return this.children.values();
	}

	/**
	 * Retrieve the child specified by the given name.
	 * 
	 * @param name the name
	 * 
	 * @return the node with this parent and that name,
	 * or <code>null</code> if no match exists
	 */
	public Node getChild(final String name) {
		return this.children.get(name);
	}

	/**
	 * Determines if this node has the given child node.
	 * 
	 * @param name the child's name
	 * 
	 * @return <code>true</code> if the child node exists;
	 * <code>false</code> if it doesn't
	 */
	public boolean hasChild(final String name) {
		return this.children.containsKey(name);
	}

	/**
	 * Adds a child node, preventing duplication.
	 * 
	 * @param name the child's name
	 * 
	 * @return the node for this child
	 */
	public Node addChild(final String name) {
		// Child names are unique per parent, so asking for an existing name returns the same node
		// instead of replacing it.
		Node child = getChild(name);
		if (child == null) {
			child = new Node(name);
			this.children.put(name, child);
		}
		return child;
	}

	/**
	 * Gets a String representation of this object suitable for general display purposes.
	 * 
	 * @see java.lang.Object#toString()
	 * @return the String reperesentation of this object
	 */
	@Override
	public String toString() {
		final StringBuffer toStringBuffer = new StringBuffer();

		// append name
		toStringBuffer.append(this.name);

		// append filter
		if (this.predicateExpression != null) toStringBuffer.append(" [").append(this.predicateExpression).append(']');

		// append attributes and children
		final Iterator<String> attributesIterator = this.attributes.iterator();
		// Child order follows the HashMap and is not guaranteed to match insertion order.
		final Iterator<Node> childrenIterator = this.children.values().iterator();
		if (attributesIterator.hasNext() || childrenIterator.hasNext()) {
			toStringBuffer.append(" (");

			while (attributesIterator.hasNext()) {
				toStringBuffer.append('@').append(attributesIterator.next());
				// The separator also looks ahead to children so attributes and children share one
				// comma list, for example "a (@x, b)".
				if (attributesIterator.hasNext() || childrenIterator.hasNext()) toStringBuffer.append(", ");
			}

			while (childrenIterator.hasNext()) {
				toStringBuffer.append(childrenIterator.next());
				if (childrenIterator.hasNext()) toStringBuffer.append(", ");
			}

			toStringBuffer.append(')');
		}

		return toStringBuffer.toString();
	}

}
