// Stand-in for the team-server platform's IHelperType: the type of a helper value, by EMF class name and namespace.
package com.ibm.team.repository.common;

public interface IHelperType {
    String getName();

    String getNamespaceURI();

    boolean isAbstract();

    /** A new helper of this type. */
    IHelper createHelper();

    interface IRegistry {
        IRegistry INSTANCE = new IRegistry() {
            public IHelperType getHelperType(String name, String namespaceURI) {
                return new com.ibm.team.repository.common.internal.HelperType(name, namespaceURI);
            }
        };

        IHelperType getHelperType(String name, String namespaceURI);
    }
}
