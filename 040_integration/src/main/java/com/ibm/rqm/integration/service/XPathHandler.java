/*
 * Turns jaxen parser callbacks for one XPath expression into a list of RelationalConstraint
 * objects, each holding a target type and the rel and href literals found in the expression. Every
 * start callback pushes a code for its construct onto callbackStack and the matching end callback
 * pops it, so the top always names the innermost open construct. startOrExpr creates constraints,
 * startNameStep records the target type and the last step name, and literal uses that name to pick
 * the field a string fills. Numbers and variable references end the parse with SAXPathException.
 */
package com.ibm.rqm.integration.service;

import com.ibm.rqm.integration.common.RelationalConstraint;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.jaxen.saxpath.SAXPathException;

public class XPathHandler implements
		org.jaxen.saxpath.XPathHandler {

	/**
	 * Filled in parse order; nothing clears it, so reusing one handler for a second expression
	 * appends to the same list.
	 */
	protected List<RelationalConstraint> constraints = new ArrayList<RelationalConstraint>();	
	/**
	 * The constraint that name steps and literals write to; it stays null until startOrExpr
	 * creates one, so those callbacks need that to have happened first.
	 */
	protected RelationalConstraint currentConstraint; 
	protected String currentName;
	/**
	 * Codes of the open constructs, innermost on top; start and end callbacks must come in matched
	 * pairs or peek and pop see the wrong construct or an empty stack.
	 */
	protected Stack<Integer> callbackStack = new Stack<Integer>();  
	
	private static final int ABS_LOC_PATH = 1;
	private static final int ADDITIVE_EXPR = 2;
	private static final int ALL_NODE_STEP = 3;
	private static final int AND_EXPR = 4;
	private static final int COMMENT_NODE_STEP = 5;
	private static final int EQUALITY_EXPR = 6;
	private static final int FILTER_EXPR = 7;
	private static final int FUNCTION = 8;
	private static final int MULT_EXPR = 9;
	private static final int NAME_STEP = 10;
	private static final int OR_EXPR = 11;
	private static final int PATH_EXPR = 12;
	private static final int PREDICATE = 13;
	private static final int PROCESS_INSTR_NODE_STEP = 14;
	private static final int RELATIONAL_EXPR = 15;
	private static final int RELATIVE_LOC_PATH = 16;
	private static final int TEXT_NODE_STEP = 17;
	private static final int UNARY_EXP = 18;
	private static final int UNION_EXPR = 19;
	private static final int XPATH = 20;
	 
	
	public List<RelationalConstraint> getConstraints() {
		return constraints;
	}
	
	/**
	 * Pops without checking the code; the parser's matched start and end calls keep the stack
	 * aligned with the nesting.
	 */
	@Override
	public void endAbsoluteLocationPath() throws SAXPathException {
		callbackStack.pop();
	}	

	@Override
	public void endAdditiveExpr(int operator) throws SAXPathException {
		callbackStack.pop();
	}

	@Override
	public void endAllNodeStep() throws SAXPathException {
		callbackStack.pop();
	}

	@Override
	public void endAndExpr(boolean create) throws SAXPathException {
		callbackStack.pop();
	}

	@Override
	public void endCommentNodeStep() throws SAXPathException {
		callbackStack.pop();
	}

	@Override
	public void endEqualityExpr(int operator) throws SAXPathException {
		callbackStack.pop();
	}

	@Override
	public void endFilterExpr() throws SAXPathException {
		callbackStack.pop();
	}

	@Override
	public void endFunction() throws SAXPathException {
		callbackStack.pop();		
	}

	@Override
	public void endMultiplicativeExpr(int operator) throws SAXPathException {
		callbackStack.pop();		
	}

	@Override
	public void endNameStep() throws SAXPathException {
		callbackStack.pop();		
	}

	@Override
	public void endOrExpr(boolean create) throws SAXPathException {
		callbackStack.pop();		
	}

	@Override
	public void endPathExpr() throws SAXPathException {
		callbackStack.pop();		
	}

	@Override
	public void endPredicate() throws SAXPathException {
		callbackStack.pop();		
	}

	@Override
	public void endProcessingInstructionNodeStep() throws SAXPathException {
		callbackStack.pop();		
	}

	@Override
	public void endRelationalExpr(int operator) throws SAXPathException {
		callbackStack.pop();		
	}

	@Override
	public void endRelativeLocationPath() throws SAXPathException {
		callbackStack.pop();		
	}

	@Override
	public void endTextNodeStep() throws SAXPathException {
		callbackStack.pop();		
	}

	@Override
	public void endUnaryExpr(int operator) throws SAXPathException {
		callbackStack.pop();		
	}

	@Override
	public void endUnionExpr(boolean create) throws SAXPathException {
		callbackStack.pop();		
	}

	@Override
	public void endXPath() throws SAXPathException {
		callbackStack.pop();		
	}

	@Override
	public void literal(String literal) throws SAXPathException {
        // peek returns an Integer that is unboxed for the comparison with the int code. A literal
        // counts only when the innermost open construct is a filter expression; after a "rel" step
        // it sets the relation, after "href" the link, and after any other step name it is
        // ignored.
        if ((callbackStack.peek() == FILTER_EXPR) && ("rel".equals(currentName))) { //$NON-NLS-1$
        	currentConstraint.setRel(literal);
    	} else if ( (callbackStack.peek() == FILTER_EXPR) && ("href".equals(currentName))) { //$NON-NLS-1$
        	currentConstraint.setHref(literal);
    	}		
	}

	/**
	 * Numeric literals are rejected, so an expression comparing with a number fails instead of
	 * being dropped.
	 */
	@Override
	public void number(double number) throws SAXPathException {
		throw new SAXPathException("number is not supported"); //$NON-NLS-1$

	}

	@Override
	public void number(int number) throws SAXPathException {
		throw new SAXPathException("number is not supported"); //$NON-NLS-1$
	}

	@Override
	public void startAbsoluteLocationPath() throws SAXPathException {
		callbackStack.push(ABS_LOC_PATH);
	}

	@Override
	public void startAdditiveExpr() throws SAXPathException {
		callbackStack.push(ADDITIVE_EXPR);
	}

	@Override
	public void startAllNodeStep(int axis) throws SAXPathException {
		callbackStack.push(ALL_NODE_STEP);
	}

	@Override
	public void startAndExpr() throws SAXPathException {
		callbackStack.push(AND_EXPR);
	}

	@Override
	public void startCommentNodeStep(int axis) throws SAXPathException {
		callbackStack.push(COMMENT_NODE_STEP);
	}

	@Override
	public void startEqualityExpr() throws SAXPathException {
		callbackStack.push(EQUALITY_EXPR);
	}

	@Override
	public void startFilterExpr() throws SAXPathException {
		callbackStack.push(FILTER_EXPR);
	}

	@Override
	public void startFunction(String prefix, String functionName)
			throws SAXPathException {
		callbackStack.push(FUNCTION);
	}

	@Override
	public void startMultiplicativeExpr() throws SAXPathException {
		callbackStack.push(MULT_EXPR);
	}

	@Override
	public void startNameStep(int axis, String prefix, String localName)
			throws SAXPathException {
		// A name step opened directly inside an absolute location path, such as the first step of
		// /item, sets the constraint's target type; steps nested in predicates or relative paths
		// do not.
		if (callbackStack.peek() == ABS_LOC_PATH) {
			currentConstraint.setTargetType(localName);
		}
		// Recorded for every name step, wherever it sits, before the push.
		currentName = localName;
		callbackStack.push(NAME_STEP);
	}

	@Override
	public void startOrExpr() throws SAXPathException {
		// A new constraint starts only for an or-expression opened directly under the whole XPath
		// or a union expression; nested ones, such as inside predicates, keep writing to the
		// current constraint.
		if ((callbackStack.peek() == XPATH) || (callbackStack.peek() == UNION_EXPR)) {
			currentConstraint = new RelationalConstraint();	
			constraints.add(currentConstraint);
		}
		callbackStack.push(OR_EXPR);
	}

	@Override
	public void startPathExpr() throws SAXPathException {
		callbackStack.push(PATH_EXPR);
	}

	@Override
	public void startPredicate() throws SAXPathException {
		callbackStack.push(PREDICATE);
	}

	@Override
	public void startProcessingInstructionNodeStep(int axis, String name)
			throws SAXPathException {
		callbackStack.push(PROCESS_INSTR_NODE_STEP);
	}

	@Override
	public void startRelationalExpr() throws SAXPathException {
		callbackStack.push(RELATIONAL_EXPR);
	}

	@Override
	public void startRelativeLocationPath() throws SAXPathException {
		callbackStack.push(RELATIVE_LOC_PATH);
	}

	@Override
	public void startTextNodeStep(int axis) throws SAXPathException {
		callbackStack.push(TEXT_NODE_STEP);
	}

	@Override
	public void startUnaryExpr() throws SAXPathException {
		callbackStack.push(UNARY_EXP);
	}

	@Override
	public void startUnionExpr() throws SAXPathException {
		callbackStack.push(UNION_EXPR);
	}

	@Override
	public void startXPath() throws SAXPathException {
		callbackStack.push(XPATH);
	}

	@Override
	public void variableReference(String prefix, String variableName)
			throws SAXPathException {
		// Variables have no value here, so any reference ends the parse.
		throw new SAXPathException("variableReference is not supported"); //$NON-NLS-1$
	}
}
