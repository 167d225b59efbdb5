/*
 * Extends the money sample template so its XML can also hold cmLink elements, each read into a
 * SampleCmLink that CmLinksMoneyMattersContribution turns into a change management link.
 * processNode lets the parent template handle a node first and builds a SampleCmLink from an
 * element named cmLink only when the parent returns null.
 */
package com.ibm.rqm.defects.service.internal.sample;

import com.ibm.rqm.calm.sample.money.template.MoneyTemplate;
import com.ibm.rqm.calm.sample.service.IArtifactIdentifier;
import com.ibm.rqm.calm.sample.service.SampleException;
import com.ibm.rqm.calm.sample.template.SampleItem;
import com.ibm.rqm.calm.sample.template.SampleLink;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CmTemplate extends MoneyTemplate {

    protected static final String ELEMENT_CM_LINK = "cmLink";
    protected static final String ATTRIBUTE_CM_LINK = "targetProject";

    /**
     * Constructor
     */
    public CmTemplate() throws SampleException {
        super();
    }

    @Override
    protected SampleItem processNode(Node node, Object parent) throws TeamRepositoryException {
        Object o = super.processNode(node, parent);
        if (o != null)
            return (SampleItem) o;

        // Nodes that neither the parent nor this check recognise yield null.
        if ((Node.ELEMENT_NODE == node.getNodeType()) && ELEMENT_CM_LINK.equals(node.getNodeName())) {
            o = new SampleCmLink((Element) node);
        }

        return (SampleItem) o;
    }

    /**
     * Represents a cmLink sample item.
     */
    protected class SampleCmLink extends SampleLink {
        private String projectId;

        /**
         * Constructor
         * 
         * @param element
         */
        public SampleCmLink(Element element) {
            super(element);
            // targetProject is read through getRequired when the element is parsed, so its id is
            // ready for getProject later.
            projectId = getRequired(element, ATTRIBUTE_CM_LINK);
        }

        /**
         * Gets the identifier of the associated project.
         * 
         * @return The project identifier.
         */
        public IArtifactIdentifier<IProjectArea> getProject() {
            // Each call returns a new identifier wrapping the stored id.
            return new IArtifactIdentifier<IProjectArea>() {
                @Override
                public String getId() {
                    return projectId;
                }
            };
        }
    }
}
