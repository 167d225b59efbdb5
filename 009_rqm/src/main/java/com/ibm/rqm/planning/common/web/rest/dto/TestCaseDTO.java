/*
 * Declares the full test-case data object as an EMF EObject. Most of its scalar and reference
 * fields come with a getter, a setter, an unset method and an isSet query. Under EMF's
 * unsettable-feature convention, the isSet query separates a field that was never assigned from
 * one holding a default such as 0, false or null. Collection fields expose only a getter, so their
 * contents change through the returned list. TestCaseSummaryDTO carries a flattened subset of
 * these values, so code that fills one from the other must split each nested object into its id
 * and name fields.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

/**
 * Extending EObject makes each instance an EMF model object, so EMF reflection, containment and
 * resource serialization can work on it.
 */
public interface TestCaseDTO extends EObject {
   /**
    * The item id is a String, while getId below is an int. They are separate fields, and this
    * interface derives neither from the other.
    */
   String getItemId();

   void setItemId(String itemId);

   void unsetItemId();

   boolean isSetItemId();

   String getName();

   void setName(String name);

   void unsetName();

   boolean isSetName();

   String getDescription();

   void setDescription(String description);

   void unsetDescription();

   boolean isSetDescription();

   /**
    * Originator, owner and modifiedBy are whole ContributorDTO objects here, whereas
    * TestCaseSummaryDTO carries the owner only as ownerItemId and ownerName strings.
    */
   ContributorDTO getOriginator();

   void setOriginator(ContributorDTO originator);

   void unsetOriginator();

   boolean isSetOriginator();

   String getSteps();

   void setSteps(String steps);

   void unsetSteps();

   boolean isSetSteps();

   /**
    * This is a raw List with no setter, so callers add or remove work items through the returned
    * list, and element types are not checked at compile time.
    */
   List getWorkItems();

   void unsetWorkItems();

   boolean isSetWorkItems();

   /**
    * For int and boolean fields such as this one, the isSet query is the only way to tell an
    * assigned 0 or false from no value at all.
    */
   int getId();

   void setId(int id);

   void unsetId();

   boolean isSetId();

   List getScripts();

   void unsetScripts();

   boolean isSetScripts();

   String getModified();

   void setModified(String modified);

   void unsetModified();

   boolean isSetModified();

   ContributorDTO getOwner();

   void setOwner(ContributorDTO owner);

   void unsetOwner();

   boolean isSetOwner();

   /**
    * Snapshot info is a nested object here, whereas the summary interface flattens it into
    * snapshotInfoRevision and snapshotInfoName.
    */
   SnapshotInfo getSnapshotInfo();

   void setSnapshotInfo(SnapshotInfo snapshotInfo);

   void unsetSnapshotInfo();

   boolean isSetSnapshotInfo();

   String getVersionableItemId();

   void setVersionableItemId(String versionableItemId);

   void unsetVersionableItemId();

   boolean isSetVersionableItemId();

   String getState();

   void setState(String state);

   void unsetState();

   boolean isSetState();

   int getWeight();

   void setWeight(int weight);

   void unsetWeight();

   boolean isSetWeight();

   List getCategories();

   void unsetCategories();

   boolean isSetCategories();

   String getAcceptanceCriteria();

   void setAcceptanceCriteria(String acceptanceCriteria);

   void unsetAcceptanceCriteria();

   boolean isSetAcceptanceCriteria();

   String getExpectedResults();

   void setExpectedResults(String expectedResults);

   void unsetExpectedResults();

   boolean isSetExpectedResults();

   String getNotes();

   void setNotes(String notes);

   void unsetNotes();

   boolean isSetNotes();

   String getPostCondition();

   void setPostCondition(String postCondition);

   void unsetPostCondition();

   boolean isSetPostCondition();

   String getPreCondition();

   void setPreCondition(String preCondition);

   void unsetPreCondition();

   boolean isSetPreCondition();

   boolean isRegressionTest();

   void setRegressionTest(boolean regressionTest);

   void unsetRegressionTest();

   boolean isSetRegressionTest();

   List getSections();

   void unsetSections();

   boolean isSetSections();

   boolean isArchived();

   void setArchived(boolean archived);

   void unsetArchived();

   boolean isSetArchived();

   String getStateId();

   void setStateId(String stateId);

   void unsetStateId();

   boolean isSetStateId();

   boolean isSuspect();

   void setSuspect(boolean suspect);

   void unsetSuspect();

   boolean isSetSuspect();

   String getTemplateItemId();

   void setTemplateItemId(String templateItemId);

   void unsetTemplateItemId();

   boolean isSetTemplateItemId();

   boolean isLocked();

   void setLocked(boolean locked);

   void unsetLocked();

   boolean isSetLocked();

   ContributorDTO getModifiedBy();

   void setModifiedBy(ContributorDTO modifiedBy);

   void unsetModifiedBy();

   boolean isSetModifiedBy();

   /**
    * Risk is a nested ItemDTO here, whereas TestCaseSummaryDTO keeps it as two strings, risk and
    * riskItemId.
    */
   ItemDTO getRisk();

   void setRisk(ItemDTO risk);

   void unsetRisk();

   boolean isSetRisk();

   List getCustomAttributes();

   void unsetCustomAttributes();

   boolean isSetCustomAttributes();

   List getVariableMap();

   void unsetVariableMap();

   boolean isSetVariableMap();

   /**
    * Trigger and activity are SimpleExtensionType objects here, while the summary flattens each of
    * them into an id string and a name string.
    */
   SimpleExtensionType getTrigger();

   void setTrigger(SimpleExtensionType trigger);

   void unsetTrigger();

   boolean isSetTrigger();

   SimpleExtensionType getActivity();

   void setActivity(SimpleExtensionType activity);

   void unsetActivity();

   boolean isSetActivity();

	/**
	 * From here on each field has only a getter and setter, so no caller can clear a value back to
	 * unset or ask whether it was ever assigned.
	 */
	String getTeamArea();
	void setTeamArea(String value);

	String getTeamAreaName();
	void setTeamAreaName(String value);

	ArtifactPriorityDTO getPriority();
	void setPriority(ArtifactPriorityDTO value);

	/**
	 * Unlike the raw List fields above, this is a typed EList, so elements are checked as
	 * VariableMapEntryDTO at compile time. It is a separate field from getVariableMap, and it has
	 * no setter.
	 */
	EList<VariableMapEntryDTO> getExecutionVariables();

	EList<ESignatureRecordDTO> getESignatureRecords();

	EList<CopiedArtifactLinkDTO> getCopiedToArtifacts();

	/**
	 * This holds a single origin link, while copiedToArtifacts above is many-valued.
	 */
	CopiedArtifactLinkDTO getCopiedFromArtifact();
	void setCopiedFromArtifact(CopiedArtifactLinkDTO value);

	boolean isPurged();
	void setPurged(boolean value);

	/**
	 * The estimate is a long, wider than the int weight field, and this interface defines no unit
	 * for it.
	 */
	long getEstimate();
	void setEstimate(long value);
}
