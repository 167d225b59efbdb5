/*
 * ASEAdapter keeps the URL, result anchor element and requester for one scan run. runTest(String,
 * String, Integer) builds an ASEAdapterThread worker, takes that worker's log result and starts
 * it. The cancel, state and start-date queries forward to the current worker, so they need runTest
 * to have run first. The String[] form of runTest only logs an error.
 */
package com.ibm.rqm.adapter.appscan.ase;

import com.ibm.rqm.adapter.library.connector.AbstractTestToolAdapter;
import com.ibm.rqm.adapter.library.data.NewRequester;

import java.util.Date;

import org.apache.abdera.model.Element;

public class ASEAdapter extends AbstractTestToolAdapter implements IASEAdapter {

    /**
     * Replaced by each three-argument runTest call and null before the first one.
     */
    private ASEAdapterThread thread;
    private NewRequester requester;
    private Element element;
    private String url;

    public ASEAdapter(String url, Element resultAnchor, NewRequester requester) {
        this.url = url;
        this.element = resultAnchor;
        this.requester = requester;
    }

    @Override
    public Thread getThread() {
        return thread;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Element getElement() {
        return this.element;
    }

    @Override
    public void setElement(Element element) {
        this.element = element;
    }

    @Override
    public void setRequester(NewRequester requester) {
        this.requester = requester;
    }

    @Override
    public NewRequester getRequester() {
        return requester;
    }

    @Override
    public String[] getResources(String address) {
        return null;
    }

    @Override
    public void cancel() {
        this.thread.cancel();
    }

    @Override
    public boolean isCancelled() {
        return this.thread.isCancelled();
    }

    @Override
    public boolean isAlive() {
        return this.thread.isAlive();
    }

    @Override
    public Date getStartDate() {
        return thread.getStartDate();
    }

    @Override
    public void runTest(String userArgument1, String userArgument2, Integer userArgument3) {
        // The arguments are passed on as the job id string, the report pack id string and the
        // severity threshold.
        thread = new ASEAdapterThread(this, userArgument1, userArgument2, userArgument3);
        // Taken before start, so the adapter holds the same result object the worker fills in.
        logResult = thread.getLogResult();
        thread.start();
    }

    @Override
    public void runTest(String[] parameters) {
        Logger.Log.error(Messages.getString("notImpl")); //$NON-NLS-1$
    }
}
