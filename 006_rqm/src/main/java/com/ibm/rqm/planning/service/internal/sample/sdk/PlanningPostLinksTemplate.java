/*
 * Extends the money template so that rmLink and link elements are also read as SampleLink items,
 * which PlanningPostLinksMoneyMattersContribution collects and visits; every other node is handled
 * by MoneyTemplate alone.
 */
package com.ibm.rqm.planning.service.internal.sample.sdk;

import com.ibm.rqm.calm.sample.money.template.sdk.MoneyTemplate;
import com.ibm.rqm.calm.sample.template.sdk.SampleItem;
import com.ibm.rqm.calm.sample.template.sdk.SampleLink;
import com.ibm.team.lpa.sample.sdk.service.SampleException;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PlanningPostLinksTemplate extends MoneyTemplate
{
    private static final Log log = LogFactory.getLog(PlanningPostLinksTemplate.class);
    
    protected static final String ELEMENT_RM_LINK = "rmLink";

    public PlanningPostLinksTemplate() throws SampleException
    {
        super();
    }
     
    @Override
    protected SampleItem processNode(Node node, Object parent) throws TeamRepositoryException {
        log.trace("PlanningPostLinksTemplate.processNode--> entering");
        // The base template gets the first chance at each node; a non-null item from it is
        // returned unchanged, so the link check runs only for nodes the base does not recognise.
        SampleItem item = super.processNode(node, parent);
        
        if (item != null){
            
            log.debug("PlanningPostLinksTemplate.processNode--> find one item: "+item.getName());
            return item;
        }
            
        if (Node.ELEMENT_NODE==node.getNodeType()){
            
            String nodeName = node.getNodeName();
            
            // Either element name yields a SampleLink built from the element; other elements and
            // non-element nodes (text, comments) give null.
            if (ELEMENT_RM_LINK.equals(nodeName)||"link".equals(nodeName))
            {
                item = new SampleLink((Element)node);
            }
           
        }
        
        log.trace("PlanningPostLinksTemplate.processNode--> exiting");
        return item;
    }
            
    
}
