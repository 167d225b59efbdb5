/*
 * Builds the change history of a manual test script version by comparing it with the previous
 * version. computeChanges lets the base provider record attribute changes and loads the old and
 * new script states. It then lists added and removed steps as change events. For steps present in
 * both versions, matched by item UUID, it reports changes to description, expected result and step
 * properties. activate maps the script's attributes to the versioned script's script reference,
 * which resolveFeatureToOwningItem follows to fetch the script state at the version being
 * examined. Text from step content is percent-decoded by unEscapeURL before it is shown.
 */
package com.ibm.rqm.planning.service.history;

import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeEvent;
import com.ibm.rqm.integration.common.history.dto.ChangeEventType;
import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.service.history.AbstractHistoryProvider;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.service.internal.Messages;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ManualScriptHistoryProvider extends AbstractHistoryProvider<IVersionedExecutionScript> {

   /**
    * Feature of the versioned script that holds its script handle; every script attribute
    * registered in activate is reached through it.
    */
   private static final EReference TEST_SCRIPT_REFERENCE = PlanningPackage.eINSTANCE.getVersionedExecutionScript_ExecutionScript();
   /**
    * Matches one percent escape: a percent sign followed by exactly two hex digits, such as %2F or
    * %e9.
    */
   private static final Pattern encodedPattern = Pattern.compile("%[a-fA-F\\d]{2}");
   
   /**
    * Registers name, description, external id, locked, script type, state and tags as attributes
    * to track, each owned by the script reached through TEST_SCRIPT_REFERENCE rather than by the
    * versioned script itself.
    */
   protected void activate() {
      attributes.put(PlanningPackage.eINSTANCE.getExecutionScript_Name(),
            TEST_SCRIPT_REFERENCE);
      attributes.put(PlanningPackage.eINSTANCE.getExecutionScript_Description(),
            TEST_SCRIPT_REFERENCE);
      attributes.put(PlanningPackage.eINSTANCE.getExecutionScript_ExternalId(),
            TEST_SCRIPT_REFERENCE);
      attributes.put(PlanningPackage.eINSTANCE.getExecutionScript_Locked(),
            TEST_SCRIPT_REFERENCE);
      attributes.put(PlanningPackage.eINSTANCE.getExecutionScript_ScriptType(),
            TEST_SCRIPT_REFERENCE);
      attributes.put(PlanningPackage.eINSTANCE.getExecutionScript_State(),
            TEST_SCRIPT_REFERENCE);
      attributes.put(PlanningPackage.eINSTANCE.getExecutionScript_Tags(),
            TEST_SCRIPT_REFERENCE);
   }
   
   @Override
   public ChangeLog computeChanges(IVersionedExecutionScript predecessor,
         IVersionedExecutionScript item, IVersionedExecutionScript next)
         throws TeamRepositoryException {
      // The base class computes the attribute-level changes first; the step events and entries
      // built below are appended to the same log at the end.
      ChangeLog dto = super.computeChanges(predecessor, item, next);

      // With no earlier version, a blank versioned script wrapping a blank manual script serves as
      // the old side.
      if (predecessor == null) {
         predecessor = createPredecessor();
      }

      IManualExecutionScript oldScript = (IManualExecutionScript) predecessor.getExecutionScript().getFullState();
      
      // A saved predecessor needs its script state as of its own version, so the handle is rebuilt
      // with the predecessor's version state id and fetched in full; a new item keeps its
      // in-memory state.
      if(!predecessor.isNewItem()) {
    	  IAuditableHandle stateHandle = (IAuditableHandle) IManualExecutionScript.ITEM_TYPE.createItemHandle(predecessor.getExecutionScript().getItemId(), predecessor.getVersionStateId());
          oldScript = (IManualExecutionScript) (getService(IRepositoryItemService.class)).fetchState( stateHandle, IRepositoryItemService.COMPLETE );
      }
      
      // The current script is likewise fetched at the item's version state id, not its latest
      // state, so the history stays tied to this version.
      IAuditableHandle stateHandle = (IAuditableHandle) IManualExecutionScript.ITEM_TYPE.createItemHandle(item.getExecutionScript().getItemId(), item.getVersionStateId());
      IManualExecutionScript newScript = (IManualExecutionScript) (getService(IRepositoryItemService.class)).fetchState( stateHandle, IRepositoryItemService.COMPLETE );

      List<IExecutionElement> oldElements = oldScript.getElements();
      List<IExecutionElement> newElements = newScript.getElements();
      // difference is called both ways: new minus old is treated as added steps, old minus new as
      // removed steps.
      List<Object> stepsAdded = Arrays.asList(difference(newElements, oldElements));
      List<Object> stepsRemoved = Arrays.asList(difference(oldElements, newElements));
      List<ChangeEvent> changeEvents = new ArrayList<ChangeEvent>();
      List<ChangeEntry> changeEntries = new ArrayList<ChangeEntry>();

      for (Object step : stepsAdded) {
         // Step numbers are one-based positions in the new list, so the element at index 0 is
         // reported as Step #1.
         int stepIndex = newElements.indexOf(step)+1;
         IExecutionElement element = (IExecutionElement) step;
         changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL, getElementStepEventDetail(stepIndex, element)));

         // An added step has no old expected result, so null is passed as the old content.
         ChangeEntry entry = createChangeEntryForContent("Step #" + stepIndex + " [Expected Result]", (IContent)null, element.getExpectedResult());
         if (entry != null) {
            changeEntries.add(entry);
         }
         // Comment and assisted data entry properties of a new step become entries with no old
         // value; properties whose key starts with fileName become attachment-added events.
         for (Object property : element.getProperties()) {
            IPropertyEntry pe = (IPropertyEntry) property;
            if ("comment".equals(pe.getKey())) {
              changeEntries.add(HistoryUtils.doCreateEntry("Step #" + stepIndex + " [Comment]", (String) null, pe.getValue()));
            }
            if("compare".equals(pe.getKey()) || "dataentry".equals(pe.getKey())) {
              changeEntries.add(HistoryUtils.doCreateEntry("Step #" + stepIndex + " [Assisted Data Entry]", (String) null, pe.getValue()));
            }
            if (pe.getKey().startsWith("fileName")) {
               // Only the text before the first colon is shown, so a value of report.png:abc is
               // reported as report.png.
               String fileName = pe.getValue().split(":")[0];
               changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL, "Step #" + stepIndex + " attachment" + " (" + fileName + ")"));
            }
         }

      }

      for (Object step : stepsRemoved) {
         // Removed steps are numbered by their position in the old list, since they no longer
         // exist in the new one.
         int stepIndex = oldElements.indexOf(step)+1;
         changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL, getElementStepEventDetail(stepIndex, (IExecutionElement) step)));
      }

      // Steps kept between versions are paired by item UUID with a nested scan; each match
      // compares description and expected result content, then the step's property lists.
      for (IExecutionElement newElement : newElements) {
         for ( IExecutionElement oldElement : oldElements) {
            if ( oldElement.getItemId().getUuidValue().equals(newElement.getItemId().getUuidValue())) {
               int stepIndex = newElements.indexOf(newElement)+1;
               ChangeEntry entry = createChangeEntryForContent("Step #"+stepIndex+" [Description]", oldElement.getContent(), newElement.getContent());
               if (entry != null) {
                  changeEntries.add(entry);
               }
               ChangeEntry entry2 = createChangeEntryForContent("Step #"+stepIndex+" [Expected Result]", oldElement.getExpectedResult(), newElement.getExpectedResult());
               if (entry2 != null) {
                  changeEntries.add(entry2);
               }

               List<IPropertyEntry> oldProperties = oldElement.getProperties();
               List<IPropertyEntry> newProperties = newElement.getProperties();

               // Property additions and removals within a kept step are found the same way as step
               // additions and removals.
               List<Object> propsAdded = Arrays.asList(difference(newProperties, oldProperties));
               List<Object> propsRemoved = Arrays.asList(difference(oldProperties, newProperties));

               for (Object property : propsAdded) {
                  IPropertyEntry pe = (IPropertyEntry) property;
                  if ("comment".equals(pe.getKey())) {
                    changeEntries.add(HistoryUtils.doCreateEntry("Step #" + stepIndex + " [Comment]", (String) null, pe.getValue()));
                  }
                  if("compare".equals(pe.getKey()) || "dataentry".equals(pe.getKey())) {
                    changeEntries.add(HistoryUtils.doCreateEntry("Step #" + stepIndex + " [Assisted Data Entry]", (String) null, pe.getValue()));
                  }
                  if (pe.getKey().startsWith("fileName")) {
                     String fileName = pe.getValue().split(":")[0];
                     changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL, "Step #" + stepIndex + " attachment" + " (" + fileName + ")"));
                  }
               }

               // Removed properties are reported only as events without their old value: comment,
               // assisted data entry, or the attachment's file name.
               for (Object property : propsRemoved) {
                  IPropertyEntry pe = (IPropertyEntry) property;
                  if ("comment".equals(pe.getKey())) {
                      changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL, "Step #" + stepIndex + " comment"));
                  }
                  if("compare".equals(pe.getKey()) || "dataentry".equals(pe.getKey())) {
                      changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL, "Step #" + stepIndex + " assisted data entry"));
                  }
                  if (pe.getKey().startsWith("fileName")) {
                     String fileName = pe.getValue().split(":")[0];
                     changeEvents.add(HistoryUtils.createChangeEvent( ChangeEventType.REMOVED_LITERAL, "Step #" + stepIndex + " attachment" + " (" + fileName + ")"));
                  }
               }

               // Properties present in both versions are paired by internal id UUID; a value
               // change is recorded only when both sides carry the comment key or both carry the
               // compare key.
               for ( IPropertyEntry newProperty : newProperties) {
                  for (IPropertyEntry oldProperty : oldProperties) {
                     if ( oldProperty.getInternalId().getUuidValue().equals(newProperty.getInternalId().getUuidValue())) {
                        if("comment".equals(newProperty.getKey()) && "comment".equals(oldProperty.getKey())) {
                          if(!oldProperty.getValue().equals(newProperty.getValue())) {
                              changeEntries.add(HistoryUtils.doCreateEntry("Step #" + stepIndex + " [Comment]", oldProperty.getValue(), newProperty.getValue()));
                          }
                        }
                        if("compare".equals(newProperty.getKey()) && "compare".equals(oldProperty.getKey())) {
                          if(!oldProperty.getValue().equals(newProperty.getValue())) {
                              changeEntries.add(HistoryUtils.doCreateEntry("Step #" + stepIndex + " [Assisted Data Entry]", oldProperty.getValue(), newProperty.getValue()));
                          }
                        }
                     }
                  }
               }
            }
         }
      }
      // Step-level entries and events are appended after those from the base class, each to its
      // own list.
      dto.getChangeEntries().addAll(changeEntries);
      dto.getChangeEvents().addAll(changeEvents); 
      return dto;
   }

   /**
    * A step counts as a keyword only when its element type equals this exact type id.
    */
   private static boolean isKeyword(IExecutionElement element) {
      return "com.ibm.rqm.execution.common.elementtype.keyword".equals(element.getElementType());
   }

   /**
    * Builds the text for a step event, e.g. Step #3 (Keyword) : <decoded content> for a keyword
    * step, or Step #3: <decoded content> otherwise.
    */
   private String getElementStepEventDetail(int index, IExecutionElement element) throws TeamRepositoryException {
      String keywordDetail = "";
      IContent ic = element.getContent();
      String elementContent = fromIContent(ic);
      if (isKeyword(element)) {
         keywordDetail = " (Keyword) ";
      }
      return "Step #" + index + keywordDetail + ": " + unEscapeURL(elementContent);
   }


   /**
    * Returns an entry with both values percent-decoded, or null when nothing changed.
    */
   private ChangeEntry createChangeEntryForContent(String name, IContent oc, IContent nc) throws TeamRepositoryException {
      String oldContent = fromIContent(oc);
      String newContent = fromIContent(nc);

      // An entry is made when old is null and new is not, or when old is non-null and differs from
      // new, including when new is null; both null or equal text gives no entry.
      if ((oldContent == null && newContent != null) || (oldContent != null && !oldContent.equals(newContent))) {
         return HistoryUtils.doCreateEntry(name, unEscapeURL(oldContent), unEscapeURL(newContent));
      }
      else return null;
   }
   
   /**
    * Returns an unsaved versioned script holding an unsaved manual script, used by computeChanges
    * when there is no predecessor.
    */
   @Override
   protected IVersionedExecutionScript createPredecessor() {
      IVersionedExecutionScript vts = (IVersionedExecutionScript) IVersionedExecutionScript.ITEM_TYPE.createItem();
      IManualExecutionScript ts = (IManualExecutionScript) IManualExecutionScript.ITEM_TYPE.createItem();
      vts.setExecutionScript(ts);
      return vts;
   }

   /**
    * Finds the item that holds a tracked feature: the versioned script when there is no owner
    * reference, the in-memory script for a new item, and otherwise the referenced script's stored
    * state at the versioned script's version state id.
    */
   protected IItem resolveFeatureToOwningItem(IVersionedExecutionScript item,
         EStructuralFeature owner) throws TeamRepositoryException {
      if (owner == null) return item;
      
      if (item.isNewItem()) {
    	  return item.getExecutionScript().getFullState();
      }
      
      IAuditableHandle handle = (IAuditableHandle) ((EObject) item).eGet(owner);
      handle = (IAuditableHandle) handle.getItemType().createItemHandle(handle.getItemId(), item.getVersionStateId());
      return (getService(IRepositoryItemService.class)).fetchState(handle, IRepositoryItemService.COMPLETE);
   }

   /**
    * Manual script handles are mapped to their versioned script's current state through the manual
    * script service; other handle types go to the base class.
    */
   @Override
   public IAuditableHandle initializeItem(IAuditableHandle itemHandle)
         throws TeamRepositoryException {

      if (itemHandle.getItemType().equals(IManualExecutionScript.ITEM_TYPE)) {
        return (getService(IManualExecutionScriptService.class)).findVersionedTestScriptCurrentState( (IManualExecutionScriptHandle)itemHandle, false);
      }
      return super.initializeItem(itemHandle);

   }

   /**
    * Relies on initializeItem returning a versioned script, then fetches the complete script it
    * points to and returns its name.
    */
   public String getArtifactName(IAuditableHandle itemHandle)
         throws TeamRepositoryException {
      IVersionedExecutionScript versionedScript = (IVersionedExecutionScript) initializeItem(itemHandle);
      IExecutionScriptHandle scriptHandle = versionedScript.getExecutionScript();
      IExecutionScript script = (IExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(scriptHandle, IRepositoryItemService.COMPLETE);
      return script.getName();
   }

   /**
    * Looks up the localized label under History_ followed by the item type name.
    */
   public String getArtifactTypeName(IAuditableHandle itemHandle) {
      return Messages.getClientString("History_" + itemHandle.getItemType().getName());
   }

   /**
    * State values are shown through the messages bundle, keyed by the raw value; null values and
    * other attributes fall back to the base class.
    */
   @Override
   protected String getValueDisplayName(String name, String value) {
      if (value != null) {
         if (PlanningPackage.eINSTANCE.getExecutionScript_State().getName().equals(name)) {
	        return Messages.getClientString(value);
         }
      }
      return super.getValueDisplayName(name, value);
   }

   public Class<?> getMessagesClass() {
      return Messages.class;
   }
   
   /**
    * Percent-decodes a string one escape at a time: for a%20b the match %20 gives hex 20, code
    * point 32, a space, so the result is a b.
    */
   private static String unEscapeURL( String str) {
      if (str == null) return null;
      
      Matcher patternMatcher = encodedPattern.matcher(str);
      
      while (patternMatcher.find()) {
         String unicode = patternMatcher.group().substring(1);
         Character character = Character.toChars((int) Long.parseLong(unicode, 16))[0];
         // replace swaps every copy of that escape at once, and the matcher is rebuilt on the new
         // string, so %41%41%42 becomes AAB in two passes.
         str = str.replace(patternMatcher.group(), character.toString());
         patternMatcher = encodedPattern.matcher(str);
      }
      
      return str;
   }


}
