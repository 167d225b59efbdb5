package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * A deserializer that provides a set of items from a serialized URI
 * identifying an item that references them.
 * 
 */
public abstract class AbstractReferencingIntegrationServiceUriDeserializer
      implements IDeserializer<List<IItemHandle>>, IntegrationFrameworkConstants {

   /**
    * The repository item service.
    */
   private final IRepositoryItemService repositoryItemService;

   /**
    * The structural features for fetching referenced items.
    */
   private final String[] structuralFeatureNames;

   /**
    * Create an referencing URI deserializer with the given repository item
    * service.
    * 
    * @param repositoryItemService
    *           The repository item service.
    * @param structuralFeatureNames
    *           The structural features for fetching referenced items.
    */
   public AbstractReferencingIntegrationServiceUriDeserializer(
         IRepositoryItemService repositoryItemService,
         String... structuralFeatureNames) {
      // Check argument
      if (repositoryItemService == null) {
         throw new IllegalArgumentException("requires repository item service");
      } else if ((structuralFeatureNames == null)
            || (structuralFeatureNames.length == 0)) {
         throw new IllegalArgumentException("requires structural feature name");
      }

      this.repositoryItemService = repositoryItemService;
      this.structuralFeatureNames = structuralFeatureNames;
   }

   /**
    * Deserialize the string representation of the given URI to the items
    * that reference this item.
    * 
    * @param serializedUri
    *           The string representation of the URI.
    * 
    * @return The referencing items.
    * 
    * @throws Exception
    */
   protected abstract List<IItemHandle> deserializeReferencers(
         String serializedUri) throws Exception;

   /**
    * Deserialize the string representation of the given URI to the items
    * referenced by the items it identifies.
    */
   public List<IItemHandle> deserialize(String serializedValue)
         throws TeamRepositoryException {
      // Convert string URI into list of item handles
      try {
         // A null list from the subclass means nothing could be resolved, and the method returns
         // null.
         List<IItemHandle> referencingItemHandles = deserializeReferencers(serializedValue);
         if (referencingItemHandles != null) {
            // Walk through complex links structure to identify referenced items
            List<IItemHandle> itemHandles = new ArrayList<IItemHandle>();
            for (IItemHandle itemHandle : referencingItemHandles) {
               // Each referencing item is fetched in full so that its structural features can be
               // read by name below.
               IItem item = repositoryItemService.fetchItem(itemHandle,
                     IRepositoryItemService.COMPLETE);
               // The walk always starts at feature index 0 for each fetched item, and results from
               // all items go into one list, so duplicates are kept.
               resolveReferencedStructuralFeatureValues(itemHandles,
                     Arrays.asList(item), 0);
            }

            // Return the resolved items
            return (itemHandles.size() > 0) ? itemHandles : null;
         }
      } catch (Exception e) {
         // Throw unexpected exceptions as repository exceptions
         throw new TeamRepositoryException("invalid URI: " + serializedValue, e);
      }

      return null;
   }

   /**
    * Identify the referenced items by walking through the complex structure of
    * the given values for the structural features in the collection of
    * structural feature names.
    * 
    * @param itemHandles
    *           The list to accumulate the referenced items into.
    * @param referencingObjects
    *           The collection of objects the structural feature name index
    *           applies to.
    * @param structuralFeatureNameIndex
    *           The index of the structural feature name to fetch referenced
    *           objects for.
    */
   private void resolveReferencedStructuralFeatureValues(
         List<IItemHandle> itemHandles, List<?> referencingObjects,
         int structuralFeatureNameIndex) {
      // Objects that are not EObjects are skipped silently at every level of the walk.
      for (Object referencingObject : (List<?>) referencingObjects) {
         if (referencingObject instanceof EObject) {
            EObject referencingEObject = (EObject) referencingObject;
            // The feature is looked up by name on the object's own class; a name the class does
            // not define gives a null feature, which the eGet call then receives.
            Object referencedStructuralFeatureValue = referencingEObject.eGet(referencingEObject.eClass()
                  .getEStructuralFeature(
                        structuralFeatureNames[structuralFeatureNameIndex]));
            // Every name but the last leads to nested objects; only the last name's values are
            // collected as items. For example, with names {"a", "b"} the method reads a on the
            // item, then b on each object found in a.
            if (structuralFeatureNameIndex < (structuralFeatureNames.length - 1)) {
               // Perform depth-first traversal for the next structural feature
               // in the names
               if (referencedStructuralFeatureValue instanceof EObject) {
                  resolveReferencedStructuralFeatureValues(itemHandles,
                        Arrays.asList(referencedStructuralFeatureValue),
                        structuralFeatureNameIndex + 1);
               } else if (referencedStructuralFeatureValue instanceof List<?>) {
                  resolveReferencedStructuralFeatureValues(itemHandles,
                        (List<?>) referencedStructuralFeatureValue,
                        structuralFeatureNameIndex + 1);
               }
            } else {
               // Add the items of the referenced structural feature values
               if (referencedStructuralFeatureValue instanceof IItemHandle) {
                  itemHandles.add((IItemHandle) referencedStructuralFeatureValue);
               } else if (referencedStructuralFeatureValue instanceof List<?>) {
                  for (Object referencedStructuralFeatureValueElement : (List<?>) referencedStructuralFeatureValue) {
                     if (referencedStructuralFeatureValueElement instanceof IItemHandle) {
                        itemHandles.add((IItemHandle) referencedStructuralFeatureValueElement);
                     }
                  }
               }
            }
         }
      }
   }

}
