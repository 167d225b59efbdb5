package com.ibm.rqm.adapter.library.data;

import com.ibm.rqm.adapter.library.connector.IQMToolAdapter;

import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.abdera.model.Element;

/**
 * 
 * The abstract class that processes the adapter task.
 * 
 * 
 */
public abstract class AbstractProcessor implements AdapterConstants {

	/**
	 * This class never assigns toolAdapter or registrationMap. They stay null unless a subclass
	 * sets them.
	 */
	protected IQMToolAdapter toolAdapter = null;
	protected Map<String, Object> registrationMap = null;
	protected NewRequester requester = null;
	protected boolean busy = false;

	/**
	 * Abstract processor
	 * 
	 * @param requester
	 */
	public AbstractProcessor(NewRequester requester) {
		this.requester = requester;
	}

	/**
	 * Process execution
	 * 
	 * @param url
	 * @param instructions
	 */
	protected abstract void processExecution(String url, Element instructions);

	/**
	 * Process import
	 * 
	 * @param url
	 * @param instructions
	 */
	protected abstract void processImport(String url, Element instructions);

	/**
	 * Process record Default implementation
	 * 
	 * @param url
	 * @param instructions
	 */
	protected void processRecord(String url, Element instructions) {
		try
		{
			// The default only reports progress for the task. An AdapterException from reporting
			// is logged and not rethrown, so the caller sees no failure.
			requester.logProgress(url, 100, HttpURLConnection.HTTP_UNSUPPORTED_TYPE, Messages.getString("AbstractProcessor.1"), null, null); //$NON-NLS-1$
		}
		catch (AdapterException e)
		{
			Logger.Log.error(e.getMessage(), e);
		}
	}

	/**
	 * Process the instruction
	 * 
	 * @param instruction
	 */
	protected abstract void processInstruction(Element instruction);

	/**
	 * Process the instruction
	 * 
	 * @param instructions
	 */
	protected void processInstructions(Element instructions) {
		// A null element is a no-op. Otherwise each qmadapter:instruction match goes to
		// processInstruction in the order the XPath query returns it.
		if (instructions == null) {
			return;
		}
		List<Element> nodes = requester.getXpath().selectNodes(
				ADAPTER_INSTRUCTION_TAG, instructions,
				requester.getNamespaces());
		Iterator<Element> iter = nodes.iterator();
		while (iter.hasNext()) {
			Element instruction = iter.next();
			processInstruction(instruction);
		}
	}

	/**
	 * Take the first task and call processTask()
	 * 
	 * @param tasks
	 */
	protected void processTasks(Element tasks) {
		// Only the first task is handled per call. An AdapterException from taking, fetching or
		// processing it is logged and swallowed.
		List<Element> nodes = requester.getXpath().selectNodes(
				"qmadapter:task", tasks, requester.getNamespaces());
		if (nodes.size() > 0) {
			try {
				Element task = nodes.get(0);
				String taskUrl = task.getAttributeValue(HREF);
				// The task is taken before its details are fetched, so processTask works on the
				// task as it stands after the take.
				requester.takeAdapterTask(taskUrl);
				Element taskDetails = requester.getResponse(taskUrl);
				processTask(taskUrl, taskDetails);
				// Debug output is written only if processTask returns normally.
				if (Logger.Log.isDebugEnabled()) {
					Logger.Log.debug(task.toString());
				}
			} catch (AdapterException e) {
				Logger.Log.error(e.getMessage(), e);
			}
		}
	}

	/**
	 * Process task and delegate to the processing method of its type
	 * 
	 * @param taskUrl
	 * @param task
	 * @throws AdapterException 
	 */
	protected void processTask(String taskUrl, Element task) throws AdapterException {
		Element ttype = (Element) requester.getXpath().selectSingleNode(
				TASK_TYPE, task, requester.getNamespaces());
		// A missing type node, or a type other than EXECUTE, IMPORT or RECORD, is ignored without
		// error.
		if (ttype != null) {
			String type = ttype.getText();
			if (EXECUTE.equals(type)) {
				// Outside single script execution mode, create the result first.
				if(!requester.getSingleScriptExecutionMode(task)){
					requester.createResult(null, task, null);
					// The task is fetched again after the result is created, so processExecution
					// gets the updated task document rather than the earlier one.
					task = requester.getResponse(taskUrl);
				}
				processExecution(taskUrl, task);
			} else if (IMPORT.equals(type)) {
				processImport(taskUrl, task);
			} else if (RECORD.equals(type)) {
				try {
					processRecord(taskUrl, task);
				} finally {
					requester.internal_resetCachedRecordedScript();
				}
			} 
		}
	}

	protected boolean isWorkAvailable(Element registration) {
		if (registration == null)
			return false;
		Element global_work_avail = (Element) requester.getXpath()
				.selectSingleNode(ADAPTER_WORK_AVAILABLE_TAG, registration,
						requester.getNamespaces());
		// Only the exact text "true" counts. Surrounding whitespace or other casing reads as no
		// work available.
		if (global_work_avail != null && "true".equals(global_work_avail.getText())) {
			return true;
		} else {
			return false;
		}
	}

	protected void setBusy(boolean busy) {
		this.busy = busy;
	}

	public boolean isBusy() {
		return this.busy;
	}
}
