package com.ibm.rqm.calm.sample.template;

import com.ibm.rqm.calm.sample.service.ISampleContext;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.TeamRepositoryException;

/***
 * Interface for a class that creates a repository artifact based on a {@link SampleItem} instance. Implementing classes will be registered with the
 * {@link SampleTemplate}
 *
 * @param <T> The type of artifact that will be created by the implementing class
 */

public interface ISampleItemVisitor<T> {

    /**
     * Tests whether this {@link ISampleItemVisitor} implementation is capable of creating a repository artifact based on the sample parameter.
     *
     * @param sample - A {@link SampleItem} instance
     * @return true if this factory object can create a repository artifact based on sample &lt;T&gt;. Each Item part of sample model that is added for creating a repository artifact should
     *         override this method accordingly.
     */
    public boolean canVisit(SampleItem<T> sample);

    /**
     * Creates a repository artifact based on a {@link SampleItem} instance.
     *
     * @param sample Template instance containing data necessary to create the artifact
     * @param context Environment for processing steps with the Sample Configuration Framework
     * @param projectArea {@link IProjectArea} context in which to create the artifact
     * @return the newly created repository artifact
     * @throws TeamRepositoryException
     */
    public T visit(SampleItem<T> sample, ISampleContext context, IProjectArea projectArea) throws TeamRepositoryException;
}
