package com.ibm.rqm.process.deployment;

import com.ibm.rqm.common.rest.dto.CorrelatorDTO;
import com.ibm.rqm.common.rest.dto.NamedItemDTO;
import com.ibm.rqm.common.rest.dto.RestFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.HashMap;
import java.util.List;

public final class CopyCorrelationAlternatives<T> {

	/**
	 * The enum name is sent to clients as the type of the correlator DTO, so renaming a constant
	 * changes that output.
	 */
	public static enum CorrelationType {
		TEAM_AREA,
		OBJECTIVE,
		SHARED_RESOURCE,
		PLAN_TEMPLATE,
		CASE_TEMPLATE,
		SUITE_TEMPLATE,
		RISK_FACTOR
		,PLAN_CATEGORY
		,CASE_CATEGORY
		,SUITE_CATEGORY
		,SCRIPT_CATEGORY,
		PLAN_CUSTOM_ATTR,
		CASE_CUSTOM_ATTR,
		SUITE_CUSTOM_ATTR,
		SCRIPT_CUSTOM_ATTR,
		CHANNEL,
		KEYWORD_CATEGORY,
		KEYWORD_TEMPLATE,
		MANUAL_SCRIPT_TEMPLATE,
		MANUAL_STEP_CUSTOM_ATTR
	};

	/**
	 * Keys are whatever the supplier of the map chose; only the values are used when building the
	 * DTO.
	 */
	private final HashMap<?, T> m_alternatives;

	private final T m_hintItem;

	private final CorrelationType m_correlationType;

	private final T m_sourceItem;

	/**
	 * This identifier allows foreign classes containing the correlation
	 * alternative logic, to provide means to correctly identify the same type
	 * of an item, even if they are not of that type.
	 */
	private final ICorrelationIdentifier<T> m_identifier;

	/**
	 * @return the correlationType
	 */
	public CorrelationType getCorrelationType() {
		return m_correlationType;
	}

	/**
	 * @param sourceItem the key of the alternative
	 * @return the alternative for the key, or null
	 */
	public T getAlternative(Object sourceItem) {
		// Looks up by key, so the argument must be the same kind of key the map was built with,
		// not necessarily an item.
		return m_alternatives.get(sourceItem);
	}

	/**
	 * @param alternatives
	 * @param hintItem
	 * @param correlationType
	 * @param sourceItem
	 * @param identifier
	 */
	public CopyCorrelationAlternatives(HashMap<?, T> alternatives,
			T hintItem, CorrelationType correlationType, T sourceItem,
			ICorrelationIdentifier<T> identifier) {
		m_alternatives = alternatives;
		m_hintItem = hintItem;
		m_correlationType = correlationType;
		m_sourceItem = sourceItem;
		m_identifier = identifier;
	}

	/**
	 * @param rSvc
	 * @return
	 * @throws TeamRepositoryException 
	 */
	public CorrelatorDTO toDTO(IRepositoryItemService rSvc) throws TeamRepositoryException {
		final CorrelatorDTO dto = RestFactory.eINSTANCE.createCorrelatorDTO();
		final List<NamedItemDTO> alternativesDTO = dto.getAlternatives();
		// Alternatives are listed in HashMap iteration order, which is unspecified.
		for (final T alternative : m_alternatives.values())
			alternativesDTO.add(toNamedDTO(alternative,rSvc,m_identifier));
		// The hint is optional and is left out of the DTO when null; the source item is always
		// converted.
		if (m_hintItem != null)
			dto.setHint(toNamedDTO(m_hintItem,rSvc,m_identifier));
		dto.setSourceItem(toNamedDTO(m_sourceItem,rSvc,m_identifier));
		dto.setType(m_correlationType.name());
		return dto;
	}

	/**
	 * @param object
	 * @param rSvc
	 * @param identifier
	 * @return
	 * @throws TeamRepositoryException 
	 */
	private NamedItemDTO toNamedDTO(T object,
			IRepositoryItemService rSvc, ICorrelationIdentifier<T> identifier) throws TeamRepositoryException {
		final NamedItemDTO dto = RestFactory.eINSTANCE.createNamedItemDTO();
		dto.setItemId(identifier.getItemId(object));
		dto.setName(identifier.getName(object,rSvc));
		return dto;
	}

}
