/*
 * Holds one feature's values on the from and the to side and turns them into the DiffAttribute DTO
 * that a section diff lists. asText renders each value as text, and both toDiffAttribute and
 * toString build on it. The feature, the name and both values are set once in the constructor and
 * never change afterwards.
 */
package com.ibm.rqm.common.diff;

import com.ibm.rqm.common.rest.diff.dto.DiffAttribute;
import com.ibm.rqm.common.rest.diff.dto.DiffFactory;
import com.ibm.team.foundation.common.textdifferencer.TextDifferencer;
import com.ibm.team.repository.common.IItemHandle;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The difference of a feature's values between the from and the to side.
 */
public class Difference implements IDifference {

	private final EStructuralFeature feature;

	private final String name;

	private final Object from;

	private final Object to;

	public Difference(EStructuralFeature feature, String name, Object from, Object to) {
		this.feature = feature;
		this.name = name;
		this.from = from;
		this.to = to;
	}

	public EStructuralFeature getFeature() {
		return feature;
	}

	public String getName() {
		return name;
	}

	public Object getFrom() {
		return from;
	}

	public Object getTo() {
		return to;
	}

	/**
	 * Values are written as text (item references by item id, lists comma separated); two texts
	 * of several lines also get their line diff.
	 */
	public DiffAttribute toDiffAttribute() {
		DiffAttribute attribute = DiffFactory.eINSTANCE.createDiffAttribute();
		attribute.setName(name);
		String fromText = asText(from);
		String toText = asText(to);
		attribute.setFrom(fromText);
		attribute.setTo(toText);
		// Both raw values must be Strings, not just their texts. So an EObject name or a joined
		// collection whose text holds a line break gets no line diff. For example, "a" against
		// "a\nb" gets one, and "a" against "b" gets none.
		if (from instanceof String && to instanceof String && (fromText.indexOf('\n') >= 0 || toText.indexOf('\n') >= 0)) {
			attribute.setDiff(TextDifferencer.diff(fromText, toText, null));
		}
		return attribute;
	}

	/**
	 * A null value gives empty text. Members of a collection go through asText again, so nested
	 * collections flatten and null members become empty. For example, [handle, null, "x"] gives
	 * "<uuid>, , x".
	 */
	static String asText(Object value) {
		if (value == null) {
			return ""; //$NON-NLS-1$
		}
		if (value instanceof IItemHandle) {
			return ((IItemHandle) value).getItemId().getUuidValue();
		}
		if (value instanceof Collection) {
			StringBuilder text = new StringBuilder();
			for (Iterator<?> it = ((Collection<?>) value).iterator(); it.hasNext();) {
				text.append(asText(it.next()));
				if (it.hasNext()) {
					text.append(", "); //$NON-NLS-1$
				}
			}
			return text.toString();
		}
		// An EObject whose class has no "name" feature, or whose name is null, falls through to
		// toString.
		if (value instanceof EObject && ((EObject) value).eClass().getEStructuralFeature("name") != null) { //$NON-NLS-1$
			Object name = ((EObject) value).eGet(((EObject) value).eClass().getEStructuralFeature("name")); //$NON-NLS-1$
			if (name != null) {
				return name.toString();
			}
		}
		return value.toString();
	}

	@Override
	public String toString() {
		// Uses the same texts as the DTO, so a null side shows as empty: "Title", null and "New"
		// give "Title:  -> New".
		return name + ": " + asText(from) + " -> " + asText(to); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
