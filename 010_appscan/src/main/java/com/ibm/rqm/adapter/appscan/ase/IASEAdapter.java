package com.ibm.rqm.adapter.appscan.ase;

import com.ibm.rqm.adapter.library.data.NewRequester;

import java.util.Date;

import org.apache.abdera.model.Element;

/**
 * The scan adapter of one task: its worker thread, the task it answers and the requester it
 * reports through.
 */
public interface IASEAdapter {

    public Thread getThread();
    public String getUrl();
    public Element getElement();
    public void setElement(Element element);
    public void setRequester(NewRequester requester);
    public NewRequester getRequester();
    public void cancel();
    public boolean isCancelled();
    public boolean isAlive();
    public Date getStartDate();
    public void runTest(String userArgument1, String userArgument2, Integer userArgument3);
}
