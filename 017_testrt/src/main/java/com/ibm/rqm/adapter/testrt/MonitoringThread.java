/*
 * Background thread that polls the server's adapter instructions every three seconds for a CANCEL
 * entry whose taskId matches the task being run. Its loop ends when such an entry is found or when
 * runTerminated is called, whichever comes first. The task id is taken once, in the constructor,
 * from the resource's dc:identifier value.
 */
package com.ibm.rqm.adapter.testrt;

import com.ibm.rqm.adapter.library.data.AdapterException;
import com.ibm.rqm.adapter.library.data.NewRequester;

import java.util.Iterator;
import java.util.List;

import org.apache.abdera.model.Element;

public class MonitoringThread extends Thread
{
    private NewRequester requester = null;

    private String taskId;
    private boolean stop;

    public MonitoringThread(NewRequester requester, Element resource, TestRTProcessor processor)
    {
        stop = false;
        this.requester = requester;

        // An empty or missing identifier is only logged; the thread is still built with that
        // value.
        this.taskId = requester.getValue("dc:identifier", resource);
        if (this.taskId == null || this.taskId.length() < 1)
        {
            Logger.Log.error("Invalid task Id to monitor for cancel");
        }
    }

    /**
     * A poll that throws AdapterException or is interrupted is printed and the loop continues.
     * Because the sleep follows every poll, a stop request takes effect within about three
     * seconds.
     */
    public void run()
    {
        while (!stop)
        {
            try
            {
                if (cancelRequested())
                {
                    stop = true;
                }
                sleep(3000);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
            catch (AdapterException e)
            {
                e.printStackTrace();
            }
        }
        Logger.Log.debug("Monitoring thread has finished");
    }

    public void runTerminated()
    {
        stop = true;
    }

    /**
     * Scans the child elements of the instructions root; a match needs a type attribute exactly
     * equal to "CANCEL" (case-sensitive) and a taskId attribute equal to this thread's task id.
     */
    private boolean cancelRequested() throws AdapterException
    {
        Element instructionsRoot = requester.getAdapterInstructions();
        List<Element> elements = instructionsRoot.getElements();
        for (Iterator<Element> iterator = elements.iterator(); iterator.hasNext();)
        {
            Element resource = iterator.next();
            if ("CANCEL".equals(resource.getAttributeValue("type")))
            {
                String cancelTaskId = resource.getAttributeValue("taskId");
                if (taskId.equals(cancelTaskId))
                {
                    return true;
                }
            }
        }

        return false;
    }

}
