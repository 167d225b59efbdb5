package com.ibm.rqm.integration.service.fields.handler;

import com.ibm.rqm.integration.service.fields.node.Node;
import com.ibm.rqm.integration.service.fields.operator.SaxPathOperator;

import java.util.Stack;

import org.apache.commons.logging.Log;
import org.jaxen.saxpath.Axis;
import org.jaxen.saxpath.SAXPathException;
import org.jaxen.saxpath.XPathHandler;

/**
 * Base class for handlers of stateful parsing of XPath. Every production event is forwarded to the delegate handler
 * on top of a stack shared by all handlers of the same context; a delegate is removed from the stack when its end
 * call returns <code>true</code>.
 */
public abstract class StatefulHandler implements XPathHandler {
	
	/**
	 * Labels used only in trace messages; they have no effect on dispatch.
	 */
	private static final String ABS_PATH = "absolute location path"; //$NON-NLS-1$
	private static final String ADD_EXPR = "additive expression"; //$NON-NLS-1$
	private static final String ALL_NODE = "all node step"; //$NON-NLS-1$
	private static final String AND_EXPR = "AND expression"; //$NON-NLS-1$
	private static final String COMMENT_NODE = "comment node step"; //$NON-NLS-1$
	private static final String EQ_EXPR = "equality expression"; //$NON-NLS-1$
	private static final String FILTER_EXPR = "filter expression"; //$NON-NLS-1$
	private static final String FUNCTION = "function"; //$NON-NLS-1$
	private static final String NAME = "name step"; //$NON-NLS-1$
	private static final String MULT_EXPR = "multiplicative expression"; //$NON-NLS-1$
	private static final String OR_EXPR = "OR expression"; //$NON-NLS-1$
	private static final String PATH_EXPR = "path expression"; //$NON-NLS-1$
	private static final String PREDICATE = "predicate"; //$NON-NLS-1$
	private static final String PROC_INST = "processing instruction step"; //$NON-NLS-1$
	private static final String REL_EXPR = "relational expression"; //$NON-NLS-1$
	private static final String REL_PATH = "relative location path"; //$NON-NLS-1$
	private static final String TEXT_NODE = "text node step"; //$NON-NLS-1$
	private static final String UNARY_EXPR = "unary expression"; //$NON-NLS-1$
	private static final String UNION_EXPR = "union expression"; //$NON-NLS-1$
	private static final String XPATH = "xpath"; //$NON-NLS-1$

	/**
	 * The context this handler was created with; pass it to nested handlers so they join the same
	 * delegate stack.
	 */
	protected final Context m_context;
	/**
	 * The Node this handler works within; the root constructor supplies a new empty Node.
	 */
	protected final Node m_enclosingNode;
	
	private final Log m_log;
	/**
	 * The same Stack instance as in the context, not a copy, so pushes and pops by any handler are
	 * seen by all of them.
	 */
	private final Stack<StatefulHandler> m_delegates;
	
	/**
	 * A private callback type with the same name as java.lang.Runnable, which it hides inside this
	 * class. Its run method may throw SAXPathException and returns a boolean. For end events that
	 * boolean tells end() whether to pop the delegate; start callbacks always return false, and
	 * start() ignores the result.
	 */
	private interface Runnable {
		boolean run(StatefulHandler handler) throws SAXPathException;
	}


	/**
	 * Each public event method is final. Subclasses react through the protected start and end
	 * hooks, while routing to the top delegate and popping stay here.
	 */
	public final void startAbsoluteLocationPath() throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startAbsPath();
						return false; 
					}
				},
				ABS_PATH
		);
	}
	
	public final void endAbsoluteLocationPath() throws SAXPathException {
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endAbsPath(); 
					}
				},
				ABS_PATH
		);
	}
	
	public final void startAdditiveExpr() throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startAddExpr();
						return false; 
					}
				},
				ADD_EXPR
		);
	}
	
	public final void endAdditiveExpr(final int additiveOperator) throws SAXPathException {
		// The operator is validated before dispatch, so an operator code that fails the check
		// never reaches the delegate and no pop happens.
		checkOperator(additiveOperator);
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endAddExpr(additiveOperator); 
					}
				},
				new StringBuilder(ADD_EXPR).append(": operator=").append("'").append(SaxPathOperator.resolveString(additiveOperator)).append("'").toString()  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		);
	}
	
	/**
	 * The axis is the parser's integer code; delegates receive it unchanged, and the trace shows
	 * its name.
	 */
	public final void startAllNodeStep(final int axis) throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startAllNode(axis);
						return false; 
					}
				},
				new StringBuilder(ALL_NODE).append(": axis=").append("'").append(Axis.lookup(axis)).append("'").toString()  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		);
	}
	
	public final void endAllNodeStep() throws SAXPathException {
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endAllNode(); 
					}
				},
				ALL_NODE
		);
	}

	public final void startAndExpr() throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startAnd();
						return false; 
					}
				},
				AND_EXPR
		);
	}
	
	/**
	 * The create flag is passed straight to the delegate's endAnd and appears in the trace.
	 */
	public final void endAndExpr(final boolean create) throws SAXPathException {
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endAnd(create); 
					}
				},
				new StringBuilder(AND_EXPR).append(": create=").append("'").append(create).append("'").toString()  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		);
	}
	
	public final void startCommentNodeStep(final int axis) throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startCommentNode(axis);
						return false; 
					}
				},
				new StringBuilder(COMMENT_NODE).append(": axis=").append("'").append(Axis.lookup(axis)).append("'").toString()  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		);
	}
	
	public final void endCommentNodeStep() throws SAXPathException {
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endCommentNode(); 
					}
				},
				COMMENT_NODE
		);
	}
	
	public final void startEqualityExpr() throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startEqExpr();
						return false; 
					}
				},
				EQ_EXPR
		);
	}
	
	public final void endEqualityExpr(final int equalityOperator) throws SAXPathException {
		// The operator is validated before dispatch, so an operator code that fails the check
		// never reaches the delegate and no pop happens.
		checkOperator(equalityOperator);
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endEqExpr(equalityOperator); 
					}
				},
				new StringBuilder(EQ_EXPR).append(": operator=").append("'").append(SaxPathOperator.resolveString(equalityOperator)).append("'").toString()  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		);
	}

	public final void startFilterExpr() throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startFilter();
						return false; 
					}
				},
				FILTER_EXPR
		);
	}
	
	public final void endFilterExpr() throws SAXPathException {
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endFilter(); 
					}
				},
				FILTER_EXPR
		);
	}

	/**
	 * The prefix is not passed on, so delegates see only the function name.
	 */
	public final void startFunction(final String prefix, final String functionName) throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startFn(functionName);
						return false; 
					}
				},
				new StringBuilder(FUNCTION).append(": functionName=").append("'").append(functionName).append("'").toString()  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		);
	}
	
	public final void endFunction() throws SAXPathException {
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endFn(); 
					}
				},
				FUNCTION
		);
	}

	public final void startMultiplicativeExpr() throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startMultExpr();
						return false; 
					}
				},
				MULT_EXPR
		);
	}
	
	public final void endMultiplicativeExpr(final int multiplicativeOperator) throws SAXPathException {
		// The operator is validated before dispatch, so an operator code that fails the check
		// never reaches the delegate and no pop happens.
		checkOperator(multiplicativeOperator);
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endMultExpr(multiplicativeOperator); 
					}
				},
				new StringBuilder(MULT_EXPR).append(": operator=").append("'").append(SaxPathOperator.resolveString(multiplicativeOperator)).append("'").toString()  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		);
	}
	
	/**
	 * The prefix is not passed on; delegates get only the axis code and local name. The trace
	 * message shows the axis through Axis.lookup.
	 */
	public final void startNameStep(final int axis, final String prefix, final String localName) throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startName(axis, localName);
						return false; 
					}
				},
				new StringBuilder(NAME).append(": axis=").append("'").append(Axis.lookup(axis)).append("', localName=").append("'").append(localName).append("'").toString()  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		);
	}
	
	public final void endNameStep() throws SAXPathException {
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endName(); 
					}
				},
				NAME
		);
	}

	public final void startOrExpr() throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startOr();
						return false; 
					}
				},
				OR_EXPR
		);
	}
	
	/**
	 * The create flag is passed straight to the delegate's endOr and appears in the trace.
	 */
	public final void endOrExpr(final boolean create) throws SAXPathException {
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endOr(create); 
					}
				},
				new StringBuilder(OR_EXPR).append(": create=").append("'").append(create).append("'").toString()  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		);
	}
	
	public final void startPathExpr() throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startPath();
						return false; 
					}
				},
				PATH_EXPR
		);
	}
	
	public final void endPathExpr() throws SAXPathException {
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endPath(); 
					}
				},
				PATH_EXPR
		);
	}
	
	public final void startPredicate() throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startPred();
						return false; 
					}
				},
				PREDICATE
		);
	}
	
	public final void endPredicate() throws SAXPathException {
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endPred(); 
					}
				},
				PREDICATE
		);
	}

	public final void startProcessingInstructionNodeStep(final int axis, final String name) throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startProcessingInstruction(axis, name);
						return false; 
					}
				},
				new StringBuilder(PROC_INST).append(": axis=").append("'").append(Axis.lookup(axis)).append("', name=").append("'").append(name).append("'").toString()  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		);
	}
	
	public final void endProcessingInstructionNodeStep() throws SAXPathException {
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endProcessingInstruction(); 
					}
				},
				PROC_INST
		);
	}

	public final void startRelationalExpr() throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startRelExpr();
						return false; 
					}
				},
				REL_EXPR
		);
	}
	
	public final void endRelationalExpr(final int relationalOperator) throws SAXPathException {
		// The operator is validated before dispatch, so an operator code that fails the check
		// never reaches the delegate and no pop happens.
		checkOperator(relationalOperator);
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endRelExpr(relationalOperator); 
					}
				},
				new StringBuilder(REL_EXPR).append(": operator=").append("'").append(SaxPathOperator.resolveString(relationalOperator)).append("'").toString()  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		);
	}
	
	public final void startRelativeLocationPath() throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startRelPath();
						return false; 
					}
				},
				REL_PATH
		);
	}
	
	public final void endRelativeLocationPath() throws SAXPathException {
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endRelPath(); 
					}
				},
				REL_PATH
		);
	}

	public final void startTextNodeStep(final int axis) throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startTextNode(axis);
						return false; 
					}
				},
				new StringBuilder(TEXT_NODE).append(": axis=").append("'").append(Axis.lookup(axis)).append("'").toString()  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		);
	}
	
	public final void endTextNodeStep() throws SAXPathException {
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endTextNode(); 
					}
				},
				TEXT_NODE
		);
	}

	public final void startUnaryExpr() throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startUnary();
						return false; 
					}
				},
				UNARY_EXPR
		);
	}
	
	public final void endUnaryExpr(final int unaryOperator) throws SAXPathException {
		// The operator is validated before dispatch, so an operator code that fails the check
		// never reaches the delegate and no pop happens.
		checkOperator(unaryOperator);
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endUnary(unaryOperator); 
					}
				},
				new StringBuilder(UNARY_EXPR).append(": operator=").append("'").append(SaxPathOperator.resolveString(unaryOperator)).append("'").toString()  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		);
	}

	public final void startUnionExpr() throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startUnion();
						return false; 
					}
				},
				UNION_EXPR
		);
	}
	
	/**
	 * The create flag is passed straight to the delegate's endUnion and appears in the trace.
	 */
	public final void endUnionExpr(final boolean create) throws SAXPathException {
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endUnion(create); 
					}
				},
				new StringBuilder(UNION_EXPR).append(": create=").append("'").append(create).append("'").toString()  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		);
	}

	public final void startXPath() throws SAXPathException {
		start(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException {
						handler.startXP();
						return false; 
					}
				},
				XPATH
		);
	}
	
	/**
	 * The final end event of a parse; a root that returns true here leaves the stack empty.
	 */
	public final void endXPath() throws SAXPathException {
		end(
				new Runnable() { 
					public boolean run(StatefulHandler handler) throws SAXPathException { 
						return handler.endXP(); 
					}
				},
				XPATH
		);
	}
	
	public final void literal(final String literal) throws SAXPathException {
		trace(new StringBuilder("Found literal: '").append(literal).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// Literals are not routed through start or end, so they never cause a pop. They go
		// straight to whichever delegate is on top at that moment.
		m_delegates.peek().handle(literal);
	}
	
	public final void number(final int number) throws SAXPathException {
		trace(new StringBuilder("Found integer: ").append(number).toString()); //$NON-NLS-1$
		// Integers reach handle() as their decimal text, for example 42 becomes "42". Delegates
		// therefore cannot tell a number from a literal with the same text.
		m_delegates.peek().handle(String.valueOf(number));
	}
	
	public final void number(final double number) throws SAXPathException {
		trace(new StringBuilder("Found double: '").append(number).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// Doubles are converted with String.valueOf, so 2.0 arrives as "2.0" and 1e20 as "1.0E20".
		m_delegates.peek().handle(String.valueOf(number));
	}
	
	public final void variableReference(final String prefix, final String variableName) throws SAXPathException {
		trace(new StringBuilder("Found variable reference: variableName='").append(variableName).append("'").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The namespace prefix of the variable is dropped; only the local variable name is handed
		// on.
		m_delegates.peek().handleVariableReference(variableName);
	}
	
	/**
	 * <p>
	 * Called when the absolute location path production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startAbsPath() throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the absolute location path production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endAbsPath() throws SAXPathException { 
		// The default keeps this handler on the stack; a subclass returns true to hand control
		// back to the handler below.
		return false; 
	}
	
	/**
	 * <p>
	 * Called when the additive expression production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startAddExpr() throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the additive expression production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endAddExpr(final int op) throws SAXPathException { 
		return false; 
	}
	
	/**
	 * <p>
	 * Called when the all node step production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startAllNode(final int axis) throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the all node step production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endAllNode() throws SAXPathException { 
		return false; 
	}

	/**
	 * <p>
	 * Called when the AND expression production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startAnd() throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the AND expression production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endAnd(final boolean create) throws SAXPathException { 
		return false; 
	}
	
	/**
	 * <p>
	 * Called when the comment node step production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startCommentNode(final int axis) throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the comment node step production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endCommentNode() throws SAXPathException {
		return false; 
	}
	
	/**
	 * <p>
	 * Called when the equality expression production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startEqExpr() throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the equality expression production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endEqExpr(final int op) throws SAXPathException { 
		return false; 
	}

	/**
	 * <p>
	 * Called when the filter expression production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startFilter() throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the filter expression production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endFilter() throws SAXPathException { 
		return false; 
	}
	
	/**
	 * <p>
	 * Called when the function production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startFn(final String functionName) throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the function production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endFn() throws SAXPathException { 
		return false; 
	}

	/**
	 * <p>
	 * Called when the multiplicative expression production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startMultExpr() throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the multiplicative expression production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endMultExpr(final int op) throws SAXPathException { 
		return false; 
	}
	
	/**
	 * <p>
	 * Called when the name step production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startName(final int axis, final String localName) throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the name step production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endName() throws SAXPathException {
		return false; 
	}
	
	/**
	 * <p>
	 * Called when the OR expression production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startOr() throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the OR expression production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endOr(final boolean create) throws SAXPathException {
		return false; 
	}
	
	/**
	 * <p>
	 * Called when the path expression production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startPath() throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the path expression production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endPath() throws SAXPathException { 
		return false; 
	}
	
	/**
	 * <p>
	 * Called when the predicate production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startPred() throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the predicate production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endPred() throws SAXPathException { 
		return false; 
	}
	
	/**
	 * <p>
	 * Called when the processing instruction node step production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startProcessingInstruction(final int axis, final String name) throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the processing instruction node step production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endProcessingInstruction() throws SAXPathException { 
		return false; 
	}

	/**
	 * <p>
	 * Called when the relational expression production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startRelExpr() throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the relational expression production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endRelExpr(final int op) throws SAXPathException {
		return false; 
	}
	
	/**
	 * <p>
	 * Called when the relative location path production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startRelPath() throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the relative location path production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endRelPath() throws SAXPathException {
		return false; 
	}
	
	/**
	 * <p>
	 * Called when the text node step production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startTextNode(final int axis) throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the text node step production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endTextNode() throws SAXPathException {
		return false; 
	}
	
	/**
	 * <p>
	 * Called when the unary expression production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startUnary() throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the unary expression production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endUnary(final int op) throws SAXPathException {
		return false; 
	}
	
	/**
	 * <p>
	 * Called when the union expression production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startUnion() throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the union expression production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endUnion(final boolean create) throws SAXPathException { 
		return false; 
	}

	/**
	 * <p>
	 * Called when the xpath production begins. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void startXP() throws SAXPathException {
	}

	/**
	 * <p>
	 * Called when the xpath production ends. May be overridden by subclasses.
	 * </p>
	 * 
	 * @return <code>true</code> if this handler is done and should be removed from the delegate stack
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected boolean endXP() throws SAXPathException { 
		return false; 
	}
	
	/**
	 * <p>
	 * Called when a literal or a number is found. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void handle(final String value) throws SAXPathException { 
	}
	
	/**
	 * <p>
	 * Called when a variable reference is found. May be overridden by subclasses.
	 * </p>
	 * 
	 * @throws SAXPathException causes immediate halt to SAX event generation
	 */
	protected void handleVariableReference(final String variableName) throws SAXPathException { 
	}


	/**
	 * Sends every trace line to the context log when one was supplied, otherwise to standard
	 * output. Messages are always built by the caller, even when the log discards trace level.
	 */
	private void trace(final String msg) {
		if (m_log == null) {
			System.out.println(msg);
		} else {
			m_log.trace(msg);
		}
	}

	/**
	 * Runs the start callback on the top delegate. The stack itself is left unchanged here: nested
	 * handlers get onto it only through their constructors, which a start callback may invoke. The
	 * trace is written before the callback, so it shows up even when the callback throws.
	 */
	private void start(final Runnable runnable, final String msg) throws SAXPathException {
		trace(new StringBuilder("Starting ").append(msg).toString()); //$NON-NLS-1$
		// Stack.peek throws EmptyStackException if every delegate, the root included, has already
		// been popped. After that happens, later events cannot be delivered.
		runnable.run(m_delegates.peek());
	}

	/**
	 * Runs the end callback on the top delegate and pops that delegate only if the callback
	 * returned true. The pop comes before the trace and before control returns to the parser, so
	 * the next event already reaches the handler underneath. If the callback throws, nothing is
	 * popped.
	 */
	private void end(final Runnable runnable, final String msg) throws SAXPathException {
		// if the end call returns true, remove the delegate
		if (runnable.run(m_delegates.peek())) {
			// Only the top entry is removed, so a handler that returns true must be the current
			// top for the stack to stay in step with the productions.
			m_delegates.pop();
		}
		trace(new StringBuilder("Ended ").append(msg).toString()); //$NON-NLS-1$
	}

	/**
	 * Turns the IllegalArgumentException from SaxPathOperator.resolveComparisonOperator into a
	 * SAXPathException. That makes the parser stop with a checked parse error rather than an
	 * unchecked one. Every operator-carrying end event is passed through this check before it is
	 * dispatched.
	 */
	private void checkOperator(final int saxPathOperator) throws SAXPathException {
		try {
			// Called only for its exception; the resolved value is discarded.
			SaxPathOperator.resolveComparisonOperator(saxPathOperator);
		} catch (IllegalArgumentException i) {
			// Only the message is carried over, not the original exception.
			throw new SAXPathException(i.getMessage());
		}
	}

	/**
	 * Creating a handler pushes it onto the context's shared stack at once. From then on, every
	 * event goes to the newest handler until that handler's end method returns true. The push
	 * happens inside the base constructor, so it runs before any subclass field initialisers or
	 * constructor body. An event delivered during that window would reach a handler that is only
	 * partly built.
	 */
	protected StatefulHandler(final Context context, final Node enclosingNode) {
		// The log and stack are copied from the context before the push, because the push uses
		// this stack.
		m_log = context.m_log;
		m_delegates = context.m_delegates;
		// The delegate stack is taken from the context, so handlers built with the same context
		// all push onto one stack. A handler pushed here receives all later events, and the one
		// below it resumes once it is popped.
		m_delegates.push(this);
		m_enclosingNode = enclosingNode;
		m_context = context;
	}
	
	/**
	 * Root constructor: it makes a fresh context with an empty delegate stack and a new Node, then
	 * pushes itself as the first delegate. The log may be null, in which case trace messages go to
	 * standard output.
	 */
	protected StatefulHandler(final Log optLog) {
		this(new Context(optLog), new Node());
	}
	
	/**
	 * State shared by a root handler and every nested handler created with the same context: one
	 * log and one delegate stack. Its constructor is private, so the only place a context is made
	 * is the root constructor of the outer class.
	 */
	protected static final class Context {
		private final Log m_log;
		private final Stack<StatefulHandler> m_delegates;
		
		/**
		 * Every new context begins with an empty stack; the handler that creates it is the first
		 * entry.
		 */
		private Context(final Log log) {
			m_log = log;
			m_delegates = new Stack<StatefulHandler>();
		}
	}
	
}
