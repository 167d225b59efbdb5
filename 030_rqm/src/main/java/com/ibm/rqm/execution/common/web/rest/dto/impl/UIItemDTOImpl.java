package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.UIItemDTO;

/**
 * The execution DTOs' UI item: the planning UI item (whose class the execution DTOs' attachment lists hold)
 * seen through the execution interface.
 * @generated NOT
 */
public class UIItemDTOImpl extends com.ibm.rqm.planning.common.web.rest.dto.impl.UIItemDTOImpl implements UIItemDTO {

	protected UIItemDTOImpl() {
		super();
	}
}
