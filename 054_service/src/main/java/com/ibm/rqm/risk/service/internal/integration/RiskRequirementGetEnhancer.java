/*
 * Adds a risk level to a requirement's XML representation. The work item is read from the handle
 * and its custom attributes are scanned for the one with the requirement risk-assessment
 * identifier. That attribute's value, an enumeration identifier, is parsed as an integer and set
 * as the risk level on a new Risk element. No community data or factors are added.
 */
package com.ibm.rqm.risk.service.internal.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractURIEnhancer;
import com.ibm.rqm.xml.bind.Requirement;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IAttributeHandle;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.common.model.Identifier;

import java.util.List;

public class RiskRequirementGetEnhancer extends AbstractURIEnhancer<Requirement> {

    public RiskRequirementGetEnhancer() {
    }

    public void enhance(IIntegrationServiceURI iuri, Requirement jaxbRequirement, IItemHandle itemHandle) throws TeamRepositoryException {
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IWorkItemHandle workitemHandle = (IWorkItemHandle) itemHandle;
        IWorkItem workitem = (IWorkItem) itemService.fetchItem(workitemHandle, null).getWorkingCopy();

        List<IAttributeHandle> customAttributeHandles = workitem.getCustomAttributes();

        // Every custom attribute is fetched to compare identifiers. The loop does not stop at a
        // match, so if several attributes match, the last one with a non-null value sets the Risk.
        for (IAttributeHandle attributeHandle : customAttributeHandles) {
            IAttribute attribute = (IAttribute) itemService.fetchItem(attributeHandle, null);
            if (attribute.getIdentifier().equals("com.ibm.team.workitem.workItemType.requirement.riskAssessment")) {

                // A null value means no risk was chosen, and no Risk element is set.
                Identifier<?> riskAssessement = (Identifier<?>) workitem.getValue(attribute);
                if (riskAssessement != null) {
                    String riskIdentifier = riskAssessement.getStringIdentifier();
                    Risk jaxbRisk = new Risk();
                    // The string identifier must be a decimal integer: "3" gives level 3. Any
                    // other text makes Integer.valueOf throw NumberFormatException.
                    jaxbRisk.setRiskLevel(Integer.valueOf(riskIdentifier));

                    jaxbRequirement.setRisk(jaxbRisk);
                }
            }
        }
    }
}
