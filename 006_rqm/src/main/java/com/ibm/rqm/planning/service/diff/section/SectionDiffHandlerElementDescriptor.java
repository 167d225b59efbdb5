/*
 * Reads a section diff handler's extension element and its children into per-section settings.
 * processChild handles each child: section elements become SectionDescriptor entries keyed by
 * section id, holding merge and accept flags and the EMF features the section owns. An
 * extensionService element yields the descriptor for the handler service, and other children go to
 * the superclass. The id-based getters then serve those settings, so they work only for ids that
 * processChild has seen.
 */
package com.ibm.rqm.planning.service.diff.section;

import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.model.Type;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class SectionDiffHandlerElementDescriptor 
	extends AbstractElementDescriptor {
	
	public static final String ATTR_ID = "sectionId";
	public static final String SECTION_ELEMENT_NAME = "section";
	public static final String SECTION_ELEMENT_ID_ATTR = "id";
	public static final String SECTION__MERGEABLE_SAME__ATTR = "sameItemMergeable";
	public static final String SECTION__MERGEABLE_DIFF__ATTR = "differentItemMergeable";
	public static final String SECTION__ACCEPTABLE_DIFF__ATTR = "acceptable";
	public static final String OWNED_ATTRIBUTE_ELEMENT_NAME = "ownedAttribute";
	public static final String OWNED_ATTRIBUTE__ITEM_TYPE_ATTR = "itemType";
	public static final String OWNED_ATTRIBUTE__NAME_ATTR = "name";
	/**
	 * Name value meaning every feature declared on the item type's class.
	 */
	public static final String NAME_ATTR_VALUE_STAR = "*";
	
	private static final Log log = LogFactory.getLog(SectionDiffHandlerElementDescriptor.class.getName());
	
	/**
	 * Created on the first section child; stays null if the element has none.
	 */
	private Map<String, SectionDescriptor> supportedSections;

	private IExtensionServiceElementDescriptor<ISectionDiffHandler> extensionServiceElementDescriptor;
	private IConfigurationElement extensionServiceElement;
	
	public SectionDiffHandlerElementDescriptor(IConfigurationElement element) {
		super(element, "sectionDiffHandler");
	}
	
	@Override
	protected void initialize() {
		super.initialize();
	}
	
	/**
	 * Settings of one section id; owned attributes accumulate across all section elements that
	 * share the id.
	 */
	public class SectionDescriptor {
		private String id;
		private boolean isSameItemMergeable;
		private boolean isDifferentItemMergeable;
		private boolean isAcceptable;
		private List<EStructuralFeature> ownedAttributes;

		public SectionDescriptor(String id, boolean isSameItemMergeable, boolean isDifferentItemMergeable, boolean isAcceptable) {
			this.id = id;
			this.isSameItemMergeable = isSameItemMergeable;
			this.isDifferentItemMergeable = isDifferentItemMergeable;
			this.isAcceptable = isAcceptable;
			ownedAttributes = new ArrayList<EStructuralFeature>();
		}
		
		public void addOwnedAttribute(EStructuralFeature eFeature){
			ownedAttributes.add(eFeature);
		}
		
		public List<EStructuralFeature> getOwnedAttributes() {
			return ownedAttributes;
		}

		public String getId() {
			return id;
		}
		
		public void addOwnedAttributes(List<EStructuralFeature> eOwnedAttributes){
			ownedAttributes.addAll(eOwnedAttributes);
		}

		public boolean isSameItemMergeable() {
			return isSameItemMergeable;
		}

		public boolean isAcceptable() {
			return isAcceptable;
		}

		public boolean isDifferentItemMergeable() {
			return isDifferentItemMergeable;
		}
	}
	

	@Override
	protected void processChild(IConfigurationElement child) {

		String name = child.getName();
		if (name.equalsIgnoreCase(SECTION_ELEMENT_NAME)){
			String sectionId = child.getAttribute(SECTION_ELEMENT_ID_ATTR);
			String valSameItemMergeable = child.getAttribute(SECTION__MERGEABLE_SAME__ATTR);
			String valDiffItemMergeable = child.getAttribute(SECTION__MERGEABLE_DIFF__ATTR);
			String valAcceptable = child.getAttribute(SECTION__ACCEPTABLE_DIFF__ATTR);
			// Absent attributes default to mergeable true both ways and acceptable false; any text
			// other than true, in any letter case, parses to false.
			boolean sameItemMergeable = Boolean.valueOf(valSameItemMergeable != null ? valSameItemMergeable : "true");
			boolean diffItemMergeable = Boolean.valueOf(valDiffItemMergeable != null ? valDiffItemMergeable : "true");
			boolean acceptable = Boolean.valueOf(valAcceptable != null ? valAcceptable : "false");

			if(supportedSections == null){
				supportedSections = new HashMap<String, SectionDescriptor>();
			}
			// A repeated section id keeps the flags of its first element; later elements with that
			// id only add owned attributes.
			SectionDescriptor descriptor = supportedSections.get(sectionId);
			if(descriptor == null){
				descriptor = new SectionDescriptor(sectionId, sameItemMergeable, diffItemMergeable, acceptable);
				supportedSections.put(sectionId, descriptor);
			}

			// read attributes
			for (IConfigurationElement ownedAttribute : child.getChildren()) {
				if (ownedAttribute.getName().equals(OWNED_ATTRIBUTE_ELEMENT_NAME)) {
					String itemType = ownedAttribute.getAttribute(OWNED_ATTRIBUTE__ITEM_TYPE_ATTR);
					String attrName = ownedAttribute.getAttribute(OWNED_ATTRIBUTE__NAME_ATTR);
					if (itemType != null && attrName != null) {
						EClass eClass = null;
						Object o = null;
						boolean possibleDuplicates = false;
						try {
							// The type name is first tried as given; a null result or an
							// IllegalArgumentException both send it to the namespace-split lookup
							// below.
							o = ItemUtil.nameToItemType(itemType);
						} catch (IllegalArgumentException e) {
							possibleDuplicates = true;
							// the type name may be ambiguous; try resolving by namespace next
						}

						if (o == null || possibleDuplicates) {
							// The text after the last dot is the type name and the rest is the
							// namespace; for example a.b.Plan gives name Plan in namespace a.b.
							int index = itemType.lastIndexOf('.');
							// a type without a namespace prefix cannot be resolved this way
							if (index != -1) {
								String itemName = itemType.substring(index + 1);
								String namespace = itemType.substring(0, index);			
								// A helper type is tried first; only when none is found is the
								// EClass looked up directly, which leaves o null.
								o = ItemUtil.helperTypeFor(itemName, namespace);
								if(o == null){
									eClass = ItemUtil.getEClass(itemName, namespace);
								}
							}
						} 
						// A resolved type from either lookup supplies the EClass; an EClass found
						// directly is used only when no type was found.
						if (o != null) {
							eClass = ItemUtil.getTypeEClass((Type)o);
						}
						else {
							if(eClass == null){
								// An unresolvable type is logged at debug level and this attribute
								// is skipped without stopping the rest of the element.
								log.debug("Couldn't resolve Item or Helper Type: " + itemType);
								continue;	
							}
						}
					
						if(attrName.equals(NAME_ATTR_VALUE_STAR)){
							// wildcard. Manually map * to all EStructuralFeatures of this EClass
							List<EStructuralFeature> features = eClass.getEStructuralFeatures();
							descriptor.addOwnedAttributes(features);	
						}
						else{
							// map it to the specific attribute
							EStructuralFeature feature = eClass.getEStructuralFeature(attrName);
							// An attribute name the class does not have is dropped without a log
							// entry.
							if(feature != null){
								descriptor.addOwnedAttribute(feature);
							}
						}
						
					}
				}
			}
		}
		else if(name.equalsIgnoreCase("extensionService")) {
			setExtensionServiceElement(child);
			// The descriptor is built at once from the stored element, replacing any descriptor
			// built before.
			createExtensionServiceDescriptor();
		}
		else {
			super.processChild(child);
		}
	}
	
	private void setExtensionServiceElement(IConfigurationElement child) {
		extensionServiceElement = child;
	}
	
	public IConfigurationElement getExtensionServiceElement() {
		return extensionServiceElement;
	}

	public IExtensionServiceElementDescriptor<ISectionDiffHandler> createExtensionServiceDescriptor() {
		extensionServiceElementDescriptor = new ExtensionServiceElementDescriptor<ISectionDiffHandler>(
				getExtensionServiceElement(),
				ISectionDiffHandler.class);
		return extensionServiceElementDescriptor;
	}

	public IExtensionServiceElementDescriptor<ISectionDiffHandler> getExtensionServiceDescriptor() {
		return extensionServiceElementDescriptor;
	}
	
	public Collection<String> getSupportedSections(){
		// Returns the key set view of the section map, which exists only once a section element
		// has been processed.
		return supportedSections.keySet();
	}

	public List<EStructuralFeature> getOwnedAttributes(String id) {
		// The id-based getters look the id up directly, so they need an id that
		// getSupportedSections returns.
		SectionDescriptor descriptor = supportedSections.get(id);
		return descriptor.getOwnedAttributes();
	}

	public boolean isSameItemMergeable(String id) {
		SectionDescriptor descriptor = supportedSections.get(id);
		return descriptor.isSameItemMergeable();
	}

	public boolean isDifferentItemMergeable(String id) {
		SectionDescriptor descriptor = supportedSections.get(id);
		return descriptor.isDifferentItemMergeable();
	}

	public boolean isAcceptable(String id) {
		SectionDescriptor descriptor = supportedSections.get(id);
		return descriptor.isAcceptable();
	}
}
