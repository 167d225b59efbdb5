package com.ibm.rqm.xml.bind.processinfo;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this registry to find the classes of the package; every bound class needs a create
 * method here, or a context built from the package will not know it.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes.
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link HasStateGroup }
     * 
     */
    public HasStateGroup createHasStateGroup() {
        // Each call returns a new empty instance; no instance is shared or cached.
        return new HasStateGroup();
    }

    /**
     * Create an instance of {@link Category }
     * 
     */
    public Category createCategory() {
        return new Category();
    }

    /**
     * Create an instance of {@link ProcessInfo }
     * 
     */
    public ProcessInfo createProcessInfo() {
        return new ProcessInfo();
    }

    /**
     * Create an instance of {@link StateGroupResource }
     * 
     */
    public StateGroupResource createStateGroupResource() {
        return new StateGroupResource();
    }

    /**
     * Create an instance of {@link WorkflowState }
     * 
     */
    public WorkflowState createWorkflowState() {
        return new WorkflowState();
    }

    /**
     * Create an instance of {@link ProjectArea }
     * 
     */
    public ProjectArea createProjectArea() {
        return new ProjectArea();
    }

    /**
     * Create an instance of {@link StateGroup }
     * 
     */
    public StateGroup createStateGroup() {
        return new StateGroup();
    }

    /**
     * Create an instance of {@link HasPriority }
     * 
     */
    public HasPriority createHasPriority() {
        return new HasPriority();
    }

    /**
     * Create an instance of {@link Priority }
     * 
     */
    public Priority createPriority() {
        return new Priority();
    }

    /**
     * Create an instance of {@link HasWorkflowState }
     * 
     */
    public HasWorkflowState createHasWorkflowState() {
        return new HasWorkflowState();
    }

}
