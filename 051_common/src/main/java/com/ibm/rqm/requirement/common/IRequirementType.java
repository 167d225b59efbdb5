package com.ibm.rqm.requirement.common;

import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

/**
 * A <code>Requirement Type</code> is a type (or "flavor") of requirement that the user can apply to their
 * requirements.
 */
public interface IRequirementType extends IRequirementTypeHandle, ISimpleItem {
    /**
     * The item type of requirement types.
     */
    public static final IItemType
            ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(RequirementPackage.eINSTANCE.getRequirementType()
                    .getName(), "com.ibm.rqm.requirement");

    /**
     * Numeric identifier of the type; it is separate from the item's repository identity.
     */
    int getId();

    void setId(int id);

    /**
     * Get the prefix of this <code>RequirementType</code>.  
     * 
     * @return The prefix.
     */
    String getPrefix();

    /**
     * The prefix should agree with the prefix on the matching RequirementTypeConfig entry.
     */
    void setPrefix(String prefix);

    /**
     * Get this <code>RequirementType</code>'s name.
     * 
     * @return The name.
     */
    String getName();

    void setName(String name);

    /**
     * Get the status of this <code>RequirementType</code>.
     * 
     * @return String
     */
    public String getStatus();

    /**
     * Set status to the object
     */
    public void setStatus(String val);

    /**
     * Get the requirement items of this <code>RequirementType</code>.
     * 
     * @return The list of {@link IRequirementItemHandle}s.
     */
    public java.util.List getItems();

    /**
     * Plain holder pairing a prefix with a name. It carries no id or status and has no behaviour.
     */
    class RequirementTypeConfig {
        public String prefix;
        public String name;
    }
}
