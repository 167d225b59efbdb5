/*
 * Handles the adapter's three kinds of task: executions, cancel instructions and script imports.
 * An execution posts progress 10 and starts a RobotExecutionThread, which runs the playback in the
 * background. The most recent thread is kept so that a CANCEL whose taskId matches it can abort
 * that playback. An import reads the task's script path, shows it on the adapter monitor and
 * uploads the script list that RobotAssets returns.
 */
package com.ibm.rqm.adapter.robot;

import com.ibm.rqm.adapter.library.data.AbstractProcessor;
import com.ibm.rqm.adapter.library.data.AdapterException;
import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.robot.debug.DebugTrace;
import com.ibm.rqm.adapter.robot.ui.AdapterMonitor;
import com.ibm.rqm.adapter.robot.util.Message;

import java.net.HttpURLConnection;

import org.apache.abdera.model.Element;

public class RobotProcessor extends AbstractProcessor
{
    /**
     * Only the thread from the latest execution is kept, so a cancel can reach no earlier run.
     */
    RobotExecutionThread execThread = null;

    QMRobotAdapter robotAdapter = null;

    public RobotProcessor(NewRequester requester, QMRobotAdapter robotAdapter)
    {
        super(requester);
        this.robotAdapter = robotAdapter;
    }

    @Override
    protected void processInstruction(Element element)
    {
        String type = element.getAttributeValue("type");
        String task = element.getAttributeValue("taskId");

        // Instruction types other than CANCEL are ignored.
        if (type.equalsIgnoreCase("CANCEL"))
        {
            // The cancel applies only when the taskId attribute equals the current thread's
            // dc:identifier.
            if (execThread != null && execThread.getTaskId().equals(task))
            {
                execThread.abortPlayback();
            }
        }

    }

    @Override
    protected void processExecution(String url, Element element)
    {
        try
        {
            // If this progress post throws, the thread is never created, and the exception is only
            // logged.
            requester.logProgress(url, 10, HttpURLConnection.HTTP_OK, "", null, null);
            execThread = new RobotExecutionThread(url, element, robotAdapter);
            execThread.start();
        }
        catch (AdapterException e)
        {
            DebugTrace.Log("processExecution : " + e.getMessage());
        }
    }

    @Override
    protected void processImport(String url, Element taskElement)
    {
        // The qmtask:scriptPath value serves as the project path from which RobotAssets lists the
        // scripts.
        String project = requester.getValue("qmtask:scriptPath", taskElement);
        AdapterMonitor.getMonitor().updateProcessing(
                Message.fmt("rftprocessor.runningimport.message", project) + "\n");

        try
        {
            String[] resources = null;
            resources = new RobotAssets(project).getScripts();
            // Upload failures are logged.
            requester.uploadResources(url, resources);
        }
        catch (AdapterException e)
        {
            DebugTrace.Log("processImport : " + e.getMessage());
        }
    }
}
