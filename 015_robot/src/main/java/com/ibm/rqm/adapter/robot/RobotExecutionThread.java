/*
 * Runs one Robot script playback on its own thread and posts the outcome as a test result. The
 * constructor takes the task id and request element, and run() parses the request and logs in to
 * the project. It then waits for the robot to become idle, starts the script, polls until playback
 * ends, attaches the script's XML log and posts the result. A failed login or a failure before the
 * result is posted goes through abortPlayback, which posts a blocked result instead.
 * RobotProcessor can also call abortPlayback from its own thread when a cancel arrives.
 */
package com.ibm.rqm.adapter.robot;

import com.ibm.rqm.adapter.library.data.AdapterException;
import com.ibm.rqm.adapter.library.data.ILogResult;
import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.library.data.ResultStateEnum;
import com.ibm.rqm.adapter.robot.debug.DebugTrace;
import com.ibm.rqm.adapter.robot.jni.action;
import com.ibm.rqm.adapter.robot.log.RobotLogResult;

import java.io.File;
import java.io.IOException;

import org.apache.abdera.model.Element;

public class RobotExecutionThread extends Thread
{
    String url;

    NewRequester requester;

    Element element;

    String logFile = null;

    QMRobotAdapter robotAdapter = null;

    RobotLogResult logResult = new RobotLogResult();

    RobotExecutionRequest execRequest = null;

    String taskId = "";

    /**
     * Status codes for the status field, read and written through getStatus and setStatus.
     */
    public final static int STATUS_NOTSTARTED = 0;

    public final static int STATUS_INITIALIZED = 1;

    public final static int STATUS_EXECUTING = 2;

    public final static int STATUS_EXECUTION_DONE = 3;

    public final static int STATUS_DONE = 4;

    public final static int STATUS_STOPPED = 5;

    int status = STATUS_NOTSTARTED;

    public RobotExecutionThread(String url,
                               Element element, QMRobotAdapter robotAdapter)
    {
        this.url = url;
        this.requester = robotAdapter.getRequester();
        this.element = element;
        this.robotAdapter = robotAdapter;
        // The request's dc:identifier becomes the task id that RobotProcessor matches when a
        // CANCEL instruction arrives.
        this.taskId = requester.getValue("dc:identifier", element);
        execRequest = new RobotExecutionRequest();
        // A provisional start time, replaced in run() once the robot is idle and the script is
        // about to start.
        logResult.setStartTime(System.currentTimeMillis());
    }

    @Override
    public void run()
    {
         DebugTrace.Log(this + "Start Execution Thread");
        // Parsing must come first, because every later step reads the project or script from
        // execRequest.
        execRequest.parseRequest(requester, element);

        DebugTrace.Log("Project = " + execRequest.getProject() + " Script = " + execRequest.getScript());
        DebugTrace.Log("Load JNI");
        DebugTrace.Log("Login To Project");
        try
        {
            action.LoginToProject(execRequest.getProject());
        }
        catch (Exception e)
        {
            // A failed login aborts playback and posts a result, and the run ends there.
            this.abortPlayback();
            return;
        }

        DebugTrace.Log("Wait for robot to get IDLE");
        try
        {
            try
            {
                // A failed progress post is ignored so playback still goes ahead; 200 is the same
                // status value RobotProcessor passes as HttpURLConnection.HTTP_OK.
                requester.logProgress(url, 25, 200, "", null, null);
            }
            catch(AdapterException e)
            {
            }

            // Polls every two seconds until the state is 0, the idle state named in the log lines
            // around it; there is no timeout, and an interrupt leaves through the outer catch.
            while (action.GetState() != 0)
            {
                sleep(2000);
            }

            DebugTrace.Log("Robot is IDLE now");
            logResult.setStatus(ResultStateEnum.INPROGRESS);
            logResult.setStartTime(System.currentTimeMillis());
            action.RunScript(execRequest.getScript());
            DebugTrace.Log("Issued RunScript Command");

            // The wait loop below only runs while the state is 1, so a state still 0 right after
            // RunScript would skip it; a single five-second pause gives playback time to start.
            if (action.GetState() == 0)
            {
                sleep(5000);
            }

            while (action.GetState() == 1)
            {
                sleep(2000);
            }

            DebugTrace.Log("Playback Complete");

            // Chooses the failure path in the catch below, so that a result is never posted twice.
            boolean posted = false;
            try
            {
                requester.logProgress(url, 70, 200, "", null, null);
                RobotAdapter ta = new RobotAdapter(logResult);
                logResult.setEndTime(System.currentTimeMillis());

                DebugTrace.Log("Call Update Log");
                
                // The script log lives under the project's TestAssets folder
                File propFile = new File(execRequest.getProject());
                // Example: project "C:\work\proj" and script "s1" give the parent "C:\work" and
                // the log file "C:\work\TestAssets\Log\s1.xml".
                logFile = resolveLogFile(propFile.getParent() + "\\TestAssets\\Log\\", execRequest.getScript());
                       
                if (logFile != null)
                {
                    logResult.setLogDetails(logFile);
                }
                updateLog(url, element, ta);
                // updateLog catches AdapterException itself, so posted becomes true as soon as
                // updateLog returns.
                posted = true;
                DebugTrace.Log("UpdateLog Complete");
                
                requester.logProgress(url, 100, 200, "", null, null);
                action.CloseRobot();
                
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // Before posting, a failure posts a blocked result through abortPlayback; after
                // posting, it only closes the robot.
                if (!posted)
                {
                    this.abortPlayback();
                }
                else
                {
                    action.CloseRobot();
                }
            }
        }
        catch (InterruptedException e)
        {
            // An interrupt only logs: no result is posted and the robot is not closed.
            DebugTrace.Log("Execution Thread interrupted : " + e.getMessage());
        }
    }

    /**
     * Builds logDir + script + ".xml" and returns it only if its canonical path stays inside
     * logDir's canonical directory. A script such as "..\x" resolves outside that directory and
     * gives null, as does an IOException.
     */
    private static String resolveLogFile(String logDir, String script)
    {
        String path = logDir + script + ".xml";
        try
        {
            String base = new File(logDir).getCanonicalPath() + File.separator;
            if (new File(path).getCanonicalPath().startsWith(base))
            {
                return path;
            }
        }
        catch (IOException e)
        {
            DebugTrace.Log("resolveLogFile : " + e.getMessage());
        }
        return null;
    }

    /**
     * Takes the result from the RobotAdapter, attaches the log file as text/html when one was
     * resolved, and posts it with createResult. An AdapterException is printed and not passed on.
     */
    private void updateLog(String url, Element element, RobotAdapter ta)
    {
        ILogResult res = null;
        DebugTrace.Log("updateLog : LogFile = " + logFile);
        try
        {
           res = ta.getLogResult();
           DebugTrace.Log("res = " + res);
           if(logFile != null)
           {
                res.addAttachment(logFile, "text/html");
           }
           requester.createResult(url, element, res);
        }
        catch (AdapterException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Stops playback, marks the result BLOCKED with the current end time, posts it, sets progress
     * to 100 and closes the robot. Only AdapterException is caught here.
     */
    public void abortPlayback()
    {
        DebugTrace.Log(this + "Abort Playback");
        try
        {    
            action.AbortPlayback();
            RobotAdapter ta = new RobotAdapter(logResult);
            // The status is set to blocked and the end time set before the result is posted.
            logResult.setStatus(ResultStateEnum.BLOCKED);
            logResult.setEndTime(System.currentTimeMillis());
            updateLog(url, element, ta);    
            requester.logProgress(url, 100, 200, "", null, null);
            action.CloseRobot();
        }
        catch(AdapterException e)
        {
            e.printStackTrace();
        }
    }

    public int getStatus()
    {
        return status;
    }

    public synchronized void setStatus(int status)
    {
        this.status = status;
    }
    
    public String getTaskId()
    {
        return taskId;
    }
}
