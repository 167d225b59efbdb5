package com.ibm.rqm.planning.service.internal.advisors;

import com.ibm.rqm.planning.service.internal.rest.Messages;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IAdvisorInfo;
import com.ibm.team.process.common.advice.IAdvisorInfoCollector;
import com.ibm.team.process.common.advice.runtime.IOperationAdvisor;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Abstract class that provides support for performing operation-specific validation.
 * Clients of this class should implement the {@code getConstraintId},
 * {@code needsToSatisfyConstraint} and {@code testSatisfyConstraint} methods,
 * and optionally override the other implemented methods.
 */
public abstract class AbstractConstraintOperationAdvisor extends AbstractService implements IOperationAdvisor 
{
	public static final String ACTION_CREATE = "create";           //$NON-NLS-1$
	public static final String ACTION_EDIT = "edit";               //$NON-NLS-1$
	public static final String ACTION_DELETE = "delete";           //$NON-NLS-1$
	public static final String ACTION_SECTION_CREATE = "create section"; //$NON-NLS-1$ 
	public static final String ACTION_SECTION_REMOVE = "removesection"; //$NON-NLS-1$
	public static final String ACTION_ARCHIVE = "archive";
	public static final String ACTION_LOCK = "lock";      //$NON-NLS-1$
	public static final String ACTION_UNLOCK = "unlock";      //$NON-NLS-1$

	private Set<String>  supportedActions = new HashSet<String>();
	
	/**
	 * Only "edit" is supported by default. Subclasses widen or replace the set through
	 * addSupportedAction and clearSupportedActions.
	 */
	public AbstractConstraintOperationAdvisor() {
		// default is edit only
		supportedActions.add(ACTION_EDIT);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.team.process.common.advice.runtime.IOperationAdvisor#run(com.ibm.team.process.common.advice.AdvisableOperation, com.ibm.team.process.common.IProcessConfigurationElement, com.ibm.team.process.common.advice.IAdvisorInfoCollector, org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void run(AdvisableOperation operation, 
			        IProcessConfigurationElement advisorConfiguration, 
			        IAdvisorInfoCollector collector,
			        IProgressMonitor monitor) throws TeamRepositoryException
	{
		// Convenience wrapper for inputs passed to us to limit copies of same set of values.
		OperationAdvisorContext advisorContext = new OperationAdvisorContext(operation, advisorConfiguration, collector, monitor);

		// Any exception thrown by the subclass hooks, including runtime ones, is caught here and
		// reported as a problem on the collector. It is also logged, so the advisor itself never
		// throws past this block.
		try {
			// Ensure this is a supported action.
			String[] actions = operation.getActions();
			// The constraint is checked only when at least one of the operation's actions is
			// supported.
			if (actionsAreSupported(actions)) {
				// Now test if the constraint 
				if (needsToSatisfyConstraint(advisorContext)) {
					testSatisfyConstraint(advisorContext);
				}
			}
		} catch (Exception e) {
			// Handling exceptions in the advisor
			String detailsMsg = e.getLocalizedMessage();
			// Some exceptions carry no message, so the full stack trace is used to give the report
			// some detail.
			if (detailsMsg == null) {
				// Fall back to the stack trace
				StringWriter sw = new StringWriter();
				e.printStackTrace(new PrintWriter(sw));
				detailsMsg = sw.toString();
			}

			reportProblem(advisorContext, Messages.getClientString("ConstraintAdvisor_ExceptionThrown"), //$NON-NLS-1$
					detailsMsg);
			
			// Log it.
			getLog().warn(detailsMsg);
		}
	}

	/**
	 * Return the string identifier associated with the constraint this advisor is 
	 * advising on. Can be null.
	 * 
	 * @return String identifying the constraint being advised on. Can be null.
	 */
	public abstract String getConstraintId();
	
	/**
	 * Returns true if this advisor needs to test whether the constraint can be satisfied, 
	 * otherwise false.
	 * 
	 * @param context the operation context
	 * 
	 * @throws TeamRepositoryException
	 */
	public abstract boolean needsToSatisfyConstraint(OperationAdvisorContext context) throws TeamRepositoryException;
	
	/**
	 * Test if the constraint can be satisfied. If so, the operation can 
	 * be performed.
	 * 
	 * @param context the operation context
	 * 
	 * @throws TeamRepositoryException
	 */
	public abstract void testSatisfyConstraint(OperationAdvisorContext context) throws TeamRepositoryException;
	
	
	/**
	 * Wrapper for inputs to the {@code run} method.
	 */
	protected class OperationAdvisorContext {
		private AdvisableOperation operation;
		private IProcessConfigurationElement advisorConfiguration;
		private IAdvisorInfoCollector collector;
		private IProgressMonitor monitor;

		public OperationAdvisorContext(AdvisableOperation operation, 
									   IProcessConfigurationElement advisorConfiguration, 
									   IAdvisorInfoCollector collector,
									   IProgressMonitor monitor) {
			this.operation = operation;
			this.advisorConfiguration = advisorConfiguration;
			this.collector = collector;
			this.monitor = monitor;
		}

		public IProcessConfigurationElement getAdvisorConfiguration() {
			return advisorConfiguration;
		}

		public IAdvisorInfoCollector getCollector() {
			return collector;
		}

		public IProgressMonitor getMonitor() {
			return monitor;
		}

		public AdvisableOperation getOperation() {
			return operation;
		}
		
		public Object getOperationData() {
			return operation.getOperationData();
		}
		
		public IProcessArea getProcessArea() {
			IProcessArea procArea = operation.getProcessArea();
			return procArea;
		}
		
		/**
		 * Throws NullPointerException if the operation has no process area.
		 */
		public IProjectAreaHandle getProjectAreaHandle() {
			IProcessArea processArea = operation.getProcessArea();
			return processArea.getProjectArea();
		}
		
	}
	
	/**
	 * Utility to report to the client that an operation couldn't 
	 * be performed.
	 * 
	 * @param title    Title of problem
	 * @param message  Details of problem including how to fix it
	 */	
	protected void reportProblem(OperationAdvisorContext context, 
								String title, 
								String message) {
		// Problems are tagged with getConstraintId(), which may be null, and attached to the
		// operation data so the client can relate them to the object being changed.
		IAdvisorInfo info = context.getCollector().createProblemInfo(title, message, getConstraintId());
		info.setProblemObject(context.getOperationData());
		context.getCollector().addInfo(info);
	}

	/**
	 * Utility to report to the client that an exception occurred while 
	 * advising on an operation.
	 * 
	 * @param title    Title of problem encountered
	 * @param e        exception to report
	 */	
	protected void reportException(OperationAdvisorContext context, 
								String title, 
								Exception e) {
		IAdvisorInfo info = context.getCollector().createExceptionInfo(title, e);
		info.setProblemObject(context.getOperationData());
		context.getCollector().addInfo(info);
	}
	
	
	/**
	 * Verify operation is something this advisor supports.
	 */
	private boolean actionsAreSupported(String actions[]) {
		
		// An operation that lists no actions is treated as supported, so the constraint is still
		// checked.
		if (actions.length == 0) {
			return true;
		}
				
		// Is there one supported action in the operation actions we can support.
		for (String action : actions) {
			if (supportedActions.contains(action)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the live set rather than a copy, so changes made by callers affect which actions are
	 * checked.
	 */
	public Set<String> getSupportedActions() {
		return supportedActions;
	}

	public void addSupportedAction(String action) {
		supportedActions.add(action);
	}

	public void clearSupportedActions() {
		supportedActions.clear();
	}
}
