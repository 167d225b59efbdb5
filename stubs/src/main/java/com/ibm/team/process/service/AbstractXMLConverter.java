// Stand-in for the team-server platform's AbstractXMLConverter: converts configuration data between the process XML and the (JSON) form its editors use.
package com.ibm.team.process.service;

import com.ibm.team.foundation.common.util.XMLMemento;
import com.ibm.team.repository.common.TeamRepositoryException;
import java.io.IOException;
import java.io.StringWriter;

public abstract class AbstractXMLConverter {

    /** The editors' form of the configuration data XML. */
    public abstract String convertFromXml(String configData) throws TeamRepositoryException;

    /** The configuration data XML of the editors' form. */
    public abstract String convertToXml(String configData) throws TeamRepositoryException;

    /** A new "configuration-data" root element. */
    protected XMLMemento createConfigurationDataRootXMLMemento() {
        return XMLMemento.createWriteRoot("configuration-data"); //$NON-NLS-1$
    }

    /** A new "precondition" root element (advisor configuration). */
    protected XMLMemento createPreconditionRootXMLMemento() {
        return XMLMemento.createWriteRoot("precondition"); //$NON-NLS-1$
    }

    protected String asXMLString(XMLMemento memento) throws IOException {
        StringWriter writer = new StringWriter();
        memento.save(writer);
        return writer.toString();
    }
}
