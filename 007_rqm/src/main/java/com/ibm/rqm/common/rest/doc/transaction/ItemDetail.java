package com.ibm.rqm.common.rest.doc.transaction;

import com.ibm.team.repository.common.json.JSONObject;

import java.util.List;

/* Contains the journal or the details of the work item which define how the Item is changed (i.e. the value changes etc)
 * For Project Area, Custom Attribute journal contains all existing attribute details as well as if custom attribute value
 * doc contains details of relationships to be added/remove/created etc.
*/
public interface ItemDetail {

	/**
	 * 	Attributes contains the attribute names and values stored as a JSON structure.  Notes:
	 * 	1. There is no need to store attribute types as they are in the definition of the structure.
	 * 	2. The object of a property value can be a single value or an encoded array (i.e. based64) as that can be correctly parsed with JSON structure.  
	 * 		This encoding helps ensure that the values are unchanged by JSON
	 * 	3. Names cannot be "newReferences", "removeReferences", "newReferencesWithCreate", "LinksAdded" or "LinksRemoved" as they are reserved names, thus using JSON instead of Map<String,String> of name/value pairs.
	 * 
	 * 
	* @return the value of the '<em>Attributes</em>' attribute
	 * if no value specified, returns an empty {@link JSONObject}
	 * @see #isSetAttributes()
	 * @see #unsetAttributes()
	 * @see #setAttributes(JSONObject)
	 */
	public JSONObject getAttributes();

	/**
	 * Sets a JSON structure which stores the attributes as objects.  Compatible types are Double, String and array of Java objects.  no type
	 * checking or validation is done on this value
	 * @param value of new attributes
	 * @see #getAttributes()
	 */
	public void setAttributes(JSONObject value);

	/**
	 * when no value specified, returns an empty {@link JSONObject}
	 * @see #getAttributes()
	 * @see #setAttributes(JSONObject)
	 * @see #isSetAttributes()
	 */
	public void unsetAttributes();

	/**
	 * true if a JSON structure is defined
	 * @see #getAttributes()
	 * @see #unsetAttributes()
	 * @see #setAttributes(JSONObject)
	 */
	public boolean isSetAttributes();


	/**
	 * new references, if any, with a Target ID already set, does not have TransactionItem set
	 * these are only for delivery or parent relationship.
	 * @return
	 */
	public List<Reference> getNewReferences();

	/**
	 * @see #getNewReferences()
	 */
	public void unsetNewReferences();

	/**
	 * @see #getNewReferences()
	 */
	public boolean isSetNewReferences();

	/**
	 * items being removed.  may have GlobalId or TargetId set
	 * these are only for delivery or parent relationship, the rest are for WB Link classes.
	 * @return
	 */
	public List<Reference> getRemovedReferences();

	/**
	 * @see #getRemovedReferences()
	 */
	public void unsetRemovedReferences();

	/**
	 * @see #getRemovedReferences()
	 */
	public boolean isSetRemovedReferences();


	/**
	 * references that have TargetItem set
	 * these are only for delivery or parent relationship.
	 * @return
	 */
	public List<Reference> getNewReferencesWithCreate();
	/**
	 * @see #getNewReferencesWithCreate()
	 */
	public void unsetNewReferencesWithCreate();

	/**
	 * @see #getNewReferencesWithCreate()
	 */
	public boolean isSetNewReferencesWithCreate();


	/**
	 * new links to be added to the item. these are only for wb Link classes.
	 * references should have TargetItem and StateId set
	 * @return
	 */
	public List<Reference> getLinksAdded();
	/**
	 * @see #getLinksAdded()
	 */
	public void unsetLinksAdded();

	/**
	 * @see #getLinksAdded()
	 */
	public boolean isSetLinksAdded();


	/**
	 * links to be removed from the item.  may have GlobalId, Target ID or TargetItem set. these are only for wb Link classes.
	 * @return
	 */
	public List<Reference> getLinksRemoved();
	/**
	 * @see #getLinksRemoved()
	 */
	public void unsetLinksRemoved();

	/**
	 * @see #getLinksRemoved()
	 */
	public boolean isSetLinksRemoved();
	
}
