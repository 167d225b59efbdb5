// Stand-in for the team-server platform's IProcessConfigurationElement: one element of a process configuration (XML-like: name, attributes, children).
package com.ibm.team.process.common;

public interface IProcessConfigurationElement {
    String getName();

    String getAttribute(String name);

    String[] getAttributeNames();

    /** The parent element, or null. */
    Object getParent();

    IProcessConfigurationElement[] getChildren();
}
