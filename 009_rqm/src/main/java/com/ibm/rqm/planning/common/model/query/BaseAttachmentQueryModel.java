package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.AttachmentQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * A query model for the 'attachment' item type.
 * 
 */
public interface BaseAttachmentQueryModel extends BaseAuditableQueryModel {

    /**
     * Gets a query path for the archived attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IBooleanField archived();

    /**
     * Gets a query path for the purged attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IBooleanField purged();

	/**
	 * Numeric field for the attachment's id; only the field type is fixed here, not how values are
	 * assigned.
	 */
	public INumericField id();

	public IStringField externalId();

	/**
	 * The eight extension lists each hold entries of one value type, so a query on an extension
	 * must go through the list that matches its type.
	 */
	public BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();

	public BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();

	public BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();

	public BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();

	public BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();

	public BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();

	public BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();

	public BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();

	/**
	 * Single-item view; ROOT is built with two null arguments and serves as the starting point for
	 * queries over attachments.
	 */
	public static interface AttachmentQueryModel extends BaseAttachmentQueryModel, ISingleItemQueryModel {
		/**
		 * Shared static instance, created once when the interface is initialized and reused by
		 * every caller.
		 */
		public static AttachmentQueryModel ROOT = new AttachmentQueryModelImpl(null, null);
	}

	/**
	 * Many-valued view of the same fields, for references that hold several attachments.
	 */
	public static interface ManyAttachmentQueryModel extends BaseAttachmentQueryModel, IManyItemQueryModel {
		// no methods
	}
}
