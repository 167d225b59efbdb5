/*
 * Handles execution requests and instruction elements: processExecution reads a task's job id,
 * report pack id, severity threshold and template name from the request element. It registers a
 * new ASEAdapter in the AdapterMap under the task's dc:identifier and starts it, and
 * processInstruction looks adapters up by that same id to cancel them. The constructor starts the
 * map's cleanup monitor, which drops adapters that are no longer alive. stop ends that monitor,
 * then cancels each registered adapter and waits up to 30 seconds for its thread. Import requests
 * are only logged as not implemented.
 */
package com.ibm.rqm.adapter.appscan.ase;

import com.ibm.rqm.adapter.library.data.AbstractProcessor;
import com.ibm.rqm.adapter.library.data.AdapterConstants;
import com.ibm.rqm.adapter.library.data.NewRequester;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

import org.apache.abdera.model.Element;

/**
 * The implementation of the AbstractProcessor for the ASE adapter.
 * 
 */

public class ASEProcessor extends AbstractProcessor implements AdapterConstants {
  protected AdapterMap adapters = new AdapterMap();

  public ASEProcessor(NewRequester nr) {
    super(nr);
    adapters.startCleanupMonitor();
  }
  
  public void stop() {
    adapters.stop();
  }

  protected void processExecution(String httpsUrl, Element content) {
    try {
      com.ibm.rqm.adapter.library.data.Logger.Log.debug(content.toString());
      String jobId = requester.getValue("qmtask:jobId", content);
      String rptPackId = requester.getValue("qmtask:reportPackId", content);
      String templateName = requester.getValue("qmtask:templateName", content);
      // Parsed before the adapter exists, so a missing or non-numeric threshold throws
      // NumberFormatException, which the catch below logs, and no adapter is registered or run for
      // the task.
      Integer severityThreshold = Integer.valueOf(requester.getValue("qmtask:severityThreshold", content));
      String taskId = requester.getValue("dc:identifier", content);
      com.ibm.rqm.adapter.library.data.Logger.Log.info(Messages.getString("runningRequest"));
      com.ibm.rqm.adapter.library.data.Logger.Log.info(Messages.getString("taskId") + taskId);
      com.ibm.rqm.adapter.library.data.Logger.Log.info(Messages.getString("url") + httpsUrl);
      com.ibm.rqm.adapter.library.data.Logger.Log.info(Messages.getString("jobId") + jobId);
      com.ibm.rqm.adapter.library.data.Logger.Log.info(Messages.getString("reportPackId") + rptPackId);
      com.ibm.rqm.adapter.library.data.Logger.Log.info(Messages.getString("sevThreshold") + severityThreshold);
      com.ibm.rqm.adapter.library.data.Logger.Log.info(Messages.getString("templateName") + templateName);

      // add this adapter instance to the adapters map under its task id
      // so that a later cancel request can find it
      ASEAdapter adapter = new ASEAdapter(httpsUrl, content, requester);

      adapters.put(taskId, adapter);

      adapter.runTest(jobId, rptPackId, severityThreshold);

    } catch (Exception e) {
      // Any failure from reading values through runTest ends here and is only logged; nothing is
      // rethrown to the caller.
      com.ibm.rqm.adapter.library.data.Logger.Log.error(e.getMessage(), e);
    }

  }

  protected void processImport(String url, Element element) {
    // Not implemented 
    com.ibm.rqm.adapter.library.data.Logger.Log.error(Messages.getString("notImpl"));
  }

  @SuppressWarnings("unchecked")
  protected void processInstructions(Element instructions) {
    if (instructions == null) return;
    List<Element> children = instructions.getElements();
    Iterator<Element> iter = children.iterator();
    while (iter.hasNext())
      processInstruction(iter.next());
  }

  protected void processInstruction(Element instruction) {
    // Instructions of any other type are ignored, and a CANCEL for an adapter that is already
    // cancelled is not cancelled again here.
    if ("CANCEL".equals(instruction.getAttributeValue("type"))) {
      String taskId = instruction.getAttributeValue("taskId");
      if (adapters.containsKey(taskId)) {
        // Cancel the current task - only when it hasn't already been cancelled
        if (!adapters.get(taskId).isCancelled()) {
          com.ibm.rqm.adapter.library.data.Logger.Log.info(Messages.getString("cancellingAdapter") + taskId); //$NON-NLS-1$
          adapters.get(taskId).cancel();
        }
      } else {
        // The task to cancel wasn't found.
        com.ibm.rqm.adapter.library.data.Logger.Log.warn(MessageFormat.format(Messages.getString("couldNotCancel"), taskId));
      }
    }
  }

}
